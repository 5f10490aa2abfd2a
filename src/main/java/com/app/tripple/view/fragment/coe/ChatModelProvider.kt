/*
 * Each invoke resolves ChatModel from Koin through the stored qualifier, owner lambda and
 * parameter lambda.
 */
package com.app.tripple.view.fragment.coe

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.app.tripple.view.activities.chat.ChatModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ChatModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?): () -> ChatModel {

    /**
     * The view-model type is inferred from the declared return type, and the arguments bind by
     * position to qualifier, owner and parameters.
     */
    override fun invoke(): ChatModel =
        fragment.getViewModel(qualifier, owner, parameters)
}
