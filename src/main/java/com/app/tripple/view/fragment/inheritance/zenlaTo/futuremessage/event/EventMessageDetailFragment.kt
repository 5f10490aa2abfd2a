/*
 * Shows a read-only detail screen for one event-based future message, where the user can close it,
 * edit it or delete it. newInstance stores the message, the pop callback and an editable flag in
 * companion-object fields and clears the shared recipient list. onViewsInitialized then reads
 * those fields to fill the header, recipients, media grid and text fields, so newInstance must run
 * before the view is built. Editing goes through an activity-result launcher and deleting goes
 * through a confirm dialog and the view model. After a successful edit or delete, the screen pops
 * the back stack and then calls popCallback.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.AlbumListener
import com.app.tripple.adapter.AutoMessageRecipientAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.adapter.inheritance.zenlaTo.PassCallback
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentEventMessageDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.MediaAdapter
import com.app.tripple.view.interfaces.AlbumFragToAct
import com.app.tripple.view.interfaces.PassCallbackOnPop
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection

class EventMessageDetailFragment : BaseFragment<FragmentEventMessageDetailBinding>(),
    View.OnClickListener, PassCallback, AlbumListener, AlbumFragToAct, S3CallBack {

    private var binding: FragmentEventMessageDetailBinding? = null
    private val viewModel: FutureMessageViewModel by viewModel()
    /**
     * Created lazily so that requireContext is called only after the fragment is attached.
     */
    private val albumAdapter: AlbumImageVideoAdapter by lazy { AlbumImageVideoAdapter(this, requireContext()) }
    /**
     * Removing a recipient does nothing here. "More" opens RecipientListActivity with the full
     * shared recipient list and with the remove option hidden.
     */
    private val recipientAdapter: AutoMessageRecipientAdapter by lazy {
        AutoMessageRecipientAdapter(
            recipients, object : WishesRecipientsListener {
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {

                }

                override fun onMoreClick() {
                    val intent = Intent(requireActivity(), RecipientListActivity::class.java)
                    intent.putExtra("hideRemoveRecipient", true)
                    intent.putParcelableArrayListExtra("recipientList", recipients)
                    requireActivity().startActivity(intent)
                }

            }
        )
    }
    /**
     * Built once, when the fragment object is constructed, so this instance keeps the token it
     * read at that time.
     */
    private val requestParams: Map<String, String> = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Registered as a field initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires. A RESULT_OK from the editor closes this detail
     * screen and tells the caller through popCallback.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            parentActivity.supportFragmentManager.popBackStack()
            popCallback?.onUpdateCallbackOnPop()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_event_message_detail

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentEventMessageDetailBinding
        AppUtils.addNavigateIconForProfile(this.binding?.ivHeader!!, requireActivity() as BaseActivity<ActivityHomeBinding>)
        // Each media item becomes an AlbumMedia that carries only its type and URL.
        val medias = futureData?.medias
        if (!medias.isNullOrEmpty()) {
            for (item in medias) {
                albumMediaList.add(
                    AlbumMedia(
                        null,
                        null,
                        null,
                        item.mediaType,
                        item.mediaUrl,
                        null,
                        null
                    )
                )
            }
        }
        // Cleared first so that building the view again does not duplicate entries. Non-members
        // are wrapped as FriendsResult objects with an id of "0"-style defaults and a final flag
        // of true. One is skipped only when an equal entry is already in the list.
        recipients.clear()
        futureData?.nonMembers?.let { nonRecipients ->
            for (item in nonRecipients) {
                val friend = FriendsResult(
                    item.id,
                    item.email,
                    "",
                    item.firstName,
                    item.lastName,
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
                if (!recipients.contains(friend)) {
                    recipients.add(friend)
                }
            }
        }
        // Registered recipients are appended after the non-members, without the duplicate check.
        futureData?.recipients?.let { recipientList ->
            recipients.addAll(recipientList)
        }
        // With no recipients, the adapter is never given data.
        if (recipients.isNotEmpty()) recipientAdapter.setData(recipients)
        // The grid first gets the album adapter. Below, it is swapped for a MediaAdapter when the
        // message has media, or hidden when it has none.
        albumAdapter.submitList(albumMediaList)
        this.binding?.rvImages?.layoutManager = GridLayoutManager(requireContext(), 3)
        this.binding?.rvImages?.adapter = albumAdapter
        // LOADING shows the progress indicator. SUCCESS shows the server's message, closes this
        // screen and notifies popCallback. ERROR shows a toast only for codes 500, 400 and 401;
        // any other code just hides the progress. A null status falls to the generic toast.
        viewModel.deleteEventMessageObserver().observe(this, { response ->
            when (response?.status) {
                ApiResponse.Status.LOADING -> parentActivity.showProgress()
                ApiResponse.Status.SUCCESS -> {
                    parentActivity.hideProgress()
                    val data = response.data
                    AppUtils.toastError(context, data?.message)
                    parentActivity.supportFragmentManager.popBackStack()
                    popCallback?.onUpdateCallbackOnPop()
                }
                ApiResponse.Status.ERROR -> {
                    parentActivity.hideProgress()
                    when (response.error?.code) {
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        HttpURLConnection.HTTP_BAD_REQUEST,
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            Toast.makeText(context, response.error?.message, Toast.LENGTH_LONG).show()
                        }

                    }
                }
                else -> Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
        this.binding?.ivCross?.setOnClickListener(this)
        this.binding?.ivEdit?.setOnClickListener(this)
        this.binding?.ivDelete?.setOnClickListener(this)
        this.binding?.rvRecepient?.adapter = recipientAdapter
        this.binding?.etEventName?.setText("${futureData?.event}".trim())
        this.binding?.etReply?.text = futureData?.message
        // The label is the "created" string, a space, and then the modified date in the given
        // pattern. A missing date is passed as an empty string.
        this.binding?.tvCreatedTime?.text = getString(R.string.created) + " " + AppUtils.getTimedMsgFormattedDate(
            futureData?.modified_date ?: "",
            "hh:mm aa, MMM dd, yyyy"
        )
        if (!futureData?.medias.isNullOrEmpty()) {
            this.binding?.rvImages?.layoutManager = GridLayoutManager(requireActivity(), 3)
            // The non-null assertion holds here because a non-empty media list can only come from
            // a non-null futureData.
            val adapter = MediaAdapter(futureData!!)
            this.binding?.rvImages?.adapter = adapter
        } else {
            this.binding?.tvMedia?.visibility = View.GONE
            this.binding?.rvImages?.visibility = View.GONE
        }

    }

    /**
     * These album, upload and S3 callbacks come from the implemented interfaces and have no
     * behaviour on this screen.
     */
    override fun onAddItem() {

    }

    override fun onRemoveItemClickListener(position: Int, mediaUrl: String) {

    }

    override fun onCancelUpdate(position: Int) {

    }

    override fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long, file: String) {

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    override fun imagesToAct(data: List<AlbumMedia>) {

    }

    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String?>?) {

    }

    /**
     * Close pops the back stack without notifying popCallback. Edit and delete report back
     * asynchronously, through editLauncher and the delete observer respectively.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cross -> {
                parentActivity.supportFragmentManager.popBackStack()

            }

            R.id.iv_edit -> {
                // The "TO" flag and the current message are passed to the editor so it opens
                // prefilled.
                val intent = Intent(requireActivity(), AddEventMessageActivity2::class.java)
                    .putExtra("TO", true)
                    .putExtra("future_messages", futureData)

                editLauncher.launch(intent)
            }

            R.id.iv_delete -> {
                // The request is sent only when the dialog is confirmed, and the cancel action
                // does nothing. The request carries only the message id, which may be null if
                // futureData is unset.
                DialogUtils.deleteItemDialog(requireActivity(), R.string.delete_record, R.string.txt_delete_auto_message, {
                    viewModel.deleteEventFutureMessageResponse(requestParams, DeleteAutoMessageRequest(futureData?.id))
                }, {})
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is kept across a configuration change because the companion field outlives
        // the instance and the recreated fragment still needs it. On a real destroy it is dropped
        // so that the caller is not held.
        if (activity?.isChangingConfigurations != true) popCallback = null
    }

    /**
     * These fields are static, so every instance of this fragment shares them, and they survive
     * fragment recreation.
     */
    companion object {
        private val albumMediaList = ArrayList<AlbumMedia>()
        private val recipients = ArrayList<FriendsResult>()
        var futureData: FutureGenericMessageData? = null
        internal var popCallback: PassCallbackOnPop? = null
        var editableResponse: Boolean? = null
        /**
         * The caller's EventMessageFragment becomes popCallback. Only recipients is cleared here,
         * while albumMediaList keeps whatever it already holds.
         */
        fun newInstance(isEditable: Boolean, data: FutureGenericMessageData, context: EventMessageFragment): EventMessageDetailFragment {
            editableResponse = isEditable
            futureData = data
            popCallback = context
            recipients.clear()

            return EventMessageDetailFragment()
        }
    }
}
