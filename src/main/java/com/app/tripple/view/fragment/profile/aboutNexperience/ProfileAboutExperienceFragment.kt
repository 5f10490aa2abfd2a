/*
 * Shows a profile "about" screen: basic details with privacy lock icons, a list of experiences and
 * a list of saved locations, and lets the user pick a primary location. When the view is set up,
 * it binds two vertical lists, attaches click listeners, fires three view-model requests and
 * observes four LiveData results, and onResume fires the same three requests again. Each result
 * handler turns the ApiResponse status into a progress show/hide, a UI update, or an error toast.
 * Tapping a location opens a confirm dialog, and confirming sends a primary-location request whose
 * success shows one toast and reloads the locations.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.listeners.AboutExperienceClickListener
import com.app.tripple.R
import com.app.tripple.adapter.profile.aboutNexperience.ProfileExperienceAdapter
import com.app.tripple.adapter.profile.aboutNexperience.ProfileLocationAdapter
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ProfileAboutSectionBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.PrimaryRequestResponse
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.model.response.profile.GetLocationResponse
import com.app.tripple.model.response.profile.GetProfileExperienceResponse
import com.app.tripple.model.response.profile.LocationData
import com.app.tripple.model.response.profile.ProfileResponse
import com.app.tripple.model.response.profile.ProfileResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the location adapter's click callback so that rows in the location list can start the
 * primary-location dialog in onLocationClick.
 */
