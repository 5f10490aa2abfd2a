/*
 * Shows a paged two-column grid of fundraisers and keeps it in step with the filters the user
 * sets. Each filter field lives on the fragment, and loadFundraisers turns them into one request
 * on the activity-shared view model. handleResponseData reacts to every status of that request: it
 * either replaces the adapter on page 1 or appends later pages, and it switches between the list
 * and the empty state. A scroll listener raises pageNumber and sets loading, and
 * handleResponseData clears loading and rolls pageNumber back on error. Categories for the filter
 * sheet arrive through separate observers, which may open the sheet once they land.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.charity.callbacks.FundraiserFragmentClickListener
import app.charity.callbacks.FundraiserFragmentResultCallback
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.CategorySelectionListener
import com.app.tripple.adapter.FundraiserAdapter
import com.app.tripple.adapter.FundraiserItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentAllFoundationBinding
import com.app.tripple.listeners.FundraiserListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.model.response.communities.FundraiserResponse
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

class FundraiserFragment : BaseFragment<FragmentAllFoundationBinding>(),
    CategorySelectionListener,
    FilterBottomClickListener, RemoveCategorySelectionListener, FundraiserListener {

    /**
     * Scoped to the hosting activity through Koin, so the fundraiser list and bookmark calls are
     * shared with anything else that uses the activity's instance.
     */
    private val communitiesViewModel: CommunitiesViewModel by sharedViewModel()
    internal val categoriesViewModel: CommunitiesViewModel by viewModel<CommunitiesViewModel>()
    private val foundationViewModel: CommunitiesViewModel by viewModel<CommunitiesViewModel>()

    /**
     * Result index 0 is the one handed to the detail screen launched from a grid item.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FundraiserFragmentResultCallback(this, 0)

    )

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FundraiserFragmentResultCallback(this, 1)
        )
    }

    /**
     * Built once when the fragment object is created, so the token read here stays fixed for the
     * life of this instance.
     */
    internal val queryParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private lateinit var binding: FragmentAllFoundationBinding
    /**
     * One-based page index that the next request will use; handleResponseData reads it to tell the
     * first page from appended ones.
     */
    internal var pageNumber = 1
    internal lateinit var fundraiserAdapter: FundraiserAdapter
    private lateinit var categorySelectionAdapter: SelectedFilterCategoryAdapter

    //query param values
    internal val categoryType = 1
    /**
     * Flags that are 1 when the filter is on and 0 when off; loadFundraisers shows "created by me"
     * ahead of "served by me" if both are 1.
     */
    internal var createdByMe = 0
    internal var servedByMe = 0

    private var address: String? = ""
    internal var locationText: String = ""
    /**
     * Kept at 0.0 until a location is chosen, and passed to the sheet as 0.0 when null.
     */
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    private var placeId: String? = ""
    private var postalCode: String? = ""

    //filter objects
    internal var placeDetails: PlaceDetails? = null
    private var selectedCategories: MutableList<FoundationCategories>? = mutableListOf()
    internal var foundationCategories: List<FoundationCategories>? = null
    private lateinit var filterBottomSheet: FilterBottomFragment
    private lateinit var ivFilter: ImageView
    /**
     * Set once the adapter holds at least the server's total, and cleared whenever page 1 is
     * requested.
     */
    private var lastPageReached = false
    /**
     * True only while a scroll-triggered page is in flight, so the pagination listener does not
     * ask for it twice.
     */
    private var loading = false

    // opens the filter sheet once the categories have been loaded
    internal var pendingFilterOpen = false
    /**
     * Set when a detail screen is launched and cleared in onPause.
     */
    private var returningFromDetail = false

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Drives the whole list UI from one response. A null result on success returns without
     * touching the views, and any path that does not return falls through to showEmptyState.
     */
    private fun handleResponseData(response: ApiResponse<FundraiserResponse>) {
        // updating no data found message
        binding.layoutNoData.txtNoDataFound.text =
            getString(R.string.txt_fundraiser_not_found)

        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // Only the first page uses the full-screen progress; later pages use the bottom
                // mkLoader shown in onLoadMore.
                if (pageNumber == 1) {
                    (activity as BaseActivity<*>).showProgress()
                }
                return
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE
                (activity as BaseActivity<*>).hideProgress()
                loading = false
                val data = response.data?.result?.data ?: return
                if (!data.isNullOrEmpty()) {
                    // Page 1 replaces the grid with a fresh adapter and caches the raw list as
                    // JSON, which onViewsInitialized reads back when offline.
                    if (pageNumber == 1) {
                        if (data.size == 0) {
                            showEmptyState()
                        } else {
                            showFundraiserList()
                        }

                        preferenceHelper.put(
                            "FUNDRAISER_DATA", Gson().toJson(data).toString()
                        )
                        setupRecyclerView(data)
                    } else {
                        if (::fundraiserAdapter.isInitialized) {
                            fundraiserAdapter.addNextPageData(data)
                        }
                    }
                    // Example with a total of 25 and a page size of 10: counts go 10, 20, then 25,
                    // and only the third page meets the total, so scrolling stops there.
                    if (::fundraiserAdapter.isInitialized &&
                        fundraiserAdapter.itemCount >= response.data?.result?.total!!
                    ) {
                        lastPageReached = true
                    }
                    return
                } else {
                    // An empty later page keeps the rows already shown; an empty first page falls
                    // through to the empty state.
                    if (pageNumber != 1 && ::fundraiserAdapter.isInitialized && fundraiserAdapter.itemCount != 0) {
                        showFundraiserList()
                        return
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                (activity as BaseActivity<*>).hideProgress()
                // A failed later page is asked for again on the next scroll.
                if (loading && pageNumber > 1) pageNumber--
                loading = false
                // Only 500 and 400 codes get the detailed error dialog; other error codes fall to
                // the list-or-empty check below.
                if (response.error?.code == 500
                    || response.error?.code == 400
                ) {
                    ComposeUtils.showResponseError(
                        response,
                        AppUtils,
                        requireActivity()
                    )
                }
                // With rows already loaded, a failure keeps them visible instead of blanking the
                // screen.
                if (::fundraiserAdapter.isInitialized && fundraiserAdapter.itemCount != 0) {
                    showFundraiserList()
                    return
                }
            }

            else -> {
                binding.mkLoader.visibility = View.GONE
                if (::fundraiserAdapter.isInitialized) {
                    if (fundraiserAdapter.itemCount == 0) {
                        showEmptyState()
                    } else showFundraiserList()
                }
                (activity as BaseActivity<*>).hideProgress()
                // Any other status keeps or empties the list by item count and then shows a
                // generic toast.
                AppUtils.toastError(
                    requireActivity(), getString(R.string.internal_server_error)
                )
                return
            }
        }
        showEmptyState()
    }

    /**
     * Rebuilds the filter chips and icon from the current fields and then fires the request, so
     * callers set the fields and pageNumber first and call this last.
     */
    internal fun loadFundraisers(pageNumber: Int) {
        // A fresh first page lets scrolling resume after an earlier end of list.
        if (pageNumber == 1) lastPageReached = false
        if (createdByMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.created_by_me)
        } else if (servedByMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.served_by_me)
        } else
            binding.tvFilter.visibility = View.GONE
        if (locationText.isNotBlank()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            binding.tvLocationFilter.text = locationText
        } else {
            binding.tvLocationFilter.visibility = View.GONE
        }
        // Chips are rebuilt only when a selection exists; an emptied selection is handled by
        // onFilterDoneClick, which rebuilds the adapter itself.
        if (selectedCategories?.size != 0) {
            setupCategoryAdapter()
        }
        try {
            // ivFilter is assigned only in onResume, so calls before that skip the icon update.
            if (::ivFilter.isInitialized) {
                ivFilter.setImageResource(
                    if (binding.tvFilter.visibility != View.VISIBLE &&
                        binding.tvLocationFilter.visibility != View.VISIBLE &&
                        (binding.rvCategoryApply.adapter?.itemCount == null ||
                                binding.rvCategoryApply.adapter?.itemCount == 0)
                    ) R.drawable.ic_filter else R.drawable.ic_filter_applied
                )
            }
        } catch (_: Exception) {
        }
        // The ids are sent as the list's string form, for example ids 3 and 7 become "[3, 7]";
        // with no ids the parameter is null.
        val categoryIds = mutableListOf<Int>()
        selectedCategories?.forEach {
            categoryIds.add(it.id)
        }
        // The chosen place goes over as a JSON object, or null when no location filter is set.
        var placeDetailsString = ""
        if (placeDetails != null) {
            placeDetailsString = Gson().toJson(placeDetails)
        }
        // Asks for 10 items per page; the result arrives through allFundraiserLiveData.
        communitiesViewModel.getFundraiser(
            queryParams,
            pageNumber,
            10,
            createdByMe,
            servedByMe,
            if (categoryIds.isNotEmpty()) categoryIds.toString() else null,
            if (placeDetails != null) placeDetailsString.toString() else null
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_foundation

    /**
     * Categories are fetched again on every resume, so foundationCategories reflects the latest
     * server list when the sheet opens.
     */
    override fun onResume() {
        super.onResume()
        categoriesViewModel.getCommunityCategories(
            queryParams,
            categoryType,
            10
        )
        // The activity's shared create button is rebound on each resume, so this fragment takes it
        // over while it is in front.
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).binding.ibCreatePost
                .setOnClickListener(FundraiserFragmentClickListener(this, 0))
        }
        val parentFragment1 = parentFragment
        // Expects the parent to be a CommunitiesFragment, whose own parent is the CharityFragment
        // that owns the header's filter and notification icons.
        if (parentFragment1 is CommunitiesFragment) {
            val communitiesFragment = parentFragment1
            val parentFragment2 = communitiesFragment.parentFragment

            val mainFragment = parentFragment2 as CharityFragment
            ivFilter = mainFragment.mBinding.layoutHeaderItem.imgFilter
            mainFragment.mBinding.layoutHeaderItem.imgNotification.setOnClickListener(
                FundraiserFragmentClickListener(
                    this, 1
                )
            )
            ivFilter.setOnClickListener(FundraiserFragmentClickListener(this, 2))
        }
    }

    /**
     * Wires observers before the first load so that no response is missed, then picks the data
     * source: passed bookmarks, the network, or the offline cache.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAllFoundationBinding
        (activity as HomeActivity).setFundraiserReceivedListener(this)
        (binding.rvFoundation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //Response Handling
        communitiesViewModel.allFundraiserLiveData.observe(this) {
            this.binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
            handleResponseData(it)
        }

        // Same handling as the categories observer below; either one storing categories can open a
        // sheet that was waiting for them.
        foundationViewModel.foundationCategoryLiveData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    setCategories(it.data?.result?.foundationCategories)
                    // A filter tap made before categories existed sets pendingFilterOpen, and the
                    // sheet opens here once and then clears the flag.
                    if (pendingFilterOpen) {
                        pendingFilterOpen = false
                        showFilterSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }

        categoriesViewModel.foundationCategoryLiveData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    setCategories(it.data?.result?.foundationCategories)
                    if (pendingFilterOpen) {
                        pendingFilterOpen = false
                        showFilterSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }

        // checks from where the fragment has opened and does the operation accordingly
        if (arguments != null && requireArguments().containsKey("bookmarkData")) {
            // A passed bookmark list is shown as is, with no network request and no pagination
            // beyond what the adapter's listener may ask for.
            val bookmarkData =
                requireArguments().get("bookmarkData") as MutableList<FundraiserData>
            setupRecyclerView(bookmarkData)
        } else {
            // checking for internet connection
            if (Connectivity.isConnected(activity)) {
                pageNumber = 1
                loadFundraisers(1)
            } else {
                val savedFundraiserList =
                    preferenceHelper.get("FUNDRAISER_DATA")
                // Offline with a cached first page, that page is shown; offline without one, the
                // no-internet state is shown.
                if (savedFundraiserList.isNotEmpty()) {
                    setupRecyclerView(
                        Gson().fromJson(
                            savedFundraiserList,
                            object : TypeToken<MutableList<FundraiserData>?>() {}.type
                        )
                    )
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                    binding.layoutNoData.txtNoDataFound.text =
                        getString(R.string.no_internet_connection)
                }
            }
        }

        binding.tvFilter.setOnClickListener(FundraiserFragmentClickListener(this, 3))
        binding.tvLocationFilter.setOnClickListener(FundraiserFragmentClickListener(this, 4))
        // Mix Panel
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FUNDRAISER)

        // Swipe to refresh fundraisers
        this.binding.swipeRefresh.setOnRefreshListener {
            // The spinner stops at once; the first page's progress shows instead.
            this.binding.swipeRefresh.isRefreshing = false
            // A pull resets to page 1, which also clears lastPageReached inside loadFundraisers.
            pageNumber = 1
            loadFundraisers(1)

        }
    }

    /**
     * Hides the grid and shows the no-data layout with its "add a fundraiser" prompt, with the
     * button itself kept hidden.
     */
    private fun showEmptyState() {
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_fundraiser_not_found)
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.btnEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtEnterDetails.text = getString(R.string.add_a_fundraiser_click)
        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Builds a new sheet each time, seeded with the current filters so that it opens showing what
     * is already applied; the choices come back through onFilterDoneClick on this fragment.
     */
    internal fun showFilterSheet() {
        val bundle = FilterBottomFragment.getInstance(
            headerMapResponse = queryParams,
            layoutFilterCretedBy = true,
            filterByCategory = true,
            layoutFilterServed = false,
            layoutNok = false,
            createdByMeFilter = createdByMe,
            servedByMeFilter = servedByMe,
            nokFilterIn = 0,
            location = locationText,
            address = address ?: "",
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            placeId = placeId ?: "",
            categoriesList = foundationCategories?.toMutableList(),
            selectedCategoriesList = selectedCategories,
        )
        filterBottomSheet = bundle
        filterBottomSheet.setUpCallBackForFragments(this)
        if (!filterBottomSheet.isVisible) {
            filterBottomSheet.show(
                requireActivity().supportFragmentManager,
                FilterBottomFragment.TAG
            )
        }
    }

    /**
     * Shares the selectedCategories list itself with the chip adapter rather than a copy, and chip
     * taps come back through onSelectionListener(category).
     */
    private fun setupCategoryAdapter() {
        categorySelectionAdapter = SelectedFilterCategoryAdapter(selectedCategories!!, this)
        binding.rvCategoryApply.adapter = categorySelectionAdapter
    }

    /**
     * Each call replaces the adapter and the layout manager, so the grid always shows just the
     * given list, and a pagination listener is attached to the new layout manager.
     */
    private fun setupRecyclerView(fundraiserList: MutableList<FundraiserData>) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).hideProgress()
        }
        fundraiserAdapter = FundraiserAdapter(
            fundraiserList,
            object : FundraiserItemClick {
                override fun onBookmarkClick(
                    position: Int?, id: Int?, isBookMarked: Int?
                ) {
                    // A null flag counts as bookmarked. For example, a flag of 1 sends "0" and
                    // marks the row unbookmarked at once, without waiting for the server.
                    val isBookmark = (isBookMarked == null || isBookMarked != 0)
                    communitiesViewModel.addRemoveFundraiserBookMark(
                        queryParams,
                        id!!, if (isBookmark) "0" else "1"
                    )
                    fundraiserAdapter.updateBookmarkData(
                        !isBookmark, position!!
                    )
                }

                override fun onFundraiserClick(data: FundraiserData, position: Int) {
                    // Marks that a detail screen is open; the item and its position go along so
                    // the result callback can refer to the same row.
                    returningFromDetail = true
                    detailLauncher.launch(
                        Intent(
                            requireActivity(), FundraiserDetailActivity::class.java
                        ).apply {
                            putExtra("FUNDRAISER_DATA", data)
                            putExtra("POSITION", position)
                        })
                }
            },
        )
        binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvFoundation.adapter = fundraiserAdapter
        binding.rvFoundation.addOnScrollListener(
            object : PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {
                override fun isLastPage(): Boolean {
                    return lastPageReached
                }

                override fun isLoading(): Boolean {
                    return loading
                }

                // Runs only when isLastPage and isLoading both return false; the page number is
                // raised before the request so handleResponseData can roll it back on error.
                override fun onLoadMore() {
                    loading = true
                    pageNumber++
                    loadFundraisers(pageNumber)
                    binding.mkLoader.visibility = View.VISIBLE
                }
            }
        )
    }

    private fun showFundraiserList() {
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
    }

    /**
     * Copies the sheet's choices into the fragment's fields and reloads from page 1. When location
     * is empty, the earlier location fields and placeDetails keep their values.
     */
    override fun onFilterDoneClick(
        createdByMe: Int, servedByMe: Int, nok: Int, location: String, address: String,
        latitude: Double, longitude: Double, placeId: String,
        categoriesSelectedLit: MutableList<FoundationCategories>, isAssignedToMe: Int
    ) {
        MixPanelUtility.filterApplyEvent(MixPanelConstant.COMMUNITY)
        if (!TextUtils.isEmpty(location)) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.locationText = location
            this.binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            // The lookup asks for up to 10 addresses and takes the first postal code it finds; an
            // IOException yields no addresses, and postalCode then keeps its earlier value.
            val addressList = try {
                Geocoder(requireActivity(), Locale.getDefault()).getFromLocation(
                    latitude, longitude, 10
                ) as List<Address?>?
            } catch (e: IOException) {
                emptyList()
            }
            if (!addressList.isNullOrEmpty()) {
                for (i in addressList.indices) {
                    if (addressList[i]?.postalCode != null) {
                        postalCode = addressList[i]?.postalCode
                        break
                    }
                }
            }
            this.placeId = placeId
            // This object is what loadFundraisers serialises as the place parameter.
            placeDetails = PlaceDetails(
                placeId, latitude, longitude,
                location, this.address, postalCode
            )
        }
        this.createdByMe = createdByMe
        this.servedByMe = servedByMe
        // The sheet's list replaces the current selection outright, and the chips are rebuilt from
        // it, so a selection emptied in the sheet leaves no chip.
        selectedCategories = categoriesSelectedLit
        setupCategoryAdapter()
        // This check leaves out categories; loadFundraisers sets the icon again right after,
        // taking the chips into account.
        val shouldEnableClear =
            this.createdByMe != 1 && this.servedByMe != 1 && TextUtils.isEmpty(address)
                    && TextUtils.isEmpty(location)
        ivFilter.setImageResource(
            if (shouldEnableClear) R.drawable.ic_filter else R.drawable.ic_filter_applied
        )
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
        pageNumber = 1
        loadFundraisers(1)
    }


    /**
     * Called from a chip tap: it removes a selected category and reloads page 1, and it does
     * nothing for a category that is not selected.
     */
    override fun onSelectionListener(category: FoundationCategories) {
        if (selectedCategories != null && selectedCategories!!.contains(category)) {
            selectedCategories?.remove(category)
            categorySelectionAdapter.removeItemFromSelection(category)
            pageNumber = 1
            loadFundraisers(1)
        }
    }

    /**
     * Called while choosing in the sheet: any entry with the same id is dropped first, so a
     * selected id appears only once, and no reload happens here.
     */
    override fun onSelectionListener(category: FoundationCategories, isSelected: Boolean) {
        selectedCategories?.removeIf { it.id == category.id }
        if (isSelected) selectedCategories?.add(category)
    }

    override fun onPause() {
        super.onPause()
        if (returningFromDetail) {
            returningFromDetail = false
        }
    }

    /**
     * After an update elsewhere, this reloads the first page and posts an empty
     * "FundraiserFragment" result so that listeners on that key can refresh too.
     */
    override fun onUpdateFundraiser() {
        pageNumber = 1
        loadFundraisers(1)
        setFragmentResult("FundraiserFragment", Bundle())
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }

    /**
     * The stored list seeds the sheet's category choices in showFilterSheet; null leaves the sheet
     * with none.
     */
    fun setCategories(categories: List<FoundationCategories>?) {
        foundationCategories = categories
    }
}
