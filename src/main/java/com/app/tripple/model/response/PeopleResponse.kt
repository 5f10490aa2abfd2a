/*
 * Carries one person's will-related data: subcategories, will entries, recipients, non-members and
 * charities, tied to a willId. It is Parcelable, so a whole instance can travel between Android
 * components.
 */
package com.app.tripple.model.response

import android.os.Parcelable
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategoryLocal
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class PeopleResponse(
    var userId:Int,
    var name:String,
    var profileImage:String,
    var isDeceased:String,
    var subCategories:MutableList<ZenlaToCategoryLocal>,
    var willDataList:MutableList<@RawValue Any?>? = null,
    val recipients:List<FriendsResult>? = null,
    val is_registered_user:Boolean? = true,
    var nonMembers : List<NonMembersData>? = null,
    @SerializedName("charities") var charities : List<DigitalCharityList>? = null,
    @SerializedName("displaySubcategoryName") var displaySubcategoryName:String,
    var willId:Int
    ):Parcelable
