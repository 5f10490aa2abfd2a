/*
 * Shows a bottom-sheet dialog where the user sets list filters (created by me, served by me, NOK,
 * assign to me), a location and categories, then reports the choices to a
 * FilterBottomClickListener. getInstance writes the filter values and header map into
 * companion-object fields and puts only layout-visibility flags into the arguments bundle.
 * onViewCreated reads both to build the UI. The first categories come from the companion list, and
 * further pages are fetched through CommunitiesViewModel as the list scrolls;
 * handleCategoryResponse appends them and tracks page, loading and last-page state. On dismiss,
 * the companion values go to the listener only when dismissMode is 1.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.CategorySelectionListener
import com.app.tripple.adapter.FilterByCategoryAdapter
import com.app.tripple.databinding.LayoutBottomFilterBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.compose.ComposeUtils.Companion.showResponseError
/**
 * Also acts as the CategorySelectionListener for its own category adapter, so row toggles arrive
 * in onSelectionListener.
 */
class FilterBottomFragment : BottomSheetDialogFragment(), CategorySelectionListener {
    internal lateinit var binding: LayoutBottomFilterBinding
    private var listener: FilterBottomClickListener? = null
    /**
     * onDismiss reports the filters only for 1; any other value closes the sheet without
     * reporting.
     */
    internal var dismissMode = 0 //0: Dismiss, 1: Yes
    private val viewModelLazy by viewModel<CommunitiesViewModel>()
    /**
     * Starts at 1 because the first page comes from the companion categories list. Each scroll
     * load raises it before the request, and an ERROR during a load lowers it again.
     */
    private var currentPage = 1
    /**
     * Set once the adapter holds at least result.total items; nothing in this class sets it back
     * to false.
     */
    private var lastPageReached: Boolean = false
    private var loadingState: Boolean = false
    private lateinit var categoriesAdapter: FilterByCategoryAdapter
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Each result is handed to FragmentResultCallback together with the
     * value 1 and this fragment.
     */
    internal val autocompleteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            FragmentResultCallback(1, this).onActivityResult(result)
        }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back per flag: the category, created-by, served and assign-to-me
        // sections hide, while the NOK section and the served-by label choice default to true.
        val filterByCategory: Boolean = arguments?.getBoolean(CATEGORY_FILTER) ?: false
        val layoutCreated: Boolean = arguments?.getBoolean(LAYOUT_CREATED_BY) ?: false
        val layoutServed: Boolean = arguments?.getBoolean(LAYOUT_SERVED) ?: false
        val layoutNok: Boolean = arguments?.getBoolean(LAYOUT_NOK) ?: true
        val layoutServedBy: Boolean = arguments?.getBoolean(SERVED_BY_ME) ?: true
        val assignToMeEnabled: Boolean = arguments?.getBoolean(ENABLE_ASSIGN_ME) ?: false
        binding.layoutServed.visibility = if (layoutServed) View.VISIBLE else View.GONE
        binding.layoutCreated.visibility = if (layoutCreated) View.VISIBLE else View.GONE
        binding.tvFilterByCreation.visibility = if (layoutCreated) View.VISIBLE else View.GONE
        binding.layoutNok.visibility = if (layoutNok) View.VISIBLE else View.GONE
        binding.conFilterCategory.visibility = if (filterByCategory) View.VISIBLE else View.GONE
        binding.llAssignToMe.visibility =if (assignToMeEnabled ) View.VISIBLE else View.GONE
        // The flag only picks the label: true shows the assign_to_me string and false shows the
        // served_by_me string.
        binding.tvServedByMe.text = if (layoutServedBy) getString(R.string.assign_to_me) else getString(R.string.served_by_me)

        binding.tvPostBtn.isEnabled = false
        binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        // This call sees the toggles before their states are restored; the later call, made after
        // restoration, sets the final button state.
        updateSubmitButton()
        binding.editTextSearch.setText(location)
        // Each toggle is selected only when its companion value is exactly 1; 0 or any other
        // number leaves it off.
        binding.rbCreatedByMe.isSelected = createdByMe == 1
        binding.rbServedByMe.isSelected = servedByMe == 1
        binding.rbNok.isSelected = nokFilter == 1
        binding.rbAssignToMe.isSelected = assignToMe == 1
        updateSubmitButton()
        AppUtils.hideKeyboard(requireActivity())
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvCategoryFilter.layoutManager = linearLayoutManager

        // The adapter, scroll paging and response observer are set up only when a category list
        // was passed to getInstance. Without one, the category list stays empty and no page is
        // ever requested.
        if (categories!=null){
            categoriesAdapter = FilterByCategoryAdapter(ArrayList(),this, selectedCategories)
            binding.rvCategoryFilter.adapter = categoriesAdapter
            categoriesAdapter.addData(categories!!)
            binding.rvCategoryFilter.addOnScrollListener(object : PaginationListener(binding.rvCategoryFilter.layoutManager as LinearLayoutManager) {
                override fun onLoadMore() {

                    // Set before the request so the PaginationListener sees a load in progress and
                    // does not ask again. It is cleared when the SUCCESS or ERROR response arrives.
                    loadingState = true
                    currentPage += 1
                    // Asks for pages of 10 items. getInstance must have set headerMap first,
                    // because reading an unset lateinit throws.
                    viewModelLazy.getCommunityCategories(headerMap, currentPage, 10)
                }

                override fun isLastPage(): Boolean {
                    return lastPageReached

                }

                override fun isLoading(): Boolean {
                    return loadingState
                }
            })

            // Observed with the fragment as owner; every emitted ApiResponse, including LOADING,
            // goes through handleCategoryResponse.
            viewModelLazy.foundationCategoryLiveData.observe(this) {
                handleCategoryResponse(it)

            }
        }

        // All seven views share one listener class, told apart by an index from 0 to 6.
        binding.editTextSearch.setOnClickListener(FilterOptionClickListener(this, 0))
        binding.rbCreatedByMe.setOnClickListener(FilterOptionClickListener(this, 1))
        binding.rbNok.setOnClickListener(FilterOptionClickListener(this, 2))
        binding.rbServedByMe.setOnClickListener(FilterOptionClickListener(this, 3))
        binding.rbAssignToMe.setOnClickListener(FilterOptionClickListener(this, 4))
        binding.tvCancelBtn.setOnClickListener(FilterOptionClickListener(this, 5))
        binding.tvPostBtn.setOnClickListener(FilterOptionClickListener(this, 6))
        AppUtils.hideKeyboard(requireActivity())

    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the listener only if it implements the interface. In that case
        // it replaces a listener set earlier by setUpCallBackForFragments; otherwise that earlier
        // listener is kept.
        if (context is FilterBottomClickListener) listener = context
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with its style passed explicitly rather than the one returned by
        // getTheme.
        return BottomSheetDialog(
            requireActivity(), R.style.MyTransparentBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LayoutBottomFilterBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach; calls through the listener use safe calls, so a null listener means
        // nothing is reported.
        listener = null
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissMode == 1) {
            // Sends the companion-object values rather than view state, so the report holds
            // whatever those fields contain at dismiss time. A null selection list is sent as a
            // new empty list.
            listener?.onFilterDoneClick(
                createdByMe,
                servedByMe,
                nokFilter,
                location,
                address,
                latitude, longitude,
                placeId,
                selectedCategories ?: mutableListOf(),
                assignToMe
            )
        }
    }


    fun setUpCallBackForFragments(f: Fragment) {
        // Lets a parent fragment receive the results. It must be called after attach to take
        // precedence over an activity that also implements the interface.
        if (f is FilterBottomClickListener) listener = f
    }

    /**
     * Filter values are held here as shared static state, so every instance reads and writes the
     * same fields and each getInstance call overwrites them. Unlike the layout flags, they are not
     * stored in the arguments bundle.
     */
    companion object {
        private const val CATEGORY_FILTER = "CATEGORY_FILTER"
        private const val LAYOUT_CREATED_BY = "LAYOUT_CREATED_BY"
        private const val LAYOUT_SERVED = "LAYOUT_SERVED"
        private const val LAYOUT_NOK = "LAYOUT_NOK"
        private const val SERVED_BY_ME = "SERVED_BY_ME"
        private const val ENABLE_ASSIGN_ME = "ENABLE_ASSIGN_ME"

        //Layout filters
        var assignToMe: Int = 0
        var createdByMe: Int = 0
        var servedByMe: Int = 0
        var nokFilter: Int = 0
        var location: String = ""
        var address: String = ""
        var placeId: String = ""
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var categories: MutableList<FoundationCategories>? = null
        /**
         * getInstance replaces this with the list it is given, so passing null turns off selection
         * tracking in onSelectionListener.
         */
        var selectedCategories: MutableList<FoundationCategories>? = mutableListOf()

        val TAG: String = FilterBottomFragment::class.java.simpleName
        /**
         * Set only by getInstance and read when a scroll load requests another page.
         */
        lateinit var headerMap: Map<String, String>
        fun getInstance(
            headerMapResponse: Map<String, String>,
            filterByCategory: Boolean = false,
            layoutFilterCretedBy: Boolean = true,
            layoutFilterServed: Boolean = false,
            layoutNok: Boolean = true,
            layoutServedBy: Boolean= true,
            assignToMeEnable : Boolean = false,
            //Layout filters
            createdByMeFilter: Int,
            servedByMeFilter: Int,
            nokFilterIn: Int,
            location: String,
            address: String,
            latitude: Double,
            longitude: Double,
            placeId: String,
            categoriesList: MutableList<FoundationCategories>? = null,
            selectedCategoriesList: MutableList<FoundationCategories>? = null,
            assignToMe: Int? = 0,
        ): FilterBottomFragment {
            val fragment = FilterBottomFragment()

            // Parameters named like the fields shadow them, so this. is used to write the
            // companion fields.
            headerMap = headerMapResponse
            categories = categoriesList
            selectedCategories = selectedCategoriesList
            this.location = location
            this.address = address
            this.createdByMe = createdByMeFilter
            this.servedByMe = servedByMeFilter
            // A null assignToMe becomes 0, which leaves that toggle off.
            this.assignToMe = assignToMe?: 0
            nokFilter = nokFilterIn
            this.latitude = latitude
            this.longitude = longitude
            this.placeId = placeId

            // Only the visibility flags go into the bundle; the filter values above are shared
            // through the companion fields.
            val bundle = Bundle()
            bundle.putBoolean(CATEGORY_FILTER, filterByCategory)
            bundle.putBoolean(LAYOUT_CREATED_BY, layoutFilterCretedBy)
            bundle.putBoolean(LAYOUT_SERVED, layoutFilterServed)
            bundle.putBoolean(LAYOUT_NOK, layoutNok)
            bundle.putBoolean(SERVED_BY_ME, layoutServedBy)
            bundle.putBoolean(ENABLE_ASSIGN_ME, assignToMeEnable)
            fragment.arguments = bundle
            return fragment
        }


    }


    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            val resultCode = activityResult.resultCode
            when (resultCode) {

            }
        }


    /**
     * Assumes the host activity is a HomeActivity; the cast throws for any other activity, or when
     * the fragment has no activity.
     */
    private fun handleCategoryResponse(response: ApiResponse<FoundationCategoryResult>) {
        when (response.status) {
            // Scroll loads raise currentPage to at least 2 before requesting, so they never show
            // the activity-wide progress.
            ApiResponse.Status.LOADING -> {
                // Show a progress bar or loading indicator
                if (currentPage == 1) (activity as HomeActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                // Cleared before the payload checks, so a response with no data or an empty page
                // still lets PaginationListener ask again.
                loadingState = false
                response.data?.let { data ->
                    data.result?.let { result ->
                        result.foundationCategories?.let { item ->
                            loadingState = false
                            // An empty page adds nothing and leaves lastPageReached unchanged.
                            if (item.isNotEmpty()) {
                                if (currentPage == 1) {
                                    // The adapter exists whenever this observer does, because both
                                    // are set up in the same branch of onViewCreated.
                                    categoriesAdapter.addData(item)
                                } else if (this::categoriesAdapter.isInitialized) {
                                    categoriesAdapter.addData(item)
                                }
                                // Example: if the adapter counts one row per category, 10 starting
                                // categories plus a page of 10 give an itemCount of 20. With a
                                // result.total of 20, paging stops.
                                if (this::categoriesAdapter.isInitialized && categoriesAdapter.itemCount >= result.total) lastPageReached = true
                            }


                        }
                    }
                }


            }

            ApiResponse.Status.ERROR -> {
                (activity as HomeActivity).hideProgress()
                // Only a failed scroll load rolls back. If page 3 fails, currentPage drops back to
                // 2, so the next scroll asks for page 3 again.
                if (loadingState) {
                    currentPage -= 1
                    loadingState = false
                }

                // Only codes 500, 400 and 401 show an error message; any other code, or a missing
                // error, only hides the progress indicator.
                when (response.error?.code) {
                    500 -> showResponseError(response, AppUtils, requireActivity())
                    400 -> showResponseError(response, AppUtils, requireActivity())
                    401 -> showResponseError(response, AppUtils, requireActivity())
                }
            }

            else -> {
                (activity as HomeActivity).hideProgress()

            }
        }
    }

    override fun onSelectionListener(category: FoundationCategories, isSelected: Boolean) {
        // Removing by id first leaves at most one entry per category id and makes a deselect a
        // plain removal. When selectedCategories is null, both steps do nothing.
        selectedCategories?.removeIf { it.id == category.id }
        if (isSelected){
            selectedCategories?.add(category)
        }
        updateSubmitButton()
    }

    /**
     * Enables the post button when any of the four toggles is selected, when text is typed or a
     * location is stored, or when at least one category is chosen. The three enabling branches are
     * checked in that order and all set the same state.
     */
    fun updateSubmitButton(){

        if (binding.rbCreatedByMe.isSelected ||
            binding.rbServedByMe.isSelected ||
            binding.rbNok.isSelected ||
            binding.rbAssignToMe.isSelected
            ) {
            // At least one filter is selected
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
        }

      else  if (binding.editTextSearch.length() > 0||
            !TextUtils.isEmpty(location)

        ) {
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)

        }else if (!selectedCategories.isNullOrEmpty()){
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)}
        else {
            binding.tvPostBtn.isEnabled = false
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }

    }

    override fun onStart() {
        super.onStart()
        // The sheet's container is the parent of this fragment's view. Setting STATE_EXPANDED
        // opens the sheet at full height instead of its peek height.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(requireView().parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
