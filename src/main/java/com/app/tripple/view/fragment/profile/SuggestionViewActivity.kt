/*
 * Shows a paged list of suggested people to connect with, loading ten per page through
 * ProfileViewModel and letting the user send a connection request from any row. initUI sets up the
 * empty state, starts the first page load, observes the suggestion and connection-request streams,
 * and installs a scroll listener that advances the page. Suggestion responses drive the shared
 * paging state (page, totalPages, lastPage, loading) and fill the adapter. Request responses
 * record the requested user id and refresh that row, and leaving the screen returns the recorded
 * ids to the caller.
 */
package com.app.tripple.view.fragment.profile

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.databinding.ActivitySuggestionViewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.response.ContactList
import com.app.tripple.model.response.profile.ProfileConnectionRequestResponse
import com.app.tripple.model.response.profile.SuggestionResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.onboard.adapter.ContactTrippleAdapter
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection
import kotlin.math.ceil

class SuggestionViewActivity : BaseActivity<ActivitySuggestionViewBinding>(),
    ContactTrippleAdapter.ContactClickListener {

    lateinit var binding: ActivitySuggestionViewBinding

    private lateinit var suggestionAdapter: ContactTrippleAdapter
    private val profileViewModel: ProfileViewModel by viewModel()
    private var loading = false
    private var lastPage = false
    private var page = 1
    /**
     * Holds a large value until the first successful response replaces it with a count derived
     * from the reported total.
     */
    private var totalPages = 1000
    /**
     * Set by onReuqestClick and read when the request succeeds, then reset to -1, so only one
     * pending request is tracked at a time.
     */
    private var requestPosition = -1
    private var requestUserId = -1
    /**
     * Ids whose requests succeeded; handed back to the caller in onBackPressed.
     */
    private val sentRequestIds = ArrayList<Int>()
    /**
     * Built once when the activity is constructed, so the stored token is read only at that
     * moment.
     */
    private val authParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivitySuggestionViewBinding

        with(this.binding.layoutNoData) {
            imgNoData.setImageResource(R.drawable.ic_no_connections)
            txtSubtitle.visibility = View.GONE
            txtNoDataFound.setText(getString(R.string.no_data_found))
        }
        binding.layoutToolbar.txtTitle.text = getString(R.string.people_you_may_know)

        // Results for this first page arrive through the suggestion observer registered below, not
        // as a return value.
        loadSuggestions(page)
        this.binding.layoutToolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        profileViewModel.getSuggestionDataResponse().observe(this) {
            handleSuggestionConnection(it)
        }
        profileViewModel.postConnectionRequest().observe(this) {
            handleConnectionRequest(it)
        }

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.binding.recyclerView.layoutManager = linearLayoutManager
        suggestionAdapter = ContactTrippleAdapter(this, ArrayList(), this)
        this.binding.recyclerView.adapter = suggestionAdapter
        this.binding.recyclerView.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun isLastPage(): Boolean = lastPage
            override fun isLoading(): Boolean = loading
            override fun onLoadMore() {
                // Set before the request so the scroll listener does not fire again; it is cleared
                // when a later page succeeds or fails.
                loading = true
                // If this page fails, the error branch of handleSuggestionConnection steps page
                // back so the next scroll retries it.
                page++
                loadSuggestions(page)
                this@SuggestionViewActivity.binding.mkLoader.visibility = View.VISIBLE
            }
        })
    }

    private fun loadSuggestions(page: Int) {
        // The page size here must match the divisor used to compute totalPages in
        // handleSuggestionConnection.
        profileViewModel.getSuggestion(authParams, mapOf("page_no" to page, "page_size" to 10))
    }

    private fun handleConnectionRequest(response: ApiResponse<ProfileConnectionRequestResponse>?) {
        // A null response has no status and falls through to the generic error toast.
        when (response?.status) {
            ApiResponse.Status.LOADING -> {
                showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val message = response.data?.message ?: getString(R.string.connection_requests_sent)
                AppUtils.toastSuccess(this, message)
                // If the clicked user had no user_id, -1 is what gets recorded here.
                sentRequestIds.add(requestUserId)
                suggestionAdapter.notifyUpdateRequest(requestPosition)
                requestPosition = -1
                requestUserId = -1
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                when (response.error?.code) {
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    HttpURLConnection.HTTP_BAD_REQUEST,
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        AppUtils.toastError(this, response.error.message)
                    }
                    else -> {
                        AppUtils.toastError(this, getString(R.string.internal_server_error))
                    }
                }
            }
            else -> {
                AppUtils.toastError(this, getString(R.string.something_went_wrong))
            }
        }
    }

    private fun handleSuggestionConnection(response: ApiResponse<SuggestionResponse?>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                // Only the first page shows the blocking progress; later pages use mkLoader, which
                // onLoadMore makes visible.
                if (page == 1) {
                    showProgress()
                }
            }
            ApiResponse.Status.ERROR -> {
                hideProgress()
                binding.mkLoader.visibility = View.GONE
                // Rolling page back and clearing loading lets the pagination listener fire again
                // for the same page.
                if (page > 1) {
                    page--
                    loading = false
                }
                // A 401 on this call signs the user out through AppUtils.logout.
                if (response.error?.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    AppUtils.logout(this, preferenceHelper)
                }
            }
            ApiResponse.Status.SUCCESS -> {
                hideProgress()
                val total = response.data?.result?.total ?: 0
                // For example, total 25 gives ceil(2.5) = 3 pages; total 0 or a missing total
                // gives 1 page.
                totalPages = if (total > 0) ceil(total / 10.0).toInt() else 1
                // Exact equality here is overwritten below by page >= totalPages, which also
                // covers a page past the computed count.
                lastPage = page == totalPages
                binding.mkLoader.visibility = View.GONE
                val contactList = response.data?.result?.suggestionList

                val size = if (!contactList.isNullOrEmpty()) contactList.size else 0
                // A first-page response replaces the list, toggles the no-data view, and caches
                // the raw list.
                if (page == 1) {
                    if (size == 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    if (::suggestionAdapter.isInitialized) {
                        suggestionAdapter.clearData()
                    }
                    // Cache the first page of suggestions
                    contactList?.let {
                        // Stored as JSON under "suggestionList" in preferences; only page 1 is
                        // written.
                        preferenceHelper.put("suggestionList", Gson().toJson(it).toString())
                    }
                } else {
                    // Later pages release the loading flag here so scrolling can request the next
                    // page.
                    loading = false
                }
                // A non-empty page ends paging once it reaches the computed final page.
                if (size > 0) {
                    lastPage = page >= totalPages
                    contactList?.let { suggestionAdapter.addData(it) }
                    suggestionAdapter.notifyDataSetChanged()
                } else {
                    // An empty page ends paging if it is at or past the computed final page.
                    lastPage = page >= totalPages
                }
            }
            else -> {
                // Covers any status other than the three handled above.
                binding.mkLoader.visibility = View.GONE
                hideProgress()
                AppUtils.toastError(this, getString(R.string.internal_server_error))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_suggestion_view
    }

    /**
     * Finishes directly with RESULT_OK and the ids under "requestArray" instead of calling the
     * superclass, so the caller always receives the result.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("requestArray", sentRequestIds)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Position and id are stored before the dialog opens because the network response arrives
     * later and needs them to update the right row.
     */
    override fun onReuqestClick(user: ContactList, position: Int) {
        requestPosition = position
        // A missing user_id is stored as -1 here, while the request below sends 0 for the same
        // case.
        requestUserId = user.user_id ?: -1
        val name = "${user.first_name} ${user.last_name}"
        val title = getString(R.string.are_you_sure_you_want_to_connect, name)
        DialogUtils.selectNextOfKinDialog(
            this, name, title, user.profile_pic,
            {
                // Runs only when the user confirms in the dialog; the cancel action does nothing.
                profileViewModel.postConnectionRequestCall(
                    authParams,
                    ProfileSendConnectionRequest("ADD_FRIEND", user.user_id ?: 0)
                )
            }, {}, user.first_name, user.last_name, user.is_deceased, user.user_id,
            getString(R.string.connect), getString(R.string.cancel)
        )
    }

    override fun showEmptyView(showEmptyView: Boolean) {
        // Do nothing
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
