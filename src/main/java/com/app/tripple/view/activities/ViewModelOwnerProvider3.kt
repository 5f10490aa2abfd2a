/*
 * Creates a new Koin ViewModelOwner on each call, backed by the activity for both the ViewModel
 * store and saved state.
 */
package com.app.tripple.view.activities

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider3 (private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
