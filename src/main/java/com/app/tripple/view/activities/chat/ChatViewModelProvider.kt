/*
 * Resolves the ChatModel from Koin for the given activity when invoked, handing over the stored
 * qualifier, owner supplier and parameter supplier.
 */
package com.app.tripple.view.activities.chat

import android.os.Bundle
import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ChatModel {
    /**
     * The state supplier is not forwarded; Koin reads the owner and parameters lazily, so each is
     * evaluated at resolution time.
     */
    override fun invoke(): ChatModel = activity.getViewModel<ChatModel>(qualifier = qualifier, owner = owner, parameters = parameters)
}
