/*
 * Handles the two buttons of the share recipient sheet. Action 0 sets sourceMode to 1, slides
 * rlParent down by its own height over 400 ms, and after 350 ms posts DialogActionRunnable with
 * action 4 on the main thread. Any other action sets sourceMode to 4 and dismisses the sheet at
 * once.
 */
package com.app.tripple.view.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation

class ShareRecipientClickListener(
    private val sheet: ShareRecipientBottomSheetFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {

                sheet.sourceMode = 1
                // The height is read at click time; for example, a 600 px panel moves down 600 px,
                // off its own bounds.
                val targetValue = sheet.binding.rlParent.height.toFloat()
                val animation = TranslateAnimation(
                    0f,  // fromXDelta
                    0f,  // toXDelta
                    0f,  // fromYDelta
                    targetValue
                ) // toYDelta (the height you want to move down)

                animation.duration = 400
                // fillAfter keeps the panel at its end position instead of snapping back.
                animation.fillAfter = true
                sheet.binding.rlParent.startAnimation(animation)
                val handler = Handler(Looper.getMainLooper())
                // A delay of 350 ms, shorter than the 400 ms animation, runs the follow-up action
                // just before the slide ends.
                handler.postDelayed(DialogActionRunnable(sheet, 4), 350)
            }

            else -> {

                sheet.sourceMode = 4
                sheet.dismiss()
            }
        }
    }
}
