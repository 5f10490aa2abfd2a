/*
 * Shows a bottom sheet where the user picks one cast category and then applies it or clears the
 * filter. getInstance stores the headers, category list and current selection in companion fields
 * before returning a new fragment, and onViewCreated reads them to fill the list and set the Apply
 * button. Each tap in the list comes through onSelectionListener, which overwrites the shared
 * selection and rechecks the button. The result is reported only when the sheet is dismissed:
 * onDismiss reads pendingAction and calls the listener taken from the host activity or set through
 * setUpCallBackForFragments.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.LayoutBottomFilterBinding
import com.app.tripple.listeners.CastFilterBottomClickListener
import com.app.tripple.model.response.profile.CastCategoryList
import com.app.tripple.view.fragment.profile.mycasts.CastCategoryAdapter
import com.app.tripple.view.fragment.profile.mycasts.CastCategorySelectionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CastFilterBottomFragment : BottomSheetDialogFragment(),
    CastCategorySelectionListener {
    /**
     * Read only in onDismiss: 1 reports the selected category, 3 reports a clear, and any other
     * value, including the starting 0, reports nothing.
     */
    var pendingAction: Int = 0
    lateinit var binding: LayoutBottomFilterBinding

    private var clickListener: CastFilterBottomClickListener? = null


    lateinit var categoriesAdapter: CastCategoryAdapter
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements the interface becomes the listener; otherwise a
        // listener set earlier through setUpCallBackForFragments is kept.
        if (context is CastFilterBottomClickListener) clickListener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the sheet container that carries the BottomSheetBehavior, and
        // STATE_EXPANDED opens the sheet at full height instead of its peek height.
        with(BottomSheetBehavior.from(requireView().parent as View)) {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutBottomFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // After this the safe calls in onDismiss reach no listener.
        clickListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        when (pendingAction) {
            1 -> clickListener?.onCategorySelection(selectedCategoryId)
            3 -> clickListener?.onCategoryClear()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared filter layout also holds controls for other filters, and here only the
        // category section stays visible.
        binding.layoutServed.visibility = View.GONE
        binding.layoutCreated.visibility = View.GONE
        binding.tvFilterByCreation.visibility = View.GONE
        binding.layoutNok.visibility = View.GONE

        binding.tvFilterByCategory.visibility = View.GONE
        binding.conFilterCategory.visibility = View.VISIBLE

        binding.llAssignToMe.visibility = View.GONE
        binding.tvFilterByLocation.visibility = View.GONE
        binding.editTextSearch.visibility = View.GONE

        // Initially disable the "Apply" button
        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)

        updatePostButtonState()
        updatePostButtonState()

        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryFilter.layoutManager = linearLayoutManager
        // Initialize categories
        if (categories != null) {
            categoriesAdapter = CastCategoryAdapter(ArrayList(), this, selectedCategoryId)
            binding.rvCategoryFilter.adapter = categoriesAdapter
            categoriesAdapter.addData(categories!!)
        }

        binding.tvCancelBtn.text = requireActivity().getString(R.string.clear_filter)
        // Set click listeners for the buttons
        binding.tvCancelBtn.setOnClickListener(CastFilterClickListener(this, 0))  // Clear filter action
        binding.tvPostBtn.setOnClickListener(CastFilterClickListener(this, 1))  // Apply action
    }
    /**
     * Only -1 counts as no selection: any other id, null included, enables Apply with the active
     * background, so a sheet opened with id 5 starts with Apply enabled.
     */
    fun updatePostButtonState() {
        if (selectedCategoryId != -1) {
            // Unless the selection is -1, enable the button
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
        } else {
            // If no item is selected, disable the button
            binding.tvPostBtn.isEnabled = false
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }
    }
    companion object {
        /**
         * Companion fields are shared by every instance, so a later getInstance call replaces the
         * values an open sheet reads.
         */
        var categories: List<CastCategoryList>? = null
        var selectedCategoryId: Int? = -1

        lateinit var headerMap: Map<String, String>

        fun getInstance(
            headerMapResponse: Map<String, String>,
            categoriesList: List<CastCategoryList>?,
            selectedCategoriesId: Int?
        ): CastFilterBottomFragment {
            val bottomSheetDialog = CastFilterBottomFragment()
            headerMap = headerMapResponse
            categories = categoriesList
            selectedCategoryId = selectedCategoriesId
            return bottomSheetDialog
        }
    }

    /**
     * isSelected is ignored, and the id alone becomes the selection, so the id the adapter passes
     * decides whether Apply is enabled.
     */
    override fun onSelectionListener(categorySelectionId: Int?, isSelected: Boolean) {
        selectedCategoryId = categorySelectionId
        updatePostButtonState()
    }
    /**
     * To set up call back for fragment to fragment
     * @param f [Fragment] that receives the filter callbacks*/
    fun setUpCallBackForFragments(f: Fragment) {
        // Only a fragment that implements the listener replaces the current one; if this runs
        // before attach and the activity also implements it, onAttach overwrites it.
        if (f is CastFilterBottomClickListener) {
            clickListener = f
        }
    }

}
