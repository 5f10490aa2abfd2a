/*
 * One blocked-user entry with names, picture and an is_deceased value held as a String.
 */
package com.app.tripple.model.response.blocked_users

data class BlockedUsers(val id : Int,val blockedUserId : Int,val first_name : String,val last_name : String,val profile_pic : String,val is_deceased : String)
