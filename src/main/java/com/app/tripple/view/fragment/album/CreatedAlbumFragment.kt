/*
 * Shows the user's created albums in a two-column grid, paging them in from ProfileViewModel ten
 * at a time. loadAlbums requests a page and, the first time it runs, attaches the single observer
 * on the view model's album response. That observer builds a new adapter and pagination scroll
 * listener when page is 1, and appends to the existing adapter otherwise. The page, loading and
 * lastPage fields are shared by the observer, the scroll listener and the reload paths (swipe
 * refresh, onResume, onCreateMeUpdate and the album detail result), and each reload path sets page
 * to 1 and lastPage to false before calling loadAlbums.
 */
package com.app.tripple.view.fragment.album

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.MyAlbumAdapter
import com.app.tripple.adapter.MyAlbumViewHolder
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.listeners.CreateAlbumListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.Album
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.Constants
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.PickAlbumActivity
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class CreatedAlbumFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    MyAlbumViewHolder.AlbumListCallBack, CreateAlbumListener {
    private lateinit var binding: LayoutRecyclerviewBinding
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * The access token is read once, when the fragment instance is constructed, and the same map
     * is sent with every page request.
     */
    private val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Set in onViewsInitialized when the FROM argument starts with "digital_will", and handed to
     * the adapter when it is built for page 1.
     */
    private var fromZenlaTo = false
    var lastPage = false
    var loading = false
    var page = 1
    /**
     * Recomputed from the server's total on every successful response, so this starting value only
     * matters before the first reply.
     */
    var totalPages = 100
    fun loadAlbums(pageNumber: Int) {
        if (Connectivity.isConnected(requireContext())) {
            viewModel.album(requestParams,pageNumber, 10, "1")

        } else
            AppUtils.toastNoConnectivity(requireContext())
        // The observer is attached only on the first call, so later page loads reuse it instead of
        // stacking duplicate observers that would each handle the same response.
        if (!viewModel.getAlbumResponse().hasObservers())
        viewModel.getAlbumResponse().observe(this) { resource ->
            when (resource?.status) {
                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    val resultResponse = resource.data
                    val total = resultResponse?.albumData?.total ?: 0

                    if (total > 0)
                        // Pages of ten, rounded up: a total of 25 gives ceil(2.5) = 3 pages, and a
                        // missing or zero total falls back to 1.
                        totalPages = ceil(total / 10.0).toInt()
                    else
                        totalPages = 1

                    resultResponse?.albumData?.albumsList?.let {
                        (activity as BaseActivity<*>).hideProgress()
                        loading = false
                        val size = if (it.isNotEmpty()) it.size else 0
                        if (it.isNotEmpty()) {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            // Page 1 replaces the layout manager and adapter outright, so a
                            // refresh drops any pages appended earlier.
                            if (page == 1) {
                                val albumAdapter =
                                    MyAlbumAdapter(
                                        it as MutableList<Album>,
                                        this,
                                        fromZenlaTo,
                                        1,
                                        selectedAlbumList
                                    )
                                binding.recyclerView.layoutManager =
                                    GridLayoutManager(requireActivity(), 2)
                                binding.recyclerView.adapter = albumAdapter
                                // GridLayoutManager is a subclass of LinearLayoutManager, so this
                                // cast succeeds for the manager set just above.
                                val layoutManager =
                                    binding.recyclerView.layoutManager as LinearLayoutManager?
                                binding.recyclerView.clearOnScrollListeners()
                                // Earlier listeners are cleared first, so each rebuild leaves
                                // exactly one pagination listener on the list.
                                binding.recyclerView.addOnScrollListener(object :
                                    PaginationListener(layoutManager!!) {
                                    override fun onLoadMore() {
                                        if (!Connectivity.isConnected(requireContext())) {
                                            AppUtils.toastNoConnectivity(requireContext())
                                            return
                                        }
                                        // Setting loading before the request keeps the listener
                                        // from firing again while this page is in flight, and page
                                        // is advanced here and rolled back in the ERROR branch if
                                        // the request fails.
                                        loading = true
                                        page++
                                        loadAlbums(page)
                                        binding.mkLoader.visibility = View.VISIBLE
                                    }

                                    override fun isLastPage(): Boolean {
                                        return lastPage
                                    }

                                    override fun isLoading(): Boolean {
                                        return loading
                                    }
                                })
                            } else {
                                (binding.recyclerView.adapter as MyAlbumAdapter).addNextPageData(it as MutableList<Album>)
                                loading = false
                            }
                            // A short page also ends paging: with a total of 25, page 3 returns 5
                            // items, so lastPage becomes true.
                            if (page == totalPages || size == 0 || size < 10)
                                lastPage = true
                            else
                                lastPage = false

                        } else {
                            // An empty list stops paging and shows the "add your first album"
                            // empty state instead of the grid.
                            lastPage = true
                            binding.recyclerView.visibility = View.GONE
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        }
                    }
                }

                ApiResponse.Status.ERROR -> {
                    binding.mkLoader.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    // Only a failed pagination request rolls the counter back, so the next scroll
                    // retries the same page. A failed first-page load leaves page unchanged.
                    if (loading) page--
                    loading = false
                    (activity as BaseActivity<*>).hideProgress()
                    AppUtils.errorFromApi(
                        requireContext(),
                        resource.error?.code!!,
                        resource.error?.message ?: ""
                    )
                }

                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }

                else -> {
                    binding.mkLoader.visibility = View.GONE
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Stored so the observer and the result callback can reach the views after this method
        // returns.
        this.binding = binding as LayoutRecyclerviewBinding
        // Registering as the host's listener lets a newly created album trigger onCreateMeUpdate
        // and reload the list.
        if (activity is FragmentActivity) {
            (activity as FragmentActivity).setCreateAlbumReceivedListener(this)
        }
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.add_your_first_album)
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.no_album)
        binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)

        binding.swipeRefresh.setOnRefreshListener {
            lastPage = false
            page = 1
            loadAlbums(page)
        }

        // The arguments null check comes first because requireArguments throws when none were set.
        if (arguments!=null && requireArguments().getString("FROM")?.startsWith("digital_will") == true)
        {
            fromZenlaTo = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview
    }

    /**
     * Launched through albumLauncher so that a deletion in the detail screen can be reflected here
     * when the user returns.
     */
    override fun albumClick(albumId: Int) {
        albumLauncher.launch(
            Intent(requireContext(), AlbumDetailActivity::class.java)
                .putExtra("ALBUM_ID", albumId)
        )
    }

    override fun onAlbumAddClick(album: Album) {
        if (activity is PickAlbumActivity) {
            (activity as PickAlbumActivity).onAlbumAdd(album)
        }
    }

    override fun onAlbumRemoveClick(album: Album) {
        if (activity is PickAlbumActivity) {
            (activity as PickAlbumActivity).onRemoveAlbum(album)
        }
    }

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the fragment reaches the STARTED state.
     */
    private val albumLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A returned position lets the deleted album be removed locally without a reload; with
            // no position, the list is reloaded from page 1.
            if (result.data?.getBooleanExtra(Constants.BundleKey.DELETE_ALBUM, false)!!) {
                if (result.data?.getIntExtra(
                        Constants.BundleKey.EDIT_POSITION, -1
                    )!! != -1
                ) (binding.recyclerView.adapter as MyAlbumAdapter).apply {
                    deleteAlbum(result.data?.getIntExtra(Constants.BundleKey.EDIT_POSITION, -1)!!)

                    // Deleting the last album still shown reloads page 1, which either refills the
                    // grid or shows the empty state.
                    if (itemCount == 0) {
                        lastPage = false
                        page = 1
                        loadAlbums(page)
                    }
                }
                else {
                    lastPage = false
                    page = 1
                    loadAlbums(page)
                }
            }
        }
    }

    override fun onCreateMeUpdate() {
        lastPage = false
        page = 1
        loadAlbums(page)
    }

    /**
     * Share updates need no change to the created-album list.
     */
    override fun onShareMeUpdate() {

    }

    /**
     * Returning to the fragment reloads the list from the first page, but only while it is visible.
     */
    override fun onResume() {
        super.onResume()
        // The visibility check keeps a fragment that is resumed but hidden from sending a request.
        if (isVisible) {
            lastPage = false
            page = 1
            loadAlbums(page)
        }
    }


    companion object {
        /**
         * Held in the companion object, so every instance shares this list. Each getInstance call
         * replaces it, and it is passed to the adapter whenever page 1 is rebuilt.
         */
        private var selectedAlbumList : MutableList<Album> = mutableListOf()
        fun getInstance(selectedAlbumList : MutableList<Album>): CreatedAlbumFragment {
           val fragment = CreatedAlbumFragment()
            CreatedAlbumFragment.selectedAlbumList = selectedAlbumList
        return fragment
        }
    }
}
