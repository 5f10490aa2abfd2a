/*
 * Shows a bottom sheet listing the user's connections, filtered by a search box, from which one
 * person is picked in a primary or secondary role. getInstance must run first, because it fills
 * the companion's static list, type, preference helper and headers that every instance reads. When
 * that list is empty, onViewCreated fetches connections through the view model, and
 * handleFriendResponse refills the list in place. Tapping a row opens a profile sheet with this
 * fragment as its callback. Its onNokSelection marks the choice and dismisses, and onDismiss then
 * notifies the listener.
 */
package com.app.tripple.view.fragment.inheritance

import app.listeners.inheritance.MdmSelectionClickListener
import app.listeners.inheritance.FragmentResultCallback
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.adapter.inheritance.MyConnectionAdapter
import com.app.tripple.databinding.LayoutNokSelectionBottomSheetBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.interfaces.MdmSelectionBottomClickListener
import com.app.tripple.view.interfaces.MdmSelectionProfileBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves both as the adapter's row listener and as the profile sheet's callback, so row taps and
 * the final choice both arrive here.
 */
class BottomSheetMdmSelectionFragment :
    BottomSheetDialogFragment(),
    WishesFriendsListener,
    MdmSelectionProfileBottomClickListener{
    /**
     * Receives onMdmSelection. onAttach sets it when the host implements the interface,
     * setUpCallBackForFragments may replace it, and onDetach clears it.
     */
    var listener: MdmSelectionBottomClickListener? = null
    lateinit var binding: LayoutNokSelectionBottomSheetBinding
    /**
     * Holds the latest search text. It is also sent with the first fetch, where it is still null
     * unless set before onViewCreated.
     */
    var searchQuery: String? = null
    private lateinit var friendsAdapter: MyConnectionAdapter
    /**
     * Only onNokSelection sets this to 1, and onDismiss notifies the listener only at 1.
     */
    internal var nokSelected = 0
    /**
     * Keeps the most recent profile sheet so onPause can dismiss it.
     */
    private var viewProfileSheet: BottomSheetMdmViewProfileFragment? = null
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MdmSelectionBottomClickListener) listener =
            context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireActivity(),
            R.style.MyTransparentBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutNokSelectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-data panel starts hidden but is prepared with the enter-details button and
        // subtitle, so later visibility switches need no further setup.
        binding.layoutNoData.layoutNoData.visibility = View.INVISIBLE
        binding.layoutNoData.layoutEnterDetails.visibility = View.VISIBLE
        binding.layoutNoData.txtSubtitle.visibility = View.VISIBLE
        binding.layoutNoData.txtEnterDetails.visibility = View.GONE
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_result)
        binding.layoutNoData.txtNoDataFound.text = getString(R.string.user_not_found)
        binding.layoutNoData.txtSubtitle.text =  getString(R.string.if_your_selected_medical_decision_maker)
        binding.txtTitle.text = getString(R.string.medical_will)
        binding.layoutNoData.btnEnterDetails.setOnClickListener(MdmSelectionClickListener(this, 0))
        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The adapter gets the companion's list object itself, so refilling that list and calling
        // notifyDataSetChanged updates the rows.
        friendsAdapter = MyConnectionAdapter(connectionList, this@BottomSheetMdmSelectionFragment)
        binding.rvCategory.adapter = friendsAdapter
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit reruns the adapter filter with the whole current text. Clearing the box
            // filters by an empty string.
            override fun afterTextChanged(s: Editable?) {
                searchQuery = s.toString()
                if (::friendsAdapter.isInitialized) {
                    friendsAdapter.filter.filter(searchQuery)
                }
            }
        })
        // A fetch happens only when getInstance supplied no connections. The list stays hidden
        // until the response decides between rows and the no-data panel.
        if (connectionList.isEmpty()) {
            viewModel.friendsData.observe(this) { it ->
                handleFriendResponse(it)
            }
            // toMutableMap hands the view model a new map rather than the static headerMap.
            viewModel.fetchFriends(headerMap.toMutableMap(),fetchType,1000,searchQuery, "0")
            binding.rvCategory.visibility = View.INVISIBLE
        } else {
            binding.rvCategory.visibility = View.VISIBLE
        }
        // The no-data panel stays hidden here whichever branch ran. Only handleFriendResponse or
        // showEmptyView reveals it.
        binding.layoutNoData.layoutNoData.visibility = View.INVISIBLE
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchQuery = s.toString()
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops the sheet from holding the host after detach.
        listener = null
    }

    /**
     * The listener hears only about dismissals that follow onNokSelection or details returned by
     * the enter-details screen. Swiping away leaves nokSelected at 0. Exceptions from the listener are caught so
     * they cannot interrupt the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            if (nokSelected == 1)
                listener?.onMdmSelection()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the tapped connection into a SearchUserDetails for the profile sheet. The role text
     * comes from mdmType: 1 gives "primary", and any other value, such as 2, gives "secondary".
     */
    override fun onSelectionListener(friendData: FriendsResult) {
        val selectedId = friendData.id?.toInt()
        val selectedUserData = SearchUserDetails(friendData.id,
            friendData.email,friendData.profilePic,friendData.fName,friendData.lastName,
            0,0,
            0,0,
            if(BottomSheetMdmSelectionFragment.mdmType==1) "primary" else "secondary",
            false,
            "",
            isDeceased =  (friendData.isDeceased),
            medicalWillStatus =  false
        )

    viewProfileSheet = BottomSheetMdmViewProfileFragment.getInstance(selectedUserData, preferenceHelper, BottomSheetMdmSelectionFragment.mdmType)
        // Registers this fragment with the profile sheet, whose onNokSelection reaches back
        // through the MdmSelectionProfileBottomClickListener interface.
        viewProfileSheet?.setUpCallBackForFragments(this@BottomSheetMdmSelectionFragment)
        // A freshly created sheet reports isVisible as false, so show runs after each tap.
        if (viewProfileSheet?.isVisible == false) {
            viewProfileSheet?.show(requireActivity().supportFragmentManager, BottomSheetMdmViewProfileFragment.TAG)
        }
    }

    override fun onNokSelection() {
        nokSelected = 1
        dismiss()
    }

    override fun onPause() {
        super.onPause()
        // When the stored "isMinimise" flag is true, leaving the screen also closes an open
        // profile sheet.
        if (preferenceHelper.getBoolean("isMinimise")) {
            if (viewProfileSheet?.isVisible == true) {
                viewProfileSheet?.dismiss()
            }
        }
    }

    override fun onRecipientRemoveListener(friendData: FriendsResult) {
    }


    override fun onStart() {
        super.onStart()
        // The inflated root's parent is the sheet container that carries the BottomSheetBehavior.
        // By onStart the dialog has attached it, so from() can find the behaviour.
        val view = requireView().parent as View
        BottomSheetBehavior.from(view)
            .apply {
                // Fitting to contents and starting expanded opens the sheet at its full content
                // height instead of a peek height.
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
    }
    // Toggles between the results list and the no-data view
    override fun showEmptyView(isSearchEmpty: Boolean) {
        // With true, the keyboard is hidden so the no-data panel is visible. INVISIBLE keeps the
        // list's space, while GONE removes the panel from layout.
        if (isSearchEmpty) {
            AppUtils.hideKeyboard(requireActivity())
           binding.rvCategory.visibility =   View.INVISIBLE
            binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
        } else {
            binding.rvCategory.visibility = View.VISIBLE
            binding.layoutNoData.layoutNoData. visibility =  View.GONE
        }
    }

    fun setUpCallBackForFragments(f: Fragment) {
        // A fragment that does not implement the interface leaves the current listener unchanged.
        if (f is MdmSelectionBottomClickListener) {
            listener = f
        }
    }
    /**
     * Resolved lazily through Koin on first access, which here happens in onViewCreated.
     */
    private val viewModel: AddFamilyMemberViewModel by viewModel()

    private val fetchType = 1
    /**
     * Every branch that touches progress casts the host to BaseActivity, so hosting this sheet in
     * another activity type would throw at that cast.
     */
    private fun handleFriendResponse(it: ApiResponse<FriendsResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {
                (activity as BaseActivity<*>).showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val connectionListResponse = it.data?.result?.list

                if (connectionListResponse?.isNotEmpty() == true) {
                    connectionListResponse.size
                }
                // Clears and refills in place rather than reassigning, so the adapter and the
                // caller of getInstance keep seeing the same list.
                connectionList.clear()
                connectionList.addAll(connectionListResponse.orEmpty() as Collection<FriendsResult>)
                // Sorts by first name ignoring case. For example, "alice" against "Bob" compares
                // as "alice" against "bob", so alice comes first.
                connectionList.sortWith { first, second ->
                    first?.fName.toString().compareTo(second?.fName ?: "", ignoreCase = true)
                }
                friendsAdapter.notifyDataSetChanged()
                if (connectionList.isEmpty()) {
                    binding.rvCategory.visibility = View.INVISIBLE
                    binding.layoutNoData.layoutNoData.visibility = View.VISIBLE
                } else {
                    binding.rvCategory.visibility = View.VISIBLE
                    binding.layoutNoData.layoutNoData.visibility = View.INVISIBLE
                }
            }
            ApiResponse.Status.ERROR -> {
                val error: ApiResponse.ApiError? = it.error
                (activity as BaseActivity<*>).hideProgress()
                // When the error carries no code, 400 is used, and a missing message falls back to
                // the internal-server-error string.
                AppUtils.errorFromApi(requireActivity(), error?.code ?: 400, error?.message?: getString(R.string.internal_server_error))
            }
            else ->{
                AppUtils.toastError(requireActivity(),getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * This is registered as a property initializer, so it runs during construction, before the
     * fragment is created, as registerForActivityResult requires. Each result is handed to a
     * FragmentResultCallback built with 0 and this fragment.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FragmentResultCallback(0, this).onActivityResult(it)
    }

    companion object {
        val TAG: String = BottomSheetMdmSelectionFragment::class.java.simpleName
        /**
         * One static list is shared by all instances. getInstance stores the caller's list
         * reference here without copying it.
         */
        var connectionList : MutableList<FriendsResult> =  ArrayList()
        var mdmType = 0

        @SuppressLint("StaticFieldLeak")
        lateinit var preferenceHelper: PreferenceHelper
        lateinit var headerMap : Map<String,String>

        /**
         * The fragment carries no arguments Bundle; all setup goes into the companion's statics. A
         * system-recreated instance therefore reads whatever values were last set.
         */
        fun getInstance(connectionListResponse: MutableList<FriendsResult>,mdmType : Int,preferenceHelper: PreferenceHelper,headerMap : Map<String,String>): BottomSheetMdmSelectionFragment {
            val fragment = BottomSheetMdmSelectionFragment()
            connectionList = connectionListResponse
            BottomSheetMdmSelectionFragment.preferenceHelper =preferenceHelper
            BottomSheetMdmSelectionFragment.headerMap =headerMap
            BottomSheetMdmSelectionFragment.mdmType = mdmType
            return fragment
        }
    }

}
