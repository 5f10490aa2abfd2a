/*
 * Loads the user's questions page by page into CoeQuestionListAdapter and sends row actions either
 * to other screens or to the like request. Data goes from loadQuestions through the view model's
 * LiveData into handleQuestionListResponse. That handler clears the list on page 1 and appends on
 * later pages, and it keeps the loading footer and lastPageReached in step with the page size. The
 * scroll listener and the handler share currentPage, loading and lastPageReached, so these must
 * change together.
 */
package com.app.tripple.view.fragment.coe.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.response.coe.CoeQuestionListResponse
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
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The questions page of "My posts": the user's own questions from council/myQuestionList, paged by
 * 50. Pull to refresh reloads page 1 (app.dispatch2.CallbackDispatcher kind 12) and the detail
 * screen's result updates or removes the tapped row (callback.CallbackDispatcher kind 23).
 */
class MyQuestionFragment : BaseFragment<LayoutRecyclerviewBinding>(), CoeQuestionListAdapter.CoeQuestionListener {
    /**
     * Resolved lazily through Koin on first use and scoped to this fragment.
     */
    private val viewModel by viewModel<CouncilOfEldersViewModel>()
    lateinit var binding: LayoutRecyclerviewBinding
    lateinit var questionListAdapter: CoeQuestionListAdapter
    var isLoaded = false
    /**
     * Page 1 is what makes the response handler clear the list rather than append to it.
     */
    var currentPage = 1
    var lastPageReached = false
    /**
     * Raised by onLoadMore and lowered only when a later page succeeds. The error branch leaves it
     * raised but stops paging through lastPageReached.
     */
    private var loading = false
    /**
     * Holds -1 when the adapter reports no position.
     */
    var selectedPosition = -1

    /**
     * Built once when the fragment is constructed, so every request sends the token stored at that
     * moment. Both the list request and the like request use it.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback.CallbackDispatcher(this, 23).onActivityResult(it)
    }

    companion object {
        fun getInstance(type: Int?): MyQuestionFragment {
            val fragment = MyQuestionFragment()
            val args = Bundle()
            // A null type is stored as 0.
            args.putInt("fromType", type ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview
    }

    fun loadQuestions(page: Int) {
        // The page size of 50 must match the check in handleQuestionListResponse that detects the
        // last page.
        viewModel.getMyAnsweredQuestionList(requestParams, mutableMapOf("page_no" to page, "page_size" to 50))
    }

    override fun onViewsInitialized(binding: ViewDataBinding, rootView: View) {
        this.binding = binding as LayoutRecyclerviewBinding
        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_data_found)
        // The observer is attached before the first load, so the first response reaches
        // handleQuestionListResponse.
        viewModel.myAnsweredQuestionListResponse.observe(this) { handleQuestionListResponse(it) }

        val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        this.binding.recyclerView.layoutManager = lm
        questionListAdapter = CoeQuestionListAdapter(ArrayList(), this, preferenceHelper, 1)
        this.binding.recyclerView.adapter = questionListAdapter
        // With no item animator, notifyItem redraws a changed row in place without a change
        // animation.
        this.binding.recyclerView.itemAnimator = null
        this.binding.recyclerView.addOnScrollListener(object : PaginationListener(lm) {
            override fun onLoadMore() {
                // The flag is raised before the request so further scroll callbacks do not ask for
                // the same page again. The loader stays visible until the response handler hides
                // it.
                loading = true
                currentPage++
                loadQuestions(currentPage)
                this@MyQuestionFragment.binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage(): Boolean = lastPageReached

            override fun isLoading(): Boolean = loading
        })
        this.binding.swipeRefresh.setOnRefreshListener(app.dispatch2.CallbackDispatcher(this, 12))

        // When offline, nothing is requested and the list keeps its initial empty state.
        if (Connectivity.isConnected(activity)) {
            loadQuestions(currentPage)
        } else {
            AppUtils.toastError(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    override fun onViewClick(position: Int?, view: View, actionType: Enum<*>, questionId: Int?) {
        selectedPosition = position ?: -1
        // The cast assumes the adapter only sends CouncilActionType values; any other enum throws
        // ClassCastException.
        when (actionType as CouncilActionType) {
            CouncilActionType.LIKE_PAGE -> startActivity(
                Intent(requireContext(), FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.CouncilLike)
                    .putExtra("POST_ID", questionId)
            )

            // Only this branch goes through resultLauncher, so only the detail screen can report
            // back and update or remove the row at selectedPosition.
            CouncilActionType.ANSWER_COUNT -> resultLauncher.launch(
                Intent(requireContext(), FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.CouncilQuestionDetail)
                    .putExtra("OBJECT", questionId)
                    .putExtra("IS_SPECIAL_CATEGORY", false)
            )

            else -> viewModel.councilQuestionLikeUnlike(
                requestParams,
                CouncilQuestionLikeUnLikeRequest(questionId, if (actionType == CouncilActionType.QUESTION_LIKE) "1" else "0")
            )
        }
    }

    override fun notifyItem(position: Int) {
        questionListAdapter.notifyItemChanged(position)
    }

    private fun handleQuestionListResponse(response: ApiResponse<CoeQuestionListResponse>) {
        when (response.status) {
            // The safe cast skips the progress calls when the host is not a BaseActivity.
            ApiResponse.Status.LOADING -> (activity as? BaseActivity<*>)?.showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as? BaseActivity<*>)?.hideProgress()
                binding.mkLoader.visibility = View.GONE
                val questionList = response.data?.result?.questionList
                // On page 1, which includes a reload, old rows are dropped. On later pages the
                // footer added by the previous response is removed first and loading is lowered.
                if (currentPage == 1) {
                    questionListAdapter.clearData()
                } else {
                    questionListAdapter.removeLoading()
                    loading = false
                }
                if (!questionList.isNullOrEmpty()) {
                    questionListAdapter.addData(questionList)
                }
                // Emptiness is judged from the adapter after the merge and before a new footer is
                // added, so a footer is never counted as data.
                val empty = questionListAdapter.itemCount == 0
                binding.layoutNoData.layoutNoData.visibility = if (empty) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
                // A page shorter than the page size is the last one.
                if ((questionList?.size ?: 0) < 50) {
                    lastPageReached = true
                } else {
                    // For example, a full page of 50 adds a footer and leaves paging open, while a
                    // page of 12 sets lastPageReached and adds no footer.
                    questionListAdapter.addLoading()
                }
            }

            else -> {
                (activity as? BaseActivity<*>)?.hideProgress()
                binding.mkLoader.visibility = View.GONE
                // Any failure ends paging for this list, so scrolling asks for no further pages.
                lastPageReached = true
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.internal_server_error)
                )
            }
        }
    }
}
