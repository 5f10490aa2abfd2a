/*
 * Lets the user pick a secondary MDM from their friends, inside a parent MdmSelectionFragment that
 * owns navigation. On setup it starts a friends fetch through AddFamilyMemberViewModel and shows
 * any secondary MDM already saved in preferences. handleFriendResponse keeps the returned friends
 * in `friends`, sorted by first name, and openSecondaryMdmSelection passes that list to a bottom
 * sheet. After a pick, onMdmSelection or a RESULT_OK from activityLauncher re-reads the saved
 * choice through bindSecondaryMdmData. Back, key and Next events are forwarded to the parent
 * fragment.
 */
package com.app.tripple.view.fragment.inheritance

import app.listeners.inheritance.SecondaryMdmSelectionClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentMdmSelectionBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.interfaces.MdmSelectionBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecondaryMdmSelectionFragment : BaseFragment<FragmentMdmSelectionBinding>(),
    MdmSelectionBottomClickListener {
    private val viewModel by viewModel<AddFamilyMemberViewModel>()
    internal lateinit var nokSelectionBottomSheet: BottomSheetMdmSelectionFragment
    /**
     * The token is read once, when the fragment is constructed, so a token stored later is not
     * reflected in these headers.
     */
    internal val requestHeaders = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )
    private val page = 1
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Stays empty until a SUCCESS response arrives, so a sheet opened earlier receives an empty
     * list.
     */
    internal val friends = ArrayList<FriendsResult>()
    private lateinit var binding: FragmentMdmSelectionBinding
    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires; any other result code is ignored.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    bindSecondaryMdmData()
                }
            }
        }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentMdmSelectionBinding
        viewModel.friendsData.observe(viewLifecycleOwner) { handleFriendResponse(it) }
        // Requests page 1 and delivers the result to handleFriendResponse through the observer
        // registered just above.
        viewModel.fetchFriends(requestHeaders, page, 1000, null,"0")

        this.binding.run {
            txtChoosePrimary.text = getString(R.string.choose_your_secondary_decision_maker)
            imgPrimaryNok.visibility = View.INVISIBLE
            imgSecondaryNok.visibility = View.VISIBLE
            txtName.visibility = View.INVISIBLE
            txtName.text = ""

            // Next starts inactive and only becomes active when bindSecondaryMdmData finds a saved
            // secondary MDM with a first name.
            AppUtils.btnTextViewInactiveStyle(requireActivity(), btnNext)
        }
        // Getting Secondary MDM Data
        bindSecondaryMdmData()

        this.binding.imgBack.visibility = View.VISIBLE
        //set click listener
        this.binding.imgBack.setOnClickListener(
            MdmSelectionClickListener(
                this,
                MdmSelectionClickListener.VIEW_BACK_CLICKED
            )
        )
        this.binding.txtPrimaryDescription.text = getString(R.string.your_secondary_medical_decision_maker_will_receive)
        // Opening the picker from this image is handled by a separate listener class, not by
        // MdmSelectionClickListener.
        this.binding.imgSecondaryNok.setOnClickListener(SecondaryMdmSelectionClickListener(this, 1))
        this.binding.btnNext.setOnClickListener(
            MdmSelectionClickListener(
                this,
                MdmSelectionClickListener.VIEW_NEXT_BTN_CLICKED
            )
        )

    }

    override fun getLayoutId(): Int = R.layout.fragment_mdm_selection

    /**
     * LOADING changes nothing, and every other status besides SUCCESS and ERROR only shows a
     * generic toast.
     */
    private fun handleFriendResponse(it: ApiResponse<FriendsResponse>) {
        when (it.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val friendsList = it.data?.result?.list
                friends.clear()
                friends.addAll(friendsList.orEmpty() as Collection<FriendsResult>)
                // Null items or names sort as "", ignoring case, so "bob", a null name and "Alice"
                // end up as null, "Alice", "bob".
                friends.sortWith { item1, item2 ->
                    (item1?.fName ?: "").compareTo(item2?.fName ?: "", ignoreCase = true)
                }
            }
            ApiResponse.Status.ERROR -> {
                val error = it.error
                (activity as BaseActivity<*>).hideProgress()
                // A missing error falls back to code 400 and the internal server error text.
                AppUtils.errorFromApi(
                    requireActivity(),
                    error?.code ?: 400,
                    error?.message ?: getString(R.string.internal_server_error)
                )
            }
            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Reads the stored selection rather than the friends list, so it reflects whatever the picker
     * or launched activity saved.
     */
    private fun bindSecondaryMdmData() {
        val secondaryData = AppUtils.getSecondaryMdmData(preferenceHelper)
        secondaryData?.let {
            // If there is no first name, the views keep their previous state: the name stays
            // hidden and Next stays inactive after the initial setup.
            if(!it.firstName.isNullOrEmpty()){
                val firstName = it.firstName ?: ""
                val lastName = it.lastName ?: ""
                binding.txtName.visibility = View.VISIBLE
                // A null last name still leaves the space, so "Ann" with no last name shows as
                // "Ann ".
                binding.txtName.text = "$firstName $lastName"

                binding.imgSecondaryNok.setImageValues(
                    it.profilePic ?: "",
                    it.userId,
                    firstName,
                    lastName,
                    it.isDeceased ?: "0",
                )
                AppUtils.btnTextViewActiveStyle(
                    requireActivity(),
                    binding.btnNext
                )

            }
        }
    }

    override fun onMdmSelection() {
        // bind secondary MDM data
        bindSecondaryMdmData()
    }

    /**
     * The isInitialized check is needed because the sheet is only assigned once
     * openSecondaryMdmSelection has run; reading it earlier would throw.
     */
    override fun onPause() {
        super.onPause()
        if (preferenceHelper.getBoolean("isMinimise")) {
            if (::nokSelectionBottomSheet.isInitialized) {
                if (nokSelectionBottomSheet.isVisible)
                    nokSelectionBottomSheet.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A saved sheet instance is dismissed whenever the "FROM" flag is false.
        if (!preferenceHelper.getBoolean("FROM")) {
            preferenceHelper.put("FROM", false)
            //dismiss saved dialog instance
            if (::nokSelectionBottomSheet.isInitialized) {
                nokSelectionBottomSheet.dismiss()
            }
        }

        // Giving the root view focus lets SecondaryMdmKeyListener receive the hardware back key.
        view?.let { v ->
            v?.apply {
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(SecondaryMdmKeyListener(this@SecondaryMdmSelectionFragment))
            }

            val listener = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling after the first press means later presses fall through to other
                    // callbacks until the next onResume registers a fresh one.
                    if (isEnabled) {
                        isEnabled = false
                        (parentFragment as MdmSelectionFragment).onBackPressed()
                    }
                }
            }
            // Removing the previous callback keeps repeated resumes from stacking several back
            // handlers.
            backPressedCallback?.remove()
            backPressedCallback = listener
            requireActivity().onBackPressedDispatcher.addCallback(this, listener)
        }
    }

    /**
     * Each instance is fixed to one action by clickViewType, which is compared against the
     * constants below.
     */
    private class MdmSelectionClickListener(
        private val fragment: SecondaryMdmSelectionFragment,
        val clickViewType: String
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(clickViewType){
                VIEW_BACK_CLICKED ->
                    (fragment.parentFragment as MdmSelectionFragment).onBackPressed()

                VIEW_SECONDARY_CLICKED ->
                    fragment.openSecondaryMdmSelection()

                VIEW_NEXT_BTN_CLICKED ->
                    (fragment.parentFragment as MdmSelectionFragment).onNextClicked()
            }

        }

        companion object {

            const val VIEW_BACK_CLICKED = "view_1"
            const val VIEW_SECONDARY_CLICKED = "view_2"
            const val VIEW_NEXT_BTN_CLICKED = "view_3"
        }

    }

    private inner class  SecondaryMdmKeyListener(
        private val fragment: SecondaryMdmSelectionFragment,
    ) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // Only the key-up event is consumed, so the back action runs once per press while the
            // key-down passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                (fragment.parentFragment as MdmSelectionFragment).onBackPressed()
                return true
            }
            return false
        }
    }

    // Shows the bottom sheet listing the friends to choose the secondary MDM from
    private fun openSecondaryMdmSelection() {
        // The list is passed as a Serializable argument, so the sheet gets it through its
        // arguments bundle rather than holding a reference to this fragment.
        val bundle = Bundle().apply {
            putSerializable("friends_list", friends)
        }
        nokSelectionBottomSheet = BottomSheetMdmSelectionFragment().apply {
            arguments = bundle
        }
        nokSelectionBottomSheet.show(
            childFragmentManager,
            BottomSheetMdmSelectionFragment::class.java.simpleName
        )
    }
}
