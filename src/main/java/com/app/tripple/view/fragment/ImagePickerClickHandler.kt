/*
 * Handles taps in the image picker bottom sheet; the branch passed to the constructor fixes which
 * of five actions one listener instance performs. Branches 0 to 2 check the sheet's permissions
 * first. If they are granted, the sheet starts a camera screen, opens its gallery, or starts a
 * file picker; if not, the sheet's permissionUtils is asked to request them. Branch 3 depends on a
 * Facebook login, and any other branch calls onAudioClick on the sheet's imageToAct.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.utility.PermissionUtils
import com.weltezo.view.activity.WelteZoLauncher
import com.facebook.AccessToken

class ImagePickerClickHandler(
    private val sheet: ImagePickerBottomSheet,
    private val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                // When permission is missing, this listener launches nothing and only calls
                // checkAndRequestPermission.
                if (PermissionUtils.isHasPermission(sheet.requireContext(), sheet.permissions.value)) {
                    // The launch goes through the sheet with request code 1001, so the framework
                    // delivers the result to that fragment.
                    sheet.startActivityForResult(
                        WelteZoLauncher.launchDefaultActivity(sheet.requireContext(), false),
                        1001
                    )
                } else {
                    sheet.permissionUtils.value.checkAndRequestPermission()
                }
            }
            1 -> {
                if (PermissionUtils.isHasPermission(sheet.requireContext(), sheet.permissions.value)) {
                    sheet.openGallery()
                } else {
                    sheet.permissionUtils.value.checkAndRequestPermission()
                }
            }
            2 -> {
                if (PermissionUtils.isHasPermission(sheet.requireContext(), sheet.permissions.value)) {
                    // The keys of mimeTypeMap become EXTRA_MIME_TYPES, so the picker is limited to
                    // the types listed there.
                    val mimeTypes = sheet.mimeTypeMap.keys.toTypedArray()
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // The wildcard type lets the EXTRA_MIME_TYPES list do the narrowing; the
                    // result comes back to the sheet under request code 101.
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    sheet.startActivityForResult(intent, 101)
                } else {
                    sheet.permissionUtils.value.checkAndRequestPermission()
                }
            }
            3 -> {
                // getCurrentAccessToken returns null when no Facebook user is logged in; then the
                // tap is passed on to fallbackView, and nothing happens if that view is null.
                if (AccessToken.getCurrentAccessToken() != null) {
                    val picker = FacebookImagePicker.getInstance()
                    // The callback is set on the picker before it is shown as a child of the
                    // sheet.
                    picker.setUpCallBackForFragments(sheet)
                    val tag = FacebookImagePicker.TAG
                    picker.show(sheet.childFragmentManager, tag)
                } else {
                    sheet.fallbackView?.performClick()
                }
            }
            else -> {
                sheet.imageToAct?.onAudioClick()
            }
        }
    }
}
