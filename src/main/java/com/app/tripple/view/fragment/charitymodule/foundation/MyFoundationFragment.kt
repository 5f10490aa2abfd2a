/*
 * Shows the user's own foundations as a paged two-column grid, filtered by the categories and
 * place chosen in a filter sheet. loadFoundations builds the request from selectedCategories and
 * placeDetails and sends it to the shared FoundationsViewModel. handleResponse, fed by that view
 * model's LiveData, either builds a fresh adapter for page 1 or appends later pages. The page,
 * isLoading and isLastPage fields are shared between the scroll-based pagination listener and
 * handleResponse. Page 1 is cached in preferences for offline display, and bookmark and
 * detail-screen changes travel as fragment results. onViewsInitialized must run before any load,
 * because binding and ivFilter are lateinit.
 */
package com.app.tripple.view.fragment.charitymodule.foundation

import app.click.foundation.MyFoundationResultCallback
import app.click.foundation.MyFoundationClickListener
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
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
import com.app.tripple.adapter.CategorySelectionListener
import com.app.tripple.adapter.RecyclerItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentAllFoundationBinding
import com.app.tripple.listeners.FoundationListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.foundation_list.FoundationData
import com.app.tripple.model.response.foundation_list.FoundationResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FoundationDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.FoundationsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.compose.ComposeUtils
import java.io.IOException
import java.util.Locale

class MyFoundationFragment : BaseFragment<FragmentAllFoundationBinding>(), CategorySelectionListener, RemoveCategorySelectionListener, FilterBottomClickListener, FoundationListener {
    companion object {
        /**
         * Zero is compared against the bookmark flag, isDonationMade and the page item count.
         */
        private const val INITIAL_FLAG = 0

    }

    /**
     * Assigned in onViewsInitialized from the binding the base class passes in; reading it earlier
     * throws.
     */
    internal lateinit var binding: FragmentAllFoundationBinding
    /**
     * Cleared whenever page 1 is requested, and set once the adapter holds at least as many items
     * as the response total.
     */
    private var isLastPage: Boolean = false
    /**
     * Set by onLoadMore and cleared by SUCCESS or ERROR; the pagination listener reads it so only
     * one next-page request is in flight.
     */
    private var isLoading: Boolean = false

