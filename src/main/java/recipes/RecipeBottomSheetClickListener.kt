/*
 * Handles the recipe bottom sheet's three pick options: type 0 picks an image, 1 picks a video,
 * and any other type opens a PDF picker. Each first checks the sheet's permission set. When that
 * permission is missing it only requests it, so nothing is picked on that tap.
 */
package recipes

import android.content.Intent
import android.view.View
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.view.recipes.adapter.RecipeBottomSheet

class RecipeBottomSheetClickListener(val bottomSheet : RecipeBottomSheet, val type: Int) :View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (PermissionUtils.isHasPermission(
                        bottomSheet.requireContext(),
                        bottomSheet.permissions.value
                    )
                ) {
                    bottomSheet.pickImage()
                } else {
                    bottomSheet.permissionUtils.value.checkAndRequestPermission()
                }
            }
            1 -> {
                if (PermissionUtils.isHasPermission(
                        bottomSheet.requireContext(),
                        bottomSheet.permissions.value
                    )
                ) {
                    bottomSheet.pickVideo()
                } else {
                    bottomSheet.permissionUtils.value.checkAndRequestPermission()
                }
            }
            else -> {
                if (PermissionUtils.isHasPermission(
                        bottomSheet.requireContext(),
                        bottomSheet.permissions.value
                    )
                ) {
                    // A bare intent with MIME type application/pdf and ACTION_GET_CONTENT lets the
                    // system choose the document source. The result comes back to the sheet under
                    // request code 101.
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    bottomSheet.startActivityForResult(intent, 101)
                } else {
                    bottomSheet.permissionUtils.value.checkAndRequestPermission()
                }
            }
        }
    }
}
