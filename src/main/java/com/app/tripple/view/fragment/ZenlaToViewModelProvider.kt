package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ZenlaToViewModel lazily through Koin; the model lives in whichever ViewModelStore
 * the owner lambda returns, fragment or activity.
 */
class ZenlaToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ZenlaToViewModel {
    override fun invoke(): ZenlaToViewModel =
        this.fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)

}
