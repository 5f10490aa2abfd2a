/*
 * Handles taps on the options of the digital album picker sheet, and the action number picks the
 * option. The first three actions share a gate: when the sheet's permissions are granted they
 * launch a media screen, the media picker or a PDF chooser; otherwise they ask permissionUtils to
 * request the permissions instead. lastAction is set before the gate, to 0 for those actions and
 * to 1 for the audio option.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import com.app.tripple.utility.PermissionUtils
import com.weltezo.view.activity.WelteZoLauncher

class DigitalAlbumPickerClickListener(
    private val sheet: DigitalAlbumPickerBottomSheet,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {

                sheet.lastAction = 0
                if (PermissionUtils.isHasPermission(
                        sheet.requireContext(),
                        sheet.permissions.value
                    )
                ) {
                    // Uses the fragment's startActivityForResult with a request code, so the
                    // result arrives in the sheet's onActivityResult rather than in an
                    // ActivityResultCallback.
                    sheet.startActivityForResult(
                        WelteZoLauncher.launchDefaultActivity(
                            sheet.requireContext(),
                            false
                        ), 1001
                    )
                } else {
                    sheet.permissionUtils.value.checkAndRequestPermission()
                }
            }

            1 -> {
                sheet.lastAction = 0
                if (PermissionUtils.isHasPermission(
                        sheet.requireContext(),
                        sheet.permissions.value
                    )
                ) {
                    sheet.openMediaPicker()
                } else {
                    sheet.permissionUtils.value.checkAndRequestPermission()
                }
            }

            2 -> {
                sheet.lastAction = 0
                if (PermissionUtils.isHasPermission(
                        sheet.requireContext(),
                        sheet.permissions.value
                    )
                ) {
                    val fileKeys = sheet.pdfFiles.keys.toTypedArray()
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // The MIME type limits the system chooser to PDF documents.
                    intent.type = "application/pdf"
                    sheet.startActivityForResult(intent, 101)
                } else {
                    sheet.permissionUtils.value.checkAndRequestPermission()
                }
            }

            else -> {

                // If imageToAct is null, the tap only closes the sheet.
                sheet.lastAction = 1
                sheet.imageToAct?.onAudioClick()
                sheet.dismiss()
            }
        }
    }
}