    /**
     * Stays null until a first page or the offline cache is shown; LOADING uses this to decide
     * whether to show the full-screen progress.
     */
    internal var foundationAdapter:AllFoundationAdapter? = null
    /**
     * Overwritten only by a SUCCESS categories response; other statuses keep the previous value.
     */
    var categories: List<FoundationCategories>? = null
    private lateinit var categorySelectionAdapter: SelectedFilterCategoryAdapter
    private lateinit var ivFilter: ImageView
    /**
     * Built in onFilterDoneClick, then serialised to JSON by loadFoundations; null sends no
     * location filter.
     */
    internal var placeDetails: PlaceDetails? = null
    internal lateinit var filterBottomSheet: FilterBottomFragment
    /**
     * One-based page number: reset to 1 on refresh, filter and resume, incremented by onLoadMore,
     * and stepped back when a later page fails.
     */
    internal var page: Int = 1
    /**
     * sharedViewModel scopes this view model to the host activity, while communitiesViewModel
     * below belongs to this fragment alone.
     */
    private val foundationsViewModel by sharedViewModel<FoundationsViewModel>()
    internal val communitiesViewModel by viewModel<CommunitiesViewModel>()
    internal var placeId: String = ""
    internal var address: String = ""
    internal var location = ""
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    private var postalCode: String = ""
    /**
     * The token is read once, when the fragment is constructed, and every request and bookmark
     * call reuses this map.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Replaced by the list from the filter sheet, then edited in place by the two selection
     * listeners.
     */
    internal var selectedCategories: MutableList<FoundationCategories>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_foundation
    }


    /**
     * Builds and sends one page request from the current filters, updating the chips and filter
     * icon on the way.
     */
    internal fun loadFoundations(page: Int) {
        if (page == 1) isLastPage = false
        // setuo category chips
        if (selectedCategories?.isEmpty() != true) {
            setUpCategoryAdapter()
        }

        // The icon follows the chip adapter, not the list itself: after onFilterDoneClick sets the
        // adapter to null, the count is 0 and the plain icon shows.
        val hasFiltersApplied = (binding.rvCategoryApply.adapter?.itemCount ?: 0) != 0

        ivFilter.setImageResource(
            if (hasFiltersApplied) R.drawable.ic_filter_applied else R.drawable.ic_filter
        )
        // List.toString formats the ids, so ids 3 and 7 are sent as "[3, 7]".
        val categoryIds = ArrayList<Int>()
        selectedCategories?.forEach {
            categoryIds.add(it.id)
        }
        // An empty string stands for "no place chosen" and is turned into a null argument below.
        val locationJson = placeDetails?.let { Gson().toJson(it) } ?: ""

        // Page size is fixed at 10; for example, page 2 with categories 3 and 7 and no place sends
        // (params, 2, 10, "1", "[3, 7]", null).
        foundationsViewModel.getMyFoundations(
            requestParams,
            page,
            10,
            "1",
            if (categoryIds.isNotEmpty()) categoryIds.toString() else null,
            if (locationJson.isNotEmpty()) locationJson else null
        )
    }

    /**
     * Wires the view: registers with HomeActivity for onUpdateFoundation, hooks up observers and
     * result listeners, and starts the first load or the offline fallback.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAllFoundationBinding
        (activity as HomeActivity).setFoundationReceivedListener(this)
        val defaultItemAnimator = this.binding.rvFoundation.itemAnimator as SimpleItemAnimator
        // Turning off change animations lets in-place item updates, such as bookmark toggles,
        // redraw without the cross-fade.
        defaultItemAnimator.supportsChangeAnimations = false
        // The filter icon lives in the header of the grandparent CharityFragment, so this cast
        // chain requires this fragment to sit inside FoundationsFragment inside CharityFragment.
        ivFilter =
                ((parentFragment as FoundationsFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgFilter


        // Tied to the view lifecycle, so the observer goes away with the view and a recreated view
        // registers anew.
        foundationsViewModel.myFoundationsLiveData.observe(viewLifecycleOwner) { response ->
            handleResponse(response)
        }
        // A "data" result carries a FoundationData to add to the list, after which the grid
        // scrolls to the first position; a missing or wrong-typed entry is swallowed by the catch.
        setFragmentResultListener("data") { key, bundle ->
            try {
                val foundation = bundle.get("foundation") as FoundationData
                foundationAdapter?.addDataOnBookmark(foundation)
                this.binding.rvFoundation.scrollToPosition(0)
            } catch (e: Exception) {
            }
        }


        communitiesViewModel.foundationCategoryLiveData.observe(this) { response ->
            when (response.status) {
                ApiResponse.Status.SUCCESS -> {
                    categories = response.data?.result?.foundationCategories
                }

                else -> {}
            }
        }

        // Online, the current page is requested; offline, the cached page-1 JSON is shown instead,
        // and with no cache the no-internet state appears.
        if (Connectivity.isConnected(activity)) {
            loadFoundations(page)
        } else {
            val json = preferenceHelper.get("MY_FOUNDATION_DATA")
            if (json.isNotEmpty()) {
                // The anonymous TypeToken keeps the List<FoundationData> element type, which Gson
                // cannot recover from a plain class reference.
                val communityList: List<FoundationData> = Gson().fromJson<List<FoundationData>>(json, object :
                    TypeToken<List<FoundationData>>() {

                }.type)
                setUpRecyclerView(communityList)
            } else {
                this.binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                this.binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_internet_connection)
                // No internet and no locally saved data
            }
        }

        // Fetches the first 10 categories each time the view is created.
        communitiesViewModel.getCommunityCategories(
            headerRequest = requestParams,
            pageNum = 1,
            pageSize = 10,
        )
        this.binding.tvLocationFilter.setOnClickListener(MyFoundationClickListener(this, 2))
        // The spinner is stopped at once rather than when the response arrives; the reload then
        // runs without full-screen progress, because LOADING shows it only while no adapter
        // exists.
        this.binding.swipeRefresh.setOnRefreshListener {
            page = 1
            loadFoundations(page)
            binding.swipeRefresh.isRefreshing = false
        }
    }


    /**
     * Resets the no-data text and image and hides the bottom loader on every status before
     * branching.
     */
    private fun handleResponse(response: ApiResponse<FoundationResponse>) {
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.foundation_not_found)
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
        binding.mkLoader.visibility = View.GONE

        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // Full-screen progress appears only for a first load with no grid yet; refreshes
                // and later pages rely on the bottom loader or nothing.
                if (page == 1 && foundationAdapter == null) {
                    (activity as HomeActivity).showProgress()

                }
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as HomeActivity).hideProgress()
                isLoading = false
                // A null data or result skips all list handling, leaving only isLoading cleared.
                response.data?.result?.data?.let { items ->

                    if (items.isNotEmpty()) {
                        if (page == 1) {
                            if (items.size == INITIAL_FLAG) {
                                showNoData()
                            } else {
                                showFoundationList()
                            }
                            // localStorage manage here
                            preferenceHelper.put("MY_FOUNDATION_DATA", Gson().toJson(items))
                            // A new adapter replaces any old one, so page 1 always restarts the
                            // list.
                            setUpRecyclerView(data = items)
                        } else {
                            foundationAdapter?.addNextPageData(items)
                        }
                        foundationAdapter?.let { adapter ->
                            if (adapter.itemCount >= response.data?.result?.total!!) {
                                isLastPage = true
                            }
                        }
                    } else {
                        // An empty later page keeps the existing list visible; an empty first page
                        // or an empty grid shows the no-data state.
                        if (page == 1 || (foundationAdapter?.itemCount ?: 0) == 0) {
                            showNoData()
                        } else {
                            showFoundationList()
                        }
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as HomeActivity).hideProgress()
                // Rolls back a failed next-page request, so the next scroll asks for the same page
                // again; page 3 failing sets page back to 2.
                if (isLoading && page > 1) page--
                isLoading = false
                // Only 400 and 500 errors are surfaced to the user; other errors leave the screen
                // as it is.
                if (response.error?.code == 500 || response.error?.code == 400){
                    ComposeUtils.showResponseError(response, AppUtils, requireActivity())
                }
            }

            else -> {}
        }
    }




    /**
     * Applies the filter sheet's result: stores the place and postal code, swaps in the category
     * list, updates chips and icon, and reloads page 1.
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
        // An empty location leaves the previous place details and postal code in effect.
        if (!TextUtils.isEmpty(location)) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.location = location
            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            val gcd = Geocoder(requireActivity(), Locale.getDefault())
            // This takes the first of up to 10 geocoder results that has a postal code. If none
            // has one, postalCode is left empty.
            postalCode = ""
            val addresses: List<Address?> = try {
                // A null geocoder result and an IOException both become an empty list, which
                // leaves postalCode empty.
                gcd.getFromLocation(latitude, longitude, 10) ?: emptyList()
            } catch (e: IOException) {
                emptyList()
            }
            if (addresses.isNotEmpty()) {

                for (a in addresses) {
                    if (a?.postalCode != null) {
                        postalCode = a.postalCode
                        break
                    }

                }
            }
            this.placeId = placeId
            placeDetails = PlaceDetails(placeId, latitude, longitude, location, address, postalCode)
        }

        // The sheet's list is kept by reference, so later chip or selection edits change that same
        // list.
        selectedCategories = categoriesSelectedLit

        if (!categoriesSelectedLit.isNullOrEmpty()) {
            setUpCategoryAdapter()
        } else {
            binding.rvCategoryApply.adapter = null
        }

        // Inside this method, address and location are the parameters of this call, which shadow
        // the fields of the same names.
        val noFiltersApplied = TextUtils.isEmpty(address) && TextUtils.isEmpty(location) && selectedCategories.isNullOrEmpty()
        ivFilter.setImageResource(if (noFiltersApplied) R.drawable.ic_filter else R.drawable.ic_filter_applied)
        // The grid is shown before the new response arrives; handleResponse switches to the
        // no-data state if the page comes back empty.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
        page = 1
        loadFoundations(1)
    }

    /**
     * Shows the empty state with a text prompt, keeps the enter-details button hidden, and hides
     * the grid.
     */
    private fun showNoData() {
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.foundation_not_found)
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.btnEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtEnterDetails.text = getString(R.string.add_a_foundation_click)
        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Builds a new chip adapter over the selectedCategories list itself, with this fragment as the
     * listener for chip removal; the list must be non-null.
     */
    private fun setUpCategoryAdapter() {
        categorySelectionAdapter = SelectedFilterCategoryAdapter(selectedCategories!!, this)
        binding.rvCategoryApply.adapter = categorySelectionAdapter
    }

    /**
     * Creates the grid adapter with bookmark and detail click handlers, then attaches it along
     * with a fresh pagination listener.
     */
    private fun setUpRecyclerView(data: List<FoundationData>) {
        foundationAdapter = AllFoundationAdapter(data.toMutableList(), object : RecyclerItemClick {
            override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
                // A null or non-zero flag counts as bookmarked, so the tap removes the bookmark
                // ("0"), posts the updated item under "alldata" and drops it from this list.
                if (isBookMarked == null || isBookMarked != INITIAL_FLAG) {
                    foundationsViewModel.addRemoveBookMark(requestParams, id!!, "0")
                    val bookmarkedData =
                        foundationAdapter!!.updateBookmarkData(false, position!!)
                    setFragmentResult("alldata", bundleOf("foundation" to bookmarkedData))
                    foundationAdapter!!.removeData(position)
                } else {
                    foundationsViewModel.addRemoveBookMark(requestParams, id!!, "1")
                    val bookmarkedData =
                        foundationAdapter!!.updateBookmarkData(true, position!!)
                    // After a bookmark is added, the item is dropped here only when isDonationMade
                    // is exactly 0; null or non-zero keeps it.
                    if (bookmarkedData.isDonationMade != null &&
                        bookmarkedData.isDonationMade == INITIAL_FLAG
                    ) {
                        foundationAdapter!!.removeData(position)
                    }
                    setFragmentResult("alldata", bundleOf("foundation" to bookmarkedData))

                }
            }

            override fun onFoundationClick(data: FoundationData, position: Int) {
                val intent = Intent(requireActivity(), FoundationDetailActivity::class.java)
                intent.putExtra("1", data)
                intent.putExtra("POSITION", position)
                // The detail screen's result is handled by MyFoundationResultCallback through
                // launcher.
                launcher.launch(intent)
            }
        })
        binding.rvFoundation.visibility = View.VISIBLE
        binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvFoundation.adapter = foundationAdapter!!
        // set on scroll listener for pagination
        binding.rvFoundation.clearOnScrollListeners()
        binding.rvFoundation.addOnScrollListener(object :
            PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {
            override fun isLastPage(): Boolean = this@MyFoundationFragment.isLastPage

            override fun onLoadMore() {
                // Set before the request so further scroll events do not start a second load; it
                // is cleared when a SUCCESS or ERROR response arrives.
                this@MyFoundationFragment.isLoading = true
                // The page is advanced before the request, which is why the ERROR branch steps it
                // back.
                page += 1
                loadFoundations(page)
                // Hidden again by handleResponse on the next status of any kind.
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLoading(): Boolean = this@MyFoundationFragment.isLoading
        })
    }

    private fun showFoundationList() {
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.MY_FOUNDATION)
        // Both this listener and setFragmentResult work through the parent fragment manager, so a
        // result posted under this key by a fragment sharing that manager, this one included,
        // reloads page 1.
        setFragmentResultListener("MyFoundationFragment") { requestKey, bundle ->
            page = 1
            loadFoundations(page)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched again from the header on each resume, along with fresh click listeners for the
        // create-post, filter and notification buttons.
        ivFilter =
                ((parentFragment as FoundationsFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgFilter
        (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(MyFoundationClickListener(this, 1))
        if (selectedCategories.isNullOrEmpty()) page = 1
        if (parentFragment is FoundationsFragment) {
            ivFilter.setOnClickListener(MyFoundationClickListener(this, 2))
            ((parentFragment as FoundationsFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgNotification
                .setOnClickListener(MyFoundationClickListener(this, 3))
        }
        // With no categories selected, every resume resets the icon and reloads page 1; with
        // categories selected, the current list is kept.
        if (selectedCategories.isNullOrEmpty()) {
            ivFilter.setImageResource(R.drawable.ic_filter)
            page = 1
            loadFoundations(1)
        }
    }

    /**
     * Chip removal: drops the category from both the list and the chip adapter, then requests the
     * first page with the remaining filters.
     */
    override fun onSelectionListener(category: FoundationCategories) {
        if (selectedCategories?.contains(category) == true) {
            selectedCategories?.remove(category)
            categorySelectionAdapter.removeItemFromSelection(category)
            loadFoundations(1)
        }
    }

    override fun onSelectionListener(category: FoundationCategories, isSelected: Boolean) {
        // Removing by id first means repeated toggles never leave duplicates, and deselecting
        // removes every copy; this sends no request.
        selectedCategories?.removeIf { it.id == category.id }
        if (isSelected) {
            selectedCategories?.add(category)
        }
    }

    /**
     * Passes each detail-screen result to MyFoundationResultCallback with code 0; the callback
     * assumes the result is non-null.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult? ->
            MyFoundationResultCallback(this, 0).onActivityResult(result!!)
        }
    )

    /**
     * The same handling with code 1, for results launched through resultLauncher.
     */
    private val resultLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult? ->
            MyFoundationResultCallback(this, 1).onActivityResult(result!!)
        }
    )

    /**
     * Called by HomeActivity through the listener registered in onViewsInitialized: reloads page
     * 1, notifies listeners on the "MyFoundationFragment" key, and then runs the activity's button
     * and slide animations.
     */
    override fun onUpdateFoundation(foundationId: Int) {
        page = 1
        loadFoundations(1)
        setFragmentResult("MyFoundationFragment", Bundle())
        setFragmentResult("MyFoundationFragment", Bundle())
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }
}