class ProfileAboutExperienceFragment : BaseFragment<ProfileAboutSectionBinding>(),
    ProfileLocationAdapter.LocationClickListener {
    private val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * Set from every profile response with status code 200, including a null result, and kept for
     * other code that can reach this internal field.
     */
    internal var profileResult: ProfileResult? = null
    /**
     * Assigned in onViewsInitialized before any observer is registered, so every handler can touch
     * views; a handler running before that would throw because the lateinit is uninitialized.
     */
    private lateinit var binding: ProfileAboutSectionBinding
    /**
     * Holds the location list in server order, not the sorted order shown by the adapter, and is
     * replaced only when a non-empty list arrives.
     */
    internal var locations: List<LocationData> = mutableListOf()
    /**
     * Backing list handed once to the location adapter; the lazy delegate creates it on first use
     * of the adapter.
     */
    private val locationList: ArrayList<LocationData> by lazy { arrayListOf() }
    private val locationAdapter: ProfileLocationAdapter by lazy { ProfileLocationAdapter(locationList, this) }
    /**
     * Starts true, so the first successful primary-location result delivered to this fragment also
     * shows a toast. After each toast it becomes false, and when LiveData re-delivers the last
     * value to a new observer, no toast is shown again until the next confirmed change.
     */
    private var primaryUpdatePending: Boolean = true
    private val experienceList: ArrayList<Experience> by lazy { arrayListOf() }
    private val experienceAdapter: ProfileExperienceAdapter by lazy { ProfileExperienceAdapter(experienceList) }
    /**
     * Built once when the fragment instance is constructed, so the token value read here is reused
     * by every request this instance makes.
     */
    private val profileParams: Map<String, String> =
        mapOf("access_token" to preferenceHelper.get("access_token"), "language" to "en")
    /**
     * Asks only for the first page of up to 50 locations, so a user with 60 saved locations would
     * see 50 of them.
     */
    private val pageParams: Map<String, Int> = mapOf("page_no" to 1, "page_size" to 50)

    companion object {
        // Index passed to the edit-info click listener; the other clickable views use 1 to 5, so
        // each listener instance can tell which view fired it.
        private const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.profile_about_section
    }

    override fun onResume() {
        super.onResume()
        // Re-requests profile, locations and experiences each time the fragment resumes, so edits
        // made on other screens appear when the user comes back.
        profileViewModel.profileData(profileParams)
        profileViewModel.getProfileLocation(profileParams, pageParams)
        profileViewModel.getProfileAddExperienceDetails(profileParams)
    }

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // Stores the binding first because the handlers registered below read the field rather
        // than this parameter.
        this.binding = binding as ProfileAboutSectionBinding
        AppUtils.addNavigateIconForProfile(
            binding.activeRipple,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )
        binding.experienceRecycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        binding.experienceRecycler.adapter = experienceAdapter
        binding.locationRecycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        binding.locationRecycler.adapter = locationAdapter
        // Each clickable view gets its own AboutExperienceClickListener with a distinct index from
        // 0 to 5, which is what the listener receives to decide the action.
        binding.imgEditInfo.setOnClickListener(AboutExperienceClickListener(this, DEFAULT_POSITION))
        binding.imgGoBack.setOnClickListener(AboutExperienceClickListener(this, 1))
        binding.imgEditExperience.setOnClickListener(
            AboutExperienceClickListener(
                this,
                2
            )
        )
        binding.addExperienceParent.setOnClickListener(
            AboutExperienceClickListener(
                this,
                3
            )
        )
        binding.addLocationParent.setOnClickListener(AboutExperienceClickListener(
            this,
            4
        ))
        binding.editLocation.setOnClickListener(AboutExperienceClickListener(
            this,
            5
        ))
        // Starts the three loads while the view is being built. onResume starts them too, so a
        // first display can send each request twice.
        profileViewModel.profileData(profileParams)
        profileViewModel.getProfileLocation(profileParams, pageParams)
        profileViewModel.getProfileAddExperienceDetails(profileParams)
        // Observed with the view's lifecycle as owner, like the primary-location result below.
        profileViewModel.getProfileData().observe(viewLifecycleOwner) {
            handleProfileInfoResponse(it)
        }
        profileViewModel.getProfileLocationResponse()
            .observe(viewLifecycleOwner) {
                handleGetLocationResponse(it)
            }
        profileViewModel.getProfileExperienceResponse().observe(viewLifecycleOwner) {
            handleGetExperienceResponse(it)
        }
        profileViewModel.getPrimaryRequestResponse()
            .observe(viewLifecycleOwner) {
                handlePrimaryUpdateRequest(it)
            }
    }

    /**
     * Handles the result of setPrimaryLocation. Success hides progress, shows the server message
     * once per confirmed change and reloads the location list so the new primary shows. Errors
     * hide progress and show an error toast.
     */
    private fun handlePrimaryUpdateRequest(response: ApiResponse<PrimaryRequestResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                if (primaryUpdatePending) {
                    AppUtils.toastSuccess(requireActivity(), response.data?.message)
                    primaryUpdatePending = false
                }
                // Runs on every success, including re-delivered ones, so the location list is
                // refreshed even when no toast is shown.
                profileViewModel.getProfileLocation(profileParams, pageParams)
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                // For 400, 401 and 500 the server's message is shown, falling back to the generic
                // internal-error text when it is null. Any other code, or a null error, always
                // shows the generic text.
                when (response.error?.code) {

                    400, 401, 500 -> {
                        val error = response.error?.message

                        AppUtils.toastError(requireActivity(), error ?: getString(R.string.internal_server_error))
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                    }

                }
            }
            else -> {
                // Any status other than loading, success or error shows a generic toast and leaves
                // the progress indicator as it was.
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Fills the basic-info and experience sections from the profile result. Nothing is drawn
     * unless statusCode is 200; any other code only hides progress. Each optional field (phone,
     * birth date, gender, religion) hides its text, icon, divider and lock when empty, and
     * otherwise shows them, with a lock icon only when the matching privacy flag equals the string
     * "1".
     */
    private fun handleProfileInfoResponse(response: ApiResponse<ProfileResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                (activity as FragmentActivity).showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                if (response.data?.statusCode == 200) {
                    profileResult = response.data.result
                    // With experiences present, the edit icon shows and the pending marker is
                    // cleared. With a null or empty list, the adapter is emptied, the edit icon is
                    // hidden and a pending icon is drawn at the end of the heading.
                    if (!response.data.result?.experiences.isNullOrEmpty()) {
                        experienceAdapter.setData(response.data.result?.experiences!!)
                        binding.imgEditExperience.visibility = View.VISIBLE
                        binding.tvExperience.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                    } else {
                        experienceAdapter.setData(arrayListOf())
                        binding.imgEditExperience.visibility = View.GONE
                        binding.tvExperience.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_pending,
                            0
                        )
                        // we hide buton if not applied any experience and their is no any data in the experience section
                    }
                    binding.tvEmail.text = response.data.result!!.email
                    // Basic info counts as complete only when phone, gender and birth date are all
                    // non-empty; if any one is missing, the pending icon is drawn at the end of
                    // the heading.
                    if (!response.data.result.phoneNumber.isNullOrEmpty() &&
                        !response.data.result.gender.isNullOrEmpty() &&
                        !response.data.result.birthDate.isNullOrEmpty()
                    ) {
                        binding.tvBasicInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                    } else {
                        binding.tvBasicInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_pending,
                            0
                        )
                    }
                    // The phone text is set only when non-empty; otherwise the old text stays, but
                    // the phone views are hidden below.
                    if (!response.data.result.phoneNumber.isNullOrEmpty()) {
                        binding.tvPhone.text =
                            AppUtils.formatPhoneNumberAccordingToUSFormat(response.data.result.phoneNumber)
                    }
                    binding.tvUsername.text = response.data.result.userName
                    if (!response.data.result.birthDate.isNullOrEmpty()) {
                        // Reformats the stored date for display, for example "1990-04-05" in
                        // yyyy-MM-dd becomes "05 Apr 1990" in dd MMM yyyy, with the month name
                        // depending on the locale.
                        binding.tvBirthday.text =
                            AppUtils.getDateFromStringOfGivenFormate(
                                response.data.result.birthDate,
                                "yyyy-MM-dd",
                                "dd MMM yyyy"
                            )
                    }
                    if (!response.data.result.gender.isNullOrEmpty()) {
                        binding.tvGender.text = response.data.result.gender
                    }
                    // Set even when religion is null or empty; the religion views are then hidden
                    // further down.
                    binding.tvReligion.text = response.data.result.religion
                    if (response.data.result.birthDate.isNullOrEmpty()) {
                        binding.tvBirthday.visibility = View.GONE
                        binding.imgBirthday.visibility = View.GONE
                        binding.lockedView.visibility = View.GONE

                        binding.imgLockedDob.visibility = View.GONE

                        binding.v2.visibility = View.GONE
                    } else {
                        binding.tvBirthday.visibility = View.VISIBLE
                        binding.imgBirthday.visibility = View.VISIBLE
                        binding.v2.visibility = View.VISIBLE

                        // Only the exact string "1" means private; "0", null or any other value
                        // leaves the lock hidden.
                        if (response.data.result.isBirthDatePrivate == "1") {
                            binding.imgLockedDob.visibility = View.VISIBLE
                        } else {
                            binding.imgLockedDob.visibility = View.GONE

                        }
                    }
                    if (response.data.result.phoneNumber.isNullOrEmpty()) {
                        binding.tvPhone.visibility = View.GONE
                        binding.imgPhone.visibility = View.GONE
                        binding.lockedView.visibility = View.GONE
                        binding.imgLockedPhone.visibility = View.GONE

                        binding.v1.visibility = View.GONE
                    } else {
                        binding.tvPhone.visibility = View.VISIBLE
                        binding.imgPhone.visibility = View.VISIBLE
                        binding.v1.visibility = View.VISIBLE
                        if (response.data.result.isPhoneNumberPrivate == "1") {
                            binding.imgLockedPhone.visibility = View.VISIBLE
                        } else {
                            binding.imgLockedPhone.visibility = View.GONE
                        }
                    }
                    if (response.data.result.gender.isNullOrEmpty()) {
                        binding.tvGender.visibility = View.GONE
                        binding.imgGender.visibility = View.GONE
                        binding.lockedView.visibility = View.GONE
                        binding.imgLockedGender.visibility = View.GONE


                        binding.v3.visibility = View.GONE
                    } else {
                        binding.tvGender.visibility = View.VISIBLE
                        binding.imgGender.visibility = View.VISIBLE
                        binding.v3.visibility = View.VISIBLE
                        if (response.data.result.isGenderPrivate == "1") {
                            binding.imgLockedGender.visibility = View.VISIBLE
                        } else {
                            binding.imgLockedGender.visibility = View.GONE
                        }
                    }
                    // lockedView is set to GONE in several branches above and again here, so its
                    // final visibility is decided only by the religion branch that follows.
                    binding.lockedView.visibility = View.GONE

                    if (response.data.result.religion.isNullOrEmpty()) {
                        binding.tvReligion.visibility = View.GONE
                        binding.imgReligion.visibility = View.GONE
                        binding.lockedView.visibility = View.GONE
                        binding.imgLockedReligion.visibility = View.GONE


                    } else {
                        binding.tvReligion.visibility = View.VISIBLE
                        binding.imgReligion.visibility = View.VISIBLE
                        // Shown only when religion is present, so the shared locked view appears
                        // only together with the religion row.
                        binding.lockedView.visibility = View.VISIBLE

                        if (response.data.result.isReligionPrivate == "1") {
                            binding.imgLockedReligion.visibility = View.VISIBLE
                        } else {
                            binding.imgLockedReligion.visibility = View.GONE

                        }
                    }

                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                when (response.error?.code) {

                    400, 401, 500 -> {
                        val error = response.error?.message
                        AppUtils.toastError(requireActivity(), error ?: getString(R.string.internal_server_error))
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                    }

                }
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))

            }
        }
    }


    /**
     * Only hides progress on success and does not update the list; the experience list on screen
     * is filled from the profile response instead. Errors are handled the same way as in the other
     * handlers.
     */
    private fun handleGetExperienceResponse(response: ApiResponse<GetProfileExperienceResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                when (response.error?.code) {

                    400, 401, 500 -> {
                        val error = response.error?.message
                        AppUtils.toastError(requireActivity(), error ?: getString(R.string.internal_server_error))
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                    }

                }
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))

            }
        }
    }

    /**
     * On a non-empty result, it keeps the raw list in locations, shows the list sorted by its
     * location field and clears the pending marker. On a null or empty result, it hides the edit
     * control and draws the pending icon, but the adapter is not reset here.
     */
    private fun handleGetLocationResponse(response: ApiResponse<GetLocationResponse>) {
        when (response.status) {
            ApiResponse.Status.LOADING -> (activity as FragmentActivity).showProgress()
            ApiResponse.Status.SUCCESS -> {
                (activity as FragmentActivity).hideProgress()
                if (response.data?.result?.data.orEmpty().isNotEmpty()) {
                    binding.editLocation.visibility = View.VISIBLE
                    locations = response.data?.result?.data!!
                    locationAdapter.setData(
                        response.data?.result?.data.orEmpty().sortedBy { it.location }
                    )
                    binding.tvLocations.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    binding.editLocation.visibility = View.GONE
                    binding.tvLocations.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_pending,
                        0
                    )
                }
            }

            ApiResponse.Status.ERROR -> {
                (activity as FragmentActivity).hideProgress()
                when (response.error?.code) {

                    400, 401, 500 -> {
                        val error = response.error?.message
                        AppUtils.toastError(requireActivity(), error ?: getString(R.string.internal_server_error))
                    }

                    else -> {
                        AppUtils.toastError(requireActivity(), getString(R.string.internal_server_error))
                    }

                }
            }
            else -> {
                AppUtils.toastError(requireActivity(), getString(R.string.something_went_wrong))

            }
        }
    }

    /**
     * Called by the location adapter with the row position and area name. The area is put into the
     * confirmation message, and only the Yes action sends the request; Cancel changes nothing. The
     * flag is raised before the call so that the next success shows its toast.
     */
    override fun onLocationClick(pos: Int?, area: String?) {
        DialogUtils.showDialog(
            requireActivity(),
            title = getString(R.string.change_primary_address),
            message = getString(R.string.are_you_sure_change_primary, area),
            positiveBtnText = getString(R.string.yes),
            negativeBtnText = getString(R.string.cancel),
            actionDone = {
                primaryUpdatePending = true
                profileViewModel.setPrimaryLocation(profileParams, pos)
            },
        )
    }
}
