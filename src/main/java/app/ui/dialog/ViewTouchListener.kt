/*
 * Touch listener with three behaviours chosen by kind. Kind 0 hands password-field touches to
 * AppUtils. Kind 1 toggles a password field between hidden and shown text when its end drawable is
 * tapped. Any other kind dismisses a dialog on an outside touch. The visibility flag lives in a
 * Ref.BooleanRef passed in, so its state outlives each call and is shared with whoever created it.
 */
package app.ui.dialog

import android.app.Dialog
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import kotlin.jvm.internal.Ref

class ViewTouchListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : View.OnTouchListener {
    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        return when (kind) {
            // The helper's result is returned directly as whether the touch was consumed.
            0 -> AppUtils.handlePasswordVisibility2(
                target as EditText,
                extra as Ref.BooleanRef,
                v,
                motionEvent
            )
            1 -> {
                val editText = target as EditText
                val isPasswordVisible = extra as Ref.BooleanRef
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // Only react to taps on the end drawable
                    if (editText.compoundDrawables[2] != null &&
                        motionEvent.x >= (editText.right - editText.left - editText.paddingRight - editText.compoundDrawables[2].bounds.width())
                    ) {
                        // x is relative to the view. The drawable and the right padding past it
                        // count: width 400, padding 16 and drawable 48 means x >= 336.
                        isPasswordVisible.element = !isPasswordVisible.element

                        // The flag after flipping picks both the text transformation and the icon:
                        // shown text pairs with ic_visible, hidden text with ic_visibility_off.
                        if (isPasswordVisible.element) {
                            editText.transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                            // Passing 0 for the other three positions leaves no start, top or
                            // bottom drawable.
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_visible,
                                0
                            )
                        } else {
                            editText.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_visibility_off,
                                0
                            )

                        }
                    }
                }

                // Returning false leaves the touch unconsumed, so the EditText's own touch
                // handling still runs.
                false
            }
            else -> {
                val window = target as Window
                val dialog = extra as Dialog
                val x = motionEvent.x
                val y = motionEvent.y
                // Inside means within the decor view shrunk by 50 pixels on the right and bottom:
                // with a 600 by 800 decor, x 580 counts as outside.
                val isOutSide =
                    !(x >= 0 && x <= window.decorView.width - 50 && y >= 0 && y <= window.decorView.height - 50)
                // Only an outside touch beyond that area dismisses the dialog and is consumed; a
                // touch inside is left to the dialog's views.
                if (motionEvent.action == MotionEvent.ACTION_OUTSIDE && isOutSide) {
                    dialog.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }
}
