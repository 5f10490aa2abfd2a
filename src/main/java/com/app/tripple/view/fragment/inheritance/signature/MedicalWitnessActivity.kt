/*
 * Runs the medical will witness flow: it builds a shared witness list, either from JSON stored in
 * preferences or from an intent extra, and shows the first witness fragment in the container.
 * Hosted fragments call its public methods to edit that list, request the will PDF or send it to
 * the decision makers. Two view model streams are observed: the PDF one opens the returned link in
 * a viewer, and the send one dismisses the success sheet, returns RESULT_OK and finishes. The
 * preference flags "FROM", "pdfLink", "isPdf" and "isMinimise" are reset in initUI and changed
 * along these paths, and onResume closes the screen when "isMinimise" is set.
 */
package com.app.tripple.view.fragment.inheritance.signature

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.app.tripple.R
import com.app.tripple.databinding.ActivityMedicalWitnessBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.SuccessfullySubmitMedicalWillBottomSheet
import com.app.tripple.view.interfaces.MedicalWillSuccessListener
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements MedicalWillSuccessListener so the success bottom sheet can call onMedicalWillSuccess
 * and close this screen with RESULT_OK.
 */
class MedicalWitnessActivity :
    BaseActivity<ActivityMedicalWitnessBinding>(),
    MedicalWillSuccessListener {

    companion object {
        /**
         * Fallback for the "FROM" extra and "user_id", and the 0 written into the relation flags
         * in saveNokData.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Value of the "FROM" extra; 1 selects loading witnesses from preferences, and it is passed on
     * to fragments as their "FROM" argument.
     */
    private var source: Int = 0

    /**
     * Assigned only in showBottomSheetForSuccessfullyCompletedMedicalWill, so the send observer
     * checks isInitialized before dismissing it.
     */
    lateinit var bottomSheet: SuccessfullySubmitMedicalWillBottomSheet
    /**
     * Shared list that is put into each new fragment's arguments and edited through the remove,
     * update and skip methods.
     */
    var witnesses: ArrayList<Witness> = ArrayList()

    private val viewModel: MedicalWillViewModel by viewModel()

    /**
     * Built once when the activity object is constructed, so it holds the access token read at
     * that moment.
     */
    private val requestParams = mapOf(
        "access_token" to this.preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayout(): Int {
        return R.layout.activity_medical_witness
    }

    override fun initUI(binding: ActivityMedicalWitnessBinding) {

        // Clearing "isMinimise" here keeps onResume from finishing the activity on its first
        // resume.
        preferenceHelper.put("isMinimise", false)
        source = intent.getIntExtra("FROM", DEFAULT_VALUE)
        preferenceHelper.put("FROM", true)
        preferenceHelper.put("pdfLink", "")
        preferenceHelper.put("isPdf", false)

        viewModel.medicalWillPdfResponse.observe(this
        ) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    MixPanelUtility.setNameEvent(MixPanelConstant.DOWNLOAD_MEDICAL_WILL)
                    val data = response.data
                    val link = data?.result?.link
                    // Only a non-empty link changes the flags and opens a viewer; a null or empty
                    // link just leaves progress hidden.
                    if (!link.isNullOrEmpty()) {
                        // Sets "FROM" to false before leaving for the viewer; the back, success
                        // and send paths in this class set it back to true.
                        preferenceHelper.put("FROM", false)
                        preferenceHelper.put("pdfLink", link)
                        preferenceHelper.put("isPdf", true)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(link)
                        startActivity(intent)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    onError(response.error)
                }

                else -> {
                    hideProgress()
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        viewModel.sendPdfDecisionMakerResponse()
            .observe(this) { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        hideProgress()
                        // On a true status, after the toast and dismissal, execution falls through
                        // to setResult and finish below.
                        if (response.data?.status == true) {
                            AppUtils.toastSuccess(this, getString(R.string.remider_send_successfully))
                            if (::bottomSheet.isInitialized) bottomSheet.dismiss()
                            preferenceHelper.put("FROM", true)
                        } else {
                            AppUtils.toastError(this, response.data?.message)
                            // On a false status, only this exact message still closes the screen;
                            // any other message shows its toast and returns, leaving the activity
                            // open. Calling equals on a null message gives false.
                            if (response.data?.message
                                    .equals("Medical Decision Maker invitations are pending")
                            ) {
                                preferenceHelper.put("FROM", true)
                                if (::bottomSheet.isInitialized) bottomSheet.dismiss()
                            } else
                                return@observe
                        }
                        setResult(RESULT_OK, Intent())
                        finish()
                    }

                    ApiResponse.Status.ERROR -> {
                        hideProgress()
                        // The same pending-invitations message counts as completion on the error
                        // path; every other error goes through onError and keeps the screen open.
                        if (response.error?.message
                                .equals("Medical Decision Maker invitations are pending")
                        ) {
                            AppUtils.toastError(this, response.error?.message)
                            preferenceHelper.put("FROM", true)
                            if (::bottomSheet.isInitialized) bottomSheet.dismiss()
                        } else {
                            onError(response.error)
                            return@observe
                        }
                        setResult(RESULT_OK, Intent())
                        finish()
                    }

                    else -> {
                        hideProgress()
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }

        // Getting witness responses
        if (source == 1) {
            // A missing value, an empty string and the literal text "null" are all handled alike
            // and leave the witness list empty.
            val readMedical = preferenceHelper.get("your_witness_detail")
            if (readMedical.isNullOrEmpty() || readMedical == "null") {
                loadFragment(MedicalFirstWitnessFragment())
            } else {
                val medicalJson = preferenceHelper.get("your_witness_detail")
                witnesses.clear()
                // The TypeToken keeps the List<Witness> element type, so Gson builds an ArrayList
                // of Witness objects instead of generic maps.
                val medicalWillObject: ArrayList<Witness> =
                    object : TypeToken<List<Witness>>() {}.type.let {
                        Gson().fromJson(medicalJson, it)
                    }
                witnesses = medicalWillObject
                loadFragment(MedicalFirstWitnessFragment())
            }
        } else {
            // Any other source needs a "witnessData" extra; the !! throws when it is absent.
            witnesses =
                intent.getParcelableArrayListExtra("witnessData")!!
            loadFragment(MedicalFirstWitnessFragment())
        }
    }

    // Requests the medical will PDF for the current user
    fun downloadPdfToMedicalWill() {
        // Falls back to 0 when no "user_id" is stored.
        val userId: Int = preferenceHelper.get("user_id", DEFAULT_VALUE)
        viewModel.getMedicalWillPdf(requestParams, userId)
    }

    fun sendPdfToMedicalDecisionMaker() {
        viewModel.sendPdfDecisionMaker(requestParams)
    }

    /**
     * Uses the class name as both tag and back stack name. If an entry with that name is on the
     * stack, it is popped back to (flag 0 keeps that entry) and nothing is added. If a fragment
     * with that tag already exists, nothing is added either. Otherwise the fragment is added with
     * the current witnesses and source as its arguments, so it sees the list as it is at this
     * call.
     */
    fun loadFragment(fragment: Fragment) {
        val bundle = Bundle()
        val backStateName: String = fragment.javaClass.name
        val manager: FragmentManager = supportFragmentManager
        val fragmentPopped: Boolean = manager.popBackStackImmediate(backStateName, 0)
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(R.id.container, fragment, backStateName)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.addToBackStack(backStateName)
            bundle.putSerializable("witnessData", witnesses)
            bundle.putSerializable("FROM", source)
            fragment.arguments = bundle
            ft.commit()
        }
    }

    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        // From the second witness fragment, back pops to the first one; from any other fragment it
        // finishes the activity. "FROM" is reset to true in both cases.
        when (supportFragmentManager.findFragmentById(R.id.container)) {
            is MedicalSecondWitnessFragment -> {
                supportFragmentManager.popBackStackImmediate()
            }

            else -> {
                finish()
            }
        }
    }

    /**
     * Enabled from creation and forwards dispatcher back events to onBackPressed so both routes
     * share one behavior.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered only when BuildCompat reports API 33 or higher.
        if (BuildCompat.isAtLeastT()) onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        // A null error is treated as code 400, so the internal_server_error text is shown. Codes
        // 400, 401 and 500 show the server message, and all other codes show the generic message.
        when (error?.code ?: 400) {
            400, 401, 500 -> {
                AppUtils.toastError(this, error?.message ?: getString(R.string.internal_server_error))
            }

            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    fun removeWitnessFirst(witnessDataList: List<Witness>) {
        // Removes every entry whose type is exactly "witness 1".
        witnesses.removeIf { it.type == "witness 1" }
    }

    fun removeWitnessSecond(witnessDataList: List<Witness>) {
        // Removes every entry whose type is exactly "witness 2".
        witnesses.removeIf { it.type == "witness 2" }
    }

    // Takes over the given list when no witnesses are stored yet
    fun updateWitnessDetails(witnessList: List<Witness>) {
        // An empty incoming list leaves the stored witnesses unchanged.
        if (witnessList.isNotEmpty()) {
            if (witnesses.isNotEmpty()) {
                witnesses.asSequence().minus(witnessList.toSet()).map { it.type }.toList()
                val incoming = witnessList.toList()
                // Replaces stored entries by type. Example: stored [witness 1 A, witness 2 B] and
                // incoming [witness 2 C] removes B and appends C, giving [A, C]. Replaced entries
                // therefore move to the end.
                witnesses.removeIf { witness: Witness ->
                    incoming.any { (it.type == witness.type) }
                }
                witnesses.addAll(incoming)
            } else {
                // The field then refers to the passed list object itself, so later edits act on
                // that same list.
                witnesses = witnessList as ArrayList<Witness>
            }
        }
    }

    fun showBottomSheetForSuccessfullyCompletedMedicalWill() {
        // Keeps the sheet in the field so the send observer can dismiss it, and registers this
        // activity for its success callback.
        bottomSheet = SuccessfullySubmitMedicalWillBottomSheet.instance
        bottomSheet.setUpCallBackForFragments(this)
        bottomSheet.show(supportFragmentManager, "")
    }

    fun skipWitnessFirst() {
        // Appends one Witness with the constructor's defaults on each call.
        witnesses.add(Witness())
    }

    /**
     * Copies the primary and secondary decision-maker records from preferences back through
     * storeMdmUserDetail as SearchUserDetails with roles "primary" and "secondary", passing 1 and
     * 2 respectively. Each record is skipped when it is null or has an empty first name.
     */
    fun saveNokData() {
        val default = DEFAULT_VALUE
        val primaryMdmData = AppUtils.getPrimaryMdmData(preferenceHelper)
        if (primaryMdmData != null && !primaryMdmData.firstName.isNullOrEmpty()) {
            AppUtils.storeMdmUserDetail(
                SearchUserDetails(
                    userId = primaryMdmData.userId,
                    email = primaryMdmData.email,
                    profilePic = primaryMdmData.profilePic,
                    firstName = primaryMdmData.firstName,
                    lastName = primaryMdmData.lastName,
                    isFriend = default,
                    isRequested = default,
                    requestedToMe = default,
                    isBlocked = default,
                    role = "primary",
                    fromNextOfKin = false,
                    nextOfKinRole = "",
                    status = primaryMdmData.status,
                    otherUser = true
                ),
                preferenceHelper,
                "primary",
                1
            )
        }

        val secondaryMdmData = AppUtils.getSecondaryMdmData(preferenceHelper)
        if (secondaryMdmData != null && !secondaryMdmData.firstName.isNullOrEmpty()) {
            AppUtils.storeMdmUserDetail(
                SearchUserDetails(
                    userId = secondaryMdmData.userId,
                    email = secondaryMdmData.email,
                    profilePic = secondaryMdmData.profilePic,
                    firstName = secondaryMdmData.firstName,
                    lastName = secondaryMdmData.lastName,
                    isFriend = default,
                    isRequested = default,
                    requestedToMe = default,
                    isBlocked = default,
                    role = "secondary",
                    fromNextOfKin = false,
                    nextOfKinRole = "",
                    status = secondaryMdmData.status,
                    otherUser = true
                ),
                preferenceHelper,
                "secondary",
                2
            )
        }
    }

    /**
     * Called by the success bottom sheet, and closes the flow the same way as a successful send.
     */
    override fun onMedicalWillSuccess() {
        preferenceHelper.put("FROM", true)
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onResume() {
        super.onResume()
        // When "isMinimise" was set while the activity was in the background, it sets "FROM" to
        // false and closes the activity on return.
        if (preferenceHelper.getBoolean("isMinimise")) {
            preferenceHelper.put("FROM", false)
            finish()
        }
    }

}
