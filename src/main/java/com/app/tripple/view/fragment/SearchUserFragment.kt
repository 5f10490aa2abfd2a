/*
 * Shows a searchable, paged list of users, with an empty state that offers an invite share or, in
 * a second mode, a medical-will decision-maker prompt. Each edit of the search box resets paging,
 * clears the list and schedules a single request on the main-thread handler, 500 ms after the last
 * change. requestSearchUsers asks the view model for one page of 10, and the searchUsers observer
 * replaces the list on page 1 or appends to it on later pages. The observer also switches between
 * the list and the empty layouts and sets lastPage. The text watcher, scroll listener, observer
 * and result launchers all share page, loading, lastPage, userList and fromMedicalWill.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.compose.ComposeUtils
import com.app.tripple.R
import com.app.tripple.adapter.SearchFriendAdapter
import com.app.tripple.adapter.SearchFriendListener
import com.app.tripple.databinding.FragmentSearchBinding
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.SearchUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's click listener, so row taps come back through onItemClickListener.
 */
class SearchUserFragment : BaseFragment<FragmentSearchBinding>(),
    SearchFriendListener {

    private lateinit var binding: FragmentSearchBinding
    private lateinit var searchAdapter: SearchFriendAdapter
    /**
     * The token is read once, when the fragment instance is constructed, and every request from
     * this instance sends that same map.
     */
    private val headers = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    private val searchViewModel: SearchUserViewModel by viewModel()

    /**
     * A null query means no search text; blank or whitespace-only input is turned into null before
     * it is stored here.
     */
    internal var searchQuery: String? = null
    private val userList: ArrayList<SearchUserDetails> = ArrayList()
    /**
     * Starts at 1; it is reset to 1 on every text change and raised by one for each load-more.
     */
    internal var page = 1
    /**
     * Once true, load-more stops asking for pages; only the text watcher clears it again.
     */
    private var lastPage = false
    /**
     * Set on load-more and cleared only by a SUCCESS response, so an ERROR leaves it set and
     * relies on lastPage instead.
     */
    private var loading = false
    /**
     * True when the fragment was opened with a "FROM" argument; this changes both the empty-state
     * handling and what a row tap opens.
     */
    internal var fromMedicalWill = false
    private lateinit var handler: Handler
    private val searchDelayMillis = 500L

    /**
     * Reads page and searchQuery when it runs, not when it is posted, so it always sends the
     * latest typed query.
     */
    private val searchRunnable = Runnable {
        requestSearchUsers(page, searchQuery)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The base class passes a general ViewDataBinding, so the cast is needed to reach this
        // layout's views.
        this.binding = binding as FragmentSearchBinding

        /** Initialize Handler **/
        handler = Handler(Looper.getMainLooper())

        if (arguments != null && arguments != null) {
            // Any non-null "FROM" value switches on medical-will mode; the value itself is never
            // read.
            if (arguments?.getString("FROM") != null) {
                this.binding.conMedicalWill.visibility = View.VISIBLE
                fromMedicalWill = true
            }
        }

        // In normal mode, the generic empty layout becomes an invite prompt with an invite button
        // and no details text.
        binding?.layoutNoData?.apply {

            txtNoDataFound.text = getString(R.string.no_result_found_text)
            layoutEnterDetails.visibility = View.VISIBLE
            btnEnterDetails.text = getString(R.string.invite)
            txtEnterDetails.visibility = View.GONE

            // Sends a plain-text share intent that carries the Android and iOS download links
            // taken from string resources.
            btnEnterDetails.setOnClickListener {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey, I am inviting you to join Evergreen as a trusted contact in this app.\n" +
                            "Download on Android - ${getString(R.string.android_app_link)}\n" +
                            "Download on iPhone - ${getString(R.string.ios_app_link)}"
                )
                shareIntent.type = "text/plain"
                startActivity(shareIntent)
            }
        }

        searchAdapter = SearchFriendAdapter(userList, this)
        val linearLayoutManager = LinearLayoutManager(
            requireContext()
        )
        this.binding.rvFriend.layoutManager = linearLayoutManager
        this.binding.rvFriend.adapter = searchAdapter
        // With no item animator, full refreshes after each page redraw without change animations.
        this.binding.rvFriend.itemAnimator = null

        this.binding.rvFriend.addOnScrollListener(object :
            PaginationListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // Sets loading first so the listener does not ask for the same page twice while this
            // request is pending.
            override fun onLoadMore() {

                loading = true
                page += 1
                requestSearchUsers(page, searchQuery)
            }
        })

        // Loads page 1 with a null query as soon as the view is set up.
        requestSearchUsers(page, searchQuery)

        // The observer is tied to the fragment view's lifecycle.
        searchViewModel.searchUsers.observe(viewLifecycleOwner) { response ->

            when (response.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    loading = false

                    // Keeps only users whose isBlocked is exactly 0, so null entries and entries
                    // with a null flag are also dropped.
                    val tempList = response.data?.result?.users?.filter { it?.isBlocked == 0 } as ArrayList<SearchUserDetails?>?
                    val size = if (tempList != null && tempList.isNotEmpty()) tempList.size else 0

                    if (size != 0) {

                        binding.llNoData.visibility = View.GONE
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        this@SearchUserFragment.binding.rvFriend.visibility = View.VISIBLE

                        // Page 1 replaces the list and later pages append. For example, a page-2
                        // reply of 10 users with 2 blocked adds 8 rows and leaves lastPage false.
                        if (page == 1) {
                            userList.clear()
                        }
                        userList.addAll(tempList as Collection<SearchUserDetails>)

                        if (userList.isNotEmpty()) {
                            val distinctData: List<SearchUserDetails?> = userList.distinct()
                            val uniquePhoneNames: MutableSet<Int?> = HashSet<Int?>()
                            val uniqueList: MutableList<SearchUserDetails> = ArrayList<SearchUserDetails>()
                            for (restaurant in userList) {
                                if (uniquePhoneNames.add(restaurant?.userId)) {
                                    uniqueList.add(restaurant)
                                }
                            }
                        }

                        this@SearchUserFragment.binding.rvFriend.adapter?.notifyDataSetChanged()

                        // In medical-will mode, a non-empty page leaves the visibility set just
                        // above and skips this branch.
                        if (!fromMedicalWill) {
                            if (page == 1 && userList.isEmpty()) {
                                this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                                    View.VISIBLE
                                AppUtils.hideKeyboard(requireActivity())
                                this@SearchUserFragment.binding.rvFriend.visibility = View.GONE
                            } else if (userList.isNotEmpty()) {
                                this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                                    View.GONE
                                this@SearchUserFragment.binding.rvFriend.visibility = View.VISIBLE
                            } else {
                                this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                                    View.VISIBLE
                                AppUtils.hideKeyboard(requireActivity())
                                this@SearchUserFragment.binding.rvFriend.visibility = View.GONE
                            }
                        }
                    } else {

                        // Reached when the filtered page is empty. An empty first page shows the
                        // no-data layout, while an empty later page keeps the rows already loaded
                        // visible.
                        if (page == 1 && userList.isEmpty()) {
                            this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                                View.VISIBLE
                            AppUtils.hideKeyboard(requireActivity())
                            this@SearchUserFragment.binding.rvFriend.visibility = View.GONE
                        } else if (userList.isNotEmpty()) {
                            this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                                View.GONE
                            this@SearchUserFragment.binding.rvFriend.visibility = View.VISIBLE
                        } else {
                            this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                                View.VISIBLE
                            AppUtils.hideKeyboard(requireActivity())
                            this@SearchUserFragment.binding.rvFriend.visibility = View.GONE
                        }

                        // Medical-will mode replaces the generic empty layout with llNoData and
                        // hides the list. The two click listeners are set again on every empty
                        // response.
                        if (fromMedicalWill) {
                            binding.llNoData.visibility = View.VISIBLE
                            binding.layoutNoData.layoutNoData.visibility = View.GONE
                            this@SearchUserFragment.binding.rvFriend.visibility = View.GONE

                            binding.tvTextOne.text =
                                getString(R.string.if_medical_decision_maker_not_selected)
                            binding.tvTextTwo.text = "'${binding.editTextSearch.text}'"
                            binding.tvTextTwo.visibility = View.GONE

                            // Opens patient details prefilled with whatever is in the search box
                            // at the moment of the tap, not the text that was searched.
                            binding.tvEnterDetails.setOnClickListener {

                                (activity as FragmentActivity).launchPatientDetailsFragment(
                                    search = binding.editTextSearch.text.toString()
                                )
                            }

                            binding.ivCross.setOnClickListener {
                                this.activity?.finish()
                            }

                        } else {
                            // In normal mode, only the generic invite empty layout stays visible
                            // here.
                            binding.llNoData.visibility = View.GONE
                            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        }
                    }

                    // Paging ends when the server returns fewer users than the page_size of 10,
                    // counted before blocked users are removed.
                    if ((response.data?.result?.users?.size ?: 0) < 10) {
                        lastPage = true
                    }
                }

                Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    if (page == 1 && userList.isEmpty()) {
                        this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                            View.VISIBLE
                        AppUtils.hideKeyboard(requireActivity())
                        this@SearchUserFragment.binding.rvFriend.visibility = View.GONE
                    } else if (userList.isNotEmpty()) {
                        this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                            View.GONE
                        this@SearchUserFragment.binding.rvFriend.visibility = View.VISIBLE
                    } else {
                        this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility =
                            View.VISIBLE
                        AppUtils.hideKeyboard(requireActivity())
                        this@SearchUserFragment.binding.rvFriend.visibility = View.GONE
                    }
                    // After an error, load-more stops until the next text change resets lastPage.
                    lastPage = true
                    // Only 400, 401 and 500 errors show the detailed error UI; any other error
                    // code shows just the empty state.
                    if (response?.error?.code == 500 || response?.error?.code == 400 || response?.error?.code == 401) {
                        ComposeUtils.showResponseError(response, AppUtils, requireActivity())
                    }
                }

                else -> {
                    // Any status other than LOADING, SUCCESS or ERROR shows a generic error toast.
                    AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
                }
            }

            // Runs after every branch, so whenever any rows are held the list is shown and the
            // empty layout hidden, whatever the branch set above.
            if (userList.isNotEmpty()) {
                this@SearchUserFragment.binding.layoutNoData.layoutNoData.visibility = View.GONE
                this@SearchUserFragment.binding.rvFriend.visibility = View.VISIBLE
            }
        }

        this.binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A new query starts from scratch: paging flags, rows and page number are all
                // reset before the delayed search is scheduled.
                lastPage = false
                userList.clear()
                searchAdapter.notifyDataSetChanged()
                page = 1
                searchQuery = s.toString().trim().takeIf { it.isNotEmpty() }

                // Removing the pending runnable before posting means fast typing sends one
                // request, 500 ms after the last keystroke, not one per character.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, searchDelayMillis)
            }
        })

        this.binding.editTextSearch.setOnEditorActionListener { text, actionId, event ->
            when (actionId) {
                // Search and next, plus the listed numeric action code, search at once with the
                // current page and query, without waiting for the delay.
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT, 262144 -> {
                    requestSearchUsers(page, searchQuery)
                    true
                }

                else -> false
            }

        }

        // Cancel closes the whole host activity, not just this fragment.
        binding.tvCancel.setOnClickListener {
            this.activity?.finish()
        }
    }

    /**
     * The page_size of 10 here must stay equal to the threshold of 10 that the observer uses to
     * detect the last page.
     */
    internal fun requestSearchUsers(pageNo: Int, query: String?) {
        val params = mapOf(
            "page_no" to pageNo,
            "page_size" to 10
        )

        searchViewModel.searchUsers(headers, params, query, "0")
    }

    override fun onItemClickListener(data: SearchUserDetails, position: Int) {

        // In medical-will mode, the tapped item is given a role and sent to the medical-will
        // screen, and the result comes back to medicalWillLauncher.
        if (fromMedicalWill) {
            val intent = Intent(requireContext(), FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.MedicalWill)

            // Becomes "secondary" when a primary decision-maker is already stored in preferences,
            // otherwise "primary". The role is written onto the list item itself before it is
            // sent.
            if (AppUtils.getPrimaryMdmData(preferenceHelper) != null) {
                data?.role = "secondary"
            } else {
                data?.role = "primary"
            }

            intent.putExtra("OBJECT", data)
            medicalWillLauncher.launch(intent)
        } else {
            // In normal mode, only the user id is passed to the profile screen, which is started
            // with no result callback.
            val intent = Intent(requireContext(), FragmentActivity::class.java)
            intent.putExtra("TO", TargetScreen.OtherProfile)
            intent.putExtra("OBJECT", data!!.userId)
            requireActivity().startActivity(intent)
        }

    }

    /**
     * Reads the follow state returned by a launched screen and updates the matching row.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                val isFollowed = data?.getBooleanExtra("isFollow", false)
                val objectId = data?.getStringExtra("userId").toString()
                val position = data?.getIntExtra("position", -1)
                if (isFollowed != null) {
                    // The row is changed only if the id at the returned position still matches the
                    // returned userId. For example, position 3 with userId "42" updates row 3 only
                    // if that row still holds user 42, which covers a list that changed while the
                    // screen was open.
                    if (objectId == searchAdapter.getItem(position!!)?.userId?.toString()) {
                        searchAdapter.getItem(position)?.isFollowed = isFollowed
                        searchAdapter.notifyItemChanged(position)
                    }
                }
            }
        }

    /**
     * Closes this activity when the medical-will screen reports success with IS_ADD set to true;
     * any other result leaves the search open.
     */
    private val medicalWillLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data?.getBooleanExtra("IS_ADD", false) == true) {
                    this.activity?.finish()
                }
            }
        }
}
