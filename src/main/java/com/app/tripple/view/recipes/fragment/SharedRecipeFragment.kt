/*
 * Shows a two-column grid of shared recipes loaded from ProfileViewModel, 100 per page.
 * fetchRecipes either sends the request or shows a no-connection toast, and it attaches a single
 * observer to the recipe LiveData. On page 1 that observer builds a new adapter and pagination
 * listener; on later pages it appends to the existing adapter. currentPage, loading and
 * lastPageReached are shared by the observer, the scroll listener and every reload trigger:
 * swipe-refresh, onResume, the detail-screen result and onCreateRecipe.
 */
package com.app.tripple.view.recipes.fragment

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

class SharedRecipeFragment : BaseFragment<LayoutRecyclerviewBinding>(), RecipeListener,
    RecipeAdapter.RecipeClickListener {

    /**
     * Set in onViewsInitialized when the "FROM" argument contains "digital_will". The adapter
     * reads it only when it is created on page 1.
     */
    var zenlaToMode: Boolean = false
    lateinit var binding: LayoutRecyclerviewBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * The large starting value keeps the first page from counting as the last. Each successful
     * response replaces it.
     */
    private var totalPages: Int = 1000 // Total number of pages
    private var currentPage: Int = 1
    private var lastPageReached = false
    private var loading = false
    private var scrollListener: PaginationListener? = null
    /**
     * The token is read once, when the fragment is constructed, and becomes an empty string if the
     * preference is absent.
     */
    private  val queryParams: Map<String, String> = mapOf(
        "access_token" to (preferenceHelper.get("access_token") ?: ""),
        "language" to "en"
    )

    /**
     * Any return from the detail screen reloads from page 1, whatever the result code.
     */
    private val recipeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        currentPage = 1
        fetchRecipes(currentPage)
    }

    /**
     * The page is passed to the view model, and the response arrives later through the observer
     * registered below.
     */
    private fun fetchRecipes(page: Int) {
        val isConnected = Connectivity.isConnected(requireContext())
        if (isConnected) {
            profileViewModel.getRecipeList(
                queryParams,
                page,
                100,
                "0"
            )
        } else {
            AppUtils.toastNoConnectivity(requireContext())
            // onLoadMore has already advanced currentPage, so a failed page-2+ load steps it back
            // and the next scroll retries the same page.
            if (loading && currentPage > 1) currentPage -= 1
            loading = false
        }
        // fetchRecipes runs many times, so this check keeps the observer attached only once. It is
        // registered even when the device is offline.
        if (!profileViewModel.getRecipeResponse().hasObservers()) profileViewModel.getRecipeResponse().observe(this) {
            when (it?.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as BaseActivity<*>).hideProgress()
                    binding.swipeRefresh.isRefreshing = false
                    loading=false
                    val total: Int =
                        if (it.data?.albumData != null) it.data.albumData.total else 0
                    // A total of 250 gives ceil(2.5) = 3 pages. A total of 0 or less gives 1.
                    totalPages =
                        if (total > 0) kotlin.math.ceil(total / 100.0).toInt() else 1
                    // An empty result on any page, not only the first, hides the whole grid and
                    // shows the no-data layout.
                    if (it.data?.albumData?.recipeList.isNullOrEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    } else {
                        // size is kept so the end-of-paging test below can spot a short page.
                        val size: Int = if (it.data?.albumData?.recipeList?.isNotEmpty() == true) {
                            it.data.albumData.recipeList.size
                        } else {
                            0
                        }
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        // Page 1 always gets a new adapter, so a refresh drops any pages that were
                        // appended earlier.
                        if (currentPage == 1) {
                            val recipeList = it.data?.albumData?.recipeList
                            val recipeAdapter = RecipeAdapter(
                                recipeList as MutableList<Recipe>,
                                this,
                                zenlaToMode,
                                0,
                                selectedRecipes
                            )
                            // The adapter receives the shared companion selectedRecipes list.
                            val layoutManager = GridLayoutManager(requireActivity(), 2)
                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = recipeAdapter
                            // The old listener is removed first, so repeated page-1 loads do not
                            // stack scroll listeners that each trigger loads.
                            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
                            // This cast works because GridLayoutManager is a subclass of
                            // LinearLayoutManager.
                            val listener = object :
                                PaginationListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                                override fun onLoadMore() {
                                    // The loading flag blocks further onLoadMore calls until a
                                    // response clears it.
                                    loading = true
                                    currentPage += 1
                                    fetchRecipes(currentPage)
                                }

                                override fun isLastPage(): Boolean {
                                    return lastPageReached
                                }

                                override fun isLoading(): Boolean {
                                    return loading
                                }
                            }
                            scrollListener = listener
                            binding.recyclerView.addOnScrollListener(listener)
                        } else {
                            // For page 2 and later, the existing adapter is reused and the new
                            // recipes are appended.
                            val nextPageRecipes = it.data?.albumData?.recipeList
                            (binding.recyclerView.adapter as RecipeAdapter).addNextPageData(
                                nextPageRecipes as MutableList<Recipe>
                            )
                        }
                        // Stop paging on the last page or when a page comes back short
                        lastPageReached =
                            !(currentPage != totalPages && size != 0 && size >= 100)
                    }
                }
                // Errors undo the page advance in the same way as the offline branch. A missing
                // error code is reported as 400.
                ApiResponse.Status.ERROR -> {
                    (activity as BaseActivity<*>).hideProgress()
                    binding.swipeRefresh.isRefreshing = false
                    if (loading && currentPage > 1) currentPage -= 1
                    loading = false
                    AppUtils.errorFromApi(
                        requireContext(),
                        it.error?.code ?: 400,
                        it.error?.message ?: getString(R.string.internal_server_error),
                    )
                }
                // LOADING only shows progress. The SUCCESS and ERROR branches hide it again.
                ApiResponse.Status.LOADING -> {
                    (activity as BaseActivity<*>).showProgress()
                }
                else -> {
                    (activity as BaseActivity<*>).hideProgress()
                }
            }
        }

    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Registering with RecipeListActivity lets that host call onCreateRecipe to force a reload
        // from page 1.
        this.binding = binding as LayoutRecyclerviewBinding
        (activity as? RecipeListActivity)?.setRecipeReceivedListener(this)
        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.add_your_first_recipe)
        this.binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_recipe)
        this.binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        this.binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            fetchRecipes(currentPage)
        }
        // This mode has to be set before the first response arrives, because the adapter captures
        // it only when it is created.
        if (arguments != null) {
            if (arguments?.getString("FROM") != null) {
                if (arguments?.getString("FROM")!!.contains("digital_will")) {
                    zenlaToMode = true
                }

            }

        }
    }

    override fun getLayoutId(): Int = R.layout.layout_recyclerview

    /**
     * Reloads from page 1 so a newly created recipe appears.
     */
    override fun onCreateRecipe() {
        currentPage = 1
        fetchRecipes(currentPage)
    }

    /**
     * This acts only when the host is PickRecipeActivity. In any other host the click is ignored.
     */
    override fun onRecipeAddClick(recipe: Recipe) {
        if (activity is PickRecipeActivity){
            (activity as PickRecipeActivity).onRecipeAdd(recipe)
        }
    }

    /**
     * Like adding, removal is forwarded only to a PickRecipeActivity host.
     */
    override fun onRecipeRemoveClick(recipe: Recipe) {
        if (activity is PickRecipeActivity){
            (activity as PickRecipeActivity).onRemoveRecipe(recipe)
        }

    }

    /**
     * selectedRecipes lives in the companion, so every instance shares it. Each getInstance call
     * replaces it with the caller's list.
     */
    companion object {
        @JvmField
        var selectedRecipes: MutableList<Recipe> = ArrayList()

        fun getInstance(selectedAlbumList: MutableList<Recipe>): SharedRecipeFragment {
            val sharedRecipeFragment = SharedRecipeFragment()
            // The list is stored as given rather than copied, so the caller and the adapter share
            // the same instance.
            selectedRecipes = selectedAlbumList
            return sharedRecipeFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the current page only while the fragment is visible. Page 1 rebuilds the grid;
        // any later page goes through the append path.
        if (isVisible) {
        fetchRecipes(currentPage)
    }
    }


    /**
     * Opens the recipe in RecipeDetailActivity as shared and not editable. The launcher reloads
     * page 1 on return.
     */
    override fun recipeClick(recipeId: Int) {
        val intent = Intent(requireContext(), RecipeDetailActivity::class.java)
        intent.putExtra("ALBUM_ID", recipeId)
        intent.putExtra("SHARED_RECIPE", true)
        intent.putExtra("IS_EDIT", false)
        recipeLauncher.launch(intent)
    }
}
