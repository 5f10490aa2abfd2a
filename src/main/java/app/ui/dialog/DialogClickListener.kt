/*
 * Routes a click on an AlertDialog button to a callback and closes the dialog, with the integer
 * kind choosing which fixed behaviour applies. Most kinds hand the callback, a label string and
 * the dialog to MiscHelpers.invokeAndCancel. A few run the callback and cancel the dialog
 * directly, in an order that differs by kind. The listener keeps no state beyond its three
 * constructor values.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.view.View
import app.util.MiscHelpers

class DialogClickListener(
    val callback: (() -> Unit)?,
    val dialog: AlertDialog,
    val kind: Int
) : View.OnClickListener {

    /**
     * Accepts the dialog before the callback and forwards both, with kind, unchanged to the
     * primary constructor.
     */
    constructor(dialog: AlertDialog, callback: (() -> Unit)?, kind: Int) : this(callback, dialog, kind)

    override fun onClick(v: View?) {
        // Kinds 3, 4, 13 and 18 are handled inline without MiscHelpers; every other value,
        // including any outside 0..28, goes through invokeAndCancel with the label shown.
        when (kind) {
            0 -> MiscHelpers.invokeAndCancel(callback, "\$functionToCall", dialog)
            1 -> MiscHelpers.invokeAndCancel(callback, "\$actionDelete", dialog)
            2 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            3 -> {
                // Kind 3 needs a callback: a null one throws NullPointerException here, before
                // cancel runs, so the dialog stays open.
                val done = callback!!
                dialog.cancel()
                done.invoke()
            }
            4 -> {
                // Kind 4 cancels first and invokes the callback only if it is present, so a null
                // callback just closes the dialog.
                dialog.cancel()
                callback?.invoke()
            }
            5 -> MiscHelpers.invokeAndCancel(callback, "\$actionDelete", dialog)
            6 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            7 -> MiscHelpers.invokeAndCancel(callback, "\$action", dialog)
            8 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            9 -> MiscHelpers.invokeAndCancel(callback, "\$action", dialog)
            10 -> MiscHelpers.invokeAndCancel(callback, "\$action", dialog)
            11 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            12 -> MiscHelpers.invokeAndCancel(callback, "\$actionDone", dialog)
            13 -> {
                // Kinds 13 and 18 run the callback while the dialog is still showing and cancel it
                // afterwards; an exception from the callback skips the cancel.
                callback?.invoke()
                dialog.cancel()
            }
            14 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            15 -> MiscHelpers.invokeAndCancel(callback, "\$action", dialog)
            16 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            17 -> MiscHelpers.invokeAndCancel(callback, "\$actionDone", dialog)
            18 -> {
                callback?.invoke()
                dialog.cancel()
            }
            19 -> MiscHelpers.invokeAndCancel(callback, "\$action", dialog)
            20 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            21 -> MiscHelpers.invokeAndCancel(callback, "\$actionDone", dialog)
            22 -> MiscHelpers.invokeAndCancel(callback, "\$actionDelete", dialog)
            23 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            24 -> MiscHelpers.invokeAndCancel(callback, "\$actionTextMessage", dialog)
            25 -> MiscHelpers.invokeAndCancel(callback, "\$actionEmailMessage", dialog)
            26 -> MiscHelpers.invokeAndCancel(callback, "\$actionCancel", dialog)
            27 -> MiscHelpers.invokeAndCancel(callback, "\$actionFriend", dialog)
            28 -> MiscHelpers.invokeAndCancel(callback, "\$actionFamily", dialog)
            else -> MiscHelpers.invokeAndCancel(callback, "\$actionDone", dialog)
        }
    }
}
