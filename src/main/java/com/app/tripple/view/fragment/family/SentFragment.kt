/*
 * Lists the family-member requests this user has sent, loading them ten per page into a
 * RecyclerView and letting the user cancel one at a time. onViewsInitialized connects the adapter,
 * a scroll listener that asks the view model for the next page, and two LiveData observers: one
 * appends each page and switches between the list and the empty-state layout, the other removes a
 * cancelled row. The scroll listener and the list observer share pageNumber, lastPage and loading.
 * onRequestCancel and the cancel observer share selectedPosition, so only one cancel runs at a
 * time.
 */
package com.app.tripple.view.fragment.family

import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.FamilyRequestAdapter
import com.app.tripple.adapter.RequestClickListener
import com.app.tripple.databinding.FragmentSentBinding
import com.app.tripple.model.remote.ApiResponse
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

class SentFragment : BaseFragment<FragmentSentBinding>(), RequestClickListener {

    lateinit var viewBinding: FragmentSentBinding
    /**
     * Starts at 1 and is raised before each further page is requested, so the observers compare it
     * with 1 to tell the first page from later ones.
     */
    private var pageNumber = 1
    /**
     * Set to true when a page holds fewer than 10 items or on any error, and no code in this class
     * resets it, so after that the scroll listener loads no more pages.
     */
    private var lastPage = false
    /**
     * Set to true when a further page is requested and cleared only when a SUCCESS response
     * arrives.
     */
    private var loading = false
    /**
     * The adapter is built on this same list instance, so each change here is followed by a notify
     * call on the adapter.
     */
    internal val requestList: ArrayList<MyFamilyMemberResult> = arrayListOf()
    private lateinit var requestAdapter: FamilyRequestAdapter
    /**
     * -1 means no cancel request is waiting for its response.
     */
    private var selectedPosition: Int = -1
    val viewModel by viewModel<MyFamilyMemberViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sent
    }

    /**
     * Built once when the fragment is created, so the access token is read from preferences at
     * that moment and the same map goes with every call.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentSentBinding
        viewBinding.layoutNoData.txtNoDataFound.text =
            getString(R.string.no_pending_requests)
        viewBinding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_family_member_added)


        // This fragment is passed in as the click listener, so taps on rows come back through
        // onRequestCancel and the other callbacks.
        requestAdapter = FamilyRequestAdapter(false, requestList, this)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvSent.layoutManager = linearLayoutManager
        viewBinding.rvSent.adapter = requestAdapter

        // The listener reads isLastPage and isLoading to decide whether it may call onLoadMore.
        viewBinding.rvSent.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun onLoadMore() {
                loading = true
                pageNumber += 1
                // Passes the same fixed arguments as the first request, with only the page number
                // changed; the page size of 10 matches the check at the end of the SUCCESS branch.
                viewModel.getAllFamilyMemberRequest(
                    requestParams,
                    pageNumber,
                    10,
                    null,
                    "0",
                    "1"
                )
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })


        // Requests the first page before the observers are attached; the response reaches the
        // observer below through LiveData.
        viewModel.getAllFamilyMemberRequest(
            requestParams,
            pageNumber,
            10,
            null,
            "0",
            "1"
        )

        viewModel.allFamilyMemberRequestResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only a failure on the first page decides whether the list or the empty-state
                    // layout is shown; a failure on a later page leaves the rows already loaded on
                    // screen.
                    if (pageNumber == 1) {
                        if (requestAdapter.itemCount == 0) {
                            viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            viewBinding.rvSent.visibility = View.GONE
                        } else {
                            viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                            viewBinding.rvSent.visibility = View.VISIBLE
                        }
                    }
                    lastPage = true
                    // For codes 500, 400 and 401 the server's message is shown, or the generic
                    // server-error text if it has none; any other code shows only the generic
                    // text.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    ) else Toast.makeText(
                        requireContext(),
                        getString(R.string.internal_server_error),
                        Toast.LENGTH_LONG
                    ).show()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    val list = it.data?.result?.list
                    // For example, a null or empty list gives 0, a page of 4 gives 4 and marks the
                    // last page, and a full page of 10 leaves more pages to load.
                    val totalItem = if (list.isNullOrEmpty()) {
                        0
                    } else {
                        list.size
                    }
                    if (totalItem != 0) requestList.addAll(list!!)
                    // The notify call is posted to the RecyclerView's message queue, so it runs
                    // after this callback rather than inside it.
                    if (totalItem != 0) viewBinding.rvSent.post { requestAdapter.notifyDataSetChanged() }
                    if (totalItem < 10) {
                        lastPage = true
                    }
                    val currentPage = pageNumber
                    val totalPageCount: Int = requestList.size
                    // Only the first page decides the empty state; an empty later page leaves the
                    // current rows showing.
                    if (currentPage == 1) {
                        if (totalItem == 0) {
                            viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            viewBinding.rvSent.visibility = View.GONE

                        } else {
                            viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                            viewBinding.rvSent.visibility = View.VISIBLE
                        }
                    }
                }

                else -> {
                    // Covers any status not handled above and uses the same first-page empty-state
                    // rule as the ERROR branch.
                    if (pageNumber == 1) if (requestAdapter.itemCount == 0) {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        viewBinding.rvSent.visibility = View.GONE
                    } else {
                        viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                        viewBinding.rvSent.visibility = View.VISIBLE
                    }
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        viewModel.familyMemberRequestPendingResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()

                    // Clearing the marker lets the user start another cancel after a failure.
                    selectedPosition = -1
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) AppUtils.toastError(
                        requireActivity(),
                        it.error?.message ?: getString(R.string.internal_server_error)
                    ) else Toast.makeText(
                        requireContext(),
                        getString(R.string.internal_server_error),
                        Toast.LENGTH_LONG
                    ).show()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()

                    // For example, cancelling row 2 of 5 leaves 4 rows and notifies the adapter of
                    // the single removal at index 2, so the rows below shift up without a full
                    // refresh.
                    if (it.data?.status == true && selectedPosition != -1) {
                        // selectedPosition is the row from onRequestCancel, which accepts no other
                        // cancel until this response arrives.
                        requestList.removeAt(selectedPosition)
                        requestAdapter.notifyItemRemoved(selectedPosition)
                        if (requestAdapter.itemCount == 0) {
                            viewBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            viewBinding.rvSent.visibility = View.GONE
                        } else {
                            viewBinding.layoutNoData.layoutNoData.visibility = View.GONE
                            viewBinding.rvSent.visibility = View.VISIBLE
                        }
                    }
                    // The server message is shown even when status is false, and the marker is
                    // cleared in either case.
                    AppUtils.toastSuccess(requireContext(), it.data?.message)
                    selectedPosition = -1
                }

                else -> {
                    // Cleared here as well, so an unexpected status does not block later cancels.
                    selectedPosition = -1

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        // Records the screen event each time the view is set up.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.SENT)
    }

    override fun onRequestResign(position: Int) {

    }

    /**
     * A tap is ignored while another cancel is waiting. Otherwise the row index is stored, and the
     * delete request carries that row's memberId so the success observer can remove the same
     * index.
     */
    override fun onRequestCancel(position: Int) {
        if (selectedPosition != -1) return
        selectedPosition = position
        viewModel.deleteSentFamilyRequest(
            requestParams, FamilyMemberRequestApprovalRequest(
                familyMemberId = requestList[position].memberId,
                isApprove = ""
            )
        )
    }

    override fun onRequestAccept(position: Int) {
    }

}
