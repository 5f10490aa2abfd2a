/*
 * Gives Koin a ViewModelOwner, built on each call from the activity passed in both argument slots.
 */
package com.app.tripple.view.activities.chat

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityScopeOwnerProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
