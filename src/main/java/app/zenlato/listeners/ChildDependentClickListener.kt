/*
 * Routes clicks on ChildDependentFragment by position: home, back, category sheet, date picker,
 * gender sheet, image picker, and by default submission. On submission it either starts an image
 * upload through FileUploadUtility, with the fragment as the callback, or calls createWillData
 * directly.
 */
package app.zenlato.listeners

import android.view.View
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.inheritance.zenlaTo.ChildDependentFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileGenderBottomSheet
import java.util.Calendar

/**
 * Click listener for ChildDependentFragment.
 */
class ChildDependentClickListener(
    private val fragment: ChildDependentFragment,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (position) {
            0 -> (fragment.activity as BaseActivity<*>).goToHome(fragment.requireContext(), BaseActivity.HomeScreen.Inheritance)
            // Both branches end in onBackPressed on the hosting activity.
            1 -> if (fragment.activity is HomeActivity) {
                (fragment.activity as HomeActivity).onBackPressed()
            } else {
                fragment.requireActivity().onBackPressed()
            }
            2 -> (fragment.requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                fragment,
                fragment.recipients
            )
            // The picked date is written into txtDob in the dd MMM yyyy pattern, with the fragment
            // as the listener.
            3 -> AppUtils.setDateListener(
                fragment.requireActivity(),
                Calendar.getInstance(),
                fragment.binding.txtDob,
                "dd MMM yyyy",
                false,
                fragment,
                null
            )
            4 -> {
                // A new gender sheet is created on each click and stored on the fragment before it
                // is shown with the child manager.
                fragment.profileGenderBottomSheet = ProfileGenderBottomSheet.getInstance(1).also { bottomSheet ->
                    bottomSheet.setOnClickListener(fragment)
                }
                fragment.profileGenderBottomSheet?.show(fragment.childFragmentManager, null)
            }
            // The isAdded check stops a second click from adding the sheet twice. The callback is
            // set after showNow, once the sheet is attached.
            5 -> if (!fragment.bottomSheet.isAdded) {
                fragment.bottomSheet.showNow(fragment.requireActivity().supportFragmentManager, ImagePickerBottomSheet.TAG)
                fragment.bottomSheet.setUpCallBackForFragments(fragment)
            }
            else -> {
                val localImages = fragment.requestData
                // The copy lets entries be removed without changing the fragment's imgFrmFrag.
                val remoteUrls = ArrayList(fragment.imgFrmFrag)

                if (localImages != null) {
                    // The last entry, the grid's add tile, is removed from a copy before filtering,
                    // so the fragment's own list keeps it for the next pick or post.
                    if (remoteUrls.size > 0) remoteUrls.removeAt(remoteUrls.size - 1)

                    val newUrls = ArrayList<String>()
                    // Only entries containing a slash are uploaded. For example, [x/a.jpg, b,
                    // tile] becomes [x/a.jpg, b] and then [x/a.jpg].
                    remoteUrls.filter { it.contains("/") }.forEach { newUrls.add(it) }

                    if (newUrls.isNotEmpty()) {
                        FileUploadUtility.uploadingImages(fragment.requireActivity(), newUrls, fragment)
                        // The S3 flags are cleared right after the upload starts; its result comes
                        // back to the fragment.
                        FileUploadUtility.clearS3Flags()
                    } else {
                        // When no entry contains a slash, the trimmed list goes straight to
                        // createWillData.
                        fragment.createWillData(remoteUrls)
                    }
                } else {
                    // A size above one means there is at least one image besides the trailing
                    // entry. [p, tile] uploads [p] under a progress indicator, while [tile] alone
                    // creates with an empty list.
                    if (remoteUrls.size > 1) {
                        (fragment.requireActivity() as BaseActivity<*>).showProgress()
                        remoteUrls.removeAt(remoteUrls.size - 1)
                        FileUploadUtility.uploadingImages(fragment.requireActivity(), remoteUrls, fragment)
                        FileUploadUtility.clearS3Flags()
                    } else {
                        fragment.createWillData(ArrayList())
                    }
                }
            }
        }
    }
}
