/*
 * Shows one Question's title and options in a RecyclerView and forwards each option selection to
 * QuestionAnswerMedicalWillActivity. The question and its position travel in the arguments Bundle
 * that newInstance builds, and onViewsInitialized reads them back. setupOptions then hands the
 * options and the stored answer to QuestionOptionAdapter. Selections return through
 * onSelectionListener, which tags them with the saved position and the question id.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.inheritance.QuestionOptionAdapter
import com.app.tripple.adapter.inheritance.QuestionOptionListener
import com.app.tripple.databinding.FragmentQuestionAnswerMedicalWillBinding
import com.app.tripple.model.response.inheritance.Question
import com.app.tripple.model.response.inheritance.QuestionOption
import com.app.tripple.utility.VerticalMarginItemDecoration
import com.app.tripple.view.activities.QuestionAnswerMedicalWillActivity
import com.app.tripple.view.base.BaseFragment

class QuestionFragment : BaseFragment<FragmentQuestionAnswerMedicalWillBinding>(),
    QuestionOptionListener {

    /**
     * Keys shared by newInstance and onViewsInitialized. The position travels as a String and is
     * parsed back to an Int.
     */
    val messageKey = "EXTRA_MESSAGE"
    val positionKey = "EXTRA_MESSAGE_POSITION"

    lateinit var binding: FragmentQuestionAnswerMedicalWillBinding
    lateinit var lisData: Question
    /**
     * Stays 0 when the position argument is blank.
     */
    var position: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_question_answer_medical_will


    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentQuestionAnswerMedicalWillBinding


        // A missing position argument (the !! throws), a non-numeric one (toInt throws) or a
        // missing question all land in the catch, which only prints the trace. In that case the
        // title and options are not filled.
        try {
            position = arguments?.getString(positionKey)!!.let { if (it.isNotBlank()) it.toInt() else 0 }
            lisData = arguments?.getSerializable(messageKey) as Question

            binding.tvQuestionTitle.text = lisData.questionTitle ?: ""

            setupOptions(lisData)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }

    fun setupOptions(question: Question) {
        // The cast requires questionOptions to be a MutableList at runtime. The stored answer id
        // and the description, empty when null, go to the adapter along with the options.
        val options = question.questionOptions as MutableList<QuestionOption?>
        val selectedId = question.answerOptionId
        val descriptionText = question.answerOptionDescription ?: ""

        val skillAdapter = QuestionOptionAdapter(options, selectedId, descriptionText, this)
        binding.rvQuestionOption.adapter = skillAdapter

        // A new decoration is added on each call. onViewsInitialized calls this once per view.
        binding.rvQuestionOption.addItemDecoration(
            VerticalMarginItemDecoration(
                requireContext(),
                R.dimen._18sdp
            )
        )
    }

    /**
     * A member rather than a companion function, so it runs on an existing QuestionFragment. It
     * returns a new fragment carrying the question and its position.
     */
    fun newInstance(message: Question, pos: String): QuestionFragment {
        val fragment = QuestionFragment()
        val args = Bundle().apply {
            putSerializable(messageKey, message)
            putString(positionKey, pos)
        }
        fragment.arguments = args
        return fragment
    }

    /**
     * The host must be QuestionAnswerMedicalWillActivity, or the cast throws. The answer is keyed
     * by this fragment's position and the question's id.
     */
    override fun onSelectionListener(
        option: QuestionOption,
        description: String?,
        isActive: Boolean
    ) {
        (activity as QuestionAnswerMedicalWillActivity).setAnswerData(
            flagPos = position,
            questionId = lisData.id,
            optionId = option.option_id,
            description = description,
            isActive = isActive
        )
    }


}
