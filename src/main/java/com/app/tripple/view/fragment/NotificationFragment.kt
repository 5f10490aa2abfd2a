/*
 * Loads the user's notifications page by page into a RecyclerView and lets the user open, mark
 * read, delete or answer them. onViewsInitialized builds the adapter and pagination listener,
 * attaches four LiveData observers and then requests page one, so every later server result is
 * handled inside those observers. Row callbacks store selectedPosition before firing a request,
 * and the matching observer reads it when the response arrives. currentPage, loading and
 * lastPageReached drive paging; markAsSeen and reloadAll tell the observers which kind of request
 * produced the response.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.tripple.R
import com.app.tripple.adapter.notification.NotificationAdapter
import com.app.tripple.adapter.notification.NotificationInterface
import com.app.tripple.databinding.NotificationBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.model.response.notification.NotificationUpdateRequest
import com.app.tripple.model.response.notification.acceptDeceasedConnection
import com.app.tripple.push_notification.NotificationModel
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationFragment : BaseFragment<NotificationBinding>(), NotificationInterface, SwipeRefreshLayout.OnRefreshListener {

    private val viewModel by viewModel<NotificationViewModel>()

    internal lateinit var adapter: NotificationAdapter
    private var binding: NotificationBinding? = null
    /**
     * Mirrors the rows appended to the adapter; it decides the empty state and whether a delete
     * request is sent at all.
     */
    internal val notificationList = ArrayList<Notification>()
    /**
     * Sent with every request; the access token is read once, when the fragment is constructed.
     */
    private val params = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private var currentPage: Int = 1
    private val pageSize: Int = 20
    /**
     * True while a later page is in flight, so the PaginationListener does not fire again until
     * the success branch or a refresh clears it.
     */
    private var loading = false
    /**
     * Set when a page comes back short, the total is reached, or a load fails; it stops further
     * load-more calls until a refresh resets it.
     */
    private var lastPageReached = false
    private var totalCount: Int = 0
    /**
     * Adapter position of the row last acted on; observers use it to update or remove that row
     * once the response arrives.
     */
    private var selectedPosition = 0
    /**
     * True only for delete-all; the delete observer then refetches from page one instead of
     * removing a single row.
     */
    var reloadAll = false
    /**
     * True after the automatic SEEN update and false for a READ sent from a click, so only a
     * clicked row changes its read state.
     */
    private var markAsSeen: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.notification
    }

    /**
     * Registered as a property because registerForActivityResult must run before the fragment
     * starts. An OK result removes the notification it names.
     */
    private val castLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FragmentResultCallback(4, this).onActivityResult(it)
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as NotificationBinding?

        //init adapter
        adapter = NotificationAdapter(arrayListOf(), this)
        this.binding?.rvNotification?.adapter = adapter

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        this.binding?.rvNotification?.layoutManager = layoutManager

        this.binding?.rvNotification?.addOnScrollListener(object : PaginationListener(layoutManager, pageSize) {
            override fun onLoadMore() {
                loading = true
                currentPage += 1
                // Each scroll-triggered load asks for the next page of pageSize items; the new
                // page is appended in the SUCCESS branch below.
                viewModel.getNotificationData(params, currentPage, pageSize)
            }

            override fun isLastPage(): Boolean = lastPageReached
            override fun isLoading(): Boolean = loading
        })

        viewModel.notificationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    // Only the first page shows full-screen progress; later pages rely on the
                    // adapter's loading row added after the previous page.
                    if (currentPage == 1) {
                        (requireActivity() as FragmentActivity).showProgress()
                    }
                }
                ApiResponse.Status.SUCCESS -> {
                    this.binding?.refreshFeeds?.isRefreshing = false
                    if (activity!=null){
                        (activity as FragmentActivity).hideProgress()
                    }
                    val result = it.data

                    // A missing result is treated as an empty page with a total of zero.
                    val list = result?.result?.notifications ?: emptyList()
                    val size = list.size
                    totalCount = result?.result?.total ?: 0

                    if (currentPage == 1) {
                        (requireActivity() as FragmentActivity).hideProgress()
                    } else {
                        // The loading row added after the previous page is removed before the new
                        // items are appended beneath it.
                        adapter.removeLoading()
                        loading = false
                    }

                    if (list.isNotEmpty()) {
                        this.notificationList.addAll(list)
                        adapter.addData(list)
                    }

                    // Example with total 45 and pageSize 20: page 1 gives 20 < 45 and page 2 gives
                    // 40 < 45, so a loading row is added; page 3 gives 60, which stops paging. A
                    // page shorter than 20 also stops paging, whatever the total.
                    if (currentPage * pageSize < totalCount && size >= pageSize) {
                        adapter.addLoading()
                    } else lastPageReached = true

                    // Any unseen value other than zero, including a missing one, sends a bulk SEEN
                    // update with no ids; this runs after every successful page.
                    if (result?.result?.unseen != 0){
                        markAsSeen = true
                        updateReadStatus(null, "SEEN")
                    }
                    // Visibility follows the whole accumulated list, not just the page that
                    // arrived.
                    if (notificationList.isNotEmpty()){
                        this.binding?.refreshFeeds?.visibility = View.VISIBLE
                        this.binding?.ivNotificationDelete?.visibility = View.VISIBLE
                        this.binding?.conNoNotification?.visibility = View.GONE

                    }else{
                        this.binding?.refreshFeeds?.visibility = View.GONE
                        this.binding?.ivNotificationDelete?.visibility = View.GONE
                        this.binding?.conNoNotification?.visibility = View.VISIBLE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    if (activity!=null){
                        (activity as FragmentActivity).hideProgress()
                    }
                    // A failed page removes its loading row and stops paging; pull-to-refresh is
                    // the way to resume.
                    if (adapter.isLoaderVisible) adapter.removeLoading()
                    lastPageReached = true
                    AppUtils.errorFromApi(
                        requireActivity(),
                        it.error?.code ?: 401,
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }

                else -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }

        viewModel.updateNotificationReadStatusResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // A bulk SEEN update leaves the rows alone; only a READ sent from
                    // notificationClick updates the row at selectedPosition.
                    if (!markAsSeen){
                        adapter.updateChangeReadStatusOfParticular( selectedPosition)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.errorFromApi(
                        requireActivity(),
                        it.error?.code ?: 401,
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }

        viewModel.deleteNotificationResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it.data?.status!!){
                        // Delete-all resets paging exactly as onRefresh does, but without showing
                        // the refresh spinner.
                        if (reloadAll){
                            adapter.clearData()
                            notificationList.clear()
                            currentPage = 1
                            loading = false
                            lastPageReached = false
                            viewModel.getNotificationData(params, currentPage, pageSize)
                        }else{
                            adapter.deleteNotificationOfParticularIndex(selectedPosition)
                            // The bounds check keeps the mirror list from throwing when it is out
                            // of step with the adapter.
                            if (selectedPosition in notificationList.indices) notificationList.removeAt(selectedPosition)
                            // Deleting the last visible row triggers a full refetch, which either
                            // loads more items or shows the empty state.
                            if (notificationList.isEmpty()) onRefresh()
                        }
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.errorFromApi(
                        requireActivity(),
                        it.error?.code ?: 401,
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }

        viewModel.deceasedConfirmationNotificationResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    if (it.data?.status!!){
                        // An accepted confirmation reuses the read-status update to refresh the
                        // row at selectedPosition.
                        adapter.updateChangeReadStatusOfParticular( selectedPosition)
                    }
                }
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.errorFromApi(
                        requireActivity(),
                        it.error?.code ?: 401,
                        it.error?.message ?: getString(R.string.internal_server_error)
                    )
                }
                else -> {
                    (activity as FragmentActivity).hideProgress()
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }

        this.binding?.refreshFeeds?.setOnRefreshListener(this)

        // Initial Server Call
        viewModel.getNotificationData(params, currentPage, pageSize)
        // The companion codes below are passed with the fragment to NotificationClickListener for
        // the delete and back buttons.
        this.binding?.ivNotificationDelete?.setOnClickListener(NotificationClickListener(this,NotificationDelete))
        this.binding?.ivBack?.setOnClickListener(NotificationClickListener(this,Back))
    }

    fun deleteNotification(notificationData: Notification) {
        reloadAll = false
        // An empty collapse list means a single notification, so its own id (0 if missing) is
        // sent; otherwise the grouped ids are deleted together.
        if (notificationData.collapseNotificationId?.size == 0){
            val arrayList = arrayListOf(notificationData.id ?: 0)
            deleteNotifications(arrayList)
        }else{
            deleteNotifications(notificationData.collapseNotificationId)
        }

    }
    fun deleteNotifications(array:ArrayList<Int>?) {
        // Nothing is sent while the list is empty. A null or empty array sends a null request
        // body, which is what the delete-all path passes.
        if (notificationList.size!=0){
            viewModel.deleteNotification(params, if (array != null && array.isNotEmpty()) NotificationUpdateRequest(array, null) else null)
        }
    }

    private fun updateReadStatus(array: ArrayList<Int>?, action: String) {
        // A null array sends only the action, as the bulk SEEN update does; otherwise the ids
        // travel with the action.
        viewModel.updateReadStatusOfNotification(params, if (array == null) NotificationUpdateRequest(null, action) else NotificationUpdateRequest(array, action))
    }

    /**
     * Also called after the last row is deleted; it clears both the adapter and the mirror list
     * before asking for page one again.
     */
    override fun onRefresh() {
        binding?.refreshFeeds?.isRefreshing = true
        adapter.clearData()
        notificationList.clear()
        currentPage = 1
        loading = false
        lastPageReached = false
        viewModel.getNotificationData(params, currentPage, pageSize)
    }

    override fun notificationClick(notification: Notification, position: Int, notificationType: String) {
        preferenceHelper.put("launchInside", true)
        selectedPosition = position
        // Only unread items send a READ request, and navigation below happens without waiting for
        // that response.
        if (notification.is_read == "0") {
            markAsSeen = false
            val array = if (notification.collapseNotificationId?.size == 0){
                arrayListOf(notification.id ?: 0)
            }else{
                notification.collapseNotificationId
            }
            updateReadStatus(array, "READ")
        }
        // Cast items open through castLauncher so that its result callback can act on the
        // notification when the activity returns.
        if (notificationType == "cast") {
            val intent = Intent(requireActivity(), CastActivity::class.java)
            intent.putExtra("FROM", "notification")
            intent.putExtra("data_id", notification.payload_data!!.data_id)
            intent.putExtra("answerOnly",true)
            castLauncher.launch(intent)
        }  else {
            // Type 41 opens no detail screen
            if (!notification.type.isNullOrBlank() && notification.type!!.toInt() == 41) return

            val intent = AppUtils.navigateToDetail(
                requireActivity(),
                NotificationModel(
                    messageBody = notification.message,
                    notificationType = if (notification.type.isNullOrBlank()) 0 else notification.type?.toInt(),
                    dataId = notification.data_id,
                    question_title = notification.payload_data?.question_title,
                    url = notification.payload_data?.url
                ),
                notification
            )
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Stores the row position first because the delete observer reads it when the response
     * arrives.
     */
    override fun notificationDelete(notificationData: Notification, position: Int) {
        selectedPosition = position
        deleteNotification(notificationData)
    }

    override fun deceasedConfirmationNotification(notification: Notification, position: Int, accept: Boolean) {
        selectedPosition = position
        if (accept){
            // A missing data_id becomes 0, and 0 sends a null request instead of an acceptance
            // body.
            val dataId = if (notification.data_id == null) 0 else notification.data_id!!
            val request = if (dataId!= 0) acceptDeceasedConnection(dataId, null) else null
            viewModel.sendDeceasedConfirmation(params,request)
        }else{
           // Declining is handled as a delete of the same notification, grouped ids included.
           deleteNotification(notification)
        }


    }

    companion object {
        const val Back = 1
        const val NotificationDelete = 0
    }
}
