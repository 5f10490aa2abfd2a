/*
 * Hands Koin the host activity as both view model store and saved-state owner, so resolved view
 * models are shared activity-wide.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class NftFragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
                fragment.requireActivity(),
                fragment.requireActivity()
        )
    }
}
