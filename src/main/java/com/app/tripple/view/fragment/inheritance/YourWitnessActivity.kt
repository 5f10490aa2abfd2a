/*
 * Runs the witness-signature step of a medical will: it shows YourWitnessSignatureFragment,
 * gathers the witnesses' signatures, uploads the local signature files, and then either posts the
 * witness data or creates the will. The intent's "FROM" extra sets the path. For
 * DigitalMedicalWill the witnesses are loaded through the view model. For MedicalWill they are
 * restored from the "your_witness_detail" preference. Shared state is the witnesses list,
 * fromScreen and signatureUrl. uploadImage starts the submission; when files need uploading,
 * GetS3CallBack continues it. The LiveData observers registered in initUI handle the responses by
 * showing progress, showing errors, finishing, or opening the PDF link.
 */
package com.app.tripple.view.fragment.inheritance

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityYourWitnessBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.Answer
import com.app.tripple.model.response.inheritance.CreateMedicalWill
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.WitnessResponse
import com.app.tripple.model.response.inheritance.WitnessResult
import com.app.tripple.model.response.inheritance.toBundle
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The SignatureView callbacks are empty here. The S3CallBack methods carry the upload outcome, and
 * only GetS3CallBack acts on it.
 */
class YourWitnessActivity : BaseActivity<ActivityYourWitnessBinding>(), SignatureView.OnSignedListener,
    S3CallBack {
    /**
     * Filled by createMedicalWill from the JSON in the "answer_list" preference.
     */
    var answers: java.util.ArrayList<Answer>? = null

    /**
     * Holds the first witness at index 0 and the second at index 1, as kept by
     * saveSignatureFileUrl. It is replaced as a whole when restored from preferences, and
     * createMedicalWill changes its items in place.
     */
    var witnesses = arrayListOf<Witness>()

    /**
     * Cleared and rebuilt on each createMedicalWill call, keeping only description, option_id and
     * question_id.
     */
    val sortedAnswers = ArrayList<Answer>()
    override fun getLayout() = R.layout.activity_your_witness
    private val medicalWillViewModel: MedicalWillViewModel by viewModel()


    /**
     * Evaluated once when the activity object is constructed; the same map is reused for every
     * request below.
     */
    val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )
    /**
     * Set from the intent in initUI. Any value other than "DigitalMedicalWill", including the
     * empty default, sends submission to createMedicalWill.
     */
    var fromScreen = ""
    var signatureUrl = ""
    var fromType: Boolean? = false
    /**
     * True only when a second witness went into an empty list and so sits at index 0. It stops the
     * next first-witness save from overwriting that entry.
     */
    private var secondWitnessFirst = false

    override fun initUI(binding: ActivityYourWitnessBinding) {
        fromType = intent.getBooleanExtra("fromType", false)

        // Without a "FROM" extra, no fragment is placed, no observers are registered and
        // signatureUrl stays empty.
        if (intent != null && intent.getSerializableExtra("FROM") != null) {
            val fromScreenTemp = intent.getSerializableExtra("FROM")
            if (fromScreenTemp == TargetScreen.DigitalMedicalWill) {
                fromScreen = "DigitalMedicalWill"
                // No fragment is placed on this path here; the SUCCESS branch of the
                // willListLiveData observer below does it.
                medicalWillViewModel.getWitnessData(
                    requestParams,
                )
            } else if (fromScreenTemp == TargetScreen.MedicalWill) {
                fromScreen = "MedicalWill"
                // The stored list is wrapped in a WitnessResponse so the fragment receives "DATA"
                // with the same shape as on the server-driven path.
                if (preferenceHelper.get("your_witness_detail").isNotEmpty()) {
                    val itemStringList = preferenceHelper.get("your_witness_detail")
                    witnesses.clear()
                    val json = itemStringList

                    val gson = Gson()
                    val type = object : TypeToken<List<Witness>>() {}.type
                    // Gson builds an ArrayList for a List type token, and this cast depends on
                    // that.
                    witnesses = gson.fromJson<Any>(json, type) as ArrayList<Witness>
                    val resultMedicalWitnessData = WitnessResponse(
                        "1",
                        "200",
                        "",
                        WitnessResult(witnesses)
                    )

                    replaceFragment(YourWitnessSignatureFragment().apply {
                        arguments = bundleOf(
                            "FROM" to "1",
                            "fromType" to fromType,
                            "DATA" to resultMedicalWitnessData

                        )
                    })
                } else {
                    // With no stored witnesses, the fragment gets the "NoData" marker instead of
                    // "DATA".
                    replaceFragment(YourWitnessSignatureFragment().apply {
                        arguments = bundleOf(
                            "FROM" to "1",
                            "fromType" to fromType,
                            "NoData" to "nodata"
                        )
                    })
                }
            }


            // Each observer follows the same scheme: LOADING shows progress, ERROR goes to
            // onError, and any other status shows a generic error toast.
            medicalWillViewModel.willListLiveData.observe(this) {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        replaceFragment(YourWitnessSignatureFragment().apply {
                            // Unlike the MedicalWill path, this bundle carries no "fromType".
                            arguments = bundleOf("FROM" to "1", "DATA" to it.data)
                        })
                        hideProgress()
                    }

                    ApiResponse.Status.ERROR -> {
                        onError(it.error)

                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }
            medicalWillViewModel.postWillDataLiveData.observe(this) {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        // The "FROM" preference is set to true before leaving, as on the other
                        // exit paths in this activity.
                        preferenceHelper.put("FROM", true)

                        finish()
                    }

                    ApiResponse.Status.ERROR -> {
                        onError(it.error)
                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }
            medicalWillViewModel.createMedicalWillResponse.observe(this) {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        // The activity stays open; only the bottom sheet is shown.
                        showBottomSheetForSuccessfullyCompletedMedicalWill()
                    }

                    ApiResponse.Status.ERROR -> {
                        onError(it.error)
                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }
            medicalWillViewModel.sendPdfDecisionMakerResponse().observe(this) {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        hideProgress()

                        // data and its status must be non-null here, otherwise !! throws.
                        if (it.data?.status!!) {
                            AppUtils.toastSuccess(this, getString(R.string.remider_send_successfully))

                        } else {
                            AppUtils.toastError(this, it.data?.message)
                            // After the error toast, only the pending-invitations message
                            // (case-insensitive) goes on to set RESULT_OK and finish. Any other
                            // message returns and leaves the activity open.
                            if (it.data?.message.equals("Medical Decision Maker invitations are pending", true)) {

                            } else {
                                return@observe
                            }
                        }
                        preferenceHelper.put("FROM", true)
                        setResult(RESULT_OK)
                        finish()
                    }

                    ApiResponse.Status.ERROR -> {
                        // An ERROR carrying the pending-invitations message is handled like a
                        // completed send: it shows a toast, sets RESULT_OK and finishes.
                        if (it.error?.message.equals("Medical Decision Maker invitations are pending", true)) {
                            AppUtils.toastError(this, it.error?.message)
                            preferenceHelper.put("FROM", true)
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            onError(it.error)
                        }

                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }
            medicalWillViewModel.medicalWillPdfResponse.observe(this) {
                when (it.status) {
                    ApiResponse.Status.LOADING -> {
                        showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        hideProgress()
                        MixPanelUtility.setNameEvent(MixPanelConstant.DOWNLOAD_MEDICAL_WILL)


                        // Only a non-empty link is opened, through an ACTION_VIEW intent; a null
                        // or empty link does nothing after hiding the progress.
                        it.data?.result?.link?.apply {
                            if (this.isNotEmpty()) {
                                preferenceHelper.put("FROM", true)
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(this)
                                startActivity(intent)
                            }
                        }

                    }

                    ApiResponse.Status.ERROR -> {
                        onError(it.error)
                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.something_went_wrong))
                    }
                }
            }

            // Read once here and sent later as the will's signature by createMedicalWill.
            signatureUrl = preferenceHelper.get("signatureUrl")
        }
    }

    /**
     * Hides the progress and shows the API error, falling back to code 400 and a generic message.
     */
    private fun onError(error: ApiResponse.ApiError?) {
        hideProgress()
        AppUtils.errorFromApi(
            this,
            error?.code ?: 400,
            error?.message ?: getString(R.string.internal_server_error)
        )
    }

    private fun showBottomSheetForSuccessfullyCompletedMedicalWill() {
        hideProgress()
        SuccessfullySubmitMedicalWillBottomSheet.instance.show(supportFragmentManager, "")
    }

    override fun onSigned() {

    }

    override fun onStartSigning() {
    }

    override fun onClear() {
    }


    /**
     * "FROM" is set in both branches. With zero or one back-stack entry the activity finishes with
     * a fade; otherwise only the top fragment is popped.
     */
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        if ((supportFragmentManager.backStackEntryCount == 1
                    || supportFragmentManager.backStackEntryCount <= 0)
        ) {

            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            supportFragmentManager.popBackStack()
        }

    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {
    }

    override fun onProgress(index: Int, uploaded: Long, total: Long, file: String) {
    }

    /**
     * Slot 0 belongs to the first witness ("1") and slot 1 to the second ("2"). From "1" replaces
     * index 0, or inserts it when the list is empty or holds only the second witness. From "2"
     * replaces index 1 only when the size is exactly 2; otherwise it appends. With an empty list, a
     * "2" witness lands at index 0.
     */
    fun saveSignatureFileUrl(url: Witness, from: String) {

        if (from == "1") {
            // Trace: a "2" save into an empty list gives [W2] and sets secondWitnessFirst. A
            // following "1" save sees size 1 with the flag set, so it removes nothing, inserts at
            // 0 to give [W1, W2], and clears the flag.
            if (witnesses.size != 0 && !(witnesses.size == 1 && secondWitnessFirst)) {
                witnesses.removeAt(0)
            }
            witnesses.add(0, url)
            secondWitnessFirst = false
        } else if (from == "2") {
            if (witnesses.size == 2) {
                witnesses.removeAt(1)
            }
            if (witnesses.isEmpty()) secondWitnessFirst = true
            witnesses.add(url)
        }

    }

    fun sendPdfToMedicalDecisionMaker() {
        medicalWillViewModel.sendPdfDecisionMaker(requestParams)
    }

    /**
     * Callers in this activity always pass an ArrayList, which the cast requires.
     */
    fun postWitnessSignatures(list: List<String>) {
        val imageList = list as ArrayList<String>

        if (imageList.isNotEmpty()) {
            // Each witness is posted with its own request. With more than one URL, witness n takes
            // URL n, so the list needs at least as many URLs as witnesses. For example, two
            // witnesses and ["a.png", "b.png"] give a.png to index 0 and b.png to index 1.
            for ((index, i) in witnesses.withIndex()) {
                if (imageList.size > 1) {
                    i.signature = imageList[index]
                } else if (imageList.size == 1) {
                    // With exactly one URL, only a witness whose signature lacks "http" gets it;
                    // signature must be non-null.
                    if (!i.signature!!.contains(
                            "http"
                        )
                    ) i.signature = imageList[0]
                }
                medicalWillViewModel.postWitnessData(requestParams, i)
            }

        } else {
            // With no uploaded URLs, each witness is posted with the signature it already has.
            for (i in witnesses) {
                medicalWillViewModel.postWitnessData(requestParams, i)
            }

        }
    }

    /**
     * A failed upload hides the progress, shows a toast and stops. A successful one reduces each
     * path to its file name, so "/x/y/sig.png" becomes "sig.png", and then continues the
     * submission. A null or empty list gives an empty name list.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {

        if (!isSuccess) {
            hideProgress()
            AppUtils.toastError(this, getString(R.string.something_went_wrong))
            return
        }

        val imageUrlListTemp = arrayListOf<String>()

        mImageList?.let {
            if (it.isNotEmpty()) {
                mImageList.forEach {
                    val signature = if (it.contains("/")) {
                        File(it).name
                    } else {
                        it
                    }
                    imageUrlListTemp.add(signature)
                }
            }
        }

        if (fromScreen == "DigitalMedicalWill") {
            postWitnessSignatures(imageUrlListTemp)
        } else {
            createMedicalWill()
        }


        // Runs right after the request is dispatched, not after its response. A stored primary MDM
        // with a non-empty first name is stored again, marked confirmed, with its id, email,
        // picture, names and status kept.
        val mdmDetails = AppUtils.getPrimaryMdmData(preferenceHelper)
        if (mdmDetails != null && !mdmDetails.firstName.isNullOrEmpty()) {

            val searchUserDetails = SearchUserDetails(
                mdmDetails.userId,
                mdmDetails.email,
                mdmDetails.profilePic,
                mdmDetails.firstName,
                mdmDetails.lastName,
                0,
                0,
                0,
                0,
                "primary",
                false,
                "",
                status = mdmDetails.status,
                isConfirmed = true
            )
            AppUtils.storeMdmUserDetail(searchUserDetails, preferenceHelper, "primary", 1)
        }


        // Does the same for the secondary MDM, stored under "secondary".
        val mdmSecondaryDetails = AppUtils.getSecondaryMdmData(preferenceHelper)
        if (mdmSecondaryDetails != null && !mdmSecondaryDetails.firstName.isNullOrEmpty()) {
            val mdmSearchUserDetails = SearchUserDetails(
                mdmSecondaryDetails.userId,
                mdmSecondaryDetails.email,
                mdmSecondaryDetails.profilePic,
                mdmSecondaryDetails.firstName,
                mdmSecondaryDetails.lastName,
                0,
                0,
                0,
                0,
                "secondary",
                false,
                "",
                status = mdmSecondaryDetails.status,
                isConfirmed = true
            )
            AppUtils.storeMdmUserDetail(mdmSearchUserDetails, preferenceHelper, "secondary", 2)
        }


    }

    /**
     * Sets each witness's id to null and cuts each signature path to its file name in the shared
     * witnesses list. The pretty-printed JSON of that list is sent as the witness string. Each
     * signature must be non-null.
     */
    fun createMedicalWill() {
        val json: String = Gson().toJson(witnesses)
        if (witnesses.isNotEmpty()) {
            witnesses.forEach {
                it.id = null
                it.signature = if (it.signature!!.contains("/")) {
                    File(it.signature!!).name
                } else {
                    it.signature
                }
            }

            val json: String = Gson().toJson(witnesses)
        }


        val gson2 = GsonBuilder().setPrettyPrinting().create()
        val json2 =
            gson2.toJson(witnesses)
        val jsonStr = preferenceHelper.get("answer_list")
        val gson = Gson()
        val type = object : TypeToken<List<Answer?>?>() {}.type
        // The answer JSON comes from the "answer_list" preference and is cast to ArrayList, the
        // type Gson builds for a List token.
        answers = gson.fromJson<Any>(jsonStr, type) as ArrayList<Answer>

        val primaryUser = AppUtils.getPrimaryMdmData(preferenceHelper)
        val secondaryUser = AppUtils.getSecondaryMdmData(preferenceHelper)

        sortedAnswers.clear()
        answers?.forEach { answer ->
            val newAnswer =
                Answer(description = answer.description, option_id = answer.option_id, question_id = answer.question_id)
            sortedAnswers.add(newAnswer)
        }

        if (sortedAnswers.size > 1) {
            // Answers are sent in ascending question_id order.
            sortedAnswers.sortBy { it.question_id }
        }

        // The will is only created when both a primary and a secondary MDM are stored; otherwise
        // this hides the progress and returns without a request or message.
        if (primaryUser != null && secondaryUser != null) {

            // Primary MDM
            val primaryUserId = primaryUser.userId?.takeIf { it != 0 }?.toString()
            // A userId of 0 sends the name and email and no id; any other userId sends only the
            // id. For example, userId 0 with "Ann" and "Lee" gives primary_name "Ann Lee" and
            // primary_decision_maker null.
            val primaryName = if (primaryUser.userId == 0) "${primaryUser.firstName ?: ""} ${primaryUser.lastName ?: ""}" else null
            val primaryEmail = if (primaryUser.userId == 0) primaryUser.email ?: "" else null

            // Secondary MDM
            val secondaryUserId = secondaryUser.userId?.takeIf { it != 0 }?.toString()
            val secondaryName = if (secondaryUser.userId == 0) "${secondaryUser.firstName ?: ""} ${secondaryUser.lastName ?: ""}" else null
            val secondaryEmail = if (secondaryUser.userId == 0) secondaryUser.email ?: "" else null

            // signature carries the signature URL read from preferences in initUI.
            CreateMedicalWill(
                answers = sortedAnswers,
                is_verified = 0.toString(),
                primary_decision_maker = primaryUserId,
                primary_name = primaryName,
                primary_email = primaryEmail,
                secondary_decision_maker = secondaryUserId,
                secondary_name = secondaryName,
                secondary_email = secondaryEmail,
                signature = signatureUrl,
                witness = json2,
            ).let { body ->
                MixPanelUtility.setEventsFirebaseData("create_medical_will", body.toBundle())

                // The result arrives through createMedicalWillResponse, whose SUCCESS shows the
                // completion bottom sheet.
                medicalWillViewModel.createMedicalWillQuestion(
                    requestParams,
                    body
                )
            }
        } else {
            hideProgress()
        }

    }

    /**
     * The user id defaults to 0 when not stored. The link in the response is opened by the
     * medicalWillPdfResponse observer.
     */
    fun downloadPdfToMedicalWill() {
        medicalWillViewModel.getMedicalWillPdf(
            requestParams,
            preferenceHelper.get("user_id", 0)
        )
    }

    /**
     * Starts submission. If any witness has a local file, the upload runs and GetS3CallBack
     * continues the flow. Otherwise the flow continues at once, and the empty URL list makes
     * postWitnessSignatures post each signature unchanged.
     */
    fun uploadImage() {
        if (witnesses.isNotEmpty()) {

            /**
             * Only local signature files (a file path, not an http URL) need to be uploaded */
            val uploadImageIo =
                witnesses.filter { !it.signature!!.contains("http") && it.signature!!.contains("/") }
            val imageFile = arrayListOf<String>()
            uploadImageIo.forEach {
                imageFile.add(it.signature!!)
            }
            if (imageFile.isNotEmpty()) {
                // Progress stays visible until a response or GetS3CallBack hides it.
                this@YourWitnessActivity.showProgress()
                FileUploadUtility.uploadingImages(this, imageFile, this@YourWitnessActivity, type = 1)
                FileUploadUtility.clearS3Flags()

            } else {
                if (fromScreen == "DigitalMedicalWill") {
                    val imageUrlListTemp = ArrayList<String>()
                    postWitnessSignatures(imageUrlListTemp)
                } else {
                    createMedicalWill()
                }

            }
        } else {
            if (fromScreen == "DigitalMedicalWill") {
                val imageUrlListTemp = ArrayList<String>()
                postWitnessSignatures(imageUrlListTemp)
            } else {
                createMedicalWill()
            }

        }

    }
}
