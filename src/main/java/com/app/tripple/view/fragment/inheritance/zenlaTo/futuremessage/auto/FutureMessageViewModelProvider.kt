/*
 * Wraps a Koin view model lookup for an activity in a no-argument function object, so callers
 * invoke it to get a FutureMessageViewModel built with the stored qualifier, owner and parameters.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the FutureMessageViewModel for the given activity through Koin
 * each time it is invoked.
 */
class FutureMessageViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?,
) : () -> FutureMessageViewModel {

    override fun invoke(): FutureMessageViewModel {
        // Nothing is resolved until each call, and repeated calls against the same owner's
        // ViewModel store return the instance already held there rather than a new one.
        return activity.getViewModel<FutureMessageViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
