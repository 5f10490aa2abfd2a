/*
 * Gson-mapped wrapper exposing the JSON images array as facebookImages.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class ImageFacebookList(
	@SerializedName("images")
	val facebookImages: List<FacebookImages> = arrayListOf()
)
