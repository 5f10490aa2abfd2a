/*
 * Fragment result listener that takes a request key and a bundle and reads the bundleKey string.
 */
package com.app.tripple.view.fragment.profile

import android.os.Bundle

internal class ProfileResultListener : Function2<String, Bundle, Unit> {
   override fun invoke(requestKey: String, bundle: Bundle) {
      bundle.getString("bundleKey")
   }
}
