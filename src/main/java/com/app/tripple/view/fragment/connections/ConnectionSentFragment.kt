/*
 * Lists the connection requests the user has sent, ten per page from ConnectionViewModel, and lets
 * the user cancel one. onViewsInitialized builds a RecyclerView over pendingList, adds a
 * pagination scroll listener and two LiveData observers, then requests the first page. The page
 * observer appends rows and updates lastPage and loading, which the scroll listener reads back.
 * The accept/decline observer removes a cancelled row, matched through cancelQueue, so each
 * response must consume exactly one queued row.
 */
package com.app.tripple.view.fragment.connections

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.connections.ConnectionNotifyRunnable
import com.app.tripple.R
import com.app.tripple.adapter.ConnectionRequestAdapter
import com.app.tripple.adapter.ConnectionRequestClickListener
import com.app.tripple.databinding.FragmentConnectionSentBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ConnectionAcceptDeclineRequest
import com.app.tripple.model.response.connection.ConnectionPending
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ConnectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectionSentFragment : BaseFragment<FragmentConnectionSentBinding>(),ConnectionRequestClickListener{


    lateinit var binding: FragmentConnectionSentBinding
    lateinit var adapter: ConnectionRequestAdapter
    /**
     * Set once a page returns fewer than 10 rows and never reset here, so paging stops for the
     * life of this instance.
     */
    var lastPage = false
    /**
     * True from a load-more request until its response arrives. It blocks duplicate page requests
     * and marks the request whose failure must undo the pageNo increment.
     */
    var loading = false


    private val viewModel: ConnectionViewModel by viewModel()

    /**
     * Built when the fragment is constructed, so the token is read once and reused for every call
     * this fragment makes.
     */
    private val params: Map<String, String> = mapOf("access_token" to preferenceHelper.get("access_token"),
        "language" to "en")



    /**
     * This is the same list object the adapter renders, so every addition or removal here needs an
     * adapter notification.
     */
    internal val pendingList = ArrayList<ConnectionPending>()

    /**
     * Starts at 1. It is advanced before a load-more request and rolled back if that request
     * fails.
     */
    private var pageNo: Int = 1

    private var requestPosition = -1

    /**
     * Rows whose cancel response is still pending, oldest first.
     */
    private val cancelQueue = ArrayDeque<ConnectionPending>()


    /**
     * Asks only for sent requests, 10 per page. The result comes back through the
     * getConnectionPendingResponse observer, not as a return value.
     */
    private fun fetchConnections() {
        var map: Map<String, Int?> = mapOf(
            "page_no" to pageNo,
            "page_size" to 10,
            "is_requests_recieved" to 0,
            "is_requests_sent" to 1,
        )

        viewModel.connectionPending(params, map)
    }

    override fun onRequestAccept(position: Int) {

    }

    override fun onRequestCancel(position: Int) {
        // Cancelled rows are queued in order; each success handler removes the oldest queued row.
        requestPosition = position
        // The row object is queued rather than its index, because earlier removals can shift
        // indexes before this response arrives.
        cancelQueue.addLast(pendingList[position])
        viewModel.approveDisapproveRequest(
            params,
            ConnectionAcceptDeclineRequest(
                "0",
                pendingList[position].user_id,
                pendingList[position].isAddedByMe ?: "0"
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_connection_sent
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentConnectionSentBinding
        this.binding.layoutNoData.txtNoDataFound.setText(getString(R.string.no_result_found_request))
        this.binding.layoutNoData.imgNoData.visibility = View.GONE


        // The adapter holds pendingList directly and reports row clicks back to this fragment.
        adapter = ConnectionRequestAdapter(pendingList,false,this)


        var linearLayoutManager = LinearLayoutManager(requireContext())

        this.binding.rvSent.layoutManager = linearLayoutManager
        this.binding.rvSent.adapter = adapter



        this.binding.rvSent.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun onLoadMore() {
                // Setting loading before the call stops a further scroll from requesting the same
                // page twice.
                loading = true
                pageNo += 1
                fetchConnections()
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        // Place the first api call
        fetchConnections()
        // The view is the lifecycle owner, so this observer ends with the fragment's view.
        viewModel.getConnectionPendingResponse().observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()

                    loading = false
                    val getConnections = apiResponse.data?.result?.list
                    // Missing data counts as an empty page.
                    var resultSize = getConnections?.size ?: 0
                    if (getConnections != null)
                        if(resultSize != 0) {
                            pendingList.addAll(getConnections)
                            binding.rvSent.post(ConnectionNotifyRunnable(this,1))

                        }

                    // A short page ends paging. For example, a page of 4 rows sets lastPage, while
                    // exactly 10 leaves it open, so the next request may come back empty.
                    if( resultSize < 10){
                        lastPage =true
                    }

                    // Only the first page chooses between the empty-state layout and the list, so
                    // later pages never hide rows already shown.
                    if (pageNo == 1) {
                        if (resultSize == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.rvSent.visibility = View.GONE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvSent.visibility = View.VISIBLE
                        }
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // This check runs before the rollback below, so a failed second page (pageNo
                    // 2) leaves the visible list alone.
                    if (pageNo == 1) {
                        if (adapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.rvSent.visibility = View.GONE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvSent.visibility = View.VISIBLE
                        }
                    }

                    // Undoes the onLoadMore increment so the next scroll retries the same page.
                    // For example, if page 3 fails, pageNo drops back to 2.
                    if (loading) {
                        loading = false
                        pageNo -= 1
                    }

                    // A missing error object is treated as 400, so it takes the server-message
                    // branch and falls back to the internal-error text.
                    val code = apiResponse.error?.code ?: 400

                    // For these codes the server's message is shown; any other code gets the
                    // generic text.
                    if (code == 400
                        || code == 401
                        || code == 500
                    ) {
                        val message =
                            apiResponse.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), message)
                    } else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))

                    }
                }

                else -> {

                    // A status outside the three handled ones gets the same empty-state decision
                    // as an error.
                    if (pageNo == 1) {
                        if (adapter.itemCount == 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            binding.rvSent.visibility = View.GONE
                        } else {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvSent.visibility = View.VISIBLE
                        }
                    }
                    AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
                }
            }
        }

        // Handles responses to cancel requests. Every status except LOADING consumes one queued
        // row, which keeps the queue in step with the responses.
        viewModel.getConnectionAcceptDeclineResponse().observe(viewLifecycleOwner) { apiReponse ->
            when (apiReponse.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // Takes the oldest pending cancel, since responses are expected in the order
                    // the requests were sent.
                    val cancelled = cancelQueue.removeFirstOrNull()
                    // Finds the row by identity at its current index. For example, after
                    // cancelling rows 3 and then 5, the second row sits at index 4 once row 3 is
                    // removed and is found there. If the row is no longer in the list, the result
                    // is -1 and nothing is removed.
                    requestPosition = pendingList.indexOfFirst { it === cancelled }
                    if (requestPosition != -1) {
                        pendingList.removeAt(requestPosition)
                        adapter.notifyItemRemoved(requestPosition)
                    }

                    AppUtils.toastSuccess(requireContext(),apiReponse.data?.message)
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()


                    // Drops the failed cancel so the next response matches the next queued row.
                    // The row itself stays in the list.
                    cancelQueue.removeFirstOrNull()
                    val code = apiReponse.error?.code ?: 400
                    if (code == 400
                        || code == 401
                        || code == 500
                    ) {
                        val message =
                            apiReponse.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), message)
                    } else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))

                    }

                }

                else -> {
                    // Unexpected statuses also consume their queued row to keep the queue aligned.
                    cancelQueue.removeFirstOrNull()
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        // Records a Mixpanel screen event each time the views are initialized.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CONNECTION_SENT)

    }

}
