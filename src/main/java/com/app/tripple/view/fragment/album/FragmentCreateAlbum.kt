/*
 * Builds the create-album screen: the user picks images or videos from a bottom sheet, enters a
 * name and description, and can make the album private for recipients chosen in a recipient bottom
 * sheet. Picked media collects in selectedMedia and is shown in a three-column grid, while family
 * members and friends load at start into sorted lists that are handed to the recipient sheet.
 * Tapping upload checks isFormValid, locks the button and sends the picked paths to S3Utils.
 * GetS3CallBack then builds an AlbumCreationRequest from the upload URLs and the recipient lists,
 * and the albumCreationResponse observer finishes or reports the result. Most edits re-run
 * isFormValid through setUploadEnabled, so the button state follows the form.
 */
package com.app.tripple.view.fragment.album

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.AlbumListener
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityAlbumBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.S3Utils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.app.tripple.viewmodel.WishesViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as its own callback target: media picks arrive through imagesToAct, add and remove taps
 * through the album listener, upload results through GetS3CallBack and recipient choices through
 * onRecipientBottomDoneClick.
 */
class FragmentCreateAlbum : BaseFragment<ActivityAlbumBinding>(), AlbumFragToAct,
    AlbumListener, S3CallBack, RecipientBottomClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }

    internal lateinit var binding: ActivityAlbumBinding

    internal lateinit var albumAdapter: AlbumImageVideoAdapter
    internal lateinit var albumBottomSheet: AlbumBottomSheet
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Built once when the fragment is constructed, from the stored access token, and sent with the
     * family, friends and album requests and to the recipient sheet.
     */
    internal val authParams: MutableMap<String, String> =
        mutableMapOf("access_token" to getPreferenceHelper().get("access_token"),
            "language" to "en")
    /**
     * Media the user picked, kept unique by media_url; its media_url values are the paths handed
     * to the S3 upload.
     */
    private val selectedMedia = ArrayList<AlbumMedia>()
    /**
     * Copies of selectedMedia whose media_url is replaced by the uploaded URL; this is the medias
     * list of the album request.
     */
    internal val mediaList = ArrayList<AlbumMedia>()
    internal val profileViewModel: ProfileViewModel by viewModel()
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val wishesViewModel: WishesViewModel by viewModel()
    /**
     * Always 1, and paired with a page size of 1000 in both list fetches, so only the first 1000
     * entries of each list are asked for.
     */
    private val page = 1
    /**
     * Recipients whose id is 0 are kept here, as first name, last name and email, and sent as the
     * request's nonMembers.
     */
    internal val nonMembers = ArrayList<NonMembersData>()
    /**
     * Filled from selectedFriends only when the upload finishes, then filtered and deduplicated
     * into the request's recipients.
     */
    internal val selectedUserIds = ArrayList<Int?>()
    internal var recipientBottomFragment: RecipientBottomFragment? = null
    /**
     * Starts as an empty string, which is sent unchanged unless the recipient sheet sets a type;
     * only a null would fall back to the custom string.
     */
    internal var recipientType: String? = ""
    /**
     * Chosen recipients with a non-zero id; its size drives the recipients label and, when the
     * album is private, isFormValid.
     */
    internal val selectedFriends = ArrayList<FriendsResult>()

    /**
     * Both lists are refilled by their observers and sorted by first name before the recipient
     * sheet receives them.
     */
    internal val familyMembers = ArrayList<FriendsResult>()
    internal val friends = ArrayList<FriendsResult>()

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as ActivityAlbumBinding;
        // Resizes the window for the soft keyboard so the name and description fields stay
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.ibCreateAlbum.setVisibility(View.GONE)
        albumAdapter = AlbumImageVideoAdapter(this, requireActivity())
        AppUtils.addNavigateIconForProfile(binding.imgRipple, requireActivity() as BaseActivity<ActivityHomeBinding>)
        // Three columns for the picked media thumbnails.
        binding.rvAlbum.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvAlbum.adapter = albumAdapter

        binding.llAddView.setOnClickListener {
            onAddItem()
        }
        binding.plusAddImage.setOnClickListener {
            onAddItem()
        }
        binding.backArrow.setOnClickListener {
            // Inside FragmentActivity the host closes this screen itself; any other host gets a
            // normal back press.
            if(getActivity() is com.app.tripple.view.activities.FragmentActivity) {
                (requireActivity() as com.app.tripple.view.activities.FragmentActivity).onCloseCreate()
            } else {
                activity?.onBackPressed()
            }
        }

        // handle the privacy setting
        binding.swPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                // Switching privacy off drops every recipient choice, so the request later carries
                // no recipients or non-members and isFormValid stops requiring friends.
                selectedUserIds.clear()
                selectedFriends.clear()
                nonMembers.clear()
                updateRecipientsText()
                binding.rvConnections.visibility = View.GONE
                setUploadEnabled((isFormValid()))
            }
        }

        binding.tvRecipients.setOnClickListener {
            // A new sheet is built on every tap, so a sheet already shown is found by its tag. It
            // is handed the current friends, familyMembers and selectedFriends lists.
            if (requireActivity().supportFragmentManager.findFragmentByTag(RecipientBottomFragment.TAG) != null) return@setOnClickListener
            recipientBottomFragment = RecipientBottomFragment.getInstance(
                authParams, familyMembers, friends, selectedFriends, enableOnlyMe = true, enableMyConnection = true
            ).apply { setUpCallBackForFragments(this@FragmentCreateAlbum) }
            recipientBottomFragment?.let {
                if (!it.isVisible) {
                    it.show(requireActivity().supportFragmentManager, RecipientBottomFragment.TAG)
                }
            }
        }

        binding.tvUploadAlbum.setOnClickListener {
            if (!isFormValid()) {
                return@setOnClickListener
            }
            // Locked before the upload starts so repeated taps cannot start a second upload; it is
            // unlocked again on upload failure or on an API error.
            setUploadEnabled(false)
            (requireActivity() as BaseActivity<*>).showProgress()
            // The coroutine is not tied to the fragment's lifecycle, which is why GetS3CallBack
            // checks for a host activity and a view before touching the UI.
            GlobalScope.launch(Dispatchers.Main) {
                // Media with a null media_url is dropped here, so only real paths are uploaded.
                S3Utils(activity as BaseActivity<*>, this@FragmentCreateAlbum).uploadMultiFiles(
                    selectedMedia.mapNotNull { it.media_url }
                )
            }
        }
        // Re-applies the full isFormValid rules whenever the name changes.
        binding.edAlbumName.doAfterTextChanged { text ->
            setUploadEnabled(isFormValid())
        }
        // The description is not part of the rules, so editing it only re-applies isFormValid.
        binding.edAlbumDescription.doAfterTextChanged { text ->
            setUploadEnabled(isFormValid())
        }

        // Uses the fragment as lifecycle owner; the request itself is sent from GetS3CallBack.
        profileViewModel.albumCreationResponse.observe(this
        ) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    val responseData = response.data
                    // Sends the create event with the response data and the stored profile fields;
                    // the full name is first name, a space and last name.
                    MixPanelUtility.setEventsDataAlbum(MixPanelConstant.CREATE_ALBUM,responseData,getPreferenceHelper().get("user_id",0), getPreferenceHelper().get("email"),getPreferenceHelper().get("user_name"),
                        getPreferenceHelper().get("first_name") + " " + getPreferenceHelper().get("last_name"),getPreferenceHelper().get("gender"))

                    // Handle album update based on context
                    if(getActivity() is com.app.tripple.view.activities.FragmentActivity) {
                        (activity as com.app.tripple.view.activities.FragmentActivity).onUpdateAlbum()
                    } else {
                        // RESULT_OK lets the calling activity know an album was created before
                        // this screen closes.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }

                }

                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.errorFromApi(
                        requireActivity(), response.error?.code!!, response.error!!.message
                    )
                    // Re-evaluates the form so the user can retry after the error.
                    setUploadEnabled(isFormValid())
                }

                else -> {}
            }
        }

        // Only success reacts: it hides progress and re-evaluates the button; loading and error
        // are ignored.
        wishesViewModel.createWishLiveData.observe(this
        ) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    setUploadEnabled(isFormValid())
                }
                ApiResponse.Status.ERROR -> {
                }
                else -> {}
            }
        }

        /*mixpanel tracking for screen*/
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALBUM_ACTIVITY)

        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this
        ) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Maps the family result into FriendsResult items so family and friends share
                    // one type in the recipient sheet.
                    val familyList = response.data?.result?.familyToFriendsMapper()
                    familyMembers.clear()
                    // A null list counts as empty.
                    familyMembers.addAll(familyList.orEmpty() as Collection<FriendsResult>)
                    // Case-insensitive order on fName with null as an empty string, e.g. "bob",
                    // "Alice", null sorts to null, "Alice", "bob".
                    familyMembers.sortWith { first, second ->
                        (first.fName ?: "").compareTo(second.fName ?: "", true)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    showApiError(response.error!!)
                }
                else -> {
                    // Any status other than loading, success or error shows a generic error toast.
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }

        }

        addFamilyMemberViewModel.friendsData.observe(this
        ) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                }
                // Same handling as the family list: replace, treat null as empty, sort by first
                // name.
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val friendList = response.data?.result?.list
                    if (!friendList.isNullOrEmpty()) {
                        friendList.size
                    }
                    friends.clear()
                    // A null list counts as empty.
                    friends.addAll(friendList.orEmpty() as Collection<FriendsResult>)
                    friends.sortWith { first, second ->
                        (first.fName ?: "").compareTo(second.fName ?: "", true)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    showApiError(response.error!!)
                }
                else -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }

        // Both lists are requested once, when the views are first set up, with page 1 and size
        // 1000.
        myFamilyMemberViewModel.getMyFamilyMembers(
            authParams, page, 1000, null, "0", "0"
        )
        addFamilyMemberViewModel.fetchFriends(
            authParams, page, 1000, null, "0"
        )
    }

    /**
     * Each call appends to selectedMedia, so media from repeated picks builds up; a media picked
     * again (same media_url) is kept once. The adapter receives selectedMedia itself.
     */
    override fun imagesToAct(data: List<AlbumMedia>) {
        val jsonString = Gson().toJson(data)
        selectedMedia.addAll(data)
        val jsonString1 = Gson().toJson(selectedMedia)

        // HashSet.add returns false for a media_url already seen, so the first occurrence wins and
        // order is kept, e.g. [a, b] plus [b, c] becomes a, b, c.
        val uniqueIds = HashSet<String?>()
        var filteredList = ArrayList<AlbumMedia>()

        for (item in selectedMedia) {
            if (uniqueIds.add(item.media_url)) {
                filteredList.add(item)
            }
        }
        selectedMedia.clear()
        selectedMedia.addAll(filteredList)

        albumAdapter.submitList(selectedMedia)
        // The add placeholder is shown only while no media is picked.
        binding.llAddView.visibility = if (selectedMedia.size > 0) View.GONE else View.VISIBLE
        setUploadEnabled(isFormValid())
    }

    override fun onAddItem() {
        // A sheet already found under its tag blocks opening a second one.
        if (requireActivity().supportFragmentManager.findFragmentByTag(AlbumBottomSheet.TAG) != null) return
        albumBottomSheet = AlbumBottomSheet.getInstance(false, true)

        albumBottomSheet.setUpCallBackForFragments(this)
        albumBottomSheet.let { sheet ->
            if (!sheet.isVisible) sheet.show(
                requireActivity().supportFragmentManager,
                AlbumBottomSheet.TAG
            )
        }
        // Opening the sheet changes no form data; this only re-applies the current rules.
        setUploadEnabled(isFormValid())
    }

    /**
     * Background drawable, clickability and enabled state change together so the button looks the
     * way it behaves.
     */
    private fun setUploadEnabled(enable: Boolean) {
        if (enable) {
            binding.tvUploadAlbum.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_active)
            binding.tvUploadAlbum.isClickable = true
            binding.tvUploadAlbum.isEnabled = true
        } else {
            binding.tvUploadAlbum.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_rounded_corner_inactive)
            binding.tvUploadAlbum.isClickable = false
            binding.tvUploadAlbum.isEnabled = false
        }
    }

    /**
     * Per-file results and progress are not used; this screen acts only on the final
     * GetS3CallBack.
     */
    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }


    override fun onProgress(
        progress: Int, downloadedBytes: Long, downloadedTotalBytes: Long, file: String
    ) {
    }

    /**
     * Removes every entry with this media_url from selectedMedia and tells the adapter by both
     * position and URL.
     */
    override fun onRemoveItemClickListener(
        position: Int,
        mediaUrl: String
    ) {
        val jsonString1 = Gson().toJson(selectedMedia)
        selectedMedia.removeIf { it?.media_url == mediaUrl }
        albumAdapter.removeSelectedItems(position, mediaUrl)
        // A lone entry equal to a default AlbumMedia counts as no media, so the list is emptied
        // and the placeholder returns.
        if (selectedMedia.size == 1 && selectedMedia[0] == AlbumMedia()) {
            selectedMedia.clear()
            binding.llAddView.visibility = View.VISIBLE
        }
        val jsonString = Gson().toJson(selectedMedia)
        setUploadEnabled(isFormValid())
    }

    /**
     * Runs when the S3 upload finishes. mediaList is filled from the picked media, and the upload
     * URLs are copied into it by index only when both lists have the same size; otherwise it keeps
     * the picked paths.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: MutableList<String>?) {
        // Without a BaseActivity host the result is dropped and no request is sent.
        val baseActivity = activity as? BaseActivity<*> ?: return
        baseActivity.hideProgress()
        // With no view the binding can no longer be read, so nothing further runs.
        if (view == null) return
        if (!isSuccess) {
            AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            setUploadEnabled(isFormValid())
        }
        if (isSuccess) {
            mediaList.clear()
            // Copies keep the URL replacement below from changing the entries in selectedMedia;
            // e.g. 3 picks with 3 URLs get each URL by index, while 3 picks with 2 URLs keep their
            // local paths.
            selectedMedia.mapTo(mediaList) { it.copy() }
            mImageList?.forEachIndexed { index, url ->
                if (mediaList.size == mImageList.size) mediaList[index].media_url = url
            }
            if (binding.swPrivacy.isChecked) {
                // Appends, so ids can repeat across attempts; distinct below removes the repeats.
                selectedUserIds.addAll(selectedFriends.map { it.id })
            }
            if (selectedUserIds.isNotEmpty()) {
                // This drops every id equal to 0, the id that non-members carry.
                selectedUserIds.removeAll { it == 0 }
            }
            val finalAlbumName = binding.edAlbumName.text.toString()
            val finalDescription = binding.edAlbumDescription.text.toString()
            // A checked privacy switch means private, sent as is_public "0"; unchecked sends "1".
            val finalPrivacy = if (binding.swPrivacy.isChecked) "0" else "1"
            val finalInviteFriendsIds = selectedUserIds.filterNotNull().distinct()
            val finalRecipientType = recipientType ?: getString(R.string.custom)
            val request = AlbumCreationRequest(
                description = finalDescription, is_public = finalPrivacy,
                medias = mediaList, recipients = finalInviteFriendsIds, name = finalAlbumName, recipient_type = finalRecipientType, nonMembers = nonMembers,
            )
            profileViewModel.albumCreation(authParams, request)
        }
    }

    /**
     * A "custom" type becomes the my-connections label; id 0 entries are stored as non-members,
     * the rest as selected friends, skipping ones already present.
     */
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        this.recipientType =
            if (recipientType.equals("custom")) getString(R.string._my_connections) else recipientType
        for (i in selectedList!!.indices) {
            if (selectedList[i].id == 0) {
                val id = selectedList[i].id
                val firstName = selectedList[i].fName ?: ""
                val lastName = selectedList[i].lastName ?: ""
                val email = selectedList[i].email ?: ""
                val nonMemberUser = NonMembersData(id, firstName, lastName, email)
                // contains relies on NonMembersData equality, so the same non-member picked twice
                // is stored once.
                if (!nonMembers.contains(nonMemberUser)) {
                    nonMembers.add(nonMemberUser)
                }
            } else {
                if (!selectedFriends.contains(selectedList[i])) {
                    selectedFriends.add(selectedList[i])
                }
            }
        }
        // The grid shows the list from this sheet pass, not selectedFriends, and removal taps are
        // resolved against that same list.
        connectionsAdapter = WishesRecipientsAdapter(
            requireActivity(),
            selectedList as MutableList<FriendsResult>,
            getPreferenceHelper(),
            object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    removeFromSelectedUsers(selectedList, position, fName, email)
                    updateRecipientsText()
                    setUploadEnabled(isFormValid())
                }

                override fun onMoreClick() {}
            }
        )
        // Recipients are shown in two columns and the grid becomes visible once a choice is
        // confirmed.
        binding.rvConnections.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
        updateRecipientsText()
        setUploadEnabled(isFormValid())
    }

    // Drops a removed recipient from the selected ids, the non-members and the selected friends
    private fun removeFromSelectedUsers(
        list: List<FriendsResult>,
        position: Int,
        firstName: String?,
        email: String?
    ) {
        try {
            // The first matching id is removed and the method returns at once, before the friend
            // and non-member lists are touched.
            for (i in 0 until selectedUserIds.size) {
                val id = list[position].id
                if (id != null && selectedUserIds[i] == id) {
                    selectedUserIds.removeAt(i)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A non-member is matched by first name and email, since all non-members share id 0.
        if (selectedFriends[position].id == 0) {
            nonMembers.removeIf { it.firstName == firstName && it.email == email }
        }
        selectedFriends.removeAt(position)
    }

    @SuppressLint("SetTextI18n")
    private fun updateRecipientsText() {
        // With no friends the label is the only-me text or the prompt; otherwise it is the count
        // and a word, e.g. 1 gives "1 " plus the singular string and 3 gives "3 " plus the plural
        // string.
        binding.tvRecipients.text = if (selectedFriends.size == 0) {
            if (recipientType == "Only Me") getString(R.string.only_me) else getString(R.string.choose_recipients)
        } else {
            val recipientText = if (selectedFriends.size > 1) getString(R.string.recipients_text) else getString(R.string.recipient)
            "${selectedFriends.size} $recipientText"
        }
    }


    /**
     * Hides progress and shows the error's code and message.
     */
    private fun showApiError(e: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        AppUtils.errorFromApi(requireActivity(), e.code, e.message)
    }

    /**
     * Three checks in order: a private album needs at least one selected friend, the trimmed name
     * must not be blank, and the adapter must report picked images; e.g. a name of only spaces
     * fails.
     */
    private fun isFormValid(): Boolean {
        if (binding.swPrivacy.isChecked && selectedFriends.isEmpty()) {
            return false
        } else if (binding.edAlbumName.text.trim().isEmpty()) {
            return false
        } else if (albumAdapter.finalImages().isEmpty()) {
            return false
        }
        return true
    }

    companion object
}
