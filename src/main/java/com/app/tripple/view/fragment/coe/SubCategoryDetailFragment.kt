/*
 * Shows one council sub-category: a header with experience, member count and follow state, and a
 * paged list of questions filtered by ALL, NEW, ANSWERED or UNANSWERED. onViewsInitialized wires
 * the views, the two pagers and the LiveData observers, then getData either asks the view model
 * for the detail and page 1 of questions or, when offline, rebuilds both from JSON that earlier
 * responses cached in preferences. questionList is shared with the question adapter and is changed
 * in place: pages are appended to it, while filter changes, sub-category switches and online
 * reloads clear it and reset pageNumber to 1. A bottom sheet switches sub-category, reading either
 * the category's embedded list or a list that the server pages in. Friend selection and the
 * no-data and no-connection views are driven by friendsViewModel responses and adapter callbacks.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subcategory.SubCategoryRefreshTask
import com.app.tripple.R
import com.app.tripple.adapter.CouncilMyCouncilQuestionAdapter
import com.app.tripple.adapter.CouncilSubCategoryAskAdapter
import com.app.tripple.adapter.CouncilSubCategoryItemSelectListener
import com.app.tripple.adapter.WishesFriendsAdapter
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.databinding.BottomSheetSubCategoryBinding
import com.app.tripple.databinding.FragmentSubCategoryDetailBinding
import com.app.tripple.listeners.CoeListener
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.coe.CouncilSubCategoryDetail
import com.app.tripple.model.response.coe.CouncilSubCategoryResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.SuffixUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Callbacks from the question adapter, the sub-category picker, the friends adapter and
 * CoeActivity all act on the same questionList, follow state and view binding.
 */
