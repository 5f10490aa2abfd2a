/*
 * Shows a paged list of other users' event messages. The list is fetched ten items per request
 * through FutureMessageViewModel and appended to OtherEventMessageAdapter. initUI sets up the
 * toolbar and the empty state, requests page 1, then attaches a scroll listener that advances page
 * and requests the next page while nothing is loading and the last page is not reached. One
 * observer on the view model's response handles every page: it updates the title count, toggles
 * the empty view on page 1, appends items and decides whether a loading footer stays. Tapping a
 * row opens OtherEventDetailActivity for that message.
 */
package com.app.tripple.view.activities.futuremessage

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ActivityOthersEventBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.CreatedBy
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.futuremessage.adapter.OtherEventMessageAdapter
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.FutureMessageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OthersEventActivity: BaseActivity<ActivityOthersEventBinding>(), OtherEventMessageAdapter.OtherEventMessageAdapterListener {

    private lateinit var binding: ActivityOthersEventBinding
    private lateinit var adapter: OtherEventMessageAdapter
    private var page = 1
    /**
     * Caps pagination: once page equals 50, no footer is added and lastPageReached is set, so no
     * further page is requested.
     */
    private val pageLimit = 50
    private var totalCount = DEFAULT_VALUE
    private var lastPageReached = false
    private var loading = false
    private val viewModel: FutureMessageViewModel by viewModel()
    /**
     * Built once when the activity instance is created and reused unchanged for every page
     * request.
     */
    private val headers = mapOf("access_token" to getPreferenceHelper().get("access_token"), "language" to "en")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityOthersEventBinding
        binding.layoutToolbar.imgBack.setOnClickListener { finish() }
        val rippleImage = binding.layoutToolbar.imgRipple
        AppUtils.addNavigateIconForProfile(rippleImage, this as BaseActivity<ActivityHomeBinding>)

        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_event_message)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.no_event_messages)
        binding.layoutToolbar.txtTitle.text=getString(R.string.event_messages)

        loadPage(page)
        adapter = OtherEventMessageAdapter(arrayListOf(), this,this)

        val linearLayoutManager = LinearLayoutManager (this, RecyclerView.VERTICAL, false)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object :
            PaginationListener(linearLayoutManager) {

            override fun isLoading(): Boolean {
                return loading
            }

            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun onLoadMore() {
                // Set before page++ so isLoading() blocks repeated onLoadMore calls until the
                // SUCCESS branch clears it.
                loading = true
                page++
                loadPage(page)
            }
        })

        viewModel.getOtherEventMessageResponse().observe(this) {it->
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    // The full-screen spinner is only for the first page; later pages rely on the
                    // adapter's loading footer.
                    if(page==1)
                        showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    hideProgress()
                    val messageList = it.data?.result?.data
                    val size = messageList?.size ?: 0
                    // A missing total counts as 0, which on page 1 shows the no-data layout.
                    totalCount = (it.data?.result?.total ?: 0)

                    if (totalCount > 0) {
                        val title = binding.layoutToolbar.txtTitle
                        // Singular form drops the trailing "s"
                        val pluralOrSingular = when {
                            // With totalCount 3 the title reads "3" plus the full string; with 1,
                            // one trailing "s" is removed if present.
                            totalCount > 1 -> getString(R.string.event_messages)
                            else -> getString(R.string.event_messages).removeSuffix("s")
                        }
                        val appendedText = "$totalCount $pluralOrSingular"
                        title.text = appendedText
                    }

                    // The empty view is decided only from the first response; later responses
                    // instead remove the footer added after the previous page.
                    if (page == 1) {
                        binding.layoutNoData.root.visibility =
                            if (totalCount == 0) View.VISIBLE else View.GONE
                        hideProgress()
                    } else {
                        adapter.removeLoading()
                        loading = false
                    }

                    if(!messageList.isNullOrEmpty()){
                        adapter.addData(messageList)
                    }
                    // A page counts as full when it returns at least 10 items, the requested
                    // page_size. For example, 10 items on page 3 add a footer for more, while 7
                    // items mark the last page.
                    if (page != pageLimit && size != 0 && size >= 10) {
                        adapter.addLoading()
                    } else {
                        lastPageReached = true
                    }
                }

                ApiResponse.Status.ERROR -> {
                    hideProgress()
                    if (adapter.isLoaderVisible()) {
                        adapter.removeLoading()
                    }
                    // Any error stops further paging for this screen, and the footer is removed
                    // first if it is showing.
                    lastPageReached = true
                    // Only codes 400, 401 and 500 show the server's message; other error codes
                    // show nothing.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(this, it.error.message)
                    }
                }

                else -> {
                    // Any status other than loading, success or error gets the generic message.
                    AppUtils.toastError(this, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun loadPage(pageNo : Int){
        // page_size is fixed at 10, which is the threshold the observer uses to detect a full
        // page.
        val param = mapOf("page_no" to pageNo, "page_size" to 10)
        viewModel.getOtherEventMessage(headers,param)
    }

    override fun getLayout(): Int {
        return R.layout.activity_others_event
    }

    override fun onEventClick(id: Int, createdBy: CreatedBy) {
        val intent = Intent(this,OtherEventDetailActivity::class.java)
        // The extra keys "messageId" and "creatorDetails" are what the detail screen must read.
        intent.putExtra("messageId",id)
        intent.putExtra("creatorDetails",createdBy)
        startActivity(intent)
    }


}
