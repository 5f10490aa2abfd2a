/*
 * Shows the medical will answers for the user named by the "user_id" extra, and offers a PDF link
 * that opens in another app. initUI sends the data request only when a connection exists, then
 * observes two view model responses. The data response fills the header text, the creator's
 * profile image and an answer list sorted by question. The PDF response opens the returned link
 * with ACTION_VIEW. The cross and download icons are handed to ViewMedicalWillClickListener with
 * codes 0 and 1, and back navigation stores a "FROM" flag in preferences before finishing.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.ViewMedicalWillAdapter
import com.app.tripple.databinding.ActivityViewMedicalWillBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.MedicalWillViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewMedicalWillActivity :
    BaseActivity<ActivityViewMedicalWillBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_view_medical_will
    }

    /**
     * Writes "FROM" = true before closing; on API 33+ the dispatcher callback below routes system
     * back presses here as well.
     */
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        finish()
    }

    private lateinit var viewBinding: ActivityViewMedicalWillBinding
    internal val viewModelLazy: MedicalWillViewModel by viewModel()
    /**
     * Evaluated once when the activity instance is built, so the token is read at that moment and
     * the language is always "en".
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Enabled from the start, but registered only in onCreate on API 33+; it forwards to the
     * overridden onBackPressed so both paths set the same flag.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed() // Calls your custom onBackPressed() logic
        }
    }

    override fun initUI(binding: ViewDataBinding) {
        viewBinding = binding as ActivityViewMedicalWillBinding

        // When offline no request is sent, yet the observers below are still attached, so the list
        // simply stays empty.
        if (Connectivity.isConnected(this)) {
            // A missing extra yields 0, which is passed to the view model unchanged.
            val userId = intent.getIntExtra("user_id", DEFAULT_VALUE)
            viewModelLazy.getMedicalWillData(requestParams, userId)
        } else {
            AppUtils.toastNoConnectivity(this@ViewMedicalWillActivity)
        }

        // Bound to this activity's lifecycle, so updates arrive only while it is active and the
        // observer is dropped when it is destroyed.
        viewModelLazy.medicalWillDataResponse.observe(this@ViewMedicalWillActivity) { response ->
            when (response.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()

                    // Access the data
                    val listData = response.data?.medicalWillListData
                    // Only the first entry is shown; an empty list or empty answers leave the
                    // screen as the layout defines it.
                    if (!listData.isNullOrEmpty()) {
                        val answers = listData[0].answers
                        if (!answers.isNullOrEmpty()) {
                            // The header is rewritten only when viewing someone else's will, e.g.
                            // extra 12 against stored 7; when both ids match, the layout's own
                            // text stays.
                            if (intent.getIntExtra("user_id", DEFAULT_VALUE) != preferenceHelper.get(
                                    "user_id",
                                    DEFAULT_VALUE
                                )
                            ) {
                                viewBinding.tvLogService.text = getString(
                                    R.string.medical_will_with_dynamic_data,
                                    listData[0].created_by!![0].first_name + " " + listData[0].created_by!![0].last_name
                                )
                            }


                            viewBinding.imageProfile.setImageValues(
                                listData[0].created_by!![0].profile_pic,
                                listData[0].created_by!![0].user_id,
                                listData[0].created_by!![0].first_name,
                                listData[0].created_by!![0].last_name
                            )

                            // Ascending by question_id; sortedBy is stable, so answers with equal
                            // ids keep the server's order.
                            val sortList = answers.sortedBy {
                                it.question_id
                            }
                            val adapter = ViewMedicalWillAdapter(
                                sortList.toMutableList()
                            )
                            viewBinding.rvQuestionAnswer.adapter = adapter
                        }
                    }
                }

                Status.ERROR -> {
                    hideProgress()
                    // A missing error code falls back to 400, and a missing message falls back to
                    // the internal server error string.
                    AppUtils.errorFromApi(
                        this@ViewMedicalWillActivity,
                        response.error?.code ?: 400,
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                }

                else -> {
                    // Any status other than the three above shows a generic error toast.
                    AppUtils.toastError(
                        this@ViewMedicalWillActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        viewModelLazy.medicalWillPdfResponse.observe(this@ViewMedicalWillActivity) { response ->
            when (response.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    hideProgress()

                    // Logged on every success before the link is checked, so a success without a
                    // link is still recorded.
                    MixPanelUtility.setNameEvent(MixPanelConstant.DOWNLOAD_MEDICAL_WILL)

                    // Only a non-empty link is opened; the parsed Uri goes to whichever app
                    // handles ACTION_VIEW for it.
                    if (!response.data?.result?.link.isNullOrEmpty()) {
                        val url = response.data?.result?.link
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    }

                }

                Status.ERROR -> {
                    hideProgress()
                    AppUtils.errorFromApi(
                        this@ViewMedicalWillActivity,
                        response.error?.code ?: 400,
                        response.error?.message ?: getString(R.string.internal_server_error)
                    )
                }

                else -> {
                    AppUtils.toastError(
                        this@ViewMedicalWillActivity,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        viewBinding.ivCross.setOnClickListener(
            ViewMedicalWillClickListener(
                this@ViewMedicalWillActivity,
                0
            )
        )

        viewBinding.ivDownload.setOnClickListener(
            ViewMedicalWillClickListener(
                this@ViewMedicalWillActivity,
                1
            )
        )

        // Records a screen event each time initUI runs.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.VIEW_MEDICAL_WILL)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 33 nothing is added to the dispatcher, and back presses reach the overridden
        // onBackPressed directly.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

}
