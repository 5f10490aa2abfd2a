package com.app.tripple.utility

/**
 * Intent extra keys and values of the media and recipient pickers.
 */
object AppConstant {
    const val SELECTED_ITEMS_RESULTS = "selected_items_results"
    const val DATA_ARRAY_LIST = "data_array_list"
    const val INTENT_MEDIA_URL = "media_url"
}
