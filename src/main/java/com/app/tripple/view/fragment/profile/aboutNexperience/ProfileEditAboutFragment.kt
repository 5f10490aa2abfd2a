/*
 * Fills a profile edit form from the ProfileResult passed in the fragment arguments, lets the user
 * lock or unlock the privacy of phone number, birth date, religion and gender, and reacts to the
 * profile update request made through ProfileViewModel. onViewsInitialized turns the server's "1"
 * flags into Booleans, fills the fields and wires each control to ProfileAboutClickListener with
 * an integer code. Touch listeners on the end icons flip the privacy flags. Every edit, picker
 * callback or toggle ends in updateSubmitStyle(isFormValid()), so the submit button's style always
 * reflects whether all six fields hold text.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.profile.listeners.ProfileAboutClickListener
import app.zenlato.listeners.ActivityResultRouter
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.ProfileEditAboutInfoBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.profile.ProfileResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.profile.setCountryCode
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.viewmodel.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives picker results through PasReligionData (religion name and id) and OnGenderClickListener
 * (gender), and keeps the form state in the properties below.
 */
class ProfileEditAboutFragment : BaseFragment<ProfileEditAboutInfoBinding>(),
    PasReligionData,
    ProfileGenderBottomSheet.OnGenderClickListener {

    companion object {
        private val TAG = ProfileEditAboutFragment::class.java.simpleName
    }

    var profileResult: ProfileResult? = null
    /**
     * Assigned at the start of onViewsInitialized; any method here that touches it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileEditAboutInfoBinding
    override fun getLayoutId(): Int {
        return R.layout.profile_edit_about_info
    }

    internal var religionName: String?= null
    internal var birthDate: String?= null
    /**
     * These flags start null and get a non-null value in onViewsInitialized, which the touch
     * handlers' !! depends on.
     */
    internal var phoneNumberPrivate: Boolean?= null
    internal var birthDatePrivate: Boolean?= null
    internal var religionPrivate: Boolean?= null
    /**
     * Seeded from the profile, then replaced by whatever passReligionId delivers.
     */
    internal var religionId: Int? = null
    internal var genderPrivate: Boolean?= null

    internal val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * Evaluated once, when the fragment object is constructed, so it holds the access token stored
     * at that moment.
     */
    internal val requestParams: Map<String, String> = mapOf(
        "access_token" to preferenceHelper.get("access_token"), "language" to "en"
    )
    /**
     * Stays empty until the profile supplies a gender or the gender bottom sheet reports one.
     */
    internal var selectedGender: String = ""

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {

        this@ProfileEditAboutFragment.binding = binding as ProfileEditAboutInfoBinding
        AppUtils.addNavigateIconForProfile(binding.activeRipple, requireActivity() as BaseActivity<ActivityHomeBinding>)
        // Null when the "OBJECT" argument is missing; every field then stays empty and every flag
        // becomes false.
        profileResult = arguments?.getSerializable("OBJECT") as ProfileResult?
        genderPrivate = profileResult?.isGenderPrivate == "1"
        birthDatePrivate = profileResult?.isBirthDatePrivate == "1"
        phoneNumberPrivate = profileResult?.isPhoneNumberPrivate == "1"
        religionPrivate = profileResult?.isReligionPrivate == "1"
        religionId = profileResult?.religionId

        // The phone number is formatted for the profile's country code before display, while empty
        // values are skipped so the field keeps its empty state.
        binding.ccpStdCode.setCountryCode(profileResult?.countryCode)
        binding.tvEmail.setText(profileResult?.email)
        if (profileResult?.phoneNumber.isNullOrEmpty().not()) {
            binding.phoneNo.setText(AppUtils.formatNumberByCountry(profileResult?.countryCode, profileResult?.phoneNumber, true))
        }
        if (profileResult?.birthDate.isNullOrEmpty().not()) {
            binding.etDob.setText(profileResult?.birthDate)
        }
        binding.tvUserName.setText(profileResult?.userName)
        if (profileResult?.religion.isNullOrEmpty().not()) {
            binding.etReligion.setText(profileResult?.religion)
        }
        // Reuses the bottom sheet callback so prefill and user choice share one path; the blank
        // check keeps the text "null" out of tvGender.
        if(profileResult?.gender.isNullOrBlank().not()){
            onSelectedGender(profileResult?.gender.toString())
        }
        // Only private values get the locked icon here; public ones keep whatever end icon the
        // layout declares.
        if(profileResult?.isBirthDatePrivate == "1"){
            binding.etDob.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0);
        }
        if(profileResult?.isPhoneNumberPrivate == "1"){
            binding.phoneNo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0);
        }

        if(profileResult?.isReligionPrivate == "1"){
            binding.etReligion.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0);
        }

        if (profileResult?.isGenderPrivate == "1"){
            binding.genderPrivacy.setImageResource(R.drawable.ic_locked)
        }

        // Each integer code tells ProfileAboutClickListener which control was clicked; the same
        // codes are used below for the remaining views.
        binding.goBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.etReligion.setOnClickListener(ProfileAboutClickListener(this, 3))
        binding.tvGender.setOnClickListener(ProfileAboutClickListener(this, 4))
        binding.etDob.setOnClickListener(ProfileAboutClickListener(this, 5))
        // Only the birth date has a text watcher; gender and religion refresh the button from
        // their own callbacks.
        binding.etDob.doAfterTextChanged { updateSubmitStyle(isFormValid()) }

        // Returning true on a tap inside the end icon consumes the event, so the click listener
        // with code 1 does not also fire; any other touch returns false and reaches the normal
        // click handling.
        binding.phoneNo.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    // x is measured from the view's left edge, as is getWidth(). A tap counts as
                    // hitting the end drawable when x >= width minus drawable width. For example,
                    // width 1000 and a 48px icon accept x >= 952.
                    val xTouch = event?.x;
                    var drawableLeft = false
                    if (xTouch != null) {
                        drawableLeft = (xTouch
                                >= binding.phoneNo.getWidth() - binding.phoneNo.getCompoundDrawables()
                                .get(2).getBounds().width());
                    }

                    if (drawableLeft) {
                        // The flag flips and the icon is redrawn to match, for example true
                        // becomes false with ic_unlocked.
                        if(phoneNumberPrivate!!){
                            binding.phoneNo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_unlocked, 0);
                            phoneNumberPrivate = false
                        }else{
                            binding.phoneNo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0);
                            phoneNumberPrivate = true
                        }
                        updateSubmitStyle(isFormValid())
                        return true;
                    }

                }
                return false
            }
        })
        // Same icon hit test and toggle as the phone field, applied to birthDatePrivate.
        binding.etDob.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    val xTouch = event?.x;
                    var drawableLeft = false
                    if (xTouch != null) {
                        drawableLeft = (xTouch
                                >= binding.etDob.getWidth() - binding.etDob.getCompoundDrawables()
                            .get(2).getBounds().width());
                    }

                    if (drawableLeft) {
                        if(birthDatePrivate!!){
                            binding.etDob.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_unlocked, 0);
                            birthDatePrivate = false
                        }else{
                            binding.etDob.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0);
                            birthDatePrivate = true
                        }
                        updateSubmitStyle(isFormValid())
                        return true;
                    }

                }
                return false
            }
        })
        binding.etReligion.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    val xTouch = event?.x;
                    var drawableLeft = false
                    if (xTouch != null) {
                        drawableLeft = (xTouch
                                >= binding.etReligion.getWidth() - binding.etReligion.getCompoundDrawables()
                            .get(2).getBounds().width());
                    }

                    if (drawableLeft) {
                        // A religion cannot be locked before one is chosen; the tap is still
                        // consumed, so only the toast appears.
                        if(TextUtils.isEmpty(binding.etReligion.text.toString())){
                            AppUtils.toastError(requireActivity(), "Please selected religion first")
                        }else{
                            if (religionPrivate!!){
                                binding.etReligion.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_unlocked, 0);
                                religionPrivate = false
                            }else{
                                binding.etReligion.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_locked, 0);
                                religionPrivate = true
                            }
                            updateSubmitStyle(isFormValid())
                        }

                        return true;
                    }

                }
                return false
            }
        })

        // Gender privacy uses a plain click on a separate image rather than an icon hit test.
        binding.genderPrivacy.setOnClickListener(ProfileAboutClickListener(this, 6))
        binding.tvUpdateProfile.setOnClickListener(ProfileAboutClickListener(this, 7))
        binding.tvEmail.setOnClickListener(ProfileAboutClickListener(this, 8))
        binding.consPhoneNumber.setOnClickListener(ProfileAboutClickListener(this, 9))
        binding.ccpStdCode.setOnClickListener(ProfileAboutClickListener(this, 10))
        binding.imgCcp.setOnClickListener(ProfileAboutClickListener(this, 11))
        // Code 1 is reached only for phone taps outside the lock icon, because the touch listener
        // above consumes icon taps.
        binding.phoneNo.setOnClickListener(ProfileAboutClickListener(this, 1))
        binding.tvUserName.setOnClickListener(ProfileAboutClickListener(this, 2))

        /*Subscribe ViewModels*/

        profileViewModel.updateProfileInfo.observe(viewLifecycleOwner, Observer { it ->
            when (it.status) {
                // Assumes the host activity is a FragmentActivity; the cast throws otherwise.
                ApiResponse.Status.LOADING -> {
                    (activity as FragmentActivity).showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    (activity as FragmentActivity).hideProgress()
                    // A successful update closes the screen by going back.
                    activity?.onBackPressed()
                }
                // Progress is hidden before any message, so the spinner never stays up after a
                // failure.
                ApiResponse.Status.ERROR -> {
                    (activity as FragmentActivity).hideProgress()

                    // A missing error code counts as 400, so the server message is shown; for
                    // example code 404 falls to the generic internal_server_error text.
                    when (it.error?.code ?: 400) {
                        400, 500 -> {
                            AppUtils.toastError(
                                requireActivity(),
                                it.error?.message ?: getString(R.string.internal_server_error)
                            )
                        }
                        else -> AppUtils.toastError(
                            requireContext(),
                            getString(R.string.internal_server_error)
                        )
                    }
                }
                else -> AppUtils.toastError(
                    requireContext(),
                    getString(R.string.internal_server_error)
                )
            }
        })

        // The button starts inactive, then the next line restyles it from the prefilled values.
        AppUtils.btnTextViewInactiveStyle(requireActivity(), binding.tvUpdateProfile)
        // With all six fields filled from the profile, the button turns active at once.
        updateSubmitStyle(isFormValid())
    }


    /*change style*/
    internal fun updateSubmitStyle(enabled: Boolean) {
        if (enabled) {
            AppUtils.btnTextViewActiveStyle(requireActivity(), binding.tvUpdateProfile)
        } else {
            AppUtils.btnTextViewInactiveStyle(requireActivity(), binding.tvUpdateProfile)
        }
    }

    /**
     * Fields are checked in a fixed order and the first empty one returns false; email is not
     * trimmed, so an email of only spaces passes while the other five fields must hold non-space
     * text.
     */
    internal fun isFormValid(): Boolean {
        if(binding.tvEmail.text.toString().isEmpty()){
            return false
        }else if(binding.phoneNo.text.toString().trim().isEmpty()){
            return false
        }else if(binding.tvUserName.text.toString().trim().isEmpty()){
            return false
        }else if(binding.etDob.text.toString().trim().isEmpty()){
            return false
        }else if(binding.tvGender.text.toString().trim().isEmpty()){
            return false
        }else if(binding.etReligion.text.toString().trim().isEmpty()){
            return false
        }
        return true
    }


    /**
     * Called both by the bottom sheet and by the prefill in onViewsInitialized.
     */
    override fun onSelectedGender(gender: String) {
        this@ProfileEditAboutFragment.selectedGender = gender
        binding.tvGender.setText(selectedGender)
        updateSubmitStyle(isFormValid())
    }

    /**
     * Only the text field changes here; the button reads that text through isFormValid.
     */
    override fun onUpdateReligionName(religionName: String?) {
        binding.etReligion.setText(religionName)
        updateSubmitStyle(isFormValid())
    }

    /**
     * The form is not restyled here because isFormValid never reads religionId.
     */
    override fun passReligionId(religionId: Int?) {
        this@ProfileEditAboutFragment.religionId = religionId;
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; results go to ActivityResultRouter with code 27.
     */
    internal val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultRouter(this, 27)
    )
}
