/*
 * Wraps Koin's activity-based view model lookup for FutureMessageViewModel in a no-argument
 * function, so it can be passed where a deferred ViewModel source is expected.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import com.app.tripple.viewmodel.FutureMessageViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FutureMessageViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    /**
     * Passes the qualifier, owner and parameters to Koin on every call; the store that the owner
     * supplies keeps the instance, so repeated calls return the same view model.
     */
    override fun invoke(): ViewModel =
        activity.getViewModel<FutureMessageViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
