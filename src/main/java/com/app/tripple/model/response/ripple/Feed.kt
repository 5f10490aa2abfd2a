/*
 * Defines the Parcelable model for one feed entry, which Gson fills from JSON keys named in each
 * @SerializedName while Parcelize generates the parcel code. Most fields hold nested models, media
 * lists or flag values kept as Int or String. Counters, like state, names and some nested models
 * are var, so they can be updated in place after parsing. Equality and hashing use the ripple id
 * alone, so feeds with the same id count as one entry even when their other fields differ.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcelable
import com.app.tripple.model.request.Tag
import com.app.tripple.model.response.ContactList
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.util.Objects

@Parcelize
data class Feed(
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("created_date")
    val createdDate: String = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("last_liked_by")
    var lastLikedBy: String? = "",
    @SerializedName("last_liked_by_user_id")
    var lastLikedByUserId: Int = 0,
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("medias")
    val medias: List<Media>? = null,
    @SerializedName("ripple_id")
    val rippleId: Int = 0,
    @SerializedName("ripple_text")
    val rippleText: String? = "",
    @SerializedName("information")
    val information: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("gallery_single_image")
    val gallerySingleImage: List<String> = emptyList(),
    @SerializedName("image_color_code")
    val imageColorCode: String? = null,
    @SerializedName("emoji_color")
    val emojiColor: String = "",
    @SerializedName("total_share")
    var totalShare: Int = 0,
    @SerializedName("view_type")
    val viewType: Int = 0,
    @SerializedName("scheduled_date")
    val scheduledDate: String = "",
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("pin")
    var pin: String? = null,
    @SerializedName("group_name")
    val groupName: String? = null,
    @SerializedName("goal")
    val goal: String? = null,
    @SerializedName("total_comments")
    var totalComments: Int = 0,
    @SerializedName("total_likes")
    var totalLikes: Int = 0,
    @SerializedName("user_id")
    val userId: Int? = 0,
    @SerializedName("is_seen")
    var isSeen: Int = 1,
    @SerializedName("is_liked")
    var isLiked: Int = 0,
    @SerializedName("profile_pic")
    val profilePic: String? = null,
    @SerializedName("is_deceased")
    val isDeceased: String? = "0",
    @SerializedName("deceased_second_approve")
    val deceasedSecondApprove: String? = null,
    @SerializedName("is_first_approve")
    val isFirstApprove: String = "0",
    @SerializedName("is_second_approve")
    val isSecondApprove: String = "0",
    @SerializedName("facebook_id")
    val facebookId: String = "",
    @SerializedName("apple_id")
    val appleId: String = "",
    @SerializedName("linkedin_id")
    val linkedinId: String = "",
    @SerializedName("email_id")
    val emailId: String = "",
    @SerializedName("identity")
    val identity: String = "",
    @SerializedName("phone_and_cc")
    val phoneAndCc: String = "",
    @SerializedName("visibility")
    var postVisibility: String = "",
    @SerializedName("charity")
    var charity: Charity? = null,
    @SerializedName("deceased")
    var deceased: Deceased? = null,
    @SerializedName("tags")
    var tags: Tag? = null,
    @SerializedName("nativeAdd")
    var nativeAd: @RawValue Any? = null,
    @SerializedName("deeds")
    var deeds: Deeds? = null,
    @SerializedName("superdeeds")
    var superdeeds: Deeds? = null,
    @SerializedName("casts")
    var casts: Cast? = null,
    @SerializedName("recipe")
    var recipe: FeedRecipe? = null,
    @SerializedName("album")
    var album: FeedAlbum? = null,
    @SerializedName("birth_date")
    val birthDate: String = "",
    @SerializedName("navigate_to")
    val navigateTo: String? = "",
    @SerializedName("is_show_answer_it")
    val isShowAnswerIt: Int? = 0,
    @SerializedName("is_connected")
    val isConnected: Int? = 0,
    @SerializedName("activity")
    val activity: FeedActivityModel? = null,
    var suggestionList: List<ContactList>? = null,
    @SerializedName("verified")
    var verified:  String? = "0",
    @SerializedName("video_link")
    var videoLink: String? = null,
) : Parcelable {
    // Feeds are identified by their ripple id alone.
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing runtime classes rejects null and any object that is not a Feed before the cast
        // below.
        if (o == null || javaClass != o.javaClass) return false
        val rippleList = o as Feed
        // Only the id is compared, so a copy with totalLikes changed from 3 to 4 still equals the
        // original. Any two feeds whose JSON lacked ripple_id both keep the default 0 and are
        // therefore equal.
        return rippleId == rippleList.rippleId
    }

    override fun hashCode(): Int {
        // The hash depends only on rippleId to stay consistent with equals; Objects.hash wraps it
        // in a one-element array, so rippleId 7 gives 31 + 7 = 38.
        return Objects.hash(rippleId)
    }
}
