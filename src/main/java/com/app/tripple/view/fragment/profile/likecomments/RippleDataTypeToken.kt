/*
 * Gson TypeToken that keeps the List<Feed> type at runtime, so JSON can be read into a list of
 * Feed.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.response.ripple.Feed
import com.google.gson.reflect.TypeToken

class RippleDataTypeToken : TypeToken<List<Feed>>()
