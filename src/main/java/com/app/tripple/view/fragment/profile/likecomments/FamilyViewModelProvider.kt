/*
 * Resolves the AddFamilyMemberViewModel through Koin's getViewModel on the fragment. The optional
 * qualifier and parameter supplier are passed through unchanged, and the owner supplier picks the
 * ViewModelStore that holds it.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FamilyViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : kotlin.jvm.functions.Function0<AddFamilyMemberViewModel> {
    override fun invoke(): AddFamilyMemberViewModel {
        // When the owner's store already holds this view model, that same instance is returned
        // instead of a new one.
        return fragment.getViewModel<AddFamilyMemberViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
    }
}
