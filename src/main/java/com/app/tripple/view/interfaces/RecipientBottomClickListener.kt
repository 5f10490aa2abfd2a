/*
 * Declares one callback that delivers a FriendsResult list, a recipient type string and a
 * DigitalCharityList list together. Either list may be null.
 */
package com.app.tripple.view.interfaces

import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult

interface RecipientBottomClickListener {
    fun onRecipientBottomDoneClick(selectedList: List<FriendsResult>?,recipientType: String,charity:List<DigitalCharityList>?)
}
