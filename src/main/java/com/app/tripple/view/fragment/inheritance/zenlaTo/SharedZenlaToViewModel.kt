package com.app.tripple.view.fragment.inheritance.zenlaTo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [ZenlaToViewModel] through Koin from the store of the given owner. */
class SharedZenlaToViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: () -> CreationExtras,
    private val parameters: ParametersDefinition?
) : () -> ZenlaToViewModel {
    /**
     * Each call resolves through the owner's ViewModelStore, so fragments given the same owner and
     * qualifier share one instance. The owner lambda runs only when this is invoked; the served Koin takes no extras.
     */
    override fun invoke(): ZenlaToViewModel = fragment.getViewModel(
        qualifier,
        { ViewModelOwner.from(owner()) },
        parameters
    )
}
