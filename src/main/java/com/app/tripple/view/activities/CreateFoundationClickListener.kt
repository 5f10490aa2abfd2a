/*
 * Handles every click on the foundation create/edit screen, and the action number fixed at
 * construction chooses what one listener instance does. Each branch reads and writes state held on
 * CreateFoundationActivity, such as selectedUri, selectedCategoryId, the place fields and the view
 * binding, so the activity remains the owner of the form. Submitting either calls the view model
 * directly or first hands a local image to FileUploadUtility, and fromClass chooses update over
 * create.
 */
package com.app.tripple.view.activities

import com.app.tripple.view.fragment.charitymodule.communities.CategoryBottomSheetCallback
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The action value picks the branch: 0 goes back, 1 opens the category sheet, 2 opens the image
 * picker, 3 clears the image, 4 submits, 5 runs a delayed action, and any other value opens place
 * autocomplete.
 */
class CreateFoundationClickListener(private val activity: CreateFoundationActivity, private val action: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				activity.onBackPressed()
			}

			1 -> { // category picker
				// With no categories loaded the tap does nothing, which also keeps the later
				// categories!! from failing.
				if (activity.categories != null) {
					val bottomSheetDialog = BottomSheetDialog(
						activity, R.style.BottomSheetDialog
					)
					bottomSheetDialog.setContentView(R.layout.bottomsheet_category_foundation)
					bottomSheetDialog.dismissWithAnimation = true
					bottomSheetDialog.behavior.isFitToContents = true
					bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
					bottomSheetDialog.setCanceledOnTouchOutside(true)
					// The list is stored on the activity, not in a local, so other code there can
					// reach the sheet's RecyclerView.
					activity.recyclerView = bottomSheetDialog.findViewById(R.id.rv_category)
					val horizontalLayoutManager = LinearLayoutManager(
						activity, RecyclerView.VERTICAL, false
					)
					activity.recyclerView?.layoutManager = horizontalLayoutManager
					// The adapter is given the current selectedCategoryId, and the callback gets
					// both the activity and this dialog.
					activity.recyclerView?.adapter = FoundationCategoryAdapter(activity.categories!!, activity.selectedCategoryId, CategoryBottomSheetCallback(
						activity, bottomSheetDialog
					))
					bottomSheetDialog.show()
				}
			}

			2 -> { // image picker
				// showNow throws if the fragment is already added, so a second tap while the sheet
				// is showing is ignored.
				if (!activity.imagePickerSheet!!.isAdded) {
					activity.imagePickerSheet!!.showNow(activity.supportFragmentManager, ImagePickerBottomSheet.TAG)
				}
			}

			3 -> { // remove the selected image
				activity.binding.cardViewImage.visibility = View.GONE
				activity.binding.ivCrossIcon.visibility = View.GONE
				activity.binding.llAddMedia.visibility = View.VISIBLE
				// An empty selectedUri counts as no image, and the post button is then enabled or
				// disabled from the form's validity.
				activity.selectedUri = ""
				activity.updatePostButton(activity.isFormValid())
			}

			4 -> { // submit; a local image is uploaded first, a remote one is sent as is
				// A URI beginning with "http" is treated as already hosted and passed straight to
				// the view model; anything else, including null or empty, goes to the else branch.
				if (!activity.selectedUri.isNullOrEmpty() && activity.selectedUri!!.startsWith("http")) {
					// fromClass true means editing: each blank text field falls back to the stored
					// foundation value, so an emptied title keeps the old name.
					if (activity.fromClass!!) {
						activity.viewModel.updateFoundation(
							activity.accessParams, activity.binding.etTitle.text.toString().ifEmpty { activity.foundationData?.name!! }, activity.binding.etDescription.text.toString().ifEmpty { activity.foundationData?.description!! }, activity.binding.etUrl.text.toString().ifEmpty { activity.foundationData?.url!! }, activity.selectedCategoryId, activity.selectedUri, activity.foundationData?.id!!, activity.placeId, activity.formattedAddress, activity.latitude, activity.longitude, activity.zipCode, activity.location
						)
					} else {
						activity.viewModel.createFoundation(
							activity.accessParams, activity.binding.etTitle.text.toString(), activity.binding.etDescription.text.toString(), activity.binding.etUrl.text.toString(), activity.selectedCategoryId, activity.selectedUri ?: "", activity.placeId, activity.formattedAddress, activity.latitude, activity.longitude, activity.zipCode, activity.location
						)
					}
				} else {
					if (activity.fromClass!!) {
						// An unchanged image skips the upload and updates with the existing value,
						// while a changed one is uploaded first.
						if (activity.selectedUri != activity.foundationData?.image) {
							val fileList = arrayListOf(activity.selectedUri!!)
							FileUploadUtility.uploadingImages(activity, fileList, activity, 1)
							FileUploadUtility.clearS3Flags()
						} else {
							activity.viewModel.updateFoundation(
								activity.accessParams, activity.binding.etTitle.text.toString().ifEmpty { activity.foundationData?.name!! }, activity.binding.etDescription.text.toString().ifEmpty { activity.foundationData?.description!! }, activity.binding.etUrl.text.toString().ifEmpty { activity.foundationData?.url!! }, activity.selectedCategoryId, activity.selectedUri, activity.foundationData?.id!!, activity.placeId, activity.formattedAddress, activity.latitude, activity.longitude, activity.zipCode, activity.location
							)
						}
					} else {
						val fileList = arrayListOf(activity.selectedUri!!)
						FileUploadUtility.uploadingImages(activity, fileList, activity, 1)
						FileUploadUtility.clearS3Flags()
					}
				}
			}

			5 -> {
				// The runnable runs on the main thread 200 ms after the animation is started.
				activity.startAntiClockAnimation(activity.binding.ibCreatePost)
				val handler = Handler(Looper.getMainLooper())
				handler.postDelayed(ActivityActionRunnable(activity, 2), 200L)
			}

			else -> { // place autocomplete
				// These fields set what the autocomplete returns, and the result arrives through
				// the callback that activityLauncher was registered with.
				val fields = listOf(
					Place.Field.LAT_LNG,
					Place.Field.ADDRESS,
					Place.Field.ID,
					Place.Field.NAME,
					Place.Field.PLUS_CODE
				)

				val activityMode = AutocompleteActivityMode.FULLSCREEN
				val intent = Autocomplete.IntentBuilder(activityMode, fields).build(activity)
				activity.activityLauncher.launch(intent)
			}
		}
	}
}
