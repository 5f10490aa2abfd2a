/*
 * Lets the user confirm someone they picked as their primary or secondary next of kin, and sends
 * that request to the server. The fragment reads the chosen user and the primary flag from its
 * arguments and embeds an OtherProfileFragment to show that user's profile. Tapping confirm calls
 * NextOfKinViewModel.addNextOfKin, and the observer on addNextOfKinResponse reacts to each state.
 * LOADING shows progress and ERROR picks an error display. SUCCESS logs a Mixpanel event, stores
 * any returned next of kin, sets RESULT_OK on the host activity and navigates back.
 */
package com.app.tripple.view.fragment.nextofkin

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.FragmentConfimUserForMedicalWillBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.model.response.kins.AddNextOfKinResponse
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.OtherProfileFragment
import com.app.tripple.viewmodel.NextOfKinViewModel
import app.ui.compose.ComposeUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmOtherUserNokFragment : BaseFragment<FragmentConfimUserForMedicalWillBinding>() {
    lateinit var binding: FragmentConfimUserForMedicalWillBinding
    internal var selectedUser: SearchUserDetails? = null
    internal var isPrimary : Boolean = false
    private val viewModel by viewModel<NextOfKinViewModel>()
    /**
     * Built once when the fragment instance is created, so the token is read at that moment, not
     * at each request.
     */
    private val requestParams = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"), "language" to "en"
    )

    private companion object {
        // Fallback returned for "user_id" when the preference holds no value.
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_confim_user_for_medical_will
    }

    /**
     * Reports the send-request event together with the current user's stored profile fields, such
     * as id, email, user name, full name and gender.
     */
    private fun setMixPanelNok(response: AddNextOfKinResponse?) {
        MixPanelUtility.setEventsDataNok(
            MixPanelConstant.SEND_NOK_REQUEST, response,
            getPreferenceHelper().get("user_id", defaultIndex),
            getPreferenceHelper().get("email"),
            getPreferenceHelper().get("user_name"),
            "${getPreferenceHelper().get("first_name")} ${getPreferenceHelper().get("last_name")}",
            getPreferenceHelper().get("gender")
        )
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentConfimUserForMedicalWillBinding
        // Arguments are read here, so selectedUser stays null until the view is initialized.
        selectedUser = this.arguments?.getSerializable("OBJECT") as SearchUserDetails?
        isPrimary = this.arguments?.getBoolean("IS_PRIMARY") ?: false
        binding.tvConfirmUserText.text = if (isPrimary) getString(R.string.primary_next_of_kin) else getString(R.string.secondary_next_of_kin_title)
        val bundle = Bundle()
        // The child profile gets only the user id under "OBJECT", plus a "MedicalWill" flag set to
        // true.
        bundle.putSerializable("OBJECT", selectedUser?.userId)
        bundle.putSerializable("MedicalWill", true)
        val fragment: Fragment = OtherProfileFragment()
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        binding.backArrow.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvConfirmUser.setOnClickListener {
            // With no selected user the tap does nothing; otherwise the last field sends "1" for
            // primary and "0" for secondary.
            selectedUser?.let { details ->
                viewModel.addNextOfKin(requestParams, AddNextOfKinRequest(details.userId, null, null, if (isPrimary) "1" else "0"))
            }
        }

        binding.tvFullProfile.setOnClickListener(NokActionClickListener(this, 2))
        // The view is the lifecycle owner, so this observer stays registered until this view is
        // destroyed.
        viewModel.addNextOfKinResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // Each progress call casts the host to FragmentActivity, so this fragment must be
                // hosted by that activity.
                ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only codes 500, 400 and 401 use the detailed response error; any other code,
                    // or a missing error, shows the generic toast.
                    if (it.error?.code == 500 || it.error?.code == 400 ||it.error?.code == 401) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    } else AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // The event is logged on every success, even when the result id is 0.
                    setMixPanelNok(it.data)
                    // A result id of 0 means no next of kin was stored
                    if(it.data?.result?.id != 0) {
                        val result = it.data?.result
                        // Marks the stored next of kin as a pending request before it is saved to
                        // preferences.
                        result?.isRequest = true
                        AppUtils.storeNokUserDetails(result, getPreferenceHelper())
                    }
                    getPreferenceHelper().put("FROM", true)
                    // The result is set before going back, so the calling activity receives
                    // RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    activity?.onBackPressed()
                }
                else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
    }
}
