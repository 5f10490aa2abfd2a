package com.app.tripple.view.activities.chat

import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel

/**
 * Receives the image picked in the chat's gallery. A null or empty selection does nothing; the
 * picked paths go to imagesToAct, which shows the message at once and uploads the file.
 */
class ImagePickCallback(private val activity: ChatActivity) :
    (List<UwMediaPickerMediaModel>?) -> Unit {
    override fun invoke(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (!selectedMediaList.isNullOrEmpty()) {
            activity.imagesToAct(selectedMediaList.map { it.mediaPath })
        }
    }
}
