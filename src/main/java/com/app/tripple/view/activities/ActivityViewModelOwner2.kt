/*
 * Each call returns a Koin ViewModelOwner built from the given activity, passed for both
 * arguments.
 */
package com.app.tripple.view.activities

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwner2(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
