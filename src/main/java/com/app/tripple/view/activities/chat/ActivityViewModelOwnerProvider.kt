/*
 * Builds a fresh ViewModelOwner on every call, passing the same activity as both arguments to
 * from.
 */
package com.app.tripple.view.activities.chat

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
