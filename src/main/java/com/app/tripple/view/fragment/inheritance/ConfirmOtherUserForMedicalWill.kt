/*
 * Shows a chosen user's profile as a full fragment on BaseFragment so the current user can confirm
 * them for a medical-will role. Once BaseFragment supplies the binding, the role heading is set
 * and an OtherProfileFragment is embedded with the user's id and a MedicalWill flag. The back,
 * confirm and full-profile views then get ConfirmMedicalWillClickListener codes 0, 1 and 2.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentConfimUserForMedicalWillBinding
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.OtherProfileFragment
import app.listeners.inheritance.ConfirmMedicalWillClickListener

class ConfirmOtherUserForMedicalWill :
    BaseFragment<FragmentConfimUserForMedicalWillBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_confim_user_for_medical_will

    lateinit var binding: FragmentConfimUserForMedicalWillBinding
    var otherUser: SearchUserDetails? = null

    companion object {
        const val initialPosition = 0
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentConfimUserForMedicalWillBinding
        // This is a nullable cast: with no "OBJECT" argument, otherUser stays null, the heading
        // keeps its layout text and the child profile receives a null id.
        otherUser = arguments?.getSerializable("OBJECT") as SearchUserDetails?
        if (otherUser?.role != null) {
            if (!otherUser?.role.equals("")) {
                if (otherUser?.role.equals("primary")) {
                    this.binding.tvConfirmUserText.text = getString(R.string.primary_decision_maker)
                } else if (otherUser?.role.equals("secondary")) {
                    this.binding.tvConfirmUserText.text = getString(R.string.secondary_decision_maker)
                }
            }
        }

        val bundle = Bundle()
        bundle.putSerializable("OBJECT", otherUser?.userId)
        bundle.putSerializable("MedicalWill", true)

        val profileFragment = OtherProfileFragment()
        profileFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.container, profileFragment).commit()

        this.binding.backArrow.setOnClickListener(ConfirmMedicalWillClickListener(this, 0))
        this.binding.tvConfirmUser.setOnClickListener(ConfirmMedicalWillClickListener(this, 1))
        this.binding.tvFullProfile.setOnClickListener(ConfirmMedicalWillClickListener(this, 2))

    }


}
