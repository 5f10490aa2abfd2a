/*
 * Supplies Koin with a ViewModelOwner built from the activity itself, used both as store owner and
 * as state-registry owner.
 */
package com.app.tripple.view.onboard

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwner(private val activity: ComponentActivity) : () -> ViewModelOwner{
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
