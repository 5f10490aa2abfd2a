/*
 * Builds an AddFamilyMemberViewModel on demand by resolving it from Koin against the activity. The
 * qualifier selects the definition and the parameters configure it.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the AddFamilyMemberViewModel for the activity through Koin.
 */
internal class AddFamilyMemberViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<AddFamilyMemberViewModel> {

    override fun invoke(): AddFamilyMemberViewModel {
        // The owner lambda is handed over unevaluated and runs at call time. A model already held
        // in that owner's store is returned rather than rebuilt.
        return activity.getViewModel<AddFamilyMemberViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
