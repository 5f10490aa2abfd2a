/*
 * Shows a paged list of public wishes from a shared WishesViewModel and sends the current filter
 * flags and optional place with every request. loadWishes sends a page request. The wishesLiveData
 * observer then either builds a new adapter on page 1, also caching that page as JSON in
 * preferences, or appends to the adapter on later pages, and sets lastPage, which together with
 * loading gates the PaginationListener. With no connection at start, the cached page is shown
 * instead. Filters arrive through onFilterDoneClick and are cleared by the chips, swipe refresh,
 * an OK result from the detail screen, and onPause.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.tripple.R
import com.app.tripple.adapter.WishesAdapter
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.databinding.FragmentAllFoundationBinding
import com.app.tripple.listeners.WishListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.viewmodel.WishesViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.compose.ComposeUtils
import app.wish.listener.PublicWishesClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale

/**
 * Fragment for the public wishes tab; it receives filter choices as a FilterBottomClickListener
 * and wish updates as a WishListener registered with HomeActivity.
 */
class PublicWishesFragment :
    BaseFragment<FragmentAllFoundationBinding>(), FilterBottomClickListener,
    WishListener {
    lateinit var binding: FragmentAllFoundationBinding
    /**
     * 1-based page of the latest request; onLoadMore raises it before requesting, and an ERROR
     * during a load-more rolls it back.
     */
    internal var page = 1
    /**
     * True from onLoadMore until a SUCCESS with data or an ERROR arrives; PaginationListener reads
     * it through isLoading, so no further page is requested while one is pending.
     */
    internal var loading = false
    /**
     * Read by PaginationListener through isLastPage; set true when the adapter holds the server
     * total or a page comes back with fewer than 10 rows, and false again on a page-1 success.
     */
    private var lastPage = false
    internal lateinit var wishesAdapter: WishesAdapter
    private lateinit var ivFilter: ImageView
    /**
     * Filter flags holding 0 or 1; updateFilterLabel checks them in this order, so with several
     * set the label shows the first one.
     */
    internal var createdByMe = 0
    internal var servedByMe = 0
    internal var nextOfKinFilter = 0
    internal var placeId: String = ""
    internal var address: String = ""
    internal var location: String = ""
    internal var latitude: Double? = 0.0
    internal var longitude: Double? = 0.0
    /**
     * Filled from the Geocoder in onFilterDoneClick and cleared together with the other place
     * fields.
     */
    private var postalCode: String = ""
    /**
     * Set by onPause and read by onResume to decide whether to reload after filters were reset.
     */
    private var fromRefresh: Boolean = false
    /**
     * When non-null it is serialised to JSON and sent as the last argument of getWishes; null
     * sends no place filter.
     */
    internal var placeDetails: PlaceDetails? = null
    internal lateinit var filterBottomSheet: FilterBottomFragment
    private val wishesViewModel by sharedViewModel<WishesViewModel>()
    /**
     * Token and language map passed with each wishes and bookmark request.
     */
    internal val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Set just before the detail activity opens, so the onPause that follows keeps the filters.
     */
    private var wishDetailOpened = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_foundation
    }

    override fun onViewsInitialized(databinding: ViewDataBinding, root: View) {
        binding = databinding as FragmentAllFoundationBinding
        (activity as HomeActivity).setWishReceivedListener(this)
        (binding.rvFoundation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_make_a_wish)
        binding.layoutNoData.txtNoDataFound.text =
            getString(R.string.txt_wishes_not_found)
        // The no-data image and text are reset to the make-a-wish variant on each emission, so the
        // branches below only override them when they need a different message.
        wishesViewModel.wishesLiveData.observe(viewLifecycleOwner) {
            binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_make_a_wish)
            binding.layoutNoData.txtNoDataFound.text =
                getString(R.string.txt_make_a_wish)
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    // The full-screen progress shows only for the very first load, before any
                    // adapter exists; later pages use mkLoader instead.
                    if (!this::wishesAdapter.isInitialized && page == 1) (activity as HomeActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.GONE
                    // A page-1 success reopens paging, which loadWishes closed when it sent the
                    // request.
                    if (page == 1) lastPage = false
                    val api =
                        it.data?.result?.data
                    // Row count of this response, 0 when the list is null or empty; it decides
                    // below whether another page may exist.
                    var apiMsgSize = 0
                    if (api != null && api.isNotEmpty()) {
                        apiMsgSize = api.size
                    }
                    it.data?.result?.data?.let { it1 ->
                        (activity as HomeActivity).hideProgress()
                        loading = false
                        if (it1.isNotEmpty()) {
                            if (page == 1) {
                                if (it1.size == 0) {
                                    showEmptyState()
                                } else {
                                    showWishesList()
                                }
                                // Only page 1 is cached, under ALL_WISHES_DATA, which is what the
                                // offline start path reads back.
                                val wishesData = Gson().toJson(it1).toString()
                                preferenceHelper.put("ALL_WISHES_DATA", wishesData)
                                setupRecyclerView(it1)
                            } else {
                                // Drops the loading row appended after the previous page before
                                // adding the new rows.
                                wishesAdapter.removeLoading()
                                wishesAdapter.addNextPageData(it1)
                            }
                            // Paging stops once the adapter holds the server total, e.g. total 25
                            // after pages of 10, 10 and 5 gives 25 rows and lastPage becomes true.
                            val pageCount = wishesAdapter.itemCount
                            val value = it.data.result?.total
                            if (pageCount >= value!!) lastPage = true
                        } else {
                            if (page == 1) {
                                binding.layoutNoData.txtNoDataFound.text =
                                    getString(R.string.txt_wishes_not_found)
                                showEmptyState()
                            } else {
                                if (this::wishesAdapter.isInitialized && wishesAdapter.itemCount != 0) showWishesList() else showEmptyState()
                            }
                        }
                    }
                    // The request size in loadWishes is 10, so a full page of 10 or more rows
                    // appends a loading row for the next scroll, while a short page such as 7 rows
                    // ends paging.
                    if (page != 1000 && apiMsgSize != 0 && apiMsgSize >= 10) {
                        wishesAdapter.addLoading()
                    } else {
                        lastPage = true
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as HomeActivity).hideProgress()
                    // Only a failed load-more rolls the page back, e.g. a failed page 3 returns
                    // page to 2, so the next scroll asks for page 3 again.
                    if (loading) {
                        loading = false
                        page -= 1
                    }
                    // Only 400 and 500 errors are shown to the user; other error codes just
                    // restore the list or empty state.
                    if (it.error?.code == 500 || it.error?.code == 400) {
                        ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                    }
                    binding.mkLoader.visibility = View.GONE
                    // Removes a pending loading row so the list does not end in a spinner after a
                    // failure.
                    if (this::wishesAdapter.isInitialized && wishesAdapter.isLoaderVisible()) {
                        wishesAdapter.removeLoading()
                    }
                    if (this::wishesAdapter.isInitialized && wishesAdapter.itemCount != 0) showWishesList() else showEmptyState()
                }
                else -> {
                    binding.mkLoader.visibility = View.GONE
                    if (this::wishesAdapter.isInitialized && wishesAdapter.itemCount != 0) showWishesList() else showEmptyState()
                    (activity as HomeActivity).hideProgress()
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }
        // A successful bookmark change sends an empty result under the MyWishesFragment key so
        // that screen can react; other states are ignored.
        wishesViewModel.foundationBookmarkLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    val bundle = Bundle()
                    setFragmentResult("MyWishesFragment", bundle)
                }
                else -> {
                }
            }
        }
        // Online, page 1 is requested; offline, the last cached page 1 is shown if one exists.
        if (Connectivity.isConnected(activity)) {
            loadWishes(page)
        } else {
            val wishesData = preferenceHelper.get("ALL_WISHES_DATA")
            // No cached page: the no-data layout switches to the no-internet image and message.
            if (wishesData.isNotEmpty().not()) {
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                val imageId = R.drawable.ic_internet
                binding.layoutNoData.imgNoData.setImageResource(imageId)
                binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_internet_connection)
            } else {
                val parser = Gson()
                // A TypeToken keeps the List<GetWishesData> element type for Gson, which would
                // otherwise read the items as generic maps.
                val itemType: Type = object : TypeToken<List<GetWishesData>>() {}.type
                val foundationData = parser.fromJson<List<GetWishesData>>(wishesData, itemType)
                setupRecyclerView(foundationData)
            }
        }
        // Tapping the filter chip clears only the three flags; any location filter stays in force.
        binding.tvFilter.setOnClickListener {
            createdByMe = 0
            servedByMe = 0
            nextOfKinFilter = 0
            page = 1
            loadWishes(page)
        }
        // Tapping the location chip clears only the place fields and keeps the flag filters.
        binding.tvLocationFilter.setOnClickListener {
            binding.tvLocationFilter.visibility = View.GONE
            placeId = ""
            address = ""
            location = ""
            latitude = 0.0
            longitude = 0.0
            postalCode = ""
            placeDetails = null
            page = 1
            loadWishes(page)
        }
        // Swipe refresh clears every filter and reloads page 1; the refresh spinner is hidden at
        // once, and progress comes from the LiveData states instead.
        binding.swipeRefresh.setOnRefreshListener {
            createdByMe = 0
            servedByMe = 0
            nextOfKinFilter = 0
            placeId = ""
            address = ""
            location = ""
            latitude = 0.0
            longitude = 0.0
            postalCode = ""
            placeDetails = null
            page = 1
            loadWishes(page)
            binding.swipeRefresh.isRefreshing = false
        }
    }

    internal fun loadWishes(page: Int) {
        // Refreshes the filter label and icon before each request so they match the filters being
        // sent. Until a first page lands, the rows shown ask for no next page.
        if (page == 1) lastPage = true
        updateFilterLabel()
        // Page size 10 here must match the full-page check in the wishesLiveData observer.
        wishesViewModel.getWishes(
            authParams,
            page,
            10,
            "0",
            createdByMe,
            servedByMe,
            nextOfKinFilter,
            if (placeDetails != null) Gson().toJson(placeDetails).toString() else null
        )
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires; an OK result from the detail screen clears all filters and
     * reloads page 1, and any other result leaves the list unchanged.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    createdByMe = 0
                    servedByMe = 0
                    nextOfKinFilter = 0
                    placeId = ""
                    address = ""
                    location = ""
                    latitude = 0.0
                    longitude = 0.0
                    postalCode = ""
                    placeDetails = null
                    page = 1
                    loadWishes(page)
                }
                else -> {

                }
            }
        }

    private fun showEmptyState() {
        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        binding.rvFoundation.visibility = View.GONE
    }

    /**
     * Label priority is created-by-me, then served-by-me, then next-of-kin. The header icon is
     * only touched once onResume has bound ivFilter, because the first loadWishes runs from
     * onViewsInitialized before that.
     */
    internal fun updateFilterLabel() {
        when {
            createdByMe == 1 -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.text = getString(R.string.created_by_me)
            }
            servedByMe == 1 -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.text = getString(R.string.assign_to_me)
            }
            nextOfKinFilter == 1 -> {
                binding.tvFilter.visibility = View.VISIBLE
                binding.tvFilter.text = getString(R.string.next_of_kin)
            }
            else -> {
                binding.tvFilter.visibility = View.GONE
            }
        }
        if (this::ivFilter.isInitialized) {
            if (location.isEmpty() && createdByMe != 1 && servedByMe != 1 && nextOfKinFilter != 1) {
                ivFilter.setImageResource(R.drawable.ic_filter)
            } else {
                ivFilter.setImageResource(R.drawable.ic_filter_applied)
            }
        }
    }

    /**
     * A new adapter is built on every page-1 load, replacing the old rows rather than merging with
     * them.
     */
    private fun setupRecyclerView(wishesData: List<GetWishesData>) {
        (activity as HomeActivity).hideProgress()
        binding.rvFoundation.setItemViewCacheSize(30)
        wishesAdapter = WishesAdapter(this, wishesData.toMutableList(), object : WishesItemClick {
            override fun onViewClick(type: Int, pos: Int) {
            }

            override fun onWishClick(
                data: GetWishesData,
                position: Int
            ) {
                // Marks the pause caused by this launch so onPause does not reset the flag
                // filters.
                wishDetailOpened = true
                val intent = Intent(requireActivity(), NewWishDetailActivity::class.java)
                intent.putExtra("WISHES", data.id)
                intent.putExtra("POSITION", position)
                activityLauncher.launch(intent)
            }

            override fun onBookmarkClick(pos: Int?, categoryId: Int?, isBookMarked: Int?) {
                // isBookMarked 0 means the row is not yet bookmarked, so the request sends "1" to
                // add it; any other value, null included, sends "0" to remove it.
                val isBookmarked = isBookMarked == 0
                val isFavouriteParams = if (isBookmarked) "1" else "0"
                wishesViewModel.addRemoveBookMark(
                    authParams,
                    categoryId!!,
                    isFavouriteParams
                )
                // The row is updated locally at once without waiting for the server, and the
                // updated item is pushed to the shared view model through addWishesData.
                val adapter = binding.rvFoundation.adapter as WishesAdapter
                val updatedItem = adapter.updateBookmarkData(isBookmarked, pos!!)
                wishesViewModel.addWishesData(updatedItem)
            }
        })
        val mLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvFoundation.layoutManager = mLayoutManager
        binding.rvFoundation.adapter = wishesAdapter
        // Each page-1 rebuild would otherwise stack another pagination listener on the same
        // RecyclerView.
        binding.rvFoundation.clearOnScrollListeners()
        binding.rvFoundation.addOnScrollListener(object : PaginationListener(
            binding.rvFoundation.layoutManager as LinearLayoutManager
        ) {
            // Marks loading and shows the bottom loader before the next page request returns.
            override fun onLoadMore() {
                loading = true
                page++
                loadWishes(page)
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage(): Boolean = lastPage
            override fun isLoading(): Boolean = loading
        })
    }

    private fun showWishesList() {
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
    }

    /**
     * A result posted under the PublicWishesFragment key, which onUpdateWish also posts, reloads
     * the list from page 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as HomeActivity).addCreateFragment(FragmentCreateWish())
        setFragmentResultListener("PublicWishesFragment") { _, _ ->
            page = 1
            loadWishes(page)
        }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.PUBLIC_WISHES)
    }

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
        // Place fields change only when a location was picked; an empty location keeps any earlier
        // place filter.
        if (TextUtils.isEmpty(location).not()) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.location = location
            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            val geo = Geocoder(requireActivity(), Locale.getDefault())
            val addresses = try {
                // Asks for up to 10 matches; an IOException yields an empty list, and postalCode
                // keeps its current value.
                geo.getFromLocation(latitude, longitude, 10) as List<Address?>?
            } catch (e: IOException) {
                emptyList()
            }
            if (!addresses.isNullOrEmpty()) {
                // Take the postal code of the first result that has one
                for (i in addresses.indices) {
                    val item = addresses[i]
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
        nextOfKinFilter = nok
        // The header icon shows the applied state when any flag is 1 or a location or address was
        // given.
        if (createdByMe == 1 || servedByMe == 1 || nok == 1 || TextUtils.isEmpty(address)
                .not() || TextUtils.isEmpty(location).not()
        ) {
            ivFilter.setImageResource(R.drawable.ic_filter_applied)
        } else {
            ivFilter.setImageResource(R.drawable.ic_filter)
        }
        // The list is made visible before reloading so the new results are not hidden behind an
        // earlier empty state.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundation.visibility = View.VISIBLE
        page = 1
        loadWishes(1)
    }

    /**
     * Coming back from the detail screen keeps everything; leaving with created-by-me or
     * served-by-me on clears the flags and page so onResume reloads; any other pause leaves no
     * reload pending.
     */
    override fun onPause() {
        super.onPause()
        if (wishDetailOpened) {
            wishDetailOpened = false
        } else if (createdByMe == 1 || servedByMe == 1) {
            createdByMe = 0
            servedByMe = 0
            nextOfKinFilter = 0
            page = 1
            fromRefresh = true
        } else {
            fromRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Expects to sit inside a WishesFragment whose parent is a CharityFragment; any other
        // nesting makes these casts throw.
        val home = ((parentFragment as WishesFragment).parentFragment) as CharityFragment

        ivFilter =
            home.mBinding.layoutHeaderItem.imgFilter
        home.mBinding.layoutHeaderItem.imgNotification.setOnClickListener {
            AppUtils.startNotificationActivity(requireActivity())
        }

        // The header filter icon and the activity's create button both go to
        // PublicWishesClickListener with this fragment, told apart by the second argument.
        ivFilter.setOnClickListener(PublicWishesClickListener(this, 1))

        (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener(PublicWishesClickListener(this, 2))
        // A reload from page 1 (onPause set page back to 1) happens only when onPause cleared
        // filters; otherwise paging goes on from the pages already shown.
        if (fromRefresh) {
            // The chips are hidden because onPause has cleared the flags they showed.
            binding.tvFilter.visibility = View.GONE
            binding.tvLocationFilter.visibility = View.GONE
            loadWishes(page)
        }
    }

    /**
     * Reloads page 1 and posts empty results under both wish keys so the other list refreshes too.
     */
    override fun onUpdateWish() {
        page = 1
        loadWishes(1)
        setFragmentResult("MyWishesFragment", Bundle())
        setFragmentResult("PublicWishesFragment", Bundle())
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }

}
