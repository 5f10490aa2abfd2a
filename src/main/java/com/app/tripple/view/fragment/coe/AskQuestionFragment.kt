/*
 * Lets the user pick a council category and sub-category, then submit a question under them. The
 * category list arrives once through councilCategoryResponse and fills a category bottom sheet.
 * Picking a category resets the paging state and fetches sub-categories, which pile up in
 * subCategoryList and show in a second bottom sheet with local search filtering. A name typed in
 * the add dialog comes back through onGetText, and on success it is appended and selected. Submit
 * sends the question with the selected ids, and the observers in onViewsInitialized carry every
 * server result back into this state.
 */
package com.app.tripple.view.fragment.coe

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subcategory.AskQuestionRunnable
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.CouncilCategoryAskAdapter
import com.app.tripple.adapter.CouncilCategoryItemSelectListener
import com.app.tripple.adapter.CouncilSubCategoryAskAdapter
import com.app.tripple.adapter.CouncilSubCategoryItemSelectListener
import com.app.tripple.databinding.BottomSheetSubCategoryBinding
import com.app.tripple.databinding.FragmentAskQuestionBinding
import com.app.tripple.listeners.GetTextListener
import com.app.tripple.model.request.CouncilAddAndAskQuestionRequest
import com.app.tripple.model.request.CouncilAddSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilSubCategoryActionType
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is the click listener for its own views, the selection listener for both adapters,
 * and the GetTextListener that receives a new sub-category name from the add dialog.
 */
