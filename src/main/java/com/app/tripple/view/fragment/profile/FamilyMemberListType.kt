/*
 * Gson type token for Collection<out MyFamilyMemberResult>, which keeps the erased element type.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.google.gson.reflect.TypeToken

class FamilyMemberListType : TypeToken<Collection<out MyFamilyMemberResult>>() {
}
