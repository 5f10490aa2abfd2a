/*
 * Resolves the RippleViewModel from Koin on each invocation, passing the qualifier, owner producer
 * and parameters given at construction through to getViewModel.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.RippleViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RippleViewModelProvider(
    private val activity: ComponentActivity,
    private val q: Qualifier?,
    private val state: BundleDefinition?,
    private val ownerProducer: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Function0<RippleViewModel> {
    override fun invoke(): RippleViewModel {
        // With the same ownerProducer on every call, the lookup uses one ViewModelStore, so later
        // calls get the cached view model.
        return activity.getViewModel<RippleViewModel>(qualifier = q, owner = ownerProducer, parameters = parameters)
    }
}
