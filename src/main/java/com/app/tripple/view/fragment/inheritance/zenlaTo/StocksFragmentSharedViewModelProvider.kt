/*
 * Resolves a ZenlaToViewModel through Koin for a fragment, passing along the configured qualifier,
 * owner producer and parameters on each invocation.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StocksFragmentSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ZenlaToViewModel {
    /**
     * The view model's scope comes from ownerProducer; with the activity-backed producer,
     * fragments in the same activity get the same instance.
     */
    override fun invoke(): ZenlaToViewModel = fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
}
