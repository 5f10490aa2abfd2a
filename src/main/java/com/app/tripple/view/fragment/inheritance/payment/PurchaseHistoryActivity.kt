/*
 * Shows a paged list of purchase transactions, requesting pages of ten through the view model and
 * appending each page to the adapter. initUI sets up the toolbar, swipe-to-refresh, the LiveData
 * observer and a scroll-driven pagination listener, then requests page 1. Every emitted response
 * goes to handlePurchaseHistoryResponse, which switches the loaders, the empty-state layout and
 * the adapter's trailing loading row. currentPage, loading and lastPageReached are shared by the
 * scroll listener and the response handler: onLoadMore sets loading and advances the page, and the
 * handler clears loading or ends pagination. Toolbar back and system back both finish the
 * activity.
 */
package com.app.tripple.view.fragment.inheritance.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BuildCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityPurchaseHistoryBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.PurchaseHistoryResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.ZenlaToViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseHistoryActivity : BaseActivity<ActivityPurchaseHistoryBinding>(),
    PurchaseHistoryAdapter.PurchaseHistoryAdapterListener {
    private lateinit var binding: ActivityPurchaseHistoryBinding
    private var totalCount = INITIAL_VALUE
    private var totalPages = INITIAL_VALUE
    private var lastPageReached = false
    private var loading = false
    private lateinit var adapter: PurchaseHistoryAdapter
    private val viewModel: ZenlaToViewModel by viewModel()
    private var currentPage: Int = 1

    /**
     * The access token is read once, when the activity instance is constructed, so every page
     * request reuses that same value.
     */
    private val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@PurchaseHistoryActivity.onBackPressed()
            }
        }

    override fun onBackPressed() {
        finish()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispatcher callback is registered only on API 33 and above; it routes to
        // onBackPressed, which finishes the activity.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    /**
     * Reacts to one emission of the purchase-history LiveData, using currentPage to tell the first
     * page, which uses full-screen progress, from later pages, which use the inline mkLoader.
     */
    private fun handlePurchaseHistoryResponse(response: ApiResponse<PurchaseHistoryResponse>) {
        binding.apply {
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    // The first page shows the blocking progress instead of the inline loader, and
                    // the early return skips the inline loader below.
                    if (currentPage == 1) {
                        binding.mkLoader.visibility = View.GONE
                        showProgress()
                        return
                    }

                    binding.mkLoader.visibility = View.VISIBLE
                }

                ApiResponse.Status.SUCCESS -> {
                    binding.mkLoader.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    response.data.apply {
                        val size =
                            this?.result?.transactionsList?.size ?: 0
                        totalCount = this?.result?.total!!
                        // Ceiling division by the page size of ten: a total of 25 gives 2 plus 1,
                        // so 3 pages.
                        totalPages = totalCount / 10 + if (totalCount % 10 != 0) 1 else 0

                        if (currentPage == 1) {
                            hideProgress()
                            if (size <= totalCount)
                                adapter.removeLoading()
                        } else {
                            adapter.removeLoading()
                            loading = false
                        }

                        if (this.result?.transactionsList?.isEmpty() != true)
                            this.result.let {
                                it?.transactionsList?.let { list -> adapter.addData(list) }
                            }

                        // A loading row is appended only for a full page that is not the last.
                        // With a total of 25, pages 1 and 2 return 10 items each and get a loading
                        // row, while page 3 returns 5 and sets lastPageReached. A short page also
                        // ends pagination even if totalPages expects more.
                        if (currentPage != totalPages && size != 0 && size >= 10)
                            adapter.addLoading()
                        else
                            lastPageReached = true

                        if (currentPage == 1) {
                            // The empty-state layout is decided only on the first page, from the
                            // size of that page.
                            layoutNoData.layoutNoData.visibility = if (size == 0) View.VISIBLE else View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                    }
                }

                ApiResponse.Status.ERROR -> {
                    binding.mkLoader.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    hideProgress()

                    if (adapter.isLoaderVisible)
                        adapter.removeLoading()

                    if (currentPage == 1) {
                        layoutNoData.layoutNoData.visibility =
                            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // After any error no further pages are requested when the list is scrolled.
                    lastPageReached = true
                    // A missing error code counts as 400, so the server's own message is shown,
                    // falling back to the generic string; any other code always shows the generic
                    // string.
                    val errorCode = response.error?.code ?: 400
                    if (errorCode == 400 || errorCode == 401 || errorCode == 500) {
                        val message = response.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(this@PurchaseHistoryActivity, message)
                    } else
                        AppUtils.toastError(this@PurchaseHistoryActivity, getString(R.string.internal_server_error))
                }

                else -> {
                    // Any status other than loading, success or error hides both loaders and shows
                    // a generic message, but leaves the pagination flags as they are.
                    binding.mkLoader.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false
                    if (currentPage == 1) {
                        layoutNoData.layoutNoData.visibility =
                            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }

                    AppUtils.toastError(this@PurchaseHistoryActivity, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initUI(binding: ViewDataBinding) {
        // BaseActivity passes the inflated binding as ViewDataBinding, so it is cast to this
        // screen's type before use.
        this.binding = binding as ActivityPurchaseHistoryBinding
        AppUtils.addNavigateIconForProfile(
            this.binding.layoutToolbar.imgRipple,
            this as BaseActivity<ActivityHomeBinding>
        )
        this.binding.layoutToolbar.imgBack.setImageResource(R.drawable.ic_arrow_back_ios)

        this.binding.layoutToolbar.txtTitle.text = getString(R.string.purchase_history)

        this.binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_data_found)
        this.binding.layoutNoData.imgNoData.visibility = View.VISIBLE

        this.binding.layoutToolbar.imgBack.setOnClickListener {
            finish()
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.ripple_color)
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh requests page 1 again through the same observer path.
            currentPage = 1
            loadPage(currentPage)
        }

        // The observer is attached before the first loadPage call, so the first response is
        // handled.
        viewModel.getPurchaseHistoryResponse().observe(this) {
            handlePurchaseHistoryResponse(it)
        }

        // The adapter starts empty and uses stable ids; the activity is passed as its listener.
        adapter = PurchaseHistoryAdapter(ArrayList(), this, this)
        adapter.setHasStableIds(true)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        this.binding.recyclerView.layoutManager = manager
        this.binding.recyclerView.adapter = adapter

        this.binding.recyclerView.addOnScrollListener(object : PaginationListener(manager) {
            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // loading is set before the request so the listener does not fire again until the
            // handler clears it.
            override fun onLoadMore() {
                loading = true
                currentPage++
                loadPage(currentPage)
                binding.mkLoader.visibility = View.VISIBLE
            }
        })
        loadPage(currentPage)

    }

    /**
     * The page size of ten here must match the ten used in the handler's page count and full-page
     * check.
     */
    private fun loadPage(page: Int) {
        viewModel.getPurchaseHistory(requestParams, mapOf("page_no" to page, "page_size" to 10))
    }

    override fun getLayout(): Int {
        return R.layout.activity_purchase_history
    }

    companion object {
        /**
         * Starting value of totalCount and totalPages until the first successful response sets
         * them.
         */
        const val INITIAL_VALUE = 0
    }
}
