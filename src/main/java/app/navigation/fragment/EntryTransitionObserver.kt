/*
 * Marks one back-stack entry's transition complete in the navigator's state once the lifecycle it
 * watches settles: on resume while the entry is still on the back stack, or on destroy after the
 * entry has left it. The navigator's protected state is reached through callHidden on the getState
 * method.
 */
package app.navigation.fragment

import app.util.callHidden
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

class EntryTransitionObserver(
    val navigator: FragmentNavigator,
    val entry: NavBackStackEntry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event, or a resume or destroy that fails its back-stack check, leaves the
        // transition in progress.
        if (event == Lifecycle.Event.ON_RESUME && navigator.navigatorState
                .backStack.value.contains(entry)
        ) {
            navigator.navigatorState.markTransitionComplete(entry)
        } else if (event == Lifecycle.Event.ON_DESTROY
            && !navigator.navigatorState
                .backStack.value.contains(entry)
        ) {
            navigator.navigatorState.markTransitionComplete(entry)
        }
    }
}

/** The navigator's state, which [Navigator] keeps protected. */
private val Navigator<*>.navigatorState: NavigatorState
    get() = callHidden(Navigator::class.java, this, "getState") as NavigatorState
