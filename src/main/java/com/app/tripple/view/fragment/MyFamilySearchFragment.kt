/*
 * Shows a list of family members, pending family requests and a search over other users, and keeps
 * all three in step with the server. Typing in the search box resets paging and, after a 500 ms
 * pause, calls loadPage; scrolling the member list, onResume and an OK result from the add screen
 * also call it. loadPage always reloads family members and searches other users only when the
 * search text is non-empty. LiveData observers merge each response into memberList or userList,
 * notify the adapters, and show the no-data layout only when both adapters are empty. A delete
 * stores the row position in pendingDeletePosition until the server confirms, then removes that
 * row.
 */
package com.app.tripple.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.adapter.FamilyListener
import com.app.tripple.adapter.OverlapFamilyMemberAdapter
import com.app.tripple.adapter.ProfileFamilyAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentMyFamilySearchBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.OverLapImages
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.profile.adapter.TrippleUserAdapter
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.app.tripple.viewmodel.OtherProfileViewModel
import com.app.tripple.viewmodel.SearchUserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class MyFamilySearchFragment : BaseFragment<FragmentMyFamilySearchBinding>(),
    FamilyListener, TrippleUserAdapter.TrippleUserAdapterListener {

    /**
     * Assigned in onViewsInitialized, so it must not be read before that runs; every observer
     * below uses it.
     */
    internal lateinit var binding: FragmentMyFamilySearchBinding
    private var memberAdapter: ProfileFamilyAdapter? = null
    private var requestAdapter: OverlapFamilyMemberAdapter? = null
    internal var searchText: String? = null
    /**
     * Set when a member page returns fewer than 1000 items or a request fails. The
     * PaginationListener reads it and stops asking for more pages while it is true.
     */
    private var lastPage = false
    /**
     * True while a member page requested by scrolling is in flight. It is set back to false when a
     * member or search response succeeds, and the PaginationListener skips onLoadMore while it is
     * true.
     */
    private var loading = false
    /**
     * Bound to the main looper so that searchRunnable runs on the UI thread and can be cancelled
     * and reposted as the user types.
     */
    private lateinit var handler: Handler
    internal var userAdapter: TrippleUserAdapter? = null


    /**
     * The three view models come from Koin's viewModel delegate and are created on first access.
     */
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()
    private val otherProfileViewModel: OtherProfileViewModel by viewModel()
    private val searchUserViewModel: SearchUserViewModel by viewModel()
    override fun getLayoutId(): Int {

        return R.layout.fragment_my_family_search
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentMyFamilySearchBinding
        binding.civUserPic.setImageDrawable(R.drawable.ic_profile_add_new_fam_mem)
        // layoutNoData is nullable in the generated binding, so it is unwrapped with !! here and
        // in every later visibility change.
        binding.layoutNoData!!.txtNoDataFound.text = getString(R.string.no_results)
        binding.layoutNoData!!.imgNoData.setImageResource(R.drawable.ic_no_connections)
        binding.layoutNoData!!.layoutNoData.visibility = View.GONE

        AppUtils.addNavigateIconForProfile(
            binding.ivMyFamily,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        // Created before the text watcher is attached, because the watcher's first call uses
        // handler.
        handler = Handler(Looper.getMainLooper())

        // Leaving with no members loaded sends "dataFetched" = false to the parent's
        // FragmentManager before closing.
        binding.ivBack.setOnClickListener {
            if (memberList.isEmpty()) {
                parentFragmentManager.setFragmentResult("dataFetched", bundleOf("bundleKey" to false))
            }
            MyFamilySearchClickHandler(this, 0).onClick(it)
        }
        // The request row and its overlay both open the family requests.
        binding.conRequest.setOnClickListener(MyFamilySearchClickHandler(this, 1))
        binding.viewRequest.setOnClickListener(MyFamilySearchClickHandler(this, 2))
        binding.ivTree.setOnClickListener(MyFamilySearchClickHandler(this, 3))
        // Clearing the text fires doAfterTextChanged with empty text. That takes the else branch
        // below, which clears the user results and schedules an unfiltered member reload.
        binding.tvCancel.setOnClickListener {
            binding.tvCancel.visibility = View.GONE
            binding.editTextSearch.text = null
            AppUtils.hideKeyboard(requireActivity())
        }
        // Each change restarts the delayed search
        binding.editTextSearch.doAfterTextChanged { text ->
            searchText = text?.toString()?.ifEmpty { null }
            if (searchText.isNullOrEmpty().not()) {
                // Members are cleared so the next response fills the list afresh. userList is not
                // cleared here; the page-1 search response replaces it.
                memberList.clear()
                lastPage = false
                loading = false
                binding.tvCancel.visibility = View.VISIBLE
                page = 1
                // Removing the pending runnable before reposting means a burst of keystrokes
                // produces one load. For example, typing "ann" quickly posts three times, but only
                // the last post runs, 500 ms after the final key.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, searchDelay)

            } else {
                memberList.clear()
                lastPage = false
                loading = false
                binding.tvCancel.visibility =
                    if (text?.toString()?.isEmpty() == true) View.GONE else View.VISIBLE
                page = 1
                // With no search text no user search is sent, so old user results are dropped and
                // their section is hidden right away.
                userList.clear()
                binding.layoutUser.visibility = View.GONE
                userAdapter?.notifyDataSetChanged()

                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, searchDelay)
            }

        }

        binding.layoutAddFamily.setOnClickListener {
            val intent = Intent(requireActivity(), FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.AddFamilyMember)
            intent.putExtra("FROM", 1)

            // Uses the shared launcher, so a successful add reloads the list from page 1.
            resultLauncher.launch(intent)
        }

        // memberList is handed to this adapter, and every change made to it in this class is
        // followed by a notify call on the adapter.
        memberAdapter = ProfileFamilyAdapter(memberList, this, false)
        val memberLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvMembers.layoutManager = memberLayoutManager
        binding.rvMembers.adapter = memberAdapter
        binding.rvMembers.addOnScrollListener(object : PaginationListener(memberLayoutManager) {
            override fun isLastPage(): Boolean = lastPage
            override fun isLoading(): Boolean = loading

            override fun onLoadMore() {
                loading = true
                // page is shared with the user search in loadPage, so a member-list scroll also
                // asks for that page of user results (30 per page) when search text is present.
                ++page
                loadPage(page, searchText)
            }
        })

        requestAdapter = OverlapFamilyMemberAdapter()
        // The horizontal request strip uses the OverLapImages decoration.
        binding.rvRequest.addItemDecoration(OverLapImages())
        val requestLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding.rvRequest.layoutManager = requestLayoutManager
        binding.rvRequest.adapter = requestAdapter

        userAdapter = TrippleUserAdapter(requireActivity(), userList, this, 1)
        val userLayoutManager = LinearLayoutManager(requireContext())
        binding.rvConnections.layoutManager = userLayoutManager
        binding.rvConnections.adapter = userAdapter
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        binding.rvConnections.itemAnimator = null
        // First load for the current text; onResume calls loadPage again.
        loadPage(page, searchText)

        // These observers use the fragment's view lifecycle as owner, so they are removed when
        // this fragment's view is destroyed.
        searchUserViewModel.searchUsers.observe(viewLifecycleOwner) {
            when (it.status) {
                // Search shows no progress indicator of its own, but SUCCESS and ERROR still call
                // hideProgress.
                ApiResponse.Status.LOADING -> {}

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    val user = it.data?.result?.users
                    // Keeps only users whose "first last" text contains the search text,
                    // ignoring case. For example "Ann Lee" matches "n L" and "ann". Users
                    // must also have isBlocked == 0 and isFamily == 0. The count shown is the size
                    // of this filtered page, not a server total.
                    val updated = user?.filter {
                        "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".contains(searchText.orEmpty(), ignoreCase = true)
                    }
                    val users =
                        updated?.filter { searchUser -> searchUser.isBlocked == 0 && searchUser.isFamily == 0 }
                    val filterUserCount = users?.size ?: 0

                    binding.layoutUser.visibility = View.VISIBLE
                    binding.txtUserCount.visibility = View.VISIBLE
                    binding.txtUserCount.text = getString(
                        R.string.tripple_users_count, filterUserCount.toString()
                    )

                    if (filterUserCount != 0) {
                        binding.rvConnections.visibility = View.VISIBLE
                        // Page 1 replaces the earlier results and later pages append to them.
                        if (page == 1) {
                            userList.clear()
                        }
                        userList.addAll(users!!)
                        if (userList.isNotEmpty()) {
                            // distinctBy keeps the first row for each userId. For example, [A(1),
                            // B(2)] plus a page [B(2), C(3)] becomes [A, B, C], so a user repeated
                            // across pages keeps its earlier position.
                            val distinctList = userList.distinctBy { it.userId }
                            userList.clear()
                            userList.addAll(distinctList)
                        }
                        userAdapter?.notifyDataSetChanged()
                    } else {
                        // No matching user on this page. If the list is empty, the section is
                        // hidden. If a later page came back empty, the earlier pages stay visible.
                        // Only page 1 with stale rows (for example [A] left from an older text)
                        // clears the list and hides it.
                        if (page == 1 && userList.isEmpty()) {
                            AppUtils.hideKeyboard(requireActivity())
                            binding.rvConnections.visibility = View.GONE
                        } else if (userList.isEmpty()) {
                            AppUtils.hideKeyboard(requireActivity())
                            binding.rvConnections.visibility = View.GONE
                        } else if (page != 1) {
                            binding.rvConnections.visibility = View.VISIBLE
                        } else {
                            userList.clear()
                            userAdapter?.notifyDataSetChanged()
                            binding.rvConnections.visibility = View.GONE
                        }
                        AppUtils.hideKeyboard(requireActivity())
                    }
                    AppUtils.hideKeyboard(requireActivity())
                    // The no-data layout appears only when both the user adapter and the member
                    // adapter report zero items. The same check is repeated after every response
                    // that can change either list.
                    if (userAdapter?.itemCount == 0) {
                        if (memberAdapter != null && memberAdapter?.itemCount == 0) {
                                showEmptyState()
                            } else {
                            binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                        }
                    } else {
                        binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Rows already loaded stay visible after a failed search, and the list is
                    // hidden only when nothing is loaded.
                    if (page == 1 && userList.isEmpty()) {
                        AppUtils.hideKeyboard(requireActivity())
                        binding.rvConnections.visibility = View.GONE
                    } else if (userList.isNotEmpty()) {
                        binding.rvConnections.visibility = View.VISIBLE
                    } else {
                        AppUtils.hideKeyboard(requireActivity())
                        binding.rvConnections.visibility = View.GONE
                    }
                    if (userAdapter?.itemCount == 0) {
                        if (memberAdapter != null && memberAdapter?.itemCount == 0) {
                            showEmptyState()
                        } else {
                            binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                        }
                    } else {
                        binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                    }
                    // Only 400, 401 and 500 show the server message; other error codes fail
                    // without a toast.
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(requireActivity(), it.error?.message)
                    }
                }

                else -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }


        myFamilyMemberViewModel.myFamilyMemberResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false
                    val list = it.data?.result?.list
                    // total counts the items in this page and drives paging, while count on the
                    // next lines is the server's total and is what the title shows.
                    val total = list?.size ?: 0

                    binding.tvPrimaryTitle.visibility = View.VISIBLE
                    val count = it.data?.result?.total
                    binding.tvPrimaryTitle.text = getString(R.string.family_count, "$count")

                    if (total != 0) {
                        binding.rvMembers.visibility = View.VISIBLE
                        if (memberList.isEmpty()) {
                            memberList.addAll(list!!)
                        } else {
                            // Replace members already shown, append the new ones
                            list!!.forEach { newItem ->
                                val existing = memberList.firstOrNull { it?.id == newItem.id }
                                if (existing != null) {
                                    existing.id = newItem.id
                                    val existingIndex = memberList.indexOf(existing)
                                    memberList[existingIndex] = newItem
                                } else {
                                    memberList.add(newItem)
                                }
                            }
                        }

                        // Removes repeated ids by keeping the first occurrence. An id seen twice
                        // in one response would otherwise become two rows.
                        val distinctList = memberList.distinctBy { it?.id }
                        memberList.clear()
                        memberList.addAll(distinctList)
                        if (memberList.size > 1) {
                            // Sorting uses plain String order on "first last" text, which is
                            // case-sensitive. For example, "Ann Lee" sorts before "ann Bell"
                            // because uppercase letters come before lowercase ones.
                            memberList.sortBy { "${it?.fName} ${it?.lastName}" }
                        }
                        // The posted update runs after the current main-thread message, so it
                        // follows the full refresh two lines below.
                        binding.rvMembers.post {
                            memberAdapter?.notifyItemChanged(memberList.size - 1)
                        }
                        binding.rvMembers.adapter?.notifyDataSetChanged()
                    } else {
                        binding.rvMembers.visibility = View.GONE
                    }
                    AppUtils.hideKeyboard(requireActivity())
                    // A page with fewer items than the page size of 1000 ends paging.
                    if (total < 1000) lastPage = true
                    if (userAdapter?.itemCount == 0) {
                        if (memberAdapter != null && memberAdapter?.itemCount == 0) {
                            showEmptyState()
                        } else {
                            binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                        }
                    } else {
                        binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                    }

                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // A failed member load sets lastPage, so scrolling makes no further requests
                    // until the text changes, a result returns or a later page comes back short.
                    lastPage = true
                    if (userAdapter?.itemCount == 0) {
                        if (memberAdapter != null && memberAdapter?.itemCount == 0) {
                            showEmptyState()
                        } else {
                            binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                        }
                    } else {
                        binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                    }
                    // A missing error code is treated as 400, so the server message is shown if
                    // there is one and the internal-server-error text otherwise.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            AppUtils.toastError(
                                requireActivity(), it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }

                        else -> {
                            AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                        }
                    }
                }

                else -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                }
            }
        }

        myFamilyMemberViewModel.allFamilyMemberRequestResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {}

                ApiResponse.Status.SUCCESS -> {
                    val result = it.data?.result
                    val requestList = result?.list!!
                    requestAdapter?.submitList(requestList)
                    // The request row is shown only while at least one pending request exists.
                    binding.conRequest.visibility =
                        if (requestList.isNotEmpty()) View.VISIBLE else View.GONE
                }

                ApiResponse.Status.ERROR -> {
                    // This shares lastPage with member paging, so a failed request fetch also
                    // stops member paging.
                    lastPage = true
                    // Codes other than 400, 401 and 500 show nothing here, unlike the member
                    // observer, which falls back to a generic toast.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            AppUtils.toastError(
                                requireActivity(), it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }
                    }
                }

                else -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }

        // Responses to the delete sent from onFamilyMemberDelete's confirm action arrive here.
        otherProfileViewModel.deleteFamilyMember().observe(viewLifecycleOwner) {
            when (it?.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity?)?.showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    // Removes the row whose position was captured when the dialog opened, then
                    // resets the position to -1 below.
                    memberAdapter?.removeItem(pendingDeletePosition)
                    if (userAdapter?.itemCount == 0) {
                        if (memberAdapter != null && memberAdapter?.itemCount == 0) {
                            showEmptyState()
                        } else {
                            binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                        }
                    } else {
                        binding.layoutNoData!!.layoutNoData.visibility = View.GONE
                    }
                    pendingDeletePosition = -1
                    AppUtils.toastSuccess(requireActivity(), it.data?.message)

                }

                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity?)?.hideProgress()
                    if (it.error?.code == 500 || it.error?.code == 400 || it.error?.code == 401) {
                        AppUtils.toastError(requireActivity(), it.error?.message)
                    } else {
                        AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                    }
                }

                else -> {
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Opens the add screen in edit mode, with IS_EDIT set, for the tapped member; an OK result
     * reloads the list through resultLauncher.
     */
    override fun onEditClick(position: Int, item: MyFamilyMemberResult?) {
        // Positional constructor call: only the member fields shown are filled, and the rest are
        // null or fixed numbers.
        val result = OtherUserProfileDetailsResult(
            null, null, null, null, null, null, null, null,
            item?.username.orEmpty(),
            item?.fName.orEmpty(),
            null, null, null, null,
            item?.isDeceased,
            1,
            item?.addedByMe,
            0,
            null,
            1,
            null, null, null, null,
            item?.lastName,
            item?.profilePic,
            null,
            item?.memberId,
            null,
            item?.verified.orEmpty(),
            item?.relationshipId,
            item?.relationshipName
        )
        val intent = Intent(requireActivity(), FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.AddFamilyMember)
        intent.putExtra("FROM", 1)
        intent.putExtra("IS_EDIT", true)
        intent.putExtra("otherUserProfile", result)
        resultLauncher.launch(intent)
    }

    /**
     * Entries are nullable, so the merge and sort above use safe calls on each item.
     */
    internal val memberList = ArrayList<MyFamilyMemberResult?>()
    override fun onFamilyMemberDelete(
        memberId: Int?,
        profilePic: String?,
        fName: String?,
        lastName: String?,
        position: Int
    ) {
        // The position is stored before the dialog opens because the server response arrives
        // later, in the delete observer. Cancelling leaves it set until the next delete overwrites
        // it.
        pendingDeletePosition = position
        val name = "$fName $lastName"
        DialogUtils.otherUserActionDialog(
            context,
            name,
            name,
            getString(R.string.remove_from_family_other_profile, fName),
            getString(R.string.remove),
            profilePic,
            {
                // Runs only from the dialog's confirm action, and the member id is sent as text.
                otherProfileViewModel.deleteFamilyMember(requestParams, "$memberId")
            },
            {}
        )
    }

    /**
     * Built once when the fragment is constructed, so the access token is read a single time per
     * instance and reused by every request.
     */
    private val requestParams = mapOf(
        "access_token" to getPreferenceHelper().get("access_token"),
        "language" to "en"
    )
    /**
     * One page counter serves both the member list and the user search, and every reset sets it
     * back to 1.
     */
    internal var page = 1
    /**
     * Debounce delay in milliseconds before a typed search is sent.
     */
    private val searchDelay: Long = 500
    private val userList = ArrayList<SearchUserDetails>()


    override fun showEmptyView(showEmptyView: Boolean) {
    }

    /**
     * Hides the user section and the family title so that only the no-data layout shows.
     */
    private fun showEmptyState() {
        binding.layoutUser.visibility = View.GONE
        binding.tvPrimaryTitle.visibility = View.GONE
        binding.layoutNoData!!.layoutNoData.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first 10 pending requests each time the screen resumes.
        myFamilyMemberViewModel.getAllFamilyMemberRequest(
            requestParams, 1, 10, null, "1", "1"
        )
        // memberList is not cleared here, so the fresh first page is merged by id into the rows
        // already shown rather than replacing them.
        page = 1
        loadPage(page, searchText)
    }

    // Family members are always reloaded; other users are searched only for a non-empty text
    internal fun loadPage(page: Int, searchText: String?) {
        // Always requested with up to 1000 members per page, and the search text is passed along,
        // so empty text reloads all members.
        myFamilyMemberViewModel.getMyFamilyMembers(
            requestParams,
            page,
            1000,
            searchText,
            "0",
            "0"
        )
        if (searchText.isNullOrEmpty().not()) {
            // User search pages hold 30 results.
            val body = mapOf(
                "page_no" to page, "page_size" to 30
            )
            searchUserViewModel.searchUsers(
                requestParams, body, "$searchText", "0"
            )
        }
    }

    /**
     * The runnable reads page and searchText when it runs, not when it is posted, so it always
     * uses the latest typed text.
     */
    private val searchRunnable = Runnable { loadPage(page, searchText) }

    /**
     * Registering in a property initializer meets the Activity Result API rule that launchers be
     * registered before the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any OK result from the add screen resets paging and rebuilds the member list
                // from page 1.
                page = 1
                memberList.clear()
                lastPage = false
                loadPage(page, searchText)
            }
        }
    internal var requestPosition: Int = -1

    private var pendingDeletePosition: Int = -1

    /**
     * Starts an add, not an edit, because IS_EDIT is not set, using only the name, picture and id
     * from the search result; empty strings and zeros fill the other fields.
     */
    override fun onRequestClick(user: SearchUserDetails, position: Int) {
        val result = OtherUserProfileDetailsResult(
            "", "", "", "", "", null, "", null,
            user.username.orEmpty(),
            user.firstName.orEmpty(),
            "",
            0, 0, 0,
            "0",
            0, 0, 0, 0, 0, 0, 0, 0, 0,
            user.lastName.orEmpty(),
            user.profilePic.orEmpty(),
            null,
            user.userId ?: 0
        )
        // Remembers which search row was tapped.
        requestPosition = position
        val intent = Intent(requireActivity(), FragmentActivity::class.java)
        intent.putExtra("TO", TargetScreen.AddFamilyMember)
        intent.putExtra("FROM", 1)
        intent.putExtra("otherUserProfile", result)
        resultLauncher.launch(intent)
    }
}
