/*
 * Handles taps on the digital and medical will screen. One listener class serves several buttons,
 * and the action number given at construction picks the behaviour. It reads the fragment's pager,
 * preferences and host activity at click time.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.LawyerFragment

// action 0 opens the marketplace, 1 toggles the lawyer panel, anything else shows the info dialog of the current page
class DigitalMedicalWillClickListener(private val fragment: DigitalMedicalWillFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), MarketPlaceActivity::class.java))
            }

            1 -> {
                // "FROM" is stored as true before the panel toggles, on both the open and the
                // close path.
                fragment.preferenceHelper.put("FROM", true)
                // The host must be a HomeActivity, or the cast throws. A visible frame layout
                // means the panel is open, so the tap closes it; otherwise the tap adds a
                // LawyerFragment and slides the panel open.
                if (!(fragment.activity as HomeActivity).binding.frameLayout.isShown) {
                    (fragment.activity as HomeActivity).addCreateFragment(LawyerFragment.getInstance(0))
                    (fragment.activity as HomeActivity).openSlide()
                } else {
                    (fragment.activity as HomeActivity).startAntiClockButtonAnimation()
                    (fragment.activity as HomeActivity).slideDown()
                }
            }

            else -> {
                // Page index 1 shows the medical will text with mode 0. Every other page shows the
                // digital will text with mode 1.
                if (fragment.binding.viewPager.currentItem == 1)
                    DialogUtils.showInfoDialog(fragment.requireActivity(), fragment.getString(R.string.medical_will), R.string.medical_eye_description, 0) {}
                else
                    DialogUtils.showInfoDialog(fragment.requireActivity(), fragment.getString(R.string.digital_will), R.string.digital_eye_description, 1) {}
            }
        }
    }
}
