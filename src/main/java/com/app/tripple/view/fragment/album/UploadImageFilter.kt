/*
 * Returns true when the media item, or its media_url, is null or empty.
 */
package com.app.tripple.view.fragment.album

import com.app.tripple.model.request.AlbumMedia

object UploadImageFilter : (AlbumMedia?) -> Boolean {

    override fun invoke(media: AlbumMedia?): Boolean = media?.media_url?.isNullOrEmpty() != false
}
