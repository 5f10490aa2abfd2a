/*
 * Scopes the other-profile view model to the fragment.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class OtherProfileOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    /**
     * The fragment acts as both store and saved-state owner, so the model is cleared with this
     * fragment.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)

}
