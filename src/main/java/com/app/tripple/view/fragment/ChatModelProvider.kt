/*
 * Provides ChatModel on demand as a state view model through Koin. When invoked, it forwards the
 * qualifier, state, owner and parameters lambdas, so the model can read saved-state arguments.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.view.activities.chat.ChatModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ChatModel {
    override fun invoke(): ChatModel = this.fragment.getStateViewModel(
        qualifier,
        ChatModel::class,
        state ?: { Bundle() },
        owner,
        parameters
    )

}
