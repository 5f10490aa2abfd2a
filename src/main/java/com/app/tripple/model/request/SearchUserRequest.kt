/*
 * Gson request body for a paged user search; every field is read-only and defaults to null, and
 * the is_friend flag is sent as a string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class SearchUserRequest(
    @SerializedName("page_no")
    val pageNo: Int?=null,
    @SerializedName("page_size")
    val pageSize:Int?=null,
    @SerializedName("search_text")
    val searchText:String?=null,
    @SerializedName("is_friend")
    val isFriend:String?=null
)
