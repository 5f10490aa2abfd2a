/*
 * Shows the screen for choosing a primary medical decision maker: it loads the friend list through
 * the view model, keeps it sorted in the shared friends list, and shows any primary already saved
 * in preferences. The Next button and the primary image both hand off to PrimaryMdmClickListener,
 * with codes 0 and 1. When onMdmSelection is called, the view is refreshed from preferences again.
 * The bottom sheet reference is dismissed from onPause or onResume depending on preference flags.
 */
package com.app.tripple.view.fragment.inheritance

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import app.listeners.inheritance.PrimaryMdmClickListener
import com.app.tripple.databinding.FragmentMdmSelectionBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.interfaces.MdmSelectionBottomClickListener
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrimaryMdmSelectionFragment : BaseFragment<FragmentMdmSelectionBinding>(),
    MdmSelectionBottomClickListener {
    lateinit var binding: FragmentMdmSelectionBinding
    private val viewModel: AddFamilyMemberViewModel by viewModel()
    internal var mdmSelectionBottomSheet: BottomSheetMdmSelectionFragment? = null
    internal val friends = ArrayList<FriendsResult>()
    private val page = 1
    /**
     * The access token is read from preferences once, when the fragment instance is constructed,
     * so a later token change is not picked up by this map.
     */
    internal val queryParams: MutableMap<String, String> = mutableMapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en",
    )

    /**
     * The Activity Result API requires registration before the fragment starts, which is why this
     * is a property initializer; a cancelled result is ignored.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            REQUEST_NONE -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mdm_selection
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentMdmSelectionBinding
        // Next stays inactive until updatePrimaryMdmView finds a saved primary with a first name.
        AppUtils.btnTextViewInactiveStyle(requireActivity(), this.binding.btnNext)
        viewModel.friendsData.observe(viewLifecycleOwner) { response ->
            handleFriendResponse(response)
        }
        // The observer is attached just above, so the friends result is delivered to
        // handleFriendResponse once the fetch completes.
        viewModel.fetchFriends(queryParams, page, 1000, null, "0")
        this.binding.imgPrimaryNok.visibility = View.VISIBLE
        this.binding.imgSecondaryNok.visibility = View.INVISIBLE
        this.binding.imgBack.visibility = View.INVISIBLE

        this.binding.txtPrimaryDescription.text = getString(R.string.your_primary_medical_decision_maker_will_receive)

        this.binding.btnNext.setOnClickListener(PrimaryMdmClickListener(this, 0))
        updatePrimaryMdmView()
        this.binding.imgPrimaryNok.setOnClickListener {
            // While the add-MDM flag is set, tapping only shows a toast, an error one when friends
            // are already selected, and the picker is not opened.
            if(AppUtils.isAddMdmVisible) {
                if (FamilyTreeListFragment.selectedFriends.size > 0) {
                    AppUtils.toastError(
                        requireActivity(),
                        getString(R.string.add_pdmd_alert).toString()
                    )
                } else {
                    AppUtils.showToast(
                        requireActivity(),
                        getString(R.string.add_hdmd_alert).toString()
                    )
                }
            } else {
                // The sheet is built with the friends loaded here; the reference is kept so
                // onPause and onResume can dismiss it.
                PrimaryMdmClickListener(this, 1).onClick(it)
            }
        }
    }

    private fun handleFriendResponse(response: ApiResponse<FriendsResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {}
            ApiResponse.Status.SUCCESS -> {
                (activity as BaseActivity<*>).hideProgress()
                val list = response.data?.result?.list
                if (!list.isNullOrEmpty()) {
                    val size = list.size
                }
                // Clearing first makes each SUCCESS emission replace the list rather than append
                // to it; a null list becomes empty through orEmpty.
                friends.clear()
                friends.addAll(list.orEmpty() as Collection<FriendsResult>)
                // Names compare case-insensitively, and a null name counts as an empty string, so
                // "bob", "Alice" and null sort as null, "Alice", "bob".
                friends.sortWith { a, b -> String.CASE_INSENSITIVE_ORDER.compare( a?.fName.orEmpty(), b?.fName.orEmpty()) }


            }

            ApiResponse.Status.ERROR -> {
                val error = response.error
                (activity as BaseActivity<*>).hideProgress()
                // When the response carries no error object, code 400 and the internal server
                // error text are used.
                AppUtils.errorFromApi(
                    requireActivity(),
                    error?.code ?: 400,
                    error?.message
                        ?: getString(R.string.internal_server_error)
                )

            }

            else -> AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
        }
    }

    override fun onMdmSelection() {
        updatePrimaryMdmView()
    }

    fun updatePrimaryMdmView() {
        val pdmData = AppUtils.getPrimaryMdmData(preferenceHelper)
        Gson().toJson(pdmData)

        // With no saved first name the method returns early, so the name stays hidden and Next
        // stays inactive.
        if (pdmData?.firstName.isNullOrEmpty()) return

        val firstName = pdmData?.firstName ?: ""
        val lastName = pdmData?.lastName ?: ""
        val proPic = pdmData?.profilePic ?: ""
        val userId = pdmData?.userId
        // isDeceased falls back to "0" when the saved data has no value.
        val isDeceased = pdmData?.isDeceased ?: "0"

        binding.txtName.visibility = View.VISIBLE
        binding.txtName.text = "$firstName $lastName"
        binding.imgPrimaryNok.setImageValues(
            proPic,
            userId,
            firstName,
            lastName,
            isDeceased
        )
        AppUtils.btnTextViewActiveStyle(requireActivity(), binding.btnNext)


    }


    override fun onPause() {
        super.onPause()
        // The sheet is dismissed only when the isMinimise flag is set and the sheet is currently
        // showing.
        if (preferenceHelper.getBoolean("isMinimise") && mdmSelectionBottomSheet != null && mdmSelectionBottomSheet!!.isVisible) {
            mdmSelectionBottomSheet!!.dismiss()
        }
    }
    override fun onResume() {
        super.onResume()
        // When the FROM flag is not set, any bottom sheet still referenced is dismissed on return
        // to this screen.
        if (!preferenceHelper.getBoolean("FROM")) {
            preferenceHelper.put("FROM", false)
            mdmSelectionBottomSheet?.dismiss()
        }

    }

    companion object {
        const val REQUEST_NONE = Activity.RESULT_CANCELED
    }
}
