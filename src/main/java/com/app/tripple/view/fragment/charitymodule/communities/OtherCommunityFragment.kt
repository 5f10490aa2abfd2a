/*
 * Shows a two-column grid of community services, either a bookmarked list passed in as an argument
 * or the general list fetched page by page with the active filters. onViewsInitialized attaches
 * the observers, builds the adapter and scroll listener, then sets pagination from the arguments:
 * false when "bookmarkData" is present, which routes every reload to fetchBookmarkedCommunities,
 * true otherwise, which routes reloads to fetchCommunities. Filter choices from the bottom sheet,
 * chip removals, swipe-to-refresh, the location chip and community updates all set page back to 1,
 * clear the adapter and refetch through that same branch. Responses reach handleResponseData or
 * the bookmark observer, which append rows and switch between the grid and the empty layout.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import app.charity.callbacks.OtherCommunityClickListener
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.tripple.R
import com.app.tripple.adapter.AllCommunitiesAdapter
import com.app.tripple.adapter.CategorySelectionListener
import com.app.tripple.adapter.CommunitiesItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentOtherUserFoundationBinding
import com.app.tripple.listeners.CommunityListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.model.response.communities.CommunitiesResponse
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.CommunitiesViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.compose.ComposeUtils
import java.io.IOException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own listener for category chips, the filter sheet's done callback, item taps,
 * bookmark toggles and community updates, so all of those events change this fragment's state
 * directly.
 */
