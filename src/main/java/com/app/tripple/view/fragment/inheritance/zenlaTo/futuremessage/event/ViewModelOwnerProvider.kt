/*
 * Builds the Koin ViewModelOwner for an activity, using that same activity as both its view model
 * store and its saved-state registry.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(
            activity,
            activity
        )
}
