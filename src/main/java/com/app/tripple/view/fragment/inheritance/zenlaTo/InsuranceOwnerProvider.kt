/*
 * Makes the hosting activity both the store owner and the saved-state owner, so resolved view
 * models live at activity scope.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class InsuranceOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(),fragment.requireActivity())
}
