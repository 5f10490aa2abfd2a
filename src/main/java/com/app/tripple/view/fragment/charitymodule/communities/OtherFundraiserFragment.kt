/*
 * Shows fundraisers in a two-column grid, loaded either as paged results from the activity-shared
 * communities view model or as another user's bookmarks. onViewsInitialized picks the mode: a
 * "bookmarkData" argument sets pagination to false and shows that list, otherwise pagination is
 * true and page 1 is requested, or read from the cached JSON when offline. Filter state
 * (created/served flags, location, place, categories) lives in fields set mostly by
 * onFilterDoneClick. Every reload path sets pageNo to 1, clears the adapter and calls the loader
 * that matches pagination. LiveData observers then build or extend the adapter, sharing pageNo,
 * loading and lastPage with the scroll listener.
 */
package com.app.tripple.view.fragment.charitymodule.communities

import android.annotation.SuppressLint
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.tripple.R
import com.app.tripple.adapter.CategorySelectionListener
import com.app.tripple.adapter.FundraiserAdapter
import com.app.tripple.adapter.FundraiserItemClick
import com.app.tripple.adapter.RemoveCategorySelectionListener
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.databinding.FragmentOtherUserFoundationBinding
import com.app.tripple.listeners.FundraiserListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.ProfileBookmarkResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.communities.FundraiserData
import com.app.tripple.model.response.communities.FundraiserResponse
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.CreateFundraiserActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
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
import com.app.tripple.utility.showResponseError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

/**
 * Acts as the callback target for the filter bottom sheet, the selected-category chips and
 * fundraiser updates, so all of those end in this class's reload logic.
 */
