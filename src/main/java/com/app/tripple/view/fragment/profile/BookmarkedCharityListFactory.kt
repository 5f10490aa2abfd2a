/*
 * Supplies a new, empty ArrayList of Charity each time the function value is invoked.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.response.Charity

internal val bookmarkedCharityList: () -> ArrayList<Charity> = object : Function0<ArrayList<Charity>> {
   override fun invoke(): ArrayList<Charity> {
      return ArrayList<Charity>()
   }
}
