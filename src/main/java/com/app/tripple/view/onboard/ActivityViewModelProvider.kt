/*
 * Lazily resolves the shared AuthenticationViewModel through Koin when invoked. The qualifier and
 * parameters pass straight to getViewModel, and the owner lambda picks the store, so the view
 * model lives as long as that owner.
 */
package com.app.tripple.view.onboard

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.AuthenticationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> AuthenticationViewModel {
    override fun invoke(): AuthenticationViewModel {
        // The owner lambda runs at call time; with ActivityViewModelOwner, repeated calls on one
        // activity return the same stored instance.
        return activity.getViewModel<AuthenticationViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
