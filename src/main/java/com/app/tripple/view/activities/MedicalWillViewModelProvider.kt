/*
 * Resolves the MedicalWillViewModel through Koin's getViewModel on each invoke, forwarding the
 * qualifier, owner and parameters given at construction.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.MedicalWillViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MedicalWillViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> MedicalWillViewModel {
    /**
     * A null qualifier or parameters lambda selects the default definition with no injected
     * parameters; because the instance is kept in the owner's ViewModelStore, repeated calls with
     * the same owner return the same view model.
     */
    override fun invoke(): MedicalWillViewModel = activity.getViewModel<MedicalWillViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
