/*
 * Shows the host activity's progress indicator, downloads the URLs through
 * AppUtils.downloadAndSaveImages, and appends each returned path to saved in order.
 */
package com.app.tripple.view.fragment

import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity

internal suspend fun saveFacebookImages(picker: FacebookImagePicker, urls: ArrayList<String>, saved: ArrayList<String>) {
    // The cast throws if the picker is detached or its activity is not a BaseActivity.
    val activity = picker.activity as BaseActivity<*>
    activity.showProgress()
    val savedImagePaths = AppUtils.downloadAndSaveImages(picker.requireActivity(), urls)
    savedImagePaths.forEachIndexed { index, path ->
        println("Image $index saved to: $path")
        saved.add(path)
    }
}
