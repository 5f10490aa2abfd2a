/*
 * Keeps the generic Collection<CouncilQuestion> type, which erasure would otherwise lose, for
 * Gson.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.model.response.coe.CouncilQuestion
import com.google.gson.reflect.TypeToken

internal class ListTypeToken : TypeToken<Collection<CouncilQuestion>>()
