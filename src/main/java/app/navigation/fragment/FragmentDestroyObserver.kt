/*
 * When a watched fragment is destroyed, looks up the in-progress transition tied to it by tag and
 * completes that transition unless its entry is still on the back stack. The navigator's protected
 * state is reached through callHidden on the getState method.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.util.callHidden
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

class FragmentDestroyObserver(val navigator: FragmentNavigator): LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast means this observer only works on fragment lifecycles; any other owner
            // throws ClassCastException here.
            val fragment = source as Fragment
            // the last in-progress entry whose id matches the fragment's tag
            val entry = navigator.navigatorState.transitionsInProgress.value
                .lastOrNull { it.id == fragment.tag }
            if (entry != null) {
                // An entry still on the back stack stays in progress, so only popped entries
                // finish here.
                if (!navigator.navigatorState.backStack.value.contains(entry)) {
                    navigator.navigatorState.markTransitionComplete(entry)
                }
            }
        }
    }
}

/** The navigator's state, which [Navigator] keeps protected. */
private val Navigator<*>.navigatorState: NavigatorState
    get() = callHidden(Navigator::class.java, this, "getState") as NavigatorState
