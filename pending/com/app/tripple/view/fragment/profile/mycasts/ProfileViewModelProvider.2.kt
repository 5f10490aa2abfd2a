package com.app.tripple.view.fragment.profile.mycasts

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Defers ProfileViewModel lookup until invoked, so nothing is resolved at construction.
 */
class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateDefinition: (() -> Bundle)?,
    private val ownerDefinition: () -> ViewModelOwner,
    private val parametersDefinition: (() -> ParametersHolder)?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // Calls with the same owner return the instance already held in that owner's store.
        return fragment.getViewModel(
            qualifier = qualifier,
            state = stateDefinition,
            owner = ownerDefinition,
            clazz = ProfileViewModel::class,
            parameters = parametersDefinition
        )
    }
}
