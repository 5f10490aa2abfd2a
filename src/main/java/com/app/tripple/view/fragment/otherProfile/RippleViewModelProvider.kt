/*
 * Looks up RippleViewModel through Koin on each invocation, scoped by the owner producer it
 * receives alongside the fragment.
 */
package com.app.tripple.view.fragment.otherProfile

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.app.tripple.viewmodel.RippleViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RippleViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val stateProducer: (() -> Bundle)?, private val ownerProducer: () -> ViewModelOwner, private val parametersProducer: (() -> ParametersHolder)?) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The qualifier, owner producer and parameter producer are passed to getViewModel by name,
        // and null values are passed on unchanged.
        return fragment.getViewModel<RippleViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parametersProducer)
    }
}
