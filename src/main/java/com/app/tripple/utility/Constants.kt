package com.app.tripple.utility

/**
 * Intent extra keys, preference keys and shared values used across screens.
 */
object Constants {
    /** Media type of a video attachment, as the API returns it. */
    const val EXTENSION_VIDEO = "VIDEO"

    /** Page size of the paged lists. */
    const val LIMIT = 10

    const val KEY_POST_ID = "POST_ID"
    const val KEY_FIRST_NAME = "first_name"
    const val KEY_LAST_NAME = "last_name"
    const val KEY_EMAIL = "email"
    const val KEY_ISD_CODE = "isd_code"
    const val KEY_PHONE_NUMBER = "phone_number"

    /** Preference keys. */
    const val USER_AFFIRMATIONS = "user_affirmations"
    const val CastAScroll = "isCastShareShow"

    object BundleKey {
        const val DELETE_ALBUM = "delete_album"
        const val EDIT_POSITION = "edit_position"
    }
}
