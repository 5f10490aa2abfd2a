/*
 * Builds a Koin view-model owner whose store and saved-state registry are both the wrapped
 * fragment.
 */
package com.app.tripple.view.fragment.coe

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

internal class ChatModelOwner(private val fragment: Fragment): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
