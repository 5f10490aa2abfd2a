package com.app.tripple.view.fragment.inheritance

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.MedicalWillViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * View model supplier of the view model delegate in [MedicalWillFragment].
 */
class MedicalWillFragmentViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: Function0<Bundle>?,
    private val function1: Function0<ViewModelOwner>,
    private val function2: Function0<ParametersHolder>?
) : Lambda<MedicalWillViewModel>(0), Function0<MedicalWillViewModel> {
    /**
     * Resolves through Koin each time it runs, and the owner supplier sets the scope. The optional
     * qualifier and parameters pass through unchanged; the served Koin takes no state bundle.
     */
    override fun invoke(): MedicalWillViewModel = fragment.getViewModel(
        qualifier, function1::invoke, function2?.let { it::invoke }
    )
}
