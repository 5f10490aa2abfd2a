package com.app.tripple.view.fragment.charitymodule.communities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Function object usable as a lazy initializer, so nothing is resolved until first invoked.
 */
class MyFamilyMemberViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: () -> CreationExtras,
    private val parameters: () -> ParametersHolder,
) : () -> MyFamilyMemberViewModel {
    /**
     * Each call goes through Koin and the owner's ViewModelStore, so repeated calls with the same
     * owner and qualifier return the stored instance.
     */
    override fun invoke(): MyFamilyMemberViewModel {
        return fragment.getViewModel(
            qualifier,
            ownerProducer,
            extrasProducer,
            MyFamilyMemberViewModel::class,
            parameters
        )
    }
}
