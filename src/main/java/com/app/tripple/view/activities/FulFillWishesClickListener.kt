/*
 * Handles clicks on the wish fulfilment screen: back, attaching a photo, clearing it, and
 * submitting. Submit gathers the entries of selectedPaths that contain "/" and uploads them
 * through FileUploadUtility with the activity as callback. When an update has nothing to upload,
 * it sends the existing mediaList directly, and a new entry with nothing to upload is refused.
 * State lives on FulFillWishesActivity: selectedPaths, mediaList, isUpdate and the progress
 * indicator.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.view.View

import com.app.tripple.R
import com.app.tripple.model.request.MediaRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.ImagePickerBottomSheet

/**
 * Any action code other than BACK, ATTACH and CANCEL runs the submit branch.
 */
class FulFillWishesClickListener(private val activity: FulFillWishesActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            BACK -> {
                // The caller receives RESULT_OK even when nothing was submitted.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            ATTACH -> {
                // The isAdded check keeps the same fragment instance from being shown twice, which
                // would throw in the fragment manager.
                if (!activity.bottomSheet.isAdded) {
                    activity.bottomSheet.setGalleryCount(10)
                    activity.bottomSheet.showNow(activity.supportFragmentManager, ImagePickerBottomSheet.TAG)
                }
            }
            CANCEL -> {
                activity.binding?.ivSelectedImage?.visibility = View.GONE
                activity.binding?.ivCrossIcon?.visibility = View.GONE
                activity.binding?.llAddMedia?.visibility = View.VISIBLE
                // Each slot is set to null rather than removed, so the list keeps its size and
                // positions.
                activity.selectedPaths.indices.forEach { activity.selectedPaths[it] = null }
            }
            else -> {
                // Submit
                val fullFillWished = activity.binding?.etDescription?.text.toString().trim()
                // Progress is shown before the branches, so every early exit must hide it or leave
                // it to the upload or update callback.
                activity.showProgress()
                if (activity.isUpdate) {
                    val uploadList: ArrayList<String> = arrayListOf()
                    if (activity.selectedPaths.isNotEmpty()) {
                        activity.selectedPaths.indices.forEach {
                            if (!activity.selectedPaths[it].isNullOrEmpty()) {
                                // Only non-empty entries containing "/" are uploaded, and entries
                                // without one are skipped.
                                if (activity.selectedPaths[it]!!.contains("/"))
                                    uploadList.add(activity.selectedPaths[it] ?: "")
                            }
                        }
                    }
                    // With nothing new to upload, the update sends the current mediaList, with a
                    // missing type or file sent as an empty string.
                    if (uploadList.isEmpty()) {
                        val params = ArrayList<MediaRequest>()
                        activity.mediaList.forEach {
                            params.add(
                                MediaRequest(
                                    it.type ?: "",
                                    it.file
                                        ?: "", it.thumbnail
                                )
                            )
                        }
                        activity.viewModel.value.updateFulfillWish(
                            activity.requestParams,
                            activity.donationData.id, activity.intent.getIntExtra("wish_id", 0), activity.binding?.etDescription!!.text.toString(), params
                        )
                        // This return skips clearS3Flags below.
                        return
                    } else
                        FileUploadUtility.uploadingImages(activity, uploadList, activity)
                } else {
                    val uploadList: ArrayList<String> = arrayListOf()
                    if (activity.selectedPaths.isNotEmpty()) {
                        activity.selectedPaths.indices.forEach {
                            if (!activity.selectedPaths[it].isNullOrEmpty()) {
                                if (activity.selectedPaths[it]!!.contains("/"))
                                    uploadList.add(activity.selectedPaths[it] ?: "")
                            }
                        }
                    }
                    if (uploadList.isNotEmpty()) {
                        // The activity serves as both context and upload callback, so the request
                        // continues in the activity once the upload finishes.
                        FileUploadUtility.uploadingImages(activity, uploadList, activity)
                    } else {
                        // A new contribution carries its photo; without one nothing is sent.
                        activity.hideProgress()
                        AppUtils.toastError(activity, activity.getString(R.string.please_upload_image_file))
                        return
                    }
                }
                // This is reached only after an upload has started in either branch.
                FileUploadUtility.clearS3Flags()
            }
        }
    }
    private companion object {
        /**
         * The submit action has no constant here and is any other value.
         */
        private const val BACK = 0
        private const val ATTACH = 1
        private const val CANCEL = 2
    }
}
