/*
 * Shows the user's saved secondary next of kin and loads their friends list. onViewsInitialized
 * starts observing the friends data, requests it and switches the shared selection layout to its
 * secondary wording. It then draws any secondary kin stored in preferences. handleFriendResponse
 * replaces friendsList with the result sorted by first name. Clicks go to
 * SecondaryNokClickListener with codes 0, 1 and 2, and onResume installs a back callback that
 * hands back presses to the parent NokSelectionFragment.
 */
package com.app.tripple.view.fragment.inheritance.nok

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.charity.callbacks.FragmentKeyListener
import app.zenlato.listeners.ActivityResultRouter
import app.nok.SecondaryNokClickListener
import com.app.tripple.R
import com.app.tripple.databinding.FragmentNokSelectionBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.kins.AddNextOfKinResult
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.chat.adapter.SortComparator
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecondaryNokSelectionFragment : BaseFragment<FragmentNokSelectionBinding>() {
    /**
     * Set at the start of onViewsInitialized; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentNokSelectionBinding
    private val friendsViewModel: AddFamilyMemberViewModel by viewModel()
    /**
     * Page number sent to fetchFriends, fixed at 1.
     */
    private val pos = 1
    /**
     * Cleared and refilled on each successful response, so it only ever holds the latest result.
     */
    private val friendsList = java.util.ArrayList<FriendsResult>()
    /**
     * Kept so onResume can remove the previous callback before adding a new one; otherwise each
     * resume would stack another callback.
     */
    private var backCallback: OnBackPressedCallback? = null
    /**
     * The token is read once, when the fragment object is built, and reused for every request.
     */
    private val header = mutableMapOf<String, String>(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires;
     * results go to ActivityResultRouter.
     */
    internal val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultRouter(this, 20)
        )

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentNokSelectionBinding

        // Tied to the view lifecycle, so delivery stops when this view is destroyed.
        friendsViewModel.friendsData.observe(viewLifecycleOwner) { response -> handleFriendResponse(response) }

        friendsViewModel.fetchFriends(
            header,
            pos,
            1000,
            null,
            DEFAULT_VALUE.toString()
        )

        // The layout is shared, so the primary-kin texts are replaced with secondary ones here.
        this.binding.txtChoosePrimary.text = getString(R.string.choose_your_secondary_nok)
        this.binding.txtPrimaryDescription.text =
            getString(R.string.the_secondary_nok_confirms_passing)
        this.binding.imgPrimaryNok.visibility = View.INVISIBLE
        this.binding.imgSecondaryNok.visibility = View.VISIBLE
        this.binding.txtName.visibility = View.INVISIBLE
        this.binding.txtName.text = ""
        // Next starts inactive; showNokDetails activates it only when a saved secondary kin has a
        // first name.
        AppUtils.btnTextViewInactiveStyle(requireActivity(), this.binding.btnNext)

        showSecondaryNok()

        this.binding.imgBack.visibility = View.VISIBLE

        // The integer tells the shared listener which control was tapped.
        this.binding.imgBack.setOnClickListener(SecondaryNokClickListener(this, 0))
        this.binding.imgSecondaryNok.setOnClickListener(SecondaryNokClickListener(this, 1))
        this.binding.btnNext.setOnClickListener(SecondaryNokClickListener(this, 2))
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val list = response.data?.result?.list

                if (!list.isNullOrEmpty()) {
                    list.size
                }
                friendsList.clear()
                // A null list leaves friendsList empty.
                friendsList.addAll(list.orEmpty() as Collection<FriendsResult>)

                // Case-insensitive by first name, with missing names treated as empty, so "bob"
                // sorts before "Carl" and a null name sorts first.
                friendsList.sortWith(SortComparator({ s1: FriendsResult?, s2: FriendsResult? ->
                    val str1 = s1?.fName ?: ""
                    val str2 = s2?.fName ?: ""
                    str1.compareTo(str2, true)
                }, 17))
            }

            ApiResponse.Status.ERROR -> {
                val error = response.error
                (activity as BaseActivity<*>).hideProgress()
                // Missing error details fall back to code 400 and the internal_server_error text.
                AppUtils.errorFromApi(
                    requireActivity(),
                    error?.code ?: 400,
                    error?.message ?: getString(R.string.internal_server_error)
                )
            }

            // Loading needs no action; the progress indicator is only hidden on success or error.
            ApiResponse.Status.LOADING -> {}

            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    internal fun showSecondaryNok() {
        val secondaryNokData: AddNextOfKinResult? = AppUtils.getSecondaryNokData(preferenceHelper)

        val json = Gson().toJson(secondaryNokData)
        secondaryNokData?.apply {
            var firstName: String
            var lastName: String
            var profileUrl: String
            var kinId: Int?
            var isDeceased: String
            // Without a first name nothing is drawn, so the name stays hidden and Next stays
            // inactive.
            if (first_name.isNullOrEmpty()) return@apply
            // A null isOther takes the else branch, just like true.
            if (isOther == false) {
                firstName = first_name ?: ""
                lastName = last_name ?: ""
                profileUrl = profile_pic ?: ""
                kinId = kin_user_id?.toIntOrNull()
                isDeceased = is_deceased ?: "0"
            } else {
                val fullNameValue = fullName
                if (!fullNameValue.isNullOrEmpty() && fullNameValue.contains(" ")) {
                    // Only the first two words are kept: "Ann Marie Lee" gives first "Ann" and
                    // last "Marie".
                    val name = fullNameValue.split(" ")
                    firstName = name.getOrNull(0) ?: ""
                    lastName = name.getOrNull(1) ?: ""
                } else {
                    // Without a space the whole name is used for both parts
                    firstName = fullNameValue ?: ""
                    lastName = fullNameValue ?: ""
                }
                profileUrl = profile_pic ?: ""
                kinId = kin_user_id?.toIntOrNull()
                isDeceased = is_deceased ?: "0"
            }
            // isDeceased is passed in the uuid position and reaches setImageValues as its last
            // argument.
            showNokDetails(
                firstName, lastName, profileUrl, isDeceased, kinId
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showNokDetails(
        firstName: String?,
        lastName: String?,
        profileImage: String?,
        uuid: String?,
        kinId: Int?
    ) {
        binding.txtName.visibility = View.VISIBLE
        binding.txtName.text = "${firstName} ${lastName}"
        binding.imgSecondaryNok.setImageValues(
            profileImage ?: "",
            kinId,
            firstName, lastName,
            uuid
        )
        AppUtils.btnTextViewActiveStyle(requireActivity(), binding.btnNext)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nok_selection
    }

    override fun onResume() {
        super.onResume()
        // onResume can run without a view, so the listener and focus steps below are skipped then.
        if (view == null) return
        // The view needs focus to receive the key events handled by FragmentKeyListener.
        requireView().setFocusableInTouchMode(true)
        requireView().requestFocus()
        requireView().setOnKeyListener(FragmentKeyListener(this, 5))
        backCallback?.remove()
        backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback disables itself before delegating, so later presses pass
                    // through until onResume installs a fresh one.
                    if (isEnabled) {
                        isEnabled = false
                        (parentFragment as NokSelectionFragment).onBackPressed()
                    }
                }
            }.also { requireActivity().onBackPressedDispatcher.addCallback(this, it) }
    }

    companion object {
        /**
         * Sent to fetchFriends as the string "0".
         */
        const val DEFAULT_VALUE: Int = 0
    }
}
