package com.app.tripple.utility

/**
 * Values the API headers carry.
 */
object ApplicationConstants {
    const val DEVICETYPE = AppConstants.DEVICE_TYPE
}
