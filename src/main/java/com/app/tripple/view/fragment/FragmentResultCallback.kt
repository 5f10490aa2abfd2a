/*
 * Casts the held fragment to the type each kind implies, so a kind paired with the wrong fragment
 * throws ClassCastException. Every branch also casts the result to ActivityResult. Only kind 0
 * ignores the result code; the others act just on RESULT_OK. The effects are a Dexter permission
 * check, filling a place search, updating a comment count, removing a notification, adding
 * recipients to a shared selected list, and sending a delete-user request.
 */
package com.app.tripple.view.fragment

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.app.tripple.R
import com.app.tripple.model.request.user.DeleteUserRequest
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.User
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.karumi.dexter.Dexter

// Shared activity result callback; kind selects the fragment the result belongs to.
class FragmentResultCallback(private val kind: Int, private val fragment: Fragment) :
    ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                (fragment as AudioRecordingFragment).run {
                    // This bare cast throws for anything that is not an ActivityResult. Kind 0
                    // never reads the result code, only the storage-manager state.
                    result as ActivityResult
                    // Build.VERSION_CODES.R is API 30, so on older devices this branch does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Success is judged by asking the system whether all-files access is now
                        // granted. If it is, audio and camera permissions are checked next, and
                        // StorageActivityResultListener handles that outcome.
                        if (Environment.isExternalStorageManager()) {
                            Dexter.withContext(requireActivity())
                                .withPermissions(
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA
                                ).withListener(StorageActivityResultListener(this))
                                .withErrorListener { }.check()
                        } else
                            AppUtils.toastError(
                                requireActivity(),
                                "Manage External Storage Permission is denied...."
                            )
                    }
                }
            }

            1 -> {
                (fragment as FilterBottomFragment).run {
                    result as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data!!
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // A place without coordinates is ignored, leaving both the search text and
                        // the stored fields unchanged.
                        if (place?.latLng != null) {
                            // Shows the address, or the name when the place has no address.
                            binding.editTextSearch.setText(
                                place.address ?: place.name
                            )
                            // Moves the cursor to the end of the new text, or to 0 if the text is
                            // null.
                            binding.editTextSearch.setSelection(
                                binding.editTextSearch.text?.length ?: 0
                            )
                            // These are set through the class name, so the chosen place is shared
                            // by every FilterBottomFragment instance. A missing name, address or
                            // id becomes an empty string.
                            FilterBottomFragment.location = place.name ?: ""
                            FilterBottomFragment.address = place.address ?: ""
                            // The non-null assertions hold because latLng was checked just above.
                            FilterBottomFragment.latitude = place.latLng!!.latitude
                            FilterBottomFragment.longitude = place.latLng!!.longitude
                            FilterBottomFragment.placeId = place.id ?: ""
                            // Called only after all the place fields are stored, so it sees the
                            // new selection.
                            updateSubmitButton()
                        }
                    }
                }
            }

            2 -> {
                (fragment as MediaPostDetailFragment).run {
                    result as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        // -1 stands for a missing COUNT extra or a null intent, and in that case
                        // the shown count is left alone. For example, COUNT=5 shows "5".
                        val updatedCommentCount = data?.getIntExtra("COUNT", -1) ?: -1
                        if (updatedCommentCount != -1) {
                            viewBinding.tvCommentCount.text = updatedCommentCount?.toString()
                        }
                    }
                }
            }

            3 -> {
                (fragment as MyFamilySearchFragment).run {
                    result as ActivityResult
                    // Only an OK result tells the adapter about the row at requestPosition.
                    if (result.resultCode == Activity.RESULT_OK) userAdapter?.notifyItemRequested(
                        requestPosition
                    )
                }
            }

            4 -> {
                (fragment as NotificationFragment).run {
                    result as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        // A missing data_id becomes 0, which then matches any notification whose
                        // data_id is 0.
                        val dataId: Int = data?.getIntExtra("data_id", 0) ?: 0
                        val baseActivity = activity as BaseActivity<*>
                        // Progress stays visible through the 500 ms delay before the list changes,
                        // and is hidden again inside the delayed block.
                        baseActivity.showProgress()

                        Handler(Looper.getMainLooper()).postDelayed({
                            notificationList?.let { notificationList ->
                                for (notification in notificationList) {
                                    if (notification.data_id == dataId) {
                                        // Breaking right after remove keeps the loop from
                                        // advancing its iterator over the changed list, so only
                                        // the first match is removed.
                                        notificationList.remove(notification)
                                        break
                                    }
                                }

                            }
                            // Runs even when notificationList is null, so the progress indicator
                            // is always hidden.
                            baseActivity.hideProgress()
                        }, 500)

                    }
                }
            }

            5 -> {
                (fragment as RecipientBottomFragment).run {
                    result as ActivityResult
                    // Needs both OK and a non-null intent; otherwise the sheet stays open.
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        // fromType 1 marks an existing user. Any other value, including a missing
                        // extra, takes the custom-contact path.
                        if (result.data?.getIntExtra("fromType", 0) == 1) {
                            val user = result.data?.getParcelableExtra<User>("userData")
                            user?.let {
                                // Copies the parcelled User into a FriendsResult, turning a null
                                // isFamily into 0.
                                val newData = FriendsResult(
                                    id = it.userId,
                                    email = it.email,
                                    profilePic = it.profilePic,
                                    fName = it.firstName,
                                    lastName = it.lastName,
                                    isDeceased = it.isDeceased,
                                    isFamily = it.isFamily ?: 0
                                )
                                // contains uses FriendsResult's equals to decide whether this user
                                // is already in the shared list.
                                if (!RecipientBottomFragment.selectedList.contains(newData))
                                    RecipientBottomFragment.selectedList.add(
                                        newData
                                    )

                                // sourceType is 1 for an existing user and 2 for a custom
                                // contact.
                                sourceType = 1
                                // A null user skips both the add and this call, but the dismiss at
                                // the end of the branch still runs.
                                dismiss()
                            }
                        } else {
                            // A custom recipient has id 0 and isNonMember true, and is added
                            // without a duplicate check.
                            val newData = FriendsResult(
                                id = 0,
                                email = result.data?.getStringExtra("EMAIL") ?: "",
                                profilePic = "",
                                fName = result.data?.getStringExtra("firstName") ?: "",
                                lastName = result.data?.getStringExtra("lastName") ?: "",
                                isDeceased = "0",
                                isFamily = 0,
                                isNonMember = true
                            )
                            RecipientBottomFragment.selectedList.add(newData)

                            selectedOption = "custom"
                            sourceType = 2

                            Gson().toJson(RecipientBottomFragment.selectedList)
                        }
                        // Reached for both recipient kinds once a valid result has arrived.
                        dismiss()
                    }
                }
            }

            else -> {
                (fragment as SettingsFragment).run {
                    result as ActivityResult
                    // OK is taken as passed authentication. The delete request is sent only when
                    // deactivateReason is set, with "1" as the first DeleteUserRequest argument.
                    // Any other result code shows the authentication_failed toast.
                    if (result.resultCode == Activity.RESULT_OK) {
                        deactivateReason?.let {
                            profileViewModel.sendDeleteUserRequest(
                                requestParams,
                                DeleteUserRequest("1", it)
                            )
                        }
                    } else
                        AppUtils.toastError(
                            requireContext(),
                            getString(R.string.authentication_failed)
                        )
                }
            }
        }
    }
}
