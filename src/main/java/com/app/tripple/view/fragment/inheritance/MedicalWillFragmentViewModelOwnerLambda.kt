package com.app.tripple.view.fragment.inheritance

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Default view model owner supplier of the view model delegate in [MedicalWillFragment].
 */
class MedicalWillFragmentViewModelOwnerLambda(
    private val fragment: Fragment
) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    /**
     * The fragment is both store owner and state registry owner, so the view model is scoped to
     * this fragment.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
