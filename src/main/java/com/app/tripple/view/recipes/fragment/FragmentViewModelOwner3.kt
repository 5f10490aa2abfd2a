/*
 * Produces a Koin ViewModelOwner built from the fragment, passed as both arguments, scoping view
 * models to it.
 */
package com.app.tripple.view.recipes.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner3(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
