/*
 * Hosts the cast screens in one container: either the cast list, or, when opened from a
 * notification with a data_id, a single cast's detail screen loaded from the server. initUI reads
 * the intent extras into fields, picks the starting screen and subscribes to the cast-answer
 * LiveData. The detail request's result arrives in handleCastAnswerResponse, which maps the cast
 * type to a textual, multi-choice or single-choice fragment. The fields from, dataId, castUpdated
 * and castDeleted are shared with onBackPressed, which uses them to go back to the list, return a
 * result to the caller, or open the home screen.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.fragment.app.Fragment
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.profile.mycast.MyCastAdapter
import com.app.tripple.databinding.CastActivityBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.Answer
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.profile.mycasts.MyCastMultiChoiceDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastSingleChoiceDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastTextualDescription
import com.app.tripple.view.fragment.profile.mycasts.MyCastsFragment
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class CastActivity : BaseActivity<CastActivityBinding>() {

    /**
     * Set by onUpdateCastItem and deleteCast; onBackPressed reads these flags to return RESULT_OK
     * instead of RESULT_CANCELED to a notification caller.
     */
    private var castUpdated = false
    private var castDeleted = false
    private var answerOnly = false
    private var isOtherProfile = false
    /**
     * DEFAULT_VALUE (0) means no other user was passed, and the description fragments then receive
     * null.
     */
    private var otherUserId = 0
    private var userName = ""
    private val viewModel: ProfileViewModel by viewModel()

    /**
     * Launch source from the FROM extra; "notification" and "notificationPush" select the detail
     * flow and their own back behaviour, and onBackPressed clears it to fall back to the list.
     */
    private var from = "0"
    /**
     * -1 means no specific cast; any other value is the id of the cast to load.
     */
    private var dataId = -1
    /**
     * The token is looked up once, when the activity is constructed, and the same map is sent with
     * each detail request.
     */
    private val queryParams = mapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en"
    )

    /**
     * Forwards back gestures to the overridden onBackPressed; it is registered only on Android 13
     * and later (see onCreate).
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * The extras must be read before choosing the first screen, because showInitialFragment
     * depends on from and dataId.
     */
    override fun initUI(binding: CastActivityBinding) {
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CAST_ACTIVITY)
        userName = intent.getStringExtra("userName") ?: ""
        otherUserId = intent.getIntExtra("otherUserId", DEFAULT_VALUE)
        isOtherProfile = intent.getBooleanExtra("isOtherProfile", false)
        answerOnly = intent.getBooleanExtra("answerOnly", false)
        dataId = intent.getIntExtra("data_id", -1)
        from = intent.getStringExtra("FROM") ?: ""
        showInitialFragment(dataId, from)
        // LiveData delivers its latest value when observed, so a response posted for the request
        // made above still reaches handleCastAnswerResponse.
        viewModel.getCastAnswerObserver().observe(this) { handleCastAnswerResponse(it) }
    }

    /**
     * The -1 check reads the field, which every caller in this class sets first, so it matches the
     * argument. Example: from = "notification", dataId = 42 requests cast 42, while from = "",
     * dataId = -1 shows MyCastsFragment.
     */
    fun showInitialFragment(dataId: Int, from: String) {
        if ((from == "notification" || from == "notificationPush") && this.dataId != -1) {
            ComposeUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
            viewModel.getCastAnswerResponse(queryParams, dataId)
        } else {
            replaceFragment(MyCastsFragment.getInstance(dataId))
        }
    }

    private fun handleCastAnswerResponse(response: ApiResponse<GetCastAnswerDetailResponse>) {
        Gson().toJson(response)
        when (response.status) {
            ApiResponse.Status.LOADING -> showProgress()
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                // The success path requires a Cast in the result; the individual fields below fall
                // back to defaults when absent.
                val castItem = response.data?.result?.Cast!!
                // Example: MCQ with isAllowMultipleAnswers "1" and allowedAnswer 3 gives
                // MULTI_CHOICE. With allowedAnswer null it counts as 1 and gives SINGLE_CHOICE, as
                // does any other flag value. An unknown type returns early, so no fragment is
                // added and the activity stays open.
                val questionType = when (castItem.type) {
                    "SHORT_TEXT", "LONG_TEXT" -> MyCastAdapter.QuestionType.TEXTUAL
                    "MCQ" -> if (castItem.isAllowMultipleAnswers == "1") {
                        if ((castItem.allowedAnswer ?: 1) > 1) MyCastAdapter.QuestionType.MULTI_CHOICE
                        else MyCastAdapter.QuestionType.SINGLE_CHOICE
                    } else MyCastAdapter.QuestionType.SINGLE_CHOICE

                    else -> return
                }

                // Timestamps are left blank and isAnswered is 0. Only the fields
                // the detail screens use come from the response.
                val model = Cast(
                    answer_input_field_id = castItem.answerInputFieldId ?: 0,
                    cast_category_id = castItem.castCategoryId ?: 0,
                    created_date = "",
                    id = castItem.id ?: 0,
                    is_answered = 0,
                    is_allow_multiple_answers = castItem.isAllowMultipleAnswers ?: "0",
                    allowed_answer = castItem.allowedAnswer ?: 0,
                    answer = castItem.answer ?: Answer(),
                    options = castItem.options ?: arrayListOf(),
                    question = castItem.question ?: "",
                    type = castItem.type ?: "",
                    modified_date = "",
                    url = castItem.url,
                    fav_cast_category_id = castItem.fav_cast_category_id,
                    answer_input_field = castItem.answerInputField
                )

                // Each branch adds the matching description fragment to the container with the
                // same arguments; an otherUserId of 0 is passed as null.
                when (questionType) {
                    MyCastAdapter.QuestionType.TEXTUAL -> {
                        supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.container,
                                MyCastTextualDescription.getInstance(
                                    model,
                                    isOtherProfile,
                                    userName,
                                    otherUserId.takeIf { it != 0 },
                                    answerOnly
                                )
                            )
                            .commit()
                    }

                    MyCastAdapter.QuestionType.MULTI_CHOICE -> {
                        supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.container,
                                MyCastMultiChoiceDescription.getInstance(
                                    model,
                                    isOtherProfile,
                                    userName,
                                    otherUserId.takeIf { it != 0 },
                                    answerOnly
                                )
                            )
                            .commit()
                    }

                    MyCastAdapter.QuestionType.SINGLE_CHOICE -> {
                        supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.container,
                                MyCastSingleChoiceDescription.getInstance(
                                    model,
                                    isOtherProfile,
                                    userName,
                                    otherUserId.takeIf { it != 0 },
                                    answerOnly
                                )
                            )
                            .commit()
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                hideProgress()
                // Only for codes 500, 400 and 401 is the server's own message shown; other codes,
                // or a missing error, show the generic internal-server-error text, and the screen
                // closes either way.
                val message = if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) {
                    response.error!!.message
                } else {
                    getString(R.string.internal_server_error)
                }
                AppUtils.toastError(this@CastActivity, message)
                finish()
            }

            else -> {
                // Any other status closes the screen with a generic error.
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
                finish()
            }

        }
    }

    fun deleteCast(castResponse: Cast?) {
        castDeleted = true
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1000)
    }

    fun onUpdateCastItem(castResponse: Cast?, privacyStatus: String) {
        castUpdated = true
        showProgress()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1500)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getLayout(): Int {
        return R.layout.cast_activity
    }

    /**
     * The result depends on both the launch source in from and the fragment currently in the
     * container.
     */
    override fun onBackPressed() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.container)
        if(from != "notificationPush"){
            if (from == "notification") {
                // A notification caller always gets data_id back, with RESULT_OK only if the cast
                // was updated or deleted during this visit.
                val mIntent = Intent()
                mIntent.putExtra("data_id", dataId)

                if (castUpdated || castDeleted) {
                    setResult(Activity.RESULT_OK, mIntent)
                } else {
                    setResult(Activity.RESULT_CANCELED, mIntent)
                }
                finish()
                return
            }
            // Check if the current fragment is an instance of MyCastsFragment
            if (currentFragment != null && currentFragment is MyCastsFragment) {
                finish()
            } else if (currentFragment is MyCastTextualDescription || currentFragment is MyCastMultiChoiceDescription || currentFragment is MyCastSingleChoiceDescription
            ) {
                // Clearing from and dataId makes showInitialFragment show the list, and the next
                // back press then takes the list branch and finishes.
                from = ""
                dataId = -1
                showInitialFragment(dataId, from)
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        } else if (currentFragment != null && currentFragment is MyCastTextualDescription || currentFragment is MyCastMultiChoiceDescription || currentFragment is MyCastSingleChoiceDescription){
            from = ""
            dataId = -1
            showInitialFragment(dataId, from)
        } else {
            // Opens home with a fade transition instead of finishing this activity here.
            AppUtils.openHomeActivity(this, HomeActivity(), true)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android 13 the system calls onBackPressed directly, so the dispatcher callback is
        // only added from 13 on.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }
}
