/*
 * Shows a bottom sheet with edit and delete rows and reports the tapped row to an EditDeletePost
 * listener before dismissing. getInstance stores three flags in the arguments, and onViewCreated
 * reads them to hide rows or to turn the sheet into a delete confirmation. The listener comes from
 * the host activity in onAttach or from setUpCallBackForFragments, and onDetach clears it.
 */
package com.app.tripple.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.LayoutEditDeleteBinding
import com.app.tripple.view.interfaces.EditDeletePost
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditDeleteBottomSheetFragment(

    ) : BottomSheetDialogFragment() {
    private lateinit var mBinding: LayoutEditDeleteBinding

    companion object {
        val TAG: String = EditDeleteBottomSheetFragment::class.java.simpleName
        /**
         * Null flags fall back to the same defaults as omitted ones: edit and delete are shown,
         * and delete-only is off.
         */
        fun getInstance(
            enableEdit: Boolean? = true,
            enableDelete: Boolean? = true,
            deleteOnly: Boolean? = false
        ) = EditDeleteBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putBoolean("EDIT_MODE", enableEdit ?: true)
                putBoolean("DELETE_MODE", enableDelete ?: true)
                putBoolean("DELETE_ONLY", deleteOnly ?: false)
            }
        }
    }


    /**
     * With no listener, a tap on either row only dismisses the sheet.
     */
    var listener: EditDeletePost? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val enableEdit = arguments?.getBoolean("EDIT_MODE") ?: true
        val enableDelete = arguments?.getBoolean("DELETE_MODE") ?: true
        val deleteOnly = arguments?.getBoolean("DELETE_ONLY") ?: false
        // The divider follows the edit row, so hiding edit also removes the line.
        mBinding.txtEdit.isVisible = enableEdit
        mBinding.viewLine.isVisible = enableEdit
        mBinding.txtDelete.isVisible = enableDelete

        // Delete-only mode relabels the edit row as the delete question and the delete row as
        // cancel. Confirming therefore still calls onEditPostClick, and cancelling calls
        // onDeletePostClick.
        if (deleteOnly) {
            mBinding.txtEdit.text = getString(R.string.delete_question)
            mBinding.txtDelete.text = getString(R.string.cancel)
            mBinding.txtEdit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.delete_button_red))
            mBinding.txtDelete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        }

        mBinding.txtEdit.setOnClickListener {
            listener?.onEditPostClick()
            dismiss()
        }
        mBinding.txtDelete.setOnClickListener {
            listener?.onDeletePostClick()
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * A host activity that implements EditDeletePost replaces any listener already set through
     * setUpCallBackForFragments; any other host leaves the listener as it is.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditDeletePost) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned here, which happens before onViewCreated reads it.
        mBinding = LayoutEditDeleteBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Only fragments that implement EditDeletePost are taken; any other fragment leaves the
     * listener unchanged.
     */
    fun setUpCallBackForFragments(f: Fragment) {
        if (f is EditDeletePost) {
            listener = f
        }
    }
}
