/*
 * Supplies a Koin ViewModelOwner that uses the fragment as both store owner and state registry
 * owner, so ViewModels are scoped to this fragment.
 */
package com.app.tripple.view.fragment.profile.mycasts

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
