/*
 * Supplies Koin with a ViewModelOwner built from the fragment alone, passed as both arguments, so
 * resolved view models are scoped to that fragment.
 */
package com.app.tripple.view.fragment.nextofkin

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class NextOfKinFragmentViewModelOwnerFactory(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
