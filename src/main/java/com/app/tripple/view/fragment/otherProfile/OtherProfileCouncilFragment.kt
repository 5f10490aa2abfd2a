/*
 * Shows another member's council questions as a list that loads more pages while scrolling, and
 * lets the viewer like, unlike or open each question. When the views are built, the fragment asks
 * the view model for page 1, and the scroll listener asks for later pages of 10. One observer
 * appends each page to dataList and sets the empty-state view. A second observer applies a like or
 * unlike result to one row. A tap stores selectedPosition and actionType before the request or the
 * detail screen starts, and both result paths read those fields later, so a result lands on
 * whichever row was tapped last.
 */
package com.app.tripple.view.fragment.otherProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.CouncilMyCouncilQuestionAdapter
import com.app.tripple.databinding.OtherProfileCouncilEldersRecyclerBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import app.ui.compose.ComposeUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment itself is the click listener passed to the adapter, so row taps arrive in
 * onViewClick.
 */
class OtherProfileCouncilFragment(otherUserId: Int = 0) : BaseFragment<OtherProfileCouncilEldersRecyclerBinding>(),
    ViewClickListener {
    // Kept in the arguments, so the fragment the system rebuilds after a rotation or a restart
    // lists the same member's questions.
    init { arguments = bundleOf("otherUserId" to otherUserId) }
    /**
     * Read from the arguments on every access, so this works only after the init block has stored
     * them; requireArguments throws if they are absent.
     */
    private val otherUserId get() = requireArguments().getInt("otherUserId")
    lateinit var binding: OtherProfileCouncilEldersRecyclerBinding
    /**
     * PaginationListener polls this flag and isLoadingPage; once this flag is true, no further
     * page is requested.
     */
    private var lastPageReached = false
    private var isLoadingPage = false
    var actionType: CouncilActionType? = null
    lateinit var adapter: CouncilMyCouncilQuestionAdapter
    private val viewModel by viewModel<CouncilOfEldersViewModel>()
    /**
     * The token is read once, when the fragment instance is built; each request gets its own
     * mutable copy through toMutableMap.
     */
    private val requestParams: Map<String, String> =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Raised before each further page is requested and never lowered, so after a failed page the
     * number is not rolled back.
     */
    internal var pageNumber = 1;
    /**
     * Stays -1 until the first tap; the result handlers index dataList with it.
     */
    internal var selectedPosition: Int = -1
    /**
     * Hold the last response each observer acted on, compared by identity, so a response delivered
     * again to a new view is skipped.
     */
    private var handledQuestionsResponse: Any? = null
    private var handledLikeResponse: Any? = null
    /**
     * Backs the adapter directly; pages are appended in order, and nothing here clears the list.
     */
    internal val dataList: ArrayList<CouncilQuestion> = ArrayList()

    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {
        // A null position throws here, before any request is sent.
        selectedPosition = position!!
        this.actionType = actionType as CouncilActionType?
        if (actionType == CouncilActionType.ANSWER_COUNT) {
            val intent = Intent(requireContext(), FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.CouncilQuestionDetail)
            // Only the question id is sent; the detail screen returns the whole updated question
            // under the same "OBJECT" key.
            intent.putExtra("OBJECT", dataList[selectedPosition]?.id);
            intent.putExtra(
                "IS_SPECIAL_CATEGORY",
                false
            );
            resultLauncher.launch(intent)
        } else {
            viewModel.councilQuestionLikeUnlike(
                requestParams.toMutableMap(),
                CouncilQuestionLikeUnLikeRequest(
                    dataList[selectedPosition]?.id,
                    if (actionType == CouncilActionType.QUESTION_LIKE) "1" else "0"
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.other_profile_council_elders_recycler
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as OtherProfileCouncilEldersRecyclerBinding
        // Pagination USED

        adapter = CouncilMyCouncilQuestionAdapter(dataList, this, preferenceHelper = preferenceHelper)
        val layoutManager = LinearLayoutManager(requireContext())

        binding.councilEldersRecycler.layoutManager = layoutManager
        binding.councilEldersRecycler.adapter = adapter

        binding.councilEldersRecycler.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return lastPageReached
            }

            override fun isLoading(): Boolean {
                return isLoadingPage
            }

            // For example, once page 1 has returned 10 items, scrolling to the end raises
            // pageNumber to 2 and requests that page.
            override fun onLoadMore() {
                isLoadingPage = true
                pageNumber = pageNumber.plus(1)

                viewModel.councilOtherProfileQuestions(
                    requestParams.toMutableMap(),
                    pageNumber,
                    10,
                    otherUserId,
                    "ALL",
                    null
                )
            }
        })

        // These observers are bound to this fragment's view, not to the activity's lifecycle. A
        // new view gets the last response again, which was handled already and is skipped.
        viewModel.councilOtherProfileQuestionsResponse.observe(viewLifecycleOwner, { response ->
            if (response === handledQuestionsResponse) return@observe
            handledQuestionsResponse = response
            when (response.status) {
                Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    isLoadingPage = false

                    val list = response.data?.result?.list
                    // A null list and an empty list both count as 0 records.
                    val totalRecords = if (list.isNullOrEmpty()) 0 else list.size
                    if (totalRecords != 0) {
                        dataList.addAll(list as Collection<CouncilQuestion>)
                        // The notify is posted to the recycler's queue instead of running inside
                        // this callback.
                        this.binding.councilEldersRecycler.post(Runnable {
                            adapter.notifyDataSetChanged()

                        })
                        this.binding.noData.visibility = if (dataList.isNotEmpty()) View.GONE else View.VISIBLE

                    } else {
                        this.binding.councilEldersRecycler.post(Runnable {
                            adapter.notifyDataSetChanged()
                        })
                        if (pageNumber == 1) {
                            this.binding.noData.visibility = View.VISIBLE
                        }
                        this.binding.noData.visibility = if (dataList.isNotEmpty()) View.GONE else View.VISIBLE
                    }

                    // A short page marks the end: a page of 7 items stops paging. A full page of
                    // 10 leaves paging open, and the next request then returns 0 and sets the
                    // flag.
                    if (totalRecords < 10) {
                        lastPageReached = true
                    }

                    // On the first page, the empty-state view follows only whether that page had
                    // items.
                    if (pageNumber == 1) {
                        if (totalRecords != 0) {
                            this.binding.noData.visibility = View.GONE

                        } else {
                            this.binding.noData.visibility = View.VISIBLE
                        }
                    }

                }
                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    if (pageNumber == 1) {
                        if (!::adapter.isInitialized) {
                            this.binding.noData.visibility = View.VISIBLE

                        } else {
                            if (adapter.itemCount > 0) {
                                this.binding.noData.visibility = View.VISIBLE

                            } else {
                                this.binding.noData.visibility = View.GONE

                            }

                        }
                    }

                    // Whatever the branches above chose, the final visibility comes from whether
                    // dataList holds anything.
                    this.binding.noData.visibility = if (dataList.isNotEmpty()) View.GONE else View.VISIBLE
                    // Any error stops further paging, and isLoadingPage keeps its true value.
                    lastPageReached = true

                    // Codes 400, 401 and 500 are shown through ComposeUtils; other codes, or no
                    // error at all, show the generic string.
                    if (response.error?.code == 400 || response.error?.code == 500||(response.error?.code == 401)) {
                            ComposeUtils.showResponseError(response, AppUtils, requireActivity())

                    } else {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
                else -> {}
            }
        })

        viewModel.councilQuestionLikeUnlikeResponse.observe(viewLifecycleOwner, Observer {
            if (it === handledLikeResponse) return@Observer
            handledLikeResponse = it
            when (it?.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // With QUESTION_LIKE, is_liked becomes 1 and likes rises by one, so 4 becomes
                    // 5; any other action sets 0 and subtracts one. Null likes stay null.
                    dataList[selectedPosition]?.is_liked = if (actionType == CouncilActionType.QUESTION_LIKE) 1 else 0
                    val likeCount = dataList[selectedPosition]?.likes;
                    dataList[selectedPosition]?.likes =
                        (if (actionType == CouncilActionType.QUESTION_LIKE) likeCount?.plus(1) else likeCount?.minus(1))
                    adapter.notifyItemChanged(selectedPosition)
                }

                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // a missing error is handled like a 400
                    when (it?.error?.code ?: 400) {
                        400, 401, 500 -> {
                            // The server message is used when present; otherwise the generic
                            // string is shown.
                            val errorMessage = if (it?.error?.message != null) {
                                it.error?.message
                            } else {
                                getString(R.string.internal_server_error)
                            }
                            AppUtils.toastError(requireActivity(), errorMessage.toString())
                        }
                        else -> {
                            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                        }
                    }
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        })

        // The first page, 10 items with filter "ALL", is requested each time the views are built;
        // pageNumber is not reset here.
        viewModel.councilOtherProfileQuestions(
            requestParams.toMutableMap(),
            pageNumber,
            10,
            otherUserId,
            "ALL",
            null
        )
    }

    /**
     * Registered as a field initializer, because activity result callers must be registered before
     * the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                dataList[selectedPosition] = result.data?.getSerializableExtra("OBJECT") as CouncilQuestion

                // Only the row at selectedPosition is refreshed, with the question the detail
                // screen sent back.
                binding.councilEldersRecycler.post(Runnable {
                    adapter.notifyItemChanged(selectedPosition)

                })
            }
        }

    companion object {
        const val defaultIndex = 0
    }
}
