/*
 * Wraps the image list read from the JSON "data" key, which defaults to empty.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class FacebookPhotos(@SerializedName("data")
                          val imageListFacebook: List<ImageFacebookList> = ArrayList())
