/*
 * Shows the subcategories of one category in a bottom sheet, loaded page by page through the view
 * model, and lets the user filter them by search text, pick one, or add a new one by name.
 * getInstance stores its inputs in companion fields, and the instance reads them from
 * onViewCreated on, so it must be called before the sheet is shown. A pick or a successful add
 * sets selectedSubCategory and selectionResult to 1, then dismisses. onDismiss then reports the
 * choice to the attached activity if that activity implements ExpSubCategoryClickListener. The
 * host must be an ExperienceActivity, because both response observers cast to it to show and hide
 * progress.
 */
package com.app.tripple.view.experience

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutSubcategoryExpBottomSheetBinding
import com.app.tripple.listeners.ExpSubCategoryClickListener
import com.app.tripple.listeners.GetTextListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilAddSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.tripple.utility.showResponseError
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpSubCategoryBottomSheet : BottomSheetDialogFragment(), SubCategorySelectionListener,
    GetTextListener {
    /**
     * Next page to request. It starts at 1, and only page 1 shows the progress indicator while
     * loading.
     */
    private var pageNumber = 1
    /**
     * 1 tells onDismiss to report selectedSubCategory. 0 closes the sheet without reporting.
     */
    private var selectionResult = 0
    private lateinit var subCategoryAdapter: SubCategoryAdapter
    private lateinit var binding: LayoutSubcategoryExpBottomSheetBinding
    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach.
     */
    private var subCategoryClickListener: ExpSubCategoryClickListener? = null
    private val viewModel by viewModel<CouncilOfEldersViewModel>()

    /**
     * Collects every page loaded so far. After each page the adapter is handed the whole list, not
     * just the new page.
     */
    private val subCategories: ArrayList<CouncilSubCategory> = ArrayList()
    private var searchText = ""
    /**
     * Written by the first search watcher before each edit. While it is true, showing the empty
     * state leaves the keyboard open.
     */
    private var isDeleting = false
    private var selectedSubCategory = CouncilSubCategory()

    companion object {
        val TAG = ExpSubCategoryBottomSheet::class.java.simpleName
        // Request headers sent with every view model call made by the sheet.
        lateinit var headerMap: Map<String, String>
        /** False in a new process where the system restored the sheet without calling getInstance. */
        private val hasValues get() = ::headerMap.isInitialized
        // These fields hold the arguments of the most recent getInstance call and are shared by
        // every instance of the sheet.
        private var categoryId: Int? = 0
        private var subCategoryId: Int? = 0
        private var categoryName = ""
        private var selectedSubCategories: List<Int>? = null
        private var isEdit = false

        // Only the companion fields are set. The fragment gets no arguments bundle, so every input
        // comes from this call.
        fun getInstance(
            headerMapResponse: Map<String, String>,
            categoryId: Int?,
            subCategoryId: Int?,
            categoryName: String,
            selectedExperienceSubcategoryList: List<Int>,
            isEdit: Boolean = false
        ): ExpSubCategoryBottomSheet {
            val fragment = ExpSubCategoryBottomSheet()
            headerMap = headerMapResponse
            this.categoryId = categoryId
            this.subCategoryId = subCategoryId
            this.categoryName = categoryName
            selectedSubCategories = selectedExperienceSubcategoryList
            this.isEdit = isEdit
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after process death, the sheet has none of getInstance's values, so it closes.
        if (!hasValues) { dismiss(); return }
        // Requests page 1 with 10 items and an empty search string. Later pages are requested from
        // the observer below.
        viewModel.councilSubCategory(headerMap, pageNumber, 10, categoryId, "")
        // Paging example with total 25: after page 1, size 10 < 25 so page 2 is fetched, then 20 <
        // 25 fetches page 3, then 25 is not < 25 and paging stops. An empty page also stops
        // paging.
        viewModel.councilSubCategoryResponse.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> if (pageNumber == 1) (activity as ExperienceActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as ExperienceActivity).hideProgress()
                    val result = it.data?.result
                    if (result?.list != null) {
                        subCategories.addAll(result.list)
                        subCategoryAdapter.addNewData(subCategories)
                        if (result.list.isNotEmpty() && subCategories.size < result.total!!) {
                            pageNumber++
                            viewModel.councilSubCategory(headerMap, pageNumber, 10, categoryId, "")
                        }
                    } else {
                        // A success without a list closes the sheet. The toast uses the server
                        // message first, then the error message, then the default string.
                        val message = it.data?.message ?: if(it.error != null) it.error.message else
                                        getString(R.string.sub_category_not_found_for_this_category)
                        AppUtils.toastError(requireActivity(), message)
                        selectionResult = 0
                        dismiss()
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as ExperienceActivity).hideProgress()
                    // A missing error code is treated as 400, so the server's message is shown
                    // when there is one.
                    when (it.error?.code ?: 400) {
                        400, 500 -> AppUtils.toastError(
                            requireActivity(),
                            it.error?.message ?: getString(R.string.internal_server_error)
                        )
                        else -> AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        // Both observers were registered against the fragment's lifecycle, which has not started
        // yet at this point. Results are therefore delivered only after the adapter below is
        // assigned.
        binding.rvCategoryFilter.layoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )
        // The adapter starts empty, and the load observer fills it.
        subCategoryAdapter = SubCategoryAdapter(ArrayList(), this, subCategoryId)
        binding.rvCategoryFilter.adapter = subCategoryAdapter

        binding.tvCategory.text = categoryName
        // The no-data layout doubles as the entry point for adding: its button opens the add
        // dialog.
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_result_found_caps)
        binding.layoutNoData.btnEnterDetails.text = getString(R.string.add_plus)
        binding.layoutNoData.txtEnterDetails.text =
            getString(R.string.we_currently_dont_have_subcategory)
        AppUtils.hideKeyboard(requireActivity())
        // This watcher only records whether the edit removes text. A backspace has count 1 and
        // after 0, so after < count is true.
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                isDeleting = after < count
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
                subCategoryAdapter.filter.filter(searchText)
                // Wait for the filter to publish its results before toggling the empty state
                Handler(Looper.myLooper()!!).postDelayed({
                    if (!isAdded || view == null) return@postDelayed
                    // Item count alone decides the result. With items, the list shows whatever the
                    // text is. With no items, the empty state shows, and the two middle branches
                    // differ only in the text check.
                    if (searchText.isNotEmpty() && subCategoryAdapter.itemCount > 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvCategoryFilter.visibility = View.VISIBLE
                    } else if (searchText.isEmpty() && subCategoryAdapter.itemCount <= 0) {
                        if (!isDeleting)
                            AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rvCategoryFilter.visibility = View.GONE
                    } else if (searchText.isNotEmpty() && subCategoryAdapter.itemCount <= 0) {
                        if (!isDeleting)
                            AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rvCategoryFilter.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvCategoryFilter.visibility = View.VISIBLE
                    }
                }, 100)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.layoutNoData.btnEnterDetails.setOnClickListener {
            addSubCategoryDialog()
        }

        // Result of the add request started in onGetText.
        viewModel.councilAddSubCategoryResponse.observe(this, {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as ExperienceActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as ExperienceActivity).hideProgress()
                    // On success, the last element of the returned list becomes the selection.
                    // With three items, the third one's id, name and isFollow are used.
                    val result = it.data?.result
                    if (result?.list != null) {
                        result.list.forEachIndexed { _, _ ->
                            val last = result.list[result.list.size - 1]
                            selectedSubCategory = CouncilSubCategory(
                                last.id,
                                last.subCategoryName,
                                last.isFollow
                            )
                        }
                        selectionResult = 1
                    } else {
                        AppUtils.toastError(
                            requireActivity(),
                            getString(R.string.sub_category_not_found_for_this_category)
                        )
                        selectionResult = 0
                    }
                    // Dismissal runs onDismiss, which reports the new subcategory when
                    // selectionResult is 1.
                    dismiss()
                    dismiss()
                }
                ApiResponse.Status.ERROR -> {
                    (activity as ExperienceActivity).hideProgress()
                    // Unlike the load observer, a missing code here falls into the generic branch.
                    when (it.error?.code) {
                        500, 400 -> {
                            it.showResponseError(AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireContext(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))

                }
            }
        })
    }

    /**
     * onCreateDialog below builds the dialog with its own style and does not pass this value.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface gets no callback on dismiss.
        if (context is ExpSubCategoryClickListener) subCategoryClickListener = context
    }

    /**
     * A BottomSheetDialog on the activity with the transparent style. It hosts the view from
     * onCreateView.
     */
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
        // Kept in a field because the observers, watchers and click handler all reach views
        // through it.
        binding = LayoutSubcategoryExpBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        subCategoryClickListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // categoryId and isEdit are read from the companion fields, that is, from the latest
        // getInstance call.
        if (selectionResult == 1) {
            subCategoryClickListener?.onSubCategoryAddClick(selectedSubCategory, categoryId, isEdit)
        }
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the sheet container. Forcing STATE_EXPANDED on every start opens
        // the sheet at full height instead of peeking.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSubCategoryClick(position: Int, categoryData: CouncilSubCategory) {
        AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)
        // Comparing with false means a null selectedSubCategories blocks every pick and shows the
        // already-exists toast. An id already in the list does the same.
        if (selectedSubCategories?.contains(categoryData.id) == false) {
            selectedSubCategory = categoryData
            selectionResult = 1
            dismiss()
        } else
            AppUtils.toastError(
                requireContext(),
                getString(R.string.this_subcategory_already_exists)
            )
    }

    /**
     * The add dialog is prefilled with the current search text. This fragment is passed as its
     * GetTextListener, so the entered name arrives in onGetText. Adding closes this sheet.
     */
    internal fun addSubCategoryDialog() {
        // The add-and-ask action closes the sheet, while the add and cancel actions do nothing
        // here. The entered name reaches onGetText either way.
        DialogUtils.addSubCategory(
            requireContext(),
            binding.editTextSearch.text.toString(),
            this,
            actionAdd = {

            },
            actionAddAndAsk = {
                dismiss()
            },
            actionCancel = {

            },
            1,
            1
        )
    }

    /**
     * actionType is ignored. A non-empty name is sent with the shared categoryId, and the add
     * observer handles the reply. An empty or null name only shows a toast.
     */
    override fun onGetText(text: String?, actionType: Enum<*>?) {
        if (!text.isNullOrEmpty()) {
            viewModel.councilAddSubCategory(
                headerMap,
                CouncilAddSubCategoryRequest(
                    categoryId,
                    text
                )
            )
        } else {
            AppUtils.toastError(requireContext(), "Sub-Category can't be empty!!")
        }
    }

}
