/*
 * Shows a paged list of companies for the category whose id and name arrive as intent extras, and
 * opens a detail screen when a company is tapped. initUI sets up the RecyclerView and requests
 * page 1 through ProfileViewModel. It then observes the view model's company-list LiveData, and
 * every status is routed to handleCompanyListResponse. The scroll listener and the response
 * handler share page, loading and lastPage: the listener raises page and sets loading, and the
 * handler clears loading or sets lastPage to stop further requests.
 */
package com.app.tripple.marketplace

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.ActivityCategoryDetailBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.CompanyList
import com.app.tripple.model.response.CompanyResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryDetailActivity : BaseActivity<ActivityCategoryDetailBinding>(),
    CompanyListAdapter.CompanyClickListener {

    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Nullable, but getIntExtra in initUI always assigns a non-null value, falling back to 0 when
     * the extra is absent.
     */
    private var categoryId: Int? = 0
    private var categoryName = ""
    private var totalPages: Int = 0
    /**
     * Stays 1 for the first request; the handler compares against 1 to choose between full-screen
     * progress with empty-state handling and the small bottom loader.
     */
    private var page: Int = 1
    private var lastPage = false
    private var loading = false
    private lateinit var companyListAdapter: CompanyListAdapter
    private lateinit var binding: ActivityCategoryDetailBinding

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Built once when the activity instance is created, so every page request reuses the same
     * token value.
     */
    private val commonParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )


    /**
     * The selected company's own id is sent under the CATEGORY_ID key, together with the current
     * category's name.
     */
    override fun onCompanyClik(marketCategory: CompanyList) {
        val intent = Intent(this, CompanyDetailActivity::class.java)
        intent.putExtra("COMPANY_DETAIL", marketCategory)
        intent.putExtra("CATEGORY_ID", marketCategory.id)
        intent.putExtra("CATEGORY_NAME", categoryName)
        startActivity(intent)
    }

    override fun getLayout(): Int {
        return R.layout.activity_category_detail
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCategoryDetailBinding
        // The empty-state view starts hidden and only appears once a first-page response or error
        // leaves the list empty.
        binding.layoutNoData.layoutNoData.visibility = View.GONE
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_announcement)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.coming_soon)

        categoryId = intent.getIntExtra("CATEGORY_ID", DEFAULT_VALUE) // Retrieve the category ID from the intent
        categoryName = intent.getStringExtra("CATEGORY_NAME")?: ""

        binding.txtTitle.text = categoryName
        binding.imgBack.setOnClickListener { finish() }

        // The adapter starts empty; each successful page is appended through addData.
        companyListAdapter = CompanyListAdapter(this, ArrayList(), this)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = companyListAdapter
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun onLoadMore() {
                // Setting loading first makes isLoading return true, so the listener requests no
                // further page until a later-page success clears the flag.
                loading = true
                page++
                loadCompanies(page)
                binding.mkLoader.visibility = View.VISIBLE
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        loadCompanies(page) // Load the first page of the companies

        viewModel.getCompanyListResponse().observe(this) {
            handleCompanyListResponse(it)
        }
    }

    /**
     * The page size of 50 must match the 50 that handleCompanyListResponse uses to derive
     * totalPages and detect a short final page.
     */
    private fun loadCompanies(page: Int) {
        val data = mapOf(
            "page_no" to page,
            "page_size" to 50
        )

        viewModel.getCompanyList(commonParams, data, categoryId)
    }


    private fun handleCompanyListResponse(response: ApiResponse<CompanyResponse>) {
        when (response.status) {
            // The first page shows the full-screen progress; later pages only show mkLoader at the
            // bottom.
            ApiResponse.Status.LOADING -> if (page == 1) {
                showProgress()
            } else binding.mkLoader.visibility = View.VISIBLE

            ApiResponse.Status.SUCCESS -> {
                binding.mkLoader.visibility = View.GONE
                var totalItems = 0
                // totalItems counts only this page's companies, not the server's total.
                if (!response.data?.result?.companyList.isNullOrEmpty()) {
                    totalItems = response.data?.result?.companyList!!.size
                }

                // For example, a total of 120 gives 3 pages and a total of 100 gives 2.
                totalPages = response.data?.result?.total!!
                // Pages of 50 items, rounded up
                totalPages = if (totalPages % 50 == 0) {
                    totalPages / 50
                } else {
                    (totalPages / 50) + 1
                }
                // A first-page success just hides the progress; later pages reset loading so that
                // scrolling can fetch the next page.
                if (page == 1) {
                    hideProgress()
                } else {
                    loading = false
                }
                if (response.data.result?.companyList?.isNotEmpty() == true) {
                    response.data.result?.companyList?.let {
                        companyListAdapter.addData(
                            it
                        )
                    }
                }

                // Paging ends on any of three conditions. With total 120, page 3 returns 20 items,
                // so both the page check and the short-page check match. With total 100, page 2
                // returns 50 items and only the page check matches.
                if (page == totalPages || totalItems == 0 || totalItems < 50) {
                    lastPage = true
                }
                // Empty versus list is decided only from the first page; later empty pages leave
                // already shown items visible.
                if (page == 1) {
                    if (totalItems == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            }

            ApiResponse.Status.ERROR -> {
                binding.mkLoader.visibility = View.GONE
                // The full-screen progress is hidden on every error, whichever page was requested.
                hideProgress()
                if (page == 1) {
                    if (companyListAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }

                // Any error stops further paging, because isLastPage now returns true.
                lastPage = true
                // A missing error code is treated as 400, so the server message is shown when
                // present. Codes other than 400, 401 and 500 get the generic server-error text
                // instead.
                when (response.error?.code ?: 400) {
                    400, 401, 500 -> {
                        val errorMessage =
                            response.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(this, errorMessage)
                    }

                    else -> {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }
            }

            else -> {
                // Any status other than LOADING, SUCCESS or ERROR updates the first-page empty
                // state and shows a generic error toast, but leaves lastPage unchanged.
                if (page == 1) {
                    if (companyListAdapter.itemCount == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }

                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }
}
