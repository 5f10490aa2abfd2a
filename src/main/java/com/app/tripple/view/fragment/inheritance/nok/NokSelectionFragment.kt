/*
 * Runs the next-of-kin selection flow inside a child container, opening the primary selection page
 * first and moving between pages through the child fragment manager's back stack.
 * replaceFragmentNok tags each page with its class name, so the same string serves as both the
 * fragment tag and the back-stack entry name. If a page of that class is already on the back stack
 * it is brought back to the top; otherwise a new instance is added with a fade. onBackPressed pops
 * only while more than one entry exists, so the first page is never removed.
 */
package com.app.tripple.view.fragment.inheritance.nok

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.tripple.R
import com.app.tripple.databinding.ActivityNokSelectionBinding
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseFragment
import com.google.gson.Gson

class NokSelectionFragment : BaseFragment<ActivityNokSelectionBinding>() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_nok_selection
    }

    override fun onViewsInitialized(
        binding: ViewDataBinding, view: View
    ) {
        binding as ActivityNokSelectionBinding
        Gson().toJson(AppUtils.getPrimaryMdmData(preferenceHelper))
        Gson().toJson(AppUtils.getSecondaryMdmData(preferenceHelper))
        // The flow always begins on the primary page, added through the same path as later pages
        // so it becomes the bottom back-stack entry.
        replaceFragmentNok(PrimaryNokSelectionFragment(), ArrayList())
    }

    fun onBackPressed() {
        // With a single entry left, popping would empty the container, so back presses are ignored
        // at the first page.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    fun replaceFragmentNok(fragment: Fragment, connectionList: MutableList<FriendsResult>) {
        val nextFragmentTag = fragment.javaClass.name

        // Popping by name with flags 0 removes only the entries above that page and returns false
        // when no such entry exists. The tag lookup also prevents adding a second instance of a
        // page that is already in the container.
        if (!childFragmentManager.popBackStackImmediate(
                nextFragmentTag, 0
            ) && childFragmentManager.findFragmentByTag(
                nextFragmentTag
            ) == null
        ) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.container,
                fragment, nextFragmentTag
            )
            /* nextFragmentTag is the name given to the fragment which is added to the container.
            This is helpful to distinguish every added or removed fragment.*/

            // Commit a transaction
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Using the class name as the entry name is what lets the pop-by-name check above find
            // this page again.
            transaction.addToBackStack(nextFragmentTag)
            transaction.commit()
        }
    }

}
