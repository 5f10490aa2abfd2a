/*
 * Gives Koin a ViewModelOwner made from one activity, which acts as both store owner and state
 * owner.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class RippleOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
