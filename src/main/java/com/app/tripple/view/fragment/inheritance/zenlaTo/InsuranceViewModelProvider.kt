package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment

import com.app.tripple.viewmodel.ZenlaToViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ZenlaToViewModel through Koin each time it is invoked, using the given qualifier,
 * state bundle, owner and parameters.
 */
class InsuranceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: (() -> Bundle)?,
    private val function1: () -> ViewModelOwner,
    private val function2: (() -> ParametersHolder)?
) : () -> ZenlaToViewModel {
    override fun invoke(): ZenlaToViewModel = fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = function1, parameters = function2)
}
