/*
 * Lazily resolves a RippleViewModel through Koin's getStateViewModel, using the qualifier, owner
 * producer and parameters given at construction.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.app.tripple.viewmodel.RippleViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LikeCommentFragmentRippleViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {
    /**
     * When no state producer is supplied, one that returns a fresh empty Bundle is used instead.
     */
    override fun invoke(): ViewModel = fragment.getStateViewModel(qualifier, RippleViewModel::class, state ?: { Bundle() }, ownerProducer, parameters)

}
