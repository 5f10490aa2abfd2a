/*
 * Shows a bottom sheet where the user picks who receives something: only themselves, a digital
 * charity, people from the connections list or family members, with a search box that filters the
 * visible list. getInstance stores the lists and header map in companion fields shared by every
 * instance, and puts the display flags in the arguments bundle. onViewCreated then builds adapters
 * from the given lists or fetches them through the view models, and the response handlers rebuild
 * the adapters when data arrives. Adapter callbacks add or remove entries in selectedList and
 * selectedCharityList and keep the post button in step. On any dismissal, the chosen lists and
 * selectedOption go to the RecipientBottomClickListener taken from the host activity or set by a
 * fragment.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.WishesFriendsAdapter
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.databinding.BottomsheetChooseReciepientsBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.NextOfKinData
import com.app.tripple.view.activity.InviteFriendsActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.inheritance.adapter.DigitalCharityAdapter
import com.app.tripple.view.interfaces.RecipientBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.ZenlaToViewModel
import com.app.tripple.viewmodel.MyFamilyMemberViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the listener for both adapter kinds, so row taps and empty-view signals from either list
 * come back into this sheet.
 */
class RecipientBottomFragment(
) :
    BottomSheetDialogFragment(), WishesFriendsListener, DigitalCharityAdapter.DigitalCharityListener {
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    /**
     * Companion fields are static, so every instance and every reopening of the sheet sees the
     * values last written by getInstance or by the handlers. The list fields hold the caller's own
     * list objects, not copies, so the clear, add and sort calls made here change the caller's
     * lists too.
     */
    companion object {
        val TAG: String = RecipientBottomFragment::class.java.simpleName
        var headerMap: Map<String, String>? = null
        /**
         * Until getInstance runs, the connection and family lists start as copies of the
         * NextOfKinData lists, taken when the class is first loaded.
         */
        var connectionList: MutableList<FriendsResult> = NextOfKinData.connectionList.toMutableList()
        var selectedList = mutableListOf<FriendsResult>()
        var familyList: MutableList<FriendsResult> = NextOfKinData.myFamilyMembers.toMutableList()
        var selectedCharityList = mutableListOf<DigitalCharityList>()
        /**
         * A selectionType of 1 turns on the charity list, its paging and the charity result in
         * onDismiss; any other value leaves charity mode off.
         */
        var selectionType = 0
        private var recipientType = ""
        private var album = false

        /**
         * Must be used instead of the constructor, since onViewCreated reads both the arguments
         * and the companion fields written here. Null type, album and recipientType fall back to
         * 0, false and an empty string; a null charity list becomes a new empty list.
         */
        fun getInstance(
            headerMapResponse: Map<String, String>,
            familyListResponse: MutableList<FriendsResult>,
            connectionListResponse: MutableList<FriendsResult>,
            selectedListResponse: MutableList<FriendsResult>,
            enableOnlyMe: Boolean = false,
            enableMyConnection: Boolean = false,
            enableFamily : Boolean = true,
            enableMoreSharingOption: Boolean = false,
            dialogTitle: Int? = R.string.choose_recipients,
            album: Boolean? = false,
            type: Int? = 0,
            selectedCharityList: MutableList<DigitalCharityList>? = null,
            searchText: Int? = R.string.search_recipients,
            recipientType: String? = "My Connections",

            ): RecipientBottomFragment {
            // Each call replaces the shared companion values, so every instance from then on works
            // on these lists.
            val recipientBottomFragment = RecipientBottomFragment()
            headerMap = headerMapResponse
            familyList = familyListResponse
            connectionList = connectionListResponse
            selectedList = selectedListResponse
            RecipientBottomFragment.selectedCharityList = selectedCharityList ?: mutableListOf()
            RecipientBottomFragment.recipientType = recipientType ?: ""
            RecipientBottomFragment.album = album ?: false
            selectionType = type ?: 0
            val args = Bundle()
            args.putBoolean("ONLY_ME",enableOnlyMe)
            args.putBoolean("CONNECTION",enableMyConnection)
            args.putBoolean("FAMILY",enableFamily)
            args.putBoolean("MORE_OPTION",enableMoreSharingOption)
            // A null title or search hint is stored as 0.
            args.putInt("TITLE",dialogTitle?:0)
            args.putInt("SEARCH_TITLE",searchText?:0)
            recipientBottomFragment.arguments = args
            return recipientBottomFragment
        }
    }

    /**
     * Set in onCreateView, so every member that touches it, checkBoxes included, may run only
     * after the view exists.
     */
    internal lateinit var binding: BottomsheetChooseReciepientsBinding
    /**
     * Receives the result in onDismiss. It is set in onAttach or by setUpCallBackForFragments and
     * cleared in onDetach.
     */
    private var clickListener: RecipientBottomClickListener? = null
    /**
     * "Only Me" after the Only Me or charity box is checked, and empty after connections or family
     * is checked; passed back in onDismiss. A caller may set it before the view is created so the
     * sheet opens with Only Me checked.
     */
    var selectedOption = ""
    internal var selectedPosition = 0
    lateinit var friendsAdapter: WishesFriendsAdapter
    lateinit var familyAdapter: WishesFriendsAdapter
    /**
     * Latest search text. It is also sent as the search term when the connection and family lists
     * are fetched in onViewCreated.
     */
    internal var searchText: String? = null
    lateinit var charityAdapter: DigitalCharityAdapter
    /**
     * Activity-scoped, unlike the two view models below, which belong to this fragment.
     */
    private val zenlaToViewModel: ZenlaToViewModel by sharedViewModel()
    /**
     * Read only in onDismiss.
     */
    var sourceType = 0
    private val addFamilyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val myFamilyMemberViewModel: MyFamilyMemberViewModel by viewModel()

    /**
     * Built on first use, after the binding exists; refreshCheckBoxes walks these four boxes.
     */
    private val checkBoxes by lazy {
        arrayOf(
            binding.rbMe,
            binding.rbCharity,
            binding.rbConnections,
            binding.rbFamily
        )
    }

    /**
     * Paging state for the charity list: pageNo is the last requested page, isLoading blocks a
     * second request while one is pending, and reachedEnd stops further loads.
     */
    internal var pageNo: Int = 1
    internal var reachedEnd: Boolean = false
    internal var isLoading: Boolean = false


    /**
     * A checked box is disabled so a second tap cannot uncheck it, which keeps one option
     * selected; the other boxes stay enabled. Checking one box unchecks the others through their
     * listeners, which then call this again.
     */
    private fun refreshCheckBoxes() {
        for (checkBox in checkBoxes) {
            checkBox.isEnabled = checkBox.isChecked.not()
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. The result from InviteFriendsActivity goes to
     * FragmentResultCallback together with this fragment.
     */
    @SuppressLint("SetTextI18n")
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            FragmentResultCallback(5, this).onActivityResult(it)
        }

    /**
     * Requests one page of 100 charities. The answer comes back through
     * getDigitalCharitiesResponse, observed in onViewCreated, and is handled by
     * handleDigitalCharity.
     */
    internal fun loadCharityPage(pageNo: Int) {
        val queryMap = mapOf<String, Int>(
            "page_no" to pageNo,
            "page_size" to 100,
        )

        zenlaToViewModel.getDigitalCharities(headerMap, queryMap)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ONLY_ME flag decides whether the charity row layout is shown, and missing arguments
        // count as true. When the flag is false, the Only Me box is hidden too.
        val isCharityShow = arguments?.getBoolean("ONLY_ME")?:true
        val title  = arguments?.getInt("TITLE")?:R.string.choose_recipients
        val searchTitle = arguments?.getInt("SEARCH_TITLE")?:R.string.search_recipients

        binding.tvCategory.text = getString(title)
        binding.editTextSearch.hint = getString(searchTitle)
        binding.tvDataNotFound.text = getString(R.string.user_not_found)

        if(isCharityShow){
            binding.layoutRbCharity.visibility = View.VISIBLE
        }else{
            binding.rbMe.visibility = View.GONE
            binding.layoutRbCharity.visibility = View.GONE
        }





        // Restores the Only Me state when selectedOption was set to it before the view was built:
        // lists hidden, search cleared, earlier picks dropped, and adapters told that Only Me is
        // on. Otherwise connections starts checked.
        if (selectedOption.equals("Only Me", ignoreCase = true)) {
            binding.rbMe.isChecked = true
            binding.rbConnections.isChecked = false
            binding.rbFamily.isChecked = false
            searchText = ""
            binding.editTextSearch.setText("")
            selectedList.clear()
            selectedOption = "Only Me"
            binding.rbFamily.isChecked = false
            binding.rbConnections.isChecked = false

            binding.rvCategory.visibility = View.GONE
            binding.recyclerViewFamily.visibility = View.GONE
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)

            hideEmptyState()

            if (::friendsAdapter.isInitialized) friendsAdapter.setIsOnlyMe(true)
            if (::familyAdapter.isInitialized) familyAdapter.setIsOnlyMe(true)
            hideEmptyState()

        } else {
            binding.rbMe.isChecked = false
            binding.rbConnections.isChecked = true
            binding.rbFamily.isChecked = false
        }

        // Sets the post button from selectedList alone. As this runs after the block above, it
        // decides the button's state when the sheet opens.
        if (selectedList.isNotEmpty()) {
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
            binding.tvPostBtn.text = getString(R.string.submit)
            binding.tvPostBtn.isEnabled = true
        } else {
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
            binding.tvPostBtn.text = getString(R.string.submit)
            binding.tvPostBtn.isEnabled = false
        }

        // Charity mode creates an empty adapter, asks for the first page and shows the charity
        // box. If the caller passed picked charities, the charity box starts checked with only its
        // list visible, and the adapter is given those picks.
        if (selectionType == 1) {

            val charityLinearLayoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

            val charityList = arrayListOf<DigitalCharityList>()
            binding.rvCharity.layoutManager = charityLinearLayoutManager
            charityAdapter = DigitalCharityAdapter(charityList, this)
            binding.rvCharity.adapter = charityAdapter
            loadCharityPage(pageNo)
            binding.rbMe.visibility = View.GONE
            binding.rbCharity.visibility = View.VISIBLE
            binding.layoutRbCharity.visibility = View.VISIBLE

            if (selectedCharityList.isNotEmpty()) {
                binding.rbCharity.isChecked = true
                binding.rbConnections.isChecked = false
                binding.rvCharity.visibility = View.VISIBLE
                binding.rvCategory.visibility = View.GONE
                binding.recyclerViewFamily.visibility = View.GONE

                if (::charityAdapter.isInitialized) {
                    charityAdapter.setDigitalSelectedCharityList(selectedCharityList)
                }

            }


            // Loads the next page once the last row is visible. Example: with 101 rows held and a
            // last visible position of 100, the test 101 <= 100 + 1 passes and page 2 is
            // requested. isLoading stays true until handleDigitalCharity clears it.
            val scrollListener: RecyclerView.OnScrollListener =
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                        if (charityLinearLayoutManager.orientation == RecyclerView.VERTICAL) {
                            val totalItemCount = charityLinearLayoutManager.itemCount
                            val lastVisibleItemPosition =
                                charityLinearLayoutManager.findLastVisibleItemPosition()
                            if (!isLoading && !reachedEnd && totalItemCount <= lastVisibleItemPosition + 1) {
                                isLoading = true
                                pageNo++
                                loadCharityPage(pageNo)
                            }
                        }
                    }
                }

            binding.rvCharity.addOnScrollListener(scrollListener)

            // zenlaToViewModel is scoped to the activity through sharedViewModel. A new sheet
            // can therefore receive the last charity response still held by its LiveData as soon
            // as it observes.
            zenlaToViewModel.getDigitalCharitiesResponse().observe(this) {
                handleDigitalCharity(it)
            }


        } else {
            // Outside charity mode, connections is checked unless Only Me is.
            binding.rbConnections.isChecked = !binding.rbMe.isChecked
            binding.rbCharity.isChecked = false
        }

        // Brings the enabled states in line with the checks set above, because the check listeners
        // are attached further down and did not fire for those changes.
        refreshCheckBoxes()


        val linearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val familyLinearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        binding.rvCategory.layoutManager = linearLayoutManager
        binding.recyclerViewFamily.layoutManager = familyLinearLayoutManager

        // A non-empty list passed in is used as is; an empty one triggers a fetch of page 1 with
        // up to 1000 entries, using the current search text. Both adapters get the same
        // selectedList, so a pick in either list lands in the same result.
        if (connectionList.isNotEmpty()) {
            friendsAdapter =
                WishesFriendsAdapter(connectionList, this, selectedList)
            binding.rvCategory.adapter = friendsAdapter
        } else {
            addFamilyMemberViewModel.fetchFriends(
                headerMap!!,
                1,
                1000,
                searchText,
                "0"
            )
        }



        if (familyList.isNotEmpty()) {
            familyAdapter = WishesFriendsAdapter(familyList, this, selectedList)
            binding.recyclerViewFamily.adapter = familyAdapter
        } else {
            myFamilyMemberViewModel.getMyFamilyMembers(headerMap!!,1,1000,searchText,"0","0")
        }

        // These observers are added after the fetch calls. LiveData still delivers its latest
        // value to a new observer, so a response that came first is not lost. The fragment is the
        // lifecycle owner here.
        myFamilyMemberViewModel.myFamilyMemberResponse.observe(this) {
            handleFamilyMemberResponse(it)
        }

        addFamilyMemberViewModel.friendsData.observe(this) {
            handleFriendResponse(it)
        }

        // Shows the empty state only if the checked tab's list is empty. hideEmptyState keeps the
        // empty state in that case, so the family check below cannot undo the connection check.
        if (connectionList.isEmpty()) {
            if (binding.rbConnections.isChecked) {
                showEmptyState()
            }


        } else {
            hideEmptyState()
        }


        if (familyList.isEmpty()) {
            if (binding.rbFamily.isChecked) {
                showEmptyState()
            }


        } else {
            hideEmptyState()
        }

        // Opens InviteFriendsActivity; its result is handled through resultLauncher.
        binding.tvEnterDetails.setOnClickListener {
            resultLauncher.launch(
                Intent(
                    requireActivity(),
                    InviteFriendsActivity::class.java
                )
            )
        }


        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is stored before filtering. Filtering applies to the list of the
                // checked connections, family or charity option.
                searchText = s.toString()

                if (binding.rbConnections.isChecked || binding.rbFamily.isChecked || binding.rbCharity.isChecked) {
                    val filter: Filter
                    if (binding.rbConnections.isChecked) {
                        // Until the connections adapter exists, which happens only while its list
                        // is being fetched, the text is stored but not applied.
                        if (!this@RecipientBottomFragment::friendsAdapter.isInitialized) return
                        filter = friendsAdapter.filter
                    } else {
                        // Reached when family is not checked or its adapter is missing. If charity
                        // is not checked either, nothing is filtered. If charity is checked but
                        // there is no charity adapter, as outside charity mode, all lists and the
                        // empty state are hidden.
                        if (!binding.rbFamily.isChecked || !this@RecipientBottomFragment::familyAdapter.isInitialized) {
                            if (!binding.rbCharity.isChecked) return
                            if (!this@RecipientBottomFragment::charityAdapter.isInitialized) {
                                binding.rvCategory.visibility = View.GONE
                                binding.recyclerViewFamily.visibility = View.GONE
                                binding.rvCharity.visibility = View.GONE
                                hideEmptyState()
                                return
                            }
                            filter = charityAdapter.filter
                        } else {
                            filter = familyAdapter.filter
                        }
                    }
                    filter.filter(searchText)
                }
            }

        })

        // Closing the sheet is the button's only action. The result is sent from onDismiss, which
        // also runs when the sheet is closed another way.
        binding.tvPostBtn.setOnClickListener {
            dismiss()
        }

        // Checking Only Me clears both selections and the search, hides all lists and enables the
        // post button with nothing picked. Unchecking the other boxes fires their listeners with
        // false, and those only refresh the boxes. Clearing the text runs the text watcher, which
        // does nothing because no list option is checked.
        binding.rbMe.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                binding.rbFamily.isChecked = false
                binding.rbConnections.isChecked = false
                binding.rbCharity.isChecked = false

                searchText = ""

                selectedList.clear()
                selectedCharityList.clear()
                selectedOption = "Only Me"
                binding.editTextSearch.text?.clear()
                binding.rbFamily.isChecked = false
                binding.rbConnections.isChecked = false
                binding.rbCharity.isChecked = false

                binding.rvCategory.visibility = View.VISIBLE
                binding.recyclerViewFamily.visibility = View.GONE

                binding.rvCategory.visibility = View.GONE
                binding.rvCharity.visibility = View.GONE

                binding.tvPostBtn.isEnabled = true
                binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)

                if (::friendsAdapter.isInitialized) {
                    friendsAdapter.setIsOnlyMe(true)
                    hideEmptyState()
                }
                if (::familyAdapter.isInitialized) {
                    familyAdapter.setIsOnlyMe(true)
                    hideEmptyState()
                }
            }
            refreshCheckBoxes()

        }
        // Checking charity drops the person picks but keeps selectedCharityList, and shows only
        // the charity list. Clearing the text afterwards runs the watcher with charity checked, so
        // the charity filter is reset to the full list.
        binding.rbCharity.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                binding.rbFamily.isChecked = false
                binding.rbConnections.isChecked = false
                binding.rbMe.isChecked = false

                searchText = ""
                selectedList.clear()
                selectedOption = "Only Me"
                binding.editTextSearch.text?.clear()

                binding.rbFamily.isChecked = false
                binding.rbConnections.isChecked = false
                binding.rbMe.isChecked = false

                binding.rvCharity.visibility = View.VISIBLE
                binding.rvCategory.visibility = View.GONE
                binding.recyclerViewFamily.visibility = View.GONE

                binding.rvCategory.visibility = View.GONE
                binding.rvCategory.visibility = View.GONE
                binding.recyclerViewFamily.visibility = View.GONE

                if (::charityAdapter.isInitialized) {
                    charityAdapter.setOnlyMe(false, false, true)
                    hideEmptyState()
                }

            }
            refreshCheckBoxes()

        }
        // Checking connections shows its list and clears the search, which filters the friends
        // adapter with an empty string and so shows every row. selectedList is kept, so earlier
        // picks from either list still count. The post button is not changed here.
        binding.rbConnections.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.rvCategory.visibility = View.VISIBLE
                binding.recyclerViewFamily.visibility = View.GONE
                binding.rvCharity.visibility = View.GONE


                binding.rbFamily.isChecked = false
                binding.rbCharity.isChecked = false
                binding.rbMe.isChecked = false

                searchText = ""
                selectedOption = ""
                binding.editTextSearch.text?.clear()
                if (::friendsAdapter.isInitialized) {
                    friendsAdapter.setIsOnlyMe(false)
                    hideEmptyState()
                }
                if (::charityAdapter.isInitialized) {
                    charityAdapter.setOnlyMe(false, false, false)
                }


            }

            refreshCheckBoxes()
        }
        // Works like the connections listener, for the family list and its adapter.
        binding.rbFamily.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.recyclerViewFamily.visibility = View.VISIBLE
                binding.rvCategory.visibility = View.GONE
                binding.rvCharity.visibility = View.GONE


                binding.rbConnections.isChecked = false
                binding.rbMe.isChecked = false
                binding.rbCharity.isChecked = false

                searchText = ""
                selectedOption = ""
                binding.editTextSearch.text?.clear()
                if (::familyAdapter.isInitialized) {
                    familyAdapter.setIsOnlyMe(false)
                    hideEmptyState()
                }
            }
            refreshCheckBoxes()
        }


    }

    /**
     * Handles each state of the charity page request. LOADING shows progress; SUCCESS appends the
     * page, removes the old loading row and decides whether more pages remain; ERROR rolls back a
     * load started by scrolling; other states hide progress and may show a toast.
     */
    private fun handleDigitalCharity(response: ApiResponse<DigitalCharityResponse>) {
        Gson().toJson(response)
        when (response.status) {
            Status.LOADING -> {
                if (!::charityAdapter.isInitialized && pageNo == 1) {
                    (activity as BaseActivity<*>).showProgress()
                }
            }

            Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                isLoading = false

                // size counts the items in this page, and is 0 when the list is null or empty.
                val digitalDataList = response.data?.result?.digitalCharityList
                val size = if (!digitalDataList.isNullOrEmpty()) digitalDataList.size else 0

                if (::charityAdapter.isInitialized) {
                    val list = response.data?.result?.digitalCharityList
                    if (!list.isNullOrEmpty()) {
                        charityAdapter.addNextPageData(list)
                        charityAdapter.removeLoading()
                    }
                }

                // Stops paging once the adapter holds at least the total that the server reports.
                if (::charityAdapter.isInitialized) {
                    if (charityAdapter.itemCount >= response.data?.result?.total!!) reachedEnd = true
                }

                // A page of 10 or more items adds a loading row and leaves paging open, and a
                // smaller page ends it. Example: a full page of 100 adds the row, while a last
                // page of 7 sets reachedEnd. Paging also ends at page 1000.
                if (pageNo != 1000 && size != 0 && size >= 10) {
                    charityAdapter.addLoading()
                } else {
                    reachedEnd = true
                }
            }

            Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // Steps pageNo back when the failed call came from scrolling, so the next scroll
                // asks for the same page again.
                if (isLoading) pageNo--
                isLoading = false
                if (::charityAdapter.isInitialized && charityAdapter.isLoaderVisible()) {
                    charityAdapter.removeLoading()
                }
            }

            else -> {
                (activity as BaseActivity<*>).hideProgress()
                // A missing error code counts as 400. Only 400, 401 and 500 show a toast, using
                // the server message or a generic one.
                when (response.error?.code ?: 400) {
                    in 400..401, 500 -> {
                        val message =
                            response.error?.message ?: getString(R.string.internal_server_error)
                        AppUtils.toastError(requireActivity(), message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Handles the family fetch from onViewCreated. LOADING shows progress and returns; SUCCESS and
     * ERROR reach the hideProgress call at the end; the remaining branch hides progress and shows
     * a toast itself.
     */
    private fun handleFamilyMemberResponse(response: ApiResponse<MyFamilyMemberResponse>) {
        when (response.status) {
            Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
                return
            }

            Status.SUCCESS -> {

                val familyData = response.data?.result?.familyToFriendsMapper()

                familyList.clear()
                // A null familyData counts as empty. familyList is refilled in place, so the
                // caller's list and NextOfKinData.myFamilyMembers, if passed, see the new content.
                familyList.addAll(familyData.orEmpty() as Collection<FriendsResult>)
                // Sorting by id gives the rows the same order whatever order the server sends.
                familyList.sortWith { first, second -> compareValues(first.id, second.id) }
                // A new adapter is made on each success, and it is given the shared selectedList.
                familyAdapter =
                    WishesFriendsAdapter(familyList, this, selectedList)
                binding.recyclerViewFamily.adapter = familyAdapter
                if (familyList.isEmpty()) {
                    if (binding.rbFamily.isChecked) {
                        showEmptyState()
                    }
                    // Only the family list view is hidden when the list is empty. The empty state
                    // appears only if family is the checked tab.
                    binding.recyclerViewFamily.visibility = View.GONE
                } else {
                    hideEmptyState()
                }

            }

            Status.ERROR -> {
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }

            else -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
                return
            }
        }
        (requireActivity() as BaseActivity<*>).hideProgress()
    }

    /**
     * Handles the connections fetch the same way the family handler does, filling connectionList
     * and the connections list view.
     */
    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            Status.LOADING -> {
                (requireActivity() as BaseActivity<*>).showProgress()
                return
            }

            Status.SUCCESS -> {
                val friendsData = response.data?.result?.list

                connectionList.clear()
                // A null friendsData counts as empty. Like the family list,
                // connectionList is refilled in place and sorted by id.
                connectionList.addAll(friendsData.orEmpty() as Collection<FriendsResult>)
                connectionList.sortWith { first, second -> compareValues(first.id, second.id) }
                friendsAdapter =
                    WishesFriendsAdapter(connectionList, this, selectedList)
                binding.rvCategory.adapter = friendsAdapter
                if (connectionList.isEmpty()) {
                    if (binding.rbConnections.isChecked) {
                        showEmptyState()
                    }

                } else {
                    hideEmptyState()
                }

            }

            Status.ERROR -> {
                AppUtils.toastError(
                    requireActivity(),
                    response.error?.message ?: getString(R.string.something_went_wrong)
                )
            }

            else -> {
                (requireActivity() as BaseActivity<*>).hideProgress()
                AppUtils.toastError(
                    requireActivity(),
                    getString(R.string.something_went_wrong)
                )
                return
            }
        }
        (requireActivity() as BaseActivity<*>).hideProgress()
    }

    /**
     * Hides the empty-state views unless the checked tab is family or connections and its list is
     * empty. In that case the call does nothing, so callers across the sheet cannot hide a needed
     * empty state. Example: with family checked and no members, the not-found views stay visible.
     */
    internal fun hideEmptyState() {

        if (binding.rbFamily.isChecked && familyList.isEmpty()) return
        if (binding.rbConnections.isChecked && connectionList.isEmpty()) return


        binding.ivNoData.visibility = View.GONE
        binding.tvDataNotFound.visibility = View.GONE
        binding.tvTextOne.visibility = View.GONE
        binding.tvEnterDetails.visibility = View.GONE
    }

    /**
     * Lists every row again after the search text is cleared.
     */
    internal fun resetSearch() {
        // Filters each adapter that exists with an empty string; adapters not yet built are
        // skipped.
        if (::friendsAdapter.isInitialized) friendsAdapter.filter.filter("")
        if (::familyAdapter.isInitialized) familyAdapter.filter.filter("")
        if (::charityAdapter.isInitialized) charityAdapter.filter.filter("")
    }

    /**
     * The post button is active while any person or charity is picked.
     */
    private fun updatePostButton() {

        if (selectedList.isNotEmpty() || selectedCharityList.isNotEmpty()) {
            binding.tvPostBtn.isEnabled = true
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
        } else {
            binding.tvPostBtn.isEnabled = false
            binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
        }
    }

    /**
     * Called by the adapters; a true showEmptyView asks for the empty state. When the checked tab
     * has rows, only its list is shown. Otherwise all three lists are hidden, and for connections
     * or family the empty state is shown or hidden. With charity checked, the charity list stays
     * visible and no empty state is shown.
     */
    override fun showEmptyView(showEmptyView: Boolean) {

        if (binding.rbConnections.isChecked && !showEmptyView) {
            binding.rvCategory.visibility = View.VISIBLE
            binding.recyclerViewFamily.visibility = View.GONE
            binding.rvCharity.visibility = View.GONE
            hideEmptyState()
        } else if (binding.rbFamily.isChecked && !showEmptyView) {
            binding.recyclerViewFamily.visibility = View.VISIBLE
            binding.rvCategory.visibility = View.GONE
            binding.rvCharity.visibility = View.GONE
            hideEmptyState()
        } else if (binding.rbCharity.isChecked && !showEmptyView) {
            binding.rvCharity.visibility = View.VISIBLE
            binding.recyclerViewFamily.visibility = View.GONE
            binding.rvCategory.visibility = View.GONE
            hideEmptyState()
        } else {

            binding.rvCategory.visibility = View.GONE
            binding.recyclerViewFamily.visibility = View.GONE
            binding.rvCharity.visibility = View.GONE
            if (binding.rbCharity.isChecked.not()) {
                if (showEmptyView) {
                    showEmptyState()
                } else {
                    hideEmptyState()
                }
            } else {
                binding.rvCharity.visibility = View.VISIBLE
            }

        }
    }


    /**
     * Only this method makes the empty-state views visible, and it skips them while Only Me is
     * checked. The keyboard is hidden in every case.
     */
    internal fun showEmptyState() {
        if (!binding.rbMe.isChecked) {
            binding.ivNoData.visibility = View.VISIBLE
            binding.tvDataNotFound.visibility = View.VISIBLE
            binding.tvTextOne.visibility = View.VISIBLE
            binding.tvEnterDetails.visibility = View.VISIBLE
        }
        AppUtils.hideKeyboard(requireActivity(), binding.root.rootView)
    }

    /**
     * Removal matches by id, so an entry for the same person is removed even if its other fields
     * differ.
     */
    override fun onRecipientRemoveListener(friendData: FriendsResult) {
        selectedList.removeIf { it.id == friendData.id }

        updatePostButton()
    }

    /**
     * contains relies on FriendsResult equality, unlike removal, which matches by id.
     */
    override fun onSelectionListener(friendData: FriendsResult) {

        if (!selectedList.contains(friendData)) {
            selectedList.add(friendData)
        }

        updatePostButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setUpCallBackForFragments(context)


    }

    /**
     * Takes the listener from the host context when that context implements the interface;
     * otherwise the current listener is kept.
     */
    fun setUpCallBackForFragments(context: Context) {
        if (context is RecipientBottomClickListener) {
            clickListener = context
        }

    }


    /**
     * Lets a parent fragment receive the result. onAttach replaces a listener set here if the host
     * activity also implements the interface.
     */
    fun setUpCallBackForFragments(f: Fragment) {
        if (f is RecipientBottomClickListener) {
            clickListener = f
        }

    }

    /**
     * Dropped on detach so the sheet holds no reference to its host afterwards.
     */
    override fun onDetach() {
        super.onDetach()
        clickListener = null
    }

    override fun onCharityRemoveListener(charityData: DigitalCharityList) {
        selectedCharityList.removeIf { it.charityId == charityData.charityId }
        updatePostButton()
    }

    /**
     * The list is cleared first, so at most one charity is picked at a time and a new pick
     * replaces the old one.
     */
    override fun onCharitySelectionListener(charityData: DigitalCharityList) {

        selectedCharityList.clear()

        if (!selectedCharityList.contains(charityData)) {
            selectedCharityList.add(charityData)
        }
        updatePostButton()

    }

    /**
     * Builds the dialog with a transparent theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetChooseReciepientsBinding.inflate(inflater, container, false)
        val view: View = binding.root

        return view
    }

    /**
     * Runs on every dismissal, from the post button or otherwise. It sends selectedList and
     * selectedOption to clickListener if one is set, plus selectedCharityList only when
     * selectionType is 1. An exception from the listener is printed, not thrown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        try {
            val selectedListJson = Gson().toJson(selectedList)
            val selectedListJson1 = Gson().toJson(selectedCharityList)


            if (sourceType == 1 || sourceType == 2) {
                clickListener?.onRecipientBottomDoneClick(
                    selectedList,
                    selectedOption,
                    if (selectionType == 1) selectedCharityList else null
                )
            } else {
                clickListener?.onRecipientBottomDoneClick(
                    selectedList,
                    selectedOption,
                    if (selectionType == 1) selectedCharityList else null

                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The parent of the fragment's view is the sheet container that BottomSheetBehavior is
     * attached to. Expanding it in onStart opens the sheet at full content height rather than
     * peeking.
     */
    override fun onStart() {
        super.onStart()

        val bottomSheet =
            requireView().parent as View

        val behavior =
            BottomSheetBehavior.from(bottomSheet)

        behavior.isFitToContents = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
