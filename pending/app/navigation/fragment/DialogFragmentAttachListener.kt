package app.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // Kotlin's collection remove returns true only when the tag was present in e, so the
        // observer is added only for tags found there.
        if (navigator.e.remove(childFragment.tag)) {
            childFragment.lifecycle.addObserver(navigator.f)
        }

        navigator.g.remove(childFragment.tag)
    }
}
