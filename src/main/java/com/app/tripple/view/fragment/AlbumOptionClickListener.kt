/*
 * Handles a click on one option of an AlbumBottomSheet, picked by the option index given at
 * construction. Options 0 to 2 first check the sheet's permissions, then open the camera, the
 * gallery or a PDF picker, or else ask for the permissions. Any other index goes through Facebook:
 * it shows FacebookImagePicker when the user is logged in with user_photos, and otherwise starts a
 * login that asks for that permission.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.utility.PermissionUtils
import com.facebook.AccessToken
import com.facebook.login.LoginManager

class AlbumOptionClickListener(
    private val sheet: AlbumBottomSheet,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (option) {
            0 -> {
                if (PermissionUtils.isHasPermission(
                        sheet.requireContext(),
                        sheet.permissions
                    )
                ) sheet.openCamera() else sheet.permissionUtils.checkAndRequestPermission()
            }

            1 -> {
                if (PermissionUtils.isHasPermission(
                        sheet.requireContext(),
                        sheet.permissions
                    )
                ) sheet.openGallery() else sheet.permissionUtils.checkAndRequestPermission()
            }

            2 -> {
                if (PermissionUtils.isHasPermission(
                        sheet.requireContext(),
                        sheet.permissions
                    )
                ) {
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    // The PDF pick returns to the sheet tagged with request code 101, so the
                    // sheet's result handling has to match on that same number.
                    sheet.startActivityForResult(intent, 101)
                } else sheet.permissionUtils.checkAndRequestPermission()
            }

            else -> {
                // Both a current token and the user_photos grant are needed. A token without that
                // permission still falls to the login branch below, which requests it.
                val isLoggedIn = AccessToken.getCurrentAccessToken() != null &&
                        AccessToken.getCurrentAccessToken()?.permissions?.contains("user_photos") == true
                if (isLoggedIn) {
                    val photoPicker =
                        FacebookImagePicker.getInstance()
                    // Called before show, so the picker is already wired to this sheet when it
                    // appears.
                    photoPicker.setUpCallBackForFragments(sheet)
                    photoPicker.show(
                        sheet.childFragmentManager,
                        FacebookImagePicker.TAG
                    )
                } else
                    LoginManager.getInstance()
                        .logInWithReadPermissions(
                            sheet,
                            sheet.facebookCallbackManager,
                            listOf("user_photos")
                        )
            }
        }
    }
}
