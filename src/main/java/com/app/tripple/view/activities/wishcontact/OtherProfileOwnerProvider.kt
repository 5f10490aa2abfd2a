/*
 * Gives Koin a ViewModelOwner made from the given activity.
 */
package com.app.tripple.view.activities.wishcontact

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class OtherProfileOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
	
	override fun invoke(): ViewModelOwner {
		// The activity is passed twice, as the ViewModel store and as the saved-state registry.
		return ViewModelOwner.from(activity, activity)
	}
}
