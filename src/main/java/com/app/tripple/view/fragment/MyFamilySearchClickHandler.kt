/*
 * Handles taps on the family search screen; the branch given at construction chooses the action.
 * Most branches start FragmentActivity with a TO extra naming the target screen. Branch 0 closes
 * the host activity and branch 4 clears the search field.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class MyFamilySearchClickHandler(
    private val fragment: MyFamilySearchFragment,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                // activity is null when the fragment is detached, and in that case the tap does
                // nothing.
                fragment.activity?.finish()
            }
            1 -> {
                // requireActivity throws if the fragment is not attached, unlike the ?. call in
                // branch 0.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.FamilyRequest)
                )
            }
            // Branch 2 opens the same FamilyRequest screen as branch 1.
            2 -> {
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.FamilyRequest)
                )
            }
            3 -> {
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.FamilyTree)
                )
            }
            4 -> {
                fragment.binding.editTextSearch.setText("")
            }
            else -> {
                // Every branch number outside 0 to 4 ends up here and sends FROM 0 along with the
                // AddFamilyMember target.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), FragmentActivity::class.java)
                        .putExtra("TO", TargetScreen.AddFamilyMember).putExtra("FROM", 0)
                )
            }
        }
    }
}
