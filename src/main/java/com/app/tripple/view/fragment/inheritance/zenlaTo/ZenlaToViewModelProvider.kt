/*
 * Acts as a zero-argument function that resolves ZenlaToViewModel through Koin with the given
 * qualifier, owner and parameters; a FragmentViewModelOwner fits the owner slot for activity
 * scope.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ZenlaToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val state: (() -> Bundle)? = null,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition? = null
) : () -> ZenlaToViewModel {

    override fun invoke(): ZenlaToViewModel {
        // Each call asks Koin again, and the owner's store decides whether an existing instance
        // comes back.
        return fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
