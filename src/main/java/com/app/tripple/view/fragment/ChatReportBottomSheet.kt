/*
 * Shows a bottom sheet dialog styled by a custom theme, with its content inflated from the chat
 * report layout through view binding. Callers get a new instance from the companion factory, and
 * mBinding is set only once onCreateView runs, so reading it earlier throws.
 */
package com.app.tripple.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.tripple.R
import com.app.tripple.databinding.FragmentChatReportBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatReportBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private val TAG: String = ChatReportBottomSheet::class.java.simpleName

        fun getInstance(): ChatReportBottomSheet {
            return ChatReportBottomSheet()
        }
    }

    lateinit var mBinding: FragmentChatReportBottomSheetBinding


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the dialog adds the returned root view itself.
        mBinding = FragmentChatReportBottomSheetBinding.inflate(inflater, container, false)

        return mBinding.root
    }

}
