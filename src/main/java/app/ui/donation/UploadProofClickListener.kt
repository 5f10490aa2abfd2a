/*
 * Handles the clicks on the upload-proof screen, chosen by action: 0 and 1 show the image picker
 * sheet, 2 clears the chosen image, 3 goes back, and any other value uploads. The chosen path
 * lives in fragment.selectedFilePath, which the picker result fills and the upload step reads. The
 * fragment is handed as the callback to both the picker sheet and FileUploadUtility.
 */
package app.ui.donation

import android.view.View
import android.widget.Toast
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.donationmodule.UploadProofFragment
import com.bumptech.glide.Glide

class UploadProofClickListener(val fragment: UploadProofFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The isAdded check keeps the sheet from being shown twice. The callback is set
                // again on each show so the picked image returns to this fragment.
                if (!fragment.bottomSheet.isAdded) {
                    fragment.bottomSheet.setUpCallBackForFragments(fragment)
                    fragment.bottomSheet.showNow(
                        fragment.childFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
                }
            }

            // Does the same as action 0, so two views can open the same sheet.
            1 -> {
                if (!fragment.bottomSheet.isAdded) {
                    fragment.bottomSheet.setUpCallBackForFragments(fragment)
                    fragment.bottomSheet.showNow(fragment.childFragmentManager, ImagePickerBottomSheet.TAG)
                }
            }

            2 -> {
                // Clearing the path makes the upload branch treat the screen as having no image,
                // and the card holding the preview is hidden.
                fragment.selectedFilePath = ""
                Glide.with(fragment.requireActivity())
                    .load(fragment.selectedFilePath)
                    .into(fragment.binding.ivSelectedImage)
                fragment.binding.cvSelectedImage.visibility = View.GONE
            }

            // The cast throws if the fragment is hosted by any activity other than
            // DonationActivity.
            3 -> {
                (fragment.requireActivity() as DonationActivity).onBackPressed()
            }

            else -> {
                // A null or empty path shows a toast and starts no upload.
                if (fragment.selectedFilePath.isNullOrEmpty()) {
                    Toast.makeText(fragment.requireContext(), "No image selected", Toast.LENGTH_SHORT).show()
                } else {
                    (fragment.activity as DonationActivity).showProgress()
                    // The utility takes a list, so the single path is wrapped in a one-element
                    // list.
                    val arrayList = arrayListOf(fragment.selectedFilePath!!)

                    FileUploadUtility.uploadingImages(
                        fragment.requireActivity(),
                        arrayList,
                        fragment
                    )
                }
            }
        }
    }
}
