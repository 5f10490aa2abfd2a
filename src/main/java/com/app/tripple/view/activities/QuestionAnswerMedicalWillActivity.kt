/*
 * Runs a medical-will questionnaire that shows one question per page, then hands off to a
 * signature screen. The saved will data loads first. Its success handler keeps any earlier
 * answers, the witness detail and the signature, and only then requests the question list. That
 * question response builds the pager and merges the earlier answers into matching questions. Next
 * and Previous move currentPosition and the pager together. Page answers arrive through
 * setAnswerData, which fills the answers list and the per-position answered map that
 * refreshNextButtonState reads. isProcessing and the Next button's enabled flags block repeated
 * taps and are cleared again in onResume.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.QuestionSliderMedicalWillAdapter
import com.app.tripple.databinding.ActivityQuestionAnswerMedicalWillBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.inheritance.Answer
import com.app.tripple.model.response.inheritance.Question
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.HorizontalMarginItemDecoration
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.QuestionFragment
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.google.gson.GsonBuilder
import es.dmoral.toasty.Toasty
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity screen; the layout comes from getLayout and the setup runs in initUI.
 */
@Suppress("DEPRECATION")
class QuestionAnswerMedicalWillActivity :
    BaseActivity<ActivityQuestionAnswerMedicalWillBinding>() {
    lateinit var binding: ActivityQuestionAnswerMedicalWillBinding
    private val medicalViewModel: MedicalWillViewModel by viewModel()

    /**
     * Built once when the instance is created, so the access token is read a single time and
     * reused for both requests.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Stays 0 until questions load; while it is 0, Next skips paging and opens the signature
     * screen directly.
     */
    var totalQuestions = 0

    /**
     * Must end up holding one entry per question, because Next compares its size with
     * questions.size before allowing the signature step.
     */
    internal var answers: MutableList<Answer> = ArrayList()

    /**
     * Filled only from the first medical-will entry, and only when that entry has a non-empty
     * answer list.
     */
    private var previousAnswers: MutableList<Answer> = ArrayList()
    // Answered state of each question, keyed by its position
    private val answeredStates = HashMap<Int, Boolean>()

    /**
     * Zero-based pager index, kept equal to viewpager2.currentItem by the Next and Previous
     * handlers.
     */
    internal var currentPosition = 0

    /**
     * Sent as the SIGNATURE_URL extra on the normal signature path; empty until will data arrives.
     */
    internal var signature =""


    companion object {
        const val INITIAL_INDEX = 0
    }


    var questions: MutableList<Question> = ArrayList()
    /**
     * Set on each Next tap and cleared after a page change, after a failed completion check, or in
     * onResume.
     */
    var isProcessing = false
    /**
     * Sends the system back gesture to onBackPressed; it is registered only in onCreate on API 33
     * and above.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()

        }
    }

    /**
     * On RESULT_OK it stores FROM as true, passes RESULT_OK to the caller and closes. Any other
     * result keeps this screen open, and onResume re-enables Next.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == RESULT_OK) {
            preferenceHelper.put("FROM", true)
            setResult(RESULT_OK, Intent())
            finish()
        }

    }


    override fun getLayout(): Int {
        return R.layout.activity_question_answer_medical_will
    }

    /**
     * Registers both observers before starting the will-data request, so the chained question
     * request always finds its observer in place.
     */
    override fun initUI(binding: ViewDataBinding) {

        this.binding = binding as ActivityQuestionAnswerMedicalWillBinding

        medicalViewModel.medicalWillDataResponse.observe(this) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    // Earlier answers and the witness detail are taken only when the first entry
                    // has answers; the witness is stored as pretty-printed JSON under
                    // "your_witness_detail".
                    if (it.data?.medicalWillListData != null && !it.data!!.medicalWillListData.isNullOrEmpty() && !it.data!!.medicalWillListData!![0].answers.isNullOrEmpty()) {
                        previousAnswers = it.data!!.medicalWillListData!![0].answers!!.toMutableList()
                        preferenceHelper.put(
                            "your_witness_detail",
                            GsonBuilder().setPrettyPrinting().create()
                                .toJson(it.data!!.medicalWillListData!![0].medical_will_witness)
                        )
                    }

                    // The signature is read whenever at least one entry exists, even if that entry
                    // has no answers.
                    if (it.data?.medicalWillListData != null && !it.data!!.medicalWillListData.isNullOrEmpty()) {
                        signature = it.data!!.medicalWillListData!![0].signature
                    }

                    // Questions are requested only after the will data succeeds, so an error there
                    // leaves the questionnaire empty.
                    medicalViewModel.getMedicalWillQuestion(requestParams)
                }

                ApiResponse.Status.LOADING -> {
                    showProgress()
                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    AppUtils.errorFromApi(
                        this, it.error?.code ?: 400,
                        it.error?.message
                            ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        medicalViewModel.medicalWillQuestionResponse.observe(this) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    if (it.data?.question != null) {
                        binding.conConfirmUser.visibility = View.VISIBLE
                        // The list is cast to MutableList because the merge below removes and
                        // inserts elements in place.
                        this.questions = it.data!!.question as MutableList<Question>
                        totalQuestions = this.questions.size
                        val adapter = QuestionSliderMedicalWillAdapter(
                            supportFragmentManager,
                            lifecycle, ArrayList<Fragment>()
                        )

                        if (previousAnswers.size != 0) {
                            // Each earlier answer is matched to a question by id, and its option
                            // and description are copied onto that question. For example, a saved
                            // answer for question_id 7 whose question sits at index 2 sets
                            // answeredStates[2] to true.
                            previousAnswers.forEachIndexed { flagPos, item ->
                                //now fetch local question data from API Question data
                                val questionApiResponse =
                                    questions.firstOrNull { it.id == item.question_id }
                                questionApiResponse?.answerOptionId = item.option_id
                                questionApiResponse?.answerOptionDescription =
                                    item.description ?: ""

                                // indexOf gives -1 when no question matches; the null check skips
                                // the reinsert, and the index test skips the flag.
                                val index = questions.indexOf(questionApiResponse)
                                questionApiResponse?.let {
                                    questions.removeAt(index)
                                    questions.add(index, it)
                                }

                                // The answered flag is set at the pager position of the matching
                                // question.
                                if (index >= 0) answeredStates[index] = true
                            }
                            // From here, answers and previousAnswers are the same list object, so
                            // later edits through setAnswerData change both.
                            this.answers = previousAnswers
                        }
                        // One QuestionFragment per question, in list order, with its zero-based
                        // index passed as a string.
                        adapter.addData(this.questions.mapIndexed { index, q ->
                            QuestionFragment().newInstance(q, index.toString())
                        }.toMutableList())

                        hideProgress()

                        with(binding) {

                            with(seekbar) {
                                // The seekbar runs from 1 to totalQuestions and starts at 1, so
                                // progress is always currentPosition + 1.
                                configBuilder?.progress(1f)?.max(totalQuestions)
                                    ?.min(1f)?.build()
                            }
                            // Swiping is off, so only the buttons change pages and currentPosition
                            // cannot drift from the pager.
                            viewpager2.isUserInputEnabled = false
                            // With the limit set to the question count (at least one), every
                            // question page stays alive while paging.
                            viewpager2.offscreenPageLimit = this@QuestionAnswerMedicalWillActivity.questions.size.coerceAtLeast(1)
                            viewpager2.adapter = adapter


                            val currentItemHorizontalMarginPx =
                                resources.getDimension(R.dimen._20sdp)
                            // Each page is shifted left by (20sdp + 35sdp) times its offset; the
                            // next page, at offset 1, moves 55sdp toward the current one.
                            val pageTranslationY =
                                currentItemHorizontalMarginPx + resources.getDimension(R.dimen._35sdp)
                            viewpager2.setPageTransformer { page, position ->
                                page.translationX = -pageTranslationY * position
                            }

                            // ----------------------------------------
                            // Configure the ViewPager2 ItemDecoration (this sets the gap between Pages)
                            // ----------------------------------------
                            val itemDecoration =
                                HorizontalMarginItemDecoration(
                                    context = this@QuestionAnswerMedicalWillActivity,
                                    horizontalMarginResId = R.dimen._35sdp
                                )
                            viewpager2.addItemDecoration(itemDecoration)

                            // Next starts enabled whatever the first question's state; answered
                            // state is only checked after a page change or through setAnswerData.
                            updateNextButton(true)

                            binding.seekbar.visibility = View.VISIBLE
                            binding.tvPrevious.visibility = View.INVISIBLE

                        }


                    } else {
                        hideProgress()
                    }
                }

                ApiResponse.Status.LOADING -> {
                    showProgress()
                }
                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    AppUtils.errorFromApi(
                        this, it.error?.code ?: 400,
                        it.error?.message
                            ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }

        // The load chain starts only when connected, and there is no retry if the device is
        // offline.
        if (Connectivity.isConnected(this)) {
            medicalViewModel.getMedicalWillData(requestParams, preferenceHelper.get("user_id", 0))
        } else {
            AppUtils.toastNoConnectivity(this)
        }

        binding.tvNext.setOnClickListener {

            if (isProcessing)
                return@setOnClickListener

            isProcessing = true
            binding.tvNext.isEnabled = false
            binding.tvNext.isClickable = false

            // Next pages through the questions. With none loaded, it opens the signature step and
            // leaves isProcessing set until onResume.
            if (totalQuestions != 0) {
                // With 5 questions, taps at positions 0 to 3 advance the page, and a tap at
                // position 4 runs the completion check.
                if (currentPosition < totalQuestions - 1) {
                    currentPosition += 1
                    binding.viewpager2.currentItem = currentPosition
                    binding.tvPrevious.visibility = View.VISIBLE
                    // Refreshes Next for the new page after 300 ms. Until then Next stays
                    // disabled, since it was disabled at the start of the tap.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this.refreshNextButtonState()
                    }, 300)
                    setSeekbarProgress(currentPosition + 1)
                    isProcessing = false

                } else {
                    // The signature step opens only when every question has an answer. Answers are
                    // saved sorted by question_id under "answer_list", where the witness step
                    // reads them.
                    if (answers.size == questions.size) {
                        // The same answer data is stored sorted by question_id, so its order does
                        // not depend on the order the questions were answered.
                        preferenceHelper.put("answer_list", GsonBuilder().create().toJson(answers.sortedBy { it.question_id }))
                        val intent = Intent(this, FragmentActivity::class.java).apply {
                            putExtra("TO", TargetScreen.YourSignature)
                            putExtra("SIGNATURE_URL", signature)
                        }
                        activityResultLauncher.launch(intent)

                    } else {
                        // Below API 23 a plain Toast is shown; otherwise a Toasty error toast is
                        // shown.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                            Toast.makeText(
                                this,
                                getString(R.string.question_answer_last_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toasty.error(
                                this,
                                getString(R.string.question_answer_last_message),
                                Toasty.LENGTH_SHORT
                            ).show()
                        // Re-enables Next so the user can go back, answer the missing questions
                        // and try again.
                        isProcessing = false
                        binding.tvNext.isEnabled = true
                        binding.tvNext.isClickable = true
                    }
                }
            } else {
                val intent =
                    Intent(this@QuestionAnswerMedicalWillActivity, FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.YourSignature)
                // Request code 24 is handled in onActivityResult; this path sends no SIGNATURE_URL
                // extra.
                startActivityForResult(intent, 24)
            }
        }

        // Steps back one page, hides Previous on the first page, and moves the seekbar to match.
        binding.tvPrevious.setOnClickListener {
            isProcessing = true
            binding.tvNext.isEnabled = false
            binding.tvNext.isClickable = false

            if (currentPosition == 0)
                return@setOnClickListener

            currentPosition -= 1
            binding.viewpager2.currentItem = currentPosition

            if (currentPosition == 0)
                binding.tvPrevious.visibility = View.INVISIBLE

            // As with Next, the button state for the new position is applied after 300 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                this.refreshNextButtonState()
            }, 300)
            isProcessing = false

            setSeekbarProgress(currentPosition + 1)
        }


        binding.ivRippleLogo.setOnClickListener {
            onBackPressed()
        }

        binding.ivCross.setOnClickListener {
            onBackPressed()
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.QUESTION_ANSWER_MEDICAL_WILL_ACTIVITY)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On older versions the overridden onBackPressed handles back directly, so the callback is
        // added only on API 33 and above.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(onBackPressedCallback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears the tap guard when returning from the signature screen without a RESULT_OK.
        isProcessing = false
        binding.tvNext.isEnabled = true
        binding.tvNext.isClickable = true
        // When the stored isMinimise flag is true, the screen closes at once and FROM is stored as
        // false.
        if (preferenceHelper.getBoolean("isMinimise")) {
            preferenceHelper.put("FROM", false)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 24 closes this screen with RESULT_OK
        if (resultCode == RESULT_OK && requestCode == 24) {
            preferenceHelper.put("FROM", true)
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Leaves without a result, storing FROM as true first.
     */
    override fun onBackPressed() {
        preferenceHelper.put("FROM", true)
        finish()
    }

    /**
     * Switches Next between its active and inactive backgrounds; the inactive branch changes only
     * clickability and leaves isEnabled as it was.
     */
    private fun updateNextButton(isActive: Boolean) {
        if (isActive) {
            binding.tvNext.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_active)
            binding.tvNext.isClickable = true
            binding.tvNext.isEnabled = true

        } else {
            binding.tvNext.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_corner_inactive)
            binding.tvNext.isClickable = false
        }
    }

    internal fun refreshNextButtonState() {
        // A position with no entry counts as unanswered, so Next shows as inactive there.
        if (answeredStates.containsKey(currentPosition) && answeredStates[currentPosition] == true) {
            updateNextButton(true)
        } else {
            updateNextButton(false)
        }
    }

    /**
     * flagPos is the pager position and questionId the question's id. When isActive is true, the
     * answer for that question is replaced, so answering question 12 twice leaves one entry
     * holding the latest option. When isActive is false, stored answers stay unchanged, but the
     * position is marked unanswered and Next goes inactive.
     */
    fun setAnswerData(
        flagPos: Int,
        questionId: Int,
        optionId: Int,
        description: String?,
        isActive: Boolean
    ) {

        if (isActive) {
            // Replace any earlier answer to the same question
            val currentData = Answer(
                description = description,
                option_id = optionId,
                question_id = questionId
            )
            this.answers.removeIf { it.question_id == currentData.question_id }
            this.answers.add(currentData)
        }

        answeredStates[flagPos] = isActive
        // Update the Next button's state
        updateNextButton(isActive)
    }

    /**
     * Expects a one-based position, matching the seekbar's 1 to totalQuestions range.
     */
    fun setSeekbarProgress(position: Int) {
        binding.seekbar.configBuilder?.progress(position.toFloat())?.build()
    }
}
