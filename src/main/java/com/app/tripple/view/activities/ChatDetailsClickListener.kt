/*
 * Handles taps on the chat screen by an integer action code: it opens the image picker or report
 * sheet, copies a suggestion into the input, sends the typed message, or closes the screen.
 * Sending builds a payload from the view model, the stored profile values and the activity's
 * pending attachment fields, then publishes it on the chat channel.
 */
package com.app.tripple.view.activities

import android.text.TextUtils
import android.view.View
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.ImagePickerBottomSheet

/**
 * Each instance performs one fixed action, set at construction, on every tap.
 */
class ChatDetailsClickListener(private val activity: ChatDetailsActivity, private val action : Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            0 -> activity.apply {
                // Skips show while the sheet is added, so repeated taps don't show the same
                // fragment again.
                if (!imagePickerSheet!!.isAdded)
                    imagePickerSheet!!.showNow(
                        supportFragmentManager,
                        ImagePickerBottomSheet.TAG
                    )
            }
            // Suggestion taps replace whatever is in the input with the suggestion's text; nothing
            // is sent until action 3.
            1 -> activity.apply {
                chatScreenBinding.sendMsgEdt.setText(chatScreenBinding.tvSuggestionOne.text)
            }
            2 -> activity.apply {
                chatScreenBinding.sendMsgEdt.setText(chatScreenBinding.tvSuggestionTwo.text)
            }
            3 -> activity.apply {
                // Empty input sends nothing, even when an attachment is pending.
                if (!TextUtils.isEmpty(chatScreenBinding.sendMsgEdt.text)) {
                    val pnMessage = chatViewModel.constructSendMessagePayload(
                        channelName,
                        myUserId,
                        otherUserId,
                        preferenceHelper.get("profile_pic_path"),
                        otherUserPic,
                        preferenceHelper.get("first_name"),
                        preferenceHelper.get("last_name"),
                        fName,
                        lName,
                        preferenceHelper.get("profile_pic_path"),
                        0,
                        "0",
                        1,
                        System.currentTimeMillis(),
                        myUserId,
                        preferenceHelper.get("first_name"),
                        chatScreenBinding.sendMsgEdt.text.toString(),
                        false,
                        attachmentType,
                        attachmentUrl,
                        0,
                        attachmentCaption,
                        attachmentThumb
                    )
                    // The fields below are cleared only once the publish succeeds; on failure
                    // they are kept.
                    pubNub.publish(channel = channelName, message = pnMessage!!).async { _, status ->
                        runOnUiThread {
                            // The publish callback is moved to the main thread with runOnUiThread
                            // because it writes to views and activity fields.
                            if (!status.error) {
                                attachmentUrl = ""
                                attachmentType = ""
                                attachmentCaption = ""
                                attachmentThumb = ""
                                chatScreenBinding.sendMsgEdt.setText("")
                            }
                        }
                    }
                }
            }
            4 -> activity.apply {
                // Shows the report sheet only when it isn't already visible, under
                // AlbumBottomSheet's tag.
                if (!reportBottomSheet!!.isVisible)
                    reportBottomSheet!!.show(supportFragmentManager, AlbumBottomSheet.TAG)
            }
            else -> activity.apply {
                finish()
            }
        }
    }
}
