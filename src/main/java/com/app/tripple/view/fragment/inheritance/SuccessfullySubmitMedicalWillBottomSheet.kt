/*
 * Shows a success bottom sheet after a medical will is submitted. It has three buttons, and each
 * one hands this sheet and an action code to a SuccessfullySubmitClickListener. Closing the sheet
 * either finishes YourWitnessActivity with RESULT_OK or calls medicalWillListener. That listener
 * comes from the attaching context or from setUpCallBackForFragments.
 */
package com.app.tripple.view.fragment.inheritance

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.inheritance.SuccessfullySubmitClickListener
import com.app.tripple.R
import com.app.tripple.databinding.BottomsheetSuccessfullySubmitMedicalWillBinding
import com.app.tripple.view.interfaces.MedicalWillSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SuccessfullySubmitMedicalWillBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only when the given context implements MedicalWillSuccessListener. It is cleared in
     * onDetach, so a detached sheet never calls its old host.
     */
    internal var medicalWillListener: MedicalWillSuccessListener? = null

    lateinit var mBinding: BottomsheetSuccessfullySubmitMedicalWillBinding

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MedicalWillSuccessListener) {
            this.medicalWillListener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // With both flags off, neither a touch outside the sheet nor the back key closes it, so
        // the sheet's buttons are left to close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BottomsheetSuccessfullySubmitMedicalWillBinding.inflate(
            inflater,
            container,
            false
        )

        // The second argument selects the action: 0 cancel, 1 download, 2 send to medical decision
        mBinding.tvCancel.setOnClickListener(
            SuccessfullySubmitClickListener(this, 0)
        )

        mBinding.tvDownloadMedicalWill.setOnClickListener(
            SuccessfullySubmitClickListener(this, 1)
        )

        mBinding.tvSendToMedicalDecision.setOnClickListener(
            SuccessfullySubmitClickListener(this, 2)
        )

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        medicalWillListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When the host is YourWitnessActivity, the listener is skipped and the activity returns
        // RESULT_OK and finishes. With any other host, only the listener hears about the success.
        val isYourWitnessActivity: Boolean = activity is YourWitnessActivity
        dismiss()

        if (isYourWitnessActivity) {
            (activity as YourWitnessActivity).setResult(Activity.RESULT_OK)
            (activity as YourWitnessActivity).finish()
        } else {
            medicalWillListener?.onMedicalWillSuccess()
        }
    }

    /**
     * If the context is not a MedicalWillSuccessListener, the listener already set is kept
     * unchanged.
     */
    fun setUpCallBackForFragments(context: Context) {
        if (context is MedicalWillSuccessListener) {
            medicalWillListener = context
        }
    }


    companion object {
        /**
         * Each access to this getter builds a new sheet, so two reads never return the same
         * instance.
         */
        val instance: SuccessfullySubmitMedicalWillBottomSheet
            get() = SuccessfullySubmitMedicalWillBottomSheet()
    }
}
