/*
 * Resolves the ChatModel through Koin's getViewModel on the fragment. It passes along the optional
 * qualifier and parameter supplier, and the owner supplier decides which store holds the instance.
 */
package com.app.tripple.view.fragment.profile.likecomments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.tripple.view.activities.chat.ChatModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : kotlin.jvm.functions.Function0<ChatModel> {
    override fun invoke(): ChatModel {
        // Koin and ViewModelProvider return the ChatModel already in that owner's store when there
        // is one, so repeated calls for the same owner give the same instance.
        return fragment.getViewModel<ChatModel>(qualifier = qualifier, owner = ownerProducer, parameters = parameters)
    }
}
