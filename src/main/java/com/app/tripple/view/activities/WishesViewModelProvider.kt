/*
 * Resolves the WishesViewModel through Koin on each invocation, forwarding the qualifier, the
 * owner supplier and the parameters supplier to getViewModel.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.WishesViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WishesViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> WishesViewModel {
    override fun invoke(): WishesViewModel {
        // The owner supplier picks the ViewModelStore, so later calls with the same owner reuse
        // the stored WishesViewModel instead of creating a new one.
        return activity.getViewModel<WishesViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
