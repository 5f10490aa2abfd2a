/*
 * Bottom sheet that lists gender options in a vertical RecyclerView and reports the chosen value.
 * getInstance writes the list variant into companion state, and onCreateView reads it to pick a
 * string array. A tap dismisses the sheet and then delivers the value to the registered listener.
 * When the sheet is hosted by ProfileEditAboutFragment, that parent receives the value too.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.databinding.BottomFragmentProfileGenderBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileGenderBottomSheet : BottomSheetDialogFragment() {


    private var binding: BottomFragmentProfileGenderBinding? = null
    private var adapter: ProfileGenderAdapter? = null

    private var clickListener: OnGenderClickListener? = null

    companion object {
        private val TAG = ProfileGenderBottomSheet::class.java.simpleName

        /**
         * Shared by every instance, so the last getInstance or setType call decides the list for
         * views created afterwards.
         */
        private var type = 0
        fun getInstance(type: Int? = 0): ProfileGenderBottomSheet {
            // A null type falls back to 0.
            setType(type ?: 0)
            return ProfileGenderBottomSheet()
        }

        fun setType(type: Int) {
            this.type = type
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomFragmentProfileGenderBinding.inflate(inflater, container, false)

        // Only 1 selects gender_normal; 0 or any other value selects gender_items.
        val genders =
            if (type == 1) resources.getStringArray(R.array.gender_normal)
            else resources.getStringArray(R.array.gender_items)

        adapter = ProfileGenderAdapter(requireContext(), genders) { selectedGender ->
            dismiss()
            clickListener?.onSelectedGender(selectedGender)

            val fragment = parentFragment
            if (fragment is ProfileEditAboutFragment) fragment.onSelectedGender(selectedGender)
        }
        binding?.rvGender?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ProfileGenderBottomSheet.adapter
        }
        return binding?.root
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialogForPicture

    interface OnGenderClickListener {
        fun onSelectedGender(gender: String)
    }

    /**
     * Only one listener is held, so a later call replaces it; it must be set before a tap to
     * receive the value.
     */
    fun setOnClickListener(onGenderClickListener: OnGenderClickListener) {
        this.clickListener = onGenderClickListener
    }


}
