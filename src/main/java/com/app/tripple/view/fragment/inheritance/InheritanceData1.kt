package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.ZenlaToResponse
import com.google.gson.reflect.TypeToken

/**
 * The anonymous TypeToken subclass carries the ZenlaToResponse type to Gson.
 */
val type = object : TypeToken<ZenlaToResponse>() {}
