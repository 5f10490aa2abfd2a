/*
 * Shows a bottom sheet that asks why the user is deleting or deactivating their account, and
 * reports the chosen reason to the hosting SettingsFragment. When the view is built, the parent's
 * isFromDelete flag picks the title, the subtitle and which string array fills reasonList.
 * ReasonAdapter reports each selection change through reasonSelectedListener, which stores the
 * reason in selectedReason and turns Next on or off. Next sends selectedReason to the parent and
 * closes the sheet; Cancel only closes it.
 */
package com.app.tripple.view.fragment.profile.setting.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.app.tripple.R
import com.app.tripple.adapter.profile.ReasonAdapter
import com.app.tripple.databinding.FragmentDeleteAccountReasonBinding
import com.app.tripple.model.response.profile.DeleteAccountReasonResponse
import com.app.tripple.view.fragment.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteAccountReasonFragment : BottomSheetDialogFragment(),
    ReasonAdapter.ReasonSelectionForDeleteAccountInterface {
    lateinit var mBinding : FragmentDeleteAccountReasonBinding
    /**
     * The same list is passed to ReasonAdapter and read by its scroll callback, so both see the
     * reasons added in onCreateView.
     */
    val reasonList = ArrayList<DeleteAccountReasonResponse>()
    /**
     * Holds the reason that Next will send; it stays empty until the adapter reports a selection.
     */
    private var selectedReason = ""

    override fun getTheme(): Int  = R.style.CustomBottomSheetDialog

    companion object {
        fun getInstance(): DeleteAccountReasonFragment {
            return DeleteAccountReasonFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDeleteAccountReasonBinding.inflate(inflater,container,false)
        // This fragment must be shown as a child of SettingsFragment, or the cast throws a
        // ClassCastException. The Next click listener repeats the same cast.
        val isFromDelete =
            (parentFragment as SettingsFragment).isFromDelete
        if (isFromDelete) {
            mBinding.tvAccountTitle.text = getString(R.string.why_are_you_deleting_account)
            mBinding.tvAccountSubTitle.text = getString(R.string.cool_off_period_for_your_account)
            // Each array entry becomes one DeleteAccountReasonResponse, with 0 as the first
            // argument and the text as the reason.
            val dAccountList = resources.getStringArray(R.array.delete_account_reason)
            for (account in dAccountList) {
                reasonList.add(DeleteAccountReasonResponse(0,account))
            }
        }
        else {
            mBinding.tvAccountTitle.text = getString(R.string.why_are_you_de_activate_account)
            mBinding.tvAccountSubTitle.text = getString(R.string.you_can_reactivate_your_account)
            val disAccountList = resources.getStringArray(R.array.de_activate_account_reason)
            for (account in disAccountList) {
                reasonList.add(DeleteAccountReasonResponse(0,account))
            }
        }

        // The scrollView callback jumps to the last index, so with 5 reasons it scrolls to
        // position 4.
        mBinding.rvReasonItem.adapter = ReasonAdapter(reasonList, this,
            scrollView = {
                mBinding.rvReasonItem.scrollToPosition(reasonList.size - 1)
            })

        // Next is inactive until reasonSelectedListener reports a selection.
        mBinding.tvNext.isEnabled = false
        mBinding.tvNext.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_rounded_corner_inactive)
        // Sends whatever selectedReason holds when Next is tapped, then dismisses.
        mBinding.tvNext.setOnClickListener {
            (parentFragment as SettingsFragment).sendRequestForActivateDeleteAccount(selectedReason)
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        return mBinding.root
    }

    /**
     * For the free-text option, reasonDescription is the typed text. For a listed option the
     * reason comes from user. Deselecting always disables Next.
     */
    override fun reasonSelectedListener(
        user: DeleteAccountReasonResponse?,
        reasonDescription: String,
        isSelected: Boolean,
        isOtherFiled: Boolean
    ) {
        if (isSelected) {
            if (isOtherFiled) {
                selectedReason = reasonDescription
                // An empty typed reason keeps Next disabled, even though the option is selected.
                if(selectedReason == ""){

                    mBinding.tvNext.isEnabled = false
                    mBinding.tvNext.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_rounded_corner_inactive)

                }else{

                    mBinding.tvNext.isEnabled = true
                    mBinding.tvNext.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_rounded_corner_active)
                }

            }
            else {
                selectedReason = user?.reason.orEmpty()
                mBinding.tvNext.isEnabled = true
                mBinding.tvNext.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_rounded_corner_active)
            }
        }
        else {
            selectedReason = user?.reason.orEmpty()
            mBinding.tvNext.isEnabled = false
            mBinding.tvNext.background = ContextCompat.getDrawable(requireContext(),R.drawable.button_rounded_corner_inactive)
        }
    }
}
