/*
 * Opens FragmentActivity on the AddFamilyMember screen, passing FROM as 1 and the viewed user's
 * profile as extras.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

class OtherProfileConnectFamilyAction(val fragment: OtherProfileFragment)  : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.AddFamilyMember)
        intent.putExtra("FROM", 1)
        intent.putExtra("otherUserProfile", fragment.otherUserProfile)
        // Launching through the fragment's result launcher routes the returned result to its
        // callback.
        fragment.secondResultLauncher.launch(intent)
    }
}
