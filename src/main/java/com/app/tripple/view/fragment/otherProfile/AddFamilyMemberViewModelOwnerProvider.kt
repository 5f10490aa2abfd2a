/*
 * Supplies Koin with a ViewModelOwner by passing the wrapped fragment as both arguments of
 * ViewModelOwner.from.
 */
package com.app.tripple.view.fragment.otherProfile

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class AddFamilyMemberViewModelOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
