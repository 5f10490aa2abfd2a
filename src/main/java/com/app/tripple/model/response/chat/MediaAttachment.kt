/*
 * Carries an attachment's duration, file size and image URL; @Expose keeps each field even when
 * Gson excludes unannotated fields.
 */
package com.app.tripple.model.response.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MediaAttachment(
    @SerializedName("duration") @Expose var duration: Int,
    @SerializedName("file_size") @Expose var fileSize: Int,
    @SerializedName("image_url") @Expose var imageUrl: String,
)
