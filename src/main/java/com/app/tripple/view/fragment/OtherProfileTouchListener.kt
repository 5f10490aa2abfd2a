package com.app.tripple.view.fragment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.databinding.FragmentOtherProfileBinding
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity

/**
 * The binding must be a FragmentOtherProfileBinding, or the cast in onTouch throws.
 */
class OtherProfileTouchListener(private val viewBinding: ViewDataBinding?,private val fragment: OtherProfileFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A touch on the end drawable of the name opens the family tree
        if (event?.action == MotionEvent.ACTION_DOWN && (viewBinding as FragmentOtherProfileBinding).tvName.compoundDrawables[2] != null) {
            // The hit area is the icon's width back from the name's right edge. For example, width
            // 500 with a 48-px icon accepts x of 452 and above, x and width both within the name.
            if (event.x >= viewBinding.tvName.width - viewBinding.tvName.compoundDrawables[2].bounds.width()) {
                fragment.otherUserProfile?.let {
                    // Only a value of exactly 1 opens the family tree.
                    if (it.isFamily == 1) {
                        val intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                        intent.putExtra("otherUserProfile", it)
                        intent.putExtra("TO", TargetScreen.FamilyTree)
                        fragment.startActivity(intent)
                    }
                }
                // The tap is consumed even when no profile is loaded or it is not family.
                return true
            }
        }
        return false    }
}
