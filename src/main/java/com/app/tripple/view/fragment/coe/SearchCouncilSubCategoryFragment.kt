/*
 * Shows the subcategories of one council category, taken from the fragment arguments, as a paged
 * list with a search box, and lets the user follow or unfollow a row, open its detail screen, or
 * add a new subcategory. Requests go out through the view model, and three LiveData observers
 * react to the list, follow and add responses. The scroll listener, text watcher and list observer
 * share the paging state (page, loading, lastPageReached, searchText) and the single
 * subcategoryList that backs the adapter. The category must be read in onViewsInitialized before
 * any request, and onViewClick or onGetText must store the chosen row and action type before the
 * matching response arrives.
 */
package com.app.tripple.view.fragment.coe

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.utility.ApiErrorHandler
import com.app.tripple.R
import com.app.tripple.adapter.CouncilSubCategoryAdapter
import com.app.tripple.databinding.FragmentSearchCouncilSubCategoryBinding
import com.app.tripple.listeners.GetTextListener
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.CouncilAddSubCategoryRequest
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilSubCategoryActionType
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets row actions from CouncilSubCategoryAdapter, which is built with this fragment as its
 * ViewClickListener, and gets entered text plus an action type through GetTextListener.
 */
class SearchCouncilSubCategoryFragment : BaseFragment<FragmentSearchCouncilSubCategoryBinding>(),
    ViewClickListener, GetTextListener {

    private val viewModel: CouncilOfEldersViewModel by viewModel()
    internal lateinit var viewBinding: FragmentSearchCouncilSubCategoryBinding
    private lateinit var adapter: CouncilSubCategoryAdapter
    private  var category: CouncilCategory? = null
    /**
     * Set only in onGetText, just before the add request is sent, so the add observer can read it
     * once a response comes back.
     */
    private  lateinit var selectedAddSubCategoryType: CouncilSubCategoryActionType

    /**
     * Built once when the fragment is constructed and reused for every request, so the access
     * token is the one stored at that moment.
     */
    private val requestHeaders = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )


    /**
     * The adapter holds this same list, so rows appear only after a mutation here is followed by a
     * notify call.
     */
    internal val subcategoryList = ArrayList<CouncilSubCategory>()
    /**
     * One-based page number, reset to 1 whenever the search text changes.
     */
    internal var page = 1
    private var loading = false
    private var lastPageReached = false
    internal var searchText = ""
    private lateinit var handler: Handler
    /**
     * Stays -1 until a row is clicked; the follow observer indexes the list with it.
     */
    private var selectedPosition: Int = -1
    private var pendingActionType: CouncilSubCategoryActionType = CouncilSubCategoryActionType.UNFOLLOW

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentSearchCouncilSubCategoryBinding
        viewBinding.editTextSearch.hint = getString(R.string.search_sub_category)
        // May be null; getSubCategory dereferences it with !!, so a missing "OBJECT" argument
        // throws on the first request below.
        category = arguments?.getSerializable("OBJECT") as CouncilCategory?
        handler = Handler(Looper.getMainLooper())
        adapter = CouncilSubCategoryAdapter(subcategoryList, this)
        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvSubCategory.layoutManager = layoutManager
        viewBinding.rvSubCategory.adapter = adapter


        viewBinding.rvSubCategory.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // Setting loading before the request keeps the listener from asking for the same page
            // again; the list observer clears it on SUCCESS.
            override fun onLoadMore() {
                loading = true
                page += 1
                getSubCategory(page, searchText)
            }
        })


        // Asks for the first page right away; the observer registered below handles the result.
        getSubCategory(page, searchText)
        // The observers are tied to the fragment's view lifecycle, so they are removed when the
        // view is destroyed.
        viewModel.councilSubCategoryResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Paging requests show no progress indicator; only follow and add requests do.
                Status.LOADING -> {}

                Status.SUCCESS -> {
                    (activity as FragmentActivity).apply { hideProgress() }
                    loading = false
                    var pageSize = 0

                    val responseList = response?.data?.result?.list
                    if (responseList != null && responseList.isNotEmpty()) {
                        pageSize = responseList.size
                    }

                    // Example with pages of 10: page 1 returns 10 rows, which are appended; page 2
                    // returns 4, which are appended and set lastPageReached, so page 3 is never
                    // requested. An empty page 1 shows the empty-state view, while an empty later
                    // page leaves the list as it is.
                    if (pageSize != 0) {
                        viewBinding.idEmptySubCategory.root.visibility = View.GONE
                        viewBinding.rvSubCategory.visibility = View.VISIBLE
                        subcategoryList.addAll(responseList as Collection<CouncilSubCategory>)
                        // Posting delays the refresh until the RecyclerView's queued work runs, so
                        // it does not happen during a scroll or layout pass in progress.
                        viewBinding.rvSubCategory.post { adapter.notifyDataSetChanged() }
                    } else {
                        if (page == 1) {
                            viewBinding.idEmptySubCategory.root.visibility = View.VISIBLE
                            viewBinding.rvSubCategory.visibility = View.GONE
                        }
                    }

                    // A page shorter than the page size of 10 used in getSubCategory means the
                    // server has no more rows.
                    if (pageSize < 10) {
                        lastPageReached = true
                    }
                    responseList?.size
                }

                Status.ERROR -> {
                    (activity as FragmentActivity).apply { hideProgress() }
                    // An error stops further paging until the search text changes and resets this
                    // flag.
                    lastPageReached = true
                    // Only 400 and 500 errors are shown to the user; other codes are ignored.
                    when (response?.error?.code) {
                        500, 400 -> {
                            ApiErrorHandler.showApiError(response, AppUtils, requireActivity())
                        }
                        else -> {}
                    }
                }

                else -> {
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error))
                }

            }
        }
        viewModel.councilFollowSubCategoryResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    (activity as FragmentActivity).apply {
                        showProgress()
                    }
                }

                Status.SUCCESS -> {
                    (activity as FragmentActivity).apply { hideProgress() }
                    // Stores 1 for FOLLOW and 0 otherwise at the row saved in onViewClick, then
                    // redraws only that row.
                    subcategoryList[selectedPosition].isFollow =
                        if (pendingActionType == CouncilSubCategoryActionType.FOLLOW) 1 else 0
                    adapter.notifyItemChanged(selectedPosition)

                }

                Status.ERROR -> {
                    (activity as FragmentActivity).apply { hideProgress() }
                    when (response?.error?.code) {
                        500, 400 -> {
                            ApiErrorHandler.showApiError(response, AppUtils, requireActivity())
                        }

                        else -> {}
                    }
                }

                else -> {
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }

            }
        }
        viewModel.councilAddSubCategoryResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.LOADING -> {
                    (activity as FragmentActivity).apply {
                        showProgress()
                    }
                }

                Status.SUCCESS -> {
                    (activity as FragmentActivity).apply { hideProgress() }
                    val responseData = response?.data
                    if (responseData?.status == true) {
                        // Only AddAndAsk opens a further screen; other action types go straight to
                        // the result handling below.
                        when (selectedAddSubCategoryType) {
                            CouncilSubCategoryActionType.AddAndAsk -> {
                                // Wraps the first returned item as an unfollowed
                                // CouncilSubCategory, or null if the result list is empty or
                                // missing.
                                val newlyaddedSubCategory = responseData.result?.list?.firstOrNull()?.let {
                                    CouncilSubCategory(
                                        id = it.id,
                                        name = it.subCategoryName,
                                        isFollow = 0
                                    )
                                }
                                val intent = Intent(
                                    requireContext(),
                                    FragmentActivity::class.java
                                ).apply {
                                    putExtra("TO", TargetScreen.AddAndAskSubCategory)
                                    putExtra("CATEGORY", category)
                                    putExtra("SUB_CATEGORY", newlyaddedSubCategory)
                                    putExtra("IS_SPECIAL_CATEGORY", false)
                                }
                                startActivity(intent)
                            }

                            else -> {}
                        }
                    }
                    // On any successful add, reports RESULT_OK with the "subcategoryCreated" flag
                    // and closes this screen, even after the AddAndAsk screen was just started.
                    if (responseData?.status == true) {
                        requireActivity().setResult(
                            Activity.RESULT_OK,
                            Intent().apply { putExtra("subcategoryCreated", true) })
                        activity?.onBackPressed()
                    }
                }

                Status.ERROR -> {
                    (activity as FragmentActivity).apply { hideProgress() }
                    when (response?.error?.code) {
                        500, 400 -> {
                            ApiErrorHandler.showApiError(response, AppUtils, requireActivity())
                        }

                        else -> {}
                    }
                }

                else -> {
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }

            }
        }


        viewBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // The list is cleared and paging reset at once, but the request waits. Typing "abc"
            // quickly cancels the pending runnable at each key, so one request for page 1 with
            // "abc" goes out 500 ms after the last key.
            override fun afterTextChanged(p0: Editable?) {
                page = 1
                subcategoryList.clear()
                adapter.notifyDataSetChanged()
                lastPageReached = false
                searchText = p0?.toString() ?: ""
                // Debounce: only search once typing has paused
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 500)

            }
        })

        // Both buttons share one listener class, told apart by the second argument: 0 for the
        // empty-state button and 1 for cancel.
        viewBinding.idEmptySubCategory.btnEnterDetails.setOnClickListener(
            SearchCouncilSubCategoryClickListener(this, 0)
        )

        viewBinding.tvCancel.setOnClickListener(SearchCouncilSubCategoryClickListener(this, 1))


        // Records a screen-view event each time the views are initialized.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.SEARCH_COUNCIL_SUB_CATEGORY)
    }
    /**
     * Reads page and searchText when it runs, not when it is posted, so the debounced search uses
     * the latest text.
     */
    private val runnable = Runnable { getSubCategory(page, searchText) }
    /**
     * Always asks for 10 rows per page; the observer's last-page check depends on that same
     * number.
     */
    internal fun getSubCategory(page: Int, searchText: String) {
        viewModel.councilSubCategory(requestHeaders, page, 10, category!!.id, searchText)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_council_sub_category
    }

    /**
     * The cast throws if actionType is null or not a CouncilSubCategoryActionType. Empty or null
     * text only shows a toast and sends nothing, though the action type is still stored.
     */
    override fun onGetText(text: String?, actionType: Enum<*>?) {
        selectedAddSubCategoryType = actionType as CouncilSubCategoryActionType
        if (!text.isNullOrEmpty()) {
            val request = CouncilAddSubCategoryRequest(category!!.id, text)
            viewModel.councilAddSubCategory(requestHeaders, request)
        } else {
            AppUtils.toastSuccess(
                requireContext(),
                "Sub-Category can't be empty!!"
            )
        }
    }


    /**
     * position must not be null. FOLLOW and UNFOLLOW send the same request with flag "1" or "0".
     * For example, tapping follow on row 3 sends that row's id with "1", and on success the follow
     * observer sets row 3's isFollow to 1.
     */
    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {
        selectedPosition = position!!
        pendingActionType = actionType as CouncilSubCategoryActionType
        when(actionType){
            CouncilSubCategoryActionType.FOLLOW -> {
                val request = CouncilFollowSubCategoryRequest(subcategoryList[position].id, if (pendingActionType == CouncilSubCategoryActionType.FOLLOW) "1" else "0")
                viewModel.councilFollowSubCategory(requestHeaders, request)
            }
            CouncilSubCategoryActionType.UNFOLLOW -> {
                val request = CouncilFollowSubCategoryRequest(subcategoryList[position].id, if (pendingActionType == CouncilSubCategoryActionType.FOLLOW) "1" else "0")
                viewModel.councilFollowSubCategory(requestHeaders, request)
            }
            CouncilSubCategoryActionType.SubCategoryDetail -> {
                // Reads through the adapter's list, which is the same instance as subcategoryList,
                // and rebuilds the category and subcategory in the types the CoeActivity screen is
                // given.
                val subCategory = adapter.list?.get(selectedPosition)
                val catogery = CouncilMyCouncilCategory(category?.id, category?.name, null)
                val myCouncilSubCategory = CouncilMyCouncilSubCategory(subCategoryId = subCategory?.id, subCategoryNAme = subCategory?.name)

                val intent = Intent(requireContext(), CoeActivity::class.java).apply{
                    putExtra("TO", TargetScreen.SubCategoryDetail.toString())
                    putExtra("CATEGORY", catogery)
                    putExtra("SUB_CATEGORY", myCouncilSubCategory)

                }
                startActivity(intent)
            }

            else -> {}
        }

    }
}
