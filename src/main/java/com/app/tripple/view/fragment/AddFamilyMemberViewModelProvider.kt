/*
 * Provides AddFamilyMemberViewModel on demand: calling the object resolves it through Koin, so it
 * fits anywhere a () -> view model lambda is expected.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AddFamilyMemberViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> AddFamilyMemberViewModel {
    /**
     * The owner lambda runs only at call time and picks the ViewModelStore, so repeated calls get
     * the instance already held in that store.
     */
    override fun invoke(): AddFamilyMemberViewModel =
        this.fragment.getViewModel<AddFamilyMemberViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)

}
