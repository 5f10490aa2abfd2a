/*
 * Fetches OtherProfileViewModel from Koin for one activity, with a set qualifier, owner producer
 * and parameters. Because it is a Function0, it can be handed to lazy, so the lookup runs only on
 * first access.
 */
package com.app.tripple.view.activities.wishcontact

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.OtherProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OtherProfileViewModelProvider(
	private val activity: ComponentActivity,
	
	private val qualifier: Qualifier?,
	private val state: (() -> Bundle)?,
	private val ownerProducer: () -> ViewModelOwner,
	private val parameters: ParametersDefinition?
) :
	Function0<OtherProfileViewModel> {
	
	
	override fun invoke(): OtherProfileViewModel {
		// Koin invokes ownerProducer here, and the instance is kept in the store that it yields.
		return activity.getViewModel<OtherProfileViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
	}
}
