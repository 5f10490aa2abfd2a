/*
 * Provides MyFamilyMemberViewModel on demand: invoking the object resolves it through Koin from
 * the fragment, so it can be passed where a view model lambda is required.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MyFamilyMemberViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> MyFamilyMemberViewModel {
    /**
     * Each call goes back to Koin. The owner lambda picks the store, so an existing instance there
     * is returned rather than a new one.
     */
    override fun invoke(): MyFamilyMemberViewModel =
        this.fragment.getViewModel<MyFamilyMemberViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)

}