class SubCategoryDetailFragment : BaseFragment<FragmentSubCategoryDetailBinding>(), ViewClickListener,
    CouncilSubCategoryItemSelectListener, WishesFriendsListener, CoeListener {

    override fun getLayoutId() = R.layout.fragment_sub_category_detail
    internal val councilViewModel: CouncilOfEldersViewModel by viewModel()
    /**
     * Built once as the fragment is constructed, so the access token read from preferences at that
     * moment is sent with every later request.
     */
    internal val requestHeaders = mutableMapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en"
    )
    /**
     * The question adapter holds this list by reference, so it is cleared and appended in place
     * and then the adapter is notified; replacing the list would detach it from the adapter.
     */
    internal val questionList = arrayListOf<CouncilQuestion>()
    internal lateinit var viewBinding: FragmentSubCategoryDetailBinding
    private var subCategoryDetail: CouncilSubCategoryDetail? = null

    lateinit var category: CouncilMyCouncilCategory
    lateinit var subCategory: CouncilMyCouncilSubCategory
    /**
     * 1 means the user follows the sub-category and any other value means not; the follow button
     * sends the opposite of this value.
     */
    internal var followState: Int = 0
    /**
     * 1-based page of questions; a page-1 response is also cached for offline use.
     */
    internal var pageNumber = 1
    /**
     * Page for the server-paged sub-category list, used only when the category has no embedded
     * sub-category list.
     */
    internal var subCategoryPage = 1
    /**
     * Sent as the question filter and shown in tvAll; each menu choice resets it together with the
     * page.
     */
    internal var selectedFilter = "ALL"
    private var actionType: CouncilActionType? = null
    private lateinit var adapter: CouncilMyCouncilQuestionAdapter
    private var subCategories: List<CouncilSubCategory>? = null
    lateinit var dialogSubcategory: BottomSheetDialog
    lateinit var dialogSubCategoryBinding: BottomSheetSubCategoryBinding
    internal var subCategoryAdapter: CouncilSubCategoryAskAdapter? = null
    /**
     * Collects pages from councilSubCategory for the picker; an empty page sets
     * hasNoMoreSubCategories instead of adding anything.
     */
    internal val allSubCategories = arrayListOf<CouncilSubCategory>()
    private var selectedSubCategory: CouncilSubCategory? = null
    /**
     * Index in questionList of the last tapped question; it is -1 until a tap, which the getOrNull
     * in activityLauncher tolerates.
     */
    internal var selectedPosition = -1
    internal val pubNub by lazy { PubNubProvider() }
    internal var isLoading = false
    /** Set once a page of questions comes back short or fails; the question pager then stops. */
    internal var isLastPage = false
    internal val chatModel: ChatModel by viewModel()
    internal val friendsViewModel: AddFamilyMemberViewModel by viewModel()
    private var isFirstLoad = false
    /**
     * Becomes true on the first empty sub-category page and stops the picker's pager from asking
     * for more.
     */
    internal var hasNoMoreSubCategories = false
    /**
     * Exposed to the picker's pager through isLoading() and cleared by
     * handleExperienceSubcategoryResponse on success or error.
     */
    internal var subCategoryIsLoading = false
    /**
     * Friends ticked in the friends adapter; it is handed back to each new adapter so ticks
     * survive a reload of the list.
     */
    var selectedFriends: MutableList<FriendsResult> = mutableListOf()
    internal var reportBottomSheet: OtherProfileReportBottomSheetFragment? = null
    internal val initialPage = 1

    internal var friendsAdapter: WishesFriendsAdapter? = null
    internal var friendsRecyclerView: RecyclerView? = null
    internal var noDataImage: ImageView? = null
    internal var noDataText: TextView? = null
    internal var noDataSubtext: TextView? = null
    internal var emptyStateText: TextView? = null
    internal var noConnectionImage: ImageView? = null
    internal var noConnectionText: TextView? = null
    internal var noConnectionView: NestedScrollView? = null
    var searchQuery = ""
    internal val friendList = ArrayList<FriendsResult>()
    internal var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Used for the question detail and all-sub-categories screens. On any return it reloads
     * through getData; on RESULT_OK it also copies the answer, like and comment counts from the
     * extras onto the question at selectedPosition, if the list still holds one there. A missing
     * extra counts as 0.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            getData()
            if (it.resultCode == Activity.RESULT_OK) {
                val answerCount = it.data?.getIntExtra("ANSWER_COUNT", 0) ?: 0
                val likeCount = it.data?.getIntExtra("LIKE_COUNT", 0) ?: 0
                val commentCount = it.data?.getIntExtra("COMMENT_COUNT", 0) ?: 0
                questionList.getOrNull(selectedPosition)?.apply {
                    this.answer = answerCount
                    this.likes = likeCount
                    this.is_liked = likeCount
                    this.commentCount = commentCount
                }
                // The row is redrawn even when getOrNull found no question.
                viewBinding.rvPost.adapter?.notifyItemChanged(selectedPosition)
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // All later view access goes through this field, which stays valid only from this point
        // on.
        viewBinding = binding as FragmentSubCategoryDetailBinding
        (activity as CoeActivity).setCoeReceivedListener(this)
        // Both arguments are required: a missing one makes the cast of null to a non-null type
        // throw.
        category = arguments?.getSerializable("CATEGORY") as CouncilMyCouncilCategory
        subCategory = arguments?.getSerializable("SUB_CATEGORY") as CouncilMyCouncilSubCategory
        arguments?.getBoolean("IS_SPECIAL_CATEGORY", false)
        val userId: Int = getPreferenceHelper()["user_id", 0]
        // The report sheet is built with the sub-category id held at this point.
        reportBottomSheet = OtherProfileReportBottomSheetFragment.getInstance(
            requestHeaders,
            userId,
            subCategory.subCategoryId,
            6,
            getPreferenceHelper()
        )
        adapter = CouncilMyCouncilQuestionAdapter(
            questionList,
            this,
            preferenceHelper = getPreferenceHelper()
        )

        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvPost.layoutManager = layoutManager
        viewBinding.rvPost.adapter = adapter

        // Question pager: each load-more raises pageNumber and asks for the next page, but only
        // when online and no request is in flight; the question observer clears isLoading again.
        viewBinding.rvPost.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun onLoadMore() {
                if (Connectivity.isConnected(requireContext()) && !isLoading) {
                    isLoading = true
                    pageNumber++
                    loadQuestions()
                }
            }

            override fun isLoading(): Boolean = isLoading

            override fun isLastPage(): Boolean = false

        })

        viewBinding.tvTitle.text = subCategory.subCategoryNAme
        // Shares only the sub-category name as plain text through the system chooser.
        viewBinding.ivShare.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, subCategory.subCategoryNAme)
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, null))
        }
        // Any item of delete_menu opens the report sheet.
        viewBinding.ivDots.setOnClickListener { anchor ->
            val popupMenu = PopupMenu(requireContext(), anchor)
            popupMenu.menuInflater.inflate(R.menu.delete_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                reportBottomSheet?.show(
                    requireActivity().supportFragmentManager,
                    OtherProfileReportBottomSheetFragment::class.java.simpleName
                )
                true
            }
            popupMenu.show()
        }
        viewBinding.tvMembers.setOnClickListener {
            val intent =
                Intent(requireContext(), FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.FollowedUsers)
                    .putExtra("SUB_CATEGORY", subCategory)
            requireActivity().startActivity(intent)
        }
        // Any filter choice clears the list, resets to page 1 and maps the menu id to a filter
        // string, with unknown ids falling to UNANSWERED. For example, filter_answered gives
        // "ANSWERED", tvAll reads "ANSWERED > " and getData fetches page 1 again. The offline
        // cache is keyed by sub-category id only, so offline it shows the last stored page 1
        // whatever filter that page had.
        viewBinding.tvFilter.setOnClickListener { filterView ->
            if (filterView.visibility == View.VISIBLE) {
                val popupMenu = PopupMenu(requireContext(), filterView)
                popupMenu.menuInflater.inflate(
                    R.menu.filter_questions_menu,
                    popupMenu.menu
                )
                popupMenu.setOnMenuItemClickListener {
                    questionList.clear()
                    pageNumber = 1
                    selectedFilter =
                        when (it.itemId) {
                            R.id.filter_all -> "ALL"
                            R.id.filter_new -> "NEW"
                            R.id.filter_answered -> "ANSWERED"
                            else -> "UNANSWERED"
                        }

                    if (TextUtils.isEmpty(selectedFilter)) {
                        viewBinding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_gray, 0, 0, 0
                        )
                    } else {
                        viewBinding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_filter_white, 0, 0, 0
                        )
                    }
                    viewBinding.tvAll.text = StringBuilder()
                        .apply {
                            append(selectedFilter)
                            append(" > ")
                        }
                    getData()
                    true
                }
                popupMenu.show()
            }
        }
        // Sends "0" to unfollow when followState is 1 and "1" otherwise; the button and member
        // count change only once the follow response succeeds.
        viewBinding.tvFollow.setOnClickListener {
            councilViewModel.councilFollowSubCategory(
                requestHeaders,
                CouncilFollowSubCategoryRequest(subCategory.subCategoryId, if (followState == 1) "0" else "1")
            )
        }
        // dialogSubcategory is assigned further down in this method, which finishes before any
        // click can be handled. The sheet is pinned to the bottom at full width.
        viewBinding.tvTitle.setOnClickListener {
            dialogSubcategory.show()
            val layoutParams = dialogSubcategory.window?.attributes
            layoutParams!!.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogSubcategory.window!!.attributes = layoutParams
            // Loads page 1 only when the category has no embedded list and nothing has been loaded
            // yet, so reopening the sheet does not append the same sub-categories twice.
            if (category.subCategory == null && allSubCategories.isEmpty()) {
                subCategoryPage = 1
                getSubcategoryList(category.categoryId)
            }
        }
        viewBinding.ivSearch.setOnClickListener(SubCategoryDetailClickListener(this, 6))
        viewBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        viewBinding.ivCoe.setOnClickListener {
            val intent =
                Intent(requireContext(), FragmentActivity::class.java).putExtra(
                    "TO",
                    TargetScreen.AllSubCategories
                )
            activityLauncher.launch(intent)
        }
        // Starts both loads before the picker dialog and the observers below are set up.
        getData()

        dialogSubCategoryBinding = BottomSheetSubCategoryBinding.inflate(layoutInflater)
        dialogSubcategory = DialogUtils.bindingBottomSheetDialog(
            requireContext(),
            dialogSubCategoryBinding
        )
        dialogSubCategoryBinding.etSearch.visibility = View.GONE
        dialogSubCategoryBinding.tvCategory.text = category.categoryName
        dialogSubCategoryBinding.consAddSubcategory.visibility = View.GONE

        // With an embedded sub-category list the picker shows it all at once and marks the current
        // sub-category; without one it pages from the server.
        if (category.subCategory != null) {

            // Each embedded entry keeps its id and name for CouncilSubCategory.
            subCategories = category.subCategory?.map {
                CouncilSubCategory(it.subCategoryId, it.subCategoryNAme, 0)
            }?.toMutableList()

            selectedSubCategory =
                CouncilSubCategory(
                    subCategory.subCategoryId,
                    subCategory.subCategoryNAme,
                    0
                )

            subCategoryAdapter =
                CouncilSubCategoryAskAdapter(
                    subCategories,
                    selectedSubCategory,
                    this
                )
            dialogSubCategoryBinding.rcvSubCategory.layoutManager =
                LinearLayoutManager(requireContext())
            dialogSubCategoryBinding.rcvSubCategory.adapter =
                subCategoryAdapter
        } else {

            // selectedSubCategory is still null at this point, so the server-paged picker starts
            // with nothing marked.
            subCategoryAdapter = CouncilSubCategoryAskAdapter(
                allSubCategories,
                selectedSubCategory,
                this
            )
            val subCategoryLayoutManager = LinearLayoutManager(requireContext())
            dialogSubCategoryBinding.rcvSubCategory.layoutManager =
                subCategoryLayoutManager
            dialogSubCategoryBinding.rcvSubCategory.adapter =
                subCategoryAdapter
            // The picker's pager stops once hasNoMoreSubCategories is set and reports
            // subCategoryIsLoading through isLoading().
            dialogSubCategoryBinding.rcvSubCategory.addOnScrollListener(
                object : PaginationListener(subCategoryLayoutManager) {
                    override fun onLoadMore() {
                        if (Connectivity.isConnected(requireContext()) && !hasNoMoreSubCategories) {
                            subCategoryIsLoading = true
                            subCategoryPage++
                            getSubcategoryList(category.categoryId)
                        }
                    }

                    override fun isLoading(): Boolean = subCategoryIsLoading

                    override fun isLastPage(): Boolean = false

                })
        }
        // Friend list results go to onConnectionsResponse and errors go to the shared toast
        // handling; other statuses are ignored.
        friendsViewModel.friendsData.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ApiResponse.Status.SUCCESS -> onConnectionsResponse(response)
                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {}
            }
        }
        // The first item of the result list is the detail. It is cached as JSON under the
        // sub-category name, which getData reads when offline, and then bound. An empty list
        // leaves the header as it was. A null name makes the !! throw.
        councilViewModel.councilSubCategoryDetailResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val detail = response.data?.result?.list?.firstOrNull()
                    if (detail != null) {
                        getPreferenceHelper().put(
                            subCategory.subCategoryNAme!!,
                            Gson().toJson(detail)
                        )
                        bindSubCategoryDetail(detail)
                    }
                }

                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {}
            }
        }
        // On success the follow state flips and the member count moves by one locally rather than
        // being fetched again. For example, followState 1 with 12 followers becomes state 0, the
        // button reads "Follow" and the count becomes 11.
        councilViewModel.councilFollowSubCategoryResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val newState = if (followState == 1) 0 else 1
                    updateFollowButton(newState)
                    updateMembers(newState)
                }

                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {}
            }
        }
        // isLoading is cleared on every emission, whatever its status, so the pager can ask again
        // after an error.
        councilViewModel.councilQuestionsResponse.observe(viewLifecycleOwner) { response ->
            isLoading = false
            when (response?.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val questions = response.data?.result?.list
                    // Only page 1 is cached, under the sub-category id, for getData's offline
                    // path.
                    if (pageNumber == 1) {
                        getPreferenceHelper().put(
                            subCategory.subCategoryId.toString(),
                            Gson().toJson(questions)
                        )
                    }
                    // Pages are appended; an empty or null page changes nothing on screen.
                    if (!questions.isNullOrEmpty()) {
                        questionList.addAll(questions)
                        viewBinding.rvPost.adapter?.notifyDataSetChanged()
                    }
                }

                ApiResponse.Status.ERROR -> response.error?.let { onError(it) }
                else -> {}
            }
        }
        councilViewModel.councilSubCategoryResponse.observe(viewLifecycleOwner) { response ->
            handleExperienceSubcategoryResponse(response)
        }
        MixPanelUtility.screenCaptureEvent(
            MixPanelConstant.SUB_CATEGORY_DETAIL
        )
    }

    /**
     * Asks for 10 sub-categories of the given category at subCategoryPage, with an empty search
     * string.
     */
    internal fun getSubcategoryList(categoryId: Int?) {
        councilViewModel.councilSubCategory(requestHeaders, subCategoryPage, 10, categoryId, "")
    }

    /**
     * LOADING is ignored. SUCCESS appends a non-empty page, while an empty or null page marks the
     * end of the list. ERROR shows the server's message for codes 400, 401 and 500 and a generic
     * message for any other code. Any other status, including a null response, shows "something
     * went wrong".
     */
    internal fun handleExperienceSubcategoryResponse(response: ApiResponse<*>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {}

            ApiResponse.Status.SUCCESS -> {
                subCategoryIsLoading = false
                val list = (response?.data as CouncilSubCategoryResponse?)?.result?.list
                if (!list.isNullOrEmpty()) {
                    allSubCategories.addAll(list)
                    // Posting defers the refresh to the view's message queue, outside the scroll
                    // callback that may have started this load; RecyclerView rejects adapter
                    // changes made while it computes a layout or scrolls.
                    dialogSubCategoryBinding.rcvSubCategory.post {
                        subCategoryAdapter?.notifyDataSetChanged()
                    }
                } else {
                    hasNoMoreSubCategories = true
                }
            }

            ApiResponse.Status.ERROR -> {
                subCategoryIsLoading = false
                // hideProgress is called only while the fragment is attached to an activity.
                if (activity != null) {
                    (activity as BaseActivity<*>).hideProgress()
                }
                val code = response?.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(requireActivity(), response?.error?.message)
                    return
                }
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Does nothing while noDataImage is null; the three views are hidden together.
     */
    internal fun hideNoData() {
        if (noDataImage != null) {
            noDataImage?.visibility = View.GONE
            noDataText?.visibility = View.GONE
            noDataSubtext?.visibility = View.GONE
        }
    }

    /**
     * Null entries are dropped and the rest are sorted by full name, ignoring case, with a null
     * name counted as empty. For example, "bob", "Alice" and a null name sort as the null name,
     * "Alice", "bob". An empty or null list only shows noConnectionView and leaves friendList as
     * it was.
     */
    internal fun onConnectionsResponse(response: ApiResponse<*>) {
        (activity as BaseActivity<*>).hideProgress()
        noConnectionImage?.setImageResource(R.drawable.ic_feeds_my_connections)
        noConnectionText?.text = getString(R.string.no_connection_found)
        val list = (response.data as FriendsResponse?)?.result?.list
        if (!list.isNullOrEmpty()) {
            noConnectionView?.visibility = View.GONE
            friendList.clear()
            friendList.addAll(list.filterNotNull())
            friendList.sortWith { first, second ->
                first.fullName.orEmpty().compareTo(second.fullName.orEmpty(), ignoreCase = true)
            }
            setupFriendsAdapter()
        } else {
            noConnectionView?.visibility = View.VISIBLE
        }
    }

    /**
     * Codes 400, 401 and 500 show the server's message; any other code shows the
     * internal-server-error string.
     */
    internal fun onError(error: ApiResponse.ApiError) {
        (activity as BaseActivity<*>).hideProgress()
        when (error.code) {
            400, 401, 500 -> AppUtils.toastError(requireActivity(), error.message)
            else -> AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
        }
    }

    /**
     * Only shows the view; other code paths hide it again.
     */
    internal fun showNoConnection() {
        noConnectionView?.visibility = View.VISIBLE
    }

    /**
     * Does nothing while noDataImage is null; otherwise it replaces the no-connection view with
     * the no-data views.
     */
    internal fun showNoData() {
        if (noDataImage != null) {
            noConnectionView?.visibility = View.GONE
            noDataImage?.visibility = View.VISIBLE
            noDataText?.visibility = View.VISIBLE
            noDataSubtext?.visibility = View.VISIBLE
        }
    }

    /**
     * The channel is stamped with the current time in nanoseconds, sent as a string.
     */
    internal fun updateChannel(channel: String) {
        val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        chatModel.updateChannel(UpdateChannelBody(channel, timeStamp.toString()), requestHeaders)
    }

    // 1 adds a member, 0 removes one without going below zero
    internal fun updateMembers(followStatus: Int) {
        // Does nothing until a detail has been bound by bindSubCategoryDetail.
        subCategoryDetail?.let { detail ->
            if (followStatus == 1) {
                detail.followers = detail.followers?.plus(1)
            }
            // Null followers stay null in both branches. For example, 1 follower with status 0
            // becomes 0, and a second unfollow leaves it at 0.
            if (followStatus == 0 && detail.followers != 0) {
                detail.followers = detail.followers?.minus(1)
            }
            viewBinding.tvMembers.text = SuffixUtils.getMemberSuffix(detail.followers)
        }
    }

    /**
     * A new adapter is built on every friends response, and the saved selection is passed to it so
     * that earlier ticks still show.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setupFriendsAdapter() {
        friendsAdapter = WishesFriendsAdapter(friendList, this)
        friendsRecyclerView?.adapter = friendsAdapter
        friendsAdapter!!.setSelectedConnectionList(selectedFriends)
        friendsAdapter!!.notifyDataSetChanged()
    }

    /**
     * Switches the whole screen to the picked sub-category: the sheet closes, the list empties,
     * the page resets and subCategory is replaced, so the detail, the questions and the cache keys
     * all follow the new id and name.
     */
    override fun onSubCategorySelectListener(position: Int) {
        dialogSubcategory.dismiss()
        questionList.clear()
        adapter.notifyDataSetChanged()
        pageNumber = 1
        // The position indexes the adapter's own list, so the same code serves both the embedded
        // and the server-paged picker.
        selectedSubCategory = subCategoryAdapter?.itemList?.get(position)
        selectedSubCategory?.let {
            subCategory = CouncilMyCouncilSubCategory(it.id, it.name)
            councilViewModel.councilSubCategoryDetails(
                requestHeaders,
                subCategory.subCategoryId
            )
            loadQuestions()
        }
    }

    /**
     * The create-post button belongs to the host activity, so its listener is set again on each
     * resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as CoeActivity).binding.ibCreatePost.setOnClickListener(SubCategoryDetailClickListener(this, 9))
    }

    /**
     * position must be non-null and actionType must be a CouncilActionType, or the !! or the cast
     * throws.
     */
    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {
        selectedPosition = position!!
        this.actionType = actionType as CouncilActionType
        when (this.actionType) {
            // Opens the list of users who liked the tapped question.
            CouncilActionType.LIKE_PAGE -> {
                requireContext().startActivity(
                    Intent(requireContext(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.CouncilLike)
                        .putExtra("POST_ID", questionList[selectedPosition]?.id)
                )
            }

            // Opens the question detail through activityLauncher, so the counts returned from that
            // screen are copied back onto this row.
            CouncilActionType.ANSWER_COUNT -> {
                val intent =
                    Intent(requireContext(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.CouncilQuestionDetail)
                        .putExtra("OBJECT", questionList[selectedPosition]?.id)
                        .putExtra("IS_SPECIAL_CATEGORY", false)
                activityLauncher.launch(intent)
            }

            else -> {
                // Any other action is a like toggle: "1" for QUESTION_LIKE and "0" for all others.
                councilViewModel.councilQuestionLikeUnlike(
                    requestHeaders,
                    CouncilQuestionLikeUnLikeRequest(
                        questionList[selectedPosition]?.id,
                        if (this.actionType == CouncilActionType.QUESTION_LIKE) "1" else "0"
                    )
                )
            }
        }
    }

    /**
     * Asks for 10 questions at pageNumber for the current sub-category and filter; callers reset
     * or raise pageNumber before calling it.
     */
    fun loadQuestions() {
        councilViewModel.councilQuestions(
            requestHeaders, pageNumber, 10, subCategory.subCategoryId, selectedFilter, null
        )
    }

    /**
     * Redraws the whole question list after a page arrives, whether or not it brought new
     * questions.
     */
    internal fun notifyDataChanged(hasNewQuestions: Boolean = true) {
        SubCategoryRefreshTask(this, if (hasNewQuestions) 0 else 1).run()
    }

    /**
     * Experience text is parsed as a number and shown with one decimal in the default locale: "7"
     * shows as "7.0", unparseable text as "0.0", and a null or empty value as "0".
     */
    internal fun bindSubCategoryDetail(detail: CouncilSubCategoryDetail) {
        subCategoryDetail = detail
        viewBinding.tvTotExp.text =
            if (!detail.expierience.isNullOrEmpty()) "%.1f".format(detail.expierience?.toDoubleOrNull() ?: 0.0)
            else "0"
        viewBinding.tvMembers.text = SuffixUtils.getMemberSuffix(detail.followers)
        // followState is stored before updateFollowButton so the next tap sends the opposite of
        // the server's state.
        followState = detail.is_follow
        updateFollowButton(followState)
        viewBinding.tvTitle.text = subCategory.subCategoryNAme
    }

    /**
     * Only 1 shows "Following" with its icon; any other value shows "Follow" with no icon. The
     * value is also stored as followState.
     */
    internal fun updateFollowButton(r: Int) {
        viewBinding.tvFollow.apply {
            text = if (r == 1) "Following" else "Follow"
            setCompoundDrawablesWithIntrinsicBounds(if (r == 1) R.drawable.ic_btn_following else 0, 0, 0, 0)
        }
        followState = r
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getData() {
        if (Connectivity.isConnected(activity)) {
            councilViewModel.councilSubCategoryDetails(
                requestHeaders,
                subCategory.subCategoryId
            )
        } else {
            // The offline detail cache is keyed by sub-category name, so a null name throws; only
            // a non-empty stored string is parsed.
            val details = getPreferenceHelper()[subCategory.subCategoryNAme!!]
            if (details.isNotEmpty()) {
                val item: CouncilSubCategoryDetail = Gson().fromJson(
                    details, object : TypeToken<CouncilSubCategoryDetail>() {}.type
                )
                bindSubCategoryDetail(item)
            }

        }

        if (Connectivity.isConnected(activity)) {
            questionList.clear()
            pageNumber = 1
            adapter.notifyDataSetChanged()
            loadQuestions()
        } else {
            // The cached page 1 replaces the list rather than being appended to it.
            val details = getPreferenceHelper()[subCategory.subCategoryId.toString()]
            if (details.isNotEmpty()) {
                val list: List<CouncilQuestion> = Gson().fromJson(
                    details, object : TypeToken<List<CouncilQuestion>>() {}.type
                )
                this@SubCategoryDetailFragment.questionList.clear()
                this@SubCategoryDetailFragment.questionList.addAll(list)
                viewBinding.rvPost.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Duplicates are detected with equals; removal in onRecipientRemoveListener matches on id
     * instead.
     */
    override fun onSelectionListener(friendData: FriendsResult) {
        if (!selectedFriends.contains(friendData)) {
            selectedFriends.add(friendData)
        }
    }

    override fun onRecipientRemoveListener(friendData: FriendsResult) {
        selectedFriends.removeIf { it.id == friendData.id }
    }

    /**
     * The category and sub-category arguments are ignored: the create-post button is animated and
     * the current sub-category is reloaded.
     */
    override fun onUpdateCoeListener(category: CouncilMyCouncilCategory?, subCategory: CouncilMyCouncilSubCategory?) {
        val ibCreatePost = (activity as CoeActivity).binding.ibCreatePost
        startAntiClockAnimation(ibCreatePost)
        getData()
    }

    override fun onCreateCoeQuestion(
        category: CouncilMyCouncilCategory?,
        subCategory: CouncilMyCouncilSubCategory?,
        subCategoryDetail: TargetScreen?
    ) {
    }

    override fun onBereavementCreatePost() {
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
