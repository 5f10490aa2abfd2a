/*
 * Shows a paged two-column grid of foundations and lets the user narrow it by category and by a
 * picked place. onViewsInitialized registers LiveData observers and then either requests page 1
 * or, when offline, rebuilds the grid from the first page cached in preferences. Scrolling,
 * swipe-to-refresh, the filter sheet, chip removal and fragment results all end in
 * fetchFoundations, and they share the page, isLoading and lastPageReached counters with the
 * observer that applies each response. Page 1 replaces the adapter and later pages are appended.
 * ivFilter is only bound in onResume, so the code that runs before it guards its use.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.click.foundation.FoundationClickListener
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.AllFoundationAdapter
import com.app.tripple.adapter.RecyclerItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentAllFoundationBinding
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
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.fragment.NotificationFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.FoundationsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements four callback interfaces so that the adapters, the filter bottom sheet and
 * HomeActivity can call back into this fragment with clicks, chip removals, filter choices and
 * foundation updates.
 */
class AllFoundationFragment :
    BaseFragment<FragmentAllFoundationBinding>(),
    RemoveCategorySelectionListener,
    RecyclerItemClick,
    FilterBottomClickListener,
    FoundationListener {

    /**
     * Assigned at the start of onViewsInitialized; every other method reads the views through it
     * and needs that call to have run first.
     */
    internal lateinit var binding: FragmentAllFoundationBinding

    /**
     * Set when the filter icon is tapped before categories have loaded; the category observer
     * opens the sheet once they arrive and clears the flag.
     */
    internal var showFilterWhenReady = false
    private lateinit var filterBottomSheet: FilterBottomFragment

    private val foundationsViewModel: FoundationsViewModel by viewModel()
    /**
     * One-based page number. onLoadMore increments it, and an error on a load-more request rolls
     * it back by one, so a failed page 3 leaves page at 2 and the next scroll asks for 3 again.
     */
    internal var page = 1
    /**
     * Becomes true when the adapter holds at least the server's total; PaginationListener then
     * stops calling onLoadMore.
     */
    internal var lastPageReached = false
    /**
     * True from onLoadMore until a response arrives, which keeps the scroll listener from
     * requesting the same page twice.
     */
    private var isLoading = false

    internal val communitiesViewModel: CommunitiesViewModel by viewModel()
    internal var categories: List<FoundationCategories>? = null
    private lateinit var categorySelectionAdapter: SelectedFilterCategoryAdapter
    private lateinit var ivFilter: ImageView

    internal lateinit var foundationAdapter: AllFoundationAdapter
    /**
     * Built in onFilterDoneClick from the chosen place and sent to the server as JSON in
     * fetchFoundations.
     */
    internal var placeDetails: PlaceDetails?=null
    internal val communityType = 1
    internal var placeId: String? = ""
    internal var address: String? = ""
    private var location: String? = ""
    /**
     * 0.0 is the fallback passed to the filter sheet before any place has been picked.
     */
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    /**
     * Taken from the first geocoder result that has a postal code; if none has one, the value from
     * an earlier pick is kept.
     */
    private var postalCode=""
    /**
     * Built once when the fragment is constructed, so every request made by this instance sends
     * the same access token and language.
     */
    internal val queryParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_foundation
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAllFoundationBinding
        // Registers as the FoundationListener so HomeActivity can call onUpdateFoundation after a
        // foundation changes.
        if (activity is HomeActivity) {
            (activity as HomeActivity).setFoundationReceivedListener(this)
        }
        val itemAnimator: SimpleItemAnimator =
            this.binding.rvFoundation.itemAnimator as SimpleItemAnimator
        // Turning off change animations lets refreshData and updateBookmarkData redraw a single
        // card without the cross-fade of a changed item.
        itemAnimator.supportsChangeAnimations = false
        // A result posted under this key, for example from onUpdateFoundation, reloads the list
        // from page 1.
        setFragmentResultListener("AllFoundationFragment") { _, _ ->
            page = 1
            fetchFoundations(page)
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.ALL_FOUNDATION)

        // The no-data texts are reset on every emission because the offline path switches them to
        // the no-internet message and image.
        foundationsViewModel.allFoundationsLiveData.observe(viewLifecycleOwner) {
                response ->
            binding.layoutNoData.txtNoDataFound.text =
                getString(R.string.foundation_not_found)
            binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    // Only the first page shows the activity's full-screen progress; later pages
                    // show mkLoader at the bottom instead.
                    if (page == 1) {
                        (activity as BaseActivity<*>).showProgress()
                    }
                }

                ApiResponse.Status.SUCCESS -> {
                    val response = response.data
                    val responseList = response?.result?.data
                    if (responseList != null) {
                        (if (requireActivity() is BaseActivity<*>) activity as BaseActivity<*> else activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                        isLoading = false
                        binding.mkLoader.visibility = View.GONE
                        if (responseList.isNotEmpty()) {
                            // Page 1 replaces the adapter and caches its items under
                            // ALL_FOUNDATION_DATA, which the offline path at start-up reads back,
                            // so only the first page is available offline.
                            if (page == 1) {
                                if (responseList.isEmpty()) {
                                    showEmptyState()
                                } else {
                                    showFoundationList()
                                }

                                preferenceHelper.put(
                                    "ALL_FOUNDATION_DATA",
                                    Gson().toJson(responseList).toString()
                                )
                                setupFoundationAdapter(responseList)
                            } else {
                                if (::foundationAdapter.isInitialized) {
                                    foundationAdapter.addNextPageData(responseList)
                                    binding.mkLoader.visibility = View.GONE
                                    if (foundationAdapter.isLoaderVisible()) {
                                        foundationAdapter.removeLoading()
                                        binding.mkLoader.visibility = View.GONE
                                    }
                                }
                            }
                            // For example, with a total of 23, pages of 10, 10 and 3 items bring
                            // the adapter to 23 and pagination stops.
                            lastPageReached =
                                ::foundationAdapter.isInitialized && foundationAdapter.itemCount >= response?.result?.total!!
                        } else {
                            // An empty later page keeps the items already shown; an empty first
                            // page shows the empty state.
                            if (page != 1 && ::foundationAdapter.isInitialized && foundationAdapter.itemCount != 0) {
                                showFoundationList()
                            } else {
                                showEmptyState()
                            }
                            if (::foundationAdapter.isInitialized && foundationAdapter.isLoaderVisible()) {
                                foundationAdapter.removeLoading()
                                binding.mkLoader.visibility = View.GONE
                            }
                        }
                    }
                }

                // The page roll-back applies only to load-more requests, because only onLoadMore
                // sets isLoading.
                ApiResponse.Status.ERROR -> {
                    if (isLoading) {
                        isLoading = false
                        page -= 1
                    }
                    if (::foundationAdapter.isInitialized && foundationAdapter.isLoaderVisible()) {
                        binding.mkLoader.visibility = View.GONE
                        foundationAdapter.removeLoading()
                    }
                    (if (requireActivity() is BaseActivity<*>) activity as BaseActivity<*> else activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    // Only 400 and 500 error codes are shown to the user; other errors just clear
                    // the loaders.
                    if (response.error?.code == 500 || response.error?.code == 400) {
                        ComposeUtils.showResponseError(
                            response,
                            AppUtils,
                            requireActivity()
                        )
                    }
                }

                else -> {}
            }
        }

        // Mirrors a bookmark change made elsewhere into the matching card; a missing key, a wrong
        // type or an adapter that has not been built yet is caught and ignored.
        setFragmentResultListener("alldata") { _, bundle ->
            try {
                val gsonData: FoundationData = bundle.get("foundation") as FoundationData
                foundationAdapter.updateBookmarkData(gsonData)
            } catch (e: Exception) {
            }
        }
        // A successful create reloads from page 1 so the new foundation appears.
        foundationsViewModel.createFoundationLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    page = 1
                    fetchFoundations(page)
                }

                else -> {}
            }
        }

        // Stores the category list for the filter sheet and opens the sheet if a tap was waiting
        // for it.
        communitiesViewModel.foundationCategoryLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val responseList = response.data

                    this.setCategories(responseList?.result?.foundationCategories)
                    if (showFilterWhenReady) {
                        showFilterWhenReady = false
                        showFilterSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }

        // Online, the first page is requested; offline, the cached JSON is turned back into a list
        // with a TypeToken, or the no-internet state is shown when nothing is cached.
        if (Connectivity.isConnected(activity)) {
            fetchFoundations(page)
        } else {
            val responseData = preferenceHelper.get("ALL_FOUNDATION_DATA")
            if (responseData.isNotEmpty()) {
                var type = object : TypeToken<List<FoundationData>>() {}.type
                val listResponse: List<FoundationData> = Gson().fromJson(responseData, type)
                setupFoundationAdapter(listResponse)

            } else {

                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                binding.layoutNoData.txtNoDataFound.text =
                    getString(R.string.no_internet_connection)
            }
        }

        // Categories are requested up front so that a tap on the filter icon can usually open the
        // sheet at once.
        communitiesViewModel.getCommunityCategories(queryParams, communityType, 10)

        binding.tvLocationFilter.setOnClickListener {
            // The filter sheet holds the location picker and opens with the current place.
            showFilterSheet()
        }


        // The refresh spinner is cleared immediately; progress for the reload comes from the
        // LOADING branch of the observer.
        binding.swipeRefresh.setOnRefreshListener {
            page = 1
            fetchFoundations(page)
            binding.swipeRefresh.isRefreshing = false
        }

        binding.rvFoundation.visibility = View.VISIBLE
        binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
        // onLoadMore sets isLoading before it increments page, so the listener stays quiet until
        // the observer handles that page.
        binding.rvFoundation.addOnScrollListener(object :
            PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {
            override fun isLastPage() = lastPageReached

            override fun isLoading() = isLoading

            override fun onLoadMore() {
                isLoading = true
                page += 1
                fetchFoundations(page)
                binding.mkLoader.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Rebuilds the category chips and the filter icon from the current selection, then requests
     * the given page. Category ids are sent as the list's toString form, e.g. "[3, 7]", or null
     * when nothing is selected.
     */
    fun fetchFoundations(page: Int) {

        if (selectedCategories.isNullOrEmpty().not())
            setupCategoryAdapter()

        // ivFilter is lateinit and bound in onResume, so a call made before that throws and is
        // caught here.
        try {
            if (binding.rvCategoryApply.adapter?.itemCount != null && binding.rvCategoryApply.adapter?.itemCount != 0)
                ivFilter.setImageResource(R.drawable.ic_filter_applied)
            else ivFilter.setImageResource(R.drawable.ic_filter)
        } catch (ex: Exception) {
        }
        var categoriesList = arrayListOf<Int>()
        if (!selectedCategories.isNullOrEmpty()) {
            selectedCategories?.forEach { categoriesList.add(it.id) }
        }
        // The JSON is built before the check below; the place is sent only if this.placeDetails is
        // still set after a hidden location chip has cleared it.
        var placeDetails=if(placeDetails!=null) Gson().toJson(placeDetails) else ""
        if(binding.tvLocationFilter.isShown.not())
            this.placeDetails=null
        foundationsViewModel.getAllFoundations(
            queryParams,
            page, pageSize = 10,
            isMyFoundation = "0",
            isCategory = if (categoriesList.size != 0) categoriesList.toString() else null,
            place = if(this.placeDetails!=null)placeDetails.toString() else null
        )
    }

    /**
     * The selection last returned by the sheet, passed back as its preselected categories when the
     * sheet reopens.
     */
    private var pendingCategories: MutableList<FoundationCategories>? = arrayListOf()

    /**
     * Hides the grid and shows the no-data panel with a prompt to add a foundation, while the
     * enter-details button stays hidden.
     */
    fun showEmptyState() {
        binding.layoutNoData.txtNoDataFound.text =
            getString(R.string.foundation_not_found)
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.btnEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtEnterDetails.text = getString(R.string.add_a_foundation_click)
        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Builds a new sheet each time from the current location fields, with null fields falling back
     * to "" and 0.0, and enables only the category section. The sheet reports back through
     * onFilterDoneClick.
     */
    fun showFilterSheet() {
        filterBottomSheet = FilterBottomFragment.getInstance(
            headerMapResponse = queryParams,
            filterByCategory = true, layoutFilterCretedBy = false, layoutFilterServed = false,
            layoutNok = false, layoutServedBy = false,
            createdByMeFilter = 0, servedByMeFilter = 0, nokFilterIn = 0,
            location = location ?: "",
            address = address ?: "",
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            placeId = placeId ?: "",
            categoriesList = categories?.toMutableList(),
            selectedCategoriesList = pendingCategories
        )
        filterBottomSheet.setUpCallBackForFragments(this)
        if (!filterBottomSheet.isVisible) {
            filterBottomSheet.show(
                requireActivity().supportFragmentManager,
                FilterBottomFragment.TAG
            )
        }
    }

    fun setCategories(responseList: List<FoundationCategories>?) {
        this.categories=responseList

    }

    /**
     * Categories shown as removable chips in rvCategoryApply and sent as ids in fetchFoundations.
     */
    var selectedCategories: MutableList<FoundationCategories>? = arrayListOf()

    /**
     * Creates a new chip adapter over selectedCategories, which must not be null at this point.
     */
    fun setupCategoryAdapter() {
        categorySelectionAdapter =
            SelectedFilterCategoryAdapter(selectedCategories!!, this)
        binding.rvCategoryApply.adapter = categorySelectionAdapter
    }

    /**
     * Copies the list into a mutable one so the adapter can append pages and update single cards.
     */
    fun setupFoundationAdapter(list: List<FoundationData>) {
        foundationAdapter = AllFoundationAdapter(
            list.toMutableList(),
            this,

            )
        binding.rvFoundation.adapter = foundationAdapter
    }
    fun showFoundationList() {
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
    }


    /**
     * A blank location keeps the earlier place; a new one updates the chip, the coordinates and
     * placeDetails. The geocoder asks for up to 10 addresses only to find a postal code, and an
     * IOException is treated as no results.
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
            this.location = location

            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            val gcd = Geocoder(requireActivity(), Locale.getDefault())
            val addresses = try {
                gcd.getFromLocation(latitude, longitude, 10) as List<Address?>?
            } catch (e: IOException) {
                emptyList()
            }
            if(!addresses.isNullOrEmpty()){
                for(foundAddress in addresses){
                    if(foundAddress?.postalCode!=null){
                        this.postalCode=foundAddress.postalCode
                        break
                    }
                }
            }

            this.placeId = placeId

            this.placeDetails= PlaceDetails(placeId, latitude, longitude, location, this.address,postalCode )
        }

        // A non-empty choice is merged into selectedCategories without duplicates by equality, so
        // [A] plus [A, B] gives [A, B]; an empty choice replaces selectedCategories with that
        // empty list.
        pendingCategories = categoriesSelectedLit

        if (categoriesSelectedLit.isNullOrEmpty().not()) {
            pendingCategories?.forEach {

                if (selectedCategories.isNullOrEmpty().not()) {
                    if (!selectedCategories!!.contains(it)) {
                        selectedCategories!!.add(it)
                    }

                } else {
                    selectedCategories?.add(it)
                }
            }


        } else {
            selectedCategories = pendingCategories
        }
        setupCategoryAdapter()

        // The filled icon is chosen from the sheet's returned address, location and categories,
        // not from the stored fields.
        ivFilter.setImageResource(
            if (TextUtils.isEmpty(address).not()
                || TextUtils.isEmpty(location).not()
                || pendingCategories.isNullOrEmpty().not()
            )
                R.drawable.ic_filter_applied
            else R.drawable.ic_filter
        )
        // The grid is shown before the request so page 1 can fill it when it arrives.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
        page = 1
        fetchFoundations(page)

    }

    /**
     * Wires the header icons of CharityFragment, reached as the parent of FoundationsFragment,
     * each time the fragment resumes. This is also the only place ivFilter is assigned.
     */
    override fun onResume() {
        super.onResume()

        if (parentFragment is FoundationsFragment) {
            ivFilter =
                (((parentFragment as
                        FoundationsFragment
                        ).parentFragment)
                        as CharityFragment).mBinding
                        .layoutHeaderItem.imgFilter
            ivFilter.setOnClickListener {
                // With no categories yet, the tap requests them and sets showFilterWhenReady so
                // the observer opens the sheet later.
                if (categories.isNullOrEmpty()) {
                    showFilterWhenReady = true
                    communitiesViewModel.getCommunityCategories(
                        queryParams,
                        communityType,
                        10
                    )
                } else {
                    showFilterSheet()
                }
            }
            (((parentFragment as FoundationsFragment).parentFragment)
                    as CharityFragment).mBinding
                    .layoutHeaderItem.imgNotification
                .setOnClickListener {
                    (activity as HomeActivity).loadFragment(
                        NotificationFragment(),
                        true
                    )
                }
        }

        // Points HomeActivity's create button at this fragment while it is resumed.
        if (requireActivity() is HomeActivity) (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(FoundationClickListener(this, 3))
    }

    /**
     * Called when a chip is removed. It drops the category from both selection lists and the chip
     * adapter, then reloads page 1; categories that are not currently selected are ignored.
     */
    override fun onSelectionListener(category: FoundationCategories) {

        if (selectedCategories.isNullOrEmpty().not() &&
            selectedCategories!!.contains(category)
        ) {
            pendingCategories?.remove(category)
            selectedCategories?.removeIf { it == category }
            categorySelectionAdapter.removeItemFromSelection(category)
            page = 1
            fetchFoundations(page)
        }
    }

    /**
     * The detail screen receives the item under the "1" key and its grid position, and returns
     * both through detailLauncher.
     */
    override fun onFoundationClick(data: FoundationData, position: Int) {
        val intent = Intent(requireActivity(), FoundationDetailActivity::class.java)
        intent.putExtra("1", data)
        intent.putExtra("POSITION", position)
        detailLauncher.launch(intent)
    }

    /**
     * The returned item replaces the card only when the position is still in range and holds the
     * same id, so a list reloaded in the meantime is left alone; any exception is caught and
     * ignored.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val position =
                result.data?.getIntExtra("POSITION", -1)
            var foundationData = result.data?.getParcelableExtra<FoundationData>(
                "foundation"
            )

            if (foundationData != null && position != null && ::foundationAdapter.isInitialized) {
                try {
                    if (foundationAdapter.list != null && !foundationAdapter.list!!.isEmpty() && foundationAdapter.list!!.size - 1 >= position && foundationAdapter.list!!.get(
                            position
                        ).id == foundationData.id
                    ) {
                        foundationAdapter.refreshData(
                            foundationData,
                            position
                        )
                    }
                } catch (e: Exception) {
                }
            }

        }
    }

    /**
     * Reloads from page 1 when the launched screen returns RESULT_OK.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            page = 1
            fetchFoundations(page)
        }
    }

    /**
     * isBookMarked 0 sends an add ("1"), and any other value, null included, sends a remove ("0").
     * Only an add posts the updated item under "data"; position and id must not be null.
     */
    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
        if (isBookMarked == 0) {
            foundationsViewModel.addRemoveBookMark(
                headerRequest = queryParams, foundationId = id!!,
                isAdd = "1"
            )
            setFragmentResult(
                "data", bundleOf(
                    "foundation" to foundationAdapter.updateBookmarkData(
                        true,
                        position!!
                    )
                )
            )
        } else {
            foundationsViewModel.addRemoveBookMark(
                headerRequest = queryParams, foundationId = id!!,
                isAdd = "0"
            )
            foundationAdapter.updateBookmarkData(
                false,
                position!!
            )
        }
    }

    /**
     * Reloads from page 1 and posts empty results so the listeners on both fragment keys refresh
     * too.
     */
    override fun onUpdateFoundation(foundationId: Int) {
        page = 1
        fetchFoundations(page)
        setFragmentResult("MyFoundationFragment", Bundle())
        setFragmentResult("AllFoundationFragment", Bundle())
        if (activity is HomeActivity) {
            (activity as HomeActivity).startAntiClockButtonAnimation()
            (activity as HomeActivity).slideDown()
        }
    }

}
