/*
 * Handles taps on the options of a BottomSheetPicker, chosen by type: camera (0), gallery (1), PDF
 * file (2), Facebook photos (3), and audio for any other value. The first three options check the
 * picker's permissions first. If those are missing, only a permission request is made and no
 * screen opens. The camera and PDF screens are started for a result, so their outcomes come back
 * to the picker with request codes 1001 and 101.
 */
package app.wish

import android.content.Intent
import android.view.View
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.fragment.FacebookImagePicker
import com.app.tripple.view.wish.BottomSheetPicker
import com.weltezo.view.activity.WelteZoLauncher
import com.facebook.AccessToken

class BottomSheetPickerClickListener : View.OnClickListener{

    private var type =0
    private lateinit var picker:BottomSheetPicker

    constructor(picker:BottomSheetPicker,type:Int){
        this.picker =picker
        this.type = type
    }

    override fun onClick(v: View?) {
        picker.apply {
            when (type) {
                0 -> {
                    // The camera, gallery and PDF options are all gated on the same permission
                    // set, read from the picker.
                    if (PermissionUtils.isHasPermission(
                                    requireContext(),
                                    permissions.value)
                    ) {
                        // open the camera screen
                        startActivityForResult(
                                WelteZoLauncher.launchDefaultActivity(requireContext(), true),
                                1001)
                    } else permissionUtils.value.checkAndRequestPermission()
                }
                1 -> {
                    if (PermissionUtils.isHasPermission(
                                    requireContext(),
                                    permissions.value)
                    ) {
                        openGallery()
                    } else permissionUtils.value.checkAndRequestPermission()
                }
                2 -> {

                    if (PermissionUtils.isHasPermission(
                                    requireContext(),
                                    permissions.value)
                    ) {
                        // ACTION_GET_CONTENT is limited to the PDF MIME type. Request code 101
                        // tells this result apart from the camera's 1001.
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "application/pdf"
                        startActivityForResult(intent, 101)
                    } else permissionUtils.value.checkAndRequestPermission()
                }
                3 -> {
                    // With a current Facebook access token, the image picker dialog opens on the
                    // child fragment manager with the picker as its callback. Otherwise a click on
                    // the login button starts the login. If that button is null, nothing happens.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        val dialog = FacebookImagePicker.getInstance()
                        dialog.setUpCallBackForFragments(picker)
                        dialog.show(childFragmentManager, FacebookImagePicker.TAG)
                    } else {
                        facebookLoginButton?.performClick()
                    }
                }
                else -> {
                    // Negative types and types above 3 all end here. A null pickerItemListener
                    // makes the tap a no-op.
                    pickerItemListener?.onAudioClick()
                }
            }
        }
    }

}
