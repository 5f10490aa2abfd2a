/*
 * Bottom sheet that lets the user pick council categories and then submit or clear the choice.
 * getInstance must run before the sheet is shown, because it stores the categories, the selected
 * list and a header map in companion fields that every instance shares. onViewCreated loads those
 * categories into a CategoryAddAdapter. Row taps come back through onSelectionListener, which
 * updates the selected list and the submit button. The buttons only record pendingAction and
 * dismiss, and onDismiss turns that value into a call on the host's ExpCategoryClickListener.
 */
package com.app.tripple.view.experience

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.LayoutCategoryBottomSheetBinding
import com.app.tripple.listeners.ExpCategoryClickListener
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.utility.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExpCategoryBottomSheet : BottomSheetDialogFragment(),
    CategorySelectionListener {

    lateinit var categoriesAdapter: CategoryAddAdapter
    private lateinit var binding: LayoutCategoryBottomSheetBinding


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private var clickListener: ExpCategoryClickListener? = null
    /**
     * The listener is taken only from a host that implements ExpCategoryClickListener. Otherwise
     * it stays null and both buttons just close the sheet.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExpCategoryClickListener) {
            clickListener = context
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireActivity(),
            R.style.MyTransparentBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutCategoryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts disabled, then updateSubmitButton enables it if the list given to
        // getInstance already holds entries.
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        updateSubmitButton()

        AppUtils.hideKeyboard(requireActivity())

        val linearLayout = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryFilter.layoutManager = linearLayout

        if (categories != null) {
            categoriesAdapter = CategoryAddAdapter(arrayListOf(), this, selectedCategories)
            binding.rvCategoryFilter.adapter = categoriesAdapter
            categoriesAdapter.addData(categories!!)
            // The rows hold the same category objects the caller supplied, so this clears any
            // isSelected flags left on them and every row opens unselected.
            categoriesAdapter.unSelectAllItem()

        }


        binding.txtClearAll.setOnClickListener {
            pendingAction = 2

            dismiss()
        }

        binding.tvPostBtn.setOnClickListener {
            pendingAction = 1
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the dialog's sheet container. Forcing STATE_EXPANDED
        // opens the sheet at full height rather than at its peek height.
        val bottomSheet = requireView().parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Declare a member variable to keep track of the user's action.
    var pendingAction: Int = 0


    companion object {
        val TAG = ExpCategoryBottomSheet::class.java.simpleName
        /**
         * Holds the caller's list object itself, so selection changes made here show up in the
         * caller's list. If null was passed, selections are dropped and submit stays disabled.
         */
        private var selectedCategories: MutableList<CouncilCategory>? = ArrayList()
        /**
         * Shared by every instance; getInstance clears and refills it on each call.
         */
        private val categories: ArrayList<CouncilCategory>? = ArrayList()
        /**
         * Set only by getInstance; because it is lateinit, reading it earlier throws.
         */
        lateinit var headerMap: Map<String, String>
        fun getInstance(
            headerMapResponse: Map<String, String>,
            councilCategoryList: List<CouncilCategory>?,
            selectedCategoriesList: MutableList<CouncilCategory>?
        ): ExpCategoryBottomSheet {
            val bottomSheet = ExpCategoryBottomSheet()
            headerMap = headerMapResponse
            categories?.clear()
            if (councilCategoryList != null) {
                categories?.addAll(councilCategoryList)
            }
            selectedCategories = selectedCategoriesList
            return bottomSheet
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // pendingAction is 1 after submit and 2 after clear all. It stays 0 when the sheet closes
        // any other way, and then no callback is sent.
        when (pendingAction) {
            1 -> {
                // User clicked Submit button, handle it here.
                clickListener?.onCategoryClick(selectedCategories)
            }
            2 -> {
                // User clicked clear All button, handle it here.
                clickListener?.clearSelection()
            }
        }
    }


    /**
     * Drops the host reference so the fragment no longer holds it after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        clickListener = null
    }

    private fun updateSubmitButton() {
        if (!selectedCategories.isNullOrEmpty()) {
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
        } else {
            binding.tvPostBtn.isEnabled = false
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }
    }

    override fun onSelectionListener(councilCategory: CouncilCategory, selected: Boolean) {
        // Removing by id before re-adding keeps one entry per category, so tapping id 4 twice
        // leaves a single id 4 at the end of the list.
        selectedCategories?.removeIf {
            it.id == councilCategory.id
        }
        if (selected) {
            selectedCategories?.add(councilCategory)
        }
        updateSubmitButton()
    }
}
