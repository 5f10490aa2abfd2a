/*
 * Routes each click on the fundraiser form through one listener type, where the action code fixed
 * at construction picks the branch. It keeps no state of its own and reads and writes everything
 * on the CreateFundraiserActivity it holds. On submit, recipient ids and id-0 non-member entries
 * are rebuilt from selectedRecipients, and then the image path picks the route. An http path goes
 * straight to the view model, updating when fromClass is true and creating otherwise, while a
 * local path goes to FileUploadUtility unless an edit keeps data.img. Place and category picks
 * return through placeLauncher and CategoryBottomSheetCallback.
 */
package com.app.tripple.view.activities

import com.app.tripple.view.fragment.charitymodule.communities.CategoryBottomSheetCallback
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Each view gets its own instance, and the activity and action code are all it holds, so a given
 * instance runs the same branch on every click.
 */
class CreateFundraiserClickListener(
    private val activity: CreateFundraiserActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            // Back button
            0 -> {
                activity.onBackPressed()
            }

            // Recipients
            1 -> {
                // A new sheet is built on each click from the activity's current lists and
                // selectedRecipients and stored on the activity, replacing any earlier instance.
                // The activity itself is set as its callback.
                activity.recipientBottomSheet =
                    RecipientBottomFragment.getInstance(
                        activity.authParams,
                        activity.familyMembers,
                        activity.friendsList,
                        activity.selectedRecipients
                    )
                activity.recipientBottomSheet!!.setUpCallBackForFragments(activity)
                if (!activity.recipientBottomSheet!!.isVisible)
                    activity.recipientBottomSheet!!.show(
                        activity.supportFragmentManager,
                        RecipientBottomFragment.TAG
                    )
            }

            // Toggle off
            2 -> {
                activity.binding.tbOnOff.isChecked = false
            }

            // Toggle on
            3 -> {
                activity.binding.tbOnOff.isChecked = true
            }

            // Add image
            4 -> {
                // imagePickerSheet is one shared instance, so the isAdded check keeps a second tap
                // from adding the same fragment again while it is still showing.
                if (!activity.imagePickerSheet.isAdded)
                    activity.imagePickerSheet.showNow(
                        activity.supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
            }

            // Remove image
            5 -> {
                activity.binding.cardViewImage.visibility = View.GONE
                activity.binding.ivCrossIcon.visibility = View.GONE
                activity.binding.llAddMedia.visibility = View.VISIBLE
                // Clearing imagePath and then re-running isFormValid keeps the submit button in
                // step with the removed image.
                activity.imagePath = ""
                activity.updateSubmitButton(activity.isFormValid())
            }

            // Create or update fundraiser
            6 -> {
                val selectedRecipientIds = activity.allRecipients
                val authParams = activity.authParams
                val nominee = activity.selectedRecipients

                // A nominee with a null id throws here. Non-members carry id 0, which is dropped
                // from the id list below.
                val nomineeIds = nominee.map { it.id!! }

                // allRecipients is rebuilt from the nominee ids before filtering, so a removed
                // recipient is not sent.
                selectedRecipientIds.clear()
                selectedRecipientIds.addAll(nomineeIds)
                if (selectedRecipientIds.isNotEmpty()) {
                    // Removes every id 0 element, not the first one
                    selectedRecipientIds.removeAll { it == 0 }
                }

                // For example, [5, 0, 7, 0, 5] becomes [5, 7, 5] after removeAll, then [5, 7] after
                // distinct(). removeAll drops every 0.
                val uniqueRecipientIds = selectedRecipientIds.distinct().map { it as Int }

                // nonMembers is cleared on each submit so that it is rebuilt from the current
                // nominees rather than added onto a previous attempt.
                activity.nonMembers.clear()
                if (nominee.isNotEmpty()) {
                    for (i in nominee.indices) {
                        // Only id-0 nominees are sent as NonMembersData, with name and email. Each
                        // of those fields must be non-null or the submit throws.
                        if (nominee[i].id == 0) {
                            val nonMembersData = NonMembersData(
                                id = nominee[i].id,
                                firstName = nominee[i].fName!!,
                                lastName = nominee[i].lastName!!,
                                email = nominee[i].email!!
                            )

                            // An entry equal to one already collected is skipped, so the same
                            // person picked twice is sent once.
                            if (!activity.nonMembers.contains(nonMembersData)) {
                                activity.nonMembers.add(nonMembersData)
                            }
                        }
                    }
                }

                // An "http" path is an image that is already uploaded
                if (!activity.imagePath.isNullOrEmpty() && activity.imagePath!!.startsWith("http")) {
                    // fromClass selects updating the data record over creating a new one, and
                    // a null fromClass throws.
                    if (activity.fromClass!!) {
                        // An empty field falls back to the stored data value, so clearing a
                        // field keeps what was saved. zipCode must be non-null on this path.
                        activity.communitiesViewModel.updateFundraiser(
                            activity.data.id!!,
                            activity.imagePath,
                            authParams,
                            activity.binding.etTitle.text.toString()
                                .ifEmpty { activity.data.name!! },
                            activity.binding.etDescription.text.toString()
                                .ifEmpty { activity.data.story!! },
                            activity.selectedCategoryId,
                            activity.zipCode!!,
                            activity.binding.tvLocation.text.toString()
                                .ifEmpty { activity.data.location!! },
                            activity.binding.etGoalAmount.text.toString()
                                .ifEmpty { activity.data.amount!! }
                                .replace("\\s".toRegex(), "")
                                .replace("$", "")
                                .replace(",", ""),
                            activity.recipientType,
                            activity.sharingCode,
                            null,
                            activity.binding.etUrl.text!!.toString(),
                            uniqueRecipientIds,
                            activity.placeId,
                            activity.formattedAddress,
                            activity.latitude,
                            activity.longitude,
                            activity.nonMembers
                        )
                        // Returning here keeps the create call below from also running for an
                        // edit.
                        return
                    }

                    // Create sends the form text as typed, with no fallback to data. It passes
                    // imagePath in two places, where update passes null for the second. The goal
                    // amount loses whitespace, dollar signs and commas: "$1, 200" becomes
                    // "$1,200", then "1,200", then "1200". A null zipCode is replaced by a fixed
                    // string instead of throwing.
                    activity.communitiesViewModel.createFundraiser(
                        authParams,
                        activity.binding.etTitle.text.toString(),
                        activity.binding.etDescription.text.toString(),
                        activity.imagePath,
                        activity.selectedCategoryId,
                        activity.zipCode ?: "000000",
                        activity.binding.tvLocation.text.toString(),
                        activity.binding.etGoalAmount.text.toString()
                            .replace("\\s".toRegex(), "")
                            .replace("$", "")
                            .replace(",", ""),
                        activity.recipientType,
                        activity.sharingCode,
                        activity.imagePath,
                        activity.binding.etUrl.text.toString(),
                        uniqueRecipientIds,
                        activity.placeId,
                        activity.formattedAddress,
                        activity.latitude,
                        activity.longitude,
                        activity.nonMembers
                    )
                    // Ends the http branch so the local-file handling below never sees an uploaded
                    // path.
                    return
                }


                // A non-http path is a local file. It is uploaded when creating, or when editing
                // with an image other than data.img, and in both cases no view model call is
                // made here.
                if (!activity.fromClass!! || activity.imagePath != activity.data.img) {
                    // imagePath must be non-null here, and the list holds just this one path for
                    // the upload.
                    val imageList = arrayListOf(activity.imagePath!!)
                    FileUploadUtility.uploadingImages(
                        activity,
                        imageList,
                        activity,
                        1
                    )
                    // clearS3Flags runs right after uploadingImages returns, and the branch ends
                    // without calling the view model.
                    FileUploadUtility.clearS3Flags()
                    return
                }

                // This is reached only when editing with the image unchanged from data.img,
                // so the update goes ahead with no upload.
                activity.communitiesViewModel.updateFundraiser(
                    activity.data.id!!,
                    activity.imagePath,
                    authParams,
                    activity.binding.etTitle.text.toString()
                        .ifEmpty { activity.data.name!! },
                    activity.binding.etDescription.text.toString()
                        .ifEmpty { activity.data.story!! },
                    activity.selectedCategoryId,
                    activity.zipCode!!,
                    activity.binding.tvLocation.text.toString()
                        .ifEmpty { activity.data.location!! },
                    activity.binding.etGoalAmount.text.toString()
                        .ifEmpty { activity.data.amount!! }
                        .replace("\\s".toRegex(), "")
                        .replace("$", "")
                        .replace(",", ""),
                    activity.recipientType,
                    activity.sharingCode,
                    null,
                    activity.binding.etUrl.text!!.toString(),
                    uniqueRecipientIds,
                    activity.placeId,
                    activity.formattedAddress,
                    activity.latitude,
                    activity.longitude,
                    activity.nonMembers
                )

            }

            // Animate, then run the delayed action
            7 -> {
                // The runnable is posted to the main looper 200 ms later, so the animation on
                // ibCreatePost starts first and the action then runs on the UI thread.
                activity.startAntiClockAnimation(activity.binding.ibCreatePost)
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityActionRunnable(
                        activity,
                        3
                    ), 200
                )
            }

            // Location
            8 -> {

                // Only these fields are filled on the returned Place. The result arrives through
                // placeLauncher's callback.
                val fields = listOf(
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS,
                    Place.Field.ID,
                    Place.Field.NAME
                )

                // FULLSCREEN mode opens the place search as a full-screen activity built against
                // this activity.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields
                ).build(activity)
                // Launching through placeLauncher means the selected Place, or a cancel, is
                // handled in that launcher's callback, not in this listener.
                activity.placeLauncher.launch(intent)
            }

            // Category picker
            else -> {
                // This else branch serves any action other than 0 to 8. With no categories loaded,
                // nothing opens.
                if (activity.categories != null) {
                    val bottomSheetDialog =
                        BottomSheetDialog(
                            activity,
                            R.style.BottomSheetDialog
                        )
                    bottomSheetDialog.setContentView(R.layout.bottomsheet_category_foundation)
                    bottomSheetDialog.setDismissWithAnimation(true)
                    // Fit-to-contents with STATE_EXPANDED opens the sheet at full list height at
                    // once instead of peeking.
                    bottomSheetDialog.behavior.isFitToContents = true
                    bottomSheetDialog.behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetDialog.setCanceledOnTouchOutside(true)
                    val rvCategory =
                        bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_category)
                    val layoutManager =
                        LinearLayoutManager(
                            activity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // rvCategory is null-safe: if the layout has no rv_category, the dialog still
                    // shows, just without a list.
                    rvCategory?.layoutManager = layoutManager
                    // The adapter gets selectedCategoryId to mark the current pick, and the
                    // callback holds both the activity and the dialog.
                    rvCategory?.adapter = FoundationCategoryAdapter(
                        activity.categories!!,
                        activity.selectedCategoryId,
                        CategoryBottomSheetCallback(activity, bottomSheetDialog)
                    )
                    bottomSheetDialog.show()
                }
            }
        }
    }


}
