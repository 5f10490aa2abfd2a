package com.app.tripple.view.fragment.charitymodule

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.RippleViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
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
    /**
     * The view model is resolved only when this is invoked. A null qualifier, state or parameters
     * leaves Koin's defaults in place.
     */
    override fun invoke(): RippleViewModel {
        return activity.getStateViewModel(q, RippleViewModel::class, state ?: { Bundle() }, ownerProducer, parameters)
    }
}
