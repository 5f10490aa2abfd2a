/*
 * Request body whose fields are all nullable and default to null, so callers set only the ones a
 * given delete needs.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeleteZenlaToRequest(
    @SerializedName("del_user_id")
    var id: Int? = null,

    @SerializedName("is_registered_user")
    var is_registered_user: Boolean? = null,

    @SerializedName("will_id")
    var will_id: Int? = null,

    @SerializedName("nonMembers")
    var nonMembers: String? = null,

    @SerializedName("del_charity_id")
    var delCharityId: Int? = null,
)
