/*
 * Shows one support ticket's message thread and lets the user post replies to it. On view setup it
 * wires a vertical list to TicketChatAdapter, reads the ticket id and question from the arguments,
 * and asks the view model for the chat list, which ticketDetailResponseLiveData then loads into
 * the adapter. Typing in the answer field shows a send icon and attaches a touch listener; tapping
 * that icon calls addMessageInTicket, and a successful createTicketLiveData result appends the
 * message and clears the field. Both observers drive the host's progress indicator through casts,
 * so the host activity must be a FragmentActivity.
 */
package com.app.tripple.view.fragment.fentaLio

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentFentaLioTicketDetailsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.FentaLioViewModel
import com.app.tripple.model.request.AddTicketMessageRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

class FentaLioTicketDetailsFragment : BaseFragment<FragmentFentaLioTicketDetailsBinding>() {

    companion object {
        /**
         * Zero is used both as the "no drawable" argument to the compound-drawable calls and as
         * the base of the ticketId sentinel.
         */
        const val defaultValue = 0
    }

    lateinit var viewDataBinding: FragmentFentaLioTicketDetailsBinding
    /**
     * Sent with every request; each call passes a fresh mutable copy, so this map itself never
     * changes.
     */
    internal val queryParams = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    internal val viewModel: FentaLioViewModel by viewModel()
    /**
     * Starts at -1, the value treated as "no ticket"; sendAnswer skips the request while it holds.
     */
    internal var ticketId = defaultValue - 1
    lateinit var ticketChatAdapter: TicketChatAdapter


    override fun getLayoutId(): Int {
        return R.layout.fragment_ask_admin_ticket_details
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewDataBinding = binding as FragmentFentaLioTicketDetailsBinding
        AppUtils.addNavigateIconForProfile(viewDataBinding.ivRippleLogo, requireActivity() as BaseActivity<ActivityHomeBinding>)
        // The stored user id defaults to -1 when none is saved.
        ticketChatAdapter = TicketChatAdapter(arrayListOf(), userId = preferenceHelper.get("user_id", -1))
        viewDataBinding.rvTicketAnswer.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewDataBinding.rvTicketAnswer.adapter = ticketChatAdapter

        // Runs on every text change. A non-empty field shows the send icon at the end position and
        // installs the touch listener. An empty field removes both, so clearing the text after a
        // send also disables sending.
        viewDataBinding.edtAns.doOnTextChanged { text, start, before, count ->
            if ((text?.length ?: 0) > 0) {
                // Not empty string
                viewDataBinding.edtAns.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_send_message,
                        defaultValue
                )
                // This only installs the touch listener and does not send. It runs on each
                // keystroke, and each call replaces the listener set before it.
                sendAnswer()
            } else {
                // Empty String
                viewDataBinding.edtAns.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        defaultValue
                )
                viewDataBinding.edtAns.setOnTouchListener(null)
            }
        }

        viewDataBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        if (arguments != null) {
            // An argument of -1 is rejected with an exception instead of being used to load a
            // chat.
            ticketId = arguments?.getInt("ticketId")!!
            if (ticketId == -1) throw Exception("Invalid ticket id")
            // Requests a single page of up to 1000 messages, so the whole thread loads in one
            // call.
            viewModel.getChatList(queryParams.toMutableMap(), pageNum = 1, pageSize = 1000, ticketId = ticketId)
        }

        if (arguments != null) {
            val ticketQuestion = arguments?.getString("ticketQuestion")
            if (ticketQuestion?.isNotEmpty() == true) {
                viewDataBinding.tvTicketTitle.text = ticketQuestion
            }
        }

        // Each successful result here is treated as one new message. Setting the text to empty
        // triggers the empty branch of the text watcher.
        viewModel.createTicketLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it?.data?.status == true) {
                        ticketChatAdapter.addMessage(it?.data?.result?.data)
                        viewDataBinding.edtAns.setText("")
                        viewDataBinding.rvTicketAnswer.scrollToPosition(ticketChatAdapter.itemCount - 1)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // For status codes 500, 400 and 401 the server's message is shown when
                    // present. Any other code falls back to the generic string.
                    if (it?.error?.code == 500 || it?.error?.code == 400 || it?.error?.code == 401) {
                        AppUtils.toastError(requireActivity(), it?.error?.message ?: getString(R.string.internal_server_error))
                    } else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
                else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
        viewModel.ticketDetailResponseLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it?.data?.status == true) {
                        it?.data?.result?.data?.apply {
                            // An empty list leaves the messages already in the adapter untouched.
                            if(isNotEmpty()) {
                                ticketChatAdapter.setData(this@apply)
                                viewDataBinding.rvTicketAnswer.scrollToPosition(ticketChatAdapter.itemCount - 1)
                            }
                        }
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it?.error?.code == 500 || it?.error?.code == 400 || it?.error?.code == 401) {
                        AppUtils.toastError(requireActivity(), it?.error?.message ?: getString(R.string.internal_server_error))
                    } else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
                else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
    }

    private fun sendAnswer() {
        // Sends the typed answer when the send icon at the end of the field is tapped
        viewDataBinding.edtAns.setOnTouchListener { _, event ->
            val sendIcon = viewDataBinding.edtAns.compoundDrawablesRelative[2]
            // The tap counts only if it lands in the end strip that holds the icon. For example,
            // with width 600, paddingEnd 20 and icon width 48, a tap needs x ≥ 532.
            if (event.action == MotionEvent.ACTION_UP && sendIcon != null &&
                    event.x >= viewDataBinding.edtAns.width - viewDataBinding.edtAns.paddingEnd - sendIcon.bounds.width()
            ) {
                if (ticketId != -1) {
                    viewModel.addMessageInTicket(
                            queryParams.toMutableMap(),
                            AddTicketMessageRequest(ticketId, viewDataBinding.edtAns.text.toString())
                    )
                }
                // Returning true consumes the tap even when ticketId is -1, so the field does not
                // handle it as a cursor tap.
                true
            } else {
                // Other touches return false so the field keeps its normal handling.
                false
            }
        }
    }

}
