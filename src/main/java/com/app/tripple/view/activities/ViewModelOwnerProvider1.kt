/*
 * Yields a Koin ViewModelOwner that uses the activity both as its ViewModelStore owner and as its
 * saved-state registry.
 */
package com.app.tripple.view.activities

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider1 (private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
