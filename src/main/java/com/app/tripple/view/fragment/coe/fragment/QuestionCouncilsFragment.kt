/*
 * Shows a paged list of council questions with swipe-to-refresh, fetching 50 questions per request
 * through CouncilOfEldersViewModel and reacting to its LiveData responses. onViewsInitialized
 * registers two observers, requests page 1, then builds the adapter and a PaginationListener. That
 * listener advances currentPage and requests the next page, while loadingPage and lastPageReached
 * decide whether more loads may start. The list observer replaces the adapter content on page 1,
 * appends later pages and adds or removes a loading footer. Row taps come back through
 * onViewClick, which opens another screen or sends a like/unlike request.
 */
package com.app.tripple.view.fragment.coe.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.response.coe.CoeQuestionList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.adapter.CoeQuestionListAdapter
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.gson.Gson
import kotlin.math.ceil
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the adapter's listener, so rows call back into notifyItem and onViewClick.
 */
class QuestionCouncilsFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    CoeQuestionListAdapter.CoeQuestionListener {
    lateinit var binding: LayoutRecyclerviewBinding
    /**
     * Once true, isLastPage reports it to the scroll listener and no more pages are requested;
     * only swipe refresh sets it back to false.
     */
    var lastPageReached = false
    /**
     * True from onLoadMore until that page's response arrives; while true, an error also means a
     * loading footer must be removed.
     */
    var loadingPage = false
    lateinit var questionListAdapter: CoeQuestionListAdapter
    var lastActionType: CouncilActionType? = null
    val viewModel: CouncilOfEldersViewModel by viewModel()
    /**
     * Starts high so nothing limits paging before the first response; every successful response
     * replaces it with a computed count.
     */
    var totalPages = 1000
    /**
     * 1-based page number sent as page_no.
     */
    var currentPage = 1
    var selectedPosition = -1
    /**
     * Built once when the fragment instance is created, so the access token is read at that
     * moment; sent as headers with both the list and like requests.
     */
    private val authParams: MutableMap<String, String> = mutableMapOf(
        Pair("access_token", preferenceHelper.get("access_token")),
        Pair("language", "en"),
    )

    override fun getLayoutId(): Int = R.layout.layout_recyclerview

    /**
     * Lets the adapter request a redraw of a single row.
     */
    override fun notifyItem(position: Int) {
        questionListAdapter.notifyItemChanged(position)
    }

    override fun onViewClick(
        position: Int?,
        view: View,
        actionType: Enum<*>,
        questionId: Int?
    ) {
        selectedPosition = position!!
        lastActionType = actionType as CouncilActionType
        // LIKE_PAGE opens the like list for the question, ANSWER_COUNT opens its detail screen
        // through the result launcher, and every other action type is sent as a like toggle.
        when (actionType) {
            CouncilActionType.LIKE_PAGE -> requireContext().startActivity(
                Intent(
                    requireContext(), FragmentActivity::class.java
                ).putExtra("TO", TargetScreen.CouncilLike)
                    .putExtra("POST_ID", questionId)
            )

            CouncilActionType.ANSWER_COUNT -> {
                val intent = Intent(requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilQuestionDetail)
                intent.putExtra("OBJECT", questionId)
                intent.putExtra("IS_SPECIAL_CATEGORY", false)
                resultLauncher.launch(intent)
            }

            else -> {
                // isLike is "1" only for QUESTION_LIKE; any other remaining type sends "0".
                val request = CouncilQuestionLikeUnLikeRequest(
                    questionId = questionId,
                    isLike = if (lastActionType == CouncilActionType.QUESTION_LIKE) "1" else "0"
                )
                viewModel.councilQuestionLikeUnlike(headerRequest = authParams, request = request)
            }
        }
    }

