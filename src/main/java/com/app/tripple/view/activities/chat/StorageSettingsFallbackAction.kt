package com.app.tripple.view.activities.chat

import com.app.tripple.utility.AppUtils

/**
 * Singleton callback that also sends the user to the app's settings screen.
 */
object StorageSettingsFallbackAction : () -> Unit {
    override fun invoke() {
        AppUtils.openAppSettings()
    }
}
