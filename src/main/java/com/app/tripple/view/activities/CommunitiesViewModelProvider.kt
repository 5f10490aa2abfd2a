/*
 * Resolves a CommunitiesViewModel from Koin each time it is invoked. It uses the activity as
 * context, and the stored qualifier and parameters pick and configure the definition.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.viewmodel.CommunitiesViewModel
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the CommunitiesViewModel for the activity through Koin.
 */
internal class CommunitiesViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<CommunitiesViewModel> {

    override fun invoke(): CommunitiesViewModel {
        // The owner function decides which ViewModelStore holds the result, so repeated calls with
        // the same owner reuse the stored instance.
        return activity.getViewModel<CommunitiesViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
