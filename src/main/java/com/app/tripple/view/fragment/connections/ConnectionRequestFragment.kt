/*
 * Shows the connection requests the user has received, as a list loaded 10 at a time and paged
 * further as the user scrolls. Each page is asked for through the view model, and its answer comes
 * back through an observed response that adds the rows to a list shared with the adapter and sets
 * the empty state and the last-page flag. Accepting or declining a row queues it and sends one
 * request; each answer then takes the oldest queued row off the list. The screen tells the screen
 * below it to reload, and closes once no request is left.
 */
package com.app.tripple.view.fragment.connections

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.ConnectionRequestAdapter
import com.app.tripple.adapter.ConnectionRequestClickListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentConnectionRequestBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ConnectionAcceptDeclineRequest
import com.app.tripple.model.response.connection.ConnectionPending
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ConnectionViewModel
import androidx.databinding.ViewDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both the paging response and the answer response are observed only once the view exists, and
 * they share the requests list and the page counters with the scroll listener.
 */
class ConnectionRequestFragment(hideHeader: Boolean = false) : BaseFragment<FragmentConnectionRequestBinding>(), ConnectionRequestClickListener {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // shows or hides its header as before.
    init { arguments = bundleOf("hideHeader" to hideHeader) }
    /**
     * Reads back the flag that init stored, so a constructor argument lost in a rebuild does not
     * change the header.
     */
    val hideHeader get() = requireArguments().getBoolean("hideHeader")
    lateinit var binding: FragmentConnectionRequestBinding
    lateinit var adapter: ConnectionRequestAdapter
    /**
     * Set once a page brings fewer than 10 rows; from then on the scroll listener asks for no more
     * pages.
     */
    var lastPage = false
    /**
     * True only while a page after the first is in flight, so the scroll listener does not ask for
     * the same page twice.
     */
    var loading = false
    private val viewModel: ConnectionViewModel by viewModel()
    /**
     * Built once when the fragment object is made, so every later call sends the token read at
     * that moment.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * The adapter holds this same list, so each add or remove here must be followed by a notify
     * call on the adapter.
     */
    internal val requests = arrayListOf<ConnectionPending>()
    /**
     * One-based page number; it goes up before each extra load and back down when that load fails.
     */
    var pageNo = 1
    override fun getLayoutId(): Int = R.layout.fragment_connection_request

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentConnectionRequestBinding
        AppUtils.addNavigateIconForProfile(
            this.binding.ivRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // Only the back button, the ripple icon and the title are hidden; the list and the
        // empty-state layout stay as they are.
        if (hideHeader) {
            binding.ivBack.visibility = View.GONE
            binding.ivRipple.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
        }
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result);
        binding.layoutNoData.txtNoDataFound.text=getString(R.string.no_result_found_request);
        // The adapter is given the fragment's own list and the fragment itself as click listener,
        // so its callbacks index into requests.
        adapter = ConnectionRequestAdapter(requests,true, this)
        val manager = LinearLayoutManager(requireContext())
        binding.rvRequest.layoutManager = manager
        binding.rvRequest.adapter = adapter

