/*
 * Resolves the fragment's WishesViewModel through Koin only when invoked, so it can serve as the
 * deferred factory behind lazy ViewModel access.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FragmentCreateWishWishesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    /**
     * Qualifier and parameters go straight to Koin, and a null qualifier selects the unqualified
     * definition.
     */
    override fun invoke(): ViewModel = fragment.getViewModel<WishesViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
