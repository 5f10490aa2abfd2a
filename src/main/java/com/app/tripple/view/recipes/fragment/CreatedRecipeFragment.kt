/*
 * Lists recipes in a two-column grid, fetching them through ProfileViewModel in pages of 100 and
 * appending more as the user scrolls. loadRecipes sends the request and, on its first call,
 * attaches a single observer. That observer renders page 1 by building a fresh adapter and
 * pagination listener, and appends later pages to that adapter. The fields currentPage, loading
 * and lastPage are shared between the observer and the scroll listener: onLoadMore sets loading
 * and advances the page, a response clears it, and failures step the page back. Swipe refresh, a
 * RESULT_OK from the detail screen, onCreateRecipe and onResume all lead back into loadRecipes.
 */
package com.app.tripple.view.recipes.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.LayoutRecyclerviewBinding
import com.app.tripple.listeners.RecipeListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.recipes.PickRecipeActivity
import com.app.tripple.view.recipes.RecipeDetailActivity
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.view.recipes.adapter.RecipeAdapter
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatedRecipeFragment : BaseFragment<LayoutRecyclerviewBinding>(), RecipeListener, RecipeAdapter.RecipeClickListener {

    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Page number of the most recent request; while it is 1, the next successful response replaces
     * the list instead of appending to it.
     */
    internal var currentPage = 1
    /**
     * Starts high and is replaced by a value derived from the server's total after each successful
     * response.
     */
    private var totalPages = 1000
    /**
     * True from onLoadMore until a response or a connectivity failure; PaginationListener reads it
     * through isLoading so page requests do not overlap.
     */
    private var loading = false
    /**
     * Recomputed after each non-empty response and reported through isLastPage, so scrolling stops
     * requesting pages once it is true.
     */
    private var lastPage = false
    /**
     * Passed to every RecipeAdapter built here.
     */
    private var zenlaTo = false
    /**
     * Kept so the listener from an earlier page-1 load can be removed before a new one is
     * attached, leaving a single active listener.
     */
    private var scrollListener: PaginationListener? = null
    private lateinit var binding: LayoutRecyclerviewBinding

    /**
     * Built once when the fragment is constructed, so the token read here is sent with every later
     * request from this instance.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Any RESULT_OK from the launched screen reloads from page 1; other results leave the list
     * unchanged.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            currentPage = 1
            loadRecipes(currentPage)
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and replaced by each
         * getInstance call; every page-1 adapter receives it.
         */
        var selectedRecipes: List<Recipe> = ArrayList()
        fun getInstance(selectedAlbumList: List<Recipe>): CreatedRecipeFragment {
            val fragment = CreatedRecipeFragment()
            selectedRecipes = selectedAlbumList
            return fragment
        }
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as LayoutRecyclerviewBinding
        (activity as? RecipeListActivity)?.setRecipeReceivedListener(this)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.add_your_first_recipe)
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_recipe)

        binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            loadRecipes(currentPage)
        }

        val extras = arguments
        val checkpoint = extras?.getString("FROM")
        // zenlaTo becomes true only when the FROM argument contains "digital_will"; a missing
        // argument leaves it false.
        if (checkpoint != null && checkpoint.contains("digital_will")) {
            zenlaTo = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview
    }

    internal fun loadRecipes(page: Int) {
        if (Connectivity.isConnected(requireContext())) {
            viewModel.getRecipeList(requestParams, page, 100, "1")
        } else {
            AppUtils.toastNoConnectivity(requireContext())
            // Undoes the increment made in onLoadMore, so the same page is requested again next
            // time.
            if (loading && currentPage > 1) currentPage--
            loading = false
        }

        // The hasObservers check keeps repeated loadRecipes calls from stacking observers, so each
        // response is handled once.
        if (!viewModel.getRecipeResponse().hasObservers()) viewModel.getRecipeResponse().observe(this) { it ->
            when (it?.status) {
                ApiResponse.Status.LOADING -> (activity as BaseActivity<*>).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    binding.swipeRefresh.isRefreshing = false
                    loading = false
                    // Example: a total of 250 gives ceil(2.5) = 3 pages, while a zero or missing
                    // total gives 1.
                    val total = it.data?.albumData?.total ?: 0
                    // Pages of 100 recipes each
                    totalPages = if (total > 0) Math.ceil(total / 100.0).toInt() else 1
                    val responseList = it.data?.albumData?.recipeList
                    if (responseList != null && responseList.isNotEmpty()) {
                        val count = responseList.size
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.layoutNoData.layoutNoData.visibility = View.GONE

                        // Page 1 replaces both the adapter and the layout manager, discarding any
                        // rows loaded earlier.
                        if (currentPage == 1) {
                            val adapter = RecipeAdapter(responseList as MutableList<Recipe>, this, zenlaTo, 1, selectedRecipes)
                            binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                            binding.recyclerView.adapter = adapter

                            // This cast holds because GridLayoutManager extends
                            // LinearLayoutManager.
                            val layoutManager: LinearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
                            val listener = object : PaginationListener(layoutManager) {
                                override fun onLoadMore() {
                                    // Set before the request so the scroll listener won't request
                                    // another page until a response clears the flag.
                                    loading = true
                                    currentPage++
                                    loadRecipes(currentPage)
                                }

                                override fun isLastPage(): Boolean {
                                    return lastPage
                                }

                                override fun isLoading(): Boolean {
                                    return loading
                                }

                            }
                            scrollListener = listener
                            binding.recyclerView.addOnScrollListener(listener)
                        } else {
                            (binding.recyclerView.adapter as RecipeAdapter).addNextPageData(responseList as MutableList<Recipe>)
                        }
                        // Marks the last page when the page number reaches totalPages or fewer
                        // than 100 rows arrive. With a total of 250, page 1 with 100 rows leaves
                        // it false, and page 3 with 50 rows sets it true.
                        lastPage = !(currentPage != totalPages && count != 0 && count >= 100)
                    } else {
                        // An empty or missing list shows the no-data layout in place of the grid,
                        // and lastPage keeps its previous value.
                        binding.recyclerView.visibility = View.GONE
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    binding.swipeRefresh.isRefreshing = false
                    // The same rollback as in the offline branch, so the failed page can be
                    // requested again.
                    if (loading && currentPage > 1) currentPage--
                    loading = false
                    // Missing error details fall back to code 404 and the internal-server-error
                    // string.
                    val errorCode = it.error?.code ?: 404
                    val errorMsg = it.error?.message ?: getString(R.string.internal_server_error)
                    AppUtils.errorFromApi(requireContext(), errorCode, errorMsg)
                }
                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }
    }

    /**
     * RecipeListener callback; restarts the list from page 1.
     */
    override fun onCreateRecipe() {
        currentPage = 1
        loadRecipes(currentPage)
    }

    override fun recipeClick(recipeId: Int) {
        val intent = Intent(requireContext(), RecipeDetailActivity::class.java)
        // The detail screen receives the recipe id under "ALBUM_ID", and its result is handled by
        // activityLauncher.
        intent.putExtra("ALBUM_ID", recipeId)
        activityLauncher.launch(intent)
    }

    override fun onRecipeAddClick(recipe: Recipe) {
        val activity = activity
        // The tap is forwarded only when the host is PickRecipeActivity; under any other host it
        // does nothing.
        if (activity is PickRecipeActivity) {
            activity.onRecipeAdd(recipe)
        }
    }

    override fun onRecipeRemoveClick(recipe: Recipe) {
        val activity = activity
        if (activity is PickRecipeActivity) {
            activity.onRemoveRecipe(recipe)
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests currentPage again on every resume while the fragment is visible; when that page
        // is above 1, the response is appended to the existing adapter.
        if (isVisible) {
            loadRecipes(currentPage)
        }
    }
}
