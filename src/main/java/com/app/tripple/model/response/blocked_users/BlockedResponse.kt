/*
 * Wraps a blocked-users reply: status flag, status code, message and the result payload.
 */
package com.app.tripple.model.response.blocked_users

data class BlockedResponse(val status: Boolean, val statusCode : Int,val message : String, val result : BlockedResult)
