package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ZenlaToViewModel through Koin on each call; with an activity owner, repeated calls
 * get the same instance while that activity lives.
 */
class NftFragmentZenlaToViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val stateProducer: (() -> Bundle)?,
        private val ownerProducer: () -> ViewModelOwner,
        private val parametersProducer: (() -> ParametersHolder)?
) : () -> ZenlaToViewModel {
    override fun invoke(): ZenlaToViewModel =
            fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parametersProducer)
}
