/*
 * Supplies an OtherProfileViewModel from Koin's getStateViewModel for the given fragment,
 * qualifier, owner and parameters. When no state producer is given, an empty Bundle is used as the
 * saved state, so callers may pass null.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OtherProfileViewModelProducer(val fragment: Fragment, val qualifier: Qualifier?, val stateProducer: (() -> Bundle)?, val ownerProducer: () -> org.koin.androidx.viewmodel.ViewModelOwner, val parametersProducer: (() -> ParametersHolder)?)  : () -> com.app.tripple.viewmodel.OtherProfileViewModel {
    override fun invoke() = fragment.getStateViewModel(qualifier, com.app.tripple.viewmodel.OtherProfileViewModel::class, stateProducer ?: { Bundle() }, ownerProducer, parametersProducer)
}
