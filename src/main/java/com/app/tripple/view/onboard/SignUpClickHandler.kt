/*
 * Sends a tap to one sign-up step, chosen by the action code given when the handler is built, so
 * one class can serve many views on SignUpActivity. Each branch works through the activity's own
 * members: its binding, sign-in clients, dialog, picker mode and permission helper. The Google and
 * Facebook branches check connectivity first and show a toast error when offline. The image
 * branches set activity.pickerMode before asking for storage permission, with a callback that
 * opens the camera or the gallery.
 */
package com.app.tripple.view.onboard

import android.Manifest
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.FirebaseUtils
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet
import com.karumi.dexter.Dexter

import app.ui.listeners.SignUpPlaceListener

import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * action is fixed for the handler's lifetime and picks the branch in onClick. Codes outside the
 * companion constants fall through to the gallery branch.
 */
class SignUpClickHandler(
    private val activity: SignUpActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            ACTION_DOB -> {
                AppUtils.setDateListener(
                    activity,
                    Calendar.getInstance(),
                    activity.binding.etDob,
                    "dd MMM yyyy",
                    false,
                    null,
                    1
                )
            }

            ACTION_PLACE -> {
                Dexter.withContext(activity).withPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(SignUpActivityPermitPlacePicker(activity)).check()
            }

            ACTION_GOOGLE -> {
                // getToken runs before the connectivity check, so it is called even when the
                // device is offline.
                activity.getToken()
                if (Connectivity.isConnected(activity)) {
                    FirebaseUtils.googleSignIn(activity, activity.mGoogleSignInClient)
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.no_network_msg))
                }
            }

            ACTION_FACEBOOK -> {
                if (Connectivity.isConnected(activity)) {
                    activity.facebookLoginButton?.performClick()
                } else {
                    AppUtils.toastError(activity, activity.getString(R.string.no_network_msg))
                }
            }

            ACTION_APPLE -> {
                // Progress is shown before the provider flow starts. The outcome goes to the
                // success listener, and one SignUpPlaceListener class is attached for both failure
                // and cancel.
                activity.showProgress()
                activity.firebaseAuth.startActivityForSignInWithProvider(
                    activity,
                    activity.appleProvider.build()
                ).addOnSuccessListener(AppleSignInSuccessListener(activity))
                    .addOnFailureListener(SignUpPlaceListener(activity))
                    .addOnCanceledListener(SignUpPlaceListener(activity))
            }

            ACTION_SIGNUP -> {
                // lifecycleScope cancels this coroutine if the activity is destroyed while sign-up
                // is still running.
                activity.lifecycleScope.launch {
                    SignUpActivityExecuteSignupAction(activity)()
                }
            }

            ACTION_GENDER -> {
                val getInstance = ProfileGenderBottomSheet.getInstance()
                getInstance.setOnClickListener(SignUpGenderSelectedListener(activity))
                getInstance.show(activity.supportFragmentManager, null)
            }

            ACTION_PROFILE_IMAGE -> {
                // The isShowing check stops a second tap from calling show on a dialog that is
                // already on screen.
                if (!activity.dialog.isShowing) activity.dialog.show()
            }

            ACTION_CAMERA -> {
                activity.pickerMode = 1
                activity.storagePermission(SignUpActivityOpenCamera(activity))
            }

            else -> {
                // This branch is reached by any action code that is not one of the nine constants,
                // for example 9.
                activity.pickerMode = 1
                activity.storagePermission(SignUpActivityPickFromGallery(activity))
            }
        }
    }

    companion object {
        const val ACTION_DOB = 0
        const val ACTION_PLACE = 1
        const val ACTION_GOOGLE = 2
        const val ACTION_FACEBOOK = 3
        const val ACTION_APPLE = 4
        const val ACTION_SIGNUP = 5
        const val ACTION_GENDER = 6
        const val ACTION_PROFILE_IMAGE = 7
        const val ACTION_CAMERA = 8
    }
}
