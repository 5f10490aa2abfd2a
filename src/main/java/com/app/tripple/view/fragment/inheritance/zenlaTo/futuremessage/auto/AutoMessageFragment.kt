/*
 * Shows the user's auto-reply messages in a list, loaded through a shared view model, and lets the
 * user open, edit, create or delete them. onViewsInitialized requests page 1 and subscribes to two
 * LiveData streams. Fetch results go to handleGetAutoMessageResponse, which fills MessageAdapter
 * and switches the no-data layout, and delete results go to handleDeleteAutoMessageResponse, which
 * removes the deleted row. Adapter actions arrive in onUpdateFutureMessage. Creating and editing
 * go through editLauncher, and an OK result clears the list and reloads page 1.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.ComposeUtils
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
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AutoMessageFragment : BaseFragment<FragmentMessageBinding>(),
    PassFutureMessageData,
    PassCallbackOnPop {

    lateinit var binding: FragmentMessageBinding

    private val viewModel: FutureMessageViewModel by sharedViewModel()

    /**
     * Backing list passed to the adapter when the adapter is built; lazy, so it exists before the
     * adapter's own lazy block first runs.
     */
    private val messageData: ArrayList<FutureGenericMessageData> by lazy { arrayListOf() }

    internal val messageAdapter: MessageAdapter<AutoMessageFragment> by lazy {
        MessageAdapter(
            messageData,
            this,
            TypeContextFragment.AUTO
        )
    }


    /**
     * Both positions use -1 for "no row".
     */
    private var selectedPosition: Int = -1
    private var deletePosition: Int = -1

    /**
     * Read by the fetch handler to tell a first-page response from a later page;
     * onUpdateCallbackOnPop resets it to 1.
     */
    internal var currentPage = 1

    private val isLastPage = false

    private val isLoading = false

    /**
     * Built once when the fragment object is constructed, so the token is whatever
     * preferenceHelper held at that moment.
     */
    private val authParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    internal val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onUpdateCallbackOnPop()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    /**
     * Asks for up to 100 messages of the given page; the result is delivered later through
     * getAutoMessageObserver, not returned here.
     */
    internal fun loadPage(page: Int) {
        val params = mapOf(
            "page_no" to page,
            "page_size" to 100
        )
        viewModel.getAutoMessageResponse(authParams, params)
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Must be assigned before updateEmptyState and the handlers, which all touch binding.
        this.binding = binding as FragmentMessageBinding

        loadPage(currentPage)
        updateEmptyState()

        // Observing after loadPage is fine, because LiveData hands its latest value to an observer
        // as soon as it is attached.
        viewModel.getAutoMessageObserver().observe(viewLifecycleOwner) { response ->
            handleGetAutoMessageResponse(response)
        }

        viewModel.deleteAutoMessageObserver().observe(viewLifecycleOwner) { response ->
            handleDeleteAutoMessageResponse(response)
        }

        // A zero change duration stops the cross-fade when a row is rebound.
        binding.rv.itemAnimator?.changeDuration = 0

        binding.rv.adapter = messageAdapter
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rv.layoutManager = layoutManager
        binding.rv.addOnScrollListener(object : PaginationListener(layoutManager) {

            override fun onLoadMore() {}

            override fun isLastPage(): Boolean {
                return this@AutoMessageFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@AutoMessageFragment.isLoading
            }
        })
    }

    /**
     * A null response has a null status, so it falls into the else branch and shows the generic
     * toast.
     */
    private fun handleGetAutoMessageResponse(response: ApiResponse<GetFutureMessageGenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FutureMessageActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FutureMessageActivity).hideProgress()
                // On page 1 there is no loading row to drop; on later pages the adapter's loading
                // row is removed before the new data is added.
                if (currentPage == 1) {
                    (activity as FutureMessageActivity).hideProgress()
                } else {
                    messageAdapter.removeLoading()
                }
                // True when the list is non-empty or absent; the let then skips a null list. For
                // example, an empty list skips setData, and three items are passed to setData.
                if (!(response.data?.result?.data?.size == 0)) {
                    response.data?.result?.data?.let { messageAdapter.setData(it as ArrayList<FutureGenericMessageData>) }
                }

                // The empty-state switch is decided only from the first page, so an empty later
                // page leaves the list visible.
                if (currentPage == 1) {
                    if (response.data?.result?.data?.size == 0) {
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
                // Only codes 500 and 400 show the server's error; other codes just hide the
                // progress indicator.
                if (response.error?.code == 500 || response.error?.code == 400) {
                    ComposeUtils.showResponseError(response,AppUtils,requireActivity())
                }
            }

            else -> {
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    private fun handleDeleteAutoMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FutureMessageActivity).hideProgress()
                // deletePosition was set when the delete was confirmed, and is -1 again once that
                // row has been removed.
                if (deletePosition != -1) {
                    // For example, confirming a delete on row 3 sets deletePosition to 3. Success
                    // removes row 3 and resets it to -1, so a repeated success emission removes
                    // nothing more.
                    messageAdapter.removeDataItem(deletePosition)
                    deletePosition = -1
                }
                AppUtils.toastError(context, response.data?.message)
                // Uses the adapter count after the removal, so deleting the last row shows the
                // no-data layout; rv visibility is not changed here.
                binding.layoutNoData.layoutNoData.visibility =
                    if (messageAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            ApiResponse.Status.ERROR -> {
                (activity as FutureMessageActivity).hideProgress()
                if (response.error?.code == 500 || response.error?.code == 400) {
                    ComposeUtils.showResponseError(response,AppUtils,requireActivity())
                }
            }

            else -> {
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Sets only the image and texts of the no-data layout; whether it shows is left to the
     * response handlers.
     */
    private fun updateEmptyState() {

        with(binding) {

            layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_autu_reply)

            layoutNoData.txtNoDataFound.text =
                getString(R.string.first_auto_reply)

            layoutNoData.txtSubtitle.visibility = View.VISIBLE
            layoutNoData.txtSubtitle.text =
                getString(R.string.set_up_special_chat_auto_reply)
        }
    }


    override fun onResume() {
        super.onResume()
        updateEmptyState()
        // Inside the with block the activity is the innermost receiver, so binding.ibCreatePost is
        // looked up on the activity before the fragment. The listener is set again on every
        // resume.
        with(requireActivity() as FutureMessageActivity) {
            binding.ibCreatePost.setOnClickListener {
                editLauncher.launch(Intent(requireActivity(), AddAutoMessageActivity2::class.java))
            }
        }
    }

    override fun onUpdateCallbackOnPop() {
        // Clearing first and resetting currentPage makes the next response count as page 1, so the
        // empty state is checked again.
        messageAdapter.clearData()
        currentPage = 1
        loadPage(1)
    }

    override fun onUpdateFutureMessage(
        data: FutureGenericMessageData,
        position: Int,
        actionType: Enum<*>
    ) {

        // Remembered as the position of the most recent action.
        selectedPosition = position
        // The detail screen receives this fragment as its pop callback, so it can trigger the same
        // reload.
        if (actionType == FutureMessageActionType.CARDTAB) {
            replaceFragment(
                AutoMessageDetailFragment.newInstance(
                    false, data, this)
            )
        }
        if (actionType == FutureMessageActionType.EDIT) {

            // The "TO" flag and the message distinguish an edit from the plain create launch in
            // onResume; both results come back through editLauncher.
            val intent = Intent(requireActivity(), AddAutoMessageActivity2::class.java).apply {
                putExtra("TO", true)
                putExtra("future_messages", data)
            }
            editLauncher.launch(intent)
        }

        if (actionType == FutureMessageActionType.DELETE) {
            // The position is stored only when the user confirms, so cancelling (the empty second
            // lambda) leaves deletePosition untouched.
            DialogUtils.deleteItemDialog(
                requireActivity(),
                R.string.delete_record,
                R.string.txt_delete_auto_message,
                {
                    deletePosition = position
                    viewModel.deleteAutoMessageResponse(
                        authParams,
                        DeleteAutoMessageRequest(
                            data.id
                        )
                    )
                },
                {}
            )
        }
    }

}
