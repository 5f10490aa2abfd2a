/*
 * Handles taps on the event message screen; one listener is made per control and actionId picks
 * the action. Each branch runs inside activity.run and works on the activity's own state, such as
 * imgFrmFrag, recipients, nonMembers, data and the bottom sheets. Saving either hands picked files
 * to FileUploadUtility or, when none need uploading, sends a post or update request through
 * futureMessageViewModel. Other actions open the image picker or recipient sheet, close the screen
 * or ask before deleting.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import android.app.Activity
import android.view.View

import com.app.tripple.R
import com.app.tripple.model.request.PostEventMessageRequest
import com.app.tripple.model.request.TimedMedia
import com.app.tripple.model.request.UpdateEventMessageRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.RecipientBottomFragment

class EventMessageClickListener(
    val activity: AddEventMessageActivity2,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> activity.run {
                // True when the sheet is missing or not yet added. Showing an already added
                // fragment would throw, so taps while it is open do nothing.
                if (imagePickerBottomSheet?.isAdded != true) {
                    imagePickerBottomSheet?.setGalleryCount(10)
                    imagePickerBottomSheet?.showNow(
                        supportFragmentManager, ImagePickerBottomSheet.TAG
                    )
                }
            }
            1 -> activity.run {
                // Shown before branching so it covers both the upload path and the direct request.
                showProgress()
                AppUtils.getDateString(
                    "yyyy-MM-dd HH:mm", calendar.time
                )
                // A null data means a new event message is posted; otherwise the existing
                // one is updated, and data.id must be non-null or the !! throws.
                if (data == null) {
                    val list = imgFrmFrag
                    if (list.size > 0) {
                        // list is the same object as imgFrmFrag, so this sorts the activity's
                        // own list in place.
                        list.sort()
                    }
                    // With any picked image, only the upload starts here, and no post request is
                    // built in this method.
                    if (list.size > 0) {
                        FileUploadUtility.uploadingImages(this, list, this)
                    } else {
                        // Drops recipients whose id is null or 0, e.g. ids 5, null, 0, 7 give [5,
                        // 7].
                        val memberIds = recipients.mapNotNull { it.id }.filter { it != 0 }
                        // Must run before the request is built, as nonMembers is read right below.
                        collectNonMembers()
                        futureMessageViewModel.postEventFutureMessageResponse(
                            requestParams, PostEventMessageRequest(
                                event = binding.etEventName.text.toString(),
                                medias = emptyList(),
                                message = binding.etReply.text.toString(),
                                recipients = memberIds,
                                nonMembers = nonMembers
                            )
                        )
                    }
                } else {
                    if (imgFrmFrag.size > 0) {
                        imgFrmFrag.sort()
                    }
                    // Only entries containing "/" are uploaded, e.g. ["a/b.jpg", "c.png"] gives
                    // ["a/b.jpg"].
                    val list = ArrayList(imgFrmFrag.filter {
                        it.contains("/")
                    })
                    if (list.size > 0) {
                        FileUploadUtility.uploadingImages(this, list, this)
                    } else {
                        // Reached only when no entry contains "/". Each entry is sent as it is and
                        // typed by a case-sensitive test, so "x.png" is PHOTO but "x.PNG" and
                        // "x.mp4" are VIDEO.
                        val medias = imgFrmFrag.map {
                            TimedMedia(
                                if (it.contains("jpg") || it.contains("png") ||
                                    it.contains("jpeg")
                                ) "PHOTO" else "VIDEO",
                                it,
                                null, null, null, null, null
                            )
                        }
                        val memberIds = recipients.mapNotNull { it.id }.filter { it != 0 }
                        collectNonMembers()
                        futureMessageViewModel.updateEventFutureMessageResponse(
                            requestParams, UpdateEventMessageRequest(
                                event = binding.etEventName.text.toString(),
                                medias = medias,
                                recipients = memberIds,
                                nonMembers = nonMembers,
                                message = binding.etReply.text.toString(),
                                message_id = data?.id!!,
                            )
                        )
                    }
                }
            }
            2 -> activity.run {
                // A new sheet is built on each tap from the activity's current lists and replaces
                // the one held before.
                recipientBottomFragment = RecipientBottomFragment.getInstance(
                    requestParams, familyMembers,
                    friends, recipients,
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
            // Actions 3 and 4 both close the screen with RESULT_CANCELED and save nothing.
            3 -> activity.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            4 -> activity.run {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            else -> activity.run {
                // Any actionId not matched above, negative ones included, opens the delete
                // confirmation with a listener bound to this activity.
                DialogUtils.deleteItemDialog(
                    this,
                    R.string.delete_record,
                    R.string.txt_delete_auto_message,
                    DeleteEventMessageListener(this),
                    CancelEventDeleteListener
                )
            }
        }
    }
}
