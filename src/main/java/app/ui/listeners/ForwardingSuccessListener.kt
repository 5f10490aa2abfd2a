/*
 * Passes a Play services task's success result unchanged to the given function; every type value,
 * including those outside 1 to 3, takes the same path.
 */
package app.ui.listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Passes a task's success result on to [function].
 */
class ForwardingSuccessListener(
    val function: (Any?) -> Unit,
    val type: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        when (type) {
            1 -> function.invoke(result)
            2 -> function.invoke(result)
            3 -> function.invoke(result)
            else -> function.invoke(result)
        }
    }
}
