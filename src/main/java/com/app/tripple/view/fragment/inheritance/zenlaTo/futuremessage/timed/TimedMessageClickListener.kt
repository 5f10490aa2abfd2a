/*
 * Handles taps on the timed message screen; one listener is made per control and actionId picks
 * the action. Each branch runs inside activity.run and works on the activity's calendar,
 * selectedImages, selectedRecipients, nonMembers and futureMessage. Saving turns the calendar into
 * a GMT start date. It then either hands new files to FileUploadUtility or, when none need
 * uploading, sends a post or update request through futureMessageViewModel. Other actions open the
 * date, time, image or recipient pickers, ask before deleting, or close the screen.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import android.app.Activity
import android.view.View

import com.app.tripple.R
import com.app.tripple.model.request.PostTimedMessageRequest
import com.app.tripple.model.request.TimedMedia
import com.app.tripple.model.request.UpdateTimedMessageRequest
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment

class TimedMessageClickListener(
    val activity: AddTimeMessageActivity2,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> activity.run {
                // The picker starts from calendar, sets the picked date into it and writes into
                // tvDate as "EEEE, MMM dd".
                AppUtils.setDateListener(
                    this, calendar, binding.tvDate,
                    "EEEE, MMM dd", true, null, null
                )
            }
            1 -> activity.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            2 -> activity.run {
                DialogUtils.deleteItemDialog(
                    this, R.string.delete_record,
                    R.string.txt_delete_auto_message, DeleteTimedMessageListener(this),
                    CancelTimedDeleteListener
                )
            }
            3 -> activity.run {
                AppUtils.openTimPicker(this, binding.tvTime, binding.tvTime)
            }
            4 -> activity.run {
                // Unlike the event screen's sheet, imagePicker is used without a null check. The
                // isAdded guard stops a second showNow, which would throw.
                if (!imagePicker.isAdded) {
                    imagePicker.setGalleryCount(10)
                    imagePicker.showNow(supportFragmentManager, ImagePickerBottomSheet.TAG)
                }
            }
            5 -> activity.run {
                // Formats the picked local date and time as "yyyy-MM-dd HH:mm". localToGMT then
                // converts it, and the result, kept in extraText, becomes start_date for both the
                // post and the update.
                val response = AppUtils.getDateString(
                    "yyyy-MM-dd HH:mm",
                    calendar.time
                )
                extraText = AppUtils.localToGMT(response)
                // A null futureMessage means a new message is posted; otherwise the existing one
                // is updated with futureMessage.id as message_id.
                if (futureMessage == null) {
                    // The picked paths, without the null that stands for the grid's add tile.
                    val list = ArrayList(selectedImages.filterNotNull())
                    // Sorting the copy leaves selectedImages in its own order.
                    if (list.size > 0) {
                        list.sort()
                    }
                    // With any picked file, only the upload starts here, and no post request is
                    // built in this method.
                    if (list.size > 0) {
                        FileUploadUtility.uploadingImages(this, list, this)
                    } else {
                        // Drops recipients whose id is null or 0, e.g. ids 3, 0, null give [3].
                        val memberIds = selectedRecipients.mapNotNull {
                            it.id
                        }.filter {
                            it != 0
                        }
                        // Must run before the request is built, as nonMembers is read right below.
                        collectNonMembers()
                        futureMessageViewModel.postTimedFutureMessageResponse(
                            requestHeaders,
                            PostTimedMessageRequest(
                                message = binding.etReply.text.toString(),
                                start_date = extraText,
                                recipients = memberIds,
                                medias = emptyList(),
                                frequency = ownerId,
                                nonMembers = nonMembers,
                            )
                        )
                    }
                } else {
                    // Sorts the activity's list in place. nullsLast is needed because the add
                    // tile's null stays in it, e.g. [null, "b", "a"] becomes ["a", "b", null].
                    if (selectedImages.size > 0) {
                        selectedImages.sortWith(nullsLast())
                    }
                    // Only non-null entries containing "/" are uploaded, e.g. ["a/b.mp4", "c.jpg",
                    // null] gives ["a/b.mp4"].
                    val list = ArrayList(selectedImages.filterNotNull().filter {
                        it.contains("/")
                    })
                    if (list.size > 0) {
                        FileUploadUtility.uploadingImages(this, list, this)
                    } else {
                        // "jpg", "png" or "jpeg" anywhere in the entry, in any case, or an image
                        // extension gives PHOTO, everything else VIDEO.
                        val medias = selectedImages.filterNotNull().map {
                            // The ?.startsWith(...) == true form turns a null MIME type into
                            // false. "IMG.PNG" is PHOTO through the case-insensitive match alone.
                            TimedMedia(
                                if (it.contains("jpg", true) || it.contains("png", true) ||
                                    it.contains("jpeg", true) || FileUtils.getMimeType(it)?.startsWith("image/") == true
                                ) "PHOTO" else "VIDEO",
                                it,
                                null, null, null, null, null
                            )
                        }
                        val memberIds = selectedRecipients.mapNotNull { it.id }.filter {
                            it != 0
                        }
                        collectNonMembers()
                        futureMessageViewModel.updateTimedMessageResponse(
                            requestHeaders, UpdateTimedMessageRequest(
                                message = binding.etReply.text.toString(),
                                start_date = extraText,
                                recipients = memberIds,
                                medias = medias,
                                frequency = ownerId,
                                message_id = futureMessage?.id,
                                nonMembers = nonMembers,
                            )
                        )
                    }
                }
            }
            6 -> activity.run {
                // A new sheet is built on each tap from the activity's current lists and replaces
                // the one held before.
                recipientBottomFragment = RecipientBottomFragment.getInstance(
                    requestHeaders, familyMembers,
                    connections, selectedRecipients,
                    false, false,
                    false, false,
                    R.string.choose_recipient_s
                )
                recipientBottomFragment?.setUpCallBackForFragments(this)
                if (recipientBottomFragment?.isVisible != true) {
                    recipientBottomFragment?.show(
                        supportFragmentManager, RecipientBottomFragment.TAG
                    )
                }
            }
            else -> activity.run {
                // Any actionId not matched above closes the screen with RESULT_CANCELED, like
                // action 1.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