        // Setup pagination
        binding.rvRequest.addOnScrollListener(object : PaginationListener(manager) {

            override fun isLoading(): Boolean = loading

            override fun isLastPage(): Boolean = lastPage

            override fun onLoadMore() {
                // The flag is set before the page number moves, so a second scroll event during
                // the request finds isLoading true.
                loading = true
                pageNo += 1
                loadRequests()
            }
        })
        // Asks for page 1; its rows arrive through the observer registered below.
        loadRequests()
        // Observe the pending requests response. The view model outlives the view, so the answer
        // it kept from before is handed to this new observer first; it is skipped.
        val stalePending = viewModel.getConnectionPendingResponse().value
        viewModel.getConnectionPendingResponse().observe(viewLifecycleOwner) {
            if (stalePending != null && it === stalePending) return@observe
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    loading = false
                    // A missing result or list counts as zero rows, which on page 1 shows the
                    // empty state.
                    val size = it.data?.result?.list?.size ?: 0
                    if (size != 0) {
                        requests.addAll(it.data?.result?.list!!)
                        this.binding.rvRequest.post { adapter.notifyDataSetChanged() }
                    }
                    // With 25 requests the pages hold 10, 10 and 5 rows, so the third page sets
                    // lastPage. With exactly 20, a third page returns 0 rows and sets it then.
                    if (size<10){
                        lastPage = true
                    }
                    // Only the first page decides between the empty state and the list; later
                    // pages only append.
                    if (pageNo == 1) {
                        if (size == 0) {
                            this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            this.binding.rvRequest.visibility = View.GONE
                        } else {
                            this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                            this.binding.rvRequest.visibility = View.VISIBLE
                        }
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    if (pageNo == 1) {
                        if (adapter.itemCount == 0) {
                            this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            this.binding.rvRequest.visibility = View.GONE
                        } else {
                            this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                            this.binding.rvRequest.visibility = View.VISIBLE
                        }
                    }

                    // loading is true only for a failed later page. For example, if page 3 fails,
                    // pageNo goes back to 2, and the next scroll asks for page 3 again. A failed
                    // first page leaves pageNo at 1.
                    if (loading) {
                        loading = false
                        pageNo -= 1
                    }

                    // A response with no error code is handled as 400, so the server's message is
                    // shown when there is one.
                    when (it.error?.code ?: 400) {
                        400, 401,
                        500 -> {
                            val msg = it.error?.message ?: getString(R.string.internal_server_error);
                            AppUtils.toastError(requireActivity(), msg)
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }

                }
                else -> {
                    // Any other status gets the same empty-state handling as an error, plus a
                    // generic toast.
                    if (pageNo == 1) {
                        if (adapter.itemCount == 0) {
                            this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                            this.binding.layoutNoData.imgNoData.visibility = View.VISIBLE
                            this.binding.rvRequest.visibility = View.GONE
                        } else {
                            this.binding.layoutNoData.layoutNoData.visibility = View.GONE
                            this.binding.rvRequest.visibility = View.VISIBLE
                        }
                    }
                    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // Observe the accept decline response; as above, the answer kept from before is skipped.
        val staleAnswer = viewModel.getConnectionAcceptDeclineResponse().value
        viewModel.getConnectionAcceptDeclineResponse().observe(viewLifecycleOwner) {
            if (staleAnswer != null && it === staleAnswer) return@observe
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Answered rows are queued in order; each success removes the oldest queued row.
                    val answered = answerQueue.removeFirstOrNull()
                    selectedPosition = requests.indexOfFirst { it === answered }
                    if (selectedPosition != -1) {
                        requests.removeAt(selectedPosition)
                        adapter.notifyItemRemoved(selectedPosition)
                    }
                    // The connections screen under the requests reloads its list and request row
                    // on "profile_request", as after an answer on a profile.
                    requireActivity().supportFragmentManager.setFragmentResult("profile_request", bundleOf("updated" to true))
                    // Once the last request has been answered, the screen goes back.
                    if (requests.size == 0) {
                        requireActivity().onBackPressed()
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A failed answer still drops the oldest queued row, so the queue stays in
                    // step with later answers, and the row stays in the list.
                    answerQueue.removeFirstOrNull()
                    when (it.error?.code ?: 400) {
                        400, 401,
                        500 -> {
                            val msg = it.error?.message ?: getString(R.string.internal_server_error);
                            AppUtils.toastError(requireActivity(), msg)
                        }
                        else -> {
                            AppUtils.toastError(requireContext(),getString(R.string.internal_server_error))
                        }
                    }

                }

                else -> {
                    answerQueue.removeFirstOrNull()
                    AppUtils.toastError(requireContext(),getString(R.string.internal_server_error))
                }
            }
        }
        this.binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }

        // Set the screen view event for mixpanel
        MixPanelUtility.screenCaptureEvent(
            MixPanelConstant.CONNECTION_REQUEST
        )
    }

    private fun loadRequests() {
        // The page size of 10 here must match the size<10 check in the observer, or lastPage would
        // be set too early or too late.
        val requestBody = mapOf(
            "page_no" to pageNo,
            "page_size" to 10,
            "is_requests_recieved" to 1,
            "is_requests_sent" to 0
        )
        viewModel.connectionPending(requestParams, requestBody)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Holds the tapped position until the success handler overwrites it with the matched row's
     * current index.
     */
    var selectedPosition = -1
    private val answerQueue = ArrayDeque<ConnectionPending>()
    override fun onRequestAccept(position: Int) {
        selectedPosition = position
        // The row object is queued, not its position, so the success handler can find it even
        // after other rows were removed.
        answerQueue.addLast(requests[position])
        val userRequest = ConnectionAcceptDeclineRequest(
            "1",
            requests[position].user_id,
            requests[position].isAddedByMe ?: "0"
        )
        viewModel.approveDisapproveRequest(requestParams, userRequest)
    }

    override fun onRequestCancel(position: Int) {
        // Same flow as accept, but sends 0 as the first value, so the row is declined and, on
        // success, removed the same way.
        selectedPosition = position
        answerQueue.addLast(requests[position])
        val userRequest = ConnectionAcceptDeclineRequest(
            "0",
            requests[position].user_id,
            requests[position].isAddedByMe ?: "0"
        )
        viewModel.approveDisapproveRequest(requestParams, userRequest)
    }

}
