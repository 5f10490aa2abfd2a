/*
 * Supplies Koin a ViewModelOwner in which the given fragment is both the store owner and the
 * saved-state registry owner.
 */
package com.app.tripple.view.fragment.coe

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class QuestionDetailFragmentCouncilOfEldersViewModelOwner(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    public override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
     }
}
