/*
 * Scopes a recipient view model to the fragment's own lifecycle.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class RecipientFragmentOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    /**
     * The fragment is both ViewModelStore and saved-state owner.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
