/*
 * Gives a saved-state registry a bundle from one of two sources, chosen by mode. Mode 0 treats
 * source as a NavHostController and returns its own saved state; any other mode treats it as a
 * NavHostFragment and saves only its graph id.
 */
package app.navigation.fragment

import android.os.Bundle
import app.util.hidden
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/**
 * Mode must match the type of source, or the cast in saveState throws ClassCastException.
 */
class NavSavedStateProvider(val source: Any, val mode: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        return when (mode) {
            // A null from the controller becomes Bundle.EMPTY, so saveState never returns null.
            0 -> {
                (source as NavHostController).saveState() ?: Bundle.EMPTY
            }

            else -> {
                val fragment = source as NavHostFragment
                // A zero graph id saves an empty bundle instead of a graph id.
                val graphId = hidden(NavHostFragment::class.java, fragment, "graphId") as Int
                if (graphId != 0) {
                    bundleOf("android-support-nav:fragment:graphId" to graphId)
                } else {
                    Bundle.EMPTY
                }
            }
        }
    }
}
