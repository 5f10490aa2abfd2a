/*
 * Resolves FutureMessageViewModel through Koin each time it is invoked, using the stored
 * qualifier, parameter supplier and owner supplier, where the owner decides which ViewModelStore
 * holds the instance.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves FutureMessageViewModel through Koin for the given activity.
 */
private class FutureMessageViewModelProvider(
    private val activity: androidx.activity.ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val state: Function0<android.os.Bundle>?,
    private val ownerProvider: Function0<org.koin.androidx.viewmodel.ViewModelOwner>,
    private val parameters: Function0<org.koin.core.parameter.ParametersHolder>?
) : Function0<com.app.tripple.viewmodel.FutureMessageViewModel> {
    override fun invoke(): com.app.tripple.viewmodel.FutureMessageViewModel {
        // ownerProvider is handed over as a function rather than its result, so Koin calls it
        // itself; a null qualifier or parameters falls back to Koin's unqualified, parameterless
        // lookup.
        val viewModel = activity.getViewModel<com.app.tripple.viewmodel.FutureMessageViewModel>(qualifier = qualifier, owner = ownerProvider, parameters = parameters)
        return viewModel
    }
}
