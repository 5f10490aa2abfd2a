/*
 * Click listener that records one boolean preference chosen by kind, runs the lambda and dismisses
 * the dialog. Each kind writes a fixed key. Kinds 1 and 2 share a key that is written as false,
 * while every other kind writes true.
 */
package app.ui.dialog

import android.app.Dialog
import android.view.View
import com.app.tripple.utility.preference.PreferenceHelper

class PreferenceDismissClickListener(
    val preferenceHelper: PreferenceHelper,
    val action: () -> Unit,
    val dialog: Dialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * Takes the lambda first and only reorders the arguments into the primary constructor.
     */
    constructor(
        action: () -> Unit,
        preferenceHelper: PreferenceHelper,
        dialog: Dialog,
        kind: Int
    ) : this(preferenceHelper, action, dialog, kind)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                preferenceHelper.put("isCastShareShow", true)
                action.invoke()
                dialog.dismiss()
            }
            1, 2 -> {
                // Here the lambda runs before the preference write; in every other branch the
                // write comes first.
                action.invoke()
                preferenceHelper.put("nok_mdm_popup", false)
                dialog.dismiss()
            }
            3 -> {
                preferenceHelper.put("isFutureShow", true)
                action.invoke()
                dialog.dismiss()
            }
            4 -> {
                preferenceHelper.put("IS_WISH_SHOW", true)
                action.invoke()
                dialog.dismiss()
            }
            5 -> {
                preferenceHelper.put("isRecipeShow", true)
                action.invoke()
                dialog.dismiss()
            }
            6 -> {
                preferenceHelper.put("isDigitalShow", true)
                action.invoke()
                dialog.dismiss()
            }
            else -> {
                // Reached for kind 7 and above, or for any negative kind.
                preferenceHelper.put("isCharityShareShow", true)
                action.invoke()
                dialog.dismiss()
            }
        }
    }
}
