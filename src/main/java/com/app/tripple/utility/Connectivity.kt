package com.app.tripple.utility

import android.content.Context

/**
 * Network check used by the screens before they call the API; AppUtils.isInternetAvailable does
 * the work.
 */
object Connectivity {

    fun isConnected(context: Context?): Boolean =
        context != null && AppUtils.isInternetAvailable(context)
}
