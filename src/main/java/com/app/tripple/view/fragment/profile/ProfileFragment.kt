/*
 * Fills the signed-in user's profile screen, first from values stored in preferences and then from
 * six requests started in onViewsInitialized. Each answer arrives through a LiveData observed in
 * observeData, which builds a handler object for every emission and gives it this fragment.
 * Connections load page by page, and any assignment to pageNumber requests that page.
 * requestParams is the shared token map: it is set before any request, and loadConnections,
 * unMarkDeceased and the upload callback each check it. A picked photo is uploaded, and the first
 * returned URL is stored, drawn and sent to the server.
 */
package com.app.tripple.view.fragment.profile

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ProfileClickListener
import app.click2.ProfileNavClickListener
import com.app.tripple.R
import com.app.tripple.adapter.OverlapFamilyMemberAdapter
import com.app.tripple.adapter.profile.ProfileBookMarkedCharityAdapter
import com.app.tripple.databinding.FragmentProfileBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.UpdateProfileRequest
import com.app.tripple.model.response.SyncContactResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount
import com.app.tripple.model.response.profile.SuperDeedResponse
import com.app.tripple.model.response.ripple.ProfileData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.deeds.DeedsActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.SettingsFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAboutExperienceFragment
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ProfileViewModel
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * My profile hub (TargetScreen.Profile): name, photo, deeds progress, connections, family and the
 * menu of the profile's screens. The clicks go through ProfileClickListener; the answers of the
 * view model go through the handlers beside this class.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(), ImageToAct, S3CallBack {

    lateinit var binding: FragmentProfileBinding

    private val profileViewModel: ProfileViewModel by viewModel()

    /** Null until the view is built; the click listener navigates only once it is set. */
    var requestParams: Map<String, String>? = null

    /**
     * Read from preferences on every access, with 0 passed as the default when no "user_id" is
     * stored.
     */
    val userId: Int get() = preferenceHelper.get("user_id", 0)

    val familyAdapter = OverlapFamilyMemberAdapter()
    private val connectionAdapter = ProfileBookMarkedCharityAdapter(connectionFriends())

    /**
     * lazy builds the sheet on first access and returns that same instance afterwards for this
     * fragment.
     */
    val bottomSheet by lazy { ImagePickerBottomSheet.getInstance() }

    var isLoadingData = false
    var isLastPage = false
    var connectionTotal = 0
    /**
     * Assigning pageNumber, even to its current value, calls loadConnections for that page with
     * page_size 10. The initial 1 is stored directly and does not run the setter.
     */
    var pageNumber = 1
        set(value) {
            field = value
            loadConnections()
        }

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentProfileBinding
        val params = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
        // Set before loadConnections runs at the end of this method; without it, that call would
        // return without making a request.
        requestParams = params

        this.binding.tvName.text = AppUtils.capitalizeWords(
            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
        )
        this.binding.tvScreenTitle.text = preferenceHelper.get("user_name")
        this.binding.civUserPic.setImageValues(
            preferenceHelper.get("profile_pic_path"), userId,
            preferenceHelper.get("first_name"), preferenceHelper.get("last_name"), "0", 0, true
        )

        // Both lists scroll horizontally, but only the connections list gets the pagination
        // listener.
        this.binding.rcvFamily.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.binding.rcvFamily.adapter = familyAdapter
        val connectionLayout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        this.binding.bookmarkCharitiesRecycler.layoutManager = connectionLayout
        this.binding.bookmarkCharitiesRecycler.adapter = connectionAdapter
        // The pagination listener receives the same layout manager set on this list, so it reads
        // positions from the list it watches.
        this.binding.bookmarkCharitiesRecycler.addOnScrollListener(RecyclerPaginationListener(connectionLayout, this))

        setClicks()
        observeData()

        // Each first request asks for page 1 with 10 items, the same page size that
        // loadConnections uses.
        profileViewModel.getHomeData(params, mapOf("page_no" to 1, "page_size" to 10))
        profileViewModel.getSuperDeed(params)
        profileViewModel.getFriendRequest(params, mapOf("page_no" to 1, "page_size" to 10), "1", "0")
        profileViewModel.getFamilyRequest(params, mapOf("page_no" to 1, "page_size" to 10), "1", "0")
        profileViewModel.getMyFamilyMembers(params, 1, 10, null, "0", "0")
        // Uses the current pageNumber. That value survives when only the view is rebuilt, because
        // fields live as long as the fragment object.
        loadConnections()
    }

    private fun setClicks() {
        binding.ivBack.setOnClickListener(ProfileClickListener(this, -1))
        binding.ivSetting.setOnClickListener(ProfileClickListener(this, ProfileClickListener.SETTINGS_FRAGMENT))
        binding.ivAddImage.setOnClickListener(ProfileClickListener(this, ProfileClickListener.DOCUMENT))
        binding.civUserPic.setOnClickListener(ProfileClickListener(this, ProfileClickListener.PROFILE_PIC))
        binding.txtCompleteProfile.setOnClickListener(ProfileClickListener(this, ProfileClickListener.ADD_PROFILE_DATA))
        binding.tvAboutAndExperience.setOnClickListener(ProfileClickListener(this, ProfileClickListener.ABOUT_EXPERIENCE))
        binding.tvAlbum.setOnClickListener(ProfileClickListener(this, ProfileClickListener.ALBUM))
        binding.tvRecipes.setOnClickListener(ProfileClickListener(this, ProfileClickListener.RECIPES))
        binding.tvFutureMessages.setOnClickListener(ProfileClickListener(this, ProfileClickListener.VIEW_DIGITAL_WILL))
        binding.tvMyCast.setOnClickListener(ProfileClickListener(this, ProfileClickListener.RICH_LIST))
        binding.tvNextOfKin.setOnClickListener(ProfileClickListener(this, ProfileClickListener.SETTINGS_NEXT_OF_KIN))
        binding.tvSelectNextOfKin.setOnClickListener(ProfileClickListener(this, ProfileClickListener.SETTINGS_NEXT_OF_KIN))
        binding.txtYourNok.setOnClickListener(ProfileClickListener(this, ProfileClickListener.SETTINGS_MY_KINS))
        binding.tvSignature.setOnClickListener(ProfileClickListener(this, ProfileClickListener.SIGNATURE))
        binding.tvChangePassword.setOnClickListener(ProfileClickListener(this, ProfileClickListener.CHANGE_PASSWORD))
        binding.tvConnections.setOnClickListener(ProfileClickListener(this, ProfileClickListener.CONNECTIONS_FRAGMENT))
        binding.txtConnectionCount.setOnClickListener(ProfileClickListener(this, ProfileClickListener.REQUEST_BUTTON))
        binding.tvBookmarkedCharities.setOnClickListener(ProfileClickListener(this, ProfileClickListener.OTHER_POST))
        binding.tvViewAllCharity.setOnClickListener(ProfileClickListener(this, ProfileClickListener.OTHER_POST))
        binding.tvViewAllFamily.setOnClickListener(ProfileNavClickListener(this, ProfileNavClickListener.NEXT_ADD_FAMILY))
        binding.layoutAddFamily.ivAddNewFamily.setOnClickListener(ProfileClickListener(this, ProfileClickListener.NEXT_ADD_FAMILY))
        binding.layoutMemory.setOnClickListener(ProfileClickListener(this, ProfileClickListener.TAB_POSITION_0))
        binding.layoutCharity.setOnClickListener(ProfileClickListener(this, ProfileClickListener.TAB_POSITION_1))
        binding.layoutMentorship.setOnClickListener(ProfileClickListener(this, ProfileClickListener.TAB_POSITION_2))
        binding.layoutHealth.setOnClickListener(ProfileClickListener(this, ProfileClickListener.TAB_POSITION_3))
        binding.txtLikeComment.setOnClickListener(ProfileClickListener(this, ProfileClickListener.LIKE_COMMENT_ACTIVITY))
        binding.txtSyncContact.setOnClickListener(ProfileClickListener(this, ProfileClickListener.SYNC_CONTACT_ACTIVITY))
    }

    private fun observeData() {
        // A new handler object is built for each emission and given this fragment.
        profileViewModel.getHomeAllDataResponse().observe(viewLifecycleOwner) { HomeDataHandler(this).invoke(it) }
        profileViewModel.superDeedResponse.observe(viewLifecycleOwner) { SuperDeedHandler(this).invoke(it) }
        profileViewModel.friendConnectionCount.observe(viewLifecycleOwner) { FriendConnectionCountHandler(this).invoke(it) }
        profileViewModel.familyConnectionCount.observe(viewLifecycleOwner) { FamilyConnectionCountHandler(this).invoke(it) }
        profileViewModel.connectionList.observe(viewLifecycleOwner) { ConnectionListHandler(this).invoke(it) }
        profileViewModel.myFamilyMemberResponse.observe(viewLifecycleOwner) { FamilyMemberHandler(this).invoke(it) }
        profileViewModel.getUpdateProfileResponse().observe(viewLifecycleOwner) { ProfilePicUpdateHandler(this).invoke(it) }
        profileViewModel.getSyncContactResponse().observe(viewLifecycleOwner) { SyncResponseHandler(this).invoke(it) }
        // Only SUCCESS is acted on: the "isDeceased" flag is stored as the string "0" and the
        // server message is shown. Loading and error states show nothing here.
        profileViewModel.unMarkDecessedObserver().observe(viewLifecycleOwner) {
            if (it?.status == ApiResponse.Status.SUCCESS) {
                preferenceHelper.put("isDeceased", "0")
                AppUtils.toastSuccess(requireContext(), it.data?.message)
            }
        }
    }

    private fun loadConnections() {
        // With no params yet, for example when pageNumber is assigned before the view is built, no
        // request is made and the page number is not rolled back.
        val params = requestParams ?: return
        profileViewModel.getProfileConnectionLists(params, mapOf("page_no" to pageNumber, "page_size" to 10), "0")
    }

    /**
     * Gives outside code access to the connections adapter, which is otherwise private.
     */
    fun getUserConnectionListAdapter(): ProfileBookMarkedCharityAdapter = connectionAdapter

    fun handleProfileAllDataResponse(response: ApiResponse<ProfileData>) {
        when (response.status) {
            // The safe cast skips progress handling when the host is not a FragmentActivity.
            ApiResponse.Status.LOADING -> (activity as? FragmentActivity)?.showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as? FragmentActivity)?.hideProgress()
                // With no about block, the complete-profile prompt shows and the verified star
                // hides.
                val about = response.data?.result?.getAbout
                // The title keeps the stored user name unless the server sends a non-null one.
                about?.userName?.let { binding.tvScreenTitle.text = it }
                // Without experiences the profile asks to be completed.
                binding.txtCompleteProfile.visibility =
                    if (about?.experiences.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Only the exact string "1" shows the verified star.
                binding.imgStar.visibility = if (about?.verified == "1") View.VISIBLE else View.GONE
                // Keys are the deedType values that select which of the four progress views a list
                // updates.
                val progress = mapOf(
                    "MEMORY" to binding.inMemory.textViewProgress,
                    "CHARITY" to binding.inCharity.textViewProgress,
                    "MENTORSHIP" to binding.inMentorship.textViewProgress,
                    "HEALTH" to binding.inHealth.textViewProgress
                )
                response.data?.result?.getDeedList?.deeds?.forEach { list ->
                    // Each count is cut to two decimals before summing, as on other profiles.
                    var total = 0.0
                    // For example, a MEMORY list with counts 1.239 and 2.5 sums 1.23 + 2.5 = 3.73
                    // before truncateNumber formats it. ROUND_DOWN cuts toward zero, so -1.239
                    // gives -1.23.
                    list.deedList.orEmpty().forEach { deed ->
                        total += deed.deed_count?.let { BigDecimal(it).setScale(2, BigDecimal.ROUND_DOWN).toDouble() } ?: 0.0
                    }
                    // A deedType outside the four keys finds no view and is skipped. A type
                    // missing from the response leaves its text as it was.
                    progress[list.deedType]?.text = AppUtils.truncateNumber(total)
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as? FragmentActivity)?.hideProgress()
                // Falls back to the internal-server-error text when the error or its message is
                // null.
                AppUtils.toastError(requireContext(), response.error?.message ?: getString(R.string.internal_server_error))
            }
            else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
        }
    }

    fun handleAchievementData(response: ApiResponse<SuperDeedResponse>) {
        // Non-success responses are ignored, so the achievement row keeps whatever visibility it
        // had. On success, an empty or missing list hides the row.
        if (response.status == ApiResponse.Status.SUCCESS) {
            val achievements = response.data?.deedResult?.achievementData.orEmpty()
            binding.layoutAchievement.visibility = if (achievements.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun handleFriendConnectionCount(response: ApiResponse<ConnectionRequestCount>) {
        if (response.status == ApiResponse.Status.SUCCESS) {
            // A missing total shows as "0".
            binding.txtConnectionCount.text = (response.data?.result?.total ?: 0).toString()
        }
    }

    fun handleFamilyConnectionCount(response: ApiResponse<ConnectionRequestCount>) {
        if (response.status == ApiResponse.Status.SUCCESS) {
            binding.txtFamilyCount.text = (response.data?.result?.total ?: 0).toString()
        }
    }

    fun handleSyncResponse(response: ApiResponse<SyncContactResponse>) {
        if (response.status == ApiResponse.Status.SUCCESS) {
            AppUtils.toastSuccess(requireContext(), response.data?.message)
        }
    }

    /** Opens the deeds screen on the given page (1 Memory, 2 Charity, 3 Mentorship, 4 Health). */
    fun selectTab(tab: Int) {
        // Pages are zero-based in the intent, so selectTab(3) sends tabSelected 2.
        startActivity(Intent(requireContext(), DeedsActivity::class.java).putExtra("tabSelected", tab - 1))
    }

    /** Completing the profile and updating the address both happen on the about screen. */
    fun onProfileAction() {
        replaceFragment(ProfileAboutExperienceFragment())
    }

    /** Account deletion lives in Settings. */
    fun onItemSelected(item: Any?) {
        replaceFragment(SettingsFragment())
    }

    fun unMarkDeceased() {
        // Does nothing while requestParams is null.
        requestParams?.let { profileViewModel.getUnMarkDecessed(it) }
    }

    /** The picked photo is uploaded, then its address becomes the profile picture. */
    override fun imagesToAct(data: List<String>) {
        // An empty pick returns without starting an upload.
        if (data.isEmpty()) return
        (activity as? FragmentActivity)?.startUpload("profile-Image", data, this, 1)
    }

    override fun onAudioClick() {
    }

    override fun GetS3CallBack(result: Boolean, s3UrlsList: List<String>) {
        // Only the first URL is used; a failed upload or an empty list changes nothing.
        val url = s3UrlsList.firstOrNull()
        if (result && url != null) {
            // The new URL is stored and drawn before the server update is requested, so the local
            // picture changes even if that update later fails.
            preferenceHelper.put("profile_pic_path", url)
            binding.civUserPic.setImageValues(
                url, userId, preferenceHelper.get("first_name"), preferenceHelper.get("last_name"), "0", 0, true
            )
            // Skipped when requestParams is null, which leaves only the local change.
            requestParams?.let { profileViewModel.triggerUpdateProfilePic(it, UpdateProfileRequest(url)) }
        }
    }

    override fun onProgress(percent: Int, bytesRead: Long, totalBytes: Long, state: String) {
    }

    override fun onFileUploaded(isSuccess: Boolean, state: String, s3Url: String) {
    }
}
