/*
 * Supplies a ProfileViewModel on demand: each call asks Koin for the view model held by the store
 * owner that ownerProducer returns, using the qualifier and parameters fixed at construction.
 */
package com.app.tripple.view.fragment.profile.mycasts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Lazily resolves the [ProfileViewModel] for a fragment through Koin. */
class ProfileViewModelProducer(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : () -> ProfileViewModel {

    override fun invoke(): ProfileViewModel {
        // ownerProducer is read inside a lambda, so the owner is looked up on each call rather
        // than fixed when the producer is built.
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(ownerProducer()) }, parameters)
    }
}
