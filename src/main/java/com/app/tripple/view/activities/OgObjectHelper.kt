package com.app.tripple.view.activities

import com.app.tripple.view.base.BaseActivity

/**
 * Ends the link check that UrlEditorActionListener starts on the create foundation and fundraiser
 * screens: it closes the progress message, as the create fragments' checkForData does.
 */
object OgObjectHelper {
    fun checkForData(link: String, activity: BaseActivity<*>) {
        activity.hideSimpleProgressMessage()
    }
}
