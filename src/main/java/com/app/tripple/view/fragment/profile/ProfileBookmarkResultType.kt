/*
 * Gson type token for a nullable ProfileBookmarkResult, for use wherever Gson needs a Type.
 */
package com.app.tripple.view.fragment.profile

import com.app.tripple.model.response.ProfileBookmarkResult
import com.google.gson.reflect.TypeToken

 class ProfileBookmarkResultType : TypeToken<ProfileBookmarkResult?>() {
}
