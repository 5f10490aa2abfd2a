/*
 * Provides a ViewModelOwner scoped to the given fragment.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class RecipientViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * The fragment supplies both the ViewModelStore and the saved-state registry.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)

}
