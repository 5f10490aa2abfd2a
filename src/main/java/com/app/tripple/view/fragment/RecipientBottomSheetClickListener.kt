/*
 * Handles clicks in a RecipientBottomFragment, chosen by kind. Kind 0 launches
 * AddOtherContactActivity through the fragment's resultLauncher. Any other kind records which
 * radio option is checked, slides the sheet down and dismisses it.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity

class RecipientBottomSheetClickListener(
    private val fragment: RecipientBottomFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.resultLauncher.launch(
                    Intent(
                        fragment.requireActivity(),
                        AddOtherContactActivity::class.java
                    )
                )
            }

            else -> {
                // Both receivers are in scope, and the inner one wins, so names resolve to
                // fragment members first and then to RecipientBottomFragment's companion.
                RecipientBottomFragment.run {
                    fragment.run {
                        // rbMe is tested before rbCharity, and when neither is checked the choice
                        // is "custom".
                        selectedOption = when {
                            binding.rbMe.isChecked -> "Only Me"
                            binding.rbCharity.isChecked -> "Charity"
                            else -> "custom"
                        }
                        selectedPosition = 1

                        // Moves the parent layout down by its own height, from y 0 to
                        // rlParent.height, e.g. a 600 px layout slides 600 px down.
                        val animate: Animation = TranslateAnimation(
                            0F,  // fromXDelta
                            0F,  // toXDelta
                            0F,  // fromYDelta
                            binding.rlParent.height.toFloat()
                        ) // toYDelta
                        animate.duration = 400
                        // fillAfter holds the layout at its end position, so it does not jump back
                        // before the sheet closes.
                        animate.fillAfter = true
                        binding.rlParent.startAnimation(animate)
                        // Dismisses after 350 ms, just before the 400 ms animation ends. Allowing
                        // state loss avoids an exception if the fragment's state has already been
                        // saved.
                        Handler(Looper.getMainLooper()).postDelayed({
                            dismissAllowingStateLoss()
                        }, 350)
                    }
                }
            }
        }
    }
}