class OtherCommunityFragment : BaseFragment<FragmentOtherUserFoundationBinding>(),
    CategorySelectionListener, RemoveCategorySelectionListener, FilterBottomClickListener,
    CommunitiesItemClick, CommunityListener {
    private lateinit var binding: FragmentOtherUserFoundationBinding
    private lateinit var ivFilter: ImageView
    internal lateinit var communitiesAdapter: AllCommunitiesAdapter
    private val communitiesViewModel: CommunitiesViewModel by sharedViewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()
    /**
     * Handed to AllCommunitiesAdapter when the adapter is built; the fragment changes rows only
     * through adapter calls.
     */
    private val communities: ArrayList<CommunitiesData> = ArrayList()
    /**
     * Evaluated once when the instance is created, so every request from this fragment sends the
     * token read at that moment.
     */
    internal val headers: Map<String, String> = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )
    /**
     * One-based page index: the scroll listener increments it, and every reset path sets it back
     * to 1 before refetching.
     */
    internal var page = 1
    internal var bookmarkedCommunities: MutableList<CommunitiesData>? = null
    /**
     * Throttles the scroll listener. It is set when a further page is requested and cleared by a
     * SUCCESS response that carries a list.
     */
    private var loading = false
    /**
     * These three flags hold 0 or 1 as returned by the filter sheet and are sent with every
     * general fetch.
     */
    internal var assignedToMe = 0
    internal var servedByMe: Int = 0
    internal var createdByMe: Int = 0
    /**
     * The location filter fields are filled by onFilterDoneClick, cleared together by the location
     * chip and passed back into the sheet so it opens with the current values.
     */
    private var placeId: String? = ""
    private var navigatingToDetail = false
    private var address: String? = ""
    private var latitude: Double? = 0.0
    private var longitude: Double? = 0.0
    internal var location: String = ""
    var categories: List<FoundationCategories>? = null
    private lateinit var categorySelectionAdapter: SelectedFilterCategoryAdapter
    /**
     * The same list object is passed to the filter sheet and to the chip adapter, and
     * onSelectionListener edits it in place.
     */
    private var selectedCategories: (MutableList<FoundationCategories>)? = ArrayList()
    private lateinit var filterBottomSheet: FilterBottomFragment
    /**
     * Assigned only in onViewsInitialized. Every reload path reads it to choose between the
     * bookmark fetch and the general fetch.
     */
    var pagination: Boolean = false
        private set
    /**
     * When true, the next successful category response opens the filter sheet and clears the flag.
     */
    internal var filterPending: Boolean = false
    private val foundationViewModel: CommunitiesViewModel by viewModel()
    internal val categoryViewModel: CommunitiesViewModel by viewModel()
    internal val categoryPage = 1
    internal var placeDetails: PlaceDetails? = null
    /**
     * Keeps the last postal code found, so a lookup that finds none leaves the earlier value in
     * place.
     */
    private var postalCode: String? = ""
    /**
     * Applies the detail screen's result to the row at POSITION. With a "data" extra, isBookmark 1
     * marks the row bookmarked and any other value unmarks and removes it. Without that extra, a
     * POSITION other than -1 alone removes the row. For example, POSITION 3 with isBookmark 0
     * clears the flag on row 3 and then drops it.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val position = data?.getIntExtra("POSITION", -1) ?: -1
                if (data?.getStringExtra("data") != null) {
                    val status = data.getIntExtra("isBookmark", 0)
                    if (status == 1) {
                        communitiesAdapter.updateBookmarkData(true, position)
                    } else {
                        communitiesAdapter.updateBookmarkData(false, position)
                        communitiesAdapter.removeData(position)
                    }
                } else if (position != -1) {
                    communitiesAdapter.removeData(position)
                }
            }
        }
    private val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                page = 1
                if (::communitiesAdapter.isInitialized) {
                    communitiesAdapter.clearData()
                }
                if (!pagination)
                    fetchBookmarkedCommunities(page)
                else
                    fetchCommunities(page)
            }
        }

    /**
     * Renders one state of the general-list request. LOADING shows blocking progress only for page
     * 1, because later pages use the inline mkLoader set by the scroll listener. SUCCESS with rows
     * appends them. An empty list shows the empty layout when it is page 1 or the grid holds
     * nothing, and otherwise keeps the rows already shown. ERROR and any other status hide
     * progress and fall back to the empty layout only when the adapter is missing or empty.
     */
    private fun handleResponseData(it: ApiResponse<CommunitiesResponse>) {
        // Resets the empty-state image and text on every emission, because the offline branch of
        // onViewsInitialized swaps them for the no-internet variant.
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
        binding.layoutNoData.txtNoDataFound.text =
            getString(R.string.community_service_not_found)
        when (it.status) {
            ApiResponse.Status.LOADING -> if (page == 1) (activity as BaseActivity<*>).showProgress()
            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.INVISIBLE
                (activity as BaseActivity<*>).hideProgress()
                it.data?.result?.data?.let { foundations ->
                    loading = false
                    if (foundations.isNotEmpty()) {
                        if (page == 1) {
                            if (foundations.size == 0) showNoData()
                            else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundation.visibility = View.VISIBLE
                            }
                        }
                        // Only the most recent non-empty page is stored, overwriting earlier
                        // pages. The offline path in onViewsInitialized reads this key back.
                        getPreferenceHelper().put(
                            "COMMUNITY_SERVICE_DATA",
                            Gson().toJson(foundations).toString()
                        )
                        if (::communitiesAdapter.isInitialized) {
                            communitiesAdapter.addNextPageData(foundations)
                        }
                    } else if (page == 1 || !::communitiesAdapter.isInitialized || communitiesAdapter.itemCount == 0) showNoData()
                    else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvFoundation.visibility = View.VISIBLE
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // Only codes 500 and 400 get the detailed response error. Other error codes only
                // hide progress and update the empty state.
                if (it.error?.code == 500 || it.error?.code == 400) {
                    ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                }
                binding.mkLoader.visibility = View.INVISIBLE
                if (!::communitiesAdapter.isInitialized || communitiesAdapter.itemCount == 0) showNoData()
                else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.rvFoundation.visibility = View.VISIBLE
                }
            }

            else -> {
                // Any status other than the three above also ends with a generic server-error
                // toast.
                binding.mkLoader.visibility = View.INVISIBLE
                if (!::communitiesAdapter.isInitialized || communitiesAdapter.itemCount == 0) showNoData()
                else {
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                    binding.rvFoundation.visibility = View.VISIBLE
                }
                (activity as BaseActivity<*>).hideProgress()
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }

    companion object {
        /**
         * This static is shared by every instance and holds the id from the most recent
         * getInstance call; fetchBookmarkedCommunities prefers the "otherUserId" argument.
         */
        var otherUserId: Int = 0
        /**
         * Writes the id both to the shared static and to the arguments bundle, with null becoming
         * 0 in both. The bundle copy is restored with the fragment by the framework, whereas the
         * static holds whatever the latest call stored.
         */
        fun getInstance(
            otherUserId: Int?
        ): OtherCommunityFragment {
            this.otherUserId = otherUserId ?: 0
            val fragment = OtherCommunityFragment()
            val args = Bundle()
            args.putInt("otherUserId", otherUserId ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_other_user_foundation

    /**
     * Passes the row position along so that detailLauncher can update or remove the same row when
     * the detail screen returns.
     */
    override fun onFoundationClick(data: CommunitiesData, position: Int) {
        navigatingToDetail = true
        val intent = Intent(requireActivity(), CommunitiesServiceDetailActivity::class.java)
        intent.putExtra("COMMUNITY_DATA", data)
        intent.putExtra("COMMUNITY_ID", data.id)
        intent.putExtra("POSITION", position)
        detailLauncher.launch(intent)
    }

    /**
     * Runs on every resume. Each time it requests categories again and rebinds the host's
     * create-post button and the header icons to this instance. The header lookup casts
     * CommunitiesFragment's parent to CharityFragment and throws if it is anything else.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(OtherCommunityClickListener(this, 2))
        }
        // Requests a fixed page (categoryPage, 1) of size 10. The result reaches the
        // categoryViewModel observer, which fills categories for the filter sheet.
        categoryViewModel.getCommunityCategories(
            headers,
            categoryPage,
            10
        )

        // Setup Header Listeners
        if (parentFragment is CommunitiesFragment) {
            ivFilter =
                ((parentFragment as CommunitiesFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgFilter
            ivFilter.setOnClickListener { showFilterBottomSheet() }

            ((parentFragment as CommunitiesFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgNotification.setOnClickListener {
                Toast.makeText(requireContext(), "Coming soon", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (navigatingToDetail) {
            navigatingToDetail = false
        }
    }

    /**
     * Attaches the observers before the adapter exists, which relies on LiveData delivering values
     * only once the owner is started; handleResponseData still checks isInitialized. The mode
     * branch runs after the adapter is built because both of its paths add rows or start a fetch.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentOtherUserFoundationBinding
        (this.binding.rvFoundation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COMMUNITY_SERVICE)
        // allCommunitiesLiveData comes from the activity-scoped shared view model and is observed
        // with the fragment, not its view, as owner.
        communitiesViewModel.allCommunitiesLiveData.observe(this) { handleResponseData(it) }
        // The two category observers behave the same way: each stores the list for the filter
        // sheet and opens the sheet if a request for it is waiting.
        foundationViewModel.foundationCategoryLiveData.observe(this, Observer {
            when (it.status) {
                ApiResponse.Status.LOADING -> {}
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    categories = it.data?.result?.foundationCategories
                    if (filterPending) {
                        filterPending = false
                        showFilterBottomSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        })

        categoryViewModel.foundationCategoryLiveData.observe(this, Observer {
            when (it.status) {
                ApiResponse.Status.LOADING -> {}
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    categories = it.data?.result?.foundationCategories
                    if (filterPending) {
                        filterPending = false
                        showFilterBottomSheet()
                    }
                }

                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        })
        // The view is the lifecycle owner here, so this observer is removed with this view; the
        // host must be the app's FragmentActivity, or the casts below throw.
        otherProfileViewModel.profileBookMarkedDetails.observe(
            viewLifecycleOwner
        ) { data ->
            when (data?.status) {
                ApiResponse.Status.LOADING -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    // Expects a SUCCESS payload to carry result.community_service.data; the
                    // non-null assertion and the cast throw if it does not.
                    val allServices =
                        data.data!!.result.community_service.data as MutableList<CommunitiesData>
                    // Appends without clearing, so each reset path calls clearData first.
                    communitiesAdapter.addNextPageData(allServices)
                }

                ApiResponse.Status.ERROR -> {
                    binding.mkLoader.visibility = View.INVISIBLE
                    (activity as FragmentActivity).hideProgress()
                    // This observer also routes 401 to the detailed error, unlike the general-list
                    // handler.
                    if (data.error?.code == 500 || data.error?.code == 400 || data.error?.code == 401) {
                        ComposeUtils.showResponseError(data, AppUtils, requireActivity())
                    } else {
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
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
        communitiesAdapter = AllCommunitiesAdapter(communities, this)
        binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvFoundation.adapter = communitiesAdapter
        val layoutManager = binding.rvFoundation.layoutManager
        // isLastPage is always false, so reaching the end keeps requesting pages and only loading
        // throttles the calls. For example, after page 2 has loaded, scrolling down sets loading
        // to true, asks for page 3 in the current mode and shows mkLoader until a response
        // arrives.
        binding.rvFoundation.addOnScrollListener(object :
            PaginationListener(layoutManager as GridLayoutManager) {
            override fun onLoadMore() {
                loading = true
                page += 1
                if (!pagination) {
                    fetchBookmarkedCommunities(page)
                } else {
                    fetchCommunities(page)
                }
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage(): Boolean = false

            override fun isLoading(): Boolean = loading
        })
        // A "bookmarkData" argument selects bookmark mode. Its list is shown at once as page 1,
        // and later pages come from fetchBookmarkedCommunities.
        if (arguments != null && requireArguments().containsKey("bookmarkData")) {
            pagination = false
            bookmarkedCommunities =
                requireArguments().get("bookmarkData") as MutableList<CommunitiesData>
            communitiesAdapter.addNextPageData(bookmarkedCommunities as MutableList<CommunitiesData>)
            page = 1
            if (bookmarkedCommunities.isNullOrEmpty()) showNoData()
            else {
                binding.layoutNoData.layoutNoData.visibility = View.GONE
                binding.rvFoundation.visibility = View.VISIBLE
            }
        } else {
            pagination = true
            // Without a connection, the page cached by handleResponseData is parsed back and
            // shown. If nothing is cached, the no-internet empty state is shown instead.
            if (Connectivity.isConnected(activity)) {
                fetchCommunities(page)

            } else {
                val foundationData = getPreferenceHelper().get("COMMUNITY_SERVICE_DATA")
                if (foundationData.isNotEmpty()) {
                    val data = Gson().fromJson<List<CommunitiesData>>(
                        foundationData, object : TypeToken<List<CommunitiesData?>?>() {}.type
                    )
                    communitiesAdapter.addNextPageData(data as MutableList<CommunitiesData>)
                } else {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                    binding.layoutNoData.txtNoDataFound.text =
                        getString(R.string.no_internet_connection)
                }
            }
        }
        // Restarts from page 1 in the current mode, clearing the adapter before the request so
        // that old rows are not mixed with the new first page.
        binding.swipeRefresh.setOnRefreshListener {
            page = 1
            communitiesAdapter.clearData()
            if (!pagination)
                fetchBookmarkedCommunities(page)
            else
                fetchCommunities(page)
        }

        binding.tvFilter.setOnClickListener {
            MixPanelUtility.screenCaptureEvent(MixPanelConstant.FILTER_DIALOG)
            showFilterBottomSheet()
        }
        binding.tvLocationFilter.setOnClickListener {
            // Tapping the location chip clears every location field and reloads from page 1 with an
            // empty list.
            location = ""
            address = ""
            latitude = 0.0
            longitude = 0.0
            placeId = ""
            placeDetails = null
            binding.tvLocationFilter.visibility = View.GONE
            page = 1
            communitiesAdapter.clearData()
            if (!pagination)
                fetchBookmarkedCommunities(page)
            else
                fetchCommunities(page)
        }
    }

    /**
     * Syncs the filter UI before each request. The tvFilter label shows only the first flag set to
     * 1, checked in the order created, served, assigned. The location chip shows when location is
     * not blank. The header icon switches to the applied variant if the label, the location chip
     * or any category chip is visible. The request then asks for 60 rows per page.
     */
    internal fun fetchCommunities(page: Int) {
        if (createdByMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.created_by_me)
        } else if (servedByMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.served_by_me)
        } else if (assignedToMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.assign_to_me)
        } else {
            binding.tvFilter.visibility = View.GONE
        }

        if (location.isNotBlank()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            binding.tvLocationFilter.text = location
        } else {
            binding.tvLocationFilter.visibility = View.GONE
        }
        if (selectedCategories?.size != 0) {
            setupCategoryAdapter()
        }
        try {
            if (::ivFilter.isInitialized) {
                ivFilter.setImageResource(
                    if ((binding.tvFilter.visibility == View.VISIBLE || binding.tvLocationFilter.visibility == View.VISIBLE || (binding.rvCategoryApply.adapter?.itemCount
                            ?: 0) != 0)
                    ) R.drawable.ic_filter_applied else R.drawable.ic_filter
                )
            }
        } catch (e: Exception) {
        }
        // Category ids are sent as the list's text form, so ids 4 and 9 become "[4, 9]", or null
        // when nothing is selected.
        val categoryIdList: MutableList<Int> = mutableListOf()
        selectedCategories?.forEach { item ->
            categoryIdList.add(item.id)
        }
        // placeDetails is sent as its JSON text, or as null when no location filter is set.
        val place = placeDetails?.let { Gson().toJson(it) }
        communitiesViewModel.getAllCommunities(
            headers,
            page,
            60,
            "0",
            createdByMe,
            servedByMe,
            assignedToMe,
            if (categoryIdList.size == 0) null else categoryIdList.toString(),
            location = placeDetails?.let { place.toString() }
        )
    }

    internal fun fetchBookmarkedCommunities(page: Int) {
        // Bookmarked items are fetched 100 per page for the user in the "otherUserId" argument.
        val bookmarkData = mapOf(
            "page_no" to page,
            "page_size" to 100,
        )
        // getInt returns the static only when arguments are absent or lack the "otherUserId" key;
        // otherwise the bundle value wins.
        otherProfileViewModel.getProfileBookMarkedDetailsResponse(
            headers,
            arguments?.getInt("otherUserId", otherUserId) ?: otherUserId,
            bookmarkData
        )
    }

    /**
     * Updates the row at once without waiting for the request. isBookMarked 0 sends "1" and marks
     * the row. Any other value, including null, sends "0", unmarks the row and removes it. A null
     * position falls back to row 0, and a null id throws at the assertion.
     */
    override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
        if (isBookMarked == 0) {
            communitiesViewModel.addRemoveBookMark(headers, id!!, "1")
            communitiesAdapter.updateBookmarkData(true, position ?: 0)
        } else {
            communitiesViewModel.addRemoveBookMark(headers, id!!, "0")
            communitiesAdapter.updateBookmarkData(false, position ?: 0)
            communitiesAdapter.removeData(position ?: 0)
        }
    }

    /**
     * Shows the empty layout with the add-a-community prompt but keeps its button hidden, and
     * hides the grid.
     */
    private fun showNoData() {
        binding.layoutNoData.txtNoDataFound.text =
            getString(R.string.community_service_not_found)
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.btnEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtEnterDetails.text =
            getString(R.string.add_a_community_click)

        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Builds a new sheet on each call, seeded with the current filter state. categories is still
     * null if the category request has not returned yet. The NOK option is fixed at 0 with its
     * layout hidden.
     */
    internal fun showFilterBottomSheet() {
        filterBottomSheet =
            FilterBottomFragment.getInstance(
                this.headers,
                filterByCategory = true,
                layoutFilterCretedBy = true,
                layoutFilterServed = false,
                layoutNok = false,
                layoutServedBy = true,
                createdByMeFilter = createdByMe,
                servedByMeFilter = servedByMe,
                nokFilterIn = 0,
                location = this.location,
                address = this.address ?: "",
                latitude = this.latitude ?: 0.0,
                longitude = this.longitude ?: 0.0,
                placeId = this.placeId ?: "",
                categoriesList = this.categories?.toMutableList(),
                selectedCategoriesList = this.selectedCategories,
                assignToMe = assignedToMe
            )
        filterBottomSheet.setUpCallBackForFragments(this@OtherCommunityFragment)
        if (!filterBottomSheet.isVisible) filterBottomSheet.show(
            requireActivity().supportFragmentManager, FilterBottomFragment.TAG
        )

    }

    /**
     * The chip adapter receives the live selectedCategories list. Chip removals come back through
     * onSelectionListener(category).
     */
    private fun setupCategoryAdapter() {
        categorySelectionAdapter = SelectedFilterCategoryAdapter(selectedCategories!!, this)
        binding.rvCategoryApply.adapter = categorySelectionAdapter
    }


    /**
     * Applies the sheet's choices and reloads from page 1. A blank location leaves the earlier
     * location fields and PlaceDetails untouched. Otherwise the coordinates are reverse-geocoded
     * to up to 10 addresses, and the first postal code found goes into a new PlaceDetails.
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
        if (!TextUtils.isEmpty(location)) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.location = location
            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            val addresses = try {
                // getFromLocation can return null as well as an empty list, and the isNullOrEmpty
                // check below covers both. An IOException is treated as no results.
                geocoder.getFromLocation(latitude, longitude, 10) as List<Address?>?
            } catch (e: IOException) {
                emptyList()
            }
            if (!addresses.isNullOrEmpty()) {
                val size = addresses.size
                for (index in 0 until size) {
                    val item = addresses[index]
                    if (item?.postalCode != null) {
                        postalCode = item.postalCode
                        break
                    }
                }
            }
            this.placeId = placeId
            placeDetails = PlaceDetails(
                placeId,
                latitude,
                longitude,
                location,
                this.address,
                postalCode
            )
        }
        this.createdByMe = createdByMe
        this.servedByMe = servedByMe
        assignedToMe = isAssignedToMe
        // Replaces the selection with the sheet's list and rebuilds the chips from it, so a
        // selection emptied in the sheet leaves no chip.
        selectedCategories = categoriesSelectedLit
        setupCategoryAdapter()

        // ivFilter is set only when this fragment sits in CommunitiesFragment.
        if (::ivFilter.isInitialized) ivFilter.setImageResource(
            if (createdByMe != 1 && servedByMe != 1 && isAssignedToMe != 1 && address.isEmpty() && location.isEmpty()) R.drawable.ic_filter
            else R.drawable.ic_filter_applied
        )
        // Shows the grid before any data arrives. In general mode, handleResponseData hides it
        // again if the first page comes back empty.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
        page = 1
        if (::communitiesAdapter.isInitialized) {
            communitiesAdapter.clearData()
        }
        if (!pagination)
            fetchBookmarkedCommunities(page)
        else
            fetchCommunities(page)
    }

    /**
     * Called when a chip is removed. It drops the category from the selection and the chip
     * adapter, then reloads from page 1. A category that is not in the list, compared by equality,
     * changes nothing.
     */
    override fun onSelectionListener(category: FoundationCategories) {
        if (selectedCategories?.contains(category) == true) {
            selectedCategories?.remove(category)
            categorySelectionAdapter.removeItemFromSelection(category)
            page = 1
            if (::communitiesAdapter.isInitialized) {
                communitiesAdapter.clearData()
            }
            if (!pagination)
                fetchBookmarkedCommunities(page)
            else
                fetchCommunities(page)
        }
    }

    /**
     * Edits the selection in place without refetching; onFilterDoneClick does that. Matching by id
     * removes any earlier copy first, so selecting the same category twice leaves a single entry.
     */
    override fun onSelectionListener(category: FoundationCategories, isSelected: Boolean) {
        selectedCategories?.removeIf { it.id == category.id }
        if (isSelected) selectedCategories?.add(category)
    }

    /**
     * Reloads from page 1 and then posts an empty result under the "CommunityServicesFragment" key
     * so that a listener registered for that key can react.
     */
    override fun onUpdateCommunity() {
        page = 1
        if (::communitiesAdapter.isInitialized) {
            communitiesAdapter.clearData()
        }
        if (!pagination)
            fetchBookmarkedCommunities(page)
        else
            fetchCommunities(page)
        setFragmentResult("CommunityServicesFragment", Bundle())
    }

}
