/*
 * Supplies a Koin ViewModelOwner that uses the fragment as both the view model store owner and the
 * saved-state registry owner.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer1(val fragment: Fragment)  : () -> org.koin.androidx.viewmodel.ViewModelOwner {
    override fun invoke() = org.koin.androidx.viewmodel.ViewModelOwner.from(fragment, fragment)
}
