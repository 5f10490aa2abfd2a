package com.app.tripple.view.activity

import com.app.tripple.view.activities.wishcontact.AddOtherContactActivity

/**
 * The "enter details" screen of the recipient picker, where a person who is not a member yet is
 * added by name and e-mail, is AddOtherContactActivity.
 */
typealias InviteFriendsActivity = AddOtherContactActivity
