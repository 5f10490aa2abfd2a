/*
 * Collects a person's first name, last name and email (typed or filled from a picked phone
 * contact) and decides how that person joins the user's inheritor or medical decision maker setup.
 * Text watchers and the checkbox restyle the submit button whenever the form changes. After
 * submit, the relationship lookup result arrives in handleRelationshipData. A registered user gets
 * a dialog, and the connect choice goes through requestAction to the otherUserAction observer. An
 * unknown email is either nominated through NextOfKinViewModel (answered in handleAddNokResponse)
 * or returned to the caller as result extras, and the shared "FROM" preference is written on most
 * exits.
 */
package com.app.tripple.view.activities.wishcontact

import app.contact.listeners.AddOtherContactClickListener
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityAddOtherContactBinding
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.response.kins.AddNextOfKinResponse
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.profile.RelationshipResponse
import com.app.tripple.model.response.profile.User
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Constants
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.NextOfKinViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddOtherContactActivity : BaseActivity<ActivityAddOtherContactBinding>() {

    lateinit var binding: ActivityAddOtherContactBinding
    val screenName = AddOtherContactActivity::class.java.simpleName
    internal val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val viewModel: NextOfKinViewModel by viewModel()
    /**
     * Holds the user list from the last lookup that found a registered user; the otherUserAction
     * success dialog reads its first entry and shows nothing if it is still empty.
     */
    var users: MutableList<User> = ArrayList()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()
    /**
     * Built once when the activity object is constructed, so it holds the token stored at that
     * moment. The same map is sent with the next-of-kin request and with the connect action.
     */
    internal val commonParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * When true, an unknown email is nominated directly through addNextOfKin; when false, the
     * typed details are handed back to the caller instead.
     */
    var isNok = false
    /**
     * Selects the Medical Decision Maker wording over the Inheritor wording in every dialog. For
     * an unknown email with isNok false, it also selects the stored-detail path with fromType 1.
     */
    var fromFlag = false
    /**
     * Only the value 1 maps to "primary"; any other value, including the default 0 when the extra
     * is absent, maps to "secondary".
     */
    private var nokType: Int = 0
    /**
     * Read with !! when building a nomination, so it must have been set here before a lookup
     * result arrives; it is "1" in the request when true and "0" otherwise.
     */
    var isPrimary: Boolean? = null


    override fun getLayout(): Int = R.layout.activity_add_other_contact

    @Suppress("UNCHECKED_CAST")
    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityAddOtherContactBinding

        val imgRipple = binding.layoutToolbar.imgRipple
        AppUtils.addNavigateIconForProfile(imgRipple, this as BaseActivity<ActivityHomeBinding>)
        nokType = intent.getIntExtra("nokType", 0)
        if (intent.getBooleanExtra("fromDigital", false)) {
            binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_arrow_back_ios)
        }
        fromFlag = intent.getBooleanExtra("FROM", false)
        isNok = intent.getBooleanExtra("isNok", false)
        isPrimary = intent?.getBooleanExtra("IS_PRIMARY", false) ?: false
        // Checking or unchecking the box re-evaluates the whole form, since the checkbox is one of
        // the five required inputs.
        binding.cbUnderstand.setOnCheckedChangeListener { _, _ ->
            updateSubmitButton(isFormValid())
        }

        binding.layoutToolbar.imgBack.setOnClickListener(AddOtherContactClickListener(this, 0))
        // The form is checked and its email looked up first: a member found is offered as a
        // connection, an unknown email is nominated or handed back.
        binding.btnSubmit.setOnClickListener(AddOtherContactClickListener(this, 1))

        // Opens the phone-number picker; the chosen entry comes back through
        // activityResultLauncher, which only fills the name fields, never the email.
        binding.imgContact.setOnClickListener {
            Intent(
                Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            ).also(activityResultLauncher::launch)
        }

        // Each field gets its own watcher instance, and every edit re-runs the full form check
        // rather than checking just that field.
        binding.etFirstName.addTextChangedListener(enableButtonOnValidation(this))
        binding.etLastName.addTextChangedListener(enableButtonOnValidation(this))
        binding.etEmail.addTextChangedListener(enableButtonOnValidation(this))
        binding.etConfirmEmail.addTextChangedListener(enableButtonOnValidation(this))

        addFamilyMemberViewModel.relationshipData.observe(this) {
            handleRelationshipData(it)
        }

        viewModel.addNextOfKinResponse.observe(this) { handleAddNokResponse(it) }

        // Answers the "connect" action sent from the already-registered-user dialog. On success it
        // offers the same user, taken from users[0], as inheritor or decision maker.
        otherProfileViewModel.otherUserAction.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // Marked before the dialog opens, so it is already set even if the user
                    // dismisses the dialog without leaving.
                    preferenceHelper.put("FROM", true)
                    if (!users.isNullOrEmpty()) {
                        val noText = if (!fromFlag) {
                            "Great job inviting your Connection!\nDo you want to proceed with this user as Inheritor?"
                        } else {
                            "Great job inviting your Connection!\nDo you want to proceed with this user as Medical Decision Maker?"
                        }
                        DialogUtils.otherUserActionDialog(
                            context = this,
                            title = (users[0].firstName + " " + users[0].lastName),
                            name = (users[0].firstName + " " + users[0].lastName),
                            noText,
                            getString(R.string.yes),
                            profilePic = users[0].profilePic,
                            {
                                // Finishes with RESULT_OK and no extras; the caller gets no name
                                // or email from this path.
                                setResult(RESULT_OK)
                                finish()
                            },
                            { },
                            "Connection Request Sent"
                        )
                    }
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    // Only 400, 401 and 500 show the server's own message; any other code, or a
                    // missing error, shows the generic internal server error text.
                    when (it.error?.code) {
                        400, 401, 500 -> AppUtils.toastError(this, it.error?.message)
                        else -> AppUtils.toastError(
                            this,
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                else -> AppUtils.toastError(
                    this,
                    getString(R.string.something_went_wrong)
                )
            }
        }
        // Styles the button once at start-up; with all fields empty and the box unchecked this is
        // the inactive style.
        updateSubmitButton(isFormValid())
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Enabled from creation but registered only in onCreate on Android 13 and later; on older
     * releases the overridden onBackPressed is reached directly.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Off while onBackPressed's super call dispatches again, which would come back here.
            isEnabled = false
            onBackPressed()
            isEnabled = true
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens after super.onCreate, so the dispatcher already exists when the
        // callback is added.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }

    /**
     * Every back exit marks "FROM" true and closes the screen with a fade transition instead of
     * the default animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        preferenceHelper.put("FROM", true)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Only screens opened with the "FROM" extra react. The "isMinimise" flag is reset before
     * finishing so the same stored value closes the screen only once, and "FROM" is written false
     * here, unlike the other exits.
     */
    override fun onResume() {
        super.onResume()
        if (fromFlag) {
            if (preferenceHelper.getBoolean("isMinimise")) {
                preferenceHelper.put("isMinimise", false)
                preferenceHelper.put("FROM", false)
                finish()
            }
        }
    }

    /**
     * Receives the result of the nomination sent from handleRelationshipData when isNok is true.
     * Success logs an analytics event built from the signed-in user's stored profile, with user_id
     * defaulting to 0.
     */
    private fun handleAddNokResponse(response: ApiResponse<AddNextOfKinResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val data = response.data
                MixPanelUtility.setEventsDataNok(
                    MixPanelConstant.SEND_NOK_REQUEST,
                    data,
                    preferenceHelper.get("user_id", 0),
                    preferenceHelper.get("email"),
                    preferenceHelper.get("user_name"),
                    preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name"),
                    preferenceHelper.get("gender")
                )
                AppUtils.toastSuccess(this, response.data?.message)
                preferenceHelper.put("FROM", true)
                // Closes with RESULT_OK only after the server accepted the nomination; on error
                // the screen stays open so the form can be resubmitted.
                setResult(RESULT_OK)
                finish()
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                when (response.error?.code) {
                    400, 401, 500 -> AppUtils.toastError(this, response.error?.message)
                    else -> AppUtils.toastError(
                        this,
                        getString(R.string.internal_server_error)
                    )
                }
            }

            else -> AppUtils.toastError(
                this,
                getString(R.string.something_went_wrong)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleRelationshipData(response: ApiResponse<RelationshipResponse>) {
        // Loading returns early, so hideProgress below runs once for every final status, including
        // errors.
        if (response.status == ApiResponse.Status.LOADING) {
            showProgress()
            return
        }
        hideProgress()
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                val data = response.data
                // A result whose users field is null falls through silently: the progress is
                // hidden but no dialog opens and the screen stays.
                if (data != null && data.result?.users != null) {
                    if (!data.result?.users.isNullOrEmpty()) {
                        // The email already belongs to a registered user
                        users = data.result?.users as MutableList<User>
                        val user = data.result?.users!![0]
                        // Flags are checked in this order, so a user with both isFriend and
                        // isFamily set to 1 gets the existing-connection dialog; only a user with
                        // none of the three flags is offered a new connection.
                        when {
                            user.isFriend == 1 -> openDialogForAlreadyConnection(data.result?.users)
                            user.isFamily == 1 -> openDialogForAlreadyFamilyConnection(data.result?.users)
                            user.isRequested == 1 -> openDialogForAlreadyRequestedUser(data.result?.users)
                            else -> openDialogForAlreadyUser(data.result?.users)
                        }
                    } else {
                        // An empty user list means the email is not registered, so the typed
                        // details are used as they stand.
                        preferenceHelper.put("FROM", true)
                        if (isNok) {
                            val email = binding.etEmail.text.toString().trim()
                            val fullName = binding.etFirstName.text.toString().trim() + " " +
                                    binding.etLastName.text.toString().trim()
                            // The request is sent and the same details are stored locally right
                            // away, before the server answers. The screen closes later, in
                            // handleAddNokResponse, on success.
                            viewModel.addNextOfKin(
                                commonParams,
                                AddNextOfKinRequest(null, email, fullName, if (isPrimary!!) "1" else "0")
                            )
                            val firstName = binding.etFirstName.text.toString().trim()
                            val lastName = binding.etLastName.text.toString().trim()
                            val primary = if (isPrimary!!) "1" else "0"
                            val name = binding.etFirstName.text.toString().trim() + " " +
                                    binding.etLastName.text.toString().trim()
                            val nokEmail = binding.etEmail.text.toString().trim()
                            // Local copy of the nominee, built from the form with the primary flag
                            // as "1" or "0", so the stored record is available to the code that
                            // reads it from preferences.
                            val result = AddNextOfKinResult(
                                null, null, primary, firstName, lastName, null, "0", null,
                                nokEmail, name, true, true
                            )
                            AppUtils.storeNokUserDetails(result, preferenceHelper)
                        } else {
                            val resultIntent: Intent
                            if (fromFlag) {
                                val firstName = binding.etFirstName.text.toString().trim()
                                val email = binding.etEmail.text.toString().trim()
                                val lastName = binding.etLastName.text.toString().trim()
                                // Example: nokType 1 gives "primary" both in the stored details
                                // and in the label passed to storeMdmUserDetail; nokType 0 or 2
                                // gives "secondary".
                                val role = if (nokType == 1) "primary" else "secondary"
                                val details = SearchUserDetails(
                                    0, email, null, firstName, lastName, 0, 0, 0, 0, role,
                                    false, "0", true, null, "0", null, null, null, null, false, null
                                )
                                AppUtils.storeMdmUserDetail(
                                    details,
                                    preferenceHelper,
                                    if (nokType != 1) "secondary" else "primary",
                                    nokType
                                )
                                // fromType 1 tells the caller the details were already stored in
                                // preferences, so only the flag and "FROM" are sent back.
                                resultIntent = Intent()
                                resultIntent.putExtra("fromType", 1)
                                resultIntent.putExtra("FROM", fromFlag)
                            } else {
                                // fromType 0 carries the trimmed first name, last name and email
                                // back in the result for the caller to use.
                                resultIntent = Intent()
                                resultIntent.putExtra("fromType", 0)
                                resultIntent.putExtra("firstName", binding.etFirstName.text.toString().trim())
                                resultIntent.putExtra("lastName", binding.etLastName.text.toString().trim())
                                resultIntent.putExtra("EMAIL", binding.etEmail.text.toString().trim())
                            }
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }
                }
            }

            // Errors of the relationship lookup are reported to the user
            ApiResponse.Status.ERROR -> {
                // No hideProgress is needed here because it already ran above for every status
                // other than loading.
                when (response.error?.code) {
                    400, 401, 500 -> AppUtils.toastError(this, response.error?.message)
                    else -> AppUtils.toastError(
                        this,
                        getString(R.string.internal_server_error)
                    )
                }
            }

            else -> AppUtils.toastError(
                this,
                getString(R.string.internal_server_error)
            )
        }
    }

    /**
     * Each of the three dialogs for known users finishes the screen with RESULT_OK on the first
     * callback and does nothing on the second. They differ only in their message text, and each
     * writes "FROM" before the dialog is shown.
     */
    private fun openDialogForAlreadyConnection(userList: List<User>?) {
        preferenceHelper.put("FROM", true)
        if (!userList.isNullOrEmpty()) {
            val message = userList[0].firstName + " " + userList[0].lastName + " " + getString(
                if (fromFlag) R.string.already_connection_proceed_with_this_user_mdm
                else R.string.already_connection_proceed_with_this_user
            )
            DialogUtils.otherUserActionDialog(
                this,
                userList[0].firstName + " " + userList[0].lastName,
                userList[0].firstName + " " + userList[0].lastName,
                message,
                getString(R.string.yes),
                userList[0].profilePic,
                {
                    setResult(RESULT_OK)
                    finish()
                },
                { }
            )
        }
    }

    private fun openDialogForAlreadyFamilyConnection(userList: List<User>?) {
        preferenceHelper.put("FROM", true)
        if (!userList.isNullOrEmpty()) {
            val message = userList[0].firstName + " " + userList[0].lastName + "  " + getString(
                if (fromFlag) R.string.already_family_proceed_with_this_user_mdm
                else R.string.already_family_proceed_with_this_user
            )
            DialogUtils.otherUserActionDialog(
                this,
                userList[0].firstName + " " + userList[0].lastName,
                userList[0].firstName + " " + userList[0].lastName,
                message,
                getString(R.string.yes),
                userList[0].profilePic,
                {
                    setResult(RESULT_OK)
                    finish()
                },
                { }
            )
        }
    }

    private fun openDialogForAlreadyRequestedUser(userList: List<User>?) {
        preferenceHelper.put("FROM", true)
        if (!userList.isNullOrEmpty()) {
            val message = "You already have a pending connection request with " +
                    userList[0].firstName + " " + userList[0].lastName +
                    if (!fromFlag) ".\nDo you want to proceed with this user as Inheritor?"
                    else ".\nDo you want to proceed with this user as Medical Decision Maker?"
            DialogUtils.otherUserActionDialog(
                this,
                userList[0].firstName + " " + userList[0].lastName,
                userList[0].firstName + " " + userList[0].lastName,
                message,
                getString(R.string.yes),
                userList[0].profilePic,
                {
                    setResult(RESULT_OK)
                    finish()
                },
                { }
            )
        }
    }

    /**
     * The only dialog that sends a request: its first callback sends "connect" for users[0]. The
     * outcome then arrives in the otherUserAction observer instead of closing the screen here.
     */
    private fun openDialogForAlreadyUser(userList: List<User>?) {
        preferenceHelper.put("FROM", true)
        if (!userList.isNullOrEmpty()) {
            val message = getString(R.string.user_with_this_email_already) + " " +
                    userList[0].firstName + " " + userList[0].lastName + "?"
            DialogUtils.otherUserActionDialog(
                this,
                userList[0].firstName + " " + userList[0].lastName,
                userList[0].firstName + " " + userList[0].lastName,
                message,
                getString(R.string.connect),
                userList[0].profilePic,
                { requestAction("connect", userList[0].userId) },
                { }
            )
        }
    }

    /**
     * userId is asserted non-null before the request is built, so the lookup must have returned an
     * id for the chosen user.
     */
    private fun requestAction(action: String, userId: Int?) {
        otherProfileViewModel.otherProfileAction(commonParams, OtherUserProfileRequest(userId!!, action))
    }

    /**
     * Takes the activity explicitly and only acts after the text changes, so the check sees the
     * new field contents.
     */
    private fun enableButtonOnValidation(activity: AddOtherContactActivity): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                activity.updateSubmitButton(activity.isFormValid())
            }
        }

    @SuppressLint("Range")
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the display name of the picked row is used; a cancelled pick, or a cursor
                // with no rows, leaves the form unchanged.
                val contactData = result.data?.data
                var name = ""
                contactData?.let { uri ->
                    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex =
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                            // Digits, punctuation and hyphens are removed before splitting, so
                            // "Jean-Luc Picard" becomes "JeanLuc Picard" and a name made only of
                            // digits becomes empty and is ignored.
                            name = (cursor.getString(columnIndex) ?: "")
                                .filter { it.isLetter() || it == ' ' }
                                .trim()

                            if (name.isNotEmpty()) {
                                if (name.contains(" ")) {
                                    // Splitting on single spaces keeps empty parts. "Ann  Lee"
                                    // with two spaces gives ["Ann", "", "Lee"], size 3, so the
                                    // last name is "Lee". "Mary Ann Smith" fills Mary and Smith.
                                    // Five or more parts fall back to the first two, so "A B C D
                                    // E" fills A and B.
                                    val names = name.split(" ")
                                    when (names.size) {
                                        2 -> {
                                            binding.etFirstName.setText(names[0])
                                            binding.etLastName.setText(names[1])
                                        }

                                        3 -> {
                                            binding.etFirstName.setText(names[0])
                                            binding.etLastName.setText(names[2])
                                        }

                                        4 -> {
                                            binding.etFirstName.setText(names[0])
                                            binding.etLastName.setText(names[3])
                                        }

                                        else -> {
                                            binding.etFirstName.setText(names[0])
                                            binding.etLastName.setText(names[1])
                                        }
                                    }
                                } else binding.etFirstName.setText(name)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Exposes isNok unchanged to code outside the class.
     */
    val type: Boolean
        get() = isNok

    /**
     * Changes only the button's style through AppUtils; this method does not enable or disable the
     * button.
     */
    fun updateSubmitButton(hasUserStartedTyping: Boolean) {
        when (hasUserStartedTyping) {
            true -> {
                AppUtils.btnTextViewActiveStyle(this, binding.btnSubmit)
            }

            else -> {
                AppUtils.btnTextViewInactiveStyle(this, binding.btnSubmit)
            }
        }
    }

    /**
     * Only checks that each text field holds at least one character and that the box is checked. A
     * single space counts as filled, and the two email fields are not compared here.
     */
    fun isFormValid(): Boolean {
        with(binding) {
            if (etFirstName.text.isEmpty())
                return false
            if (etLastName.text.isEmpty())
                return false
            if (etEmail.text.isEmpty())
                return false
            if (etConfirmEmail.text.isEmpty())
                return false
            if (!cbUnderstand.isChecked)
                return false

            return true
        }
    }

}
