/*
 * Resolves an AddFamilyMemberViewModel from Koin each time it is invoked, passing the stored
 * qualifier, owner producer and parameters to getViewModel on the held activity.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddFamilyViewModelProvider(
    private val activity: ComponentActivity,
    private val q: Qualifier?,
    private val state: BundleDefinition?,
    private val ownerProducer: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Function0<AddFamilyMemberViewModel> {
    override fun invoke(): AddFamilyMemberViewModel {
        // The same ownerProducer is used on every call, so the lookup always hits the same
        // ViewModelStore and returns the instance already cached there, not a new one.
        return activity.getViewModel<AddFamilyMemberViewModel>(qualifier = q, owner = ownerProducer, parameters = parameters)
    }
}
