/*
 * When index 0 is tapped, asks for the biometric, camera and media permissions the puzzle medical
 * will screen uses; any other index goes back through HomeActivity. Dexter runs the request and
 * passes the outcome to IsBiometricEnable1 or IsBiometricEnable2, chosen by the platform level.
 */
package app.listeners.inheritance

import android.Manifest
import android.os.Build
import android.view.View
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.inheritance.PuzzleMedicalWillFragment.IsBiometricEnable1
import com.app.tripple.view.fragment.inheritance.PuzzleMedicalWillFragment.IsBiometricEnable2
import com.app.tripple.view.fragment.inheritance.PuzzleMedicalWillFragment
import com.karumi.dexter.Dexter

class PuzzleWillClickListener(val fragment: PuzzleMedicalWillFragment, val caseIndex: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                var permission: String? = null
                // USE_BIOMETRIC exists from API 28 (P), so older devices ask for USE_FINGERPRINT
                // instead.
                permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Manifest.permission.USE_BIOMETRIC
                } else {
                    Manifest.permission.USE_FINGERPRINT
                }
                // From API 33, storage access is split into READ_MEDIA_IMAGES, VIDEO and AUDIO, so
                // this set asks for those instead of READ_EXTERNAL_STORAGE, and it includes no
                // RECORD_AUDIO.
                if (Build.VERSION.SDK_INT >= 33) {

                    Dexter.withContext(fragment.requireContext())
                        .withPermissions(
                            permission,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.CAMERA
                        )
                        .withListener(IsBiometricEnable1(fragment)).check()
                } else {

                    // Below API 33 the older storage permission is requested together with camera
                    // and audio recording.
                    Dexter.withContext(fragment.requireContext())
                        .withPermissions(
                            permission,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .withListener(IsBiometricEnable2(fragment)).check()
                }

            }
            else -> (fragment.requireActivity() as HomeActivity).onBackPressed()
        }
    }
}
