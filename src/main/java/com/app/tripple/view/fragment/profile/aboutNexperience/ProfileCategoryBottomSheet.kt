/*
 * Bottom sheet that lists council categories through ProfileCategoryAdapter, for adding or for
 * editing an experience. The mode and the callback target live in the companion object.
 * getInstance must therefore run before the sheet's view is created, and the latest call applies
 * to every instance. The category list and any preselected experiences are read when onCreateView
 * builds the adapter.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.tripple.R
import com.app.tripple.adapter.profile.aboutNexperience.ProfileCategoryAdapter
import com.app.tripple.databinding.ProfileBottomsheetDropdownsBinding
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.utility.profile.ProfileExperience
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference

import app.profile.listeners.CategorySheetShowListener

class ProfileCategoryBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    internal var adapter: ProfileCategoryAdapter? = null
    private val categoryList = ArrayList<CouncilCategory>()
    private var selectedList: List<Experience>? = null

    /**
     * Keeps the previous selection when given null or an empty list; the value only reaches the
     * adapter if it is set before onCreateView runs.
     */
    fun getSelectedList(list: List<Experience>?) {
        if (!list.isNullOrEmpty()) {
            this.selectedList = list
        }
    }

    companion object {
        private val TAG = ProfileCategoryBottomSheet::class.java.simpleName

        fun getInstance(
            context: ProfileAddExperienceFragment?,
            editContext: UpdateCategoryList?,
            type: ProfileExperience
        ): ProfileCategoryBottomSheet {
            // Stores the mode in shared companion state first; the new instance reads it later in
            // onCreateView.
            setTypeResponse(type)
            // ADD takes the fragment as the target and EDIT takes the edit callback; any other
            // mode leaves the earlier target in place.
            when (type) {
                ProfileExperience.ADD -> updateTarget = context
                ProfileExperience.EDIT -> {
                    updateTarget = editContext
                }
                else -> {}
            }
            return ProfileCategoryBottomSheet()
        }

        /**
         * Shared by all instances; it stays null until setTypeResponse runs, and onCreateView
         * treats null as edit mode.
         */
        private var experienceType: ProfileExperience? = null
        // Held weakly, so a fragment or activity that is gone is not kept alive by the sheet.
        private var updateTargetRef: WeakReference<UpdateCategoryList>? = null
        internal var updateTarget: UpdateCategoryList?
            get() = updateTargetRef?.get()
            set(value) {
                updateTargetRef = value?.let { WeakReference(it) }
            }
        fun setTypeResponse(addOrEdit: ProfileExperience?) {
            this.experienceType = addOrEdit
        }
    }

    /**
     * The show listener receives both this fragment and the dialog it is attached to.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
            .apply { setOnShowListener(CategorySheetShowListener(this@ProfileCategoryBottomSheet, this)) }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialogForPicture


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ProfileBottomsheetDropdownsBinding.inflate(inflater, container, false)
        // Only ADD builds an add-mode adapter; EDIT, any other value or a null type all build an
        // edit-mode one. Both are given the categoryList object itself.
        adapter = if (experienceType == ProfileExperience.ADD) {
            ProfileCategoryAdapter(
                this@ProfileCategoryBottomSheet,
                ProfileExperience.ADD,
                categoryList
            )
        } else {
            ProfileCategoryAdapter(
                this@ProfileCategoryBottomSheet,
                ProfileExperience.EDIT,
                categoryList
            )
        }
        // Preselected experiences are passed on only when present; with none, the adapter gets no
        // call.
        if (!selectedList.isNullOrEmpty()) {
            adapter.let { profileCategoryAdapter ->
                if (profileCategoryAdapter != null) {
                    profileCategoryAdapter.getSelectedList(selectedList!!)
                }
            }
        }
        return binding.root
    }


    /**
     * Replaces the contents in place without notifying any adapter, so the list object handed to
     * the adapter stays the same.
     */
    fun setData(categoryListResponse: ArrayList<CouncilCategory>) {
        categoryList.clear()
        categoryList.addAll(categoryListResponse)
    }

    /**
     * Any view given this listener closes the sheet.
     */
    override fun onClick(v: View?) {
        dismiss()
    }
}
