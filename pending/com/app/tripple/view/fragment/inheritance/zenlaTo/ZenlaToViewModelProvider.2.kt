package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ZenlaToViewModel through Koin for the given owner.
 */
class ZenlaToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ZenlaToViewModel {
    /**
     * Each call goes through Koin, which returns the ViewModel the owner's store already holds if
     * there is one; qualifier, state and parameters apply only when it is first created.
     */
    override fun invoke(): ZenlaToViewModel {
        return fragment.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = ZenlaToViewModel::class,
            parameters = parameters
        )
    }
}
