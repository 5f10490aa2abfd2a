package com.app.tripple.view.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.chat.model.UpdateChannelBody

class OtherProfileResultCallback(val outerInstance: OtherProfileFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {

	override fun onActivityResult(result: ActivityResult)
	{
		when (kind) {
			0 -> {
				// Acts only on an OK result whose data has FROM set to "CHAT", as the chat screen
				// returns it. The channel is updated with the returned name, which may be null, and
				// a nanosecond timestamp sent as a string.
				if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data?.getStringExtra("FROM") == "CHAT") {
					val name = result.data?.getStringExtra("channelName")
					val timeStamp = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
					outerInstance.connectionViewModel.updateChannel(
						UpdateChannelBody(name, timeStamp.toString()),
						outerInstance.authParams
					)
				}
			}
			else -> if (result.resultCode == Activity.RESULT_OK) {
				// On an OK result the connect label changes to pending and all profile data is
				// fetched again.
				outerInstance.binding.tvConnect.text = outerInstance.getString(R.string.pending)
				outerInstance.fetchOtherProfileAllData()
			}
		}
	}
}
