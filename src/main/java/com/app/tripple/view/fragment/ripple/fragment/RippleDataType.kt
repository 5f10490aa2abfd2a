/*
 * Gson TypeToken capturing List<Feed> so that JSON arrays deserialize into lists of feeds.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.model.response.ripple.Feed
import com.google.gson.reflect.TypeToken

class RippleDataType : TypeToken<List<Feed>>()
