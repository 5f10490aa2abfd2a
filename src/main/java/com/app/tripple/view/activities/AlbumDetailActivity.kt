/*
 * Shows one album's media in a three-column grid and lets its owner select items for deletion or
 * add new ones. When closing, it tells the launching screen whether the album changed. initUI
 * wires two view-model observers: the album-detail response fills the title, creator, media
 * counts, privacy label and grid, and a successful edit response clears the list, hides the delete
 * bar, reloads the album and sets isChanged. New media goes from the bottom sheet to imagesToAct,
 * then to FileUploadUtility, then to GetS3CallBack, which writes the uploaded URLs and sends
 * editAlbum. mediaList and selectedImageList are shared by the observers and the adapter
 * callbacks, and loadAlbumDetail empties mediaList before each fetch.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AlbumAdapter
import com.app.tripple.adapter.AlbumDetailCallBack
import com.app.tripple.databinding.ActivityAlbumDetailBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.profile.AlbumDetailData
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AlbumDetailActivity displays the details of an album including its media items.
 * Users can view, select media, and delete items from the album.
 */
class AlbumDetailActivity : BaseActivity<ActivityAlbumDetailBinding>(), AlbumFragToAct, S3CallBack {

    // Constants
    companion object {
        /**
         * Used when the intent has no ALBUM_ID extra, so albumId 0 is then sent to the detail
         * request.
         */
        const val DEFAULT_ID = 0
    }

    // Data binding for the activity
    internal lateinit var binding: ActivityAlbumDetailBinding

    // ViewModel for profile-related operations
    internal val viewModel: ProfileViewModel by viewModel()

    // Album ID for the album being detailed
    internal var albumId = 0

    // List of selected media items in the album
    internal val selectedImageList = arrayListOf<AlbumMedia?>()

    internal var hasLoaded = false

    // List of media items in the album
    internal val mediaList = arrayListOf<AlbumMedia?>()

    // List of images pending upload
    private val pendingImages = arrayListOf<AlbumMedia?>()

    // Detail object for the album
    internal lateinit var albumDetailObj: AlbumDetailData

    // Bottom sheet for album actions
    private lateinit var bottomSheet: AlbumBottomSheet

    // Flag indicating whether the album has been changed
    internal var isChanged = false

    // User ID from shared preferences
    private val userId = getPreferenceHelper().get("user_id", -1)

