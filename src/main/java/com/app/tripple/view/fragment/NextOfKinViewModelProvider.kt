/*
 * Provides NextOfKinViewModel on demand by resolving it through Koin when invoked, so it can be
 * used as a () -> NextOfKinViewModel lambda.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NextOfKinViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> NextOfKinViewModel {
    /**
     * The qualifier, owner and parameters lambdas are evaluated only now. The ViewModelStore
     * returned by owner decides which instance is shared.
     */
    override fun invoke(): NextOfKinViewModel =
        this.fragment.getViewModel<NextOfKinViewModel>(qualifier = qualifier, owner = owner, parameters = parameters)

}
