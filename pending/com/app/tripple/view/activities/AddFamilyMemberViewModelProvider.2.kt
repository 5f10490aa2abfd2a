package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddFamilyMemberViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AddFamilyMemberViewModel {
    /**
     * Resolution goes through the owner's ViewModel store, so calls share one instance per owner;
     * null qualifier, state and parameters take Koin's defaults.
     */
    override fun invoke(): AddFamilyMemberViewModel {
        return activity.getViewModel(
            qualifier = qualifier,
            state = state,
            owner = owner,
            clazz = AddFamilyMemberViewModel::class,
            parameters = parameters,
        )
    }
}
