/*
 * Shows the user's council answer list as a paged list and handles actions on its rows. loadPage
 * asks the view model for one page of 50 items. handleQuestionListResponse then receives the
 * result through observed LiveData and fills CoeQuestionListAdapter, adding a loading footer while
 * more pages remain. The scroll listener and the response handler share currentPage, loading and
 * lastPageReached to decide when the next page is requested. Row actions do one of three things:
 * open a likes screen, open a detail screen whose OK result refreshes the row, or send a
 * like/unlike request.
 */
package com.app.tripple.view.fragment.coe.fragment

import app.dispatch2.CallbackDispatcher
import android.app.Activity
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
import com.app.tripple.model.response.ripple.CommonBaseResponse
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class MyAnswerFragment : BaseFragment<LayoutRecyclerviewBinding>(), CoeQuestionListAdapter.CoeQuestionListener {
    private val viewModel by viewModel<CouncilOfEldersViewModel>()
    private lateinit var binding: LayoutRecyclerviewBinding

    /**
     * Overwritten on each successful response before it is read at the page check, so this
     * starting value never decides anything.
     */
    private var totalPages = 1000
    /**
     * currentPage, lastPageReached and loading are written both by the scroll listener and by the
     * list response handler; they form the paging state.
     */
    internal var currentPage = 1
    internal var lastPageReached = false
    internal var loading = false
    private var lastActionType: CouncilActionType? = null
    internal lateinit var questionListAdapter: CoeQuestionListAdapter
    /**
     * Set on every row click, and read when the detail screen returns RESULT_OK so only that row
     * is redrawn.
     */
    internal var selectedPosition = -1

    /**
     * Sent with every list and like request. The token is read once, when the fragment instance is
     * constructed, so this map keeps that value for the life of the instance.
     */
    private val requestParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    companion object {
        fun getInstance(type: Int?): MyAnswerFragment {
            val fragment = MyAnswerFragment()
            val args = Bundle()
            // A null type is stored as 0, so the argument is always present.
            args.putInt("fromType", type ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The result is not returned here but arrives later through the myAnswerListResponse observer.
     * The page size of 50 must match the divisor used to compute totalPages.
     */
    internal fun loadPage(page: Int) {
        val params = mutableMapOf(
            "page_no" to page,
            "page_size" to 50
        )
        viewModel.getMyAnswerList(requestParams, params)
    }

    override fun onViewClick(
        position: Int?,
        view: View,
        actionType: Enum<*>,
        questionId: Int?
    ) {
        // Position must be non-null and actionType must be a CouncilActionType. Both are kept so
        // later callbacks can refer back to this row and action.
        selectedPosition = position!!
        lastActionType = actionType as CouncilActionType
        when (lastActionType) {
            CouncilActionType.LIKE_PAGE -> {
                requireContext().startActivity(
                    Intent(requireContext(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.CouncilLike)
                        .putExtra("POST_ID", questionId)
                )
            }

            CouncilActionType.ANSWER_COUNT -> {
                // Launched through resultLauncher rather than startActivity, so a RESULT_OK return
                // triggers notifyItem(selectedPosition).
                resultLauncher.launch(Intent(requireContext(), FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.CouncilQuestionDetail)
                    .putExtra("OBJECT", questionId)
                    .putExtra("IS_SPECIAL_CATEGORY", false))
            }

            else -> {
                // Every action other than the two above sends a like request. The flag is "1" only
                // for QUESTION_LIKE, and any other remaining action sends "0". The response
                // handler never touches the adapter.
                viewModel.councilQuestionLikeUnlike(requestParams, CouncilQuestionLikeUnLikeRequest(questionId, if (lastActionType == CouncilActionType.QUESTION_LIKE) "1" else "0"))
            }
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, rootView: View) {
        this.binding = binding as LayoutRecyclerviewBinding
        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_data_found)
        // Both observers are bound to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        viewModel.myAnswerListResponse.observe(viewLifecycleOwner) { handleQuestionListResponse(it) }
        viewModel.councilQuestionLikeUnlikeResponse.observe(viewLifecycleOwner) { handleQuestionLikeUnlikeResponse(it) }

        // When offline, only a toast is shown and no request is made, so the list stays empty
        // until another load is triggered.
        if (Connectivity.isConnected(activity)) {
            loadPage(currentPage)
        } else {
            AppUtils.toastError(requireActivity(), getString(R.string.no_internet_connection))
        }

        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 11))

        // The layout manager always reports that it can scroll vertically, whatever the content
        // size.
        val lm: LinearLayoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return true
            }

            override fun isSmoothScrollbarEnabled(): Boolean {
                return true
            }
        }
        this.binding.recyclerView.layoutManager = lm
        questionListAdapter = CoeQuestionListAdapter(ArrayList(), this, preferenceHelper, 2)
        this.binding.recyclerView.adapter = questionListAdapter
        // With no item animator, notifyItemChanged redraws a row without a change animation.
        this.binding.recyclerView.itemAnimator = null
        this.binding.recyclerView.addOnScrollListener(object : PaginationListener(lm) {
            override fun onLoadMore() {
                // loading is set and currentPage advanced before the request. The success handler
                // clears loading, and the error handler rolls the page back only when offline.
                loading = true
                currentPage++
                loadPage(currentPage)
                binding.mkLoader.visibility =  View.VISIBLE
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            notifyItem(selectedPosition)
        }
    }

    override fun notifyItem(position: Int) {
        questionListAdapter.notifyItemChanged(position)
    }

    private fun handleQuestionLikeUnlikeResponse(answerLikeUnLikeResponse: ApiResponse<CommonBaseResponse>?) {
        // A null response falls to the final branch and shows the generic error. LOADING shows no
        // progress, yet SUCCESS and ERROR still call hideProgress.
        when (answerLikeUnLikeResponse?.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
            }

            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // A missing error code counts as 400, so the server message is shown, falling back
                // to generic text. Any other code always shows the generic text.
                when (answerLikeUnLikeResponse?.error?.code ?: 400) {
                    400, 401, 500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            answerLikeUnLikeResponse?.error?.message
                                ?: getString(R.string.internal_server_error)
                        )
                    }

                    else -> {
                        AppUtils.toastError(
                            requireContext(), getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> {
                AppUtils.toastError(
                    requireContext(), getString(R.string.internal_server_error)
                )
            }
        }
    }

    private fun handleQuestionListResponse(questionListResponse: ApiResponse<CoeQuestionListResponse>) {
        Gson().toJson(questionListResponse)
        when (questionListResponse.status) {
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                // Hides the footer spinner that onLoadMore made visible.
                binding.mkLoader.visibility = View.GONE

                // Hide the progress dialog
                if (activity != null) {
                    (activity as BaseActivity<*>).hideProgress()
                }
                val questionListResponseData =
                    questionListResponse.data
                val questionList = questionListResponseData?.result?.questionList
                val listSize: Int = questionList?.size ?: 0
                val totalReceivedRequestCount: Int = questionListResponseData?.result?.total ?: 0
                totalPages = if (totalReceivedRequestCount > 0) {
                    // Page count comes from the reported total, rounded up: a total of 120 gives
                    // ceil(2.4) = 3. A total of 0 or less counts as one page, so paging stops
                    // after the first response.
                    ceil(totalReceivedRequestCount / 50.toDouble()).toInt()
                } else {
                    1
                }
                // On the first page, the empty view is toggled from this response alone. The
                // adapter is cleared before the addData below, so a repeated first-page response
                // replaces the list instead of appending to it.
                if (currentPage == 1) {
                    if (listSize == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    questionListAdapter.clearData()


                    if (!questionList.isNullOrEmpty()) {
                        val data1 = Gson()
                        val dataSave = data1.toJson(questionList).toString()
                        // A non-empty first page is also cached in preferences as JSON under
                        // "coeQuestionList"; later pages are not cached.
                        preferenceHelper.put("coeQuestionList", dataSave)
                    }
                    // Hide the progress dialog
                    if (activity != null) {
                        (requireActivity() as BaseActivity<*>).hideProgress()
                    }
                } else {
                    // For later pages the footer added by the previous response is removed before
                    // new rows are appended, and loading is cleared so the scroll listener may
                    // fire again.
                    questionListAdapter.removeLoading()
                    loading = false
                }
                if (!questionList.isNullOrEmpty()) {
                    questionListAdapter.addData(questionList)
                }
                // Example with a total of 120, so totalPages is 3. Page 1 returns 50 items; 1 != 3
                // and 50 >= 10, so a footer is added and paging continues. Page 3 equals
                // totalPages and ends paging. A non-final page with fewer than 10 items, such as 8
                // on page 2, also sets lastPageReached.
                if (currentPage != totalPages) {
                    if (listSize != 0 && listSize >= 10) {
                        questionListAdapter.addLoading()
                    } else {
                        lastPageReached = true
                    }
                } else {
                    lastPageReached = true
                }
            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                // Hide the progress dialog
                if (activity != null) {
                    (activity as BaseActivity<*>).hideProgress()
                }
                // The isInitialized check keeps this from throwing if an error arrives before
                // onViewsInitialized assigns the adapter.
                if (::questionListAdapter.isInitialized && questionListAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // An error while online stops all further paging. An error while offline during a
                // load-more rolls currentPage back, so the next scroll asks for the same page
                // again.
                if (Connectivity.isConnected(requireActivity())) {
                    lastPageReached = true
                } else if (loading) {
                    loading = false
                    currentPage--
                }
                // Only these codes, or a missing code, produce a toast; any other error code ends
                // here silently.
                when (questionListResponse.error?.code ?: 400) {
                    400, 401, 500 -> {
                        if (::questionListAdapter.isInitialized && questionListAdapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        AppUtils.toastError(
                            requireActivity(),
                            questionListResponse.error?.message ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }

            else -> {
                // Reached for any status other than the three above, including null. It hides the
                // footer, sets the empty view from the adapter's item count, and shows the toast
                // only for 400, 401, 500 or a missing code.
                binding.mkLoader.visibility = View.GONE
                if (::questionListAdapter.isInitialized && questionListAdapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                when (questionListResponse.error?.code ?: 400) {
                    400, 401, 500 -> {
                        AppUtils.toastError(
                            requireActivity(),
                            questionListResponse.error?.message
                                ?: getString(R.string.internal_server_error)
                        )
                    }
                }
            }
        }
    }
}
