/*
 * Supplies an AddFamilyMemberViewModel on demand by having Koin resolve it from the fragment,
 * scoped to the store owner that the owner function returns, such as the fragment-backed owner
 * from AddFamilyMemberOwnerProvider.
 */
package com.app.tripple.view.fragment.charitymodule.communities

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
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?,
) :
    Function0<AddFamilyMemberViewModel> {
    override fun invoke(): AddFamilyMemberViewModel {
        // The view model lives in the owner's ViewModelStore, so repeated calls with the same
        // owner return the same instance.
        return fragment.getViewModel<AddFamilyMemberViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
