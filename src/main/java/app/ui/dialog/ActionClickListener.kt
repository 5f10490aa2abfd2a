/*
 * Wraps a lambda as a click listener, running it on each click.
 */
package app.ui.dialog

import android.view.View

class ActionClickListener(
    val action: () -> Unit,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke()
    }
}
