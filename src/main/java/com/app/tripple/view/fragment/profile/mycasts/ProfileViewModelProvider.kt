/*
 * Resolves the ProfileViewModel through Koin's fragment getViewModel extension each time it is
 * invoked, using the given qualifier, owner producer and parameters producer.
 */
package com.app.tripple.view.fragment.profile.mycasts

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // The owner producer decides whose ViewModelStore holds the instance, so repeated calls
        // with the same owner return the same ViewModel. A null qualifier selects the default
        // definition.
        return fragment.getViewModel<ProfileViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parametersProducer)
    }
}
