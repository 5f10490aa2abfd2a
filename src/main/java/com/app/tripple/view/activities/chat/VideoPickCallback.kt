package com.app.tripple.view.activities.chat

import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel

/**
 * Receives the video picked in the chat's gallery. A null or empty selection does nothing; the
 * picked paths go to imagesToAct, which adds the thumbnail, shows the message and uploads both.
 */
class VideoPickCallback(private val activity: ChatActivity) :
    (List<UwMediaPickerMediaModel>?) -> Unit {
    override fun invoke(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (!selectedMediaList.isNullOrEmpty()) {
            activity.imagesToAct(selectedMediaList.map { it.mediaPath })
        }
    }
}
