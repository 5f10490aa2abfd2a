/*
 * Fetches link data when the user confirms the URL field, on the foundation form for action 0 and
 * on the fundraiser form for any other value. The cast throws ClassCastException if action and
 * activity don't match, and after it activity is smart-cast so its binding can be used.
 */
package com.app.tripple.view.activities

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import kotlinx.coroutines.launch

class UrlEditorActionListener(private val activity: BaseActivity<*>, private val action: Int) : TextView.OnEditorActionListener {
	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		when (action) {
			0 -> {
				activity as CreateFoundationActivity
				// This fires on Done, Search or an Enter key-down. Returning true consumes the
				// event even when the URL is invalid and nothing is fetched, while false leaves
				// other actions to default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
					val link = activity.binding.etUrl.text.toString().trim()
					if (AppUtils.isValidURL(link)) {
						activity.showSimpleProgressMessage("", true)
						// Runs in lifecycleScope, so the fetch is cancelled if the activity is
						// destroyed.
						activity.lifecycleScope.launch {
							OgObjectHelper.checkForData(link, activity)
						}
					}
					return true
				} else {
					return false
				}
			}

			else -> {
				activity as CreateFundraiserActivity
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
					val link = activity.binding.etUrl.text.toString().trim()
					if (AppUtils.isValidURL(link)) {
						activity.showSimpleProgressMessage("", true)
						activity.lifecycleScope.launch {
							OgObjectHelper.checkForData(link, activity)
						}
					}
					return true
				} else {
					return false
				}
			}
		}
	}
}
