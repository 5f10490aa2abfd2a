/*
 * Shows a paged two-column grid of communities from an activity-scoped CommunitiesViewModel and
 * lets the user narrow it with flag, location and category filters chosen in a bottom sheet.
 * fetchCommunities first syncs the filter labels, chips and icon with the current filter state,
 * then asks the view model for a page. The allCommunitiesLiveData observer replaces the rows on
 * page 1 or appends them on later pages, caches the page as JSON in preferences, and toggles the
 * empty state. Every reload path resets page to 1 and clears the adapter before fetching. Offline,
 * the cached page is shown instead.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import app.charity.callbacks.CommunityClickListener
import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.tripple.R
import com.app.tripple.adapter.AllCommunitiesAdapter
import com.app.tripple.adapter.CategorySelectionListener
import com.app.tripple.adapter.CommunitiesItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentAllFoundationBinding
import com.app.tripple.listeners.CommunityListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.app.tripple.utility.ApiErrorHandler as ApiErrorHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

/**
 * The implemented listener interfaces route callbacks here from the grid adapter, the category
 * chip adapter, the filter sheet and HomeActivity.
 */
class CommunityServicesFragment : BaseFragment<FragmentAllFoundationBinding>(),
    CategorySelectionListener, RemoveCategorySelectionListener, FilterBottomClickListener, CommunitiesItemClick,CommunityListener {

    private lateinit var binding: FragmentAllFoundationBinding
    /**
     * Built only in onFilterDoneClick when a location is chosen; fetchCommunities sends it as
     * JSON, and null means no location filter.
     */
    internal var placeDetails: PlaceDetails? = null
    /**
     * Set when the filter icon is tapped before categories have loaded; a category observer clears
     * it and opens the sheet once categories arrive.
     */
    internal var openFilterPending = false
    private lateinit var filterBottomSheet: FilterBottomFragment
    private lateinit var filterIcon: ImageView
    /**
     * Set by onLoadMore and reset only in the SUCCESS branch, after the response data proved
     * non-null; PaginationListener reads it through isLoading to hold back further page requests.
     */
    private var loading = false
    /**
     * The three flags hold 0 or 1 and are sent to the server unchanged; when several are 1,
     * fetchCommunities labels created, then served, then assigned.
     */
    internal var filterServedByMe = 0
    internal var filterCreatedByMe = 0
    internal var filterAssignedToMe = 0
    private var detailOpened = false

    /**
     * Null or empty makes the filter icon defer opening the sheet through openFilterPending.
     */
    internal var foundationCategories: MutableList<FoundationCategories>? = null
    /**
     * Filled from the "bookmarkData" argument; when it is present, the first network fetch is
     * skipped.
     */
    internal var bookmarkedData: MutableList<CommunitiesData>? = null
    internal var communitiesAdapter: AllCommunitiesAdapter? = null
    private var categorySelectionAdapter: SelectedFilterCategoryAdapter? = null

    private val sharedViewModel: CommunitiesViewModel by sharedViewModel()

    /**
     * One-based page number: onLoadMore increments it and every reload resets it to 1. The
     * observer uses page == 1 to decide between replacing and appending rows, and whether to show
     * the blocking progress.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_foundation
    }

    /**
     * Wires the observers, builds the adapter and picks the first data source: arguments, then
     * network, then the preference cache.
     */
    override fun onViewsInitialized(mBinding: ViewDataBinding, view: View) {
        this.binding = mBinding as FragmentAllFoundationBinding

        /**
         * Registers this fragment to be notified when a community gets updated
         * */

        (activity as HomeActivity).setCommunityReceivedListener(this)

        (binding.rvFoundation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COMMUNITY_SERVICE)

        // Bound to viewLifecycleOwner, so it detaches with the view. The empty-state image and
        // text are reset on every emission because the offline path replaces them with the
        // internet message.
        sharedViewModel.allCommunitiesLiveData.observe(viewLifecycleOwner) { response ->
            binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
            binding.layoutNoData.txtNoDataFound.text =
                getString(R.string.community_service_not_found)
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    // Only the first page blocks with the activity progress; later pages rely on
                    // mkLoader, which onLoadMore shows.
                    if (page == 1) {
                        (activity as BaseActivity<*>).showProgress()
                    }
                    return@observe
                }

                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.GONE
                    (activity as BaseActivity<*>).hideProgress()

                    // A missing response, result or data returns here and leaves the rows, the
                    // visibility and the loading flag as they were.
                    val resp = response.data ?: return@observe
                    var result = resp.result ?: return@observe
                    val data = result.data ?: return@observe
                    loading = false
                    // Example: page 1 with 60 rows clears the adapter and adds 60; page 2 then
                    // appends its rows after them.
                    if (data.isNotEmpty()) {
                        if (page == 1) {
                            communitiesAdapter?.clearData()
                            if (data.size == 0) {
                                showEmptyState()
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundation.visibility = View.VISIBLE
                            }
                        }
                        // Each successful page overwrites the cache, so after scrolling to page 3
                        // the offline fallback shows only page 3's rows.
                        val savedList = Gson().toJson(data).toString()
                        preferenceHelper.put("COMMUNITY_SERVICE_DATA", savedList)
                        // Later pages are appended; page 1 replaces the list (cleared above), so the
                        // shared view model's last answer, handed to a new observer, doesn't pile up.
                        communitiesAdapter?.addNextPageData(data)
                    } else if (page == 1) {
                        showEmptyState()
                    } else if (communitiesAdapter != null && communitiesAdapter!!.itemCount != 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvFoundation.visibility = View.VISIBLE
                    } else {
                        showEmptyState()
                    }
                    return@observe
                }

                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    // Only codes 400 and 500 surface the server's error message; other error codes
                    // only adjust visibility.
                    val code = response.error?.code
                    if (code == 500 || code == 400) {
                        ApiErrorHelper.showApiError(response, AppUtils, requireActivity())
                    }
                    binding.mkLoader.visibility = View.GONE
                    // With a null adapter this branch falls through to the showEmptyState call
                    // after the when.
                    if (communitiesAdapter != null) {
                        if (communitiesAdapter?.itemCount != 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvFoundation.visibility = View.VISIBLE
                        } else {
                            showEmptyState()
                        }
                        return@observe
                    }
                }

                else -> {
                    // Any other status shows the current rows or the empty state, then a generic
                    // server-error toast.
                    binding.mkLoader.visibility = View.GONE
                    if (communitiesAdapter != null) {
                        if (communitiesAdapter?.itemCount != 0) {
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            binding.rvFoundation.visibility = View.VISIBLE
                        } else {
                            showEmptyState()
                        }
                    } else {
                        showEmptyState()
                    }
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                    return@observe
                }
            }
            // Reached only from the ERROR branch when communitiesAdapter is null, since every
            // other branch returns first.
            showEmptyState()
        }

        // Both category observers do the same work: store the categories and open the filter sheet
        // if a tap is waiting. They observe with the fragment's own lifecycle rather than the
        // view's.
        fragmentViewModel.foundationCategoryLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                   (activity as BaseActivity<*>).showProgress()
                    return@observe
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val data = response.data?.result?.foundationCategories
                    setCategories(data)
                    if (openFilterPending) {
                        openFilterPending = false
                        showFilterSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                    return@observe
                }
            }
        }

        // This is the view model that onResume asks for categories, so each resume can both
        // refresh the list and open a pending sheet.
        categoryViewModel.foundationCategoryLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                    return@observe
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val data = response.data?.result?.foundationCategories
                    setCategories(data)
                    if (openFilterPending) {
                        openFilterPending = false
                        showFilterSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                    return@observe
                }
            }
        }

        // A recreated view starts again from page 1 with an empty list.
        page = 1
        // communities is the backing list handed to the new adapter, so it must be emptied before
        // the adapter is built.
        communities.clear()
        communitiesAdapter = AllCommunitiesAdapter(communities, this)
        binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvFoundation.adapter = communitiesAdapter
        // isLastPage always returns false, so each scroll to the end requests another page; an
        // empty later page leaves the existing rows as they are.
        binding.rvFoundation.addOnScrollListener(object :
            PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {
            override fun onLoadMore() {
                loading = true
                // The page is incremented before the request, so the observer sees page > 1 and
                // appends.
                page++
                fetchCommunities(page)
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage() = false
            override fun isLoading() = loading
        })

        // The unchecked cast assumes the argument holds a list of CommunitiesData; these rows are
        // shown as-is and are removed one by one when unbookmarked in onBookmarkClick.
        if (arguments != null && requireArguments().containsKey("bookmarkData")) {
            bookmarkedData = requireArguments().get("bookmarkData") as MutableList<CommunitiesData>
            communitiesAdapter!!.addNextPageData(bookmarkedData!!)
        } else {
            if (Connectivity.isConnected(activity)) {
                fetchCommunities(page)
            } else {
                val savedData = preferenceHelper.get("COMMUNITY_SERVICE_DATA")

                // The cache holds the JSON of the last page stored by the observer; an empty
                // string means nothing has been cached yet.
                if (savedData.isNotEmpty()) {
                    val res: MutableList<CommunitiesData> =
                        Gson().fromJson(savedData, object :
                            TypeToken<MutableList<CommunitiesData>>() {}.type)
                    communitiesAdapter!!.addNextPageData(res)
                } else {
                    // The internet icon and message stay until the next list emission resets them.
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                    binding.layoutNoData.txtNoDataFound.text =
                        getString(R.string.no_internet_connection)
                }
            }
        }

        //Refresh the data when user pulls the screen
        binding.swipeRefresh.setOnRefreshListener {
            if (Connectivity.isConnected(activity)) {
                // Clearing before the fetch means page 1 replaces the list. The spinner is stopped
                // at once because the observer shows its own progress for page 1.
                page = 1
                communitiesAdapter?.clearData()
                fetchCommunities(page)
            } else {
                AppUtils.toastError(requireActivity(),getString(R.string.internet_not_conencted))
            }
            binding.swipeRefresh.isRefreshing = false
        }

        //Redirect Community filter screen
        binding.tvFilter.setOnClickListener(CommunityClickListener(this, 1))

        binding.tvLocationFilter.setOnClickListener(CommunityClickListener(this, 1))

    }

    /**
     * Syncs the filter labels, chips and icon with the current fields, then requests the given
     * page. Example: created = 1 and served = 1 shows only the created-by-me label, but both flags
     * are still sent.
     */
    internal fun fetchCommunities(page: Int) {
        when {
            filterCreatedByMe == 1 -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.text = getString(R.string.created_by_me)
            }

            filterServedByMe == 1 -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.text = getString(R.string.served_by_me)
            }

            filterAssignedToMe == 1 -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.text = getString(R.string.assign_to_me)
            }

            else -> binding.tvFilter.visibility = View.GONE
        }

        if(locationText.isNotBlank()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            binding.tvLocationFilter.text = locationText
        }else {
            binding.tvLocationFilter.visibility = View.GONE
        }

        // Runs unless the selection is a known-empty list.
        if (selectedCategories?.isEmpty() != true) {
            showSelectedCategories()
        }

        //Show the applied filter icon if any filter is active otherwise display normal filter icon
        try {
            // filterIcon is assigned in onResume only when the parent is a CommunitiesFragment, so
            // this check skips the icon otherwise. The icon shows as applied when either label is
            // visible or the chip adapter has items.
            if (::filterIcon.isInitialized) {
                val baseAdapter = binding.rvCategoryApply.adapter
                if (binding.tvFilter.isVisible || binding.tvLocationFilter.isVisible || !(baseAdapter == null || baseAdapter.itemCount == 0)) {
                    filterIcon.setImageResource(R.drawable.ic_filter_applied)
                } else {
                    filterIcon.setImageResource(R.drawable.ic_filter)
                }
            }
        } catch (exp: Exception) {
            // Updating the filter icon is not essential for loading the list
        }

        // map is used only for its side effect of adding each selected category's id.
        var filterCategoryIds =  mutableListOf<Int>().apply {
            selectedCategories?.map {
                add(it.id)
            }
        }

        val placeDetailsJson = if (placeDetails != null) Gson().toJson(placeDetails) else ""
        // Requests 60 rows per page. Category ids go as the list's string form, for example "[3,
        // 7]", or null when none are selected; the place is sent as JSON, or null when no location
        // is set.
        sharedViewModel.getAllCommunities(
            requestParams,
            page,
            60,
            "0",
            filterCreatedByMe,
            filterServedByMe,
            filterAssignedToMe,
            if (filterCategoryIds.size != 0) filterCategoryIds.toString() else null,
            if (placeDetails != null) placeDetailsJson else null
        )
    }

    /**
     * Shows the no-results layout with the add-community prompt text, hides its button and hides
     * the grid.
     */
    private fun showEmptyState() {
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.community_service_not_found)
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.btnEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtEnterDetails.text = getString(R.string.add_a_community_click)
        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Rebinds HomeActivity's create button and the header icons each time this fragment resumes,
     * and refetches categories (page categoryPage, 10 per page). The header is reached two parents
     * up, and the cast assumes a CharityFragment grandparent.
     */
    override fun onResume() {
        super.onResume()

        /**
         * Sets up the add community button to open the add community screen
         * */
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(CommunityClickListener(this, 0))
        }
        categoryViewModel.getCommunityCategories(requestParams, categoryPage, 10)
        if (parentFragment is CommunitiesFragment) {
            filterIcon = ((parentFragment as CommunitiesFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgFilter
            filterIcon.setOnClickListener {
                if (foundationCategories.isNullOrEmpty()) {
                    openFilterPending = true
                } else {
                    showFilterSheet()
                }
            }

            ((parentFragment as CommunitiesFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgNotification.setOnClickListener(CommunityClickListener(this, 2))
        }
    }

    /**
     * Stores the foundation categories fetched from server
     * */
    fun setCategories(categories: List<FoundationCategories>?){
        // A null list stays null, so the filter icon keeps deferring through openFilterPending.
        foundationCategories = categories?.toMutableList()
    }

    /**
     * Builds a new sheet from the current filter state each time, with a null latitude or
     * longitude passed as 0.0, and registers this fragment so the sheet's result reaches
     * onFilterDoneClick. It is shown on the activity's fragment manager.
     */
    fun showFilterSheet() {
        filterBottomSheet = FilterBottomFragment.getInstance(
            requestParams,
            filterByCategory = true,
            layoutFilterCretedBy = true,
            layoutFilterServed = false,
            layoutNok = false,
            layoutServedBy = true,
            createdByMeFilter = filterCreatedByMe,
            servedByMeFilter = filterServedByMe,
            nokFilterIn = 0,
            location = locationText,
            address = address,
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            placeId = placeId,
            categoriesList = foundationCategories,
            selectedCategoriesList = selectedCategories,
            assignToMe = filterAssignedToMe
        )
        filterBottomSheet.setUpCallBackForFragments(this)

        if (!filterBottomSheet.isVisible) {
            filterBottomSheet.show(requireActivity().supportFragmentManager,
                FilterBottomFragment.TAG)
        }
    }

    /**
     * isBookMarked == 0 adds the bookmark ("1"). Any other value, including null, removes it ("0")
     * and also removes the row from the grid. A null position falls back to 0, and a null id
     * throws.
     */
    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
        val header: Map<String, String> = requestParams
        if (isBookMarked != null && isBookMarked == 0) {
            sharedViewModel.addRemoveBookMark(header, id!!, "1")
            communitiesAdapter!!.updateBookmarkData(true, position ?: 0)
        } else {
            sharedViewModel.addRemoveBookMark(header, id!!, "0")
            communitiesAdapter!!.updateBookmarkData(false, position ?: 0)
            communitiesAdapter!!.removeData(position ?: 0)
        }
    }

    /**
     * Applies the sheet's choices and reloads page 1. An empty location leaves the previous
     * location fields and placeDetails unchanged.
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
        if (TextUtils.isEmpty(location).not()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.locationText = location
            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
			val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            // Asks for up to 10 addresses and keeps the first non-null postal code. An IOException
            // gives an empty list, so postalCode keeps its previous value.
            var addresses = try {
                geocoder.getFromLocation(latitude, longitude,
                    10)
            } catch (e: IOException) {
                emptyList()
            }
            if (addresses?.isNotEmpty() == true) {
                for (address in addresses) {
                    val locationPostalCode = address?.getPostalCode()
                    if (locationPostalCode != null) {
                        this.postalCode = locationPostalCode
                        break
                    }
                }
            }
            this.placeId = placeId
            placeDetails = PlaceDetails(placeId, latitude, longitude, location, this.address, postalCode)
        }
        filterCreatedByMe = createdByMe
        filterServedByMe = servedByMe
        filterAssignedToMe = isAssignedToMe
        // The sheet's list replaces the current selection.
        selectedCategories = categoriesSelectedLit
        if (!categoriesSelectedLit.isNullOrEmpty()) {
            showSelectedCategories()
        }

        // This icon check skips categories, but the fetchCommunities call below recomputes the
        // icon with the category chips included.
        if (filterCreatedByMe == 1 || filterServedByMe == 1 || filterAssignedToMe == 1 || !TextUtils.isEmpty(
                address) || !TextUtils.isEmpty(location)
        ) {
            filterIcon.setImageResource(R.drawable.ic_filter_applied)
        } else {
            filterIcon.setImageResource(R.drawable.ic_filter)
        }

        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE

        // Clearing and resetting page makes the filtered first page replace the old rows.
        page = 1
        communitiesAdapter?.clearData()
        fetchCommunities(page)
    }

    /**
     * Location state filled by onFilterDoneClick and passed back to the filter sheet; latitude and
     * longitude default to 0.0.
     */
    var address: String = ""
    var locationText: String = ""
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var placeId: String = ""
    var postalCode: String? = ""
    /**
     * Edited in place by both onSelectionListener overloads and replaced in onFilterDoneClick.
     */
    var selectedCategories: MutableList<FoundationCategories>? = ArrayList()

    /**
     * Builds a new chip adapter from the current selection on each call.
     */
    private fun showSelectedCategories() {
        categorySelectionAdapter =
            SelectedFilterCategoryAdapter(selectedCategories!!, this)
        binding.rvCategoryApply.adapter = categorySelectionAdapter
    }

    private val communities = ArrayList<CommunitiesData>()

    /**
     * Removing by id before adding keeps each category once. Example: selecting id 4 twice leaves
     * one entry, and deselecting it removes it. No fetch happens here.
     */
    override fun onSelectionListener(category: FoundationCategories, isSelected: Boolean) {
        selectedCategories?.removeIf {
            it.id == category.id
        }
        if (isSelected) {
            selectedCategories?.add(category)
        }
    }

    internal val categoryPage: Int = 1
    /**
     * Built once when the fragment object is constructed, so the access token read here is the
     * value stored at that moment.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en")

    /**
     * fragmentViewModel and categoryViewModel are separate instances scoped to this fragment,
     * unlike the activity-scoped sharedViewModel.
     */
    private val fragmentViewModel: CommunitiesViewModel by viewModel()

    internal val categoryViewModel: CommunitiesViewModel by viewModel()

    /**
     * Passes the row, its id and its position to the detail screen; an OK result reloads the list
     * through detailLauncher.
     */
    override fun onFoundationClick(data: CommunitiesData, position: Int) {
        detailOpened = true
        val intent = Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
        intent.putExtra("COMMUNITY_DATA", data)
        intent.putExtra("COMMUNITY_ID", data.id)
        intent.putExtra("POSITION", position)
        detailLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, that is, during construction, before the fragment is
     * created.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reload the list after returning from the detail screen
            page = 1
            communitiesAdapter?.clearData()
            fetchCommunities(page)
        }
    }

    init {
        // Registers a second activity result callback that reloads the list on success
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                page = 1
                communitiesAdapter?.clearData()
                fetchCommunities(page)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (detailOpened) {
            detailOpened = false
        }
    }

    override fun onSelectionListener(category: FoundationCategories) {
        // contains uses equality, so only a category present in the selection is removed from it
        // and from the chip adapter before the list reloads.
        if (selectedCategories!=null && selectedCategories!!.contains(category)) {
            // Remove category already added from the arrayList and invalidate the adapter
            // and same for categorySelectionAdapter as well
            selectedCategories?.remove(category)
            (categorySelectionAdapter as SelectedFilterCategoryAdapter).removeItemFromSelection(
                category)
            // Reload the first page with the updated filter
            page = 1
            communitiesAdapter?.clearData()
            fetchCommunities(page)
        }
    }

    /**
     * Reloads from page 1, then posts an empty fragment result under the key
     * "CommunityServicesFragment" for any listener registered on that key.
     */
    override fun onUpdateCommunity() {
        page = 1
        communitiesAdapter?.clearData()
        fetchCommunities(page)
        setFragmentResult("CommunityServicesFragment", Bundle())
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }

}
