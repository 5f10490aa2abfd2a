/*
 * Builds a Koin ViewModelOwner from the given fragment, which serves as both the view model store
 * owner and the saved-state owner.
 */
package com.app.tripple.view.fragment.profile.likecomments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class ChatOwnerProvider(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
