/*
 * Shows a paged list of casts fetched through ProfileViewModel, lets the user filter it by
 * category, and opens a description screen matched to a cast's question type. loadPage requests
 * pages of 50 at startup, after a filter change, and when PaginationListener reaches the end of
 * the list. The cast-list observer then fills the adapter, updates page, lastPage and loading, and
 * caches the first page as JSON so the list can be shown on an offline start. Categories are
 * fetched at startup, and again when the filter button is pressed while the list is still empty.
 * The filter bottom sheet reports back through onCategorySelection and onCategoryClear. The
 * position of the cast last opened is kept so that a later deletion signal from the view model
 * removes that row.
 */
package com.app.tripple.view.fragment.profile.mycasts

import app.dispatch2.CallbackDispatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.profile.mycast.MyCastAdapter
import com.app.tripple.databinding.MyCastBinding
import com.app.tripple.listeners.CastFilterBottomClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.Answer
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.CastCategoryList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.PaginationListener
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.CastFilterBottomFragment
import com.app.tripple.view.fragment.FilterBottomFragment
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.HttpURLConnection
import java.util.Objects

/**
 * Serves as both the adapter's CastType callback (onUpdateCast) and the filter sheet's listener,
 * so taps in the list and choices in the sheet come back here to open screens or reload page 1.
 */
