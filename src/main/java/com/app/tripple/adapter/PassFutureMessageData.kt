/*
 * Callback that hands back an updated future message, its list position and an enum-typed action.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.future_message.FutureGenericMessageData

interface PassFutureMessageData {
    fun onUpdateFutureMessage(
        data: FutureGenericMessageData,
        position: Int,
        actionType: Enum<*>
    )
}
