/*
 * Shows a paged, searchable list of the members of one council sub-category and lets the user send
 * a friend request to a listed member. Setup in onViewsInitialized reads the sub-category from the
 * arguments, wires a RecyclerView adapter over the shared userList and requests page 1. Each reply
 * from the council view model's LiveData appends rows to userList and updates the member count,
 * while pageNumber, lastPage and loading drive the scroll-based paging. Typing in the search box
 * resets that paging state and starts again from page 1. Replies to friend requests come through
 * the other-profile view model and only produce toasts.
 */
package com.app.tripple.view.fragment.coe

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.adapter.CouncilSubCategoryFollowerAdapter
import com.app.tripple.databinding.FragmentCouncilMembersBinding
import com.app.tripple.listeners.ViewClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.coe.MySubCategoryFollow
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.SuffixUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.CouncilOfEldersViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import app.subcategory.CouncilMembersClickListener
import app.subcategory.CouncilRefreshRunnable
import app.ui.compose.ComposeUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouncilMembersFragment : BaseFragment<FragmentCouncilMembersBinding>(), ViewClickListener {

    internal lateinit var viewBinding: FragmentCouncilMembersBinding
    private lateinit var subCategory: CouncilMyCouncilSubCategory
    private lateinit var myConnectionAdapter: CouncilSubCategoryFollowerAdapter

    private val councilViewModel: CouncilOfEldersViewModel by viewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()

    /**
     * Built when the fragment object is constructed, so the token is read once at that point and
     * shared by every member and follow request.
     */
    private val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    /**
     * Backing list handed to the adapter; each page's rows are appended, and it is emptied only
     * when the search text changes.
     */
    internal val userList = arrayListOf<MySubCategoryFollow>()
    private var searchText = ""
    /**
     * Page index starting at 1, sent with each request and incremented before each further page is
     * fetched.
     */
    internal var pageNumber = 1
    /**
     * The scroll listener reads lastPage and loading to decide whether to fetch another page; a
     * short reply sets lastPage, and any successful reply clears loading.
     */
    private var lastPage = false
    private var loading = false

    /**
     * Requests one page of 10 followers for the current sub-category; the page size must match the
     * 10 used to detect the last page in the observer.
     */
    private fun loadMembers(searchText: String) {
        councilViewModel.councilSubCategoryFollowerList(
            requestParams,
            pageNumber,
            10,
            subCategory.subCategoryId,
            searchText
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_council_members
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        viewBinding = binding as FragmentCouncilMembersBinding
        // The caller must put a CouncilMyCouncilSubCategory under "SUB_CATEGORY", otherwise this
        // cast fails.
        subCategory =
            arguments?.getSerializable("SUB_CATEGORY") as CouncilMyCouncilSubCategory
        myConnectionAdapter = CouncilSubCategoryFollowerAdapter(
            userList,
            this,
            preferenceHelper.get("user_id", -1)
        )

        val linearLayoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvMembers.layoutManager = linearLayoutManager
        viewBinding.rvMembers.adapter = myConnectionAdapter
        viewBinding.rvMembers.addOnScrollListener(object : PaginationListener(linearLayoutManager) {
            override fun onLoadMore() {
                // The flag is set before the page counter is bumped, so further scroll events wait
                // until this page's reply arrives.
                loading = true
                pageNumber++
                loadMembers(searchText)
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })
        // The first load uses the empty search text and asks for page 1.
        loadMembers(searchText)
        // The fragment's view is the lifecycle owner, so this observer is removed with the view.
        councilViewModel.councilSubCategoryFollowMembers.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    // The member count text comes from the reply's total, not from the size of
                    // userList.
                    viewBinding.tvMembers.text =
                        SuffixUtils.getMemberSuffix(it.data?.result?.total)
                    val tempList = arrayListOf<MySubCategoryFollow>()
                    // tempList holds only this page's rows, so its size tells whether the server
                    // returned a full page.
                    val followers = it.data?.result?.list.orEmpty()
                    if (!followers.isNullOrEmpty()) {
                        tempList += followers
                        // Rows are appended, so pages accumulate in order, and the refresh is
                        // posted to the RecyclerView rather than run inside the observer.
                        userList += it.data!!.result!!.list!!
                        viewBinding.rvMembers.post(CouncilRefreshRunnable(this, 0))
                    }
                    // The empty view is re-evaluated only after the first page, since later pages
                    // can only add rows.
                    if (pageNumber == 1) {
                        onEmptyViewDisplay(userList)
                    }
                    // A short page ends paging. With 10 per page, a reply of 7 rows sets lastPage.
                    // A full reply of 10 leaves it false, so the next scroll fetches page 2, even
                    // if that page then comes back empty.
                    if (tempList.size < 10) {
                        lastPage = true
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only these codes show the detailed response error; other error codes only
                    // hide the progress indicator.
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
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

        otherProfileViewModel.otherUserAction.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // The server's status flag picks between a success toast and an error toast,
                    // both showing the server's message.
                    if (it.data?.status == true)
                        AppUtils.toastSuccess(requireContext(), it.data?.message)
                    else AppUtils.toastError(requireContext(), it.data?.message)
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    when (it.error?.code) {
                        500, 400, 401 -> {
                            ComposeUtils.showResponseError(it, AppUtils, requireActivity())
                        }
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

        viewBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Restart paging from the first page for the new search text
                userList.clear()
                myConnectionAdapter.notifyDataSetChanged()
                pageNumber = 1
                lastPage = false
                // Clearing the box yields an empty search string, so the next request is
                // unfiltered.
                searchText = if (p0!!.isEmpty()) "" else p0.toString()
                loadMembers(searchText)
            }
        })

        viewBinding.tvCancel.setOnClickListener(CouncilMembersClickListener(this, 0))
        viewBinding.ivBack.setOnClickListener(CouncilMembersClickListener(this, 1))
        viewBinding.ivCoe.setOnClickListener(CouncilMembersClickListener(this, 2))
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.COUNCIL_MEMBERS)
    }

    /**
     * Adapter callback. position must be non-null and a valid index into userList, and actionType
     * must be a CouncilActionType or the cast throws.
     */
    override fun onViewClick(position: Int?, view: View?, actionType: Enum<*>?, userId: Int?) {
        position!!
        when (actionType as CouncilActionType) {
            CouncilActionType.FOLLOW_USER -> {
                // Sends an "ADD_FRIEND" action for the tapped row's user, whose user_id must be
                // non-null. Other action types are ignored.
                otherProfileViewModel.otherProfileAction(
                    requestParams,
                    OtherUserProfileRequest(
                        userList[position].user_id!!,
                        "ADD_FRIEND"
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * After the base handling, fills the shared empty layout with the no-members message and shows
     * it only when the list passed in is empty.
     */
    override fun onEmptyViewDisplay(list: MutableList<*>) {
        super.onEmptyViewDisplay(list)
        viewBinding.idEmptyView.tvDisplayMsg.text = getString(R.string.no_members_found)
        viewBinding.idEmptyView.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
