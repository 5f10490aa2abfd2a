/*
 * Shows a bottom sheet that loads a list of religions through ProfileViewModel, lets the user pick
 * one and reports the choice to the profile edit form. getInstance must run before the sheet is
 * created, because it stores the request headers and the callback in companion fields that
 * onCreateView and the handlers read. onCreateView requests the list and observes the result,
 * switching the host activity's progress indicator and filling the adapter. Picks arrive through
 * the GetReligionData overrides, which keep the id and name and forward them at once; the Done
 * view forwards them again and then closes the sheet.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import app.profile.listeners.ProfileSheetShowListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.app.tripple.R
import com.app.tripple.databinding.ProfileReligionBottomsheetBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.Religion
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.viewmodel.ProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileReligionBottomSheet : BottomSheetDialogFragment() , GetReligionData {

    private val viewModel: ProfileViewModel by viewModel()
    internal var adapter: ProfileReligionAdapter? = null
    /**
     * Only page 1 with 50 entries is requested, and no further page is loaded here.
     */
    private val queryParams :Map<String,Int> = mapOf("page_no" to 1,"page_size" to 50)

    /**
     * Stays null until onUpdateReligionId runs; the Done handler checks it together with
     * religionName.
     */
    internal var religionId: Int? = null
    internal var religionName: String? = null

    private var binding: ProfileReligionBottomsheetBinding? = null

    companion object {
        /**
         * Shared by every instance and overwritten by each getInstance call; reading it before any
         * call throws UninitializedPropertyAccessException.
         */
        lateinit var headerMap: Map<String, String>
        private val TAG: String = ProfileReligionBottomSheet::class.java.simpleName
        lateinit var religionCallback: PasReligionData

        /**
         * Sets both companion fields before creating the sheet, so the last caller's headers and
         * callback apply to every open instance.
         */
        fun getInstance(
            headerMap: Map<String, String>,
            context: ProfileEditAboutFragment,
        ): ProfileReligionBottomSheet {
            ProfileReligionBottomSheet.headerMap = headerMap
            religionCallback = context
            return ProfileReligionBottomSheet()
        }
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialogForPicture

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet fully once it is shown and hands the adapter to the religion list
            setOnShowListener(ProfileSheetShowListener(this@ProfileReligionBottomSheet, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileReligionBottomsheetBinding.inflate(inflater, container, false)
        setUpAdapter()
        viewModel.getReligionListResponse(headerMap,queryParams)

        // Tied to viewLifecycleOwner, so updates stop when the sheet's view is destroyed; the
        // observer still gets the current value if the request above has already finished.
        viewModel.profileReligionList.observe(viewLifecycleOwner){
            when (it.status) {
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // The cast needs religions to be a non-null ArrayList.
                    adapter?.setData(it.data?.result?.religions as ArrayList<Religion>)
                }
                ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()
                    // Only codes 500, 400 and 401 show the server's message. A 404 or a null error
                    // shows the generic text.
                    if (it.error?.code in listOf(500, 400, 401)) {
                        AppUtils.toastError(requireActivity(), it.error?.message ?: getString(R.string.internal_server_error))
                    }else {
                        AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                    }
                }
                else -> {
                    AppUtils.toastError(requireContext(), getString(R.string.internal_server_error))
                }
            }
        }
        // Not null here, because it was set at the top of this method.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvChooseCategory?.setOnClickListener {
            // Both values are needed, so an id of 3 with an empty name still shows the toast.
            if (religionId != null && !religionName.isNullOrEmpty()) {
                religionCallback.passReligionId(religionId)
                religionCallback.onUpdateReligionName(religionName)
                dismiss()
            } else {
                Toast.makeText(requireContext(), "Please select a religion", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setUpAdapter() {
        // The adapter receives this sheet as its GetReligionData, so picking a row sets religionId
        // and religionName below and passes them on to the form, as Done does.
        adapter = ProfileReligionAdapter(this, arrayListOf())
    }

    /**
     * Forwards each pick at once, so the form is updated even if Done is never pressed.
     */
    override fun onUpdateReligionId(id: Int) {
        religionId = id
        religionCallback.passReligionId(id)
    }

    override fun onUpdateReligionName(name: String) {
        religionName = name
        religionCallback.onUpdateReligionName(name)
    }
}
