/*
 * Shows another member's wishes as a paged list and lets the viewer open a wish or toggle its
 * bookmark. Pages are requested through OtherProfileViewModel, and one LiveData observer handles
 * each loading, success and error state by updating the list, the empty-state layout and the
 * loaders. The fields page, loading, lastPage and totalPages are shared between that observer and
 * the scroll listener, which asks for the next page. Bookmark changes made here or in the detail
 * screen update the adapter, and the adapter's result is passed on to the activity-scoped
 * WishesViewModel.
 */
package com.app.tripple.view.fragment.otherProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.WishesAdapter
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.databinding.OtherProfileWishBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.WishesViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class OtherProfileWishFragment(otherUserId: Int = 0) :
    BaseFragment<OtherProfileWishBinding>(),WishesItemClick{
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // lists the same member's wishes.
    init { arguments = bundleOf("otherUserId" to otherUserId) }
    private val otherUserId get() = requireArguments().getInt("otherUserId")
    private lateinit var binding: OtherProfileWishBinding
    /**
     * Obtained with sharedViewModel, so this is the host activity's instance rather than one owned
     * by this fragment.
     */
    @get:JvmName("wishesViewModelProperty")
    private val wishesViewModel: WishesViewModel by sharedViewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()
    internal var wishesAdapter: WishesAdapter?=null
    /**
     * Built once when the fragment object is constructed, so the token is read from preferences at
     * that moment.
     */
    private val requestParams = mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    private var lastPage = false
    /**
     * Set by onLoadMore and cleared when a later page succeeds or any request fails, so the scroll
     * listener cannot start a second request while one is pending.
     */
    private var loading = false
    private var wishDetailOpen = false
    internal var page = 1
    /**
     * Placeholder until the first successful response replaces it with the computed page count.
     */
    private var totalPages: Int = 1000
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewsInitialized(dataBinding: ViewDataBinding, view: View) {
        binding = dataBinding as OtherProfileWishBinding
        binding.layoutNoData.visibility = View.VISIBLE
        binding.txtNoDataFound.text = getString(R.string.no_wishes)
        binding.imgNoData.setImageResource(R.drawable.ic_make_a_wish)
        // The first page is requested before the observer below is attached.
        loadWishList(page)
        val responseLiveData = otherProfileViewModel.getOtherProfileWishListResponse()
        responseLiveData.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    // Only the first page blocks the screen with the activity's progress view;
                    // later pages show mkLoader, which onLoadMore makes visible.
                    if(page == 1){
                        (activity as BaseActivity<*>).showProgress()
                    }
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    val totalCount = response.data?.result?.total
                    val totalPageSize = 10
                    // Ten items per page are assumed here: for example, a total of 25 gives
                    // ceil(2.5) = 3 pages, and a null or zero total gives 1.
                    val totalPages: Int = if (totalCount != null && totalCount > DEFAULT_VALUE) {
                        ceil(totalCount.toDouble() / totalPageSize.toDouble()).toInt()
                    } else {
                        1
                    }
                    this.totalPages = totalPages
                    lastPage = (page == totalPages)
                    binding.mkLoader.visibility = View.GONE
                    val wishItemList = response.data?.result?.wisheList
                    val wishItemSize = if (wishItemList != null && wishItemList.isNotEmpty()) {
                        wishItemList.size
                    } else {
                        0
                    }
                    // A first-page response replaces the list: the adapter is cleared before the
                    // addData below, so a repeated first page does not duplicate rows, and the raw
                    // list is cached as JSON under OTHER_WISH_LIST.
                    if (page == 1) {
                        binding.layoutNoData.visibility =
                            if (wishItemSize == DEFAULT_VALUE) View.VISIBLE else View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        wishesAdapter?.clearData()
                        wishItemList?.let {
                            val wishItem = Gson().toJson(it).toString()
                            preferenceHelper.put("OTHER_WISH_LIST", wishItem)
                        }
                    } else {
                        // Reopens the scroll listener once a later page has arrived.
                        loading = false
                    }
                    // Any non-empty page resets lastPage to false, so more pages are requested
                    // until a page comes back empty while page equals totalPages.
                    if (wishItemSize > DEFAULT_VALUE) {
                        lastPage = false
                        wishesAdapter!!.addData(wishItemList!!)
                        wishesAdapter!!.notifyDataSetChanged()
                    } else {
                        lastPage = totalPages == page
                    }
                }
                ApiResponse.Status.ERROR -> {
                    // A failed later page is asked for again on the next scroll.
                    if (loading) page--
                    loading = false
                    (activity as BaseActivity<*>).hideProgress()
                    (activity as BaseActivity<*>).hideProgress()
                    // A missing error code counts as 400, so a message is still shown.
                    val errorCode = response.error?.code ?: 400
                    if (errorCode == 400 || errorCode == 401 || errorCode == 500) {
                        val errorMessage = response.error?.message ?: getString(R.string.something_went_wrong)
                        AppUtils.toastError(requireActivity(), errorMessage)
                    }
                    binding.mkLoader.visibility = View.GONE
                    // A 401 logs the user out after the error toast.
                    if (response.error?.code == 401) {
                        AppUtils.logout(requireActivity(), preferenceHelper)
                    }
                }
                else -> {
                    binding.mkLoader.visibility = View.GONE
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.toastError(requireActivity(),getString(R.string.internal_server_error))
                }
            }
        }
        // The fragment acts as both the adapter's first argument and its click listener.
        wishesAdapter = WishesAdapter(this, arrayListOf(),this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = wishesAdapter
        // Requests the next page when the list is scrolled to its end
        binding.recyclerView.apply {
            addOnScrollListener(object : PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return lastPage
                }
                override fun isLoading(): Boolean {
                    return loading
                }
                // loading is set before the page number moves on, so isLoading already blocks
                // further calls when the request goes out.
                override fun onLoadMore() {
                    loading = true
                    ++page
                    loadWishList(page)
                    binding.mkLoader.visibility = View.VISIBLE
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.other_profile_wish
    }
    override fun onViewClick(viewId: Int, position: Int) {

    }
    /**
     * Passes the wish id and its list position; the detail screen is expected to send the position
     * back so the matching row can be updated.
     */
    override fun onWishClick(wishItem: GetWishesData, position: Int) {
        wishDetailOpen = true
        val intent = Intent( requireActivity(), NewWishDetailActivity::class.java)
        intent.putExtra("WISHES", wishItem.id)
        intent.putExtra("POSITION",position)
        detailLauncher.launch(intent)
    }

    /**
     * An isBookmark of 0 means the wish is not yet bookmarked, so "1" is sent and the row is
     * marked true; any other value sends "0" and clears the mark. In both branches, data is the
     * value returned by updateBookmarkData.
     */
    override fun onBookmarkClick(position: Int?, wishId: Int?, isBookmark: Int?) {
        val data = if (isBookmark == DEFAULT_VALUE){
            getWishesViewModel().addRemoveBookMark(requestParams, wishId!!, "1")
            wishesAdapter!!.updateBookmarkData(true, position!!)
        } else{
            getWishesViewModel().addRemoveBookMark(requestParams, wishId!!, "0")
            wishesAdapter!!.updateBookmarkData(false, position!!)
        }
        getWishesViewModel().addWishesData(data)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A BOOKMARK value of 1 marks the row as bookmarked and any other value clears it; a
            // missing extra falls back to 0, and a missing POSITION falls back to row 0.
            val isBookMarkData = it.data?.getIntExtra("BOOKMARK", DEFAULT_VALUE)
            val position = it.data?.getIntExtra("POSITION", DEFAULT_VALUE)
            if (isBookMarkData != null && wishesAdapter != null) {
                val data = wishesAdapter!!.updateBookmarkData(isBookMarkData == 1, position!!)
                getWishesViewModel().addWishesData(data)
            }
        }
    }

    private fun getWishesViewModel(): WishesViewModel {
        return wishesViewModel
    }
    internal fun loadWishList(pageNo:Int) {
        // The page number and size go with the member id, and the result comes back through the
        // LiveData observed in onViewsInitialized.
        val wishPageList = mapOf("page_size" to 100, "page_no" to pageNo)
        otherProfileViewModel.getOtherProfileWishList(requestParams, otherUserId,wishPageList)
    }
    override fun onPause() {
        super.onPause()
        // Clears the flag that onWishClick sets when the detail screen opens.
        if (wishDetailOpen) {
            wishDetailOpen = false
        }
    }
}
