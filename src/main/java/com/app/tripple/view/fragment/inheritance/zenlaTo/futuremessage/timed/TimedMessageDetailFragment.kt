/*
 * Shows one timed message in read-only form and lets the user close it, open it for editing or
 * delete it. newInstance must run first, because it stores the message, the list screen to notify
 * and an emptied recipient list in companion fields that every instance reads. When the view is
 * ready, onViewsInitialized merges non-members and members into that shared list, fills the
 * schedule, text and media views, and starts observing the delete result. A delete confirmed in
 * the dialog goes through the view model, and its success closes this screen and then calls the
 * stored callback so the list can reload.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import app.zenlato.listeners.ActivityResultRouter
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AutoMessageRecipientAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentTimedMessageDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.interfaces.PassCallbackOnPop
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimedMessageDetailFragment : BaseFragment<FragmentTimedMessageDetailBinding>(),
    View.OnClickListener {

    private lateinit var binding: FragmentTimedMessageDetailBinding
    private val futureMessageViewModel: FutureMessageViewModel by viewModel()

    /**
     * These values live in the companion rather than in fragment arguments, so they are
     * process-wide: opening a second detail replaces the message and callback of the first.
     */
    companion object {
        private var isEditable: Boolean? = null
        private var futureData: FutureGenericMessageData? = null
        internal var callback: PassCallbackOnPop? = null
        // One list is shared by the adapter, the recipient screen and every instance; the lazy
        // wrapper only delays creating it.
        private val recipients = lazy { ArrayList<FriendsResult>() }

        @JvmStatic
        fun newInstance(isEdit: Boolean, futureGenericMessageData: FutureGenericMessageData, context: TimedMessageFragment) =
            TimedMessageDetailFragment().apply {
                setEditableResponse(isEdit)
                setFutureData(futureGenericMessageData)
                callback = context
                // Cleared here so that recipients of a message shown earlier do not carry over
                // into this one.
                recipients.value.clear()
            }

        @JvmStatic
        fun setEditableResponse(isEdit: Boolean?) {
            isEditable = isEdit
        }

        @JvmStatic
        fun setFutureData(futureGenericMessageData: FutureGenericMessageData?) {
            futureData = futureGenericMessageData
        }

        fun getFutureData(): FutureGenericMessageData? {
            return futureData
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_timed_message_detail
    }

    override fun onViewsInitialized(dataBinding: ViewDataBinding, view: View) {
        binding = dataBinding as FragmentTimedMessageDetailBinding
        AppUtils.addNavigateIconForProfile(
            binding.ivHeader,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        // Each non-member becomes a FriendsResult with placeholder values and a trailing true. It
        // is added only if an equal entry is not already present, so building the view again on
        // the same list does not duplicate it.
        futureData?.nonMembers?.let {
            if(!it.isNullOrEmpty()) {
                for(index in it!!) {
                    var addData = FriendsResult(
                        index?.id,
                        index?.email,
                        "",
                        index?.firstName,
                        index?.lastName,
                        "0",
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true
                    )

                    if(!recipients.value.contains(addData)) {
                        recipients.value.add(addData)
                    }
                }
            }
        }

        // Members are appended after non-members, again skipping any entry already contained, so
        // non-members lead the row.
        futureData?.recipients?.let {
            if(!it.isNullOrEmpty()){
                recipients.value.addAll(it.filter { member -> !recipients.value.contains(member) })
            }
        }

        // The adapter already holds recipients.value from its constructor, so setData is pushed
        // only when there is something to show.
        if(recipients.value.isNotEmpty()){
            recipientAdapter.setData(recipients.value)
        }
        binding.rvRecepient.adapter = recipientAdapter
        binding.rvRecepient.layoutManager =
            LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)

        binding.ivCross.setOnClickListener(this)
        binding.ivEdit.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)

        futureMessageViewModel.deleteTimedMessageObserver().observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ApiResponse.Status.LOADING -> {
                    parentActivity.showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    parentActivity.hideProgress()
                    Toast.makeText(context, response.data?.message, Toast.LENGTH_SHORT)
                        .show()
                    // The pop is requested before the listener is told, so the list refresh is
                    // triggered while this screen is leaving.
                    parentActivity.supportFragmentManager.popBackStack()
                    callback?.onUpdateCallbackOnPop()
                }
                ApiResponse.Status.ERROR -> {
                    parentActivity.hideProgress()
                    if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                        Toast.makeText(context, response.error.message, Toast.LENGTH_LONG)
                            .show()
                    }
                }
                else -> {
                    Toast.makeText(
                        context,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Maps the numeric code to a label: 2 gives "Monthly", and null or any code outside 0 to 3
        // gives "Nothing selected".
        frequency=when(futureData?.frequency){
            0->"Once"
            1->"Weekly"
            2->"Monthly"
            3 -> "Yearly"
            else ->{
                "Nothing selected"
            }
        }

        binding.tvPromtMessage.setText(frequency)

        // Date and time come from the same source, start_date first, then created_date, then an
        // empty string. That source is formatted twice with different patterns and joined with
        // "at".
        val createdDate= AppUtils.getTimedMsgFormattedTimed(futureData?.start_date?:futureData?.created_date?:"","dd MMM yyyy")
        val createdTime=AppUtils.getTimedMsgFormattedTimed(futureData?.start_date?:futureData?.created_date?:"","h:mm aa")
        binding.tvTimeData.setText("${createdDate} at ${createdTime}")

        binding.etReply.setText(futureData?.message)
        // The text reads as a creation time, but the value formatted is modified_date.
        binding.tvCreatedTime.setText("${getString(R.string.created)} ${AppUtils.getTimedMsgFormattedDate(futureData?.modified_date?:"","hh:mm aa, MMM dd, yyyy")}")

        // Media show in a three-column grid. The !! is reached only with a non-null futureData,
        // because a null futureData makes medias null and takes the else branch.
        if(!futureData?.medias.isNullOrEmpty()){
            binding.rvImages.layoutManager = GridLayoutManager(requireActivity(), 3)
            binding.rvImages.adapter =
                MediaAdapter(futureData!!)
        }else{
            binding.tvMedia.visibility = View.GONE
            binding.rvImages.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_cross ->
                parentActivity.supportFragmentManager.popBackStack()
            R.id.iv_edit -> {
                // The editor receives the whole message together with the "TO" flag, and its
                // result comes back through editLauncher.
                editLauncher.launch(
                    Intent(requireActivity(), AddTimeMessageActivity2::class.java)
                        .putExtra("TO", true)
                        .putExtra("future_messages", futureData)
                )
            }
            R.id.iv_delete->{
                // Only the confirm action sends a request, carrying the message id and the token
                // map; cancelling does nothing.
                DialogUtils.deleteItemDialog(requireActivity(),
                    R.string.delete_record,
                    R.string.txt_delete_auto_message,
                    actionDelete = {
                        futureMessageViewModel.deleteTimedFutureMessageResponse(
                            requestParams,
                            DeleteAutoMessageRequest(futureData?.id))
                    },
                    actionCancel = {
                    })
            }
        }
    }

    /**
     * Activity result launchers must be registered before the fragment is started, which this
     * property initializer ensures. An OK result closes the detail and refreshes the list.
     */
    private val editLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            ActivityResultRouter(this, 17).onActivityResult(it)
        }

    /**
     * This map is built once, when the fragment object is constructed, so it holds the access
     * token stored at that moment.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )
    /**
     * Set in onViewsInitialized from the frequency code, then shown in tvPromtMessage.
     */
    private var frequency : String? = null

    /**
     * Created on first use in onViewsInitialized and bound to the shared list, so entries added to
     * recipients.value later are visible to it.
     */
    private val recipientAdapter: AutoMessageRecipientAdapter by lazy {
        AutoMessageRecipientAdapter(recipients.value, object : WishesRecipientsListener {
            override fun onRemoveClick(position: Int, fName: String?, email: String?) {
            }

            // Opens the full recipient list with the removal control hidden, passing the shared
            // list as parcelables.
            override fun onMoreClick() {
                val intent= Intent(requireActivity(), RecipientListActivity::class.java)
                intent.putExtra("hideRemoveRecipient", true)
                intent.putParcelableArrayListExtra("recipientList", recipients.value)
                requireActivity().startActivity(intent)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback survives a configuration change so the recreated fragment can still notify
        // the list. On a real destroy, or when there is no activity, it is dropped.
        if (activity?.isChangingConfigurations != true) callback = null
    }
}
