/*
 * Resolves the NextOfKinViewModel through Koin's getViewModel on the fragment each time it is
 * invoked, using the stored qualifier, owner supplier and parameters supplier.
 */
package com.app.tripple.view.fragment.nextofkin

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NextOfKinFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<NextOfKinViewModel> {
    /**
     * Each call asks Koin again; with a NextOfKinFragmentViewModelOwnerFactory as owner, the
     * instance lives in the fragment's own store.
     */
    override fun invoke(): NextOfKinViewModel {
        return fragment.getViewModel<NextOfKinViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
