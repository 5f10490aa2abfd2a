/*
 * Resolves a ZenlaToViewModel through Koin for the fragment, passing along the given qualifier,
 * owner factory and parameters. Paired with the shared owner provider, it gives the instance
 * scoped to the activity.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BanksZenlaToViewModelProvider(private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val state: (() -> Bundle)?,
        private val owner: () -> ViewModelOwner,
        private val parameters: (() -> ParametersHolder)?
    ): Function0<ZenlaToViewModel> {

    /**
     * Each call asks Koin again, and with the same owner it returns the instance already stored
     * there.
     */
    override fun invoke(): ZenlaToViewModel {
        return fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
