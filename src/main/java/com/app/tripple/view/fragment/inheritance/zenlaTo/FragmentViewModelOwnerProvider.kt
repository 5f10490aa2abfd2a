/*
 * Supplies the hosting activity as both store owner and saved-state owner, so view models resolved
 * through it are shared at activity scope.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(this.fragment.requireActivity(), this.fragment.requireActivity())
    }
}
