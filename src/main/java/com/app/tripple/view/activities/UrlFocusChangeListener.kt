package com.app.tripple.view.activities

import android.view.View
import com.app.tripple.view.base.BaseActivity

class UrlFocusChangeListener(private val activity: BaseActivity<*>, private val action: Int) : View.OnFocusChangeListener {
	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		when (action) {
			0 -> { // createFoundation
				activity as CreateFoundationActivity
				if (hasFocus) {
					if (activity.binding.etUrl.length() == 0) {
						activity.binding.etUrl.setText("https://")
						// The cursor goes to the end, index 8 here, so typing continues after the
						// scheme; a field that already has text, or a loss of focus, is left
						// alone.
						activity.binding.etUrl.setSelection(activity.binding.etUrl.text.toString().length)
					}
				}
			}

			else -> { // createFundraiser
				activity as CreateFundraiserActivity
				if (hasFocus) {
					if (activity.binding.etUrl.length() == 0) {
						activity.binding.etUrl.setText("https://")
						activity.binding.etUrl.setSelection(activity.binding.etUrl.text.toString().length)
					}
				}
			}
		}
	}
}
