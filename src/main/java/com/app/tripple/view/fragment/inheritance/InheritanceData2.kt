package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.ZenlaToResponse
import com.google.gson.reflect.TypeToken

/**
 * Describes the same ZenlaToResponse type as type, as a separate top-level value.
 */
val type1 = object : TypeToken<ZenlaToResponse>() {}
