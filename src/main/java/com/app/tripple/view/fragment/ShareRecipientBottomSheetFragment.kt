/*
 * Shows a bottom sheet where the user picks recipients from a friends list, filters it with a
 * search field and sends the choice back to a listener. getInstance puts the header map, lists,
 * type and post id into companion state that every instance shares, and it also writes the header
 * map, type, post id, title and option flag into the arguments. onViewCreated uses the list it was
 * given, or fetches friends through the view model when that list is empty, and then builds the
 * adapter. The adapter reports picks and removals through the WishesFriendsListener callbacks,
 * which edit the shared selected list and refresh the send button. On dismiss, sourceMode decides
 * which listener callback receives the selection, type and post id.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.WishesFriendsAdapter
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.databinding.LayoutShareRecipientBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.interfaces.ShareRecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ShareRecipientBottomSheetFragment : BottomSheetDialogFragment(),
    WishesFriendsListener {

    /**
     * page stays at 1 and goes to fetchFriends with a page size of 5000, so the whole list is
     * requested as one page.
     */
    private val page = 1

    private lateinit var friendsAdapter: WishesFriendsAdapter
    lateinit var binding: LayoutShareRecipientBinding
    var listener: ShareRecipientBottomClickListener? = null
    /**
     * Holds the trimmed search text; it is still null at the first fetchFriends call unless a
     * caller sets it beforehand.
     */
    var searchText: String? = null
    private val viewModel: AddFamilyMemberViewModel by viewModel()
    /**
     * Selects the callback that onDismiss makes: the starting value 0 triggers none, and the
     * more-option click sets it to 4.
     */
    var sourceMode: Int = 0

    companion object {

        val TAG: String = ShareRecipientBottomSheetFragment::class.java.simpleName

        /**
         * Held in the companion object, so every instance shares this state and each getInstance
         * call replaces it; the header map, type and post id also go into the Bundle.
         */
        var headerMap: Map<String, String>? = null
        /**
         * Kotlin assignment does not copy, so these are the caller's own list objects, and
         * selections made in the sheet show up in the caller's list as well.
         */
        var connectionList: MutableList<FriendsResult> = mutableListOf()
        var selectedList: MutableList<FriendsResult> = mutableListOf()
        lateinit var preferenceHelper: PreferenceHelper
        var type: String = ""
        var postId: Int = 0

        fun getInstance(
            headerMapResponse: Map<String, String>,
            connectionListResponse: MutableList<FriendsResult>,
            selectedListResponse: MutableList<FriendsResult>,
            enableMoreSharingOption: Boolean = true,
            dialogTitle: Int = R.string.choose_recipients,
            type: String? = "",
            postId: Int? = 0,
            preferenceHelper: PreferenceHelper
        ): ShareRecipientBottomSheetFragment {
            val fragment = ShareRecipientBottomSheetFragment()
            this.headerMap = headerMapResponse
            this.connectionList = connectionListResponse
            this.selectedList = selectedListResponse
            this.type = type ?: ""
            this.preferenceHelper = preferenceHelper
            this.postId = postId ?: 0
            val bundle = Bundle()
            bundle.putBoolean("MORE_OPTION", enableMoreSharingOption)
            bundle.putInt("TITLE", dialogTitle)
            // Kept in the arguments too, for the sheet that the system restores after process death.
            bundle.putSerializable("HEADER_MAP", HashMap(headerMapResponse))
            bundle.putString("TYPE", type ?: "")
            bundle.putInt("POST_ID", postId ?: 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity is picked up here; a hosting fragment is wired only through
        // setUpCallBackForFragments.
        if (context is ShareRecipientBottomClickListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after process death, the companion holds none of getInstance's values: they are
        // taken back from the arguments, and the empty connection list is fetched again.
        if (headerMap == null) {
            // The cast is unchecked; getInstance stored a HashMap under this key, but neither list
            // is in the bundle.
            headerMap = arguments?.getSerializable("HEADER_MAP") as Map<String, String>?
            type = arguments?.getString("TYPE") ?: ""
            postId = arguments?.getInt("POST_ID") ?: 0
            // Fetched from Koin with the "tripple_app" qualifier, because the lateinit field would
            // otherwise stay unset after a restore.
            preferenceHelper = get(named("tripple_app"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (BottomSheetDialog(
            requireActivity(),
            R.style.MyTransparentBottomSheetDialogTheme
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutShareRecipientBinding.inflate(inflater, container, false)
        AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty list from getInstance is shown as is; only an empty one triggers the request
        // below, and the observer is tied to the fragment's lifecycle rather than the view's.
        if (connectionList.isEmpty()) {
            viewModel.friendsData.observe(this) { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> {
                    }

                    ApiResponse.Status.SUCCESS -> {
                        // A null result or list becomes an empty list, which clears connectionList
                        // and skips the adapter rebuild.
                        val result =
                            response.data?.result?.list.orEmpty() as Collection<FriendsResult>
                        connectionList.clear()
                        connectionList.addAll(result)
                        // Sorts ascending by fName with String.compareTo, which is case-sensitive:
                        // "Zoe" sorts before "adam" because uppercase letters come first.
                        connectionList.sortWith { o1, o2 ->
                            o1?.fName!!.compareTo(o2?.fName!!)
                        }

                        if (connectionList.isNotEmpty()) {
                            // Replaces the adapter built by the earlier setupRecyclerView call,
                            // which ran while the list was still empty.
                            setupRecyclerView()
                        }
                    }

                    ApiResponse.Status.ERROR -> {
                        AppUtils.toastError(
                            requireActivity(),
                            if (response.error?.code == 500 || response.error?.code == 400 || response.error?.code == 401) response.error?.message else getString(
                                R.string.internal_server_error
                            )
                        )

                        // Logout happens only on an exact, case-sensitive match of this message; a
                        // null message never matches.
                        if (response.error?.message.equals("Session expired or invalid")) {
                            AppUtils.logout(requireActivity(), preferenceHelper)
                        }
                    }

                    else -> {
                        AppUtils.toastError(
                            requireActivity(), getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
            // headerMap must be non-null here, set either by getInstance or by the restore in
            // onCreate; a mutable copy is passed on.
            viewModel.fetchFriends(headerMap!!.toMutableMap(), page, 5000, searchText, "0")
        }

        AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)

        try {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The defaults matter only when there are no arguments; getInstance always sets both keys.
        val enableMoreSharingOption: Boolean = arguments?.getBoolean("MORE_OPTION") ?: false
        val dialogTitle: Int = arguments?.getInt("TITLE") ?: (R.string.choose_recipients)

        binding.txtMoreOption.visibility = if (enableMoreSharingOption) View.VISIBLE else View.GONE
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_album_family_and_friends)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.user_not_found)

        // The caller may pass recipients that are already selected, in which case the send button
        // starts enabled.
        if (selectedList.isNotEmpty()) {
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.text = getString(R.string.send)
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.text = getString(R.string.send)
            binding.tvPostBtn.isEnabled = false
        }

        AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)

        // Filtering runs only after the adapter exists, but the delayed check below reads
        // friendsAdapter without that guard.
        binding.editTextSearch.doAfterTextChanged {
            searchText = it.toString().trim()
            if (::friendsAdapter.isInitialized) {
                friendsAdapter.filter.filter(searchText)
            }
            // Update the list / empty view once the filter has had time to publish its results
            Handler(Looper.getMainLooper()).postDelayed({
                // Example: the search "zz" with no matches leaves itemCount at 0 and takes the
                // last branch, which shows the no-data view; clearing the field takes the middle
                // branch and hides the keyboard.
                if (searchText!!.isNotEmpty() && friendsAdapter.itemCount > 0) {
                    binding.rvCategory.visibility = View.VISIBLE
                    binding.layoutNoData.layoutNoData.visibility = View.GONE
                } else if (searchText!!.isEmpty()) {
                    AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)
                    if (friendsAdapter.itemCount > 0) {
                        binding.layoutNoData.layoutNoData.visibility = View.GONE
                        binding.rvCategory.visibility = View.VISIBLE
                    } else {
                        binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                        binding.rvCategory.visibility = View.INVISIBLE
                    }
                } else if (friendsAdapter.itemCount <= 0) {
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                    binding.rvCategory.visibility = View.INVISIBLE
                }
            }, 200)
        }

        // Builds the adapter right away from whatever connectionList holds, so a pending fetch
        // first shows an empty list.
        setupRecyclerView()

        binding.tvPostBtn.setOnClickListener(ShareRecipientClickListener(this, 0))

        binding.txtMoreOption.setOnClickListener {
            // Must be set before dismiss(), because onDismiss reads it to call onShareExternal;
            // getShareLinkCallBack is called directly before that.
            this.sourceMode = 4
            listener?.getShareLinkCallBack()
            dismiss()
        }

        try {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(this.view?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {

        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        friendsAdapter = WishesFriendsAdapter(connectionList, this, selectedList)
        binding.rvCategory.adapter = friendsAdapter
    }

    override fun onStart() {
        super.onStart()

        // BottomSheetBehavior.from needs the content's parent to carry the sheet behavior and
        // throws otherwise; the sheet is expanded again on every start.
        val bottomSheetDialog = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialog)
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            val selectedListString = Gson().toJson(selectedList)
            // 1 or 2: send to the selected recipients, 4: share outside the app
            when (sourceMode) {
                1, 2 -> {
                    // Passes the shared selectedList object itself, not a snapshot.
                    listener?.onShareBottomDoneClick(selectedList, type, postId)
                }

                4 -> {
                    listener?.onShareExternal(type, postId)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once cleared, the listener?. calls in onDismiss do nothing if the sheet is dismissed
        // after detach.
        listener = null
    }

    private fun updateSendButton() {
        AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)

        // Only the enabled state and background change here; the button text was set once in
        // onViewCreated.
        if (selectedList.isEmpty()) {
            binding.tvPostBtn.isEnabled = false
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        } else {
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
        }
    }

    override fun onRecipientRemoveListener(friendData: FriendsResult) {

        Gson().toJson(friendData)

        // Removal relies on FriendsResult equality; a friend who is not in the list leaves it
        // unchanged.
        selectedList.remove(friendData)
        Gson().toJson(selectedList)

        updateSendButton()
    }

    override fun onSelectionListener(friendData: FriendsResult) {

        val friendDataString = Gson().toJson(friendData)
        // The contains check keeps duplicates out: selecting the same friend twice leaves one
        // entry.
        if (!selectedList.contains(friendData)) selectedList.add(friendData)
        val selectedListString = Gson().toJson(selectedList)

        updateSendButton()
    }

    override fun showEmptyView(isEmpty: Boolean) {
        // Adds nothing; it only calls the interface's own implementation.
        super.showEmptyView(isEmpty)
    }

    /**
     * Lets a caller attach a listener context after creation; onDetach clears whatever listener
     * was set.
     */
    fun setUpCallBackForFragments(context: Context) {
        if (context is ShareRecipientBottomClickListener) listener = context
    }

    /**
     * For a hosting fragment, which onAttach never picks up; it must be called for that fragment
     * to receive onDismiss callbacks.
     */
    fun setUpCallBackForFragments(f: Fragment) {
        if (f is ShareRecipientBottomClickListener) listener = f
    }
}
