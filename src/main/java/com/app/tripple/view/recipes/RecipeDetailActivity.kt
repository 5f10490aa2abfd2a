/*
 * Shows one recipe album fetched through ProfileViewModel and lets the user re-order its media,
 * delete selected media and add uploaded media. initUI reads the intent extras, wires the click
 * listeners and the two LiveData observers, then starts the first fetch. A successful detail
 * response stores recipeDetailData, fills the header, media counts and privacy views, and rebuilds
 * mediaList and the grid adapter. Every change goes through viewModel.editRecipe: deleting sends
 * selected ids, and an upload sends pendingMediaList once the S3 callback reports success. A
 * successful edit clears mediaList, fetches again and sets dataChanged. recipeDetailData is
 * assigned only by a successful fetch, so the re-order, delete and upload paths depend on one
 * having finished.
 */
package com.app.tripple.view.recipes

import android.annotation.SuppressLint
import app.zenlato.listeners.ActivityResultRouter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityRecipeDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.model.response.profile.RecipeDetailData
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.RecipeFragToAct
import com.app.tripple.view.recipes.adapter.RecipeBottomSheet
import com.app.tripple.view.recipes.adapter.RecipeDetailCallBack
import com.app.tripple.view.recipes.adapter.RecipeMediaAdapter
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives picked media through imagesToAct from RecipeFragToAct and the upload results through
 * the S3CallBack methods.
 */
class RecipeDetailActivity : BaseActivity<ActivityRecipeDetailBinding>(), RecipeFragToAct,S3CallBack {


    /**
     * Assigned in initUI from the binding passed in; no view access happens before that.
     */
    lateinit var binding: ActivityRecipeDetailBinding
    /**
     * Comes from the ALBUM_ID extra and is 0 when it is missing; it is the id passed to
     * recipeDetail and, as a string, the album_id of every edit request.
     */
    internal var albumId = 0
    internal var isEdited=false
    /**
     * Assigned only inside a successful detail response; the eye button, the select toggle,
     * deleteSelectedImages and GetS3CallBack all read it.
     */
    internal lateinit var recipeDetailData: RecipeDetailData
    private lateinit var bottomSheet: RecipeBottomSheet
    /**
     * Set after a successful edit and read by onBackPressed to decide whether the caller gets
     * RESULT_OK.
     */
    internal var dataChanged = false
    /**
     * Read from the SHARED_RECIPE extra; when true the edit icon stays hidden, the creator row
     * shows and the group view is hidden.
     */
    private var isSharedRecipe = false

    internal val viewModel: ProfileViewModel by viewModel()
    /**
     * Media ticked in the grid, kept free of duplicates by recipeClick; the select toggle clears
     * it and deleteSelectedImages turns it into ids.
     */
    internal val selectedImageList = ArrayList<RecipeMedia?>()
    /**
     * Backing list of the grid adapter. It may start with a marker entry whose packet is
     * Int.MAX_VALUE. fetchRecipeDetail, setAdapter and a successful edit all clear it.
     */
    val mediaList = ArrayList<RecipeMedia?>()
    /**
     * Holds the media handed to imagesToAct while they upload; GetS3CallBack overwrites their
     * media_url values and sends this same list.
     */
    val pendingMediaList = ArrayList<RecipeMedia?>()
    override fun getLayout(): Int {
        return R.layout.activity_recipe_detail
    }



    /**
     * Read once when the activity is built, with -1 when no id is stored; the isShowEdit checks
     * compare recipients and creators against it.
     */
    private val userId: Int = preferenceHelper.get("user_id", -1)

