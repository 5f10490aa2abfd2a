/*
 * Shows a paged list of users who liked a council post, loading either question likes or answer
 * likes depending on the FROM argument. Both request paths publish to the same
 * rippleLikeUsersResponse LiveData, whose observer passes each result to handleLikeUsersResponse.
 * The page counter, lastPageReached and isLoadingData are shared between that handler and the
 * scroll listener. onLoadMore raises isLoadingData and advances page before requesting. The
 * handler then clears the flag, appends rows and decides whether a loading footer or the end of
 * paging follows.
 */
package com.app.tripple.view.fragment.coe.like

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.FragmentCoucnilLikeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.CouncilLikeResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouncilLikeFragment : BaseFragment<FragmentCoucnilLikeBinding>() {
    lateinit var con: Context
    private var lastPageReached = false
    private var isLoadingData = false
    private val councilViewModel by viewModel<CouncilOfEldersViewModel>()
    private val likeUsers = ArrayList<CouncilLikeResponse.Result.Data>()
    /**
     * Stays 0 when no arguments are set, and getInt also yields 0 when POST_ID is absent, so the
     * !! in the request builders always sees a value.
     */
    private var postId: Int? = Companion.ZERO
    private var page = 1
    private val pageSize = 10
    /**
     * Built once when the fragment is constructed, so the access token read here is reused for
     * every page request.
     */
    private val commonParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coucnil_like
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.con = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            postId = arguments?.getInt("POST_ID")
        }
    }


    private fun handleLikeUsersResponse(response: ApiResponse<CouncilLikeResponse>) {
        when (response.status) {
            // Only the first page uses the full-screen progress; later pages rely on the adapter's
            // loading footer.
            ApiResponse.Status.LOADING -> {
                if (page == 1)
                    (activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                // A missing data, result or likes list counts as 0 rows.
                val totalCount = response.data?.result?.likes?.run { size } ?: run { 0 }
                // page still holds the number just requested, so it tells whether this reply is
                // the first page or a scroll-triggered one.
                if (page == 1) {
                    (requireActivity() as FragmentActivity).hideProgress()
                } else {
                    (mBinding.rcvUser.adapter as CouncilLikeUsersAdapter).removeLoading()
                    isLoadingData = false
                }

                if (totalCount != 0) {
                    (mBinding.rcvUser.adapter as CouncilLikeUsersAdapter).addData(response.data?.result?.likes)
                }

                // Example with pageSize 10: page 3 returning 10 rows adds a footer and keeps
                // paging, while returning 4 rows marks the end. When page equals pageSize (page
                // 10), paging ends whatever the count.
                if (page != pageSize) {
                    if (totalCount == 0 || totalCount < pageSize) {
                        lastPageReached = true
                    } else {
                        (mBinding.rcvUser.adapter as CouncilLikeUsersAdapter).addLoading()
                    }
                } else {
                    lastPageReached = true
                }

                mBinding.rvEmptyView.tvDisplayMsg.text = getString(R.string.no_members_found)
                // itemCount is read after this page's rows and any footer were added, so the empty
                // view shows only when the adapter holds nothing at all.
                mBinding.rvEmptyView.root.visibility =
                    if (mBinding.rcvUser.adapter?.itemCount == 0) View.VISIBLE else View.GONE
            }

            ApiResponse.Status.ERROR -> {
                val errorCode = response.error?.code
                (activity as FragmentActivity).hideProgress()
                if ((mBinding.rcvUser.adapter as CouncilLikeUsersAdapter).isLoaderVisible()) {
                    (mBinding.rcvUser.adapter as CouncilLikeUsersAdapter).removeLoading()
                }
                // Stops further scroll-triggered loads after any failure.
                lastPageReached = true

                when (errorCode) {
                    // These codes show the server's message when one is present; any other code
                    // gets the generic server error text.
                    500, 400, 401 -> AppUtils.toastError(
                        requireActivity(),
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )

                    else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }

            }

            else -> Toast.makeText(
                con, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun fetchLikeUsers(pageNo: Int) {
        val params =
            mutableMapOf("page_no" to pageNo, "page_size" to pageSize, "question_id" to postId!!)
        councilViewModel.coucnilLikeUser(
            commonParams,
            params
        )
        // The observer is attached on the first call only, and later pages reuse it, so each
        // response is handled a single time.
        if (!councilViewModel.rippleLikeUsersResponse.hasObservers()) {
            councilViewModel.rippleLikeUsersResponse.observe(this) {
                handleLikeUsersResponse(it)
            }
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {

        mBinding.ivBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val from = arguments?.getString("FROM")
        if (from == null || from.isEmpty()) {
            fetchLikeUsers(page)

        } else {
            val params =
                mapOf("page_no" to page, "page_size" to pageSize, "answer_id" to postId!!)

            councilViewModel.councilAnswerLikeUser(
                commonParams,
                params
            )

            // In answer mode the observer is attached only here, and onLoadMore just issues
            // requests that this same observer handles.
            councilViewModel.rippleLikeUsersResponse.observe(this) {
                handleLikeUsersResponse(it)
            }
        }
        val linearLayoutManager = LinearLayoutManager(con, RecyclerView.VERTICAL, false)

        mBinding.rcvUser.layoutManager = linearLayoutManager
        val councilLikeUsers = CouncilLikeUsersAdapter(likeUsers)
        mBinding.rcvUser.adapter = councilLikeUsers

        mBinding.rcvUser.addOnScrollListener(object :
            PaginationListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return isLoadingData
            }

            // page is advanced before the request so the handler treats the reply as a later page
            // and removes the footer.
            override fun onLoadMore() {
                isLoadingData = true
                page++

                if (from == null || from.isEmpty()) {
                    fetchLikeUsers(page)
                } else {
                    councilViewModel.councilAnswerLikeUser(
                        commonParams,
                        mapOf("page_no" to page, "page_size" to pageSize, "answer_id" to postId!!)
                    )
                }
            }
        })
    }
}
