/*
 * Captures the List<Feed> generic type so Gson can deserialize feed lists.
 */
package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.model.response.ripple.Feed
import com.google.gson.reflect.TypeToken

class FeedListTypeToken : TypeToken<List<Feed>>()
