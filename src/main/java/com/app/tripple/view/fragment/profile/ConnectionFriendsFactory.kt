/*
 * A function value that returns a new empty ArrayList of ProfileConnectionFriend on every call, so
 * no two callers share one list.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.response.profile.ProfileConnectionFriend

internal val connectionFriends: () -> ArrayList<ProfileConnectionFriend> = object : Function0<ArrayList<ProfileConnectionFriend>> {
   override fun invoke(): ArrayList<ProfileConnectionFriend> {
      return ArrayList<ProfileConnectionFriend>()
   }
}
