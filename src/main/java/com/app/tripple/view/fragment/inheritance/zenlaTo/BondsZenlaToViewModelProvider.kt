/*
 * Resolves a ZenlaToViewModel through Koin for the given fragment each time it is invoked, passing
 * along the stored qualifier, owner and parameters.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BondsZenlaToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
): () -> ZenlaToViewModel {
    override fun invoke(): ZenlaToViewModel {
        // The owner lambda chooses which ViewModelStore holds the instance, so later calls with
        // the same owner and qualifier get back the instance already stored.
        return fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
