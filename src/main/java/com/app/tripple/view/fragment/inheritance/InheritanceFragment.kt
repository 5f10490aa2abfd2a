/*
 * Sets up the inheritance section inside the home screen. On resume it marks bottom-bar tab 1, and
 * on view setup it hides the create-post button. It then always hands off to PrivacyLockFragment
 * through the base class's replaceFragment, whatever arguments were given.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.app.tripple.R
import com.app.tripple.databinding.FragmentInheritanceBinding
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment

class InheritanceFragment : BaseFragment<FragmentInheritanceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_inheritance

    override fun onResume() {
        super.onResume()
        // The type check guards the cast, so under any other host the bottom bar is simply left
        // alone.
        if (activity is HomeActivity)
            (activity as HomeActivity).updateBottomBar(1)
    }

    /**
     * Unlike onResume, this casts requireActivity without a check, so any host other than
     * HomeActivity throws ClassCastException here.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        val b: FragmentInheritanceBinding = binding as FragmentInheritanceBinding
        (requireActivity() as HomeActivity).binding.flCreatePost.visibility = View.GONE
        if (arguments != null) {
            val isDigitalMedicalWill = arguments?.getBoolean("DigitalMedicalWill", false) ?: false

            if (isDigitalMedicalWill) {
                val bundle = Bundle()
                bundle.putBoolean("MedicalWill", arguments?.getBoolean("MedicalWill", false) ?: false)
            }
        }
        // This runs whether or not arguments were supplied.
        navigateToPrivacyLock()
    }

    fun navigateToPrivacyLock() {
        replaceFragment(PrivacyLockFragment())
    }

}
