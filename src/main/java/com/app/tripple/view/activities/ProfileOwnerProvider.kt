/*
 * Builds a Koin ViewModelOwner that uses the activity as both store owner and saved-state owner,
 * so resolved view models live in this activity.
 */
package com.app.tripple.view.activities

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ProfileOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
