/*
 * Resolves the ChatModel through Koin each time it is invoked, forwarding the qualifier, owner
 * supplier and parameters supplier to getViewModel.
 */
package com.app.tripple.view.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.app.tripple.view.activities.chat.ChatModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ChatModel {
    override fun invoke(): ChatModel {
        // The owner supplier decides which ViewModelStore holds the model, so repeated calls with
        // the same owner return the stored instance instead of a new one.
        return activity.getViewModel<ChatModel>(qualifier = qualifier, owner = owner, parameters = parameters)
    }
}
