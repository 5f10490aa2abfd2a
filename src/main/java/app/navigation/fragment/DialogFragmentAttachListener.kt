package app.navigation.fragment

import app.util.hidden
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // Kotlin's collection remove returns true only when the tag was present in
        // restoredTagsAwaitingAttach, so the observer is added only for tags found there.
        if ((hidden(DialogFragmentNavigator::class.java, navigator, "restoredTagsAwaitingAttach") as MutableSet<String?>).remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(hidden(DialogFragmentNavigator::class.java, navigator, "observer") as LifecycleObserver)
        }

        (hidden(DialogFragmentNavigator::class.java, navigator, "transitioningFragments") as MutableMap<String?, *>).remove(childFragment.tag)
    }
}
