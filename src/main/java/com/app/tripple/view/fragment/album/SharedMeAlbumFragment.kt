/*
 * Shows albums in a two-column grid loaded page by page from the profile view model, with
 * swipe-to-refresh, scroll pagination and an empty-state layout. loadAlbums starts a request and
 * keeps a single observer on the album response. That observer builds a fresh adapter and
 * pagination listener for page 1 and appends to the existing adapter for later pages. The page,
 * loading and lastPage fields are shared by the refresh listener, onResume, the share-update
 * callback and the scroll listener, and a failed or offline load-more rolls page back by one. The
 * companion object supplies the selected albums, and add and remove taps go to PickAlbumActivity
 * when it hosts the fragment.
 */
package com.app.tripple.view.fragment.album

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.PickAlbumActivity
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class SharedMeAlbumFragment : BaseFragment<LayoutRecyclerviewBinding>(), MyAlbumViewHolder.AlbumListCallBack, CreateAlbumListener {
    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var binding: LayoutRecyclerviewBinding
    /**
     * 1-based number of the page last requested, and the value the observer checks to decide
     * whether to rebuild or append.
     */
    internal var page: Int = 1
    /**
     * Recomputed from every successful response, so 100 only applies before the first one arrives.
     */
    private var totalPages: Int = 100
    /**
     * True only while a scroll-triggered load-more is pending, which is also the signal that page
     * must be rolled back on failure.
     */
    internal var loading = false
    /**
     * Once true, the pagination listener stops asking for more pages until a reload clears it.
     */
    internal var lastPage: Boolean = false
    /**
     * Built once when the instance is created, so the stored access token is read at that moment
     * and not on each request.
     */
    private val params = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )


    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview;
    }

    /**
     * Passed to the adapter when page 1 is built.
     */
    private var fromZenlaTo: Boolean = false
    /**
     * The refresh listener resets page and lastPage before loading, so the observer treats the
     * response as page 1 and rebuilds the grid.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this@SharedMeAlbumFragment.binding = binding as LayoutRecyclerviewBinding
        if (activity is FragmentActivity) {
            (activity as FragmentActivity).setCreateAlbumReceivedListener(this)
        }
        this@SharedMeAlbumFragment.binding.layoutNoData.txtNoDataFound.text = getString(R.string.add_your_first_album)
        this@SharedMeAlbumFragment.binding.layoutNoData.imgNoData.setImageResource(R.drawable.no_album)
        this@SharedMeAlbumFragment.binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        this@SharedMeAlbumFragment.binding.swipeRefresh.setOnRefreshListener {
            page = 1
            lastPage = false
            loadAlbums(page)
        }
        val from: String? = arguments?.getString("FROM")
        // String?.equals returns false for null, so a missing FROM argument leaves fromZenlaTo
        // false.
        if (from.equals("digital_will")) fromZenlaTo = true
    }

    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration before the fragment is started. An OK result reloads the albums.
     */
    val albumDetailLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { callback.CallbackDispatcher(this, 14).onActivityResult(it) }

    /**
     * Launches through albumDetailLauncher so the result from the detail screen comes back to this
     * fragment.
     */
    override fun albumClick(albumId: Int) {
        val intent = Intent(requireContext(),AlbumDetailActivity::class.java)
        intent.putExtra("ALBUM_ID",albumId)
        albumDetailLauncher.launch(intent)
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

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 only while the fragment is added, not hidden and its view is
        // shown.
        if (this.isVisible) {
            page = 1
            lastPage = false
            loadAlbums(page)
        }
    }

    /**
     * Clearing lastPage together with resetting page lets pagination resume after the list is
     * rebuilt.
     */
    override fun onShareMeUpdate() {
        lastPage = false
        page = 1
        loadAlbums(page)
    }

    /**
     * Creating an album triggers nothing here; only shared-album updates reload this list.
     */
    override fun onCreateMeUpdate() {}
    /**
     * Offline example: a load-more from page 2 has already set page to 3, so the rollback returns
     * it to 2 and the next scroll asks for page 3 again.
     */
    internal fun loadAlbums(pageNo: Int) {

        if (Connectivity.isConnected(requireContext()))
            viewModel.album(params, pageNo, 10, "0")
        else {
            AppUtils.toastNoConnectivity(requireContext())
            if (loading) { loading = false; --page }
        }
        // The fragment itself is the lifecycle owner, and registration happens only when no
        // observer exists, so repeated loads reuse one observer rather than stacking more.
        if (!viewModel.getAlbumResponse().hasObservers())
        viewModel.getAlbumResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    // Example: a total of 25 gives ceil(2.5) = 3 pages; a missing or zero total
                    // gives 1 page.
                    val total = it.data?.albumData?.total ?: 0
                    if (total > 0) {
                        totalPages = ceil(total / 10.0)
                            .toInt()
                    } else {
                        totalPages = 1
                    }

                    val albumList = it.data?.albumData?.albumsList
                    if (albumList != null) {
                        (activity as BaseActivity<*>).hideProgress()
                        loading = false
                        val notDataSize: Int = albumList.size
                        if (albumList.isNotEmpty()) {

                            binding.recyclerView.visibility = View.VISIBLE
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            // Page 1 swaps in a new adapter and clears old scroll listeners, so
                            // only one pagination listener is ever attached.
                            if (page == 1) {
                                val albumAdapter =
                                    MyAlbumAdapter(albumList as MutableList<Album>, this@SharedMeAlbumFragment, fromZenlaTo, 0, selectedAlbums)
                                binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                                binding.recyclerView.adapter = albumAdapter
                                binding.recyclerView.clearOnScrollListeners()
                                // The cast works because GridLayoutManager extends
                                // LinearLayoutManager.
                                binding.recyclerView.addOnScrollListener(object : PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                                    override fun isLastPage(): Boolean {
                                        return lastPage
                                    }

                                    override fun isLoading(): Boolean {
                                        return loading
                                    }

                                    // loading is set before page is incremented, so the offline
                                    // and error paths know to undo the increment.
                                    override fun onLoadMore() {
                                        loading = true
                                        ++page
                                        loadAlbums(page)
                                    }
                                })
                            } else {
                                val adapter = binding.recyclerView.adapter as MyAlbumAdapter
                                adapter.addNextPageData(albumList as MutableList<Album>)
                                loading = false
                            }
                            // With a total of 25 and therefore 3 pages, page 2 returning 10 albums
                            // keeps paging open, while page 3 returning 5 albums ends it; a full
                            // page that equals totalPages also ends it.
                            if (page != totalPages && notDataSize != 0 && notDataSize >= 10
                            ) {
                                lastPage = false
                            } else {
                                lastPage = true
                            }
                        } else {
                            // An empty list ends pagination and replaces the grid with the
                            // empty-state layout.
                            lastPage = true
                            binding.recyclerView.visibility = View.GONE
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        }
                    }
                }
                ApiResponse.Status.ERROR -> {
                    binding.mkLoader.visibility = View.GONE
                    (activity as BaseActivity<*>).hideProgress()
                    // Same rollback as the offline path, so the failed page is requested again on
                    // the next scroll.
                    if (loading) { loading = false; --page }
                    AppUtils.errorFromApi(requireContext(), it.error?.code!!, it.error.message)
                }
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                else -> {
                    binding.mkLoader.visibility = View.GONE
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }

    }

    companion object {
        /**
         * Held in the companion object, so every instance shares one list, and each page-1 adapter
         * build reads it.
         */
        var selectedAlbums: List<Album> = ArrayList()
        /**
         * Stores the list in the companion object rather than in fragment arguments, so the most
         * recent call sets the selection for all instances.
         */
        fun getInstance(selectedAlbumList: List<Album>): SharedMeAlbumFragment {
            val fragment = SharedMeAlbumFragment()
            selectedAlbums = selectedAlbumList
            return fragment
        }
    }
}
