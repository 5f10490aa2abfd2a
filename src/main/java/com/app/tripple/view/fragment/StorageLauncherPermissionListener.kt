/*
 * Handles the Dexter result of a permission request made for a CreateRipplePostFragment. If any
 * permission is permanently denied, it shows a dialog whose action opens app settings. If all
 * permissions are granted, it runs the media action stored in the fragment's pendingMediaAction,
 * so that field must be set before the request starts. If neither case holds, nothing happens.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.audio.AudioRecordingActivity
import com.weltezo.view.activity.WelteZoLauncher
import com.google.gson.Gson
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class StorageLauncherPermissionListener(
    private val fragment: CreateRipplePostFragment
): MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        Gson().toJson(permissions)
        // Continuing the token lets the system permission prompt go ahead without any rationale
        // screen of its own.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

        // The !! throws if report is null. The permanently denied case is checked first, because
        // the user can then only grant access from settings.
        if (report?.isAnyPermissionPermanentlyDenied!!) {
            DialogUtils.permissionDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.permission_required),
                fragment.getString(R.string.storage_permission_required),
                StorageLauncherOpenSettings
            )
        } else if (report?.areAllPermissionsGranted() == true) {
            // 1: camera, 2: media picker, 3: audio picker, 4: audio recorder
            when (fragment.pendingMediaAction) {
                1 -> {
                    // The camera, audio picker and recorder actions each refuse to start once the
                    // fragment already holds five media items, and show a toast instead.
                    if (fragment.mediaCount == 5) {
                        AppUtils.toastError(
                            fragment.requireActivity(),
                            fragment.getString(R.string.max_allowed_media_five)
                        )
                        return
                    }
                    // Tells the camera screen how many images it may still add, so the total stays
                    // at five: with mediaCount 3, imageCount is 2.
                    val remainingLimit = 5 - fragment.mediaCount
                    val intent = WelteZoLauncher.launchDefaultActivity(
                        context = fragment.requireContext(),
                        imageCount = remainingLimit
                    )
                    fragment.cameraLauncher.launch(intent)
                }
                // The media picker runs here without the five-item check that the other actions
                // make.
                2 -> fragment.openMediaPicker()
                3 -> {
                    if (fragment.mediaCount == 5) {
                        AppUtils.toastError(
                            fragment.requireActivity(),
                            fragment.getString(R.string.max_allowed_media_five)
                        )
                        return
                    }
                    fragment.openAudioPicker()
                }
                4 -> {
                    if (fragment.mediaCount == 5) {
                        AppUtils.toastError(
                            fragment.requireActivity(),
                            fragment.getString(R.string.max_allowed_media_five)
                        )
                        return
                    }
                    // The recorder screen receives the current media count and a target screen,
                    // along with a type of 1.
                    fragment.audioRecordLauncher.launch(
                        Intent(fragment.requireActivity(), AudioRecordingActivity::class.java)
                            .putExtra("TO", TargetScreen.AudioRecorder)
                            .putExtra("MEDIA_COUNT",fragment.mediaCount)
                            .putExtra("type",1)
                    )
                }
            }
        }
    }
}
