/*
 * Lets the user pick one of their connections as primary or secondary next of kin. Connections are
 * fetched 50 at a time through familyViewModel. They are filtered, merged into userList and
 * sorted, then shown by SelectNextOfKinAdapter; a debounced search box restarts paging from page
 * 1. The paging listener, the search watcher and the friendsData observer all read and write
 * pageNumber, searchQuery, loadingMore and lastPageReached. Tapping a row sends addNextOfKin after
 * a dialog; viewing a user opens a confirm screen instead. Either path, once it succeeds, sets
 * RESULT_OK on the activity and goes back.
 */
package com.app.tripple.view.fragment.nextofkin

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.tripple.R
import com.app.tripple.adapter.SelectNextOfKinAdapter
import com.app.tripple.adapter.SelectNextOfKinListener
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentSelectPrimaryNextofKinBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.PaginationListener
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.NextOfKinViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPrimaryNextOfKinFragment : BaseFragment<FragmentSelectPrimaryNextofKinBinding>(), SelectNextOfKinListener {
    internal lateinit var layoutBinding: FragmentSelectPrimaryNextofKinBinding
    /**
     * Set from the IS_PRIMARY argument in onViewsInitialized; later code uses isPrimary!!, so
     * those reads are only valid after that setup has run.
     */
    internal var isPrimary: Boolean? = null
    private lateinit var adapter: SelectNextOfKinAdapter
    internal val familyViewModel by viewModel<AddFamilyMemberViewModel>()
    private val nokViewModel by viewModel<NextOfKinViewModel>()
    internal var searchQuery: String? = null
    /**
     * Built once when the fragment is constructed, so the access token is read a single time. The
     * same map is sent with every fetchFriends and addNextOfKin call.
     */
    internal val requestParams = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    private val userList = ArrayList<FriendsResult>()
    /**
     * Starts at 1; onLoadMore increments it, and a search edit or the cancel button resets it to
     * 1.
     */
    internal var pageNumber = 1
    /**
     * Set when a page returns fewer than 50 items or on an error; PaginationListener stops calling
     * onLoadMore while it is true.
     */
    private var lastPageReached = false
    /**
     * Set just before a next-page request and cleared on SUCCESS, so scrolling cannot start a
     * second request while one is in flight.
     */
    private var loadingMore = false
    /**
     * This id is removed from every fetched page; it is 0 when the argument is missing.
     */
    private var userId: Int? = null
    /**
     * Created in onViewsInitialized; searchRunnable can only be posted after that, which the text
     * watcher ensures.
     */
    private lateinit var searchHandler: Handler // Handler for debounce
    private val searchDelayMillis: Long = 500 // Debounce delay in milliseconds

    override fun onViewsInitialized(
        binding: ViewDataBinding,
        view: View
    ) {
        layoutBinding = binding as FragmentSelectPrimaryNextofKinBinding
        searchHandler = Handler(Looper.getMainLooper()) // Initialize the handler

        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(
            layoutBinding.ivRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        // getBoolean already returns false for a missing key; the elvis only covers the case of no
        // arguments at all.
        isPrimary = arguments?.getBoolean("IS_PRIMARY") ?: false
        userId = arguments?.getInt("user_id", 0) ?: 0

        // The no-data panel starts hidden and is set up to offer manual entry of details instead
        // of a subtitle.
        layoutBinding.layoutNoData.layoutNoData.visibility = View.GONE
        layoutBinding.layoutNoData.txtNoDataFound.text = getString(R.string.user_not_found)
        layoutBinding.layoutNoData.txtSubtitle.visibility = View.GONE
        layoutBinding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        layoutBinding.layoutNoData.txtEnterDetails.text =
            getString(R.string.if_your_selected_nok_not_tripple_add)
        layoutBinding.layoutNoData.txtEnterDetails.visibility = View.VISIBLE


        // The title placeholder takes "Primary" or "Secondary" according to isPrimary.
        layoutBinding.tvTitle.text = getString(
            R.string.select_your_primary_next_of_kin, if (isPrimary!!) "Primary" else "Secondary"
        )
        adapter = SelectNextOfKinAdapter(userList, this)

        val layoutManager = LinearLayoutManager(requireContext())
        layoutBinding.rvConnections.layoutManager = layoutManager
        layoutBinding.rvConnections.adapter = adapter

        // Example: page 1 returns 50 rows, so lastPageReached stays false; scrolling to the end
        // sets loadingMore, bumps pageNumber to 2 and requests the next 50 with the current
        // searchQuery.
        layoutBinding.rvConnections.addOnScrollListener(object : PaginationListener(layoutManager) {
            override fun onLoadMore() {
                loadingMore = true
                pageNumber++
                familyViewModel.fetchFriends(
                    requestParams,
                    pageNumber,
                    50,
                    searchQuery,
                    "0"
                )
            }

            override fun isLastPage(): Boolean = lastPageReached
            override fun isLoading(): Boolean = loadingMore
        })

        layoutBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, b: Int, c: Int) {}

            // Every edit resets paging to page 1 and empties the list. The adapter is notified
            // straight away.
            override fun afterTextChanged(editable: Editable?) {
                userList.clear()
                adapter.notifyDataSetChanged()
                loadingMore = false
                lastPageReached = false
                // An empty box becomes a null query, so the fetch is unfiltered rather than a
                // search for "".
                val isEmpty = editable?.toString()?.isEmpty() == true
                searchQuery = if (isEmpty) null else editable?.toString()
                layoutBinding.txtCancel.visibility = if (isEmpty) View.GONE else View.VISIBLE
                pageNumber = 1

                // Cancel previous delayed search and start a new one
                searchHandler.removeCallbacks(searchRunnable)
                // Each keystroke removes the pending run and posts a new one. Typing "ann" within
                // 500 ms therefore sends one fetch, for "ann" on page 1.
                searchHandler.postDelayed(searchRunnable, searchDelayMillis)

            }
        })

        // Clearing the text fires afterTextChanged, which already resets the list and paging and
        // schedules an unfiltered fetch.
        layoutBinding.txtCancel.setOnClickListener {
            layoutBinding.editTextSearch.text?.clear()
            pageNumber = 1
            layoutBinding.txtCancel.visibility = View.GONE
            AppUtils.hideKeyboard(requireActivity())
        }

        // This button and the back button share one listener type, told apart by the second
        // argument: 1 here, 2 for back.
        layoutBinding.layoutNoData.btnEnterDetails.setOnClickListener(app.nextofkin.listeners.NextOfKinClickListener(this, 1))

        layoutBinding.ivBack.setOnClickListener(app.nextofkin.listeners.NextOfKinClickListener(this, 2))

        // First load: page 1, 50 per page, no query.
        familyViewModel.fetchFriends(
            requestParams, pageNumber,
            50, searchQuery,
            "0"
        )


        // Handles every page load, both the initial one and those from paging or search.
        familyViewModel.friendsData.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
                    // Only a first-page load hides the no-data panel, so loading a later page
                    // leaves the screen as it is.
                    if (pageNumber == 1)
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.GONE
                    return@observe
                }

                ApiResponse.Status.SUCCESS -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    loadingMore = false
                    // 0 when the list is null or empty; this count is taken before any filtering.
                    val dataSize = it.data?.result?.list?.takeIf { list -> list.isNotEmpty() }?.size ?: 0
                    if (dataSize != 0) {
                        // Drops null entries and users whose isDeceased is "2"; the next line also
                        // drops the user matching userId.
                        val filteredItems = it.data?.result?.list?.filterNotNull()?.filter { item -> item.isDeceased != "2" }
                        userList.addAll(filteredItems?.filter { user -> user.id != userId } ?: emptyList())
                        // Removes users already stored as primary or secondary next of kin. Any
                        // exception while reading or converting that stored data is printed, and
                        // the list keeps what was added so far.
                        try {
                            val existingNokPrimary = AppUtils.getPrimaryNokData(preferenceHelper)
                            val existingNokSecondary = AppUtils.getSecondaryNokData(preferenceHelper)

                            if (existingNokPrimary != null) {
                                userList.removeIf { user -> user.id == existingNokPrimary.kin_user_id?.toInt() }
                            }
                            if (existingNokSecondary != null) {
                                userList.removeIf { user -> user.id == existingNokSecondary.kin_user_id?.toInt() }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Re-sorts the whole accumulated list, not just the new page,
                        // case-insensitively by first and last name. Rows from earlier pages can
                        // therefore move. The notify is posted to run after the current callback.
                        userList.sortWith { p0, p1 -> "{${p0?.fName} ${p0?.lastName}}".compareTo("{${p1?.fName} ${p1?.lastName}}", ignoreCase = true) }
                        layoutBinding.rvConnections.post { adapter.notifyDataSetChanged() }
                    }

                    // The raw page size decides the end. 50 means more may follow and 37 stops
                    // paging, even if filtering later removes rows.
                    if (dataSize < 50) lastPageReached = true

                    // The no-data panel appears only when nothing at all has been gathered,
                    // whatever the current page number.
                    if (userList.isEmpty()) {
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        AppUtils.hideKeyboard(requireActivity())
                    } else {
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                    return@observe
                }

                ApiResponse.Status.ERROR -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    lastPageReached = true
                    if (userList.isEmpty()) {
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        AppUtils.hideKeyboard(requireActivity())
                    } else {
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                    // A missing code is treated as 400. For 400, 401 or 500 the server message is
                    // shown and the handler returns. Any other code falls through to the generic
                    // toast at the end.
                    when (it.error?.code ?: 400) {
                        400, 401, 500 -> {
                            val errorMessage = it.error?.message ?: getString(R.string.internal_server_error)
                            AppUtils.toastError(requireActivity(), errorMessage)
                            return@observe
                        }
                    }
                }

                else -> {
                    if (userList.isEmpty()) {
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        AppUtils.hideKeyboard(requireActivity())
                    } else {
                        layoutBinding.layoutNoData.layoutNoData.visibility = View.GONE
                    }
                }
            }
            // Reached only from ERROR with an unlisted code and from the else branch; LOADING and
            // SUCCESS return before this.
            AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
        }

        // Handle Add Next of Kin Response
        nokViewModel.addNextOfKinResponse.observe(viewLifecycleOwner) {
            // Result of the addNextOfKin request sent from the dialog in onItemSelected.
            when (it.status) {
                ApiResponse.Status.LOADING -> (activity as com.app.tripple.view.activities.FragmentActivity).showProgress()
                ApiResponse.Status.SUCCESS -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    MixPanelUtility.setEventsDataNok(
                        MixPanelConstant.SEND_NOK_REQUEST, it.data,
                        preferenceHelper.get("user_id", 0),
                        preferenceHelper.get("email"),
                        preferenceHelper.get("user_name"),
                        "${preferenceHelper.get("first_name")} ${
                            preferenceHelper.get(
                                "last_name"
                            )
                        }",
                        preferenceHelper.get("gender")
                    )
                    // Stores the new next of kin, marked as a request, unless the result id is 0.
                    // A null result also passes this check.
                    if (it.data?.result?.id != 0) {
                        it.data?.result?.isRequest = true
                        AppUtils.storeNokUserDetails(it.data?.result, preferenceHelper)
                    }
                    // Sets the FROM flag, returns RESULT_OK to the caller and leaves this screen.
                    preferenceHelper.put("FROM", true)
                    requireActivity().setResult(Activity.RESULT_OK)
                    activity?.onBackPressed()
                }

                ApiResponse.Status.ERROR -> {
                    (activity as com.app.tripple.view.activities.FragmentActivity).hideProgress()
                    // A null error code lands in the else branch and shows the generic message.
                    when (it.error?.code) {
                        400, 401, 500 -> AppUtils.toastError(requireActivity(), it.error?.message.toString())
                        else -> AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }

                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_primary_nextof_kin

    /**
     * Rejects a user already stored as either next of kin, then rejects the tap if both slots are
     * filled. Otherwise it asks for confirmation in a dialog, whose confirm action sends the add
     * request; the observer above handles the response.
     */
    override fun onItemSelected(item: FriendsResult) {
        val selectedNok = "${item?.fName} ${item?.lastName}"
        val existingNokPrimary = AppUtils.getPrimaryNokData(preferenceHelper)
        val existingNokSecondary = AppUtils.getSecondaryNokData(preferenceHelper)

        existingNokPrimary?.let { primaryNok ->
            if (primaryNok.kin_user_id?.toInt() == item?.id) {
                AppUtils.toastError(requireContext(), getString(R.string.this_user_already_added_as_nok))
                return
            }
        }

        existingNokSecondary?.let { secondaryNok ->
            if (secondaryNok.kin_user_id?.toInt() == item?.id) {
                AppUtils.toastError(requireContext(), getString(R.string.this_user_already_added_as_nok))
                return
            }
        }

        // false only when both a primary and a secondary next of kin are stored; with either
        // missing it is null and selection continues.
        val isNokDetailsPresent = if (existingNokPrimary != null && existingNokSecondary != null) false else null

        if (isNokDetailsPresent == false) {
            AppUtils.toastError(requireContext(), getString(R.string.you_have_already_selected_primary_secondary_nok))
            return
        }

        // The message names the chosen user and the slot, "primary" or "secondary".
        val message = getString(R.string.invite_next_of_kin_dialog_message, selectedNok, if (isPrimary!!) "primary" else "secondary")

        DialogUtils.selectNextOfKinDialog(
            requireContext(),
            selectedNok,
            message,
            item?.profilePic,
            {
                // The last field is "1" for primary and "0" for secondary; the other two details
                // are left null because the user already exists.
                nokViewModel.addNextOfKin(
                    requestParams,
                    AddNextOfKinRequest(
                        item?.id,
                        null,
                        null,
                        if (isPrimary!!) "1" else "0"
                    )
                )
            },
            {},
            firstName = item?.fName,
            lastName = item?.lastName,
            isDeceased = item?.isDeceased,
            userId = item?.id
        )
    }

    /**
     * Runs the same duplicate and both-slots-full checks as onItemSelected. It then opens the
     * NokConfirmUser screen with the user's details, and the outcome comes back through
     * nokResultLauncher.
     */
    override fun onViewOtherUser(user: FriendsResult, position: Int) {

        val existingNokPrimary = AppUtils.getPrimaryNokData(preferenceHelper)
        val existingNokSecondary = AppUtils.getSecondaryNokData(preferenceHelper)

        existingNokPrimary?.let { primaryNok ->
            if (primaryNok.kin_user_id?.toInt() == user?.id) {
                AppUtils.toastError(requireContext(), getString(R.string.this_user_already_added_as_nok))
                return
            }
        }

        existingNokSecondary?.let { secondaryNok ->
            if (secondaryNok.kin_user_id?.toInt() == user?.id) {
                AppUtils.toastError(requireContext(), getString(R.string.this_user_already_added_as_nok))
                return
            }
        }

        val isNokDetailsPresent = if (existingNokPrimary != null && existingNokSecondary != null) false else null

        if (isNokDetailsPresent == false) {
            AppUtils.toastError(requireContext(), getString(R.string.you_have_already_selected_primary_secondary_nok))
            return
        }

        // Counters are zeroed and the slot is given as text; isPrimary == true is used here, so a
        // null isPrimary means secondary instead of throwing.
        val details = SearchUserDetails(
            user?.id,
            user?.email,
            user?.profilePic,
            user?.fName,
            user?.lastName,
            0,
            0,
            0,
            0,
            if (isPrimary == true) "primary" else "secondary",
            false,
            ""
        )

        val intent = Intent(requireContext(), com.app.tripple.view.activities.FragmentActivity::class.java).apply {
            putExtra("TO", TargetScreen.NokConfirmUser)
            putExtra("IS_PRIMARY", isPrimary)
            putExtra("OBJECT", details)
        }
        nokResultLauncher.launch(intent)
    }

    companion object {
        const val initialValue = 0
    }

    /**
     * Reads pageNumber and searchQuery when it runs, so it uses the values from the last edit, not
     * from when it was posted.
     */
    private val searchRunnable = Runnable {
        familyViewModel.fetchFriends(requestParams, pageNumber, 50, searchQuery, "0")
    }


    /**
     * Registered as a field initializer, so registration happens at construction, before the
     * fragment starts, as the Activity Result API requires. A RESULT_OK from the confirm screen is
     * passed on and this screen closes.
     */
    private val nokResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            activity?.onBackPressed()
        }
    }

    /**
     * Handles results the same way as nokResultLauncher: RESULT_OK is passed to the caller and
     * this screen closes.
     */
    internal val otherResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
            activity?.onBackPressed()
        }
    }
}
