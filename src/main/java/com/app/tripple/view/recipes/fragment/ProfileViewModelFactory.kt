/*
 * Builds a ProfileViewModel on demand as a plain Kotlin function object, so the view model can be
 * handed out as a lazy producer. Each invoke asks Koin for it through the fragment's getViewModel
 * extension, using the stored qualifier, owner producer and parameter producer.
 */
package com.app.tripple.view.recipes.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // Koin reuses a view model already held in the store given by ownerProducer; a null
        // qualifier selects the unqualified definition.
        return fragment.getViewModel<ProfileViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parametersProducer)
    }
}
