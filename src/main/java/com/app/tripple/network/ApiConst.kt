package com.app.tripple.network

/**
 * Request keys and values of the next-of-kin calls.
 */
object ApiConst {
    object Key {
        const val KIN_USER_ID = "kin_user_id"
        const val ACTION = "action"
        const val REJECTED = "REJECTED"
    }
}
