/*
 * Creates a WishesViewModel on demand for a fragment through Koin, with a fixed qualifier and
 * lazily supplied owner and parameters.
 */
package com.app.tripple.view.fragment.album

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishesViewModelProducer(

    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val state: () -> Bundle,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> ParametersHolder

) : () -> WishesViewModel {

    /**
     * On each call, the owner's view model store decides whether an existing instance is returned.
     */
    override fun invoke(): WishesViewModel = fragment.getViewModel(qualifier, owner, parameters)
}
