/*
 * Routes taps on the profile "about" edit screen to one action, chosen by the index given at
 * construction, so a single class can serve many views. Each branch works through the fragment's
 * public members: its binding for the current field text, startActivityLauncher to open an editor
 * activity, childFragmentManager to show a bottom sheet, and profileViewModel to submit changes.
 * Indexes 1, 9, 10 and any unlisted value all open the phone editor with the same extra. A click
 * must arrive while the fragment is attached, because requireContext and requireActivity throw
 * otherwise.
 */
package app.profile.listeners

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.UpdateProfileRequestDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.EditEmailActivity
import com.app.tripple.view.activities.EditPhoneNumberActivity
import com.app.tripple.view.activities.EditUsernameActivity
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileEditAboutFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileReligionBottomSheet
import java.util.Calendar

/**
 * index is fixed for the listener's lifetime and alone decides which branch a click takes; the
 * clicked view is ignored.
 */
class ProfileAboutClickListener(
	val fragment: ProfileEditAboutFragment,
	val index: Int,
) : View.OnClickListener {
	override fun onClick(view: View?) {
		when(index) {
			0 -> {
				// If the fragment is detached, activity is null and the safe call makes the tap do
				// nothing.
				fragment.activity?.onBackPressed()
			}
			1 -> {
				// Country code and number travel as one comma-joined extra, so code 91 with number
				// 9876543210 is sent as "91,9876543210".
				fragment.startActivityLauncher.launch(
					Intent(fragment.requireContext(), EditPhoneNumberActivity::class.java)
						.putExtra(
							"PHONE_NUM_WITH_ISD",
						"${fragment.binding.ccpStdCode.selectedCountryCodeAsInt},${fragment.binding.phoneNo.text}")

				)
			}
			2 -> {
				fragment.startActivityLauncher.launch(
					Intent(fragment.requireContext(), EditUsernameActivity::class.java)
						.putExtra("EMAIL", fragment.binding.tvEmail.text.toString())
						.putExtra("userName", fragment.binding.tvUserName.text.toString())

				)
			}
			3 -> {
				// getInstance may return null, and the safe call then shows nothing; the sheet
				// receives both the fragment's requestParams and the fragment itself.
				ProfileReligionBottomSheet.getInstance(fragment.requestParams, fragment)?.show(fragment.childFragmentManager, "TAG")
			}
			4 -> {
				val selectCategorySheet = ProfileGenderBottomSheet.getInstance()
				// The fragment becomes the sheet's click listener before show is called.
				selectCategorySheet.setOnClickListener(fragment)
				selectCategorySheet.show(fragment.childFragmentManager, null)

			}
			5 -> {
				AppUtils.setDateListener(
					fragment.requireActivity(),
					Calendar.getInstance(),
					fragment.binding.etDob,
					"yyyy-MM-dd",
					false,
					null,
					null
				)
				// This re-checks the form as the picker opens; the picked date re-checks it through
				// the fragment's watcher on etDob.
				fragment.updateSubmitStyle(fragment.isFormValid())
			}
			6 -> {
				// genderPrivate must be non-null here, or the forced unwrap throws; the lock icon
				// is then set to match the new value.
				fragment.genderPrivate = !fragment.genderPrivate!!
				if (fragment.genderPrivate!!) {
					fragment.binding.genderPrivacy.setImageResource(R.drawable.ic_locked)
				} else {
					fragment.binding.genderPrivacy.setImageResource(R.drawable.ic_unlocked)
				}
				// After each toggle, the submit button's style is recomputed from isFormValid.
				fragment.updateSubmitStyle(fragment.isFormValid())
			}
			7 -> {
				// Each privacy flag becomes "1" when true and "0" otherwise, so birthDatePrivate =
				// true sends "1". All four flags must be non-null, or this throws. The date is the
				// trimmed text of etDob, which the picker in index 5 fills in yyyy-MM-dd form.
				fragment.profileViewModel.getUpdateProfileDetails(fragment.requestParams,
					UpdateProfileRequestDetails(
						fragment.selectedGender,
						if (fragment.birthDatePrivate!!) "1" else "0",
						if (fragment.phoneNumberPrivate!!) "1" else "0",
						if (fragment.genderPrivate!!) "1" else "0",
						if (fragment.religionPrivate!!) "1" else "0",
						fragment.religionId,
						fragment.binding.etDob.text.toString().trim()
					)
				)
			}
			8 -> {
				// Only the current email is passed to the email editor.
				fragment.startActivityLauncher.launch(
					Intent(fragment.requireContext(), EditEmailActivity::class.java)
						.putExtra("EMAIL", fragment.binding.tvEmail.text.toString())
				)
			}
			9 -> {
				fragment.startActivityLauncher.launch(
					Intent(fragment.requireContext(), EditPhoneNumberActivity::class.java)
						.putExtra(
							"PHONE_NUM_WITH_ISD",
							"${fragment.binding.ccpStdCode.selectedCountryCodeAsInt},${fragment.binding.phoneNo.text}")
				)
			}

			10 -> {
				fragment.startActivityLauncher.launch(
					Intent(fragment.requireContext(), EditPhoneNumberActivity::class.java)
						.putExtra(
							"PHONE_NUM_WITH_ISD",
							"${fragment.binding.ccpStdCode.selectedCountryCodeAsInt},${fragment.binding.phoneNo.text}")
				)
			}



			else -> {
				// Any index without its own branch falls through to the phone editor.
				fragment.startActivityLauncher.launch(
					Intent(fragment.requireContext(), EditPhoneNumberActivity::class.java)
						.putExtra(
							"PHONE_NUM_WITH_ISD",
							"${fragment.binding.ccpStdCode.selectedCountryCodeAsInt},${fragment.binding.phoneNo.text}")

				)
			}
		}
	}
}
