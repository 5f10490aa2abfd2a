package com.app.tripple.view.fragment.charitymodule.communities

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

// Uses the fragment as both store owner and state registry owner.
class MyFamilyMemberOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner>
{
    /**
     * Scopes the view model to this fragment rather than its activity, so it's cleared with it.
     */
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