    /**
     * Built once at construction, so the same token and the fixed language "en" go with every
     * detail and edit call.
     */
    internal val queryParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en")


    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED. ActivityResultRouter's route 28 reloads the recipe after an edit
     * and closes this page after a delete (result code 1).
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 28))

    /**
     * When nothing was edited no result is set, so the caller gets the default Activity result.
     */
    override fun onBackPressed() {
        if (dataChanged) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initUI(viewBinding: ViewDataBinding) {
        binding = viewBinding as ActivityRecipeDetailBinding
        viewBinding.tvDescription.setTextMaxLength(250)
        viewBinding.tvDescription.toggle()
        viewBinding.tvDescription.expandText(false)
        viewBinding.tvDescription.setSeeMoreTextColor(R.color.text_ripple_color)
        viewBinding.tvDescription.setSeeMoreText("View more","View less")
        // The cast only changes a generic type argument, which is erased at runtime, so it cannot
        // fail for this activity.
        AppUtils.addNavigateIconForProfile(binding.imgRipple, this as BaseActivity<ActivityHomeBinding>)



        // Both extras fall back to defaults when the intent has no extras bundle at all.
        albumId = intent.extras?.getInt("ALBUM_ID", 0) ?: 0
        isSharedRecipe = intent.extras?.getBoolean("SHARED_RECIPE", false) ?: false
        binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // tvSelect.isSelected records select mode. Take a first tap with isSelected false: the
        // text becomes Cancel, the label shows select and the flag flips to true. A second tap
        // sets the text back to Select and the label to media, then rebuilds the adapter to clear
        // the check marks. Both taps clear the selection and hide the delete bar.
        binding.tvSelect.setOnClickListener {
            selectedImageList.clear()
            mediaList.forEach {
                it?.is_selected = false
            }
            binding.tvSelect.visibility = View.VISIBLE
            binding.tvSelect.text = if (it.isSelected) getString(R.string.select) else getString(R.string.cancel)
            binding.imgEdit.visibility = if (!isSharedRecipe) View.VISIBLE else View.GONE
            if (it.isSelected) {
                binding.tvImageDetail.text = getString(R.string.media)


                // setAdapter reads recipeDetailData, which only a finished fetch sets.
                setAdapter(recipeDetailData)
            } else {
                binding.tvImageDetail.text = getString(R.string.select)
            }
            binding.llDeleteItem.visibility = View.GONE
            it.isSelected = !it.isSelected
        }

        binding.llDeleteItem.setOnClickListener {
            deleteSelectedImages(selectedImageList)
        }


        binding.imgEdit.setOnClickListener(RecipeDetailClickListener(this, 3))
        // Leaves select mode the same way the toggle does, then refetches; fetchRecipeDetail
        // empties mediaList before the request goes out.
        binding.swipeRefresh.setOnRefreshListener {
            binding.tvSelect.isSelected = false
            binding.imgEdit.visibility = if (!isSharedRecipe) View.VISIBLE else View.GONE
            binding.tvSelect.text = getString(R.string.select)
            fetchRecipeDetail()
        }

        // The filter drops the marker entry (packet Int.MAX_VALUE) before the popup sees the list.
        // sortedBy then orders the rest by ascending packet, with null packets first.
        binding.imgEye.setOnClickListener{
            val orderMedia = recipeDetailData.albumMedia?.filter {
                it?.packet != Int.MAX_VALUE
            }?.sortedBy {
                it?.packet
            }
            orderMedia?.let {
                val dialog = RecipeReOrderPopup(it){
                    // This value is replaced at once by the copy made below.
                    recipeDetailData.albumMedia=it
                    // setAdapter puts the marker entry back at the head, so only the media go in.
                    val medias = ArrayList<RecipeMedia?>()
                   it.forEach {
                       medias.add(it)
                   }
                    recipeDetailData.albumMedia = medias
                    // Leaves select mode only when the re-ordered list is not empty. The rebuilt
                    // adapter comes from the popup's order, but setAdapter re-sorts it by packet.
                    if (medias.size>0) {
                        binding.group.isSelected=false
                        binding.tvSelect.isSelected=false
                        binding.tvSelect.text=getString(R.string.select)
                    }
                    setAdapter(recipeDetailData)
                }
                dialog.show(supportFragmentManager,"loc")

            }
        }


        // Success fills every detail view and rebuilds the grid. Error and other statuses stop the
        // refresh spinner, and loading shows progress.
        this.viewModel.getRecipeDetailResponse().observe(this) {
            hideProgress()
            when (it!!.status) {
                ApiResponse.Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    hideProgress()
                    it.data?.albumDetail?.let { albumDetail ->
                        var isShowEdit = albumDetail.recipient?.any {
                            it.id == userId
                        } == true
                        if (albumDetail.createdBy?.isNotEmpty()==true&& albumDetail.createdBy?.any {
                                it.user_id != userId
                            } == true)isShowEdit = true

                        // An IS_EDIT extra set to false forces the read-only layout whatever the
                        // recipients and creators are.
                        if (intent.hasExtra("IS_EDIT") && !intent.getBooleanExtra("IS_EDIT",true)){
                            isShowEdit=true
                        }
                        recipeDetailData=albumDetail
                        binding.tvTitle.setText(albumDetail.recipe_name)
                        binding.conDescription.visibility = View.VISIBLE
                        // For a shared recipe the first createdBy entry fills the creator row; the
                        // same fill runs again below when isShowEdit is true.
                        if (isSharedRecipe) {
                            binding.layoutCreatedBy.visibility = View.VISIBLE
                            if (albumDetail.createdBy?.isNotEmpty()==true) {
                                val creatorData = albumDetail.createdBy!![0]
                                binding.imgUser.setImageValues(creatorData.profile_pic ?: "", creatorData.user_id, creatorData.first_name, creatorData.last_name, creatorData.is_deceased)
                                binding.txtName.text =
                                    creatorData.first_name + " " + creatorData.last_name
                            }
                            binding.group.visibility = View.GONE
                        }else{
                            binding.group.visibility = View.VISIBLE
                        }

                       // The read-only layout shows the creator row, but shows the avatar only
                       // when a creator exists.
                       if (isShowEdit){
                            binding.layoutCreatedBy.visibility = View.VISIBLE
                            if (albumDetail.createdBy?.isNotEmpty()==true) {
                                val creatorData = albumDetail.createdBy!![0]
                                binding.imgUser.visibility = View.VISIBLE
                                binding.imgUser.setImageValues(creatorData.profile_pic ?: "", creatorData.user_id, creatorData.first_name, creatorData.last_name, creatorData.is_deceased)
                                binding.txtName.text =
                                    creatorData.first_name + " " + creatorData.last_name
                            }else{
                                binding.imgUser.visibility = View.GONE
                            }
                            binding.imgEdit.visibility = View.GONE
                            binding.tvSelect.visibility = View.GONE
                        }else binding.imgUser.visibility = View.GONE

                        // "PHOTO" counts as a photo, any other non-null type counts as a video,
                        // and a null type is skipped. With 3 photos and 1 video the label reads "3
                        // photos, 1 video" through the plural and singular resources. A null list
                        // shows no_media; an empty list leaves the label blank.
                        albumDetail.albumMedia?.let {
                            var photosCount = 0
                            var videoCount = 0

                            for(mediaData in it){
                                mediaData?.media_type?.let { type ->
                                    if (type == "PHOTO") {
                                        photosCount++
                                    }else{
                                        videoCount++
                                    }
                                }
                            }

                            val photoCountText = when {
                                photosCount>1 -> {
                                    "$photosCount ${getString(R.string.photos)}"
                                }
                                photosCount==1 -> {
                                    "$photosCount ${getString(R.string.photo)}"
                                }
                                else -> ""
                            }

                            // The comma goes in only when both counts are positive, so "2 photos"
                            // or "1 video" alone have no separator.
                            val videoCountText = when{
                                photosCount>0 && videoCount>0->", "
                                    else->""
                            }

                            val videoCountTxt = when{
                                videoCount>1 -> {
                                    "$videoCount ${getString(R.string.videos)}"
                                }
                                videoCount==1 ->{
                                    "$videoCount ${getString(R.string.video)}"
                                }
                                else->{""}
                            }
                            val str = "$photoCountText$videoCountText$videoCountTxt"
                            binding.tvImageDetail.text=str
                        }?: let{
                            binding.tvImageDetail.text= getString(R.string.no_media)

                        }


                        // The four known labels match case-insensitively, and a null or blank
                        // value shows public. Any other non-blank value leaves the previous text
                        // and icon in place.
                        albumDetail.recipient_type.let {
                           if (!it.isNullOrBlank()) {
                               if (it.equals("Only Me", true)) {
                                   binding.tvPrivacy.setText("Only Me")
                                   binding.ivConnection.setImageResource(R.drawable.ic_privacy_and_security)
                               } else if (it.equals("My Connections", true)) {
                                   binding.tvPrivacy.setText("My Connections")
                                   binding.ivConnection.setImageResource(R.drawable.ic_album_family_and_friends)
                               } else if (it.equals("My Family", true)) {
                                   binding.tvPrivacy.setText("My Family")
                                   binding.ivConnection.setImageResource(R.drawable.ic_profile_add_new_fam_mem)
                               } else if (it.equals("Custom", true)) {
                                   binding.tvPrivacy.setText("Custom")
                                   binding.ivConnection.setImageResource(R.drawable.ic_album_family_and_friends)
                               }
                           }else{
                               binding.tvPrivacy.setText(R.string.s_public)
                               binding.ivConnection.setImageResource(R.drawable.ic_resource_public)
                           }
                        }
                        binding.tvDescription.setContent(albumDetail.description)
                        // mediaList was emptied by fetchRecipeDetail, or by the edit observer,
                        // before this request, so addAll starts from an empty list.
                        if (!albumDetail.albumMedia.isNullOrEmpty())mediaList.addAll(albumDetail.albumMedia!!)

                        if (!isShowEdit){
                            // Packet Int.MAX_VALUE sorts the marker to the head under the
                            // descending comparator. The eye button filters it out by the same
                            // value.
                            mediaList.add(0, RecipeMedia(packet = Int.MAX_VALUE))
                        }

                            // Highest packet first; media without a packet keep their relative order
                            mediaList.sortWith(Comparator { first, second ->
                                if (first?.packet == null || second?.packet == null) 0
                                else second.packet!!.compareTo(first.packet!!)
                            })
                            // A local list that shadows the field and matches it index for index.
                            // Missing numbers become 0, a missing type becomes "PHOTO" and a
                            // missing URL becomes "", so every position has a Media.
                            val mediaList = ArrayList<Media>()
                            for (index in this.mediaList.indices) {
                                val media = this.mediaList[index]
                                mediaList.add(
                                    Media(
                                        media?.duration?.toInt() ?: 0,
                                        media?.file_size?.toInt() ?: 0,
                                        media?.height?.toInt() ?: 0,
                                        media?.media_type ?: "PHOTO",
                                        media?.media_url ?: "",
                                        0,
                                        media?.thumbnail_url,
                                        media?.width?.toInt() ?: 0
                                    )
                                )
                            }
                            val mediasAdapter =
                                RecipeMediaAdapter(this, this.mediaList, mediaList,object :RecipeDetailCallBack{
                                    // The sheet is created fresh on every tap, so the isVisible
                                    // check is made on a new instance.
                                    override fun newRecipeClick() {
                                        bottomSheet = RecipeBottomSheet.getInstance(false, true)
                                        if (!bottomSheet.isVisible) bottomSheet.show(
                                            supportFragmentManager,
                                            RecipeBottomSheet.TAG
                                        )
                                    }
                                    // Keeps selectedImageList free of duplicates and updates the
                                    // delete bar. Selecting two items shows delete_items with "2";
                                    // deselecting one shows delete_item with "1"; deselecting the
                                    // last one hides the bar.
                                    override fun recipeClick(model: RecipeMedia, isSelect: Boolean) {
                                        if (isSelect){
                                            if (!selectedImageList.contains(model))
                                                selectedImageList.add(model)
                                        }else{
                                            if (selectedImageList.contains(model))
                                                selectedImageList.remove(model)
                                        }

                                        if (selectedImageList.size!=0){
                                            binding.llDeleteItem.visibility = View.VISIBLE
                                            val size = selectedImageList.size
                                            binding.tvDeleteItemCount.text=if (size>1){
                                                getString(R.string.delete_items, "$size")
                                            }else getString(R.string.delete_item, "$size")
                                        }else{
                                            binding.llDeleteItem.visibility = View.GONE
                                        }
                                    }

                                })
                            // A new three-column layout manager and adapter replace the old ones
                            // on every successful fetch.
                            binding.rvAlbum.layoutManager = GridLayoutManager(this,3)
                            binding.rvAlbum.adapter = mediasAdapter


                    }
                }


                ApiResponse.Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    hideProgress()
                    // With no error body the fallback is code 400 and the generic message.
                    AppUtils.errorFromApi(this,
                        it.error?.code ?: 400,
                        it.error?.message ?: getString(R.string.something_went_wrong)
                    )
                }

                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                else -> {
                    binding.swipeRefresh.isRefreshing = false
                    hideProgress()
                }
            }
        }

        // After a successful edit the page reloads its data and marks dataChanged, so going back
        // reports RESULT_OK.
        this.viewModel.getEditAlbumResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // The server message, or updated_successfully when there is none, is shown
                    // through toastError even though the edit worked.
                    AppUtils.toastError(this,
                        it.data?.message ?: getString(R.string.updated_successfully)
                    )

                    // Clearing here and in fetchRecipeDetail keeps the refetched media from being
                    // added on top of the old ones.
                    mediaList.clear()
                    binding.llDeleteItem.visibility = View.GONE

                    fetchRecipeDetail()

                    dataChanged = true
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // With no error body the fallback is code 401 and internal_server_error.
                    AppUtils.errorFromApi(this,
                        it.error?.code ?: 401,
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }

                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                else -> {}
            }
        }
        // Runs after both observers are attached, so the first response goes through the success
        // handler above.
        fetchRecipeDetail()
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALBUM_DETAIL_ACTIVITY)
    }

    /**
     * An empty selection still sends the edit request, with deleted_media_ids set to null.
     */
    private fun deleteSelectedImages(selectedImageList: ArrayList<RecipeMedia?>) {
        // Offline, only a toast is shown and the selection is kept. Ids that do not parse are
        // dropped, so ["12", "x", null] sends [12]. The other fields are copied from
        // recipeDetailData, with "" for missing text, and recipients is null when the list is
        // empty.
        if (Connectivity.isConnected(this)) {
            val deletedIds = if (selectedImageList.isNotEmpty()) {
                selectedImageList.mapNotNull { it?.recipe_media_id?.toIntOrNull() }
            } else null
            viewModel.editRecipe(
                queryParams, RecipeCreationRequest(
                    description = recipeDetailData.description ?: "",
                    is_public = recipeDetailData.is_public ?: "",
                    name = recipeDetailData.recipe_name ?: "",
                    recipient_type = recipeDetailData.recipient_type ?: "",
                    deleted_media_ids = deletedIds,
                    recipients = if (recipeDetailData.recipient?.isNotEmpty() == true) recipeDetailData.recipient?.map { it.id } else null,
                    album_id = albumId.toString()
                )
            )

        } else {
            AppUtils.toastNoConnectivity(this)
        }

    }

    /**
     * Rebuilds only mediaList and the grid from albumDetail. It repeats the observer's isShowEdit
     * rule, marker insertion, packet sort and Media conversion; the header, counts and privacy
     * views are left as they were.
     */
    private fun setAdapter(albumDetail: RecipeDetailData?) {
            // Only an empty list hides the group; a null albumMedia leaves its visibility
            // unchanged.
            if (albumDetail?.albumMedia?.size == 0) binding.group.visibility = View.GONE

            mediaList.clear()
            var isShowEdit = albumDetail?.recipient?.any {
                it.id == userId
            } == true
            if (albumDetail?.createdBy?.isNotEmpty()==true&& albumDetail.createdBy?.any {
                    it.user_id != userId
                } == true)isShowEdit = true

            if (intent.hasExtra("IS_EDIT") && !intent.getBooleanExtra("IS_EDIT",true)){
                isShowEdit=true
            }

            albumDetail?.albumMedia?.let { it1 -> mediaList.addAll(it1) }

            if (!isShowEdit){
                mediaList.add(0, RecipeMedia(packet = Int.MAX_VALUE))
            }

            // Highest packet first; media without a packet keep their relative order
            mediaList.sortWith(Comparator { first, second ->
                if (first?.packet == null || second?.packet == null) 0
                else second.packet!!.compareTo(first.packet!!)
            })
            // A Media list that matches this.mediaList index for index, with the same defaults as
            // in the detail observer.
            val mediaList = ArrayList<Media>()
            for (index in this.mediaList.indices) {
                val media = this.mediaList[index]
                mediaList.add(
                    Media(
                        media?.duration?.toInt() ?: 0,
                        media?.file_size?.toInt() ?: 0,
                        media?.height?.toInt() ?: 0,
                        media?.media_type ?: "PHOTO",
                        media?.media_url ?: "",
                        0,
                        media?.thumbnail_url,
                        media?.width?.toInt() ?: 0
                    )
                )
            }

            val adapter =
                RecipeMediaAdapter(this, this.mediaList, mediaList,object :RecipeDetailCallBack{
                    override fun newRecipeClick() {
                        bottomSheet = RecipeBottomSheet.getInstance(false, true)
                        if (!bottomSheet.isVisible) bottomSheet.show(
                            supportFragmentManager,
                            RecipeBottomSheet.TAG
                        )
                    }
                    // Same selection rule as the detail observer's callback: no duplicates, a
                    // plural label above one item, and the bar hidden at zero.
                    override fun recipeClick(model: RecipeMedia, isSelect: Boolean) {
                        if (isSelect){
                            if (!selectedImageList.contains(model))
                                selectedImageList.add(model)
                        }else{
                            if (selectedImageList.contains(model))
                                selectedImageList.remove(model)
                        }

                        if (selectedImageList.size!=0){
                            binding.llDeleteItem.visibility = View.VISIBLE
                            val size = selectedImageList.size
                            binding.tvDeleteItemCount.text=if (size>1){
                               val text =getString(R.string.delete_items, "$size")
                                text
                            }else getString(R.string.delete_item, "$size")
                        }else{
                            binding.llDeleteItem.visibility = View.GONE
                        }
                    }

                })
            binding.rvAlbum.layoutManager = GridLayoutManager(this,3)
            binding.rvAlbum.adapter = adapter
    }

    /**
     * Emptying mediaList first lets the success handler refill it without duplicates. Offline, the
     * list and grid are left untouched.
     */
    internal fun fetchRecipeDetail() {
        if (Connectivity.isConnected(this)) {
            mediaList.clear()

            viewModel.recipeDetail(queryParams, albumId)
        } else {
            AppUtils.toastNoConnectivity(this)
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Only non-null media_url values go to the upload, so the URL list can be shorter than
     * pendingMediaList. clearS3Flags runs right after uploadingImages returns, not after the
     * upload finishes.
     */
    override fun imagesToAct(data: List<RecipeMedia>) {
        pendingMediaList.clear()
        pendingMediaList.addAll(data)
        showProgress()
        val list = ArrayList<String>()
        for (media in pendingMediaList){
            media?.media_url?.let { list.add(it) }
        }
        FileUploadUtility.uploadingImages(this ,list, this)
        FileUploadUtility.clearS3Flags()
    }


    /**
     * Upload progress is not shown; the progress view started in imagesToAct stays until
     * GetS3CallBack.
     */
    override fun onProgress(percentage: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }



    /**
     * On failure only the progress is hidden and no edit is sent. On success the uploaded URLs
     * replace media_url by position, but only when the counts match. With 3 pending items and 3
     * URLs, item i gets URL i; with 3 and 2 nothing is replaced and the request still goes out.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        hideProgress()
        if(isSuccess){
            // Replace local paths with the uploaded URLs
            val mediaList = pendingMediaList
            mImageList?.let {songList ->
                if (mediaList.size == songList.size)
                    for (index in songList.indices) {
                        mediaList[index]?.media_url = songList[index]
                    }
            }

            // Unlike the delete request, a missing is_public defaults to "1" here, and recipients
            // is always null.
            val request = RecipeCreationRequest(
                description = recipeDetailData.description ?: "",
                is_public = recipeDetailData.is_public ?: "1",
                name = recipeDetailData.recipe_name ?: "",
                album_id = albumId.toString(),
                recipient_type = recipeDetailData.recipient_type,
                recipients = null,
                medias = mediaList,
            )

            viewModel.editRecipe(queryParams,request)
        }
    }
}
