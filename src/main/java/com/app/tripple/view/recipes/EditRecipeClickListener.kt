/*
 * Turns taps on the recipe edit screen into actions, chosen by the integer each listener instance
 * is created with. Each instance reads and writes the state and view bindings of the
 * EditRecipeActivity it holds, so the activity's fields must be set up before any click. The save
 * path checks recipient input when the privacy switch is on, then checks connectivity, fills the
 * activity's selectedUserIds, builds a RecipeCreationRequest and passes it to the profile view
 * model.
 */
package com.app.tripple.view.recipes

import android.Manifest
import android.app.Activity
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.RecipientBottomFragment
import com.karumi.dexter.Dexter
import app.ui.listeners.CallbackDispatcher

class EditRecipeClickListener(private val activity: EditRecipeActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {

            1 -> {
                // Asks for microphone and camera together; the outcome goes to
                // RecordAudioCameraPermissionListener, and check() must come last because it
                // starts the request.
                Dexter.withContext(activity).withPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).withListener(
                        RecordAudioCameraPermissionListener(activity)
                    ).withErrorListener(CallbackDispatcher(4)).check()
            }

            // Audio Stop Operation To Speech-To-Text
            0 -> {
                // Clears the collected speech, flags it as paused and puts the record button back
                // to its idle look before the recognizer is stopped.
                activity.spokenText = ""
                activity.isSpeechPaused = true
                activity.binding.txtStartStop.text = activity.getString(R.string.start)
                activity.binding.imgRecord.visibility = View.VISIBLE
                activity.binding.layoutRippleBackground.stopRippleAnimation()
                activity.binding.layoutRippleBackground.visibility = View.INVISIBLE
                activity.speechRecognizer.stopListening()
            }

            // For Delete The Recipe
            3 -> {
                // The confirm listener handles deleting; the cancel listener handles dismissing.
                DialogUtils.deleteItemDialog(activity, R.string.delete_recipe, R.string.are_you_sure_you_want_to_delete_your_recipe, DeleteRecipeConfirmListener(activity), DeleteRecipeCancelListener, "Confirm", "Cancel")
            }

            // Uploading Request
            4 -> {

                // Recipients are only checked when the privacy switch is on. Blank text or the
                // unchanged "choose recipients" prompt both mean none were picked, and the method
                // returns before any network work.
                if (activity.binding.swPrivacy.isChecked) {
                    if (activity.binding.tvRecipients.text.trim().isEmpty()) {
                        AppUtils.toastError(activity, activity.getString(R.string.please_select_recipient))
                        return
                    }

                    if (activity.binding.tvRecipients.text.toString() == activity.getString(R.string.choose_recipient_s)) {
                        AppUtils.toastError(activity, activity.getString(R.string.please_select_recipient))
                        return
                    }
                }

                if (Connectivity.isConnected(activity)) {
                    val visibilitySelectedMemberIds = activity.selectedUserIds
                    // This list is the activity's own selectedUserIds, so clearing it here also
                    // resets the activity's state on every save.
                    visibilitySelectedMemberIds.clear()


                    if (activity.binding.swPrivacy.isChecked) {
                        // Recipients without an id are dropped; for example ids [5, 0, null]
                        // become [5, 0] here and [5] after the next step.
                        visibilitySelectedMemberIds.addAll(activity.selectedRecipients.mapNotNull { it.id })
                    }

                    // Removes every value 0, not the first element
                    if (visibilitySelectedMemberIds.isNotEmpty()) {
                        visibilitySelectedMemberIds.removeAll { it == 0 }
                    }

                    // The elvis operator binds tighter than ">", so a missing adapter counts as
                    // zero items. Any listed connection wins; otherwise privacy on with no
                    // recipients and no non-members gives "only me", and everything else is
                    // "custom".
                    val selectType: String =
                        if (activity.binding.rvConnections.adapter?.itemCount ?: 0 > 0) activity.getString(R.string._my_connections)
                        else if (activity.binding.swPrivacy.isChecked && activity.selectedRecipients.isEmpty() && activity.nonMembers.isEmpty()) activity.getString(R.string.only_me)
                        else "custom"

                    // With privacy off the type is sent as an empty string, whatever selectType
                    // was.
                    val albumPrivacy = if (!activity.binding.swPrivacy.isChecked) "" else selectType


                    // The second argument is "0" when private and "1" when public; recipients is
                    // null when public or when no ids remain after filtering.
                    val albumDetail = RecipeCreationRequest(
                        activity.binding.edAlbumDescription.text.toString(),
                        if (activity.binding.swPrivacy.isChecked) "0" else "1",
                        name = activity.binding.edAlbumName.text.toString(),
                        recipient_type = albumPrivacy,
                        recipients = if (!activity.binding.swPrivacy.isChecked || visibilitySelectedMemberIds.size == 0) null else visibilitySelectedMemberIds,
                        album_id = activity.albumId.toString(),
                        nonMembers = activity.nonMembers
                    )

                    // The response is handled by whoever observes the view model, not here.
                    activity.profileViewModel.editRecipe(activity.requestParams, albumDetail)
                } else {
                    AppUtils.toastNoConnectivity(activity)
                }
            }

            // For Back
            2 -> {
                // Reports a cancelled result to the caller before closing.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            else -> {
                activity.run {
                    // A new sheet is built on every tap from the activity's current lists, so it
                    // opens with the recipients already selected.
                    recipientBottomFragment = RecipientBottomFragment.getInstance(
                        requestParams,
                        familyMembers,
                        friends,
                        selectedRecipients,
                        true,
                        recipientType = recipientType
                    )
                    // Registers the activity to get the recipients the user picks.
                    recipientBottomFragment!!.setUpCallBackForFragments(activity)
                    if (!recipientBottomFragment!!.isVisible) {
                        recipientBottomFragment!!.show(supportFragmentManager, RecipientBottomFragment.TAG)
                    }
                }
            }
        }
    }
}
