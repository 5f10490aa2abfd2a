/*
 * Shows the users who liked one ripple post as a list that loads more pages while the user
 * scrolls. onAttach stores the context and onCreate reads POST_ID, and both run before
 * onViewsInitialized, which needs them. onViewsInitialized then starts observing the view model,
 * asks for page 1 and sets up the list with its scroll listener. That listener and the observer
 * share page, loading and lastPageReached: the listener sets loading and moves to the next page,
 * and the observer clears loading or sets lastPageReached when an answer arrives.
 */
package com.app.tripple.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.RippleLikeUsersAdapter
import com.app.tripple.databinding.FragmentRippleLikeUsersBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ripple.Like
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.RippleViewModel
import com.app.tripple.utility.ApiErrorHandler as ResponseErrorHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class RippleLikeUsersFragment : BaseFragment<FragmentRippleLikeUsersBinding>() {
    private val viewModel: RippleViewModel by viewModel()
    private var binding: FragmentRippleLikeUsersBinding? = null
    private lateinit var con: Context
    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also gives 0 when the key is missing.
     */
    private var postId: Int? = DEFAULT_VALUE
    private var page = 1
    private val pageSize = 10
    private var lastPageReached = false
    private var loading = false
    private val likeUsers = arrayListOf<Like>()
    /**
     * Built once, when the fragment object is created, so every page request sends the same token.
     */
    private val headers = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_ripple_like_users

    override fun onViewsInitialized(dataBinding: ViewDataBinding, rootView: View) {
        binding = dataBinding as FragmentRippleLikeUsersBinding
        binding?.ivBack?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The observer is registered before the first request so that the page 1 answer reaches
        // it.
        observeLikeUsers()
        loadLikeUsers(page)
        val layoutManager = LinearLayoutManager(con, LinearLayoutManager.VERTICAL, false)
        binding?.rcvUser?.layoutManager = layoutManager
        // The adapter gets the likeUsers list, which the fragment itself never changes.
        val rippleLikeUsersAdapter = RippleLikeUsersAdapter(likeUsers)
        binding?.rcvUser?.adapter = rippleLikeUsersAdapter
        binding?.rcvUser?.addOnScrollListener(object :
            PaginationListener(layoutManager) {
            override fun onLoadMore() {
                // Setting this before the request stops the listener from asking for another page
                // until SUCCESS clears it.
                loading = true
                page += 1
                loadLikeUsers(page)
            }

            override fun isLastPage(): Boolean = lastPageReached
            override fun isLoading(): Boolean = loading
        })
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

    private fun loadLikeUsers(page_no: Int) {
        val rippleLikeUsersPayload =
            mapOf(
                "page_no" to page_no,
                "page_size" to pageSize,
                "ripple_id" to postId!!
            )
        viewModel.rippleLikeUsers(headers, rippleLikeUsersPayload)
    }

    /** Registered once per view: each page's answer reaches the list a single time. */
    private fun observeLikeUsers() {
        viewModel.rippleLikeUsersResponse.observe(viewLifecycleOwner) { rippleLikeUsersResponse ->
            when (rippleLikeUsersResponse.status) {
                // Only page 1 shows the full-screen progress, because later pages show the
                // adapter's loading row instead.
                ApiResponse.Status.LOADING -> if (page == 1) (activity as FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    val itemList = rippleLikeUsersResponse.data?.result?.likes
                    val itemListSize = if (itemList.isNullOrEmpty()) 0 else itemList.size
                    if (page == 1) {
                        (requireActivity() as FragmentActivity).hideProgress()
                    } else {
                        (binding?.rcvUser?.adapter as RippleLikeUsersAdapter).removeLoading()
                        loading = false
                    }
                    if (itemListSize != 0) (binding?.rcvUser?.adapter as RippleLikeUsersAdapter).addData(
                        itemList
                    )
                    // Paging stops after 10 pages, or when a page comes back short. For example, 7
                    // items on page 3 gives 7 < 10, so lastPageReached is set. A full page adds a
                    // loading row instead, and the next answer removes it.
                    if (page == pageSize || itemListSize == 0 || itemListSize < pageSize) {
                        lastPageReached = true
                    } else {
                        (binding?.rcvUser?.adapter as RippleLikeUsersAdapter).addLoading()
                    }
                    // The count includes any loading row just added, so the empty text shows only
                    // when there are no likes and no loader.
                    if (binding?.rcvUser?.adapter?.itemCount!! > 0) {
                        binding?.tvNoLike?.visibility = View.GONE
                    } else {
                        binding?.tvNoLike?.visibility = View.VISIBLE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Any error ends paging, and a message is shown only for codes 500, 400 and
                    // 401.
                    if ((binding?.rcvUser?.adapter as RippleLikeUsersAdapter).isLoaderVisible()) {
                        (binding?.rcvUser?.adapter as RippleLikeUsersAdapter).removeLoading()
                    }
                    lastPageReached = true
                    when (rippleLikeUsersResponse.error?.code) {
                        500, 400, 401 -> ResponseErrorHelper.showResponseError(
                            rippleLikeUsersResponse,
                            AppUtils,
                            requireActivity()
                        )
                    }
                }

                else -> AppUtils.toastError(con, getString(R.string.something_went_wrong))
            }
        }
    }
}
