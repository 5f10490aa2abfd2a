package com.app.tripple.model.response.ripple

import com.app.tripple.model.response.ProfileBookmarkResult
import com.app.tripple.model.response.deeds.ResultBadges
import com.app.tripple.model.response.kins.KinsResult
import com.app.tripple.model.response.notification.NotificationData
import com.app.tripple.model.response.profile.MyKinsData
import com.app.tripple.model.response.profile.ProfileResult
import com.app.tripple.view.activities.chat.model.ResultChannel
import com.google.gson.annotations.SerializedName

/**
 * Bundles several profile sections from one response. Each section is nullable, so an absent key
 * leaves it null. getKinsList, zenlaToCount and webby are var and can be replaced after
 * parsing.
 */
data class ProfileAllData(
    @SerializedName("bookmarkedCharities")
    val bookmarkedCharities: ProfileBookmarkResult? = null,

    @SerializedName("getKinsList")
    var getKinsList: KinsResult? = null,

    @SerializedName("getNotification")
    val getNotification: NotificationData? = null,

    @SerializedName("channelList")
    val channelList: ResultChannel? = null,

    @SerializedName("getAbout")
    val getAbout: ProfileResult? = null,

    @SerializedName("getDeedList")
    val getDeedList: ResultBadges? = null,

    @SerializedName("alreadygetKinsList")
    val alreadygetKinsList: MyKinsData? = null,

    @SerializedName("digital_will_count")
    var zenlaToCount: Int? = 0,

    @SerializedName("webby")
    var webby: WebbyAward? = null
)
