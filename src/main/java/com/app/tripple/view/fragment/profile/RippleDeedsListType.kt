/*
 * Gson type token for a nullable ArrayList of nullable RippleDeedsList entries.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.response.deeds.RippleDeedsList
import com.google.gson.reflect.TypeToken

class RippleDeedsListType : TypeToken<ArrayList<RippleDeedsList?>?>() {
}
