/*
 * Builds nothing until it is invoked. Each call asks Koin for the view model through the given
 * fragment, so the lookup can wait until first use, for example behind a lazy property.
 */
package com.app.tripple.view.fragment.coe

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves AddFamilyMemberViewModel through Koin. Qualifier, state and parameters pass through
 * unchanged, and owner decides the scope.
 */
internal class QuestionDetailFragmentAddFamilyMemberViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    /**
     * Koin returns the instance the owner's store already holds if there is one, so repeated calls
     * with the same owner give back the same view model.
     */
    public override fun invoke(): ViewModel {
        return fragment.getViewModel<AddFamilyMemberViewModel>(qualifier, owner, parameters)
     }
}
