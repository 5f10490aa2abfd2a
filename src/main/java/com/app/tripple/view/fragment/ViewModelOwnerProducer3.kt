/*
 * Same as ViewModelOwnerProducer1: the fragment serves as both the view model store and the
 * saved-state owner.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer3(val fragment: Fragment)  : () -> org.koin.androidx.viewmodel.ViewModelOwner {
    override fun invoke() = org.koin.androidx.viewmodel.ViewModelOwner.from(fragment, fragment)
}
