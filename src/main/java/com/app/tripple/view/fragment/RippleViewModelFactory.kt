/*
 * Creates a RippleViewModel through Koin whenever it is invoked, acting as a no-argument ViewModel
 * supplier. Each call passes the stored qualifier, owner producer and parameters to the fragment's
 * getViewModel.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.app.tripple.viewmodel.RippleViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RippleViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner producer decides which ViewModel store is used, so the instance returned
        // follows that store's scope.
        return fragment.getViewModel<RippleViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
    }
}
