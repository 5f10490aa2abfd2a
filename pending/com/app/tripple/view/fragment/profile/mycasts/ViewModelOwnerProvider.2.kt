package com.app.tripple.view.fragment.profile.mycasts

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The fragment supplies both the ViewModel store and the saved-state registry, scoping the
        // ViewModel to it.
        return ViewModelOwner.from(fragment, fragment)
    }
}
