/*
 * Pairs a uuid, empty by default, with an optional action time token.
 */
package com.app.tripple.view.activities.chat.model

data class Action(
    var uuid: String? = "",
    var actionTimeToken: Long? = null
)
