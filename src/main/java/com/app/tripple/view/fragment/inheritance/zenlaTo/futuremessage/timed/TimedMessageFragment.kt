/*
 * Shows a paged list of timed future messages in a RecyclerView, requesting pages of 10 through a
 * view model scoped to the host activity. onViewsInitialized requests page 1, observes the list
 * and delete results, and attaches a PaginationListener that moves to the next page while
 * lastPageReached and loading are false. pageNo, loading and lastPageReached are shared between
 * that listener and handleGetTimedMessageResponse, which updates them as each response arrives. An
 * OK result from the add/edit screen, or a pop callback, resets these fields and reloads from page
 * 1. Deletion waits for a confirmation dialog and removes the row when the server reports success.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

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
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.TypeContextFragment
import com.app.tripple.view.interfaces.PassCallbackOnPop
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TimedMessageFragment : BaseFragment<FragmentMessageBinding>(), PassFutureMessageData,
    PassCallbackOnPop {
    companion object {
        const val INITIAL_INDEX = 0

    }

    /**
     * Becomes true once a page returns fewer than 10 items, and stays true until a reload resets
     * it, so the scroll listener stops asking for more.
     */
    private var lastPageReached = false
    lateinit var binding: FragmentMessageBinding
    private var loading = false
    private val messageData by lazy { ArrayList<FutureGenericMessageData>() }
    internal val adapter by lazy { MessageAdapter(messageData, this, TypeContextFragment.TIMED) }
    /**
     * The owner is the host activity, so the view model and its observed data outlive this
     * fragment's view and are shared with anything else using the activity as owner.
     */
    private val viewModel: FutureMessageViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    var pageNo = 1
    /**
     * Built once when the fragment is constructed, so the access token is read from preferences
     * only once per fragment instance.
     */
    val requestParams = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )
    private var selectedPosition = -1
    /**
     * Holds -1 unless a delete has been confirmed; the delete handler consumes it and sets it back
     * to -1.
     */
    private var deletePosition = -1

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; any result other than RESULT_OK leaves the list as it is.
     */
    internal val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // pageNo must be back to 1 before loadPage runs, because the response handler uses
                // pageNo == 1 to decide the empty state and the progress handling.
                adapter.clearData()
                lastPageReached = false
                loading = false
                pageNo = 1
                loadPage(pageNo)
            }
        }

    /**
     * The parameter shadows the field of the same name; a page size of 10 matches the threshold
     * that marks the last page in the response handler.
     */
    fun loadPage(pageNo: Int) {
        val params = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )
        viewModel.getTimedMessageResponse(
            requestParams,
            params
        )
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentMessageBinding
        loadPage(pageNo)
        updateEmptyState()
        this.binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewModel.getTimedMessageObserver().observe(viewLifecycleOwner) {
            handleGetTimedMessageResponse(it)
        }
        viewModel.deleteTimedMessageObserver().observe(viewLifecycleOwner) {
            handleDeleteTimedMessageResponse(it)
        }
        // A change duration of 0 stops rows from cross-fading when they are rebound.
        this.binding.rv.itemAnimator?.changeDuration = 0
        this.binding.rv.adapter = adapter
        // This second layout manager replaces the one set earlier, and it is the one the
        // PaginationListener measures scroll position against.
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        this.binding.rv.layoutManager = layoutManager

        this.binding.rv.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun onLoadMore() {
                // Set before the request so PaginationListener does not fire again while this page
                // is in flight. It is cleared in the SUCCESS and ERROR branches for pages after
                // the first.
                loading = true
                pageNo++
                loadPage(pageNo)
            }

            override fun isLastPage(): Boolean = lastPageReached
            override fun isLoading(): Boolean = loading

        })
    }

    /**
     * Fills in only the image and texts of the no-data layout; its visibility is switched by the
     * response handlers.
     */
    private fun updateEmptyState() {
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_timed_message)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.timed_messages)
        binding.layoutNoData.txtSubtitle.visibility = View.VISIBLE
        binding.layoutNoData.txtSubtitle.text = getString(R.string.schedule_special_message)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    /**
     * setOnClickListener replaces any earlier listener on the activity's create button, so the
     * button opens the add screen for whichever fragment resumed last.
     */
    override fun onResume() {
        super.onResume()
        updateEmptyState()
        (requireActivity() as FutureMessageActivity).binding.ibCreatePost.setOnClickListener {
            editLauncher.launch(Intent(requireActivity(), AddTimeMessageActivity2::class.java))
        }
    }

    /**
     * Performs the same reset as a successful editLauncher result; this fragment is handed to the
     * detail fragment as its pop callback.
     */
    override fun onUpdateCallbackOnPop() {
        adapter.clearData()
        lastPageReached = false
        loading = false
        pageNo = 1
        loadPage(pageNo)
    }

    override fun onUpdateFutureMessage(
        data: FutureGenericMessageData,
        position: Int,
        actionType: Enum<*>,
    ) {
        // Remembered as the position of the most recent action. Only the most recent action's
        // position is kept.
        selectedPosition = position

        if (actionType == FutureMessageActionType.CARDTAB) {
            replaceFragment(
                TimedMessageDetailFragment.newInstance(false, data, this@TimedMessageFragment)
            )
        }
        if (actionType == FutureMessageActionType.EDIT) {
            // Edit opens the same screen as the create button, but with "TO" set to true and the
            // message attached as an extra.
            editLauncher.launch(
                Intent(requireActivity(), AddTimeMessageActivity2::class.java)
                    .putExtra(
                        "TO", true
                    )
                    .putExtra(
                        "future_messages", data
                    )


            )
        }
        if (actionType == FutureMessageActionType.DELETE) {

            // The first lambda runs on confirmation, so deletePosition is set only when the user
            // agrees; the second is the cancel action and does nothing.
            DialogUtils.deleteItemDialog(requireActivity(),
                R.string.delete_record,
                R.string.txt_delete_auto_message,
                {
                    deletePosition = position
                    viewModel.deleteTimedFutureMessageResponse(
                        requestParams,
                        DeleteAutoMessageRequest(data.id)
                    )
                },
                {

                })
        }

    }

    private fun handleGetTimedMessageResponse(response: ApiResponse<GetFutureMessageGenericResponse>?) {

        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FutureMessageActivity).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                var isList: Boolean
                (activity as FutureMessageActivity).hideProgress()
                val items = response.data?.result?.data

                val dataSize = items?.size ?: 0
                // Later pages remove the loading footer row and clear loading first, which lets
                // the scroll listener fire again.
                if (pageNo == 1) {
                    (activity as FutureMessageActivity).hideProgress()
                } else {
                    adapter.removeLoading()
                    loading = false
                }
                if (items.isNullOrEmpty().not()) {
                    val passListFutureMessageGenericData = items

                    adapter.setData(passListFutureMessageGenericData as ArrayList<FutureGenericMessageData>)
                }

                // Example: a page of 10 items adds a loading footer and keeps paging open; a page
                // of 7 or 0 items sets lastPageReached and adds no footer.
                if (dataSize == 0 || dataSize < 10) {

                    lastPageReached = true
                } else {

                    adapter.addLoading()
                }


                // The empty state is decided only from page 1. If the result data is null,
                // isEmpty() == true is false and the list stays visible.
                if (pageNo == 1) {
                    isList = response.data?.result?.data?.isEmpty() == true
                    if (isList) {
                        binding.layoutNoData.layoutNoData.visibility =
                            View.VISIBLE
                        binding.rv.visibility = View.GONE

                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                    }
                }
            }
            ApiResponse.Status.ERROR -> {
                (activity as FutureMessageActivity).hideProgress()
                // For a failed later page, pageNo is stepped back so the next scroll asks for the
                // same page again; a failed page 1 keeps pageNo at 1.
                if (pageNo > 1) {
                    loading = false
                    pageNo--
                }
                // Only 500, 400 and 401 show the server message; any other code is ignored without
                // feedback.
                when (response.error?.code) {
                    500 -> {
                        Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                    }
                    400 -> {
                        Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                    }
                    401 -> {
                        Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // Also reached when response is null, since response?.status is then null.
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleDeleteTimedMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
            }
            ApiResponse.Status.SUCCESS -> {
                parentActivity.hideProgress()
                AppUtils.toastError(context, response.data?.message)
                // Example: confirming a delete on row 3 sets deletePosition to 3; on success row 3
                // is removed and the position is reset, so a repeated success does not remove a
                // second row.
                if (deletePosition != -1) {
                    adapter.removeDataItem(deletePosition)
                    deletePosition = -1
                }
                // Only the no-data layout is toggled here; the RecyclerView's own visibility is
                // left as it was.
                if (adapter.itemCount == 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                }
            }
            ApiResponse.Status.ERROR -> {
                parentActivity.hideProgress()
                when (response.error?.code) {
                    500 -> {
                        Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                    }
                    400 -> {
                        Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                    }
                    401 -> {
                        Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // Covers a null response as well as any status other than LOADING, SUCCESS or
                // ERROR.
                Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
