package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Provides the fragment's hosting activity as the ViewModel owner.
 */
class ActivityOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        val activity = fragment.requireActivity()
        // The activity as store owner lets fragments in that activity share one ViewModel.
        return ViewModelOwner.from(activity, fragment.requireActivity())
    }
}
