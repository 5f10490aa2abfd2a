/*
 * Sets up a security check screen that shows a random "NN-D" number and lets the user type an
 * answer on an on-screen keypad. onViewsInitialized picks the number, wires each keypad key, the
 * back icon and the post button to RandomNumberClickListener instances, and disables the post
 * button until text exists. onKeypadInput edits the entry field, and both it and a text watcher
 * keep the post button's enabled state in step with whether the field has text.
 */
package com.app.tripple.view.fragment.inheritance

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentRandomNumberSecurityQuestionBinding
import com.app.tripple.view.base.BaseFragment
import java.util.Random
import app.listeners.inheritance.RandomNumberClickListener

class RandomNumberSecurityQuestionFragment : BaseFragment<FragmentRandomNumberSecurityQuestionBinding>() {

    /**
     * Assigned in onViewsInitialized; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRandomNumberSecurityQuestionBinding
    var leadingNumber = 0
    var trailingDigit = 0

    override fun getLayoutId(): Int = R.layout.fragment_random_number_security_question

    override fun onViewsInitialized(b: ViewDataBinding, view: View) {
        binding = b as FragmentRandomNumberSecurityQuestionBinding
        val random = Random()
        // nextInt(90) yields 0 to 89, so the result is always two digits, 10 to 99; a draw of 37
        // gives 47.
        leadingNumber = random.nextInt(90) + 10
        // nextInt(9) yields 0 to 8, so 9 is never chosen.
        trailingDigit = random.nextInt(9)
        // With 47 and 3 the label reads "47-3".
        binding.tvRandomNumber.text = "$leadingNumber-$trailingDigit"

        binding.layoutCalculator.tv0.setOnClickListener(RandomNumberClickListener(this,0))
        binding.layoutCalculator.tv1.setOnClickListener(RandomNumberClickListener(this,3))
        binding.layoutCalculator.tv2.setOnClickListener(RandomNumberClickListener(this,4))
        binding.layoutCalculator.tv3.setOnClickListener(RandomNumberClickListener(this,5))
        binding.layoutCalculator.tv4.setOnClickListener(RandomNumberClickListener(this,6))
        binding.layoutCalculator.tv5.setOnClickListener(RandomNumberClickListener(this,7))
        binding.layoutCalculator.tv6.setOnClickListener(RandomNumberClickListener(this,8))
        binding.layoutCalculator.tv7.setOnClickListener(RandomNumberClickListener(this,9))
        binding.layoutCalculator.tv8.setOnClickListener(RandomNumberClickListener(this,10))
        binding.layoutCalculator.tv9.setOnClickListener(RandomNumberClickListener(this,11))
        // INVISIBLE rather than GONE keeps the key's space so the keypad grid does not shift.
        binding.layoutCalculator.tvDot.visibility = View.INVISIBLE
        binding.layoutCalculator.ivBack.setOnClickListener(RandomNumberClickListener(this,1))
        binding.tvPostBtn.setOnClickListener(RandomNumberClickListener(this,2))

        // The field starts empty, so the button starts disabled.
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.isClickable = false

        // Fires on every change, including those made by onKeypadInput, and toggles only enabled
        // and clickable, not the background drawable.
        binding.tvEnterAmount.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.tvPostBtn.isEnabled = false
                    binding.tvPostBtn.isClickable = false
                } else {
                    binding.tvPostBtn.isEnabled = true
                    binding.tvPostBtn.isClickable = true
                }
            }

        })


        binding.imgBack.setOnClickListener(RandomNumberClickListener(this,12))
    }

    // -1 removes the last entered character, any other value is appended as a digit
    fun onKeypadInput(which: Int) {
        // dropLast on an empty string returns an empty string, so deleting with nothing entered is
        // harmless.
        if (which == -1) {
            binding.tvEnterAmount.text = binding.tvEnterAmount.text.toString().dropLast(1)
        } else {
            // Surrounding whitespace is trimmed before appending; "12" plus 5 becomes "125".
            binding.tvEnterAmount.text = "${binding.tvEnterAmount.text.trim()}$which"
        }

        // Trimmed, so whitespace-only text counts as empty.
        if (binding.tvEnterAmount.text.trim().toString().isEmpty()) {
            setPostButtonEnabled(false)
        } else {
            setPostButtonEnabled(true)
        }
    }

    /**
     * Swaps the active or inactive background along with the clickable and enabled flags;
     * requireContext throws if the fragment is not attached.
     */
    fun setPostButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.tvPostBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.isClickable = true
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.isClickable = false
            binding.tvPostBtn.isEnabled = false
        }
    }

    companion object {
        const val DEFAULT_DIGIT = 0
    }
}
