/*
 * Shows a paged, searchable list of council questions for the sub-category passed in the fragment
 * arguments. The setup method connects the RecyclerView to a pagination listener and the search
 * box to a reset-and-reload step. It also observes two view-model streams: one appends each
 * fetched page to dataList and switches the empty view, the other only reports like/unlike
 * results. loadQuestions is the only request path, and each scroll or search first changes
 * pageNumber, searchText, isLoading and isLastPage before calling it. Tapping a row either opens
 * the question's detail screen for a result or sends a like/unlike request.
 */
package com.app.tripple.view.fragment.coe

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.CouncilMyCouncilQuestionAdapter
import com.app.tripple.databinding.FragmentCommonSearchBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import app.subcategory.CouncilActivityResultCallback
import app.subcategory.QuestionSearchRefreshRunnable
import app.ui.compose.ComposeUtils.Companion.showResponseError
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.net.HttpURLConnection
import kotlin.LazyThreadSafetyMode

class CouncilQuestionSearchFragment : BaseFragment<FragmentCommonSearchBinding>(), ViewClickListener {

    internal lateinit var viewBinding: FragmentCommonSearchBinding
    private lateinit var subCategory: CouncilMyCouncilSubCategory
    private var isLastPage = false
    private var isLoading = false
    private var actionType: CouncilActionType? = null
    private lateinit var adapter: CouncilMyCouncilQuestionAdapter
    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread.
     */
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CouncilOfEldersViewModel>() }
    /**
     * The token is read once, when the fragment instance is constructed, and the same map is
     * reused for every question and like/unlike request.
     */
    private val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * The adapter is given this same list instance, so every clear or addAll here changes what the
     * adapter holds.
     */
    internal val dataList = ArrayList<CouncilQuestion>()
    internal var pageNumber = 1
    private val selectedFilter: String = "ALL"
    /**
     * Stays -1 until a row is clicked, and is then used to index dataList.
     */
    internal var selectedPosition: Int = -1
    private var searchText = ""
    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CouncilActivityResultCallback(this, 0))

    override fun getLayoutId() = R.layout.fragment_common_search

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentCommonSearchBinding
        // A missing argument makes this cast throw, because the target type is non-null.
        subCategory = arguments?.getSerializable("SUB_CATEGORY") as CouncilMyCouncilSubCategory
        adapter = CouncilMyCouncilQuestionAdapter(
            dataList,
            this,
            preferenceHelper = preferenceHelper
        )

        with(viewBinding.rvFriend) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CouncilQuestionSearchFragment.adapter
            addOnScrollListener(
                object : PaginationListener(layoutManager as LinearLayoutManager) {
                    override fun isLastPage(): Boolean = isLastPage

                    override fun isLoading(): Boolean = isLoading

                    // isLoading is set before the page is bumped, so the listener does not request
                    // again until the SUCCESS branch clears it.
                    override fun onLoadMore() {
                        isLoading = true
                        pageNumber += 1
                        loadQuestions()
                    }
                },
            )
        }

        // Loads page 1 with an empty searchText.
        loadQuestions()

        viewBinding.tvCancel.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // 262144 is accepted as an action id alongside search, next and done
        viewBinding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 262144 || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                // State is reset before loading, so the new results replace the old list instead
                // of being appended to it.
                isLastPage = false
                dataList.clear()
                // Null or empty text becomes "", which is what loadQuestions sends as the search
                // term.
                searchText = viewBinding.editTextSearch.text?.toString().let { if (it.isNullOrEmpty()) "" else it }
                pageNumber = 1
                loadQuestions()
                return@setOnEditorActionListener true
            } else return@setOnEditorActionListener false
        }

        viewBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?,  start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?,  start: Int, before: Int, count: Int) {
                // Reloads only when the box becomes empty, for example after the user clears it.
                // Any other text waits for an IME action before searching.
                if (text.toString().length == CouncilQuestionSearchFragment.INITIAL_VALUE) {
                    isLastPage = false
                    dataList.clear()
                    searchText = viewBinding.editTextSearch.text?.toString().let { if (it.isNullOrEmpty()) "" else it }
                    pageNumber = 1
                    loadQuestions()
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        // Only hides progress or shows errors. The list and its like state are not changed here.
        viewModelLazy.councilQuestionLikeUnlikeResponse.observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                ApiResponse.Status.LOADING -> {
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only these three codes show an error message. Any other error code is
                    // silently ignored.
                    when (response.error?.code) {
                        HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            showResponseError(response, AppUtils, requireActivity())
                        }
                    }
                }

                else -> {
                    // Reached when the status is null or is not one of the three handled values.
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
                }
            }
        }

        viewModelLazy.councilQuestionsResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    isLoading = false
                    val list = response.data?.result?.list
                    // A null or empty list both count as 0.
                    val size = if (list.isNullOrEmpty()) 0 else list.size
                    if (size != 0) {
                        viewBinding.rvFriend.visibility = View.VISIBLE
                        dataList.addAll(list!!)
                        // The refresh is queued on the view's message queue rather than run
                        // inline. Mode 0 is used when rows were added, and 1 when nothing came
                        // back.
                        viewBinding.rvFriend.post(QuestionSearchRefreshRunnable(this, 0))
                    } else viewBinding.rvFriend.post(QuestionSearchRefreshRunnable(this, 1))
                    // With a page size of 10, a page of 7 ends pagination. A full page of 10
                    // allows one more request, which may return 0 rows.
                    if (size < 10) isLastPage = true
                    // The empty state is decided only on the first page and from the accumulated
                    // dataList, so an empty later page never shows it.
                    if (pageNumber == 1) {
                        viewBinding.consEmptyResult.visibility = if(dataList.size != 0) View.GONE else View.VISIBLE
                        viewBinding.tvUserNotFount.text = getString(R.string.no_questions_yet)
                        viewBinding.tvMessage.visibility = View.GONE
                    } else {
                        viewBinding.consEmptyResult.visibility = View.GONE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Any error stops further pagination until a new search resets the flag.
                    isLastPage = true
                    when (response.error?.code) {
                        HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            showResponseError(response, AppUtils, requireActivity())
                        }
                    }
                }

                else ->
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.internal_server_error)
                    )
            }
        }

        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COUNCIL_QUESTION_SEARCH)
    }

    /**
     * The page size of 10 here must match the last-page threshold in the success branch.
     */
    private fun loadQuestions() {
        viewModelLazy.councilQuestions(
            requestParams,
            pageNumber,
            10,
            subCategory.subCategoryId,
            selectedFilter,
            searchText
        )
    }

    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {
        // A null position throws here.
        selectedPosition = position!!
        // An action enum of any other type makes this cast throw.
        this.actionType = actionType as CouncilActionType
        when (actionType) {
            CouncilActionType.ANSWER_COUNT -> {
                resultLauncher.launch(
                    Intent(requireContext(), FragmentActivity::class.java).apply {
                        putExtra("TO", TargetScreen.CouncilQuestionDetail)
                        // The question id is passed to the detail screen, and the launcher's
                        // callback handles the result.
                        putExtra("OBJECT", dataList[selectedPosition]?.id)
                        putExtra("IS_SPECIAL_CATEGORY", false)
                    }
                )
            }
            else -> {
                viewModelLazy.councilQuestionLikeUnlike(
                    requestParams,
                    CouncilQuestionLikeUnLikeRequest(dataList[selectedPosition]?.id, if (actionType == CouncilActionType.QUESTION_LIKE) "1" else "0")
                )
            }
        }
    }

    companion object {
        /**
         * This is compared with the search text length, so a value of 0 means "box cleared".
         */
        const val INITIAL_VALUE = 0
    }
}
