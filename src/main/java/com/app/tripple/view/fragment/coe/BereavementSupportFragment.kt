/*
 * Shows a paged list of council questions for one sub-category. Users can like, unlike or open a
 * question, and the fragment also holds a friends list that a recipient picker filters and selects
 * from. onViewsInitialized sets up the views and adapters and registers observers on the view
 * models. Requests go out through the view models, and their results come back through those
 * observers, which fill questionList or connectionList and refresh the adapters. Paging state is
 * shared by the scroll listener, the questions observer and the two reset paths, refreshLauncher
 * and onBereavementCreatePost; each reset clears the list and sets page back to 1 before
 * reloading.
 */
package com.app.tripple.view.fragment.coe

import app.subcategory.BereavementActivityResultCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.CouncilMyCouncilQuestionAdapter
import com.app.tripple.adapter.WishesFriendsAdapter
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.databinding.FragmentBreavementSupportBinding
import com.app.tripple.listeners.CoeListener
import com.app.tripple.listeners.CouncilListener
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.TrippleApplication
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.activities.chat.model.UpdateChannelBody
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment
import com.app.tripple.utility.PaginationListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pubnub.api.PubNub
import org.koin.androidx.viewmodel.ext.android.viewModel

class BereavementSupportFragment: BaseFragment<FragmentBreavementSupportBinding>(),
    ViewClickListener, WishesFriendsListener, CoeListener {

    companion object {
        /**
         * Fallback used when reading the stored user id for the report sheet.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onViewsInitialized; because it is lateinit, reading it before then throws.
     */
    internal lateinit var viewBinding: FragmentBreavementSupportBinding

    private val councilViewModel: CouncilOfEldersViewModel by viewModel()
    /**
     * Built once when the fragment instance is constructed, so the access token is read from
     * preferences at that moment and then used by every request in this fragment.
     */
    internal val authHeaders: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Backing list shared with the questions adapter; pages are appended to it, and only the reset
     * paths clear it.
     */
    internal val questionList = ArrayList<CouncilQuestion>()
    /**
     * Page to request next; starts at 1 and is incremented before each load-more request.
     */
    internal var page = 1
    /**
     * Set when a page comes back short or a request fails, and exposed to the scroll listener
     * through isLastPage.
     */
    internal var lastPageReached = false
    /**
     * True from a load-more request until its successful response arrives.
     */
    private var loading = false

    /**
     * Filter value sent with every questions request.
     */
    private val questionFilter = "ALL"
    /**
     * Index into questionList of the row last clicked; -1 until onViewClick runs.
     */
    var selectedPosition = -1
    var actionType :CouncilActionType? = null
    internal lateinit var adapter: CouncilMyCouncilQuestionAdapter
    internal var subCategoryId: Int? = null
    internal var reportSheet: OtherProfileReportBottomSheetFragment? = null
    internal var categoryId: Int? = null

    /**
     * Resolved from the application on first access only.
     */
    internal val pubNub: PubNub? by lazy {
        TrippleApplication.getInstance().getPubNub()
    }
    internal val chatModel by viewModel<ChatModel>()
    internal val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    var connectionsRecycler: RecyclerView? = null
    var friendsAdapter: WishesFriendsAdapter? = null
    internal val startPage = 1
    /**
     * Last text typed in the recipient search, written by the recipient text watcher.
     */
    var searchQuery: String? = ""
    var recipientBottomSheet: BottomSheetDialog? = null

    internal var noDataImage: ImageView? = null
    internal var noDataTitle: TextView? = null
    internal var noDataSubtitle: TextView? = null
    internal var noDataText: TextView? = null
    internal var emptyStateLayout: ConstraintLayout? = null
    internal var noConnectionImage: ImageView? = null
    internal var noConnectionText: TextView? = null

    val connectionList = ArrayList<FriendsResult>()
    /**
     * Friends the user has picked, kept apart from connectionList so that a rebuilt adapter can be
     * told which rows are selected.
     */
    var selectedFriends: MutableList<FriendsResult> = ArrayList()

    /**
     * Receives the result of the question detail screen opened from onViewClick.
     */
    private val questionDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), BereavementActivityResultCallback(this, 0)
    )
    /**
     * On RESULT_OK this discards all loaded pages and loads again from page 1, notifying the
     * adapter right after clearing so it never shows rows already removed from questionList. Other
     * result codes leave the list untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            page = 1
            lastPageReached = false
            questionList.clear()
            adapter.notifyDataSetChanged()
            loadQuestions()
        }
    }

    internal fun loadQuestions() {
        // Requests 10 items per page, and the questions observer treats fewer than 10 as the last
        // page, so the two numbers must change together.
        councilViewModel.councilQuestions(authHeaders, page, 10, subCategoryId, questionFilter, null)
    }

    /**
     * The title and subtitle are hidden only when noDataImage is set, because they are handled
     * inside its apply block.
     */
    fun hideNoData() {
        noDataImage?.apply {
            visibility = View.GONE
            noDataTitle?.visibility = View.GONE
            noDataSubtitle?.visibility = View.GONE
        }
    }

    /**
     * Does nothing unless noDataImage is set; showing the no-data views also hides the
     * no-connection layout, so only one empty state is visible.
     */
    fun showNoData() {
        if (noDataImage != null) {
            emptyStateLayout?.visibility = View.GONE
            noDataImage?.visibility = View.VISIBLE
            noDataTitle?.visibility = View.VISIBLE
            noDataSubtitle?.visibility = View.VISIBLE
        }
    }

    fun showNoConnection() {
        emptyStateLayout?.visibility = View.VISIBLE
    }

    fun updateChannel(message: String) {
        // The timestamp is sent as a whole-number string of nanoseconds.
        val body = UpdateChannelBody(
            message,
            AppUtils.getTimeStampNanoSecondsWithoutDecimal().toString()
        )
        chatModel.updateChannel(body, authHeaders)
    }

    /**
     * Each call creates a new adapter over connectionList, so the current selectedFriends must be
     * handed to it again or earlier picks would no longer show as selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun refreshFriendsAdapter() {
        friendsAdapter = WishesFriendsAdapter(connectionList, this)
        connectionsRecycler?.adapter = friendsAdapter
        friendsAdapter?.setSelectedConnectionList(selectedFriends)
        friendsAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the answer edit screen with this fragment's category and sub-category ids, passing -1
     * for any id that is null.
     */
    fun getFragment(): Fragment {
        val fragment: Fragment = CouncilAnswerEditFragment()
        val bundle = Bundle()
        bundle.putString("TO", TargetScreen.CouncilEditAnswer.toString())
        bundle.putInt("CATEGORY", categoryId ?: -1)
        bundle.putInt("SUB_CATEGORY", subCategoryId ?: -1)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_breavement_support
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast is needed because the base class passes a generic binding; the layout from
        // getLayoutId must produce this binding type.
        this.viewBinding = binding as FragmentBreavementSupportBinding

        (activity as CoeActivity).setCoeReceivedListener(this)

        // getInt returns -1 when the key is absent, so both ids are -1 rather than null whenever
        // arguments exist; they stay null only when there are no arguments.
        categoryId = arguments?.getInt("CATEGORY", -1)
        subCategoryId = arguments?.getInt("SUB_CATEGORY", -1)
        // The report sheet is created once here with the sub-category id read just above, and
        // every tap on ivDots reuses it.
        reportSheet = OtherProfileReportBottomSheetFragment.getInstance(
            authHeaders, preferenceHelper.get("user_id", DEFAULT_VALUE), subCategoryId,
            AppConstants.REPORT_COE_CATEGORY, preferenceHelper
        )
        adapter = CouncilMyCouncilQuestionAdapter(questionList, this, true, preferenceHelper)
        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvQuestions.layoutManager = layoutManager
        viewBinding.rvQuestions.adapter = adapter


        // onLoadMore marks a request as running and moves to the next page; isLastPage and
        // isLoading expose the shared flags to the listener. Example: page 1 returns 10 items, so
        // scrolling near the end requests page 2; if page 2 returns 4 items, lastPageReached
        // becomes true.
        viewBinding.rvQuestions.addOnScrollListener(
            object : PaginationListener(layoutManager) {

                override fun onLoadMore() {
                    loading = true
                    page++
                    loadQuestions()
                }

                override fun isLastPage() = lastPageReached
                override fun isLoading() = loading
            }
        )

        // Loads the first page.
        loadQuestions()


        // These observers are tied to the fragment view's lifecycle, so they are removed when the
        // view is destroyed.
        addFamilyMemberViewModel.friendsData.observe(viewLifecycleOwner) { result ->

            when (result.status) {

                ApiResponse.Status.LOADING -> {}

                // Progress is hidden and the empty-state texts are set to the connections wording
                // before the list is examined.
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    noConnectionImage?.setImageResource(R.drawable.ic_feeds_my_connections)
                    noConnectionText?.text = getString(R.string.no_connection_found)

                    val newFriends = result.data?.result?.list

                    // A null or empty list leaves connectionList as it was and only shows the
                    // empty-state layout.
                    if (!newFriends.isNullOrEmpty()) {
                        emptyStateLayout?.visibility = View.GONE

                        // The list is replaced rather than appended to, so repeated responses do
                        // not duplicate entries. Because the sort is case-sensitive, a name
                        // starting with "B" sorts before one starting with "a".
                        connectionList.clear()
                        // The sort below uses case-sensitive String.compareTo and treats a null
                        // fName as empty.
                        connectionList.addAll(newFriends.filterNotNull())

                        // Sort connections by first name
                        connectionList.sortWith { first, second -> (first.fName ?: "").compareTo(second.fName ?: "") }

                        // The adapter is rebuilt only after sorting, so it gets the final order.
                        refreshFriendsAdapter()
                    } else {
                        emptyStateLayout?.visibility = View.VISIBLE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    val error = result.error!!

                    (activity as BaseActivity<*>).hideProgress()

                    // Codes 400, 401 and 500 show the server's message; any other code shows the
                    // generic server-error text.
                    when (error.code) {
                        400,401,500 -> {
                            AppUtils.toastError(requireActivity(), error.message)
                        }
                        else -> {
                            AppUtils.toastError(requireContext(), requireContext().getString(R.string.internal_server_error))
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), requireContext().getString(R.string.internal_server_error))
                }
            }
        }
        // Like and unlike results only hide progress or show an error; questionList is not changed
        // on success.
        councilViewModel.councilQuestionLikeUnlikeResponse.observe(viewLifecycleOwner){
            when(it?.status){
                ApiResponse.Status.LOADING->{}
                ApiResponse.Status.SUCCESS->{
                    (activity as BaseActivity<*>).hideProgress()
                }
                ApiResponse.Status.ERROR->{
                    (activity as BaseActivity<*>).hideProgress()
                    when (it?.error?.code) {
                        400,401,500 -> {
                            // A missing server message falls back to the generic error text.
                            AppUtils.toastError(requireActivity(), it.error.message ?: getString(R.string.internal_server_error))
                        }
                        else -> {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                        }
                    }
                }
                else->{AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))}
            }
        }

        // Handles every page of questions, first page and load-more alike.
        councilViewModel.councilQuestionsResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Clearing loading lets the scroll listener ask for the next page.
                    loading = false
                    val result = it.data?.result?.list
                    val list = result ?: emptyList()

                    val size = list.size

                    // Both branches post the adapter refresh, so it runs after the RecyclerView's
                    // current pass rather than inside this callback.
                    if(size != 0){
                         questionList.addAll(list)
                        viewBinding.rvQuestions.post {
                            adapter.notifyDataSetChanged()
                        }
                    }
                    else{
                        viewBinding.rvQuestions.post {
                            adapter.notifyDataSetChanged()
                        }
                    }


                    // Example: a page of 7 items sets lastPageReached, so no more pages are
                    // requested. A page of exactly 10 leaves it false, and the next scroll asks
                    // for the following page, which may come back empty.
                    if (size < 10) lastPageReached = true
                }

                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A failed page stops paging until a reset path sets the flag back to false.
                    lastPageReached = true

                    when (it.error?.code) {
                        400, 401, 500 -> AppUtils.toastError(requireActivity(), it.error.message)
                        else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }

                else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }

        // Each of these two buttons opens a fixed external support site through
        // AppUtils.navigateToUrl.
        viewBinding.btnBetterHelp.setOnClickListener {
            AppUtils.navigateToUrl(requireContext(), "https://www.betterhelp.com/")
        }
        viewBinding.btnTalkSpace.setOnClickListener {
            AppUtils.navigateToUrl(requireContext(), "https://www.talkspace.com/")
        }
        // Passes this fragment as the listener, so the popup reports back through the CoeListener
        // methods below.
        viewBinding.ibCreatePost.setOnClickListener {
            (requireActivity() as CoeActivity).onCreateCoePostPopUp(getString(R.string.title_nigerian_community),
                listener =  this@BereavementSupportFragment, ""
            )
        }
        viewBinding.ivSearch.setOnClickListener(BereavementSupportClickListener(this, 4))

        viewBinding.ivShare.setOnClickListener(BereavementSupportClickListener(this, 5))
        // Configures the shared report sheet before showing it. It is marked as a special category
        // and given a listener that opens the answer popup or the "More Post" dialog; category
        // picks are ignored.
        viewBinding.ivDots.setOnClickListener {
            reportSheet?.setSpecialCategory(true)
            reportSheet?.setCouncilListener(object : CouncilListener{
                override fun onCategoryListener(result: CouncilMyCouncilCategory) {

                }

                override fun onCreateAnswerListener() {
                    (activity as CoeActivity).onCreateCoeAnswerPopUp(
                        getString(R.string.title_nigerian_community), "", this@BereavementSupportFragment
                    )
                }

                override fun onSubCategoryListener(result: CouncilMyCouncilSubCategory) {
                    (activity as CoeActivity).createCoeDialog("More Post")
                }
            })
            reportSheet?.show((activity as CoeActivity).supportFragmentManager, "ReportBottomSheet")
        }
        viewBinding.ivClose.setOnClickListener(BereavementSupportClickListener(this, 7))
        viewBinding.ivCoe.setOnClickListener {
            navigateToCouncilScreen(TargetScreen.Council)
        }

        // Records a screen-view analytics event each time the view is set up.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.BREAVEMENT_SUPPORT)

    }

    override fun onViewClick(
        position: Int?,
        view: View?,
        actionType: Enum<*>?,
        userId: Int?
    ) {
        // position must be non-null and actionType must be a CouncilActionType, or this throws.
        selectedPosition = position!!
        this.actionType = actionType as CouncilActionType
        when (actionType) {
            // LIKE_PAGE and ANSWER_COUNT open screens for the clicked question; every other action
            // type sends a like or unlike request.
            CouncilActionType.LIKE_PAGE -> {
                requireContext().startActivity(
                    Intent(requireContext(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.CouncilLike)
                        .putExtra("POST_ID", questionList[selectedPosition]?.id)
                )
            }
            CouncilActionType.ANSWER_COUNT -> {
                val intent = Intent(requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilQuestionDetail)
                intent.putExtra("OBJECT", questionList[selectedPosition]?.id)
                intent.putExtra("IS_SPECIAL_CATEGORY", true)
                // Launched through questionDetailLauncher so that the detail screen's result comes
                // back to this fragment.
                questionDetailLauncher.launch(intent)
            }

            else -> {
                val selectedItem = questionList[selectedPosition]
                // "1" is sent only for QUESTION_LIKE; any other action type that reaches this
                // branch sends "0", an unlike.
                val body = CouncilQuestionLikeUnLikeRequest(
                    selectedItem?.id,
                    if (actionType == CouncilActionType.QUESTION_LIKE) "1" else "0"
                )
                councilViewModel.councilQuestionLikeUnlike(authHeaders, body)
            }
        }
    }

    /** Opens the chosen support website in the browser. */
    fun openCoeWebsite(category: CoeWebsiteCategory) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(category.url)))
    }

    /**
     * Launches through refreshLauncher, so returning with RESULT_OK reloads the questions.
     */
    private fun navigateToCouncilScreen(screen: Enum<*>) {
        FragmentActivity.launch(
            requireActivity(), screen, activityResultLauncher = refreshLauncher
        )
    }



    /**
     * Left empty; this fragment takes no action on these two listener events.
     */
    override fun onCreateCoeQuestion(
        category: CouncilMyCouncilCategory?,
        subCategory: CouncilMyCouncilSubCategory?,
        subCategoryDetail: TargetScreen?
    ) {

    }

    override fun onUpdateCoeListener(
        category: CouncilMyCouncilCategory?,
        subCategory: CouncilMyCouncilSubCategory?
    ) {
    }

    /**
     * Removes by id, so a different object for the same friend is also removed.
     */
    override fun onRecipientRemoveListener(friendData: FriendsResult) {
        selectedFriends.removeIf { it.id == friendData.id }
    }


    override fun onResume() {
        // The activity's own create-post button is rebound on every resume, so after resuming its
        // popup reports to this fragment.
        super.onResume()
        (activity as CoeActivity).binding.ibCreatePost.setOnClickListener {
            (requireActivity() as CoeActivity).onCreateCoePostPopUp(getString(R.string.title_nigerian_community),
                this ,"")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBereavementCreatePost() {
        // The animation runs only when the host is CoeActivity; the reset below runs either way.
        if(activity is CoeActivity){
            (activity as CoeActivity).binding.ibCreatePost.startAntiClockAnimation()
        }
        // Same reset as refreshLauncher: clear the paging state and the list, notify the adapter,
        // then load page 1.
        page = 1
        lastPageReached = false
        questionList.clear()
        adapter.notifyDataSetChanged()
        loadQuestions()
    }

    override fun onSelectionListener(friendData: FriendsResult) {
        // contains uses equals, so the same friend object is not added twice.
        if (!selectedFriends.contains(friendData)) {
            selectedFriends.add(friendData)
        }
    }
}
