/*
 * Captures the CouncilSubCategoryDetail type so Gson can deserialize it.
 */
package com.app.tripple.view.fragment.coe

import com.app.tripple.model.response.coe.CouncilSubCategoryDetail
import com.google.gson.reflect.TypeToken

internal class ItemTypeToken : TypeToken<CouncilSubCategoryDetail>()
