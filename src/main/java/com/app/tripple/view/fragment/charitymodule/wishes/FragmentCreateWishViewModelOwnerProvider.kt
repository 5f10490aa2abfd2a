/*
 * Makes the fragment both the ViewModel store owner and the state registry owner, so resolved
 * ViewModels are scoped to that fragment.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentCreateWishViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
