/*
 * One click listener serves several buttons of a PetFragment, and its type picks the action: 0
 * goes home, 1 goes back, 2 opens the category sheet, 3 shows the image picker, and any other
 * value submits. Each branch runs inside with(obj), so unqualified names such as mediaPaths,
 * editData, imagePickerSheet and submitWill resolve against the fragment, whose state the branches
 * read and change.
 */
package app.zenlato.listeners

import android.view.View
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.inheritance.zenlaTo.PetFragment

class PetFragmentClickListener(val obj: PetFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                with(obj) {
                    (activity as BaseActivity<*>).goToHome(
                        requireContext(),
                        BaseActivity.HomeScreen.Inheritance
                    )
                }
            }
            1 -> {
                with(obj) {
                    if (activity is HomeActivity) {
                        (activity as HomeActivity).onBackPressed()
                    } else {
                        // A HomeActivity gets its own back handling; elsewhere, with exactly one
                        // fragment in the manager the activity's back handling runs, and with more
                        // only the top back stack entry is popped.
                        if (requireActivity().supportFragmentManager.fragments.size == 1) {
                            requireActivity().onBackPressed()
                        } else {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }
                }
            }
            2 -> {
                with(obj) {
                    (requireActivity() as CreateZenlaToActivity).categoryBottomSheetDialog(
                        this,
                        selectedConnections
                    )
                }
            }
            3 -> {
                with(obj) {
                    // isAdded keeps repeated taps from showing the same sheet instance twice;
                    // showNow commits at once, so the sheet is attached before the callback to
                    // this fragment is set.
                    if (!imagePickerSheet.isAdded) {
                        imagePickerSheet.showNow(
                            requireActivity().supportFragmentManager,
                            ImagePickerBottomSheet.TAG
                        )
                        imagePickerSheet.setUpCallBackForFragments(this)
                    }
                }

            }
            else -> {
                with(obj) {
                    // A non-null editData selects the edit path; both paths drop the last
                    // mediaPaths entry before using the rest.
                    if (editData != null) {
                        if (mediaPaths.size > 0) {
                            mediaPaths.removeAt(mediaPaths.size - 1)
                        }
                        // Only entries containing a slash are handed to uploadingImages; if none
                        // remain, the trimmed mediaPaths goes straight to submitWill. For example
                        // ["/p/1.jpg", "k2", "z"] loses "z" and uploads just "/p/1.jpg", while
                        // ["k2", "z"] submits ["k2"].
                        val listOfFiles: ArrayList<String> =
                            mediaPaths.filter { it!!.contains("/") } as ArrayList<String>
                        if (listOfFiles.isNotEmpty()) {
                            FileUploadUtility.uploadingImages(
                                requireActivity(),
                                listOfFiles,
                                this
                            )
                            FileUploadUtility.clearS3Flags()
                        } else {
                            submitWill(mediaPaths as MutableList<String>)
                        }
                    } else {
                        // Outside edit mode more than one entry is needed for anything to be left
                        // after dropping the last one: size 3 uploads 2 paths, while size 1 or 0
                        // submits an empty list and leaves mediaPaths untouched.
                        if (mediaPaths.size > 1) {
                            (requireActivity() as BaseActivity<*>).showProgress()
                            mediaPaths.removeAt(mediaPaths.size - 1)

                            FileUploadUtility.uploadingImages(
                                requireActivity(),
                                mediaPaths,
                                this
                            )
                            FileUploadUtility.clearS3Flags()
                        } else {
                            submitWill(arrayListOf())
                        }
                    }
                }
            }
        }
    }

}
