package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ZenlaToViewModel {
    /**
     * Each call resolves through the activity-scoped owner, so Koin reuses the existing
     * ZenlaToViewModel instead of creating one per fragment.
     */
    override fun invoke() = fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
