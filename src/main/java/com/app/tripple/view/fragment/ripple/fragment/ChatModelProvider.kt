/*
 * Resolves ChatModel as a Koin state view model when invoked, passing the qualifier, saved state
 * producer, owner producer and parameters through.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.app.tripple.view.activities.chat.ChatModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ChatModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val stateProducer: (() -> Bundle)?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    /**
     * When no stateProducer was given, an empty Bundle is used as the initial saved state.
     */
    override fun invoke(): ViewModel =
        fragment.getStateViewModel(qualifier, ChatModel::class, stateProducer ?: { Bundle() }, ownerProducer, parameters)
}
