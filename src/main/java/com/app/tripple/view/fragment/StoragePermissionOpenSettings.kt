/*
 * A no-argument callback that opens the app's settings screen through AppUtils.
 */
package com.app.tripple.view.fragment

import com.app.tripple.utility.AppUtils

object StoragePermissionOpenSettings : kotlin.Function0<Unit> {
    override fun invoke() {
        AppUtils.openAppSettings()
    }
}
