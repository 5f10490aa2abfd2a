/*
 * Holds the list of blocked users carried as the result of a BlockedResponse.
 */
package com.app.tripple.model.response.blocked_users

import java.util.ArrayList

data class BlockedResult(val blocked_users : ArrayList<BlockedUsers>)