class AskQuestionFragment : BaseFragment<FragmentAskQuestionBinding>(), View.OnClickListener,
    CouncilCategoryItemSelectListener, CouncilSubCategoryItemSelectListener, GetTextListener {
    lateinit var binding: FragmentAskQuestionBinding
    private val viewModel: CouncilOfEldersViewModel by viewModel()
    /**
     * Set from the arguments or by onItemClick. Its id is used to fetch sub-categories, to add a
     * new one and to submit the question.
     */
    var selectedCategory: CouncilCategory? = null
    var selectedSubCategory: CouncilSubCategory? = null
    private lateinit var dialogCategory: BottomSheetDialog
    private lateinit var dialogSubcategory: BottomSheetDialog
    lateinit var subCategoryBinding: BottomSheetSubCategoryBinding
    lateinit var rcvCategory: RecyclerView
    var tvDone: TextView? = null
    var tvClearAll: TextView? = null

    /**
     * Paging state for the sub-category list. lastPage becomes true once a response brings fewer
     * than 10 items, and onItemClick sets it back to false.
     */
    var lastPage = false
    /**
     * Set true by onLoadMore and false by the next successful sub-category response, so
     * PaginationListener will not ask for another page while one is in flight.
     */
    var isLoading = false
    /**
     * Starts at 1 (DEFAULT_VALUE + 1) and only grows through onLoadMore until onItemClick resets
     * it.
     */
    var page = DEFAULT_VALUE + 1
    /**
     * Mirrors the search box and is also sent to the server by loadSubCategories.
     */
    var searchText: String = ""
    private var subCategoryAdapter: CouncilSubCategoryAskAdapter? = null
    var actionType: CouncilSubCategoryActionType? = null
    private val categoryList: ArrayList<CouncilCategory> = arrayListOf()
    /**
     * The full list of loaded sub-categories for the current category, built up page by page. The
     * search filter copies from it and never changes it.
     */
    internal val subCategoryList: ArrayList<CouncilSubCategory> = arrayListOf()
    /**
     * The list the adapter currently shows, either the full list or a filter result, so a clicked
     * position maps to the right item. For example, if [A, B] is filtered to [B], position 0
     * selects B and not A.
     */
    private var shownSubCategories: List<CouncilSubCategory> = subCategoryList
    /**
     * Remembers the last question response already handled. The identity check at the success
     * branch skips a replay of that same object, such as when the view is recreated and the
     * LiveData sends its last value again.
     */
    private var handledQuestionResponse: Any? = null
    /**
     * Built when the fragment is constructed, from the stored access token and a fixed language.
     * It goes with every view-model call.
     */
    private val requestParams = mutableMapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en"
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAskQuestionBinding
        startClockAnimation(binding.ivBack)
        // A preset category starts a sub-category fetch for page 1 right away.
        selectedCategory = arguments?.getSerializable("CATEGORY") as CouncilCategory?
        selectedSubCategory = arguments?.getSerializable("SUB_CATEGORY") as CouncilSubCategory?
        val isSpecialCategory: Boolean? = arguments?.getBoolean("IS_SPECIAL_CATEGORY", false)
        binding.etCategory.setText(selectedCategory?.name)
        binding.etSubCategory.setText(selectedSubCategory?.name)
        selectedCategory?.let { loadSubCategories(it.id) }
        // For a special category both fields are locked and lose their drawables, so the preset
        // selection cannot be changed.
        if (isSpecialCategory!!) {
            binding.etCategory.setCompoundDrawables(null, null, null, null)
            binding.etSubCategory.setCompoundDrawables(null, null, null, null)
            binding.etCategory.isEnabled = false
            binding.etSubCategory.isEnabled = false
        }
        // Only the first page of 10 categories is requested, and nothing here asks for more.
        viewModel.councilCategory(
            requestParams, mutableMapOf(
                "page_no" to 1, "page_size" to 10
            )
        )

        // The sub-category sheet is built once and reused. Its binding is kept so the observers
        // and the search watcher can update it later.
        subCategoryBinding = BottomSheetSubCategoryBinding.inflate(layoutInflater)
        dialogSubcategory = DialogUtils.bindingBottomSheetDialog(
            requireContext(), subCategoryBinding
        )
        // The empty-state button opens the add dialog, prefilled with the current search text.
        // actionType List means a successful add keeps the sheet open (see the AddAndAsk check in
        // the add observer).
        subCategoryBinding.idEmptySubCategory.btnEnterDetails.setOnClickListener {
            actionType = CouncilSubCategoryActionType.List
            DialogUtils.addSubCategory(
                requireContext(), subCategoryBinding.etSearch.text.toString(), this@AskQuestionFragment,
                SubcategoryDialogCallbackOne, SubcategoryDialogCallbackTwo, SubcategoryDialogCallbackThree
            )
        }
        subCategoryBinding.consAddSubcategory.visibility = View.GONE
        val filterList = ArrayList<CouncilSubCategory>()
        // Matching is a case-insensitive substring test. For example, "tra" matches both "Travel"
        // and "Extra". filterList is reused across keystrokes, and every change builds a new
        // adapter through showSubCategories.
        subCategoryBinding.etSearch.doAfterTextChanged { text ->
            if (text.toString().isNotEmpty()) {
                filterList.clear()
                subCategoryList.filterTo(filterList) {
                    it.name!!.lowercase().contains(text.toString().lowercase())
                }
                // When nothing matches, the keyboard is hidden so the empty-state view and its add
                // button can be seen.
                if (filterList.isEmpty()) {
                    val inputMethodManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(subCategoryBinding.root.windowToken, 0)
                }
                searchText = text.toString()
                showSubCategories(subCategoryBinding.rcvSubCategory, filterList)
            } else {
                searchText = ""
                showSubCategories(subCategoryBinding.rcvSubCategory, subCategoryList)
            }
        }

        // The same layout manager drives both the list and the PaginationListener that watches how
        // far it has scrolled.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        subCategoryBinding.rcvSubCategory.layoutManager = linearLayoutManager
        showSubCategories(subCategoryBinding.rcvSubCategory, subCategoryList)
        subCategoryBinding.rcvSubCategory.addOnScrollListener(object :
            PaginationListener(linearLayoutManager) {
            // Marks loading before bumping the page, so further scroll events are ignored until
            // the response arrives.
            override fun onLoadMore() {
                this@AskQuestionFragment.isLoading = true
                page++
                loadSubCategories(selectedCategory?.id)
            }

            override fun isLastPage(): Boolean = lastPage
            override fun isLoading(): Boolean = this@AskQuestionFragment.isLoading
        })


        binding.etCategory.setOnClickListener(this)
        binding.etSubCategory.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        // Switches the heading between "your question" and "ask a question" as text is typed.
        binding.etTextQuestion.doAfterTextChanged {
            if (it.toString().isNotEmpty()) {
                binding.tvAskQuestion.text = getString(R.string.your_question)
            } else {
                binding.tvAskQuestion.text = getString(R.string.ask_a_question)
            }
            // Submit only looks active while there is text and both selections exist. This is
            // checked only when the question text changes.
            if (it.toString().isNotEmpty() && selectedCategory != null && selectedSubCategory != null) {
                AppUtils.btnTextViewActiveStyle(requireContext(), binding.tvSubmit)
            } else {
                AppUtils.btnTextViewInactiveStyle(requireContext(), binding.tvSubmit)
            }
        }


        viewModel.councilCategoryResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                com.app.tripple.model.remote.ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                com.app.tripple.model.remote.ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    categoryList.clear()
                    // Categories with a non-null specialId are dropped. categoryList and the
                    // adapter get the same items in the same order, so the adapter position used
                    // in onItemClick indexes categoryList correctly.
                    val categories = it.data?.result?.list?.filter { item -> item.specialId == null }!!
                        .toMutableList()
                    categoryList.addAll(categories)
                    // dialogCategory and rcvCategory exist only after a successful category
                    // response. Until then, onClick for etCategory does nothing.
                    dialogCategory = DialogUtils.bottomSheetDialog(
                        requireContext(), R.layout.bottom_sheet_council_category
                    )
                    // The bottom-sheet layout must contain rcv_category, or the !! throws.
                    rcvCategory = dialogCategory.findViewById(R.id.rcv_category)!!
                    tvDone = dialogCategory.findViewById(R.id.tv_done)
                    tvClearAll = dialogCategory.findViewById(R.id.tv_clear_all)
                    tvDone?.setOnClickListener(this)
                    tvClearAll?.setOnClickListener(this)
                    rcvCategory.layoutManager = LinearLayoutManager(
                        requireContext(), RecyclerView.VERTICAL, false
                    )
                    // The current selectedCategory is handed to the adapter together with the
                    // filtered list.
                    val categoryAdapter = CouncilCategoryAskAdapter(
                        categoryList = categories, selectedCategory, this
                    )
                    rcvCategory.adapter = categoryAdapter
                }

                com.app.tripple.model.remote.ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Only codes 500, 400 and 401 are shown; any other error code leaves no
                    // message here.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    }
                }

                else -> AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
        viewModel.councilSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it?.status) {
                // Paging loads run without a progress indicator
                com.app.tripple.model.remote.ApiResponse.Status.LOADING -> {
                }

                com.app.tripple.model.remote.ApiResponse.Status.SUCCESS -> {
                    isLoading = false
                    // Becomes 0 for a null or empty list. For example, a page of 7 items gives 7:
                    // they are appended, and since 7 < 10, lastPage is set.
                    val resultsListSize = it.data?.result?.list?.takeIf { list -> list.isNotEmpty() }?.size ?: DEFAULT_VALUE
                    if (resultsListSize != DEFAULT_VALUE) {
                        subCategoryList.addAll(it.data?.result?.list!!)
                        // AskQuestionRunnable with argument 0 is queued on the list's view, so it
                        // runs on the UI thread after the current work finishes.
                        subCategoryBinding.rcvSubCategory.post(AskQuestionRunnable(this, 0))
                    }
                    // Empty-state visibility is decided only for the first page. An empty later
                    // page leaves the already shown list as it is.
                    if (page == 1) {

                        subCategoryBinding.rcvSubCategory.visibility =
                            if (resultsListSize != DEFAULT_VALUE) View.VISIBLE else View.GONE
                        subCategoryBinding.idEmptySubCategory.root.visibility =
                            if (resultsListSize == DEFAULT_VALUE) View.VISIBLE else View.GONE
                    }
                    if (resultsListSize < 10) {
                        lastPage = true
                    }
                }

                com.app.tripple.model.remote.ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    }
                }

                else -> AppUtils.toastError(requireContext(), getString(R.string.something_went_wrong))
            }
        }
        // This observer is tied to the fragment view's lifecycle, so it is removed when the
        // view is destroyed.
        viewModel.councilAddSubCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                com.app.tripple.model.remote.ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                com.app.tripple.model.remote.ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A reply with status false is shown as an error, using the data message and
                    // then the error message as fallback.
                    if (it.data?.status == false) {
                        AppUtils.toastError(
                            requireActivity(),
                            it.data?.message ?: it.error?.message
                        )
                    } else {
                        // The first item of the result becomes the new selection and is appended
                        // at the end of the full list. Clearing the search box then fires the
                        // search watcher, which rebinds the full list with this selection.
                        it.data?.result?.list?.get(0)!!.let { subCategory ->
                            val newSubCategory = CouncilSubCategory(
                                id = subCategory.id,
                                name = subCategory.subCategoryName
                            )
                            selectedSubCategory = newSubCategory
                            binding.etSubCategory.setText(subCategory.subCategoryName)
                            subCategoryList.add(newSubCategory)
                            subCategoryAdapter?.notifyItemInserted((subCategoryList.size - 1))
                            subCategoryAdapter?.refreshSelectedItem(newSubCategory)
                            searchText = ""
                            subCategoryBinding.etSearch.setText(searchText)
                            subCategoryBinding.idEmptySubCategory.root.visibility =
                                if (subCategoryList.size == DEFAULT_VALUE) View.VISIBLE else View.GONE
                            subCategoryBinding.rcvSubCategory.visibility =
                                if (subCategoryList.size == DEFAULT_VALUE) View.GONE else View.VISIBLE
                        }

                        // Only AddAndAsk closes the sheet and moves focus to the question field.
                        // With List the user stays in the sheet.
                        if (dialogSubcategory.isShowing && actionType == CouncilSubCategoryActionType.AddAndAsk) {
                            dialogSubcategory.hide()
                            binding.etTextQuestion.requestFocus()
                        }
                    }
                }

                com.app.tripple.model.remote.ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
        viewModel.councilAddAndAskQuestionResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                com.app.tripple.model.remote.ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                com.app.tripple.model.remote.ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Returns early for an already handled response object, so the activity
                    // callbacks below run at most once per response.
                    if (it === handledQuestionResponse) return@observe
                    handledQuestionResponse = it
                    // Both models are built from the current selection at the time the response
                    // arrives, not at the time of submit.
                    val councilMyCouncilCategory =
                        CouncilMyCouncilCategory(selectedCategory?.id, selectedCategory?.name, null)
                    val councilMyCouncilSubCategory =
                        CouncilMyCouncilSubCategory(selectedSubCategory?.id, selectedSubCategory?.name)
                    // HomeActivity is told to open the sub-category detail screen, while
                    // CoeActivity is updated and then navigates back.
                    if (activity is HomeActivity) {
                        (activity as HomeActivity).onCreateCoeQuestion(
                            councilMyCouncilCategory, councilMyCouncilSubCategory,
                            TargetScreen.SubCategoryDetail
                        )
                    }
                    if (activity is CoeActivity) {
                        (activity as CoeActivity).updateCoeQuestion(
                            councilMyCouncilCategory, councilMyCouncilSubCategory,
                        )
                        (activity as CoeActivity).onBackPressed()
                    }
                }

                com.app.tripple.model.remote.ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                else -> AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
            }
        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ASK_QUESTION)
    }

    /**
     * Uses the current page and searchText, with a page size of 1000. The id may be null when no
     * category is selected.
     */
    private fun loadSubCategories(id: Int?) {
        viewModel.councilSubCategory(requestParams, page, 1000, id, searchText)
    }

    /**
     * Sets the empty-state view from the given list and replaces the adapter instead of updating
     * it. The current selectedSubCategory is passed in each time.
     */
    private fun showSubCategories(
        rcvSubCategory: RecyclerView, lists: List<CouncilSubCategory>
    ) {
        subCategoryBinding.idEmptySubCategory.root.visibility =
            if (lists.isEmpty()) View.VISIBLE else View.GONE
        shownSubCategories = lists
        subCategoryAdapter = CouncilSubCategoryAskAdapter(lists, selectedSubCategory, this)
        rcvSubCategory.adapter = subCategoryAdapter
    }

    override fun getLayoutId() = R.layout.fragment_ask_question
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.et_category -> {
                // Does nothing until a successful category response has created dialogCategory, or
                // while it is already open.
                if (!::dialogCategory.isInitialized || dialogCategory.isShowing) return
                dialogCategory.show()
            }

            R.id.et_sub_category -> {
                // A sub-category cannot be chosen before a category with a non-blank name is
                // selected.
                if (selectedCategory?.name.isNullOrBlank()) {
                    AppUtils.toastSuccess(requireContext(), getString(R.string.plz_select_category))
                    return
                }
                if (dialogSubcategory.isShowing) return
                subCategoryBinding.tvCategory.text = selectedCategory?.name
                dialogSubcategory.show()
            }

            // Analytics get the raw text while the request gets the trimmed question. Ids fall
            // back to 0 for analytics but stay null in the request.
            R.id.tv_submit -> {
                val textQuestion = binding.etTextQuestion.text.toString()
                MixPanelUtility.setMixPanelCoeAskQuestion(
                    MixPanelConstant.ASK_COE_QUESTION,
                    textQuestion,
                    selectedCategory?.id ?: 0,
                    selectedSubCategory?.id ?: 0,
                    getPreferenceHelper()["user_id", DEFAULT_VALUE],
                    getPreferenceHelper()["email"],
                    getPreferenceHelper()["user_name"],
                    getPreferenceHelper()["first_name"] + " " + getPreferenceHelper()["last_name"],
                    getPreferenceHelper()["gender"],
                    getPreferenceHelper()["dob"]
                )
                viewModel.councilAddAndAskQuestion(
                    requestParams, CouncilAddAndAskQuestionRequest(
                        categoryId = selectedCategory?.id,
                        subCategoryId = selectedSubCategory?.id,
                        question = textQuestion.trim()
                    )
                )
            }

            R.id.iv_back -> {
                startAntiClockAnimation(binding.ivBack)
                // The anticlockwise animation plays first. Then AskQuestionRunnable with argument
                // 1 runs after 200 ms on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(AskQuestionRunnable(this, 1), 200)
            }
        }
    }

    override fun onGetText(text: String?, actionType: Enum<*>?) {
        // The action type from the dialog is kept so the add observer knows whether to close the
        // sheet.
        this.actionType = actionType as CouncilSubCategoryActionType?
        if (!text.isNullOrEmpty()) {
            viewModel.councilAddSubCategory(
                requestParams,
                request = CouncilAddSubCategoryRequest(
                    categoryId = selectedCategory?.id, name = text
                )
            )
        } else AppUtils.toastSuccess(requireContext(), "Sub-Category can't be empty!!")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {
        // The position indexes categoryList, whose order matches the category adapter's list.
        selectedCategory = categoryList[position]
        binding.etCategory.setText(selectedCategory?.name)
        dialogCategory.dismiss()
        // Paging state, the selection and the loaded list are reset before the fetch, so pages
        // from the new category do not mix with the old ones.
        page = 1
        lastPage = false
        selectedSubCategory = null
        binding.etSubCategory.setText("")
        subCategoryList.clear()
        subCategoryAdapter?.notifyDataSetChanged()
        searchText = ""
        // Clearing the box fires the search watcher, which shows the now empty list. searchText is
        // blank before loadSubCategories, so the first page is fetched without a filter.
        subCategoryBinding.etSearch.setText(searchText)
        loadSubCategories(selectedCategory?.id)
    }

    override fun onSubCategorySelectListener(position: Int) {
        // The position refers to shownSubCategories, which may be a filtered list, not
        // subCategoryList.
        selectedSubCategory = shownSubCategories[position]
        binding.etSubCategory.setText(selectedSubCategory?.name)
        dialogSubcategory.dismiss()
    }
}
