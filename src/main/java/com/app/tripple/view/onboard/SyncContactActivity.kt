/*
 * Reads the phone numbers stored on the device, sends them to the profile view model for syncing,
 * and picks the next screen from the server's reply. initUI wires the buttons and observes the
 * sync response; a sync tap disables the button and calls getContact. getContact queries the
 * contacts provider on an IO coroutine, keeps one entry per number in localContactList and
 * phoneList, and starts the sync request once the coroutine completes. handleSyncResponse shows a
 * message while the request is loading, copies the results into ContactsData, and opens
 * DiscoverActivity or HomeActivity. fromScreen, read from the launching intent, decides both that
 * route and what back does.
 */
package com.app.tripple.view.onboard

import app.ui.listeners.SyncContactClickListener
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivitySyncContactBinding
import com.app.tripple.model.ContactModel
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.SyncModel
import com.app.tripple.model.response.ContactList
import com.app.tripple.model.response.SyncContactResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.profile.ContactsData
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class SyncContactActivity : BaseActivity<ActivitySyncContactBinding>() {
    /**
     * Set in initUI; reading it before initUI has run throws because it is lateinit.
     */
    lateinit var binding: ActivitySyncContactBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Holds the "FROM" intent extra and decides the route after syncing and the back behaviour.
     */
    var fromScreen = DEFAULT_FROM
    /**
     * Both lists are sent in SyncModel; phoneList gains one entry per distinct number read.
     */
    private val emailList: ArrayList<String> = ArrayList()
    private val phoneList: ArrayList<String> = ArrayList()
    /**
     * Each entry holds the display name, the number and an empty third field; it is copied into
     * ContactsData before this screen routes onward.
     */
    private var localContactList: ArrayList<ContactModel> = ArrayList()
    /**
     * Built once when the activity is constructed, so the access token is read a single time and
     * not re-read on each sync.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    /**
     * The callback is registered only on API 33 and above; older versions call the onBackPressed
     * override directly.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivitySyncContactBinding
        // Falls back to 0 when the launching intent has no "FROM" extra.
        fromScreen = intent.getIntExtra("FROM", DEFAULT_FROM)
        this.binding.txtSkip.setOnClickListener(SyncContactClickListener(this, 0))
        this.binding.btnSync.setOnClickListener {
            // Disabled so repeated taps cannot start overlapping reads and syncs. It is re-enabled
            // when no contacts are found or when reading or syncing fails; every other path leaves
            // this screen.
            this.binding.btnSync.isClickable = false
            getContact()
        }
        // Tied to this activity's lifecycle; every status the view model emits goes to
        // handleSyncResponse.
        profileViewModel.getSyncContactResponse().observe(this@SyncContactActivity, ::handleSyncResponse)
    }

    fun getContact() {
        // A new list is assigned rather than the old one cleared, so a list already stored in
        // ContactsData keeps its entries.
        localContactList = ArrayList()
        localContactList.clear()
        // The result of async is never awaited; follow-up work happens in invokeOnCompletion.
        CoroutineScope(Dispatchers.IO).async {
            // No projection or selection, so every phone row is returned, and a contact with two
            // numbers gives two rows. A null cursor skips the loop and leaves the list empty.
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                val nameIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                while (cursor.moveToNext()) {
                    val number: String? = cursor.getString(numberIndex)
                    // keep only one entry per phone number
                    localContactList.removeAll { it.contactNumber.trim() == number?.trim() }
                    phoneList.removeAll { it.trim() == number?.trim() }
                    if (number != null) {
                        phoneList.add(number)
                        // A missing display name is stored as an empty string.
                        localContactList.add(ContactModel(cursor.getString(nameIndex) ?: "", number, ""))
                    }
                }
            }
            // The report runs on the main thread through a child coroutine. The completion handler
            // then also sees an empty list and does not sync.
            if (localContactList.isEmpty()) {
                launch {
                    withContext(Dispatchers.Main) { reportNoContactDiscovered() }
                }
            }
        }.invokeOnCompletion { cause ->
            if (cause != null) {
                // A non-null cause means the block threw or was cancelled. The handler may run off
                // the main thread, so the UI reset is posted with runOnUiThread.
                runOnUiThread { reportNoContactDiscovered() }
            } else if (localContactList.isNotEmpty()) {
                // Runs on the thread that completed the coroutine, not necessarily the main
                // thread.
                profileViewModel.syncContact(SyncModel(emailList, phoneList), requestParams)
            }
        }
    }

    /**
     * Undoes the sync tap: the button becomes clickable again and both progress indicators are
     * cleared before the toast.
     */
    private fun reportNoContactDiscovered() {
        binding.btnSync.isClickable = true
        hideProgress()
        hideProgressMessage()
        AppUtils.toastError(this, getString(R.string.no_contact_discovered))
    }

    /**
     * LOADING only shows the syncing message; every other status hides it first.
     */
    private fun handleSyncResponse(it: ApiResponse<*>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                showProgressMessage(getString(R.string.syncing_your_contact), true)
            }

            else -> {
                hideProgressMessage()
                when (it.status) {
                    ApiResponse.Status.SUCCESS -> {
                        val response = it.data as SyncContactResponse?
                        if (response?.result?.total == 0) {
                            // An empty device list leaves the stored ContactsData list untouched.
                            if (localContactList.isNotEmpty()) {
                                ContactsData.localContactList.clear()
                                ContactsData.localContactList = localContactList
                            }

                            // 1: opened from the discover screen
                            if (fromScreen == 1) {
                                // With no device contacts the toast shows and the activity stays
                                // open.
                                if (localContactList.isEmpty())
                                    AppUtils.toastError(
                                        this,
                                        getString(R.string.no_contact_discovered)
                                    )
                                else {
                                    AppUtils.toastError(
                                        this,
                                        getString(R.string.no_tripple_contacts_found)
                                    )
                                    // The fromType extra of 1 is added only on this no-matches
                                    // route to DiscoverActivity.
                                    Intent(this, DiscoverActivity::class.java).apply {
                                        putExtra("FROM", fromScreen)
                                        putExtra("fromType", 1)
                                    }.also {
                                        startActivity(it)
                                        finish()
                                    }
                                }
                            } else {
                                AppUtils.toastError(this, this.getString(R.string.no_tripple_contacts_found))
                                // Any fromScreen other than 1 goes to HomeActivity after the
                                // toast.
                                AppUtils.openHomeActivity(this, HomeActivity(), true)
                            }
                        } else {
                            // The condition repeats on the next line, so the inner check always
                            // passes here.
                            if (!response?.result?.contactList.isNullOrEmpty()) {
                                if (!response?.result?.contactList.isNullOrEmpty()) {
                                    ContactsData.contactList.clear()
                                    // The response's own list is stored by reference, cast to
                                    // MutableList.
                                    ContactsData.contactList =
                                        response?.result?.contactList as MutableList<ContactList>
                                }
                                if (localContactList.isNotEmpty()) {
                                    ContactsData.localContactList.clear()
                                    ContactsData.localContactList = localContactList
                                }

                                // With matches found, DiscoverActivity is opened without the
                                // fromType extra.
                                Intent(this, DiscoverActivity::class.java).apply {
                                    putExtra("FROM", fromScreen)
                                }.also {
                                    startActivity(it)
                                    finish()
                                }
                            } else {
                                // A non-zero total with a null or empty contactList is routed
                                // exactly like a total of 0.
                                if (localContactList.isNotEmpty()) {
                                    ContactsData.localContactList.clear()
                                    ContactsData.localContactList = localContactList
                                }
                                if (fromScreen == 1) {
                                    if (localContactList.isEmpty())
                                        AppUtils.toastError(
                                            this,
                                            getString(R.string.no_contact_discovered)
                                        )
                                    else {
                                        AppUtils.toastError(
                                            this,
                                            getString(R.string.no_tripple_contacts_found)
                                        )
                                        Intent(this, DiscoverActivity::class.java).apply {
                                            putExtra("FROM", fromScreen)
                                            putExtra("fromType", 1)
                                        }.also {
                                            startActivity(it)
                                            finish()
                                        }
                                    }
                                } else {
                                    AppUtils.toastError(this, this.getString(R.string.no_tripple_contacts_found))
                                    AppUtils.openHomeActivity(this, HomeActivity(), true)
                                }
                            }
                        }
                    }

                    ApiResponse.Status.ERROR -> {
                        // Only ERROR makes the button clickable again; the fallback branch below
                        // shows the same toast and leaves it as it was.
                        binding.btnSync.isClickable = true
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_sync_contact
    }

    /**
     * Enabled from creation and forwards every back event to the onBackPressed override.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Opened from the discover screen, back just finishes; otherwise the exit dialog's action
        // sends the user to the launcher home screen and finishes this activity.
        if (fromScreen == 1)
            finish()
        else
            DialogUtils.exitDialog(this, {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(startMain)
                finish()
            })
    }

    companion object {
        const val DEFAULT_FROM = 0
    }
}
