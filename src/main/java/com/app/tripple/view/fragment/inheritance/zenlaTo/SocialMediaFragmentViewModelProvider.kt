package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SocialMediaFragmentViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val state: Function0<Bundle>?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<ParametersHolder>?) : Function0<ZenlaToViewModel> {
    override fun invoke(): ZenlaToViewModel {
        // Koin resolves ZenlaToViewModel in the store chosen by owner, using the given
        // qualifier, state and parameters. The activity-scoped owner gives one shared instance.
        return fragment.getViewModel<ZenlaToViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
