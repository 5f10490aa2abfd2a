/*
 * Gives callers a MyFamilyMemberViewModel through a no-argument function. It fetches the model
 * from Koin through the activity with the supplied qualifier, owner and parameters.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the MyFamilyMemberViewModel for the activity through Koin.
 */
internal class MyFamilyMemberViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<MyFamilyMemberViewModel> {

    override fun invoke(): MyFamilyMemberViewModel {
        // Koin evaluates owner here, not at construction, and hands back the instance already kept
        // in that owner's store when there is one.
        return activity.getViewModel<MyFamilyMemberViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
