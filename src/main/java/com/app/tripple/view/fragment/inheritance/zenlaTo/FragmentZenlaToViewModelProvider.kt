/*
 * Wraps Koin's fragment getViewModel lookup in a function object, so a view model is produced only
 * when invoked. The owner producer sets the scope, so pairing it with
 * FragmentViewModelOwnerProvider gives the activity's shared instance.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Always resolves ZenlaToViewModel whatever the qualifier or parameters.
 */
class FragmentZenlaToViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // The qualifier and parameters producer are passed through unchanged to Koin's lookup.
        return this.fragment.getViewModel<ZenlaToViewModel>(qualifier = this.qualifier, owner = this.ownerProducer, parameters = this.parameters)
    }
}