    // Authentication parameters for API requests
    internal val authParams = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )

    // Callback for handling back press actions
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Sends system back gestures through the overridden onBackPressed, so they also report
        // RESULT_OK when the album changed.
        override fun handleOnBackPressed() {
            this@AlbumDetailActivity.onBackPressed()
        }
    }

    // Launcher to register result callbacks for activity
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ActivityCallbackDispatcher(this, 0).onActivityResult(it) }

    // Provides the layout resource for this activity
    override fun getLayout(): Int = R.layout.activity_album_detail

    // Handles back button press, sets result if album is changed
    override fun onBackPressed() {
        // isChanged is set only after a successful edit response, so the caller gets RESULT_OK
        // only if at least one edit went through in this session.
        if (isChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    // Called when the activity is created
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register on back pressed callback
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    // Callback for when files are uploaded; currently empty
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    // Callback for upload progress updates; currently empty
    override fun onProgress(percentage: Int, mBytesCurrent: Long, mBytesTotal: Long, file: String) {
    }

    // Initializes the UI and sets up observers
    override fun initUI(binding: ViewDataBinding) {
        // The base activity passes the inflated binding, which is kept as the concrete type so
        // later callbacks can reach its views.
        this.binding = binding as ActivityAlbumDetailBinding
        with(this.binding) {
            // Add navigation icon to the profile screen
            AppUtils.addNavigateIconForProfile(
                imgRipple,
                this@AlbumDetailActivity as BaseActivity<ActivityHomeBinding>
            )

            // Get the album ID from the intent extras
            albumId = intent.extras!!.getInt("ALBUM_ID", DEFAULT_ID)

            // Set color scheme for swipe refresh layout
            swipeRefresh.setColorSchemeResources(R.color.ripple_color)

            // Observe album details response
            viewModel.getAlbumDetailResponse().observe(this@AlbumDetailActivity) { response ->
                hideProgress()
                // Every branch except LOADING stops the swipe spinner, because any finished
                // request, successful or not, must end a pull-to-refresh.
                when (response.status) {
                    Status.SUCCESS -> {
                        swipeRefresh.isRefreshing = false
                        hideProgress()
                        // The user counts as a recipient when their stored user_id appears in the
                        // album's recipient list; a null list gives false.
                        response.data?.let { albumDetailResponse ->
                            albumDetailResponse.albumDetail?.let { data ->
                                var isRecipient = data.recipient?.any { it.id == userId } ?: false
                                // An explicit IS_EDIT=false extra forces the read-only recipient
                                // layout even for the owner; a missing extra leaves the computed
                                // value unchanged.
                                if (intent.hasExtra("IS_EDIT") && !intent.getBooleanExtra("IS_EDIT", true)) {
                                    isRecipient = true
                                }
                                // GetS3CallBack reads this object to build the edit request, so at
                                // least one successful load must happen before an upload finishes.
                                albumDetailObj = data
                                tvTitle.text = data.album_name
                                conDescription.visibility = View.VISIBLE
                                // The recipient layout shows the creator and hides the edit and
                                // select controls, so only the owner can change the album.
                                if (isRecipient) {
                                    layoutCreatedBy.visibility = View.VISIBLE
                                    // Only the first entry of createdBy is shown; an empty or null
                                    // list hides the avatar but keeps the "created by" row
                                    // visible.
                                    if (data.createdBy.isNullOrEmpty()) {
                                        imgUser.visibility = View.GONE
                                    } else {
                                        imgUser.visibility = View.VISIBLE
                                        imgUser.setImageValues(
                                            data.createdBy[0]?.profile_pic.orEmpty(),
                                            data.createdBy[0]?.user_id,
                                            data.createdBy[0]?.first_name,
                                            data.createdBy[0]?.last_name,
                                            data.createdBy[0]?.is_deceased
                                        )
                                        txtName.text = "${data.createdBy[0]?.first_name} ${data.createdBy[0]?.last_name}"
                                    }
                                    imgEdit.visibility = View.GONE
                                    tvSelect.visibility = View.GONE
                                } else {
                                    imgUser.visibility = View.GONE
                                }
                                data.albumMedia?.run {
                                    // A media_type of exactly "PHOTO" counts as a photo, and any
                                    // other non-null type counts as a video. Items with a null
                                    // type are counted in neither total.
                                    val photoCount = count { it?.media_type == "PHOTO" }
                                    val videoCount = count { it?.media_type != null && it.media_type != "PHOTO" }
                                    var mediaCount = ""
                                    when {
                                        photoCount > 1 -> mediaCount =
                                            photoCount.toString() + " " + getString(R.string.photos)

                                        photoCount == 1 -> mediaCount =
                                            photoCount.toString() + " " + getString(R.string.photo)
                                    }
                                    // The separator is added only when both parts exist. For
                                    // example, 3 photos and 1 video give "3 " plus the photos
                                    // string, ", ", then "1 " plus the video string. 0 photos and
                                    // 2 videos give only the videos part.
                                    if (mediaCount.isNotEmpty() && videoCount > 0) {
                                        mediaCount += ", "
                                    }
                                    when {
                                        videoCount > 1 -> mediaCount += videoCount.toString() + " " + getString(
                                            R.string.videos
                                        )
                                        videoCount == 1 -> mediaCount += videoCount.toString() + " " + getString(
                                            R.string.video
                                        )
                                    }
                                    tvImageDetail.text = mediaCount
                                } ?: run {
                                    // This text appears only when albumMedia is null. An empty but
                                    // non-null list leaves the label blank, because both counts
                                    // are 0.
                                    tvImageDetail.text = getString(R.string.no_media)
                                }
                                // A null or empty recipient_type is shown as public.
                                if (data.recipient_type.isNullOrEmpty()) {
                                    tvPrivacy.text = getString(R.string.s_public)
                                    ivConnection.setImageResource(R.drawable.ic_resource_public)
                                } else {
                                    // The checks run in this order and the first substring match
                                    // wins. A value that matches none of them leaves the previous
                                    // text and icon in place.
                                    when {
                                        data.recipient_type.contains("Only Me") -> {
                                            tvPrivacy.text = "Only Me"
                                            ivConnection.setImageResource(R.drawable.ic_privacy_and_security)
                                        }

                                        data.recipient_type.contains("My Connections") -> {
                                            tvPrivacy.text = "My Connections"
                                            ivConnection.setImageResource(R.drawable.ic_album_family_and_friends)
                                        }

                                        data.recipient_type.contains("My Family") -> {
                                            tvPrivacy.text = "My Family"
                                            ivConnection.setImageResource(R.drawable.ic_profile_add_new_fam_mem)
                                        }

                                        data.recipient_type.contains("Custom") -> {
                                            tvPrivacy.text = "Custom"
                                            ivConnection.setImageResource(R.drawable.ic_album_family_and_friends)
                                        }
                                    }
                                }
                                tvDescription.text = data.description
                                // Items are appended, so this depends on loadAlbumDetail or the
                                // edit-success branch having cleared mediaList first; otherwise a
                                // refresh would show duplicates.
                                data.albumMedia?.let { searchList ->
                                    mediaList.addAll(searchList)
                                }
                                if (!isRecipient) {
                                    // Owners get an extra entry whose packet is Int.MAX_VALUE. The
                                    // descending sort below therefore always keeps it at index 0.
                                    mediaList.add(0, AlbumMedia(packet = Int.MAX_VALUE))
                                }
                                // Sorts by packet from high to low, so packets 3, 7 and MAX_VALUE
                                // end up as MAX_VALUE, 7, 3. An item with a null packet compares
                                // equal to everything, so its position is not set by packet.
                                mediaList.sortWith { o1, o2 ->
                                    when {
                                        o1?.packet == null -> 0
                                        o2?.packet == null -> 0
                                        else -> o2.packet!!.compareTo(o1.packet!!)
                                    }
                                }
                                // Builds the display model in the same order as mediaList. Missing
                                // numbers become 0, a missing type becomes "PHOTO" and a missing
                                // URL becomes an empty string.
                                val mMediaList = arrayListOf<Media?>()
                                mediaList.forEach {
                                    mMediaList.add(
                                        Media(
                                            it?.duration?.toInt() ?: 0,
                                            it?.file_size?.toInt() ?: 0,
                                            it?.height?.toInt() ?: 0,
                                            it?.media_type
                                                ?: "PHOTO",
                                            it?.media_url.orEmpty(),
                                            0,
                                            it?.thumbnail_url,
                                            it?.width?.toInt() ?: 0
                                        )
                                    )
                                }
                                // A new adapter is created on every successful load, so grid
                                // selection state does not carry over between loads.
                                val albumAdapter = AlbumAdapter(
                                    this@AlbumDetailActivity,
                                    mediaList.filterNotNull(),
                                    mMediaList.filterNotNull(),
                                    object : AlbumDetailCallBack {
                                        // selectedImageList behaves as a set: an item is added
                                        // only if absent and removed only if present. Membership
                                        // uses AlbumMedia equality.
                                        override fun albumClick(albumMedia: AlbumMedia?, isSelect: Boolean) {
                                            if (isSelect) {
                                                if (!selectedImageList.contains(albumMedia)) {
                                                    selectedImageList.add(albumMedia)
                                                }
                                            } else {
                                                if (selectedImageList.contains(albumMedia)) {
                                                    selectedImageList.remove(albumMedia)
                                                }
                                            }
                                            if (selectedImageList.isNotEmpty()) {
                                                llDeleteItem.visibility = View.VISIBLE
                                                val size = selectedImageList.size
                                                // Picks the plural string when more than one item is
                                                // selected. For example, 2 selected items use
                                                // delete_items with "2".
                                                tvDeleteItemCount.text = if (size > 1) {
                                                    getString(R.string.delete_items, size.toString())
                                                } else {
                                                    getString(R.string.delete_item, size.toString())
                                                }
                                            } else {
                                                llDeleteItem.visibility = View.GONE
                                            }
                                        }

                                        // Opens the add-media sheet. It calls back into
                                        // imagesToAct through the AlbumFragToAct interface, and
                                        // the instance is kept so imagesToAct can dismiss it.
                                        override fun newAlbumClick() {
                                            bottomSheet = AlbumBottomSheet.getInstance(false, true)
                                            // The visibility check skips show() when the sheet is
                                            // already on screen.
                                            if (!bottomSheet.isVisible) {
                                                bottomSheet.show(supportFragmentManager, AlbumBottomSheet.TAG)
                                            }
                                        }
                                    })
                                // Each load also resets the grid to three columns.
                                rvAlbum.layoutManager = GridLayoutManager(this@AlbumDetailActivity, 3)
                                rvAlbum.adapter = albumAdapter
                            }
                        }
                    }

                    // Falls back to code 400 and the internal_server_error message when the
                    // response has no error details.
                    Status.ERROR -> {
                        swipeRefresh.isRefreshing = false
                        hideProgress()
                        AppUtils.errorFromApi(
                            this@AlbumDetailActivity,
                            response.error?.code ?: 400,
                            response.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }

                    // Only the loading state shows the progress indicator; the other states hide
                    // it.
                    Status.LOADING -> {
                        showProgress()
                    }

                    else -> {
                        swipeRefresh.isRefreshing = false
                        hideProgress()
                    }
                }
            }
            // Observe edit album response
            viewModel.getEditAlbumResponse().observe(this@AlbumDetailActivity) { response ->
                response?.let {
                    when (response.status) {
                        Status.SUCCESS -> {
                            // After a successful edit, mediaList is emptied and the album reloaded
                            // so the grid matches the server. isChanged is set so the next back
                            // press returns RESULT_OK.
                            mediaList.clear()
                            llDeleteItem.visibility = View.GONE
                            loadAlbumDetail()
                            isChanged = true
                        }

                        // A failed edit shows the error but keeps the current list and selection,
                        // so the user can retry.
                        Status.ERROR -> {
                            hideProgress()
                            AppUtils.errorFromApi(
                                this@AlbumDetailActivity,
                                response.error?.code ?: 400,
                                response.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }

                        Status.LOADING -> {
                            showProgress()
                        }

                        else -> {
                        }
                    }
                }
            }

            // Set click listeners for the buttons
            imgBack.setOnClickListener { onBackPressed() }
            // One click-listener class handles select, delete and edit, and the integer passed
            // with the activity tells them apart.
            tvSelect.setOnClickListener(AlbumDetailClickListener(this@AlbumDetailActivity, 1))
            llDeleteItem.setOnClickListener(AlbumDetailClickListener(this@AlbumDetailActivity, 2))
            imgEdit.setOnClickListener(AlbumDetailClickListener(this@AlbumDetailActivity, 3))
            // Pull-to-refresh simply repeats the detail request; the response observer stops the
            // spinner.
            swipeRefresh.setOnRefreshListener { loadAlbumDetail() }

            // Load album details
            loadAlbumDetail()

            // Track screen capture with Mixpanel
            MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALBUM_DETAIL_ACTIVITY)
        }
    }

    /**
     * Loads album details from the server if there is network connectivity.
     * If not connected, shows a no connectivity toast.
     */
    internal fun loadAlbumDetail() {
        // mediaList is cleared only when a request is actually sent. Offline, the current grid
        // stays and the spinner is stopped here, because no response will arrive to stop it.
        if (Connectivity.isConnected(this)) {
            mediaList.clear()
            viewModel.albumDetail(authParams, albumId)
        } else {
            binding.swipeRefresh.isRefreshing = false
            AppUtils.toastNoConnectivity(this@AlbumDetailActivity)
        }
    }

    /**
     * Called when the pending images have been uploaded. Sets the uploaded URLs on the
     * pending media items and sends the album edit request.
     *
     * @param isSuccess Indicates if the upload was successful.
     * @param mImageList The list of uploaded image URLs.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String?>?) {
        // The progress shown in imagesToAct is hidden whatever the outcome. A failed upload sends
        // no edit request.
        hideProgress()
        if (isSuccess) {
            // URLs are written back by position only when the counts match. With 2 pending items
            // and 2 URLs, the first URL goes to pendingImages[0]. On a mismatch, every item keeps
            // the media_url it had when the upload started.
            if (mImageList != null && pendingImages.size == mImageList.size) {
                mImageList.forEachIndexed { index, url ->
                    pendingImages[index]?.media_url = url
                }
            }

            // The request repeats the album's current description, privacy and name from the last
            // load, and it carries only the newly added media as medias.
            val albumCreationRequest = AlbumCreationRequest(
                description = albumDetailObj.description,
                is_public = albumDetailObj.is_public,
                medias = pendingImages,
                recipient_type = albumDetailObj.recipient_type,
                album_id = albumId.toString(),
                name = albumDetailObj.album_name
            )

            // The edit response is handled by the getEditAlbumResponse observer set up in initUI.
            viewModel.editAlbum(authParams, albumCreationRequest)
        }
    }

    /**
     * Handles the selected images from fragment and initiates the upload process.
     * @param data The list of images selected by the user.
     */
    override fun imagesToAct(data: List<AlbumMedia>) {
        // The previous batch is replaced, so GetS3CallBack matches URLs by index against exactly
        // this selection.
        pendingImages.clear()
        pendingImages.addAll(data)
        // The sheet exists only after newAlbumClick has run once, so the lateinit check avoids
        // reading an unset property.
        if (::bottomSheet.isInitialized) {
            if (bottomSheet.isVisible) {
                bottomSheet.dismiss()
            }
        }
        showProgress()
        // Each pending item's current media_url, with null as an empty string, is passed in list
        // order, and the result comes back to GetS3CallBack on this activity.
        FileUploadUtility.uploadingImages(this@AlbumDetailActivity, ArrayList(pendingImages.map { it?.media_url.orEmpty() }), this)
        // The flags are cleared right after the upload starts, not after it finishes.
        FileUploadUtility.clearS3Flags()
    }

}
