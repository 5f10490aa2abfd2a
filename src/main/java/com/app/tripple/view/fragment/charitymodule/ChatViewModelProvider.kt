/*
 * Resolves the ChatModel view model from Koin on each invocation, passing the stored qualifier,
 * owner producer and parameters through to getViewModel on the activity.
 */
package com.app.tripple.view.fragment.charitymodule

import androidx.activity.ComponentActivity
import com.app.tripple.view.activities.chat.ChatModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChatViewModelProvider(
    private val activity: ComponentActivity,
    private val q: Qualifier?,
    private val state: BundleDefinition?,
    private val ownerProducer: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Function0<ChatModel> {
    override fun invoke(): ChatModel {
        // Because the owner comes from ownerProducer, repeated calls return the instance held in
        // that owner's store rather than a fresh one.
        return activity.getViewModel<ChatModel>(qualifier = q, owner = ownerProducer, parameters = parameters)
    }
}
