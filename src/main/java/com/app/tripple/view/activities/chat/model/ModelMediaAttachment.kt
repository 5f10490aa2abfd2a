/*
 * Gson-mapped size, duration and URL fields of a chat media attachment.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelMediaAttachment(
	@Expose
	@SerializedName("duration")
	var duration: Int? = 0,

	@Expose
	@SerializedName("file_size")
	var fileSize: Int? = 0,

	@Expose
	@SerializedName("height")
	var height: Int? = 0,

	@Expose
	@SerializedName("width")
	var width: Int? = 0,

	@Expose
	@SerializedName("image_url")
	var imageUrl: String? = "",

	@Expose
	@SerializedName("document_name")
	var document_name: String? = "",

	@Expose
	@SerializedName("document_url")
	var document_url: String? = "",

	@Expose
	@SerializedName("video_url")
	var video_url: String? = "",

	@Expose
	@SerializedName("audio_url")
	var audio_url: String? = ""

)
