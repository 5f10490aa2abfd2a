/*
 * Holds one notification as Gson parses it. JSON keys match the property names, except that
 * ripple_media maps to rippleMedia. Every field is nullable and has a default of an empty string,
 * zero, null or an empty list.
 */
package com.app.tripple.model.response.notification

import android.os.Parcelable
import com.app.tripple.model.response.ripple.Media
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from every constructor property, including the three
 * collapse lists and the media list. Only id, is_read, message and type can be changed after
 * construction.
 */
@Parcelize
data class Notification(
    val created_date: String?="",
    val data_id: Int?=0,
    var id: Int?=0,
    var is_read: String?="",
    val is_seen: String?="",
    var message: String?="",
    val modified_date: String?=null,
    val payload_data: PayloadData?=null,
    val recipient_id: Int?=0,
    val title: String?="",
    var type: String?="",
    val profile_pic: String?="",
    val is_deceased: String?="",
    val name: String?="",
    val collapseNotificationSenderName: ArrayList<String>?= ArrayList(),
    val collapseNotificationId: ArrayList<Int>?= ArrayList(),
    val collapseNotificationSenderId: ArrayList<Int>?= ArrayList(),
    @SerializedName("ripple_media")
    val rippleMedia: List<Media>?= ArrayList(),

): Parcelable
