/*
 * Gson-mapped result pairing a message id and two optional contribution ids with a
 * FutureGenericMessageData payload.
 */
package com.app.tripple.model.response

import com.app.tripple.model.response.future_message.FutureGenericMessageData
import com.google.gson.annotations.SerializedName

class GenericMessageResult(
    @SerializedName("message_id") var messageId: Int? = null,
    @SerializedName("user_foundation_contribution_id") var userFoundationContributionId: Int? = null,
    @SerializedName("user_fundraiser_contribution_id") var userFundraiserContribution_id: Int? = null,
    @SerializedName("message") var message: FutureGenericMessageData
)
