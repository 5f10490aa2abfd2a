package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.app.tripple.viewmodel.ZenlaToViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [ZenlaToViewModel] shared with the hosting fragment's owner.
 */
class EquityFragmentZenlaToViewModel : Lambda<ViewModel>, Function0<ViewModel> {
    /**
     * The 0 passed to Lambda is the arity and must match Function0's argument-free invoke.
     */
    constructor(fragment: Fragment, qualifier: Qualifier?, function: Function0<Bundle>?, function1: Function0<ViewModelOwner>, function2: Function0<ParametersHolder>?) : super(0) {
        this.fragment = fragment
        this.qualifier = qualifier
        this.function = function
        this.function1 = function1
        this.function2 = function2
    }

    val fragment: Fragment

    val qualifier: Qualifier?

    val function: Function0<Bundle>?

    val function1: Function0<ViewModelOwner>

    /**
     * Null means no parameters are passed.
     */
    val function2: Function0<ParametersHolder>?

    override fun invoke(): ViewModel {
        // The class is fixed here, so each call resolves a ZenlaToViewModel from the store of
        // the owner that function1 returns, whatever the qualifier.
        return fragment.getViewModel<ZenlaToViewModel>(qualifier, function1::invoke, function2?.let { it::invoke })
    }
}
