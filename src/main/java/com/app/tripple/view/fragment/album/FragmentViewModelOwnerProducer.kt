/*
 * Supplies a Koin ViewModelOwner that uses the given fragment for both of its owner arguments.
 */
package com.app.tripple.view.fragment.album

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
