/*
 * Closes the search screen either plainly or by returning the current URL to the caller in the
 * "URL" extra with RESULT_OK; action 0 always just goes back.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.content.Intent
import android.view.View

class MyCastsSearchClickListener(private val activity: MyCastsSearchActivity, private val action: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (action) {
			0 -> {
				activity.onBackPressed()
			}

			else -> { // return the current URL, if any
				if (!activity.currentUrl.isNullOrEmpty()) {
					val data = Intent()
					data.putExtra("URL", activity.currentUrl)
					activity.setResult(Activity.RESULT_OK, data)
					activity.finish()
				} else {
					activity.onBackPressed()
				}
			}
		}
	}
}
