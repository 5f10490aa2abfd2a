/*
 * Handles the outcome of the Dexter permission check that SettingsFragment runs before deleting an
 * account. A grant leads to identity verification, and a denial shows an error toast. The
 * callbacks read context and strings from the fragment, so it must still be attached when Dexter
 * reports back.
 */
package com.app.tripple.view.fragment

import android.app.KeyguardManager
import android.content.Context
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class BiometricPermissionListener(private val fragment: SettingsFragment) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        try {
            fragment.authenticateWithBiometric()
        } catch (e: Exception) {
            e.message
            // fall back to the device lock screen when the biometric prompt cannot be shown
            val keyguardManager = fragment.requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                fragment.getString(R.string.verify_your_identity),
                fragment.getString(R.string.use_your_phone_lock_to_verify_your_identity)
            )
            // The result comes back to the fragment's activityLauncher callback, which opens the
            // biometric prompt again on RESULT_OK.
            fragment.activityLauncher.launch(intent)
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.please_provide_biometric_permission))
    }

    /**
     * No rationale is shown, and the request goes straight on to the system dialog.
     */
    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
