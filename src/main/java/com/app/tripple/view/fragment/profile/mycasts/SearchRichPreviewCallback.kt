package com.app.tripple.view.fragment.profile.mycasts

import android.view.View
import com.app.tripple.utility.ImageUtility
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener

/**
 * Receives the preview of the link picked in the web lookup: its image becomes the answer's
 * img_url (placeholderText) and is shown under the link. A failed preview leaves no image.
 */
class SearchRichPreviewCallback(private val owner: MyCastTextualDescription) : ResponseListener {
    override fun onData(metaData: MetaData) {
        owner.placeholderText = metaData.imageurl
        if (metaData.imageurl.isNotEmpty()) {
            owner.binding.imgUrl.visibility = View.VISIBLE
            ImageUtility.loadImage(metaData.imageurl, owner.binding.imgUrl)
        }
    }

    override fun onError(e: Exception) {
        owner.placeholderText = null
    }
}
