/*
 * Shows the signed-in user's wishes in a paged list, with a filter that cycles through
 * created-by-me, served-by-me and NOK, an optional location filter, bookmarking, deleting and
 * editing. Every list request goes through loadWishes to the shared WishesViewModel, and the
 * answer comes back through myWishesLiveData to handleResponseData, which builds the adapter on
 * page 1 and appends rows on later pages. The fields pageNumber, isLoading and lastPageReached are
 * shared by the request path, the response handler and the scroll listener, so each reset to page
 * 1 must happen before loadWishes is called. When offline, the first page saved in preferences on
 * the last successful page-1 load is shown instead.
 */
package com.app.tripple.view.fragment.charitymodule.wishes

import app.wish.listener.MyWishesClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.app.tripple.R
import com.app.tripple.adapter.MyWishesAdapter
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.databinding.FragmentAllFoundationBinding
import com.app.tripple.listeners.WishListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.coe.PlaceDetails
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.model.response.wishes.GetWishesResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CharityFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.view.interfaces.FilterBottomClickListener
import com.app.tripple.view.wish.CreateWishesActivity
import com.app.tripple.viewmodel.WishesViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.compose.ComposeUtils.Companion.showResponseError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.IOException
import java.util.Locale

class MyWishesFragment : BaseFragment<FragmentAllFoundationBinding>(),
    FilterBottomClickListener, WishListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentAllFoundationBinding
    /**
     * Set again to false by every page-1 load and set to true when the list is complete;
     * PaginationListener reads it through isLastPage to stop asking for more.
     */
    internal var lastPageReached = false
    /**
     * True from onLoadMore until a response with a list or an error arrives, so the scroll
     * listener does not request the same page twice.
     */
    private var isLoading = false
    /**
     * Set just before opening a wish's detail screen so that the onPause that follows keeps the
     * current filters.
     */
    private var returningFromWish = false
    internal var wishesAdapter: MyWishesAdapter? = null
    /**
     * The three filter flags hold 0 or 1, and the code keeps at most one of them at 1.
     */
    internal var createdByMeFilter = 0
    internal var servedByMeFilter = 0
    internal var nokFilter = 0
    /**
     * The header filter image of the grandparent CharityFragment. It is null until the first
     * onResume, so the code that uses it with !! must not run before then.
     */
    private var filterIcon: ImageView? = null
    /**
     * Built by onFilterDoneClick, sent as JSON by loadWishes and cleared by the location chip;
     * null means no location filter.
     */
    internal var placeDetails: PlaceDetails? = null
    internal lateinit var filterBottomSheet: FilterBottomFragment
    private val viewModel: WishesViewModel by sharedViewModel()
    /**
     * The page of the last request. handleResponseData reads this field instead of the page the
     * response belongs to.
     */
    internal var pageNumber = 1
    internal var placeId = ""
    internal var address = ""
    internal var location = ""
    internal var latitude = 0.0
    internal var longitude = 0.0
    private var postalCode = ""
    /**
     * Evaluated once when the fragment object is built, so a token saved to preferences later is
     * not seen by this map.
     */
    internal val requestParams = mapOf(
        Pair("access_token", preferenceHelper["access_token"]),
        Pair("language", "en")
    )

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is started.
     */
    @SuppressLint("SuspiciousIndentation")
    private val wishDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // The detail screen returns the POSITION and WISHES extras that onWishClick sent,
                // together with IS_BOOKMARKED.
                val position = data.getIntExtra("POSITION", -1)
                val wishesId = data.getSerializableExtra("WISHES")
                if (position != -1 && wishesId != null && wishesAdapter != null) {
                    val list = wishesAdapter!!.list
                    // The row is updated only if the position is still inside the list and still
                    // holds the same wish id. For example, position 4 with id 57 changes row 4
                    // only when row 4's id is 57, so a list that has since been reloaded is left
                    // alone.
                    if (position < list.size) {
                        val wish = list[position]
                        if (wish?.id == wishesId as Int) {
                            val isBookMarked = data.getBooleanExtra("IS_BOOKMARKED", false)
                            wish?.isBookmarked = if (isBookMarked) 1 else 0
                            wishesAdapter!!.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both the create button in onResume and the edit action use this launcher. Any RESULT_OK that
     * carries data reloads from page 1.
     */
    private val createWishLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                pageNumber = 1
                loadWishes(pageNumber)
            }
        }
    }


    /**
     * The parameter hides the field of the same name. Every caller passes the field, after setting
     * it when a reload is needed.
     */
    internal fun loadWishes( pageNumber: Int) {
        // A new first page makes paging possible again, even if the last filter had reached the
        // end.
        if (pageNumber == 1) lastPageReached = false
        updateFilterViews()
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_make_a_wish)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_make_a_wish)
        var placeDetailsJson = ""
        if (placeDetails != null) placeDetailsJson = Gson().toJson(placeDetails)

        // Asks for pages of 10 items. handleResponseData compares against the same 10 to decide
        // whether another page may exist.
        viewModel.getMyWishes(
            requestParams,
            pageNumber,
            10,
            "1",
            createdByMeFilter,
            servedByMeFilter,
            nokFilter,
            if (placeDetails != null) placeDetailsJson else null
        )

    }

    /**
     * Handles the request made by loadWishes for the page held in the pageNumber field, so that
     * field must not change while a request is in flight.
     */
    private fun handleResponseData(response: ApiResponse<GetWishesResponse?>) {
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_make_a_wish)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_make_a_wish)
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // The full-screen progress appears only on the first load, before any adapter
                // exists. Later pages use mkLoader and the adapter's loading row instead.
                if (wishesAdapter == null && pageNumber == 1) (activity as HomeActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {

                binding.mkLoader.visibility = View.GONE
                val initialSize = response.data?.result?.data?.size ?: 0
                val list = response.data?.result?.data
                // If the body carries no list, the only change is that mkLoader is hidden:
                // progress and isLoading are left as they are.
                if (list != null) {
                    (activity as HomeActivity).hideProgress()
                    isLoading = false
                    if (list.isNotEmpty()) {
                        // Page 1 replaces the whole list: it is saved as JSON for offline use and
                        // showWishes builds a new adapter. Later pages are appended and the
                        // loading row is removed.
                        if (pageNumber == 1) {
                            if (list.size == 0) {
                                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                                binding.rvFoundationWish.visibility = View.GONE
                            } else {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundationWish.visibility = View.VISIBLE
                            }

                            val json = Gson().toJson(list).toString()
                            preferenceHelper.put("MY_WISHES_DATA", json)
                            showWishes(list)
                        } else {
                            if (wishesAdapter != null) {
                                wishesAdapter!!.addNextPageData(list)
                                wishesAdapter!!.removeLoading()
                            }
                        }
                        // total must be present in the response because !! throws if it is null.
                        // For example, a total of 23 with 23 rows shown marks the last page.
                        if (wishesAdapter != null && wishesAdapter!!.itemCount >= response.data?.result?.total!!) {
                            lastPageReached = true
                        }
                        // Only a full page of 10 suggests more may follow, so the loading row is
                        // added. For example, 10 items adds the row, while 7 items, or page 1000,
                        // marks the last page.
                        if (pageNumber != 1000 && initialSize != 0 && initialSize >= 10) {
                            wishesAdapter!!.addLoading()
                        } else {
                            lastPageReached = true
                        }
                    } else {
                        // An empty first page shows the not-found message. An empty later page
                        // keeps the rows already shown and returns early.
                        if (pageNumber == 1) {
                            binding.layoutNoData.txtNoDataFound.text = getString(R.string.txt_wishes_not_found)
                        } else {
                            if (wishesAdapter != null && wishesAdapter!!.itemCount != 0) {
                                binding.layoutNoData.layoutNoData.visibility = View.GONE
                                binding.rvFoundationWish.visibility = View.VISIBLE
                                return
                            }
                        }
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rvFoundationWish.visibility = View.GONE
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                val code = response.error?.code

                // delete previous loader if error occur
                binding.mkLoader.visibility = View.GONE
                if (wishesAdapter != null && wishesAdapter!!.isLoaderVisible()) {
                    wishesAdapter!!.removeLoading()
                }
                isLoading = false
                // Steps the page back so the next scroll asks for the failed page again. For
                // example, if page 3 fails the field goes back to 2, and onLoadMore requests 3
                // again.
                if (pageNumber > 1) pageNumber -= 1
                (activity as HomeActivity).hideProgress()
                // Only 400 and 500 errors are shown to the user. Other errors just end the loading
                // state.
                if (code == 500 || code == 400) {
                    showResponseError(response, AppUtils, requireActivity())
                }
            }

            else -> {

                // Any status other than LOADING, SUCCESS or ERROR shows a generic server-error
                // toast.
                binding.mkLoader.visibility = View.GONE
                (activity as HomeActivity).hideProgress()
                AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
            }
        }
    }



    /**
     * Registers this fragment with HomeActivity as its WishListener, so that onUpdateWish is
     * called there.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentAllFoundationBinding

        (activity as HomeActivity).setWishReceivedListener(this)
        (binding.rvFoundationWish.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The layout is shared with the foundation list, so the other RecyclerView is hidden and
        // only the wish list is shown.
        binding.rvFoundation.visibility = View.GONE
        binding.rvFoundationWish.visibility = View.VISIBLE

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
        // again when it is rebuilt.
        viewModel.myWishesLiveData.observe(viewLifecycleOwner) { response ->
            handleResponseData(response)
        }

        viewModel.wishesDataLiveData.observe(viewLifecycleOwner) { response ->
            try {
                // Any exception thrown while applying a bookmark update to the adapter is caught
                // and ignored.
                wishesAdapter?.addDataOnBookmark(response)
            } catch (e: Exception) {
            }
        }

        if (Connectivity.isConnected(activity)) {
            loadWishes(pageNumber)
        } else {
            // Offline, the first page saved by the last successful page-1 load is shown without
            // any paging state being set up.
            val wishesString = preferenceHelper["MY_WISHES_DATA"]
            if (wishesString.isNotEmpty()) {

                val itemType = object : TypeToken<List<GetWishesData>>() {}.type
                val wishesData: List<GetWishesData> =
                    Gson().fromJson<List<GetWishesData>>(wishesString, itemType)
                showWishes(wishesData)
            } else {
                binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_internet)
                binding.layoutNoData.txtNoDataFound.text =
                    getString(R.string.no_internet_connection)
            }
        }


        // Each tap moves to the next filter: none, then created by me, then served by me, then
        // NOK, then none again. Every step reloads from page 1.
        binding.tvFilter.setOnClickListener {

            if (createdByMeFilter == 1) {
                createdByMeFilter = 0
                servedByMeFilter = 1
            } else if (servedByMeFilter == 1) {
                createdByMeFilter = 0
                servedByMeFilter = 0
                nokFilter = 1
            } else if (nokFilter == 1) {
                createdByMeFilter = 0
                servedByMeFilter = 0
                nokFilter = 0
            } else {
                createdByMeFilter = 1
                servedByMeFilter = 0
            }
            pageNumber = 1
            loadWishes(pageNumber)

        }
        // Tapping the location chip removes the location filter completely, including
        // placeDetails, and shows mkLoader until the reload finishes.
        binding.tvLocationFilter.setOnClickListener {
            placeId = ""
            latitude = 0.0
            longitude = 0.0
            location = ""
            postalCode = ""
            address = ""
            placeDetails = null
            pageNumber = 1
            binding.rvFoundationWish.visibility = View.GONE
            binding.rvFoundationWish.removeAllViews()
            binding.mkLoader.visibility= View.VISIBLE
            loadWishes(pageNumber)

        }


        // Pull to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is turned off at once instead of waiting for the response. The
            // page-1 reload has its own progress handling.
            pageNumber = 1
            loadWishes(pageNumber)
            binding.swipeRefresh.isRefreshing = false

        }


    }

    /**
     * The chip shows the first flag that is set, checked in the order created, served, NOK. The
     * header icon is marked as filtered when a location or any flag is set.
     */
    internal fun updateFilterViews() {
        if (createdByMeFilter == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.created_by_me)

        } else if (servedByMeFilter == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.assign_to_me)
        } else if (nokFilter == 1) {
            binding.tvFilter.visibility = View.VISIBLE
            binding.tvFilter.text = getString(R.string.is_nok)
        } else {
            binding.tvFilter.visibility = View.GONE
        }

        // filterIcon is null until the first onResume, so the icon is skipped until then.
        filterIcon?.let {

            if (!TextUtils.isEmpty(location) || createdByMeFilter == 1 || servedByMeFilter == 1 || nokFilter == 1) {
                it.setImageResource(R.drawable.ic_filter_applied)
            } else {
                it.setImageResource(R.drawable.ic_filter)
            }
        }

    }

    /**
     * Each call builds a new adapter over a copy of the list, so rows added to it later do not
     * change the caller's list.
     */
    private fun showWishes(list: List<GetWishesData>) {

        (activity as HomeActivity).hideProgress()
        binding.rvFoundationWish.setItemViewCacheSize(30)
        wishesAdapter = MyWishesAdapter(
            this, list.toMutableList(),
            object : WishesItemClick {
                override fun onBookmarkClick(position: Int?, id: Int?, isBookMarked: Int?) {
                    val status: Boolean
                    // A null or non-zero isBookMarked counts as bookmarked, so the tap removes it
                    // ("0"). Zero adds it ("1").
                    if (null == isBookMarked || isBookMarked != 0) {
                        status = false
                        viewModel.addRemoveBookMark(requestParams, id!!, "0")
                    } else {
                        status = true
                        viewModel.addRemoveBookMark(requestParams, id!!, "1")
                    }
                    // The row is updated locally at once, without waiting for the server, and the
                    // changed item is passed on to the shared view model.
                    val itemData = wishesAdapter!!.updateBookmarkData(status, position!!)
                    viewModel.addWishesData(itemData)
                }

                override fun onViewClick(viewId: Int, position: Int) {

                    when (viewId) {
                        R.id.fl_delete -> {

                            // Delete and edit are allowed only on wishes where isCreatedByMe is
                            // non-zero. position is the row's current one, so the wish is read
                            // from the adapter's rows, before the dialog opens.
                            val wish = wishesAdapter!!.list[position]
                            // Rows with isCreatedByMe of 0 only show a toast.
                            if (wish.isCreatedByMe == 0) {
                                Toast.makeText(requireContext(), "Not Allowed", Toast.LENGTH_SHORT).show()
                            } else {

                                DialogUtils.deleteItemDialog(
                                    requireActivity(),
                                    R.string.txt_delete_wishes,
                                    R.string.txt_delete_wish_desc,
                                    actionDelete = {
                                        viewModel.deleteWishes(requestParams, wish.id!!)
                                        if (position < wishesAdapter?.itemCount!!) {
                                            // The bounds check is repeated when the dialog is
                                            // confirmed, because the list may have shrunk while
                                            // the dialog was open.
                                            wishesAdapter?.removeData(position)
                                        }
                                    },
                                    actionCancel = {
                                    })
                            }

                        }

                        R.id.fl_edit -> {

                            if (wishesAdapter!!.list[position].isCreatedByMe == 0) {
                                Toast.makeText(requireContext(), "Not Allowed", Toast.LENGTH_SHORT).show()
                            } else {
                                val createWishActivity =
                                    Intent(requireActivity(), CreateWishesActivity::class.java)
                                // Type 1 opens the create screen in edit mode with the wish
                                // object. Saving reloads the list through createWishLauncher.
                                createWishActivity.putExtra("type", 1)
                                createWishActivity.putExtra("WISHES", wishesAdapter!!.list[position])

                                createWishActivity.putExtra("POSITION",position)
                                createWishLauncher.launch(createWishActivity)

                            }

                        }
                    }

                }

                override fun onWishClick(data: GetWishesData, position: Int) {
                    // Setting this flag stops the next onPause from clearing the created and
                    // served filters while the detail screen is open.
                    returningFromWish = true
                    val mIntent = Intent(requireActivity(), NewWishDetailActivity::class.java)
                    mIntent.putExtra("WISHES", data.id)
                    mIntent.putExtra("POSITION", position)
                    wishDetailLauncher.launch(mIntent)
                }
            })

        binding.rvFoundationWish.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFoundationWish.adapter = wishesAdapter

        val manager: LinearLayoutManager =
            binding.rvFoundationWish.layoutManager as LinearLayoutManager
        // Old listeners are removed first because showWishes runs on every page-1 success. If they
        // were not removed, each one would trigger onLoadMore on its own.
        binding.rvFoundationWish.clearOnScrollListeners()
        binding.rvFoundationWish.addOnScrollListener(object :
            PaginationListener(manager) {
            override fun onLoadMore() {

                // isLoading is set before the request is sent so the listener cannot fire again
                // while it is in flight.
                isLoading = true
                pageNumber += 1
                loadWishes( pageNumber)
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage(): Boolean = lastPageReached

            override fun isLoading(): Boolean = this@MyWishesFragment.isLoading

        })
    }

    override fun getLayoutId() = R.layout.fragment_all_foundation
    /**
     * Passes a new FragmentCreateWish to HomeActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as HomeActivity).addCreateFragment(FragmentCreateWish())
        // The listener is set on the parent fragment manager under this key. onUpdateWish posts
        // the same key, which triggers a second reload from page 1.
        setFragmentResultListener("MyWishesFragment",{_,_->
            pageNumber = 1
            loadWishes( pageNumber)
        })

    }

    /**
     * categoriesSelectedLit and isAssignedToMe are not read here.
     */
    override fun onFilterDoneClick(
        createdByMeFilter: Int,
        servedByMeFilter: Int,
        nokFilter: Int,
        location: String,
        address: String,
        latitude: Double,
        longitude: Double,
        placeId: String,
        categoriesSelectedLit: MutableList<FoundationCategories>,
        isAssignedToMe: Int
    ){
        // An empty location leaves the earlier location filter and placeDetails as they were. Only
        // a non-empty one replaces them.
        if (!TextUtils.isEmpty(location)) {
            binding.tvLocationFilter.visibility = View.VISIBLE
            this.address = address
            this.location = location
            binding.tvLocationFilter.text = location
            this.latitude = latitude
            this.longitude = longitude
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            // Asks for up to 10 addresses and takes the postal code of the first one that has one.
            // If the lookup throws IOException or finds no postal code, postalCode keeps its
            // earlier value.
            val addresses: List<Address?>? = try {
                geocoder.getFromLocation(latitude, longitude, 10)
            } catch (e: IOException) {
                emptyList()
            }
            if (!addresses.isNullOrEmpty()) {
                for (i in addresses.indices) {
                    if (addresses[i]?.postalCode != null) {
                        postalCode = addresses[i]!!.postalCode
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
                this.postalCode
            )

        }
        this.createdByMeFilter = createdByMeFilter
        this.servedByMeFilter = servedByMeFilter
        this.nokFilter = nokFilter
        // Needs onResume to have run first, because filterIcon!! throws while it is still null.
        // The check uses the parameters, which hide the fields of the same name.
        filterIcon!!.apply {
            if (createdByMeFilter == 1 || servedByMeFilter == 1 || nokFilter == 1 || !TextUtils.isEmpty(
                    address
                ) || !TextUtils.isEmpty(
                    location
                )
            ) {
                setImageResource(R.drawable.ic_filter_applied)
            } else {
                setImageResource(R.drawable.ic_filter)
            }
        }
        // The list is made visible before the reload, so the no-data view from an earlier filter
        // does not stay on screen.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.rvFoundationWish.visibility = View.VISIBLE
        pageNumber = 1
        loadWishes( pageNumber)
    }


    override fun onPause() {
        super.onPause()
        // Unless a detail screen was just opened, leaving resets the created and served filters
        // and the page. A NOK filter set on its own is kept.
        if (returningFromWish) {
            returningFromWish = false
        } else {
            if (createdByMeFilter == 1 || servedByMeFilter == 1) {
                createdByMeFilter = 0
                servedByMeFilter = 0
                nokFilter = 0
                pageNumber = 1
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Relies on being nested inside a WishesFragment inside a CharityFragment. If the
        // hierarchy is different, these casts throw.
        filterIcon = ((parentFragment as WishesFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgFilter
        (requireActivity() as HomeActivity).binding.ibCreatePost.setOnClickListener {
            val createWishActivity =
                Intent(requireActivity(), CreateWishesActivity::class.java)
            createWishActivity.putExtra("type", 0)
            createWishLauncher.launch(createWishActivity)
        }


       binding.tvFilter.visibility = View.GONE
       binding.tvLocationFilter.visibility = View.GONE
        pageNumber = 1
        // Reloads only if an adapter already exists. The first load comes from onViewsInitialized,
        // and this path's loadWishes shows the filter chip again if a flag is still set.
        if (wishesAdapter != null) loadWishes(pageNumber)
        // filterIcon is given a MyWishesClickListener built with this fragment and 3.
        filterIcon!!.setOnClickListener(MyWishesClickListener(this, 3))

        ((parentFragment as WishesFragment).parentFragment as CharityFragment).mBinding.layoutHeaderItem.imgNotification.setOnClickListener {

            AppUtils.startNotificationActivity(activity)
        }
    }

    /**
     * Reloads this list, then posts results under both fragment keys so that both registered
     * listeners reload, before running HomeActivity's button animation and slideDown.
     */
    override fun onUpdateWish() {
        pageNumber = 1
        loadWishes( pageNumber)
        setFragmentResult("MyWishesFragment", Bundle())
        setFragmentResult("PublicWishesFragment", Bundle())
        (activity as HomeActivity).startAntiClockButtonAnimation()
        (activity as HomeActivity).slideDown()
    }


}