class OtherFundraiserFragment : BaseFragment<FragmentOtherUserFoundationBinding>(),
    CategorySelectionListener, RemoveCategorySelectionListener,
    FilterBottomClickListener, FundraiserListener {
    /**
     * Filter flags where 1 means active; loadFundraisers sends them as isCreatedByMe and
     * isServedByMe and shows the matching chip.
     */
    var createdByMe = 0
    var servedByMe = 0
    /**
     * Set only in handleResponseData once the adapter holds the reported total; the scroll
     * listener stops loading more while it is true.
     */
    var lastPage = false
    /**
     * True while a page requested by onLoadMore is in flight; the error handlers use it to tell a
     * failed next page from a failed reload.
     */
    var loading = false
    /**
     * Starts at 1, goes up in onLoadMore and goes back down when that page fails.
     */
    var pageNo = 1
    /**
     * Community type sent with every category request.
     */
    internal val communityType = 1
    /**
     * Full category list from the last successful category response, offered as choices in the
     * filter sheet.
     */
    internal var categories: List<FoundationCategories>? = null
    /**
     * A second CommunitiesViewModel instance scoped to this fragment; onResume and the filter
     * chips request categories through it.
     */
    private val categoryViewModel by viewModel<CommunitiesViewModel>()
    /**
     * Start at 0.0 until a location filter is applied.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    lateinit var binding: FragmentOtherUserFoundationBinding
    var address: String? = ""
    /**
     * A non-blank value shows the location chip and counts as an active filter.
     */
    var location: String = ""
    lateinit var fundraiserAdapter: FundraiserAdapter
    /**
     * Selects the loader: true uses loadFundraisers, false uses loadBookmarkedFundraisers.
     */
    var pagination = false
    /**
     * Shared with the host activity, so its fundraiser and bookmark calls use the activity-scoped
     * instance.
     */
    private val sharedCommunitiesViewModel: CommunitiesViewModel by sharedViewModel()
    internal val communitiesViewModel: CommunitiesViewModel by viewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()
    var placeId: String? = ""
    var postalCode: String? = ""
    /**
     * Assigned in onResume only when the parent is a CommunitiesFragment, which is why
     * loadFundraisers checks isInitialized before touching it.
     */
    private lateinit var filterIcon: ImageView

    lateinit var categorySelectionAdapter: SelectedFilterCategoryAdapter
    /**
     * The categories currently applied as a filter; its ids become the category request parameter.
     */
    var selectedCategories: MutableList<FoundationCategories>? = mutableListOf()
    lateinit var filterBottomSheet: FilterBottomFragment
    /**
     * When true, the next successful category response opens the filter sheet and clears the flag,
     * so the sheet waits for fresh categories.
     */
    var showFilterOnLoad = false

    /**
     * Built from the last location filter and sent as JSON with the fundraiser request.
     */
    var placeDetails: PlaceDetails? = null
    var fundraiserClicked = false
    /**
     * Evaluated once when the instance is created, so every request uses the token stored at that
     * moment.
     */
    internal val requestHeaders = mapOf(
        "access_token" to preferenceHelper["access_token"],
        "language" to "en"
    )

    /**
     * Receives the result of the detail screen; RESULT_OK triggers a full reload from page 1.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // pageNo is reset before the loader runs so the request asks for the first page.
            pageNo = 1
            // Clearing first keeps old rows from mixing with the reloaded page 1.
            if (::fundraiserAdapter.isInitialized) fundraiserAdapter.clearData()
            if (pagination) loadFundraisers(pageNo) else loadBookmarkedFundraisers(pageNo)
        }
    }

    /**
     * Same reload-on-RESULT_OK handling as detailLauncher.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            pageNo = 1
            if (::fundraiserAdapter.isInitialized) fundraiserAdapter.clearData()
            if (pagination) loadFundraisers(pageNo) else loadBookmarkedFundraisers(pageNo)
        }
    }

    /**
     * Syncs the filter chips and the header icon with the stored filters, then asks the shared
     * view model for one page of 10; the answer arrives through allFundraiserLiveData.
     */
    fun loadFundraisers(pageNo: Int) {
        if (createdByMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.created_by_me)
        } else if (servedByMe == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.served_by_me)
        } else {
            binding.tvFilter.visibility = View.GONE
        }


        // The location chip is shown for any non-blank location string.
        if (location.isNotBlank()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            binding.tvLocationFilter.text = location
        } else {
            binding.tvLocationFilter.visibility = View.GONE
        }

        // Rebuilds the chip row whenever the selection is non-empty.
        if (selectedCategories?.size != 0) {
            setupCategoryAdapter()
        }

        // Any exception while updating the header icon is swallowed so the request below is still
        // made.
        try {
            if (::filterIcon.isInitialized) {
                // The elvis binds before the comparison, so a missing chip adapter counts as 0
                // items and does not mark the filter as applied.
                val shouldFilterApply =
                    binding.tvFilter.visibility == View.VISIBLE ||
                            binding.tvLocationFilter.visibility == View.VISIBLE ||
                            binding.rvCategoryApply.adapter?.itemCount ?: 0 != 0
                filterIcon.setImageResource(
                    if (shouldFilterApply) R.drawable.ic_filter_applied
                    else R.drawable.ic_filter
                )
            }
        } catch (ignored: Exception) {
        }

        // Collects category ids; for ids 3 and 7 the list's toString gives "[3, 7]", and an empty
        // selection sends null, so no category filter is applied.
        val categoryIds = ArrayList<Int?>()
        selectedCategories?.forEach { category ->
            category.let {
                categoryIds.add(it.id)
            }
        }
        val categoryIdsString =
            if (categoryIds.isNotEmpty()) categoryIds.toString() else null

        // The empty-string branch is never sent, because place is passed as null whenever
        // placeDetails is null.
        val placeDetailRequestBody = if (placeDetails != null) Gson().toJson(placeDetails) else ""

        sharedCommunitiesViewModel.getFundraiser(
            headerRequest = requestHeaders,
            pageNum = pageNo,
            pageSize = 10,
            isCreatedByMe = createdByMe,
            isServedByMe = servedByMe,
            category = categoryIdsString,
            place = if (placeDetails != null) placeDetailRequestBody else null,
        )
    }

    /**
     * Requests bookmarks in pages of 100 for the user id from the "otherUserId" argument, or the
     * companion value when there are no arguments; results arrive through
     * profileBookMarkedDetails.
     */
    fun loadBookmarkedFundraisers(pageNo: Int) {
        val options = mapOf(
            "page_no" to pageNo,
            "page_size" to 100
        )
        otherProfileViewModel.getProfileBookMarkedDetailsResponse(
            requestHeaders, arguments?.getInt("otherUserId", otherUserId) ?: otherUserId, options
        )
    }

    /**
     * Applies what the filter sheet returns: it stores the flags, location and categories, updates
     * chips and the icon, then reloads from page 1.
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
        MixPanelUtility.filterApplyEvent(
            MixPanelConstant.COMMUNITY
        )

        // An empty location leaves the previous location, coordinates and placeDetails unchanged.
        if (TextUtils.isEmpty(location).not()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.location = location

            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            // Asks the platform Geocoder for up to 10 addresses at the chosen point; an
            // IOException becomes an empty list.
            val addressList = try {
                Geocoder(requireActivity(), Locale.getDefault()).getFromLocation(
                    latitude,
                    longitude,
                    10
                ) as List<Address?>?
            } catch (e: IOException) {
                emptyList()
            }
            // The first address that has a postal code wins; if none has one, postalCode keeps its
            // previous value.
            if (!addressList.isNullOrEmpty()) {
                for (i in addressList.indices) {
                    val foundAddress = addressList[i]
                    if (foundAddress?.postalCode != null) {
                        postalCode = foundAddress.postalCode
                        break
                    }
                }
            }
            this.placeId = placeId
            // PlaceDetails is rebuilt only here, so it reflects the latest non-empty location
            // choice.
            placeDetails = PlaceDetails(placeId, latitude, longitude, location, this.address, postalCode)
        }


        this.createdByMe = createdByMe
        this.servedByMe = servedByMe
        // The sheet's list becomes the selection itself, so later edits from the chips change that
        // same list.
        selectedCategories = categoriesSelectedLit as MutableList<FoundationCategories>?

        if (categoriesSelectedLit.isNullOrEmpty().not()) {
            setupCategoryAdapter()
        } else {
            // With no categories, the adapter is detached so the chip row shows nothing.
            binding.rvCategoryApply.adapter = null
        }
        // This icon check uses the flags and the address and location text only; loadFundraisers
        // rechecks it including categories.
        filterIcon.setImageResource(
            if (createdByMe == 1 || servedByMe == 1 || TextUtils.isEmpty(address)
                    .not() || TextUtils.isEmpty(location).not()
            ) R.drawable.ic_filter_applied else R.drawable.ic_filter
        )

        // Shows the list area before reloading, so an earlier no-data screen does not stay over
        // new results.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
        pageNo = 1
        if (::fundraiserAdapter.isInitialized) fundraiserAdapter.clearData()
        if (pagination) loadFundraisers(pageNo) else loadBookmarkedFundraisers(pageNo)
    }

    companion object {
        /**
         * Stored on the companion and set by the most recent getInstance call.
         * loadBookmarkedFundraisers reads the "otherUserId" argument and falls back to this value.
         */
        var otherUserId = 0
        /**
         * A null id becomes 0 both in the companion and in the "otherUserId" argument.
         */
        fun getInstance(otherUserId: Int?): OtherFundraiserFragment {
            OtherFundraiserFragment.otherUserId = otherUserId ?: 0
            return OtherFundraiserFragment().apply {
                val bundle = Bundle().apply {
                    putInt("otherUserId", otherUserId ?: 0)

                }
                arguments = bundle
            }
        }
    }

    /**
     * Requests categories on every resume and rebinds the host's create button and the parent
     * header's notification and filter icons to this fragment.
     */
    override fun onResume() {
        super.onResume()
        categoryViewModel.getCommunityCategories(requestHeaders, communityType, 10)
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener {
                // The create button opens CreateFundraiserActivity with type CREATE_FUNDRAISER and
                // keeps this screen open.
                hideKeyboard()
                MixPanelUtility.startActivityEvent(MixPanelConstant.CREATE_POST, MixPanelConstant.FUNDRAISER)
                val bundle = Bundle()
                bundle.putString("type", "CREATE_FUNDRAISER")
                openActivity(
                    CreateFundraiserActivity::class.java,
                    addSlidingAnimation = false,
                    isFinish = false, bundle = bundle
                )
            }
        }

        (parentFragment as? CommunitiesFragment)?.let { communitiesFragment ->
            filterIcon = (communitiesFragment.parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgFilter
            (communitiesFragment.parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgNotification.setOnClickListener {
                AppUtils.startNotificationActivity(requireActivity())
            }
            // Opens the sheet with the categories held now and also sets the flag, so the next
            // successful category response opens the sheet again.
            filterIcon.setOnClickListener {
                showFilterSheet()
                showFilterOnLoad = true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_user_foundation
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // With change animations turned off, item updates such as bookmark toggles rebind in place
        // without the cross-fade.
        this@OtherFundraiserFragment.binding = binding as FragmentOtherUserFoundationBinding
        (this@OtherFundraiserFragment.binding.rvFoundation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Every fundraiser response first resets the no-data image, then handleResponseData
        // decides what is shown.
        sharedCommunitiesViewModel.allFundraiserLiveData.observe(this) { resource ->
            binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
            handleResponseData(resource)
        }
        // Same handling as the categoryViewModel observer below: store the categories and open a
        // pending sheet.
        communitiesViewModel.foundationCategoryLiveData.observe(this) { resource ->
            when (resource.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    setCategories(resource.data?.result?.foundationCategories)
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
        // Answers the category requests made from onResume and the filter chips.
        categoryViewModel.foundationCategoryLiveData.observe(this) { resource ->
            when (resource.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    setCategories(resource.data?.result?.foundationCategories)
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
        // The view is the lifecycle owner here, so this observer is removed with this view.
        otherProfileViewModel.profileBookMarkedDetails
            .observe(viewLifecycleOwner) { resource: ApiResponse<ProfileBookmarkResponse>? ->
                when (resource?.status) {
                    // The small loader is hidden while the activity-level progress is shown.
                    ApiResponse.Status.LOADING -> {
                        binding.mkLoader.visibility = View.INVISIBLE
                        (activity as FragmentActivity).showProgress()
                    }

                    ApiResponse.Status.SUCCESS -> {
                        binding.mkLoader.visibility = View.INVISIBLE
                        (activity as FragmentActivity).hideProgress()
                        loading = false
                        // Appends to the adapter, which each reload has cleared first, so a reload
                        // ends up with page 1 alone; this needs the adapter created from the
                        // bookmarkData argument.
                        fundraiserAdapter.addNextPageData(resource?.data!!.result.fundraisers.data as MutableList<FundraiserData>)
                    }

                    ApiResponse.Status.ERROR -> {
                        binding.mkLoader.visibility = View.INVISIBLE
                        (activity as FragmentActivity).hideProgress()
                        // Undoes the increment from onLoadMore so the next scroll asks for the
                        // same page again, e.g. a failed page 3 sets pageNo back to 2.
                        if (loading && pageNo > 1) pageNo--
                        loading = false
                        when (resource?.error?.code) {
                            // Codes 500, 400 and 401 show the server's error, and any other code
                            // shows a generic toast.
                            500, 400, 401 -> {
                                resource?.showResponseError(AppUtils, requireActivity())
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
                        binding.mkLoader.visibility = View.INVISIBLE
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
            }

        // Bookmark mode shows the list passed in the arguments straight away, without a first
        // request.
        if (arguments?.containsKey("bookmarkData") == true) {
            pagination = false
            // The argument is cast directly to a list of FundraiserData.
            val data = arguments?.get("bookmarkData") as MutableList<FundraiserData>
            pageNo = 1
            setupFundraiserAdapter(data)
            if (data.isEmpty()) {
                showNoData()
            } else {
                binding.layoutNoData.layoutNoData.visibility = View.GONE
                binding.rvFoundation.visibility = View.VISIBLE
            }
        } else {
            // Feed mode pages through loadFundraisers and falls back to the cached first page when
            // offline.
            pagination = true
            if (Connectivity.isConnected(activity)) {
                pageNo = 1
                loadFundraisers(pageNo)
            } else {
                // Cached JSON written by handleResponseData after the last successful page 1.
                val fundraiserData = preferenceHelper["FUNDRAISER_DATA"]
                if (fundraiserData.isNotEmpty()) {
                    val foundationData: MutableList<FundraiserData> = Gson().fromJson(
                        fundraiserData,
                        object : TypeToken<List<FundraiserData>>() {}.type
                    )
                    setupFundraiserAdapter(foundationData)
                } else {
                    // With no cache, the no-data layout turns into a no-internet message.
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                    binding.layoutNoData.txtNoDataFound.text =
                        getString(R.string.no_internet_connection)
                }
            }
        }
        // With any filter active, the sheet opens with the stored categories; otherwise categories
        // are fetched first and the sheet opens once they arrive.
        this@OtherFundraiserFragment.binding.tvFilter.setOnClickListener {
            MixPanelUtility.startActivityEvent(
                MixPanelConstant.CLOSE_FILTER, MixPanelConstant.FUNDRAISER
            )
            (activity as? BaseActivity<*>)?.showProgress()
            if (selectedCategories.isNullOrEmpty().not() || address.isNullOrBlank().not()
                || location.isNullOrBlank().not() || createdByMe == 1 || servedByMe == 1
            ) {
                showFilterSheet()
            } else {
                categoryViewModel.getCommunityCategories(requestHeaders, communityType, 10)
                showFilterOnLoad = true
            }
        }
        this@OtherFundraiserFragment.binding.tvLocationFilter.setOnClickListener {
            MixPanelUtility.startActivityEvent(
                MixPanelConstant.CLOSE_FILTER,
                MixPanelConstant.FUNDRAISER
            )
            (activity as? BaseActivity<*>)?.showProgress()
            // Same flow as the filter chip, but the check leaves out selected categories.
            if (location.isNullOrBlank().not() || address.isNullOrBlank().not() || createdByMe == 1 || servedByMe == 1) {
                showFilterSheet()
            } else {
                categoryViewModel.getCommunityCategories(requestHeaders, communityType, 10)
                showFilterOnLoad = true
            }
        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.FUNDRAISER)
        // The spinner stops at once, and the reload's own progress is shown instead.
        this@OtherFundraiserFragment.binding.swipeRefresh.setOnRefreshListener {
            // The reload starts from page 1 on an empty list; the spinner stops at once, the
            // progress showing instead.
            this@OtherFundraiserFragment.binding.swipeRefresh.isRefreshing = false
            pageNo = 1
            if (::fundraiserAdapter.isInitialized) fundraiserAdapter.clearData()
            if (pagination) {
                loadFundraisers(
                    pageNo = 1
                )
            } else {
                loadBookmarkedFundraisers(
                    pageNo = 1
                )
            }
        }
    }

    /**
     * Shows the empty state with the add-a-fundraiser hint and hides the grid.
     */
    fun showNoData() {
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_fundraiser_not_found)
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.btnEnterDetails.visibility = View.GONE
        binding.layoutNoData.txtEnterDetails.text = getString(R.string.add_a_fundraiser_click)
        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Builds a new sheet from the current filter state on each call and registers this fragment
     * through setUpCallBackForFragments, so the choices come back to onFilterDoneClick and the
     * category listeners.
     */
    fun showFilterSheet() {
        filterBottomSheet = FilterBottomFragment.getInstance(
            headerMapResponse = requestHeaders,
            filterByCategory = true,
            layoutFilterServed = false,
            layoutNok = false,
            assignToMeEnable = true,
            servedByMeFilter = servedByMe,
            createdByMeFilter = createdByMe,
            nokFilterIn = 0,
            location = location,
            address = address ?: "",
            latitude = latitude ?: 0.0,
            longitude = longitude ?: 0.0,
            placeId = placeId ?: "",
            categoriesList = categories?.toMutableList(),
            selectedCategoriesList = selectedCategories
        )

        filterBottomSheet.setUpCallBackForFragments(this)
        if (!filterBottomSheet.isVisible) filterBottomSheet.show(
            requireActivity().supportFragmentManager,
            FilterBottomFragment.TAG
        )
    }

    /**
     * Passes the selectedCategories list itself to the chip adapter.
     */
    fun setupCategoryAdapter() {
        categorySelectionAdapter = SelectedFilterCategoryAdapter(
            list = selectedCategories as MutableList<FoundationCategories>,
            listener = this
        )
        binding.rvCategoryApply.adapter = categorySelectionAdapter
    }

    /**
     * Creates a new adapter on a two-column grid for the given list and adds a scroll listener
     * that asks for the next page with the loader for the current mode.
     */
    fun setupFundraiserAdapter(foundationCategory: MutableList<FundraiserData>) {
        if (activity is BaseActivity<*>)
            (activity as BaseActivity<*>).hideProgress()

        fundraiserAdapter = FundraiserAdapter(foundationCategory, object : FundraiserItemClick {
            override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
                // An isBookMarked of 0 sends "1" and passes true to the adapter; any other value
                // sends "0" and passes false.
                val isAlreadyBookmarked = isBookMarked == 0
                sharedCommunitiesViewModel.addRemoveFundraiserBookMark(
                    requestHeaders, id!!, if (isAlreadyBookmarked) "1" else "0"
                )
                // The row is updated right away, without waiting for the server's answer.
                fundraiserAdapter.updateBookmarkData(isAlreadyBookmarked, position!!)
            }

            // Opens the detail screen through detailLauncher, so a RESULT_OK from it reloads the
            // list.
            override fun onFundraiserClick(data: FundraiserData, position: Int) {
                fundraiserClicked = true
                val intent = Intent(requireActivity(), FundraiserDetailActivity::class.java)
                intent.putExtra("FUNDRAISER_DATA", data)
                intent.putExtra("POSITION", position)
                detailLauncher.launch(intent)
            }

        })
        binding.rvFoundation.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvFoundation.adapter = fundraiserAdapter
        binding.rvFoundation.addOnScrollListener(object :
            PaginationListener(binding.rvFoundation.layoutManager as GridLayoutManager) {

            // loading is set before pageNo goes up, which lets the error handlers undo that
            // increment.
            override fun onLoadMore() {
                loading = true
                pageNo++
                if (pagination) loadFundraisers(
                    pageNo
                ) else loadBookmarkedFundraisers(pageNo)
                binding.mkLoader.visibility = View.VISIBLE
            }

            // lastPage and loading are read live from the fragment's fields on each scroll check.
            override fun isLastPage(): Boolean = lastPage
            override fun isLoading(): Boolean = loading
        })
    }

    fun showList() {
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Clears the flag set when a fundraiser was opened.
        if (fundraiserClicked) {
            fundraiserClicked = false
        }
    }

    /**
     * Runs when a chip is removed: it drops the category if it is in the selection and reloads
     * from page 1; a category not in the list changes nothing.
     */
    override fun onSelectionListener(category: FoundationCategories) {
        if (selectedCategories?.contains(category) == true) {
            selectedCategories?.remove(category)
            categorySelectionAdapter.removeItemFromSelection(category)
            pageNo = 1
            if (::fundraiserAdapter.isInitialized) fundraiserAdapter.clearData()
            if (pagination) loadFundraisers(pageNo = pageNo) else loadBookmarkedFundraisers(pageNo)
        }
    }

    /**
     * Selection changes matched by id, with no reload; a category with the same id is replaced
     * rather than added twice.
     */
    override fun onSelectionListener(category: FoundationCategories, isSelected: Boolean) {
        selectedCategories?.removeIf { it.id == category.id }
        if (isSelected) {
            selectedCategories?.add(category)
        }
    }

    /**
     * Reloads from page 1 and publishes an empty result under the "FundraiserFragment" key for any
     * listening fragment.
     */
    override fun onUpdateFundraiser() {
        pageNo = 1
        if (::fundraiserAdapter.isInitialized) fundraiserAdapter.clearData()
        if (pagination) loadFundraisers(pageNo) else loadBookmarkedFundraisers(pageNo)
        setFragmentResult("FundraiserFragment", Bundle())
    }

    fun setCategories(categories: List<FoundationCategories>?) {
        this.categories = categories
    }

    /**
     * Turns the shared fundraiser response into list state: page 1 builds a new adapter, later
     * pages append, and errors keep whatever list already exists.
     */
    private fun handleResponseData(resource: ApiResponse<FundraiserResponse?>) {
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_fundraiser_not_found)
        when (resource.status) {
            ApiResponse.Status.LOADING -> {
                // Only page 1 shows the activity progress; later pages show the small loader
                // started by onLoadMore.
                if (pageNo == 1) {
                    (activity as BaseActivity<*>).showProgress()
                }
            }

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.INVISIBLE
                (activity as BaseActivity<*>).hideProgress()
                // A response with no data only hides the loaders.
                resource.data?.result?.data?.let { data ->
                    loading = false
                    if (data.isNotEmpty()) {
                        // Page 1 replaces the adapter and caches the result for offline use.
                        if (pageNo == 1) {
                            if (data.size == 0) {
                                showNoData()
                            } else {
                                showList()
                            }
                            lastPage = false
                            val jsonString = Gson().toJson(data).toString()
                            // Saved under FUNDRAISER_DATA, which onViewsInitialized reads when
                            // there is no connection.
                            preferenceHelper.put("FUNDRAISER_DATA", jsonString)
                            setupFundraiserAdapter(data)
                        } else if (::fundraiserAdapter.isInitialized) {
                            fundraiserAdapter.addNextPageData(data)
                        }
                        if (::fundraiserAdapter.isInitialized) {
                            // Marks the last page when the loaded count reaches the server total;
                            // e.g. a total of 23 with pages of 10 becomes last after page 3, with
                            // 23 items.
                            if (fundraiserAdapter.itemCount >= resource.data?.result?.total!!) {
                                lastPage = true
                            }
                        }
                    } else {
                        // An empty first page means no results for the current filters.
                        if (pageNo == 1) {
                            showNoData()
                        } else {
                            if (::fundraiserAdapter.isInitialized && fundraiserAdapter.itemCount != 0) {
                                showList()
                            } else {
                                showNoData()
                            }
                        }
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.INVISIBLE
                (activity as BaseActivity<*>).hideProgress()
                // Same page rollback as the bookmark observer, so a failed next page can be
                // retried by scrolling.
                if (loading && pageNo > 1) pageNo--
                loading = false
                // Only codes 500 and 400 show the server's error text; other codes fall through to
                // the list or empty-state choice alone.
                if (resource.error?.code == 500 || resource.error?.code == 400) {
                    resource.showResponseError(AppUtils, requireActivity())
                }
                if (::fundraiserAdapter.isInitialized && fundraiserAdapter.itemCount != 0) {
                    showList()
                } else {
                    showNoData()
                }
            }

            else -> {
                // Any other status hides the loaders, keeps the list if it has items and shows a
                // generic error toast.
                binding.mkLoader.visibility = View.INVISIBLE
                if (::fundraiserAdapter.isInitialized) {
                    if (fundraiserAdapter.itemCount != 0) {
                        showList()
                    } else {
                        showNoData()
                    }
                }
                (activity as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.internal_server_error)
                )
            }
        }
    }
}
