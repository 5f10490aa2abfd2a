/*
 * Builds a Koin view model owner backed by the fragment's host activity.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class StocksFragmentSharedViewModelOwnerProducer(
    private val fragment: Fragment
) : () -> ViewModelOwner {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
