/*
 * Callbacks for a family list row: delete a member, or edit one.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.profile.MyFamilyMemberResult

interface FamilyListener {
    fun onFamilyMemberDelete(memberId: Int?, profilePic: String?, fName: String?, lastName: String?, position : Int)
    fun onEditClick(position: Int, item: MyFamilyMemberResult?)
}
