/*
 * Resolves the OtherProfileViewModel from Koin for the given activity when invoked, handing over
 * the stored qualifier, owner supplier and parameter supplier, so the same class can serve any
 * screen that shares this wiring.
 */
package com.app.tripple.view.activities.chat

import android.os.Bundle
import androidx.activity.ComponentActivity

import com.app.tripple.viewmodel.OtherProfileViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OtherProfileViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> OtherProfileViewModel {
    /**
     * The state supplier is not forwarded; owner and parameters are passed as functions, so Koin
     * evaluates them only during resolution.
     */
    override fun invoke(): OtherProfileViewModel = activity.getViewModel<OtherProfileViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
