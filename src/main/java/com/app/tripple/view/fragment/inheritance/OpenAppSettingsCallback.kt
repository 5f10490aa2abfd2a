/*
 * Callback with no arguments that only calls AppUtils.openAppSettings.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.utility.AppUtils

internal object OpenAppSettingsCallback : () -> Unit {
    override fun invoke() {
        AppUtils.openAppSettings()
    }
}
