/*
 * Passes a Play services task's success result to a callback; both action branches forward the
 * same value, so the action code changes nothing.
 */
package app.listeners.inheritance

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessListener(
    private val callback: (Any?) -> Unit,
    private val action: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(taskSnapshot: Any?) {

        when (action) {
            0 -> {
                callback(taskSnapshot)
            }

            else -> {
                callback(taskSnapshot)
            }
        }
    }
}
