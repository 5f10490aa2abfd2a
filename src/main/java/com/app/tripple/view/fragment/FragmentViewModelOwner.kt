/*
 * Supplies a Koin ViewModelOwner built from the fragment, which is passed as both arguments to
 * ViewModelOwner.from.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class FragmentViewModelOwner(private val fragment: Fragment) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
