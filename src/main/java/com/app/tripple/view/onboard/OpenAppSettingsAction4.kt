/*
 * Opens the app's system settings screen when invoked.
 */
package com.app.tripple.view.onboard

import com.app.tripple.utility.AppUtils

internal object OpenAppSettingsAction4 : () -> Unit {
    override fun invoke() {
        AppUtils.openAppSettings()
    }
}
