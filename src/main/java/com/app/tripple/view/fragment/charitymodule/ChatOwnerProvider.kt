/*
 * Gives Koin a ViewModelOwner built from one activity, which serves as both the store owner and
 * the state owner.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ChatOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
