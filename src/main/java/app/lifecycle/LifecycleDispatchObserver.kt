package app.lifecycle

import app.util.hidden
import app.util.setHidden
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

/**
 * Forwards a [LifecycleOwner]'s events to a target: a [NavController] (records the host state and,
 * once a graph is set, passes the event on to every [NavBackStackEntry] of its back stack) or a
 * [SavedStateRegistry] (turns state saving on at ON_START and off at ON_STOP).
 */
class LifecycleDispatchObserver(val target: Any?, val kind: Int) : LifecycleEventObserver {

    /**
     * Kind 0 expects a NavController and any other kind a SavedStateRegistry, so a mismatched
     * target throws ClassCastException.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = target as NavController
                // Stored before the null check, so the state is kept even when nothing is
                // forwarded.
                setHidden(NavController::class.java, controller, "hostLifecycleState", event.targetState)
                if (hidden(NavController::class.java, controller, "_graph") != null) {
                    for (entry in hidden(NavController::class.java, controller, "backQueue") as Iterable<NavBackStackEntry>) {
                        entry.handleLifecycleEvent(event)
                    }
                }
            }

            else -> {
                val registry = target as SavedStateRegistry
                // Events other than ON_START and ON_STOP leave isAllowingSavingState unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    setHidden(SavedStateRegistry::class.java, registry, "isAllowingSavingState", true)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    setHidden(SavedStateRegistry::class.java, registry, "isAllowingSavingState", false)
                }
            }
        }
    }
}
