/*
 * Supplies Koin with a ViewModelOwner made by passing the same activity twice to
 * ViewModelOwner.from, so resolved view models live in that activity's store.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class AddFamilyOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
