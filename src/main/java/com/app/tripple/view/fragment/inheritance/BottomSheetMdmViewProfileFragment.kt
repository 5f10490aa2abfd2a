/*
 * Shows a user's profile inside a bottom sheet so the current user can confirm that person for a
 * decision-maker role. getInstance stores the user as a Serializable argument; onViewCreated reads
 * it back, sets the role heading and embeds an OtherProfileFragment in the container; onStart then
 * expands the sheet. The close, confirm and full-profile views each get an
 * MdmViewProfileClickListener built from this fragment and a code. On dismissal the attached
 * MdmSelectionProfileBottomClickListener is told of a selection only when nokSelectionState is 1.
 */
package com.app.tripple.view.fragment.inheritance

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.databinding.LayoutNokSelectionProfileBinding
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.fragment.OtherProfileFragment
import com.app.tripple.view.interfaces.MdmSelectionProfileBottomClickListener
import app.listeners.inheritance.MdmViewProfileClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetMdmViewProfileFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Held in the companion, so this and nokType are shared by every instance, and each
         * getInstance call overwrites them; reading preferenceHelper before any call throws
         * because it is lateinit.
         */
        lateinit var preferenceHelper: PreferenceHelper
        var nokType = 1
        val TAG: String = BottomSheetMdmViewProfileFragment::class.java.simpleName
        fun getInstance(
            otherUser: SearchUserDetails,
            preferenceHelper: PreferenceHelper,
            nokType: Int
        ): BottomSheetMdmViewProfileFragment {
            val profile =
                BottomSheetMdmViewProfileFragment()
            this.preferenceHelper = preferenceHelper
            this.nokType = nokType
            val bundle = Bundle()
            // The key "OBJECT" carries a whole SearchUserDetails here, while the child profile
            // receives only the user id under the same key.
            bundle.putSerializable("OBJECT", otherUser)
            profile.arguments = bundle
            return profile
        }

    }

    lateinit var binding: LayoutNokSelectionProfileBinding
    lateinit var otherUser: SearchUserDetails
    /**
     * Public and changed from outside this class; with the default 0, dismissal makes no callback.
     */
    var nokSelectionState = 0
    var nokClickListener: MdmSelectionProfileBottomClickListener? = null
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity is the callback target if it implements the interface;
        // setUpCallBackForFragments can replace it with a fragment, and onDetach clears it.
        if (context is MdmSelectionProfileBottomClickListener) nokClickListener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(
            requireActivity(),
            R.style.MyTransparentBottomSheetDialogTheme
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutNokSelectionProfileBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
        nokClickListener = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otherUser = arguments?.getSerializable("OBJECT") as SearchUserDetails
        // Only the exact values "primary" and "secondary" change the heading; a null, empty or
        // other role leaves the layout's own text.
        if (otherUser.role != null) {
            if (!otherUser.role.equals("")) {
                if (otherUser.role.equals("primary")) {
                    binding.tvConfirmUserText.text = getString(R.string.primary_decision_maker)
                } else if (otherUser.role.equals("secondary")) {
                    binding.tvConfirmUserText.text = getString(R.string.secondary_decision_maker)
                }
            }
        }

        val bundle = Bundle()
        bundle.putSerializable("OBJECT", otherUser.userId)
        bundle.putSerializable("MedicalWill", true)

        val profileFragment = OtherProfileFragment()
        profileFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.container, profileFragment).commit()

        // Codes 0, 1 and 2 tell the shared listener class whether the close, confirm or
        // full-profile view was tapped.
        binding.imgClose.setOnClickListener(
            MdmViewProfileClickListener(
                this,
                0
            )
        )

        binding.tvConfirmUser.setOnClickListener(
            MdmViewProfileClickListener(
                this,
                1
            )
        )
        binding.tvFullProfile.setOnClickListener(
            MdmViewProfileClickListener(
                this,
                2
            )
        )

    }


    override fun onStart() {
        super.onStart()
        // By onStart the dialog has placed the view inside its sheet container, so the parent is
        // the view carrying the BottomSheetBehavior; the expanded state opens the sheet fully, not
        // at peek height.
        val bottomSheet = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.isFitToContents = true
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An exception thrown by the listener is printed and swallowed, so it does not escape
        // onDismiss.
        try {
            if (nokSelectionState == 1) {
                nokClickListener?.onNokSelection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setUpCallBackForFragments(f: Fragment) {
        if (f is MdmSelectionProfileBottomClickListener) nokClickListener = f
    }

}
