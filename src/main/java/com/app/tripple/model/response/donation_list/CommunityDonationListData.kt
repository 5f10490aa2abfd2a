/*
 * Holds one donation entry that Gson fills from the JSON keys named in each SerializedName.
 * Parcelize generates the Parcelable code, so an entry can be passed whole in a Bundle or Intent.
 */
package com.app.tripple.model.response.donation_list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Approval and deceased flags arrive as strings, not booleans. The "0" default for isDeceased
 * applies only to Kotlin constructor calls that leave that argument out.
 */
@Parcelize
data class CommunityDonationListData(

	@SerializedName("contribution_id")
	var id: Int,

	@SerializedName("user_id")
	var userId: Int,

	@SerializedName("contribution_date")
	var contributionDate: String?,

	@SerializedName("hours")
	var hours: Int,

	@SerializedName("minutes")
	var minutes: Int,

	@SerializedName("amount")
	var amount: String?,

	@SerializedName("category_name")
	var categoryName: String?,

	@SerializedName("profile_pic")
	var profilePic: String?,

	@SerializedName("first_name")
	var firstName: String?,

	@SerializedName("last_name")
	var lastName: String?,

	@SerializedName("proof_image")
	var proofImage: String?,

	@SerializedName("is_approved")
	var isApproved: String?,

	@SerializedName("is_deceased")
	var isDeceased: String? = "0",


	) : Parcelable
