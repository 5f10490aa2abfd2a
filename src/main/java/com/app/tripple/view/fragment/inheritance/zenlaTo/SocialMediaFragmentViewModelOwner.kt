/*
 * Gives Koin the fragment's activity as both view-model store and saved-state owner, so the
 * fragment shares that activity's view models.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SocialMediaFragmentViewModelOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity(),
            fragment.requireActivity())
    }
}
