/*
 * Lists pending family-member requests in a paged RecyclerView and lets the user accept or decline
 * each one. Pages of 10 are fetched through MyFamilyMemberViewModel and appended to requestList,
 * which the adapter shows directly. A scroll listener asks for the next page until a short or
 * failed response ends paging. Tapping accept or cancel stores the row in selectedPosition before
 * calling the approval endpoint, and the approval observer removes that index on success. Both
 * observers cast the host to FragmentActivity to toggle its progress indicator, so the fragment
 * must live inside that activity.
 */
package com.app.tripple.view.fragment.family

import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.FamilyRequestAdapter
import com.app.tripple.adapter.RequestClickListener
import com.app.tripple.databinding.FragmentRequestBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.FamilyMemberRequestApprovalRequest
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestFragment : BaseFragment<FragmentRequestBinding>(), RequestClickListener {

    internal lateinit var viewBinding: FragmentRequestBinding
    private lateinit var requestAdapter: FamilyRequestAdapter
    private val viewModel: MyFamilyMemberViewModel by viewModel()
    /**
     * The map is built once when the fragment instance is created, so every call sends the token
     * stored at that moment, and the language is fixed.
     */
    private val requestParams = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * This is a 1-based page index. It is incremented before each load-more call, and the observer
     * uses it to tell the first page from later ones.
     */
    private var currentPage: Int = 1
    /**
     * The adapter shares this same list instance, so changes here only appear after a notify call.
     */
    internal val requestList = arrayListOf<MyFamilyMemberResult>()
    /**
     * Set when a further page is requested and cleared on success, so the pagination listener does
     * not fire again while a page is in flight.
     */
    private var loadingMore = false
    /**
     * Becomes true on a page shorter than 10 items or on any error, and nothing in this fragment
     * sets it back to false.
     */
    private var lastPageReached = false
    /**
     * This is -1 until a request button is tapped, and again once that row has been removed.
     */
    private var selectedPosition = -1

    override fun getLayoutId(): Int = R.layout.fragment_request

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentRequestBinding

        viewBinding.layoutNoData.txtNoDataFound.text = getString(R.string.no_pending_requests)
        viewBinding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_family_member_added)
        viewBinding.layoutNoData.txtNoDataFound.text = getString(R.string.no_pending_requests)
        viewBinding.layoutNoData.imgNoData.visibility=View.VISIBLE

        // The adapter receives the same list instance and this fragment as its click listener.
        requestAdapter = FamilyRequestAdapter(true, requestList, this)
        var layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvRequest.layoutManager = layoutManager
        viewBinding.rvRequest.adapter = requestAdapter

        // The listener checks isLoading and isLastPage before it calls onLoadMore.
        viewBinding.rvRequest.addOnScrollListener(object : PaginationListener(layoutManager){
            override fun onLoadMore() {
                loadingMore=true
                currentPage+=1
                viewModel.getAllFamilyMemberRequest(requestParams, currentPage, 10, null, "1", "0")
            }

            override fun isLastPage(): Boolean = lastPageReached

            override fun isLoading(): Boolean =loadingMore

        })

        // This requests the first page. Later pages come only from onLoadMore, with the same page
        // size of 10 and the same trailing arguments.
        viewModel.getAllFamilyMemberRequest(requestParams, currentPage, 10, null, "1", "0")

        viewModel.allFamilyMemberRequestResponse.observe(viewLifecycleOwner){
            when (it.status) {
                Status.LOADING -> (activity as FragmentActivity).showProgress()
                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loadingMore = false
                    // A null data, result or list counts as 0 items.
                    val responseSize = it.data?.result?.list?.size ?: 0
                    if (responseSize != 0) {
                        requestList.addAll(it.data?.result?.list!!)
                        // The refresh is posted to the list view, so it runs after this callback
                        // returns.
                        viewBinding.rvRequest.post { requestAdapter.notifyDataSetChanged() }

                    }
                    // For example, 10 rows keep paging open, while 7 rows or 0 rows mark the last
                    // page and stop onLoadMore.
                    if (responseSize < 10) {
                        lastPageReached = true
                    }
                    // Only page 1 decides between the empty state and the list. On later pages the
                    // views stay as they were, so an empty page 3 does not hide rows already
                    // shown.
                    if (currentPage == 1 && responseSize == 0) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        viewBinding.rvRequest.visibility=View.GONE
                    } else if (currentPage == 1) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                        viewBinding.rvRequest.visibility=View.VISIBLE
                    }
                }

                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // The empty state returns only when nothing was ever loaded, so an error after
                    // rows exist keeps them visible.
                    if (currentPage == 1 && requestAdapter.itemCount == 0) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        viewBinding.rvRequest.visibility=View.GONE
                    } else if (currentPage == 1) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                        viewBinding.rvRequest.visibility=View.VISIBLE
                    }
                    // Any error stops further paging for the life of this fragment instance.
                    lastPageReached = true
                    when (it.error?.code) {
                        // For these codes the server's message is shown, or a generic text if the
                        // error has none. Every other code gets the generic text with a long
                        // toast.
                        400, 401, 500 -> {
                            AppUtils.toastError(
                                requireActivity(),
                                it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.internal_server_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                else -> {
                    // Any other status uses the same first-page empty-state check, then shows a
                    // short generic toast.
                    if (currentPage == 1 && requestAdapter.itemCount == 0) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        viewBinding.rvRequest.visibility=View.GONE
                    } else if (currentPage == 1) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                        viewBinding.rvRequest.visibility=View.VISIBLE
                    }
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        viewModel.familyMemberRequestPendingResponse.observe(viewLifecycleOwner){
            when (it.status) {
                Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()

                    // The row is removed only when the response reports status true and a row is
                    // still selected. Otherwise only the message toast appears.
                    if (it.data?.status==true && selectedPosition != -1){
                        // With rows A, B, C and selectedPosition 1, B is removed and C shifts to
                        // index 1. notifyItemRemoved updates just that row instead of rebinding
                        // the whole list.
                        requestList.removeAt(selectedPosition)
                        requestAdapter.notifyItemRemoved(selectedPosition)
                        // Removing the last remaining row brings the empty state back and hides
                        // the list.
                        viewBinding.layoutNoData.layoutNoData.visibility = if (requestAdapter.itemCount==0) View.VISIBLE else View.GONE
                        viewBinding.rvRequest.visibility=if (requestAdapter.itemCount==0)View.GONE else View.VISIBLE
                        selectedPosition = -1

                    }
                    // This toast is shown on every success, even when no row was removed.
                    AppUtils.toastSuccess(requireContext(),it.data?.message)

                }

                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // A failed approval leaves paging as it is.
                    when (it.error?.code) {
                        400, 401, 500 -> {
                            AppUtils.toastError(
                                requireActivity(),
                                it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.internal_server_error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                else -> Toast.makeText(
                    requireContext(),
                    getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Logs a screen event with the REQUEST constant each time the views are initialized.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.REQUEST)


    }

    override fun onRequestAccept(position: Int) {
        // The index is stored before the call because the result arrives later in the approval
        // observer, which removes the row at this index.
        selectedPosition = position
        val requestApprovalRequest =
            FamilyMemberRequestApprovalRequest(requestList[position].memberId, "1")

        viewModel.approveDisapproveRequestFamilyMember(requestParams, requestApprovalRequest)

    }

    override fun onRequestCancel(position: Int) {
        // This follows the same flow as accept but sends "0" for the member, so on success the row
        // is removed in the same way.
        selectedPosition = position
        val requestApprovalRequest =
            FamilyMemberRequestApprovalRequest(requestList[position].memberId, "0")

        viewModel.approveDisapproveRequestFamilyMember(requestParams, requestApprovalRequest)

    }

    override fun onRequestResign(position: Int) {

    }
}