    companion object {
        fun getInstance(type: Int?): QuestionCouncilsFragment {
            val fragment = QuestionCouncilsFragment()
            val bundle = Bundle()
            // A null type is stored as 0.
            bundle.putInt("fromType", type ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment
     * starts, as the Activity Result API requires. The returned result updates or removes the question.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.CallbackDispatcher(this, 24).onActivityResult(it) }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Keeps the typed binding in the field; the observers and listeners below read
        // this.binding rather than the method parameter.
        this.binding = binding as LayoutRecyclerviewBinding
        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_data_found)
        (viewModel.questionListResponse).observe(
            viewLifecycleOwner
        ) {
            Gson().toJson(it)
            when (it.status) {
                ApiResponse.Status.ERROR -> {
                    this.binding.mkLoader.visibility = View.GONE
                    if (activity != null) (activity as BaseActivity<*>).hideProgress()
                    if (::questionListAdapter.isInitialized && questionListAdapter.itemCount == 0) {
                        this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        this.binding.recyclerView.visibility = View.GONE
                    } else {
                        this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                        this.binding.recyclerView.visibility = View.VISIBLE
                    }
                    // An error while online ends paging so scrolling stops requesting; an offline
                    // error leaves paging open so a later scroll can retry.
                    if (Connectivity.isConnected(requireActivity()))
                        lastPageReached = true
                    // The failed request was a next page: the footer goes and currentPage steps
                    // back, so a retry asks for the same page again, e.g. a failed page 3 leaves
                    // currentPage at 2.
                    if (loadingPage) {
                        questionListAdapter.removeLoading()
                        loadingPage = false
                        currentPage -= 1
                    }
                    // A missing error code counts as 400, so it still shows a toast; other codes
                    // show none.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            if (::questionListAdapter.isInitialized && questionListAdapter.itemCount == 0) {
                                this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                this.binding.recyclerView.visibility = View.GONE
                            } else {
                                this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                                this.binding.recyclerView.visibility = View.VISIBLE
                            }
                            AppUtils.toastError(
                                requireActivity(),
                                it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    this.binding.mkLoader.visibility = View.GONE
                    if (activity != null) (activity as BaseActivity<*>).hideProgress()
                    val questionList = it.data?.result?.questionList
                    val listSize = questionList?.size ?: 0
                    val totalSize = it.data?.result?.total ?: 0
                    totalPages = if (totalSize > 0) {
                        // Pages are counted as 50 items each, the page_size sent, rounded up: a
                        // total of 120 gives ceil(2.4) = 3 pages. A total of 0 or a missing total
                        // falls back to 1 page.
                        ceil(totalSize / 50.0).toInt()
                    } else 1
                    // Page 1 covers both the first load and a swipe refresh, so old rows are
                    // cleared and a non-empty page is cached as JSON under coeQuestionList.
                    if (currentPage == 1) {
                        if (listSize == 0) {
                            this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            this.binding.recyclerView.visibility = View.GONE
                        } else {
                            this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                            this.binding.recyclerView.visibility = View.VISIBLE
                        }
                        questionListAdapter.clearData()
                        if (!questionList.isNullOrEmpty()) {
                            val gson = Gson().toJson(questionList)
                            preferenceHelper.put("coeQuestionList", gson.toString())
                        }
                        if (activity != null) (requireActivity() as BaseActivity<*>).hideProgress()
                    } else {
                        // For a later page, the footer added after the previous page is removed
                        // before the new rows are appended.
                        questionListAdapter.removeLoading()
                        loadingPage = false
                    }

                    if (!questionList.isNullOrEmpty()) {
                        questionListAdapter.addData(questionList)
                    }
                    // A footer, and so another page, is offered only while currentPage differs
                    // from totalPages and the page held at least 10 items. With a total of 120,
                    // page 3 equals totalPages and paging ends; a page of 5 items also ends it.
                    if (currentPage != totalPages && listSize != 0 && listSize >= 10) {
                        questionListAdapter.addLoading()
                    } else {
                        lastPageReached = true
                    }
                }

                // Progress shown here is hidden again by the success and error branches.
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()

                else -> {
                    // Any other status hides the loader, picks the empty or list view from the
                    // adapter's item count and toasts the error for 400, 401, 500 or a missing
                    // code.
                    this.binding.mkLoader.visibility = View.GONE
                    if (::questionListAdapter.isInitialized && questionListAdapter.itemCount == 0) {
                        this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        this.binding.recyclerView.visibility = View.GONE
                    } else {
                        this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                        this.binding.recyclerView.visibility = View.VISIBLE
                    }
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> AppUtils.toastError(
                            requireActivity(),
                            it.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }
        }

        (viewModel.councilQuestionLikeUnlikeResponse).observe(
            viewLifecycleOwner
        ) {
            // The like result is only reported: success hides progress and no row is changed here.
            // A null response or unknown status falls to the generic error toast.
            when (it?.status) {
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> AppUtils.toastError(
                            requireActivity(),
                            it.error?.message ?: getString(R.string.internal_server_error)
                        )

                        else -> AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                }

                ApiResponse.Status.LOADING -> {}
                else -> AppUtils.toastError(
                    requireContext(),
                    getString(R.string.internal_server_error)
                )
            }
        }
        // The first page is requested only when online; otherwise a toast is shown and the list
        // stays empty until a swipe refresh.
        if (Connectivity.isConnected(activity)) {
            loadQuestions(currentPage)
        } else {
            AppUtils.toastError(requireActivity(), getString(R.string.no_internet_connection))
        }

        // Resets all paging state and reloads page 1, whose response clears the adapter; the
        // spinner is hidden at once rather than when the response arrives.
        this.binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            lastPageReached = false
            loadingPage = false
            loadQuestions(currentPage)
            this.binding.swipeRefresh.isRefreshing = false
        }

        val layoutManager: LinearLayoutManager =
            object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                // Vertical scrolling is always allowed.
                override fun canScrollVertically() = true
                override fun isSmoothScrollbarEnabled() = true
            }
        this.binding.recyclerView.layoutManager = layoutManager
        questionListAdapter =
            CoeQuestionListAdapter(ArrayList<CoeQuestionList>(), this, preferenceHelper, 0)
        this.binding.recyclerView.adapter = questionListAdapter
        // With no item animator, row changes and footer add/remove happen without animation.
        this.binding.recyclerView.itemAnimator = null
        this.binding.recyclerView.addOnScrollListener(object : PaginationListener(layoutManager) {
            // Marks a load in progress, advances the page and shows mkLoader, which the success
            // and error branches hide again.
            override fun onLoadMore() {
                loadingPage = true
                currentPage += 1
                loadQuestions(currentPage)
                this@QuestionCouncilsFragment.binding.mkLoader.visibility = View.VISIBLE
            }

            // The scroll listener gets the paging flags through these two methods.
            override fun isLastPage() = lastPageReached
            override fun isLoading() = loadingPage
        })
    }

    /**
     * Requests one page of 50 questions; page_size must match the 50 used to compute totalPages.
     * The result arrives through the questionListResponse observer, not as a return value.
     */
    internal fun loadQuestions(page: Int) {
        val params = mutableMapOf("page_no" to page, "page_size" to 50)
        viewModel.getQuestionList(authParams, params)
    }
}
