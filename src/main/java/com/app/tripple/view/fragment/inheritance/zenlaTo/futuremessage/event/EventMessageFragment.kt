/*
 * Shows the event future messages as a paged list and lets the user open, edit or delete each one.
 * onViewsInitialized loads page 1 once and subscribes to the shared FutureMessageViewModel. A
 * PaginationListener raises page and calls loadPage, and handleGetEventMessageResponse feeds each
 * result to the adapter, manages the footer loader and sets lastPageReached. Row actions arrive
 * through onUpdateFutureMessage. A confirmed delete stores its row in deletePosition, and the
 * delete response removes that row. A RESULT_OK from the editor, or onUpdateCallbackOnPop, clears
 * the list and reloads from page 1.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.FutureMessageActionType
import com.app.tripple.adapter.MessageAdapter
import com.app.tripple.adapter.PassFutureMessageData
import com.app.tripple.databinding.FragmentMessageBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.future_message.GetFutureMessageGenericResponse
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.TypeContextFragment
import com.app.tripple.view.interfaces.PassCallbackOnPop
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventMessageFragment :
    BaseFragment<FragmentMessageBinding>(), PassFutureMessageData, PassCallbackOnPop {

    /**
     * Reassigned on every onViewsInitialized call, so it always points at the current view's
     * binding.
     */
    private lateinit var binding: FragmentMessageBinding
    /**
     * The scroll listener reads this flag and the next one to decide whether onLoadMore may fire.
     */
    private var lastPageReached = false
    private var loading = false
    /**
     * Guards work that must run only once per fragment instance even if its view is created again:
     * the first page load and the observer registration.
     */
    private var viewsInitializedOnce = false
    private val viewModel: FutureMessageViewModel by sharedViewModel()
    private val messageData by lazy {
        ArrayList<FutureGenericMessageData>()
    }
    /**
     * The adapter wraps messageData and gets this fragment as the callback for row actions.
     */
    internal val messageAdapter: MessageAdapter<EventMessageFragment> by lazy {
        MessageAdapter(messageData, this, TypeContextFragment.EVENT)
    }
    internal var page = 1
    /**
     * Built once when the fragment is constructed, so a token stored later is not seen by this
     * instance.
     */
    private val requestParams = mapOf("access_token" to getPreferenceHelper().get("access_token"), "language" to "en")
    private var selectedPosition: Int = -1
    /**
     * -1 means no delete is waiting for a response.
     */
    private var deletePosition: Int = -1

    private fun handleGetEventMessageResponse(response: ApiResponse<GetFutureMessageGenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FutureMessageActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                val message = response?.data
                val size = message?.result?.data?.size ?: 0
                // Page 1 uses the activity's full-screen progress. Later pages use the adapter's
                // footer loader, which is removed here and unblocks pagination.
                if (page == 1) (activity as FutureMessageActivity).hideProgress()
                else {
                    messageAdapter.removeLoading()
                    loading = false
                }

                // Only a non-empty page reaches the adapter; the cast assumes the parsed list is
                // an ArrayList.
                if (message?.result?.data.isNullOrEmpty().not())
                    messageAdapter.setData(message?.result?.data as ArrayList<FutureGenericMessageData>)

                // A page shorter than the page size of 10 ends paging. For example, 7 items sets
                // lastPageReached, while 10 items adds a footer loader so scrolling can request
                // the next page.
                if (size == 0 || size < 10) lastPageReached = true else messageAdapter.addLoading()
                // The empty state is decided only for the first page; an empty later page leaves
                // the existing rows visible.
                if (page == 1) {
                    if (message?.result?.data?.isEmpty() == true) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as FutureMessageActivity).hideProgress()
                if (page == 1) {
                    if (messageAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                    }
                } else {
                    messageAdapter.removeLoading()
                    loading = false
                    // Undoes the increment from onLoadMore, so the next scroll asks for the same
                    // page again. For example, a failed page 3 sets page back to 2, and the retry
                    // requests 3.
                    page -= 1
                }

                // Only these codes show the server's message; any other error code shows nothing.
                when (response?.error?.code) {
                    400, 500, 401 -> {
                        Toast.makeText(context, response?.error?.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
                if (page == 1) {
                    if (messageAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun handleDeleteEventMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            // No progress is shown here for a delete.
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                val message = response?.data
                (parentActivity).hideProgress()
                // deletePosition is the row recorded when the delete was confirmed.
                if (deletePosition != -1) {
                    messageAdapter.removeDataItem(deletePosition)
                    deletePosition = -1
                }
                Toast.makeText(context, message?.message, Toast.LENGTH_SHORT).show()
                // Visibility is recomputed after the removal, so deleting the last row shows the
                // empty state.
                binding.layoutNoData.layoutNoData.visibility = if (messageAdapter.itemCount == 0) View.VISIBLE else View.GONE
                binding.rv.visibility = if (messageAdapter.itemCount == 0) View.GONE else View.VISIBLE
            }
            ApiResponse.Status.ERROR -> {
                (parentActivity).hideProgress()
                when (response?.error?.code) {
                    400, 500, 401 -> {
                        Toast.makeText(context, response?.error?.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    internal fun loadPage(page: Int) {

        // page_size must stay 10 to match the last-page check in handleGetEventMessageResponse.
        val request = mapOf("page_no" to page, "page_size" to 10)
        viewModel.getEventMessageResponse(
            requestParams,
            request
        )
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = (binding as FragmentMessageBinding)
        val firstView = !viewsInitializedOnce
        viewsInitializedOnce = true
        // When the view is recreated the adapter still holds its rows, so nothing is fetched
        // again.
        if (firstView) loadPage(page)
        updateEmptyState()
        if (firstView) {
            // The fragment itself is the lifecycle owner, so these observers outlive view
            // recreation; the guard keeps them from being registered twice.
            viewModel.getEventMessageObserver().observe(this) { handleGetEventMessageResponse(it) }
            viewModel.deleteEventMessageObserver().observe(this) { handleDeleteEventMessageResponse(it) }
        }
        // A zero change duration makes item updates redraw without the change animation.
        this.binding.rv.itemAnimator?.changeDuration = 0
        this.binding.rv.adapter = messageAdapter
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        this.binding.rv.layoutManager = linearLayoutManager
        this.binding.rv.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun onLoadMore() {
                // loading is set before the request so further scrolling cannot start another load
                // until the response clears it.
                loading = true
                page += 1
                loadPage(page)
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })
    }

    /**
     * Fills the shared no-data layout with event-specific text and image; it is called on view
     * setup and on each resume.
     */
    private fun updateEmptyState() {
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_event_message)
        binding.layoutNoData.txtNoDataFound.setText(R.string.event_messages)
        binding.layoutNoData.txtSubtitle.visibility = View.VISIBLE
        binding.layoutNoData.txtSubtitle.text = getString(R.string.mark_event_with_special_message)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun onResume() {
        super.onResume()
        updateEmptyState()
        (requireActivity() as FutureMessageActivity).binding.ibCreatePost.setOnClickListener {
            editLauncher.launch(Intent(requireActivity(), AddEventMessageActivity2::class.java))
        }
    }

    /**
     * Resets paging state before loading page 1, so the refreshed list is not cut short by a stale
     * lastPageReached or loading flag.
     */
    override fun onUpdateCallbackOnPop() {
        messageAdapter.clearData()
        page = 1
        lastPageReached = false
        loading = false
        loadPage(page)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires.
     */
    internal val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onUpdateCallbackOnPop()
        }
    }

    override fun onUpdateFutureMessage(data: FutureGenericMessageData, position: Int, actionType: Enum<*>) {
        selectedPosition = position
        if (actionType == FutureMessageActionType.CARDTAB) {
            // Passes this fragment as the callback, so the detail screen can call
            // onUpdateCallbackOnPop.
            replaceFragment(EventMessageDetailFragment.newInstance(false, data, this))
        }
        if (actionType == FutureMessageActionType.EDIT) {
            val intent = Intent(requireActivity(), AddEventMessageActivity2::class.java)
                .putExtra("TO", true)
                .putExtra("future_messages", data)
            // Editing shares the create launcher, so a RESULT_OK reloads the list from page 1.
            editLauncher.launch(intent)
        }
        if (actionType == FutureMessageActionType.DELETE) {
            DialogUtils.deleteItemDialog(
                requireActivity(), R.string.delete_record, R.string.txt_delete_auto_message, {
                    // The row is recorded only when the user confirms; the cancel lambda leaves
                    // deletePosition unchanged.
                    deletePosition = position
                    viewModel.deleteEventFutureMessageResponse(
                        requestParams,
                        DeleteAutoMessageRequest(
                            messageId = data.id
                        )
                    )
                }, {})
        }
    }

    companion object
}
