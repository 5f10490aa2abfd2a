/*
 * Tells Koin to scope a view model to the fragment itself.
 */
package com.app.tripple.view.fragment

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ChatModelOwnerProvider(private val fragment: Fragment
    ) : () -> ViewModelOwner {
    /**
     * The fragment serves as both the ViewModelStore owner and the saved-state registry owner, so
     * the model lives as long as this fragment.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
