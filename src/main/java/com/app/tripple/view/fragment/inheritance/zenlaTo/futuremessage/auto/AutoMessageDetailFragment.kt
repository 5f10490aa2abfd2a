/*
 * Shows one auto message handed in through newInstance, lists its recipients and lets the user
 * edit, close or delete it. newInstance stores the message, edit flag and pop callback in
 * companion fields and clears the shared recipient list, so it must run before the view is
 * initialized. onViewsInitialized then fills that list and binds the screen. A confirmed delete
 * goes to the view model, whose live data drives the progress indicator, a toast, popping the back
 * stack and the callback; an OK result from the edit screen pops and notifies the same way.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.AutoMessageRecipientAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAutoMessageDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.interfaces.PassCallbackOnPop
import com.app.tripple.viewmodel.FutureMessageViewModel
import app.ui.compose.ComposeUtils.Companion.showResponseError
import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoMessageDetailFragment : BaseFragment<FragmentAutoMessageDetailBinding>(),
    View.OnClickListener {

    private lateinit var binding: FragmentAutoMessageDetailBinding
    private val viewModel:FutureMessageViewModel by viewModel()

    /**
     * The token is read once, when this fragment object is constructed, so later preference
     * changes are not seen by this instance.
     */
    private val requestHeaders: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    /**
     * Companion fields are shared by every instance and outlive any one fragment, which is why
     * onDestroy clears popCallback itself.
     */
    companion object{
        var popCallback: PassCallbackOnPop? = null
        var futureData:FutureGenericMessageData? = null
        // The adapter and the recipient-list screen are given this same list object, so additions
        // here are what they show.
        private val recipients:ArrayList<FriendsResult> by lazy { ArrayList() }

        var editableResponse:Boolean? = null
        fun newInstance(
            isEditable : Boolean,
            data : FutureGenericMessageData,
            context: AutoMessageFragment) : AutoMessageDetailFragment {
            futureData = data
            editableResponse = isEditable
            popCallback = context
            // Cleared so recipients of a previously opened message do not carry over into this
            // one.
            recipients.clear()
            val args = Bundle()
            args.putBoolean("IS_EDITABLE", isEditable)
            val fragment = AutoMessageDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registered as a field initializer, so it is set up when the fragment object is created.
     */
    private val addMessageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                parentActivity.supportFragmentManager.popBackStack()
                popCallback?.onUpdateCallbackOnPop()
            }
        }

    /**
     * onMoreClick opens the full recipient list with removal hidden; onRemoveClick does nothing,
     * so recipients cannot be changed from here.
     */
    private val autoMessageRecipientAdapter: AutoMessageRecipientAdapter by lazy {
        AutoMessageRecipientAdapter(
            recipients,
            object : WishesRecipientsListener {
                override fun onMoreClick() {
                    val intent =
                        Intent(requireActivity(), RecipientListActivity::class.java)
                            .putExtra("hideRemoveRecipient", true)
                            .putParcelableArrayListExtra("recipientList", recipients)
                    requireActivity().startActivity(intent)
                }
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_message_detail
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAutoMessageDetailBinding

        val profileIcon = binding.ivHeader
        AppUtils.addNavigateIconForProfile(profileIcon,requireActivity() as BaseActivity<ActivityHomeBinding>)

        // Non-members are wrapped as FriendsResult with isNonMember = true. Each one is skipped when
        // an equal entry is already in the shared list.
        if (!futureData?.nonMembers.isNullOrEmpty() && futureData?.nonMembers?.size!! > 0){
            futureData?.nonMembers?.forEach { nonMember->
                FriendsResult(
                    id = nonMember.id,
                    email = nonMember.email,
                    profilePic = "",
                    fName = nonMember.firstName,
                    lastName = nonMember.lastName,
                    isNonMember = true
                ).apply {
                    // contains relies on FriendsResult equality, so when the view is re-created
                    // after returning from the back stack, entries already added are not added
                    // again.
                    if (!recipients.contains(this)) {
                        recipients.add(this)
                    }
                }
            }
        }

        if (!futureData?.recipients.isNullOrEmpty()){
            // Each member is checked against the list as it stood before addAll, after the
            // non-members. With 2 non-members and 3 members, one of them equal to an existing
            // entry, the list ends with 4.
            recipients.addAll(futureData?.recipients!!.filter { member -> !recipients.contains(member) })
        }

        // adapter set
        if (recipients.isNotEmpty()){
            autoMessageRecipientAdapter.setData(recipients)
        }

        binding.rvRecepient.adapter = autoMessageRecipientAdapter
        // The reply is shown read-only here.
        binding.etReply.isFocusable = false
        binding.tvPromtMessage.text = futureData?.message
        binding.etReply.setText(futureData?.reply)

        // A null modified_date is passed to the formatter as an empty string.
        binding.tvCreatedTime.text =   "${getString(R.string.created)} ${AppUtils.getTimedMsgFormattedDate(futureData?.modified_date?:"","hh:mm aa, MMM dd, yyyy")}"

        setUpObserver()
        binding.ivEdit.setOnClickListener(this)
        binding.ivCross.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
    }

    private fun setUpObserver() {
        // Attach an observer to the data returned from the ViewModel
        val loginResponseLivedata = viewModel.deleteAutoMessageObserver()
        // Tied to viewLifecycleOwner so the observer is removed with the view and is not added
        // twice when the view is re-created.
        loginResponseLivedata.observe(viewLifecycleOwner) { response ->
            handleDeleteAutoMessageResponse(response)
        }
    }

    private fun handleDeleteAutoMessageResponse(response: ApiResponse<GenericResponse>?) {
        // Every branch except else casts the host to FutureMessageActivity to drive its progress
        // indicator. A null response falls to else.
        when (response?.status) {
            ApiResponse.Status.SUCCESS -> {
                (activity as FutureMessageActivity).hideProgress()
                Toast.makeText(
                    context,
                    response.data?.message,
                    Toast.LENGTH_SHORT
                ).show()
                parentActivity.supportFragmentManager.popBackStack()
                popCallback?.onUpdateCallbackOnPop()
            }
            ApiResponse.Status.ERROR -> {
                (activity as FutureMessageActivity).hideProgress()

                // Only codes 401, 500 and 400 show an error; any other code just hides the
                // progress indicator.
                when(response.error?.code){
                    401, 500, 400 -> {
                        showResponseError(response, AppUtils, requireActivity())
                    }
                }
            }
            ApiResponse.Status.LOADING -> (activity as FutureMessageActivity).showProgress()

            else -> AppUtils.toastError(requireActivity(),   getString(R.string.something_went_wrong)) }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_edit -> {
                // editableResponse is set by newInstance; the edit screen gets the whole message,
                // and its OK result is handled by addMessageLauncher.
                if (!editableResponse!!) {
                    val intent =
                        Intent(requireActivity(), AddAutoMessageActivity2::class.java)
                            .putExtra("TO", true)
                            .putExtra("future_messages", futureData)
                    addMessageLauncher.launch(intent)
                }
            }

            R.id.iv_cross ->{
                parentActivity.supportFragmentManager.popBackStack()
            }

            R.id.iv_delete -> {
                // Only the confirm action sends the delete, using the message id; the outcome
                // arrives through the observer from setUpObserver.
                DialogUtils.deleteItemDialog(requireActivity(),R.string.delete_record,R.string.txt_delete_auto_message,{
                    viewModel.deleteAutoMessageResponse(requestHeaders, DeleteAutoMessageRequest(futureData?.id))
                },{})
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the callback is kept for the re-created fragment; otherwise it
        // is cleared so the companion no longer holds the AutoMessageFragment.
        if (activity?.isChangingConfigurations != true) popCallback = null
    }
}
