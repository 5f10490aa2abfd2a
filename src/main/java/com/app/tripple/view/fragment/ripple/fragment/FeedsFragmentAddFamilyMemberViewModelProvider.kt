/*
 * Resolves AddFamilyMemberViewModel through Koin's getStateViewModel on the given fragment. It
 * passes the qualifier, owner and parameter factories through unchanged.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class FeedsFragmentAddFamilyMemberViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // A null state factory is replaced by one returning an empty Bundle, so Koin gets a
        // non-null initial state.
        return fragment.getStateViewModel(qualifier, AddFamilyMemberViewModel::class, state ?: { Bundle() }, owner, parameters)
    }
}
