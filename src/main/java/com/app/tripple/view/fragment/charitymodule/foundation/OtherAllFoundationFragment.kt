/*
 * Shows foundations in a two-column grid in one of two modes, chosen once from the arguments. If
 * the arguments hold "bookmarkData", the grid starts from that list and reloads through
 * OtherProfileViewModel's bookmarked-foundations request for the user id in the arguments.
 * Otherwise it pages through the full list from FoundationsViewModel, filtered by the applied
 * categories and an optional place, and caches page 1 in preferences for offline start-up. The
 * pagination flag picks loadBookmarkedFoundations or loadFoundations on every reload path: swipe
 * refresh, location chip, filter sheet, chip removal, activity results and fragment results. The
 * page, isLoading and lastPageReached fields are shared between the LiveData observers and the
 * PaginationListener, and ivFilter is only assigned in onResume.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import app.click.foundation.OtherAllFoundationClickListener
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.tripple.R
import com.app.tripple.adapter.AllFoundationAdapter
import com.app.tripple.adapter.RecyclerItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentOtherUserFoundationBinding
import com.app.tripple.listeners.FoundationListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.FoundationsViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.compose.ComposeUtils
import java.io.IOException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives callbacks from its adapters and the filter sheet through the interfaces it implements.
 * Each callback either reloads from page 1 or updates one bookmark row in place.
 */
