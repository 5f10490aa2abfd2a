package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ProfileViewModel through Koin when invoked; the owner lambda picks the ViewModelStore,
 * so repeated calls with one owner return one instance.
 */
class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel = this.fragment.getViewModel<ProfileViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
