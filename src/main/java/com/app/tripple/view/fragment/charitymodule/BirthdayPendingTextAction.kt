/*
 * Sets the birthday layout's pending-connect button label to the localized pending string; the
 * activity's binding must be set up before this runs.
 */
package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.R

internal class BirthdayPendingTextAction(private val activity: FeedDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.layoutBirthday.btnConnectPending.text =
            activity.getString(R.string.pending)
    }
}