class OtherAllFoundationFragment : BaseFragment<FragmentOtherUserFoundationBinding>(),
    RemoveCategorySelectionListener,
    RecyclerItemClick, FilterBottomClickListener, FoundationListener {
    /**
     * A new sheet is built on every showFilterSheet call and stored here, replacing the previous
     * one.
     */
    private lateinit var filterBottomSheet: FilterBottomFragment
    /**
     * Set when the filter icon is tapped before categories have arrived; the category observer
     * opens the sheet once they load and clears the flag.
     */
    internal var showFilterOnLoad = false
    /**
     * Set true once the adapter's item count reaches the server's total; reset only by
     * loadFoundations for page 1, and returned to the PaginationListener through isLastPage.
     */
    private var lastPageReached = false
    /**
     * True from onLoadMore until a success response arrives, and returned to the
     * PaginationListener through isLoading.
     */
    private var isLoading: Boolean = false
    /**
     * False in bookmark mode and true for the full list; assigned once in onViewsInitialized and
     * consulted by every reload path to pick the request.
     */
    var pagination: Boolean = false
        private set
    /**
     * Replaced each time setupFoundationAdapter runs, which happens for the arguments list, the
     * offline cache and every non-empty page 1.
     */
    internal var foundationAdapter: AllFoundationAdapter? = null
    internal var bookmarkData: MutableList<FoundationData>? = null
    /**
     * One-based page counter; every full reload sets it to 1 first, and onLoadMore increments it.
     */
    internal var page: Int = 1
    /**
     * Categories are always requested from page 1, ten at a time.
     */
    private val categoryPage: Int = 1
    var categories: List<FoundationCategories>? = null
    /**
     * Categories actually sent with requests and shown as chips in rvCategoryApply;
     * onFilterDoneClick merges the sheet's selection into it.
     */
    private var appliedCategories: MutableList<FoundationCategories>? = mutableListOf()
    /**
     * The sheet's latest selection, passed back into the sheet to prefill it.
     */
    private var selectedCategories: MutableList<FoundationCategories>? = mutableListOf()
    /**
     * placeId, address, location, latitude and longitude hold the last location picked in the
     * sheet and are passed back to prefill it.
     */
    internal var placeId: String = ""
    internal var address: String = ""
    private var location: String = ""
    private var postalCode: String? = ""
    internal lateinit var fragmentBinding: FragmentOtherUserFoundationBinding
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    private lateinit var categorySelectionAdapter: SelectedFilterCategoryAdapter
    private lateinit var ivFilter: ImageView
    /**
     * Non-null while a location filter is set; loadFoundations sends it as JSON and drops it once
     * the location chip is hidden.
     */
    internal var placeDetails: PlaceDetails? = null

    private val profileViewModel by viewModel<OtherProfileViewModel>()
    private val foundationsViewModel by viewModel<FoundationsViewModel>()
    internal val communitiesViewModel by viewModel<CommunitiesViewModel>()

    /**
     * Runs when FoundationDetailActivity returns; only RESULT_OK reloads the grid from page 1.
     */
    private val foundationDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                page = 1
                foundationAdapter?.clearData()
                // The adapter is cleared first so that, in bookmark mode, the appended response
                // replaces the old rows instead of following them.
                if (!pagination) loadBookmarkedFoundations(page)
                else loadFoundations(page)
            }
        }

    // Registered with the fragment but never launched from here
    private val createFoundationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                page = 1
                foundationAdapter?.clearData()
                if (!pagination) loadBookmarkedFoundations(page)
                else loadFoundations(page)
            }
        }

    /**
     * Built when the fragment is constructed, so the access token is read once; every request in
     * this class passes this map.
     */
    internal val queryParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    companion object {
        // This field is shared by every instance and holds the id from the most recent
        // getInstance call; loadBookmarkedFoundations prefers the "otherUserId" argument.
        private var otherUserId = 0
        // A null id becomes 0. The id goes both into the arguments, which survive recreation, and
        // into the shared companion field.
        fun getInstance(otherUserId: Int?): OtherAllFoundationFragment {
            this.otherUserId = otherUserId ?: 0
            return OtherAllFoundationFragment().apply {
                arguments = Bundle().also {
                    it.putInt("otherUserId", otherUserId ?: 0)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_other_user_foundation

    /**
     * Registers the observers before the first request is made. It then picks the mode, requests
     * categories, wires the refresh controls and sets up the grid and its paging.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        fragmentBinding = binding as FragmentOtherUserFoundationBinding
        fragmentBinding.mkLoader.visibility = View.INVISIBLE
        (binding.rvFoundation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // This listener reloads the full list only. In bookmark mode the full list would replace
        // the bookmarks; onUpdateFoundation, which sends this key too, reloads them itself.
        setFragmentResultListener("AllFoundationFragment") { _, _ ->
            if (!pagination) return@setFragmentResultListener
            page = 1
            loadFoundations(page)
        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALL_FOUNDATION)

        // Handles every response of the full-list request. The empty-state text and icon are reset
        // first, because the offline path may have switched them to the no-internet message.
        foundationsViewModel.allFoundationsLiveData.observe(viewLifecycleOwner) {
            binding.layoutNoData.txtNoDataFound.text =
                getString(R.string.foundation_not_found)
            binding.layoutNoData.imgNoData.setImageResource(
                R.drawable.ic_no_result
            )
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    // Only the first page blocks the screen with the activity's progress; later
                    // pages rely on mkLoader, which onLoadMore makes visible.
                    if (page == 1) {
                        (activity as BaseActivity<*>).showProgress()
                    }
                }
                ApiResponse.Status.SUCCESS -> {
                    val response = it.data?.result
                    response?.data?.let { data ->
                        if (requireActivity() is BaseActivity<*>) {
                            (activity as BaseActivity<*>).hideProgress()
                        } else {
                            (activity as FragmentActivity).hideProgress()
                        }
                        isLoading = false
                        binding.mkLoader.visibility = View.INVISIBLE
                        if (data.isNotEmpty()) {
                            // Page 1 rebuilds the adapter and overwrites the offline cache. Later
                            // pages are appended and the adapter's loading row is removed.
                            if (page == 1) {
                                if (data.size == 0) showEmptyState() else showFoundationList()
                                // Only page 1 is cached; the offline branch in onViewsInitialized
                                // reads this key back.
                                preferenceHelper.put(
                                    "ALL_FOUNDATION_DATA",
                                    Gson().toJson(data)
                                        .toString()
                                )
                                setupFoundationAdapter(data)
                            } else {
                                foundationAdapter?.let { foundationAdapter ->
                                    foundationAdapter.addNextPageData(data)
                                    binding.mkLoader.visibility = View.INVISIBLE
                                    if (foundationAdapter.isLoaderVisible()) {
                                        foundationAdapter.removeLoading()
                                        binding.mkLoader.visibility = View.INVISIBLE
                                    }
                                }
                            }
                            // With a total of 23 and pages of 10, the third page brings the item
                            // count to 23, so 23 >= 23 sets lastPageReached and paging stops.
                            foundationAdapter?.let { foundationAdapter ->
                                if (foundationAdapter.itemCount >= response?.total!!) {
                                    lastPageReached = true
                                }
                            }
                        } else {
                            // An empty page shows the empty state only when nothing is listed yet;
                            // an empty later page keeps the rows already shown.
                            if (page == 1 || foundationAdapter == null || foundationAdapter!!.itemCount == 0) {
                                showEmptyState()
                            } else {
                                showFoundationList()
                            }

                            foundationAdapter?.let { foundationAdapter ->
                                if (foundationAdapter.isLoaderVisible()) {
                                    foundationAdapter.removeLoading()
                                    binding.mkLoader.visibility =
                                        View.INVISIBLE
                                }
                            }
                        }
                    }
                }
                // On failure the loading row and both progress indicators are cleared. Only codes
                // 500 and 400 are shown to the user; other errors are silent.
                ApiResponse.Status.ERROR -> {
                    foundationAdapter?.let {
                        if (it.isLoaderVisible()) {
                            binding.mkLoader.visibility =
                                View.INVISIBLE
                            it.removeLoading()
                        }
                    }
                    if (requireActivity() is BaseActivity<*>) {
                        (activity as BaseActivity<*>).hideProgress()
                    } else {
                        (activity as FragmentActivity).hideProgress()
                    }

                    if (it.error?.code == 500 || it.error?.code == 400) ComposeUtils.showResponseError(
                        it,
                        AppUtils,
                        requireActivity()
                    )
                }
                else -> {}
            }
        }

        // Applies a single foundation's bookmark change sent under "alldata". Any exception, such
        // as a missing adapter or a bundle value of another type, is caught and the result is
        // ignored.
        setFragmentResultListener("alldata") { _, bundle ->
            try {
                val data = bundle.get("foundation") as FoundationData
                foundationAdapter!!.updateBookmarkData(data)
            } catch (e: Exception) {
            }
        }


        // A successful create request reloads page 1 in whichever mode is active.
        foundationsViewModel.createFoundationLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    page = 1
                    foundationAdapter?.clearData()
                    if (!pagination) loadBookmarkedFoundations(page)
                    else loadFoundations(page)
                }
                else -> {}
            }
        }
        // Loads the categories offered in the filter sheet.
        communitiesViewModel.foundationCategoryLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // A null result leaves categories null, so the next filter tap requests them
                    // again instead of opening the sheet.
                    categories = it.data?.result?.foundationCategories
                    if (showFilterOnLoad) {
                        showFilterOnLoad = false
                        showFilterSheet()
                    }
                }
                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }

        // Observed with the view lifecycle as owner, so this observer stays registered for the
        // fragment view's lifetime.
        profileViewModel.profileBookMarkedDetails.observe(viewLifecycleOwner) {
            // Handles the bookmarked-foundations response. A null wrapper or status falls to the
            // else branch, which shows the generic error toast.
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    (activity as FragmentActivity).hideProgress()
                    isLoading = false
                    val result = it.data!!.result
                    // Appends to the existing adapter. Callers clear it first for page 1, so a
                    // refresh replaces the list; in bookmark mode the adapter already exists from
                    // the arguments list.
                    foundationAdapter!!.addNextPageData(
                        result.foundations.data as MutableList<FoundationData>
                    )
                }
                ApiResponse.Status.ERROR -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    (activity as FragmentActivity).hideProgress()
                    // Codes 500, 400 and 401 get the detailed response error; any other error code
                    // gets the generic toast.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) ComposeUtils.showResponseError(
                        it,
                        AppUtils,
                        requireActivity()
                    )
                    else AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        // The presence of "bookmarkData" in the arguments selects bookmark mode; in that mode
        // nothing is fetched now and the passed list is shown as is.
        if (arguments != null && requireArguments().containsKey("bookmarkData")) {
            pagination = false
            bookmarkData =
                requireArguments().get("bookmarkData") as MutableList<FoundationData>
            // An empty list still gets an adapter, so later bookmark reloads have something to
            // append to.
            if (bookmarkData.isNullOrEmpty()) showEmptyState() else {
                binding.layoutNoData.layoutNoData.visibility = View.GONE
                binding.rvFoundation.visibility = View.VISIBLE
            }
            page = 1
            setupFoundationAdapter(bookmarkData!!)
        } else {
            pagination = true
            // Online, page 1 is fetched. Offline, the grid is built from the cached page 1 JSON,
            // or the no-internet message is shown when no cache exists.
            if (Connectivity.isConnected(activity)) {
                loadFoundations(page)
            } else {
                // Offline: fall back to the last cached list
                val data = preferenceHelper.get("ALL_FOUNDATION_DATA")
                if (data.isEmpty()) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.layoutNoData.imgNoData.setImageResource(
                        R.drawable.ic_internet
                    )
                    binding.layoutNoData.txtNoDataFound.text =
                        getString(R.string.no_internet_connection)
                } else {
                    // The TypeToken keeps the generic element type, so Gson builds FoundationData
                    // objects rather than maps.
                    setupFoundationAdapter(
                        Gson().fromJson(
                            data, object : TypeToken<MutableList<FoundationData>>() {}
                                .type
                        )
                    )
                }
            }
        }

        // Categories are requested up front in both modes, so the filter icon can usually open the
        // sheet at once.
        communitiesViewModel.getCommunityCategories(
            queryParams, categoryPage, 10
        )

        // Tapping the location chip hides it, and that hiding is what removes the location filter:
        // loadFoundations clears placeDetails whenever the chip is not shown.
        binding.tvLocationFilter.setOnClickListener {
            fragmentBinding.tvLocationFilter.visibility = View.GONE
            page = 1
            foundationAdapter?.clearData()
            if (!pagination) loadBookmarkedFoundations(page)
            else loadFoundations(page)
        }
        // The swipe spinner is stopped at once; loading progress then comes from the activity
        // progress or mkLoader.
        binding.swipeRefresh.setOnRefreshListener {
            fragmentBinding.swipeRefresh.isRefreshing = false
            page = 1
            foundationAdapter?.clearData()
            if (!pagination) loadBookmarkedFoundations(page)
            else loadFoundations(page)
        }
        binding.rvFoundation.visibility = View.VISIBLE
        binding.rvFoundation.layoutManager =
            GridLayoutManager(
                requireActivity(),
                2
            )
        // onLoadMore advances the page and shows mkLoader at the bottom; the two overrides hand
        // this fragment's flags to the listener.
        binding.rvFoundation.addOnScrollListener(object :
                PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {
                override fun onLoadMore() {
                    isLoading = true
                    // Bookmark mode advances the page too, and the bookmark observer appends
                    // whatever that page returns.
                    page += 1
                    if (!pagination) loadBookmarkedFoundations(page)
                    else loadFoundations(page)
                    binding.mkLoader.visibility = View.VISIBLE
                }

                override fun isLastPage(): Boolean {
                    return lastPageReached
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }
            })
    }

    /**
     * Requests one page of the full list, ten per page, with the current category and location
     * filters.
     */
    internal fun loadFoundations(page: Int) {
        // A fresh first page re-enables paging after an earlier response reached the total.
        if (page == 1) lastPageReached = false
        if (!appliedCategories.isNullOrEmpty()) refreshCategoryAdapter()
        try {
            // On the first load from onViewsInitialized, ivFilter has not yet been assigned by
            // onResume, so the access throws and the catch skips the icon update.
            ivFilter.setImageResource(
                if (fragmentBinding.rvCategoryApply.adapter != null && fragmentBinding.rvCategoryApply.adapter!!.itemCount != 0) {
                    R.drawable.ic_filter_applied
                } else {
                    R.drawable.ic_filter
                }
            )
        } catch (exception: Exception) {
        }

        // The ids go out as List.toString text: applied categories with ids 3 and 7 give "[3, 7]",
        // and no categories give null.
        val categoryIds: MutableList<Int?> = mutableListOf()
        if (!appliedCategories.isNullOrEmpty()) {
            appliedCategories?.forEach { category ->
                categoryIds.add(category.id)
            }
        }
        // The JSON is taken before the chip check below, but a hidden chip then nulls
        // placeDetails, so null is sent in its place.
        val locationFilter = if (placeDetails != null) Gson().toJson(placeDetails) else ""

        if (!fragmentBinding.tvLocationFilter.isShown) placeDetails = null
        foundationsViewModel.getAllFoundations(
            queryParams, page, 10, "0", if (categoryIds.size != 0) {
                categoryIds.toString()
            } else {
                null
            }, if (placeDetails != null) locationFilter else null
        )
    }

    /**
     * Fetches bookmarked foundations 100 per page. The user id comes from the arguments, with the
     * companion value used only as the default when the key is missing.
     */
    internal fun loadBookmarkedFoundations(page: Int) {
        val params = mapOf("page_no" to page, "page_size" to 100)
        profileViewModel.getProfileBookMarkedDetailsResponse(
            queryParams, arguments?.getInt("otherUserId", otherUserId) ?: otherUserId, params
        )
    }

    /**
     * A non-zero isBookMarked removes the bookmark ("0"); zero adds it ("1"). The row is updated
     * immediately without waiting for the request, and only an add publishes the updated item
     * under "data".
     */
    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
        if (isBookMarked != 0) {
            foundationsViewModel.addRemoveBookMark(
                queryParams, id!!, "0"
            )
            foundationAdapter!!.updateBookmarkData(false, position!!)
        } else {
            foundationsViewModel.addRemoveBookMark(
                queryParams, id!!, "1"
            )
            setFragmentResult(
                "data", bundleOf(
                    "foundation" to foundationAdapter!!.updateBookmarkData(
                        true, position!!
                    )
                )
            )
        }
    }

    /**
     * Applies the filter sheet's choices and reloads page 1. The created-by, served-by, nok and
     * assigned flags are not used here.
     */
    override fun onFilterDoneClick(
        createdByMe: Int,
        servedByMe: Int,
        nok: Int,
        location: String,
        address: String,
        latitude: Double,
        longitude: Double,
        placeId: String,
        categoriesSelectedLit: MutableList<FoundationCategories>,
        isAssignedToMe: Int
    ) {
        MixPanelUtility.filterApplyEvent(MixPanelConstant.COMMUNITY)
        // An empty location leaves the previous location state and placeDetails unchanged; a
        // non-empty one shows the chip and rebuilds placeDetails.
        if (!TextUtils.isEmpty(location)) {
            fragmentBinding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.location = location
            fragmentBinding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            // Reverse-geocodes the chosen point synchronously for up to 10 results; an IOException
            // is treated as no results.
            val gcd = Geocoder(requireActivity(), Locale.getDefault())
            val addresses = try {
                gcd.getFromLocation(latitude, longitude, 10) as List<Address?>?
            } catch (e: IOException) {
                emptyList()
            }
            postalCode = ""
            if (!addresses.isNullOrEmpty()) {
                // Takes the postal code of the first of up to 10 geocoder results that has one; if
                // none has one, postalCode stays empty.
                for (i in addresses.indices) {
                    if (addresses[i]?.postalCode != null) {
                        postalCode = addresses[i]?.postalCode
                        break
                    }
                }
            }
            this.placeId = placeId
            // Bundles the place with the postal code found above, or an empty string if none was
            // found, for loadFoundations to send as JSON.
            placeDetails = PlaceDetails(
                placeId, latitude, longitude, location, this.address, postalCode
            )
        }

        // From here on, selectedCategories refers to the sheet's own list object.
        selectedCategories = categoriesSelectedLit as MutableList<FoundationCategories>?
        if (!categoriesSelectedLit.isNullOrEmpty()) {
            // Drops applied entries missing from the sheet's selection, then merges the selection
            // into the applied list, skipping entries already present by equals, so each category
            // is applied once.
            appliedCategories?.retainAll(categoriesSelectedLit)
            selectedCategories?.forEach {
                if (!appliedCategories.isNullOrEmpty()) {
                    if (!appliedCategories!!.contains(it)) appliedCategories!!.add(it)
                } else {
                    appliedCategories?.add(it)
                }
            }
        } else {
            // With an empty selection, applied and selected refer to the same empty list, and all
            // category chips disappear.
            appliedCategories = (selectedCategories)
        }

        refreshCategoryAdapter()
        // The icon shows as applied if any of address, location or a category selection is
        // present; only when all three are empty does it show as plain.
        ivFilter.setImageResource(
            if (TextUtils.isEmpty(address) && TextUtils.isEmpty(location) && selectedCategories.isNullOrEmpty()) {
                R.drawable.ic_filter
            } else {
                R.drawable.ic_filter_applied
            }
        )
        fragmentBinding.layoutNoData.layoutNoData.visibility = View.GONE
        fragmentBinding.rvFoundation.visibility = View.VISIBLE
        // Results are reset to page 1 in the active mode. In bookmark mode the category and
        // location choices are stored but not sent.
        page = 1
        foundationAdapter?.clearData()
        if (!pagination) loadBookmarkedFoundations(page)
        else loadFoundations(page)

    }

    /**
     * Prefills the sheet with the current location and selection. Categories are passed as a copy,
     * while selectedCategories is passed as the same list object.
     */
    internal fun showFilterSheet() {
        filterBottomSheet = FilterBottomFragment.getInstance(
            queryParams, true, false, false,
            false, false, createdByMeFilter = 0, servedByMeFilter = 0, nokFilterIn = 0, location = location,
            address = address, latitude = latitude ?: 0.0, longitude = longitude ?: 0.0,
            placeId = placeId, categoriesList = categories?.toMutableList(),
            selectedCategoriesList = selectedCategories
        )
        filterBottomSheet.setUpCallBackForFragments(this)
        // The check runs on the instance just built above.
        if (!filterBottomSheet.isVisible)
            filterBottomSheet.show(
                requireActivity().supportFragmentManager,
                FilterBottomFragment.TAG
            )
    }

    /**
     * Rebuilds the chip adapter from appliedCategories each time instead of updating it in place.
     */
    private fun refreshCategoryAdapter() {
        categorySelectionAdapter =
            SelectedFilterCategoryAdapter(appliedCategories!!, this)
        fragmentBinding.rvCategoryApply.adapter = categorySelectionAdapter
    }

    /**
     * Installs a fresh adapter over the given list, dropping the previous adapter and any rows it
     * held.
     */
    private fun setupFoundationAdapter(foundations: MutableList<FoundationData>) {
        foundationAdapter = AllFoundationAdapter(
            foundations,
            this
        )
        fragmentBinding.rvFoundation.adapter = foundationAdapter
    }

    private fun showFoundationList() {
        fragmentBinding.layoutNoData.layoutNoData.visibility = View.GONE
        fragmentBinding.rvFoundation.visibility = View.VISIBLE
    }

    /**
     * Shows the no-foundation message with the add-a-foundation text, hides the enter-details
     * button and hides the grid.
     */
    private fun showEmptyState() {
        fragmentBinding.layoutNoData.txtNoDataFound.text =
            getString(R.string.foundation_not_found)
        fragmentBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        fragmentBinding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        fragmentBinding.layoutNoData.btnEnterDetails.visibility = View.GONE
        fragmentBinding.layoutNoData.txtEnterDetails.text =
            getString(R.string.add_a_foundation_click)
        fragmentBinding.rvFoundation.visibility = View.GONE
    }

    /**
     * Opens the detail screen with the foundation under the extra "1" and its row position. The
     * detail screen's RESULT_OK is handled by foundationDetailLauncher.
     */
    override fun onFoundationClick(data: FoundationData, position: Int) {
        val intent = Intent(requireActivity(), FoundationDetailActivity::class.java)
        intent.putExtra("1", data)
        intent.putExtra("POSITION", position)
        foundationDetailLauncher.launch(intent)
    }

    /**
     * Header listeners are set again on every resume; because setOnClickListener replaces the
     * previous listener, the fragment resumed last handles these taps.
     */
    override fun onResume() {
        super.onResume()
        if (parentFragment is FoundationsFragment) {
            // The filter and notification icons live in the header of the enclosing CharityFragment
            ivFilter =
                ((parentFragment as FoundationsFragment).parentFragment as CharityFragment)
                    .mBinding.layoutHeaderItem.imgFilter
            ivFilter.setOnClickListener {
                // Without categories, the tap requests them and sets showFilterOnLoad, so the
                // category observer opens the sheet once they arrive.
                if (categories == null) {
                    showFilterOnLoad = true
                    communitiesViewModel.getCommunityCategories(queryParams, categoryPage, 10)
                } else {
                    showFilterSheet()
                }
            }

            ((parentFragment as FoundationsFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgNotification.setOnClickListener(OtherAllFoundationClickListener(this, 1))
        }
        // The create button is rebound only when the host is HomeActivity.
        if (requireActivity() is HomeActivity)
            (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(OtherAllFoundationClickListener(this, 2))
    }

    /**
     * A chip tap takes the category out of both lists and the chip adapter, then reloads page 1;
     * categories that are not applied are ignored.
     */
    override fun onSelectionListener(category: FoundationCategories) {
        if (appliedCategories?.contains(category) == true) {
            selectedCategories?.remove(category)
            appliedCategories?.removeIf { item -> item == category }
            categorySelectionAdapter.removeItemFromSelection(category)
            page = 1
            foundationAdapter?.clearData()
            if (!pagination) loadBookmarkedFoundations(page)
            else loadFoundations(page)
        }
    }

    /**
     * Reloads page 1 in the active mode, then notifies both the MyFoundationFragment and
     * AllFoundationFragment keys. This fragment also listens on the AllFoundationFragment key, so
     * in full-list mode it reloads again.
     */
    override fun onUpdateFoundation(foundationId: Int) {
        page = 1
        foundationAdapter?.clearData()
        if (!pagination) loadBookmarkedFoundations(page)
        else loadFoundations(page)
        setFragmentResult("MyFoundationFragment", Bundle())
        setFragmentResult("AllFoundationFragment", Bundle())
    }
}