class MyCastsFragment : BaseFragment<MyCastBinding>(), MyCastAdapter.CastType,
    CastFilterBottomClickListener {
    lateinit var binding: MyCastBinding
    lateinit var castAdapter: MyCastAdapter
    /**
     * Category sent with each list request. Both 0 (the start value, and the id of the "All"
     * entry) and -1 (set after clearing) mean no filter, because loadPage turns them into null.
     */
    private var categoryId: Int = 0
    internal val viewModel by viewModel<ProfileViewModel>()
    /**
     * This list is handed to the adapter when it is created, and the deletion observer removes
     * rows from it using selectedPosition.
     */
    private val castListData: ArrayList<Cast> by lazy { ArrayList() }
    /**
     * Collects every cast received, merged by id across pages; it is never passed to the adapter.
     */
    private val castItems = ArrayList<Cast>()

    internal val categories = ArrayList<CastCategoryList>()
    /**
     * Set when the filter button is pressed before any categories have arrived, so that the
     * category observer opens the sheet once it has filled the list.
     */
    internal var pendingFilterOpen: Boolean = false
    /**
     * Position of the cast last opened through onUpdateCast. -1 means none, and in that case the
     * deletion observer removes nothing.
     */
    private var selectedPosition = -1
    /**
     * Taken only when page 1 is requested (an online start, a filter selection or a filter clear)
     * and then reused for every later page of that sequence.
     */
    private var currentDate: String = ""
    var page: Int = 1
    /**
     * Placeholder value until the first successful response replaces it with the real page count.
     */
    private var totalPages: Int = 1000
    /**
     * lastPage and loading are read by the scroll listener, which only calls onLoadMore while both
     * are false.
     */
    var lastPage = false
    var loading = false
    /**
     * Built once when the fragment object is created, so the access token read here is the one
     * sent with every request this fragment makes.
     */
    internal val requestParams = mapOf(
        "access_token" to getPreferenceHelper()["access_token"],
        "language" to "en"
    )
    private lateinit var filterBottomSheet: CastFilterBottomFragment

    override fun getLayoutId(): Int = R.layout.my_cast

    /**
     * Wires the adapter and pagination, registers the observers, then starts loading. Categories
     * are requested first, followed by either page 1 from the network or the cached list when
     * offline.
     */
    override fun onViewsInitialized(dataBinding: ViewDataBinding, view: View) {
        binding = dataBinding as MyCastBinding
        castAdapter = MyCastAdapter(this, castListData)
        binding.castRecycler.adapter = castAdapter
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.castRecycler.layoutManager = layoutManager
        binding.castRecycler.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // The loading flag is set before the request so the scroll listener does not ask for
            // the same page twice; it is reset when the response arrives.
            override fun onLoadMore() {
                loading = true
                page++
                loadPage(page)
                binding.mkLoader.visibility = View.VISIBLE
            }
        })
        // LOADING on page 1 uses the activity-wide progress indicator and hides the small loader.
        // Later pages show only mkLoader, so the list stays usable while more rows arrive.
        viewModel.getCastListResponse().observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    if (page == 1) {
                        binding.mkLoader.visibility = View.GONE
                        (activity as CastActivity).showProgress()
                    } else binding.mkLoader.visibility = View.VISIBLE
                }

                ApiResponse.Status.SUCCESS -> {
                    var castCount = 0
                    val castList = it.data?.result?.casts
                    if (castList != null && castList.isNotEmpty()) {
                        castCount = castList.size
                    }
                    // Must match the page_size that loadPage sends. For example, a total of 120
                    // gives ceil(120 / 50.0) = 3 pages. A missing or zero total counts as one
                    // page, which makes page 1 also the last.
                    val pageSize = 50
                    val total = it.data?.result?.total ?: 0
                    totalPages = if (total > 0) {
                        Math.ceil(total / pageSize.toDouble()).toInt()
                    } else {
                        1
                    }
                    lastPage = page == totalPages
                    loading = false
                    binding.mkLoader.visibility = View.GONE
                    // A first page replaces whatever was shown before. A non-empty one is also
                    // written to "MY_CAST" for offline starts, while an empty one clears the
                    // adapter and shows the empty view.
                    if (page == 1) {
                        if (castCount != 0) {
                            castAdapter.clearData()
                            castItems.clear()
                            binding.flEmptyView.visibility = View.GONE
                            binding.castRecycler.visibility = View.VISIBLE
                            if (castList != null) {
                                // cached for showing the list while offline
                                getPreferenceHelper().put(
                                    "MY_CAST",
                                    Gson().toJson(castList).toString()
                                )
                            }
                            if (castList != null && castList.isNotEmpty()) {
                                castAdapter.setData(castList)
                                castItems.addAll(castList)
                            }
                        }
                        else {
                            castAdapter.clearData()
                            castItems.clear()
                            binding.flEmptyView.visibility = View.VISIBLE
                            binding.castRecycler.visibility = View.VISIBLE
                        }
                    }
                    else {
                        this.loading = false
                        if (castList != null && castList.isNotEmpty()) {
                            castAdapter.setData(castList)
                            for (cast in castList) {
                                // replace an already loaded cast with the same id, otherwise append it
                                if (cast.id == castItems.find { item -> item.id == cast.id }?.id) {
                                    castItems[castItems.indexOf(castItems.find { item -> item.id == cast.id })] = cast
                                } else {
                                    castItems.add(cast)
                                }
                            }
                        }
                    }
                    // Only a page equal to totalPages marks the end. With 3 pages, page 2 leaves
                    // lastPage false and page 3 sets it true.
                    if (page != totalPages && castCount != 0) {
                        lastPage = false
                    } else if (page == totalPages) {
                        lastPage = true
                    }

                    // The final visibility follows the adapter's item count, so it wins over the
                    // choices made in the page-1 branch above.
                    if (castAdapter.itemCount > 0) {
                        binding.flEmptyView.visibility = View.GONE
                        binding.castRecycler.visibility = View.VISIBLE
                    } else {
                        binding.flEmptyView.visibility = View.VISIBLE
                        binding.castRecycler.visibility = View.GONE
                    }
                    (activity as CastActivity).hideProgress()
                }

                // The page number is stepped back so that the next onLoadMore asks for the same
                // page again. If page 3 fails, page drops to 2 and the next scroll requests 3. A
                // failed page 1 stays at 1.
                ApiResponse.Status.ERROR -> {
                    (activity as CastActivity).hideProgress()
                    binding.mkLoader.visibility = View.GONE
                    loading = false
                    if (page > 1) page--
                    when (it.error?.code ?: 400) {
                        400,
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                        500 -> {
                            AppUtils.toastError(
                                requireActivity(),
                                it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }

                        else -> {
                            AppUtils.toastError(
                                requireActivity(),
                                getString(R.string.internal_server_error)
                            )
                        }

                    }
                }

                else -> {
                    binding.mkLoader.visibility = View.GONE
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }


        // Each successful response rebuilds the category list from scratch, so a repeated fetch
        // does not duplicate entries.
        viewModel.castCategoryResponse.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> (activity as CastActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as CastActivity).hideProgress()
                    if (it?.data?.result?.data != null) {
                        categories.clear()
                        // The leading "All" entry has id 0, which loadPage sends as no category.
                        categories.add(0, CastCategoryList(0, "All", "1", "", "", 0, true))
                        categories.addAll(it.data?.result?.data!!.filterNotNull())
                    }
                    // Opens the sheet that the filter button asked for while categories were still
                    // loading, and only once, because the flag is cleared first.
                    if (pendingFilterOpen) {
                        pendingFilterOpen = false
                        showFilterSheet()
                    }
                }

                else -> (activity as CastActivity).hideProgress()
            }
        }

        // Acts only when the flag is true and selectedPosition is still inside castListData.
        // Resetting the flag to false stops the same row index from being removed again when the
        // value is delivered again.
        viewModel.isCastDeleted().observe(this) {
            if (selectedPosition != -1 && selectedPosition < castListData.size && it == true) {
                castListData.removeAt(selectedPosition)
                castAdapter.notifyItemRemoved(selectedPosition)
                viewModel.isCastDeleted().value = false
            }

        }
        binding.imgCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Opens the sheet at once if categories are present. Otherwise it records the wish and
        // fetches them, and the category observer opens the sheet later.
        binding.imgFilter.setOnClickListener {
            if (categories.isNotEmpty()) {
                showFilterSheet()
            } else {
                pendingFilterOpen = true
                viewModel.getCastCategory(requestParams)
            }
        }
        binding.imgEye.setOnClickListener(MyCastsClickListener(this, 2))
        binding.swipeRefresh.setOnRefreshListener(CallbackDispatcher(this, 19))

        viewModel.getCastCategory(requestParams)
        // Online, page 1 is requested with a fresh timestamp. Offline, the JSON cached under
        // "MY_CAST" is parsed back into casts and shown, and an empty cache shows nothing.
        if (Connectivity.isConnected(requireContext())) {
            currentDate = AppUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            loadPage(page)
        } else {
            val castList = getPreferenceHelper()["MY_CAST"]
            if (castList.isNotEmpty()) {
                val data: ArrayList<Cast> =
                    Gson().fromJson(castList, object : TypeToken<ArrayList<Cast>>() {}.type)
                castAdapter.setData(data)
            }
        }
        // The id comes from getInstance. It lives in the companion object and is cleared once the
        // request is made.
        if ((pendingCastId ?: 0) > 0) {
            viewModel.getCastAnswerResponse(requestParams, pendingCastId ?: 0)
            pendingCastId = 0
        }
        // Handles the cast fetched for pendingCastId and opens the matching description fragment
        // for it.
        viewModel.getCastAnswerObserver().observe(this) {
            Gson().toJson(it)
            when (it.status) {
                ApiResponse.Status.LOADING -> (activity as CastActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as CastActivity).hideProgress()
                    it.data?.result?.Cast!!.run {
                        val allowedAnswer = this.allowedAnswer ?: 0
                        // Example: "MCQ" with isAllowMultipleAnswers "1" and allowedAnswer 3 opens
                        // the multi-choice screen, while "1" with allowedAnswer 1, or "0", opens
                        // the single-choice screen. Any type other than MCQ, SHORT_TEXT or
                        // LONG_TEXT leaves the observer without opening anything.
                        val questionType: MyCastAdapter.QuestionType = when (this.type) {
                            "MCQ" -> {
                                if (this.isAllowMultipleAnswers == "1" && allowedAnswer > 1) {
                                    MyCastAdapter.QuestionType.MULTI_CHOICE
                                } else {
                                    MyCastAdapter.QuestionType.SINGLE_CHOICE
                                }
                            }
                            "SHORT_TEXT", "LONG_TEXT" -> MyCastAdapter.QuestionType.TEXTUAL
                            else -> return@observe
                        }
                        // Rebuilds a Cast from the answer response. Missing numbers become 0,
                        // missing strings become "" (or "0" for the multiple-answer flag), and a
                        // missing answer or options become empty objects; created_date is always
                        // empty.
                        val data = Cast(
                            answer_input_field_id = this.answerInputFieldId ?: 0,
                            cast_category_id = this.castCategoryId ?: 0,
                            id = this.id ?: 0,
                            is_allow_multiple_answers = this.isAllowMultipleAnswers ?: "0",
                            allowed_answer = this.allowedAnswer ?: 0,
                            answer = this.answer ?: Answer(),
                            options = this.options ?: arrayListOf(),
                            question = this.question ?: "",
                            type = this.type ?: "",
                            created_date = "",
                            answer_input_field = this.answerInputField,
                            url = this.url,
                            fav_cast_category_id = this.fav_cast_category_id
                        )
                        val activity = when (questionType) {
                            MyCastAdapter.QuestionType.SINGLE_CHOICE -> MyCastSingleChoiceDescription.getInstance(
                                data
                            )
                            MyCastAdapter.QuestionType.MULTI_CHOICE -> MyCastMultiChoiceDescription.getInstance(
                                data
                            )
                            MyCastAdapter.QuestionType.TEXTUAL -> MyCastTextualDescription.getInstance(
                                data
                            )
                        }
                        addFragment(activity)
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as CastActivity).hideProgress()
                    when (it.error?.code) {
                        400,
                        500, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
                        else -> {
                            AppUtils.toastError(
                                requireActivity(),
                                getString(R.string.internal_server_error)
                            )
                        }
                    }
                }
                else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Sends page_size 50, which the SUCCESS branch must use to count pages, along with the given
     * page number, the current category (null for 0 or -1) and the timestamp captured for page 1.
     */
    fun loadPage(pageNo: Int) {
        val queryOptions = mapOf("page_size" to 50, "page_no" to pageNo)
        viewModel.getCastListResponseDetails(
            requestParams, queryOptions, "", if (categoryId == 0 || categoryId == -1) null else categoryId, currentDate
        )
    }

    companion object {
        /**
         * Shared by every instance because it lives in the companion object. getInstance writes
         * it, and onViewsInitialized sends a request only for values above 0, with null treated as
         * 0, and then resets it.
         */
        var pendingCastId: Int? = 0

        fun getInstance(id: Int?): MyCastsFragment {
            pendingCastId = id
            return MyCastsFragment()
        }
    }

    /**
     * Removes the category filter, restores the plain filter icon and reloads from page 1 with a
     * new timestamp.
     */
    override fun onCategoryClear() {
        categoryId = -1
        binding.imgFilter.setImageResource(R.drawable.ic_filter)
        page = 1
        currentDate = AppUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        loadPage(page)
    }

    /**
     * A null selection becomes -1. The empty view is hidden and the list shown until the page-1
     * response decides visibility again.
     */
    override fun onCategorySelection(categorySelectionId: Int?) {
        categoryId = categorySelectionId ?: -1
        if (categoryId != -1) {
            binding.imgFilter.setImageResource(R.drawable.ic_filter_applied)
        } else {
            binding.imgFilter.setImageResource(R.drawable.ic_filter)
        }
        binding.flEmptyView.visibility = View.GONE
        binding.castRecycler.visibility = View.VISIBLE
        page = 1
        currentDate = AppUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        loadPage(page)
    }

    /**
     * Builds a new sheet on each call, passing the current categories and categoryId, and
     * registers this fragment as the sheet's callback before showing it.
     */
    internal fun showFilterSheet() {
        filterBottomSheet = CastFilterBottomFragment.getInstance(requestParams, categories, categoryId)
        filterBottomSheet.setUpCallBackForFragments(this)

        if (!filterBottomSheet.isVisible) {
            filterBottomSheet.show(
                requireActivity().supportFragmentManager,
                FilterBottomFragment.TAG
            )
        }
    }

    /**
     * Records the position before opening the screen, so a later deletion signal removes the row
     * that was opened.
     */
    override fun onUpdateCast(
        type: MyCastAdapter.QuestionType,
        castData: Cast?,
        position: Int
    ) {
        selectedPosition = position
        when (type) {
            MyCastAdapter.QuestionType.SINGLE_CHOICE -> addFragment(
                MyCastSingleChoiceDescription.getInstance(castData)
            )
            MyCastAdapter.QuestionType.MULTI_CHOICE -> {
                addFragment(
                    MyCastMultiChoiceDescription.getInstance(castData, false, null, null)
                )
                Objects.toString(castData)
            }
            MyCastAdapter.QuestionType.TEXTUAL -> addFragment(
                MyCastTextualDescription.getInstance(castData)
            )
        }
    }

    fun deleteCastItem(castResponse: Cast?) {
        castAdapter.deleteCastItem(castResponse)
    }

    /**
     * Any exception thrown by the adapter while updating is caught and printed, so it does not
     * reach the caller.
     */
    fun updateCastItem(castResponse: Cast?, privacyStatus: String) {
        try {
            castAdapter.updateCastAnswer(castResponse, privacyStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
