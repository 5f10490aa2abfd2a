/*
 * Each invocation creates a Koin ViewModelOwner from the wrapped activity, passed as both
 * arguments.
 */
package com.app.tripple.view.activities

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwner3(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
