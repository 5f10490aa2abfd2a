/*
 * Supplies a Koin view-model owner tied to the fragment's host activity, so fragments of that
 * activity share view models.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class BanksSharedViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
