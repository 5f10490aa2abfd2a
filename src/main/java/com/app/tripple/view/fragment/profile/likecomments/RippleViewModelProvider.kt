/*
 * Resolves the RippleViewModel through Koin's getViewModel on the fragment. It passes the optional
 * qualifier and parameter supplier, and the owner supplier picks the ViewModelStore the instance
 * lives in.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.viewmodel.RippleViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RippleViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : kotlin.jvm.functions.Function0<RippleViewModel> {
    override fun invoke(): RippleViewModel {
        // Repeated calls with the same owner return the RippleViewModel already held in that
        // owner's store.
        return fragment.getViewModel<RippleViewModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
    }
}
