/*
 * Scopes a view model to the hosting activity, so fragments share it.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class RecipientActivityOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run only while attached.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())

}
