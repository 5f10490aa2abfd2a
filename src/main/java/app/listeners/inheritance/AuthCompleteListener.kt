/*
 * Reacts to a finished Firebase task for the signature view, reading the signed-in user from the
 * FirebaseAuth singleton and from the fragment's own auth instance.
 */
package app.listeners.inheritance

import com.app.tripple.view.fragment.inheritance.YourSignatureMedicalView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

class AuthCompleteListener(private val fragment: YourSignatureMedicalView) :
    OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // A failed task falls through with no effect.
        if (task.isSuccessful) {
            val currentUser = FirebaseAuth.getInstance().currentUser
            val user = fragment.firebaseAuth.currentUser
            currentUser?.email
            user?.uid
            user?.email
            user?.providerId
            user?.photoUrl.toString()
        }
    }
}
