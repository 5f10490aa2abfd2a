/*
 * Supplies a Koin view model owner that uses the fragment as both store owner and saved state
 * registry owner.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ChatModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
