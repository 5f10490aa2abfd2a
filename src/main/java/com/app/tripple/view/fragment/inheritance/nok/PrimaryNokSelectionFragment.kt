/*
 * Shows the first page of the next-of-kin flow: it loads the friends list, displays the primary
 * next of kin saved in preferences, and activates Next once one is displayed. Friends arrive
 * through viewModel.friendsData, which is observed before fetchFriends is called. On SUCCESS the
 * friends list is replaced and sorted by first name, and Next passes that list to the parent's
 * replaceFragmentNok together with the secondary page. The primary image's click handler receives
 * this fragment, and any activity started through resultLauncher triggers a reload of the saved
 * next of kin when it returns RESULT_OK.
 */
package com.app.tripple.view.fragment.inheritance.nok

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentNokSelectionBinding
import app.nok.PrimaryNokClickListener
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrimaryNokSelectionFragment : BaseFragment<FragmentNokSelectionBinding>() {

    lateinit var binding: FragmentNokSelectionBinding
    private val viewModel: AddFamilyMemberViewModel by viewModel()
    private val page: Int = 1
    /**
     * Built once when the fragment is constructed, so the access token is read at that point
     * rather than on each request.
     */
    val headers: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )

    @SuppressLint("SetTextI18n")
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentNokSelectionBinding
        // Next starts inactive; only showPrimaryNok switches it to the active style.
        AppUtils.btnTextViewInactiveStyle(requireActivity(), this.binding.btnNext)
        viewModel.friendsData.observe(viewLifecycleOwner) {
            handleFriendResponse(it)
        }
        viewModel.fetchFriends(headers, page, 1000, null, "0")
        this.binding.imgPrimaryNok.visibility = View.VISIBLE
        this.binding.imgSecondaryNok.visibility = View.INVISIBLE
        this.binding.imgBack.visibility = View.INVISIBLE
        this.binding.txtChoosePrimary.text = getString(R.string.choose_your_primary_nok)
        this.binding.txtPrimaryDescription.text = getString(R.string.the_primary_nok_confirms_passing)
        this.binding.btnNext.setOnClickListener {
            // The cast throws if this page is hosted anywhere other than NokSelectionFragment. The
            // friends list passed on holds the last successful response, or is empty if none has
            // arrived.
            var parentFrag: NokSelectionFragment = getParentFragment() as NokSelectionFragment
            parentFrag.replaceFragmentNok(SecondaryNokSelectionFragment(), friends)

        }
        loadPrimaryNok()
        this.binding.imgPrimaryNok.setOnClickListener(PrimaryNokClickListener(this, 1))
    }

    @SuppressLint("SetTextI18n")
    internal fun loadPrimaryNok() {
        var primaryNokModel = AppUtils.getPrimaryNokData(preferenceHelper)
        Gson().toJson(primaryNokModel)
        var userFirstName = ""
        var userLastName = ""
        var userProfilePicture = ""
        var userId: Int? = null
        var isDeceased: String = ""
        if (primaryNokModel != null) {
            // A saved record without a first name is treated as no selection, so nothing is shown
            // and Next stays inactive.
            if (primaryNokModel.first_name?.isNotEmpty() == true) {
                if (primaryNokModel.isOther == false) {
                    userFirstName = primaryNokModel.first_name ?: ""
                    userLastName = primaryNokModel.last_name ?: ""
                } else {
                    // A name such as "Ana Maria Lopez" yields first "Ana" and last "Maria", and
                    // the third word is dropped. A single word like "Ana" fills both fields and
                    // displays as "Ana Ana".
                    var otherName = primaryNokModel.fullName
                    if (otherName?.contains(" ") == true) {
                        userFirstName = otherName.split(" ")[0]
                        userLastName = otherName.split(" ")[1]
                    } else {
                        userFirstName = otherName ?: ""
                        userLastName = otherName ?: ""
                    }
                }

                userProfilePicture = primaryNokModel.profile_pic ?: ""
                // A non-numeric kin_user_id becomes null instead of throwing.
                userId = primaryNokModel.kin_user_id?.toIntOrNull()
                isDeceased = primaryNokModel.is_deceased ?: "0"
                showPrimaryNok(userFirstName, userLastName, userProfilePicture, isDeceased, userId)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showPrimaryNok(
        userFirstName: String,
        userLastName: String,
        userProfilePicture: String,
        isDeceased: String,
        userId: Int?
    ) {

        this.binding.txtName.visibility = View.VISIBLE
        this.binding.txtName.text = "$userFirstName $userLastName"
        this.binding.imgPrimaryNok.setImageValues(
            userProfilePicture,
            userId,
            userFirstName,
            userLastName,
            isDeceased
        )
        AppUtils.btnTextViewActiveStyle(requireActivity(), this.binding.btnNext)
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadPrimaryNok()
        }
    }

    internal val friends: ArrayList<FriendsResult> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_nok_selection
    }

    /**
     * LOADING leaves the UI unchanged; the progress indicator is hidden only on SUCCESS or ERROR,
     * which requires the host activity to be a BaseActivity.
     */
    private fun handleFriendResponse(apiResponse: ApiResponse<FriendsResponse>) {
        when (apiResponse.status) {
            ApiResponse.Status.LOADING -> {
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                var newList = apiResponse.data?.result?.list

                if (!newList.isNullOrEmpty()) {
                    var size = newList.size
                }
                // Clearing first keeps only the latest response; a missing list leaves friends
                // empty.
                friends.clear()
                friends.addAll(newList.orEmpty() as Collection<FriendsResult>)
                // Sort friends by first name
                friends.sortWith(Comparator { friendsResult1, friendsResult2 ->
                    (friendsResult1?.fName ?: "").compareTo(friendsResult2?.fName ?: "")
                })
            }

            ApiResponse.Status.ERROR -> {
                (activity as BaseActivity<*>).hideProgress()
                // A missing error code defaults to 400, and a missing message defaults to the
                // internal server error string.
                AppUtils.errorFromApi(
                    requireActivity(),
                    apiResponse.error?.code ?: 400,
                    apiResponse.error?.message ?: getString(R.string.internal_server_error)
                )
            }

            else -> AppUtils.toastError(
                requireActivity(),
                getString(R.string.something_went_wrong)
            )
        }
    }

}
