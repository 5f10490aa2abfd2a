/*
 * Every entry point here, the object's members and the extension alike, ends in
 * ComposeUtils.showResponseError with the same three arguments; the aliases add no behaviour of
 * their own.
 */
package com.app.tripple.utility

import androidx.fragment.app.FragmentActivity
import app.ui.compose.ComposeUtils
import com.app.tripple.model.remote.ApiResponse

/**
 * Shows the error of a failed response as an error toast; ComposeUtils.showResponseError does
 * the work.
 */
object ApiErrorHandler {

    /**
     * The one member that calls ComposeUtils; the three aliases below route through it, so a
     * change here reaches them all, while the extension at the end calls ComposeUtils directly.
     */
    fun showResponseError(response: ApiResponse<*>, appUtils: AppUtils, activity: FragmentActivity) =
        ComposeUtils.showResponseError(response, appUtils, activity)

    fun showApiError(response: ApiResponse<*>, appUtils: AppUtils, activity: FragmentActivity) =
        showResponseError(response, appUtils, activity)

    fun showError(response: ApiResponse<*>, appUtils: AppUtils, activity: FragmentActivity) =
        showResponseError(response, appUtils, activity)

    fun show(response: ApiResponse<*>, appUtils: AppUtils, activity: FragmentActivity) =
        showResponseError(response, appUtils, activity)
}

/** The extension form of ApiErrorHandler.showResponseError. */
fun ApiResponse<*>.showResponseError(appUtils: AppUtils, activity: FragmentActivity) =
    ComposeUtils.showResponseError(this, appUtils, activity)
