/*
 * Resolves ProfileViewModel from Koin when invoked, using the given qualifier, owner producer and
 * parameter producer, so creation waits until first use.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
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
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    /**
     * Koin returns the instance already held in the owner's view model store if there is one, and
     * creates one otherwise.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel<ProfileViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
}
