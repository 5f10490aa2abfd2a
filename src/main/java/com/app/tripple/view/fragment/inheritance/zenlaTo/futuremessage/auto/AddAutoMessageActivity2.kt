/*
 * Lets the user create or edit an auto reply: a prompt, a reply text and a set of recipients,
 * submitted or deleted through FutureMessageViewModel. When it starts, it observes the view models
 * and fetches the first page of family members and connections. If the launching intent carries a
 * message, it fills the form in edit mode. Recipients picked in RecipientBottomFragment come back
 * through onRecipientBottomDoneClick and are shown by setupRecipientsAdapter, which makes
 * selectedRecipients the same list object the grid edits. That shared list keeps the label, the
 * grid and the submit button in step. Save and delete results finish the screen with RESULT_OK on
 * success and show a toast on error.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

import android.annotation.SuppressLint
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesRecipientsAdapter
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.adapter.inheritance.zenlaTo.PassCallback
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentAddAutoMessageBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.FutureMessageViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the recipient sheet's done listener and a PassCallback, so the sheet and the recipient
 * grid report back here.
 */
class AddAutoMessageActivity2 : BaseActivity<FragmentAddAutoMessageBinding>(), RecipientBottomClickListener,
    PassCallback {
    lateinit var binding: FragmentAddAutoMessageBinding
    /**
     * Holds the message being edited; it stays null in create mode, and only the delete button and
     * the edit-mode setup read it.
     */
    var data: FutureGenericMessageData? = null
        private set
    private lateinit var connectionsAdapter: WishesRecipientsAdapter
    /**
     * Kept so the sheet shown from the recipient label can be reached after it is created; each
     * tap on the label builds a new one.
     */
    internal var recipientBottomFragment: RecipientBottomFragment? = null
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    internal val futureMessageViewModel: FutureMessageViewModel by viewModel()
    private val currentPage = 1
    /**
     * Becomes the very list the recipient grid shows once setupRecipientsAdapter runs, so removals
     * made in the grid change it too.
     */
    internal var selectedRecipients: MutableList<FriendsResult> = mutableListOf()
    /**
     * Non-member recipients (entries with id 0), kept apart from connections;
     * onRecipientBottomDoneClick rebuilds it and edit mode fills it.
     */
    internal var selectedNonMembers: ArrayList<NonMembersData> = arrayListOf()


    /**
     * Both lists are filled only by the fetch observers, with deceased entries filtered out, and
     * are handed to the recipient sheet.
     */
    internal val familyList = ArrayList<FriendsResult>()
    internal val friendsList = ArrayList<FriendsResult>()

    /**
     * Read from preferences once, when the activity object is built, and shared by every request
     * made from this screen.
     */
    internal val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Registered as a field initializer, which meets the rule that result launchers must be
     * registered before the activity starts. The callback ignores the returned data and only
     * refreshes the recipient label from selectedRecipients.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            updateRecipientText()
        }

    override fun getLayout(): Int = R.layout.fragment_add_auto_message


    override fun initUI(binding: ViewDataBinding) {
        // The base class passes a generic binding, which is cast here and stored for the other
        // methods.
        this.binding = binding as FragmentAddAutoMessageBinding
        ImagePickerBottomSheet.getInstance()
        AppUtils.addNavigateIconForProfile(binding.ivHeader, this as BaseActivity<ActivityHomeBinding>)
        startButtonAnimation(binding.ibCreatePost)

        // Only answers carry the lists (loading has none), as the timed and event forms route them.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) { if (it.status == ApiResponse.Status.SUCCESS) onFamilyResponse(it) }
        addFamilyMemberViewModel.friendsData.observe(this) { if (it.status == ApiResponse.Status.SUCCESS) onConnectionsResponse(it) }
        futureMessageViewModel.postFutureMessageObserver().observe(this, ::handleAutoMessageResponse)
        futureMessageViewModel.getPostUpdateFutureMessageObserver().observe(
            this,
            ::handleUpdateTimedMessageResponse
        )
        // Delete shows progress while loading and closes with RESULT_OK on success, so the caller
        // can refresh. ERROR and any other status go to onError.
        futureMessageViewModel.deleteAutoMessageObserver().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    setResult(RESULT_OK)
                    finish()
                }
                else -> onError(it.error)
            }
        }

        // Both fetches ask for page 1 with 10 items, so the recipient sheet offers at most the
        // first ten family members and the first ten connections.
        myFamilyMemberViewModel.getMyFamilyMembers(requestParams, currentPage, 10, "", "0", "0")
        addFamilyMemberViewModel.fetchFriends(requestParams, currentPage, 10, "", "0")

        // Updates the existing message when editing, otherwise creates a new one, through the save
        // action of AutoMessageClickListener.
        fun submitAutoMessage() {
            AutoMessageClickListener(this, 0).onClick(binding.commonBottomParent.tvSubmitResponse)
        }

        binding.commonBottomParent.tvSubmitResponse.setOnClickListener {
            submitAutoMessage()
        }

        // The sheet receives the current selection, so entries already chosen can be shown as
        // selected; its answer returns through onRecipientBottomDoneClick.
        binding.tvCategory.setOnClickListener {
            recipientBottomFragment = RecipientBottomFragment.getInstance(requestParams, familyList, friendsList, selectedRecipients)
            recipientBottomFragment?.show(supportFragmentManager, RecipientBottomFragment::class.java.simpleName)
        }
        binding.ivCross.setOnClickListener {
            finish()
        }
        binding.ibCreatePost.setOnClickListener {
            submitAutoMessage()
        }

        // This button is made visible only in edit mode, and data is null otherwise, so the delete
        // call needs an existing message id.
        binding.commonBottomParent.castLater.setOnClickListener {
            data?.let {
                futureMessageViewModel.deleteAutoMessageResponse(requestParams, DeleteAutoMessageRequest(it.id))
            }
        }

        // Each edit to the prompt or the reply rechecks the form, so the submit button turns on or
        // off as the user types.
        binding.etReply.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }

        binding.etPromt.doAfterTextChanged {
            updateSubmitButton(isFormValid())
        }
        // Any exception while reading or applying the extra is printed and skipped; setup then
        // continues and the form stays as far as it got.
        try {
            data = intent.getParcelableExtra("future_messages")
            data?.let { messageData ->
                binding.commonBottomParent.castLater.visibility = View.VISIBLE
                binding.tvLogService.text = "Edit Auto Reply"
                binding.etPromt.setText(messageData.message)
                binding.etReply.setText(messageData.reply)
                binding.tvCategory.text = "Recipients"
                binding.commonBottomParent.castLater.setBackgroundResource(R.drawable.delete_bg)
                // An empty or null recipient list keeps the initial empty selection, so the
                // non-members below are appended to that list instead.
                messageData.recipients?.takeIf { it.isNotEmpty() }?.let { recipients ->
                    selectedRecipients = recipients.toMutableList()
                }
                (messageData.nonMembers as ArrayList<NonMembersData>?)?.let { nonMembers ->
                    selectedNonMembers = nonMembers
                    // Non-members are turned into FriendsResult rows with isSelected set, so one
                    // grid can show both kinds of recipient.
                    nonMembers.forEach { nonMember ->
                        selectedRecipients.add(FriendsResult(
                            id = nonMember.id,
                            email = nonMember.email,
                            fName = nonMember.firstName,
                            lastName = nonMember.lastName,
                            isSelected = true
                        ))
                    }
                }

                setupRecipientsAdapter(selectedRecipients)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after edit mode has filled the fields, so a message that is already complete opens
        // with an active submit button.
        updateSubmitButton(isFormValid())
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ADD_AUTO_MESSAGE)
    }

    /**
     * Handles the result of creating a message; a null response or an unexpected status falls to
     * the generic error toast.
     */
    private fun handleAutoMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // A reply whose status flag is false is treated as neither success nor error:
                // progress hides and the screen stays open.
                if (response.data?.status == true) {
                    logCreateAutoMessageEvent(response.data)
                    // While the preference flag is false, the hidden share layout is filled with
                    // the user's name and picture first. This is needed because the dialog's save
                    // action captures that layout as an image, and its close action finishes the
                    // screen.
                    if (!preferenceHelper.getBoolean("isFutureShow")) {
                        binding.imgProfile.setImageValues(
                            preferenceHelper.get("profile_pic_path"),
                            preferenceHelper.get("user_id", 0),
                            preferenceHelper.get("first_name"),
                            preferenceHelper.get("last_name"),
                            preferenceHelper.get("isDeceased"),
                            null,
                            null,
                            true
                        )
                        binding.txtName.text =
                            preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
                        binding.txtDescriptionShare.text = getString(R.string.share_future_message_description)
                        DialogUtils.dialogFutureMessageCreateShare(
                            this,
                            preferenceHelper,
                            { saveWishShareImage() },
                            {
                                setResult(RESULT_OK)
                                finish()
                            }
                        )
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                    // The success toast shows whether the share dialog opens or the screen closes
                    // at once.
                    AppUtils.toastSuccess(this, getString(R.string.created_successfully))
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                val code = response.error?.code
                // Only codes 400, 401 and 500 show the server's own message; a 404, for example,
                // shows the generic internal error text.
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(this, response.error?.message)
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Handles the result of updating a message; the same as creating, but with no share dialog, so
     * success always closes the screen.
     */
    private fun handleUpdateTimedMessageResponse(response: ApiResponse<GenericResponse>?) {
        when (response?.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                if (response.data?.status == true) {
                    AppUtils.toastSuccess(this, getString(R.string.created_successfully))
                    logCreateAutoMessageEvent(response.data)
                    setResult(RESULT_OK)
                    finish()
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                val code = response.error?.code
                if (code == 500 || code == 400 || code == 401) {
                    AppUtils.toastError(this, response.error?.message)
                } else {
                    AppUtils.toastError(this, getString(R.string.internal_server_error))
                }
            }
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * Replaces the connection list with the new answer, leaving out entries whose isDeceased is
     * "2". It then sorts the list by first name, ignoring case, with a null name sorting as empty
     * text. For example, "bob", null, "Alice" become null, "Alice", "bob".
     */
    private fun onConnectionsResponse(response: ApiResponse<FriendsResponse>) {
        hideProgress()
        val list = response.data?.result?.list
        if (!list.isNullOrEmpty()) {
            list.size
        }
        val connections = list.orEmpty() as Collection<FriendsResult>
        friendsList.clear()
        friendsList.addAll(connections.filter { it.isDeceased != "2" })
        friendsList.sortWith { first, second ->
            (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
        }
    }

    /**
     * Does the same for family members, after familyToFriendsMapper turns them into FriendsResult
     * rows, so the sheet can treat both lists alike.
     */
    private fun onFamilyResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        hideProgress()
        val list = response.data?.result?.familyToFriendsMapper()
        if (!list.isNullOrEmpty()) {
            list.size
        }
        val members = list.orEmpty() as Collection<FriendsResult>
        familyList.clear()
        familyList.addAll(members.filter { it.isDeceased != "2" })
        familyList.sortWith { first, second ->
            (first.fName ?: "").compareTo(second.fName ?: "", ignoreCase = true)
        }
    }

    /**
     * A null error is treated as code 400, so the message fallback below then gives the generic
     * text. A code such as 403 always shows the generic text, even when the server sent a message.
     */
    private fun onError(e: ApiResponse.ApiError?) {
        hideProgress()
        val code = e?.code ?: 400
        if (code != 400 && code != 401 && code != 500) {
            AppUtils.toastError(this, getString(R.string.internal_server_error))
        } else {
            AppUtils.toastError(this, e?.message ?: getString(R.string.internal_server_error))
        }
    }

    private fun saveWishShareImage() {
        AppUtils.saveShareImage(this, binding.layoutShare)
    }


    /**
     * The recipient label counts as filled whenever it shows any text; the prompt and the reply
     * must both be non-empty.
     */
    private fun isFormValid(): Boolean {
        return (!binding.etPromt.text.toString().isEmpty() &&
                !binding.etReply.text.toString().isEmpty() &&
                !binding.tvCategory.text.toString().isEmpty())
    }

    override fun onCancelUpdate(position: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun onRecipientBottomDoneClick(
        selectedList: List<FriendsResult>?,
        recipientType: String,
        charity: List<DigitalCharityList>?
    ) {
        // The sheet may pass null, which is read as an empty selection; the copy keeps later
        // changes from touching the sheet's own list.
        val selectedList = selectedList.orEmpty().toMutableList()
        selectedNonMembers.clear()
        if (selectedList.isNotEmpty()) {
            // Shows the count with a singular or plural word, for example "1 recipient" or "3
            // recipients".
            binding.tvCategory.text = selectedList.size.toString()
                .plus(" ${
                    getString(
                        if (selectedList.size > 1) R.string.recipients else
                            R.string.recipient
                    )
                }")

            for (i in selectedList.indices) {
                // An id of 0 marks a person who is not a member; such entries become
                // NonMembersData, which are then added only if an equal one is not already stored.
                if (selectedList[i].id == 0) {
                    val nonMember = NonMembersData(
                        id = selectedList[i].id,
                        firstName = selectedList[i].fName ?: "",
                        lastName = selectedList[i].lastName ?: "",
                        email = selectedList[i].email ?: "",
                    )
                    if (!selectedNonMembers.contains(nonMember)) {
                        selectedNonMembers.add(nonMember)
                    }
                } else {
                    if (!selectedRecipients.contains(selectedList[i])) {
                        selectedRecipients.add(selectedList[i])
                    }
                }
            }

            // After this call, selectedRecipients is the whole picked list itself, members and
            // non-members alike, and no longer the list the loop above added to.
            setupRecipientsAdapter(selectedList)

        } else {
            binding.tvCategory.text = getString(R.string.choose_recipients)
            binding.rvConnections.visibility = View.GONE
        }
        updateSubmitButton(isFormValid())
    }


    /**
     * The active state sets the drawable and makes the button clickable and enabled; the inactive
     * state swaps the drawable and makes it not clickable.
     */
    private fun updateSubmitButton(flag: Boolean) {
        if (flag) {
            binding.commonBottomParent.tvSubmitResponse.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.commonBottomParent.tvSubmitResponse.isClickable = true
            binding.commonBottomParent.tvSubmitResponse.isEnabled = true
        } else {
            binding.commonBottomParent.tvSubmitResponse.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.commonBottomParent.tvSubmitResponse.isClickable = false
        }
    }

    /**
     * Callers pass the reply only after checking its status flag, so it is non-null here; a null
     * reply would throw at the non-null assertion.
     */
    private fun logCreateAutoMessageEvent(response: GenericResponse?) {
        MixPanelUtility.setEventsData(
            screenName = MixPanelConstant.CREATE_AUTO_MESSAGE,
            data = response!!,
            userId = preferenceHelper.get("user_id", 0),
            emailId = preferenceHelper.get("email"),
            userName = preferenceHelper.get("user_name"),
            name = "${preferenceHelper.get("first_name")} ${
                preferenceHelper.get("last_name")
            }",
            gender = preferenceHelper.get("gender")
        )
    }

    /**
     * Builds a new adapter on every call and shows the grid in two columns. It stores chatItems as
     * selectedRecipients, so removing a row in the grid also removes it from the selection.
     */
    internal fun setupRecipientsAdapter(chatItems: MutableList<FriendsResult>) {

        connectionsAdapter = WishesRecipientsAdapter(
            context = this@AddAutoMessageActivity2,
            list = chatItems,
            preferenceHelper = preferenceHelper,
            listener = object : WishesRecipientsListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onRemoveClick(position: Int, fName: String?, email: String?) {
                    // Removes from the list the adapter shows, which is also selectedRecipients,
                    // so updateRecipientText counts what is left.
                    chatItems.removeAt(position)
                    connectionsAdapter.notifyDataSetChanged()
                    updateRecipientText()
                    updateSubmitButton(chatItems.size != 0)

                    // When the last row goes, the grid hides and the label returns to its prompt
                    // text.
                    if (chatItems.size == 0) {
                        binding.rvConnections.visibility = View.GONE
                        binding.tvCategory.text = resources.getString(R.string.choose_recipients)
                    }
                    updateSubmitButton(isFormValid())
                }

                override fun onMoreClick() {
                    val inValid = Intent(this@AddAutoMessageActivity2, RecipientListActivity::class.java)
                    // Passes the same list to the full recipient screen; when that screen returns,
                    // the launcher only refreshes the label.
                    inValid.putParcelableArrayListExtra("recipientList", chatItems as ArrayList<FriendsResult>)
                    activityResultLauncher.launch(inValid)
                }


            }
        )
        binding.rvConnections.layoutManager = GridLayoutManager(this@AddAutoMessageActivity2, 2)
        binding.rvConnections.adapter = connectionsAdapter
        binding.rvConnections.visibility = View.VISIBLE
        selectedRecipients = chatItems
    }

    @SuppressLint("SetTextI18n")
    private fun updateRecipientText() {
        if (selectedRecipients.isNotEmpty()) {
            binding.tvCategory.text =
                "${selectedRecipients.size} ${getString(if (selectedRecipients.size > 1) R.string.recipients else R.string.recipient)}"
        } else {
            binding.tvCategory.text = getString(R.string.choose_recipients)
            binding.rvConnections.visibility = View.GONE
        }
    }


    }
