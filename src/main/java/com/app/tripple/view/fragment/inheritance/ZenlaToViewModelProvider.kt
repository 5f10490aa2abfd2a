/*
 * Packages a Koin lookup of ZenlaToViewModel as a zero-argument function for lazy resolution. An
 * owner factory such as FragmentViewModelOwnerProvider fits its owner parameter.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.app.tripple.viewmodel.ZenlaToViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ZenlaToViewModel through Koin; the supplied owner decides scope, so an activity
 * owner gives fragments a shared instance.
 */
internal class ZenlaToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: (() -> Bundle)?,
    private val function1: () -> ViewModelOwner,
    private val function2: (() -> ParametersHolder)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Each call asks Koin again, but an owner whose store already holds the instance gets that
        // same one back. The qualifier and parameters may be null.
        return fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = function1, parameters = function2)
    }

}
