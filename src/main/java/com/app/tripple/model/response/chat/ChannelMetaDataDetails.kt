/*
 * Describes a chat channel's two participants, with Gson @SerializedName mapping each snake_case
 * JSON key onto a camelCase Kotlin property.
 */
package com.app.tripple.model.response.chat

import com.google.gson.annotations.SerializedName

/**
 * Both ids and pictures have no defaults and must be passed, while the four name fields default to
 * empty strings when left out of the constructor.
 */
data class ChannelMetaDataDetails(@SerializedName("user_one_id") var userOneId: Int,@SerializedName("user_two_id")var userTwoId: Int,
                                  @SerializedName("user_one_pic")var userOnePic: String, @SerializedName("user_two_pic") var userTwoPic: String,@SerializedName("user_one_first_name")var userOneFirstName : String = "",@SerializedName("user_one_last_name")
                                  var userOneLastName : String = "",@SerializedName("user_two_first_name")var userTwoFirstName : String = "",@SerializedName("user_two_last_name")var userTwoLastName : String = "")
