package com.app.tripple.view.activities

import android.content.Intent
import android.net.Uri

/** Confirming the website dialog opens the foundation's site, with a scheme added where it has none. */
class ConfirmListener(private val activity: FoundationDetailActivity) : () -> Unit {
    override fun invoke() {
        val data = activity.getFoundationData()
        if (!data.url!!.startsWith("https://") && !data.url!!.startsWith("http://")) {
            data.url = "http://" + data.url
        }
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
    }
}

/** Cancelling the website dialog does nothing more than close it. */
object ConfirmCancelListener : () -> Unit {
    override fun invoke() {}
}

/** Confirming the delete dialog asks for the foundation's removal; deleteFoundationLiveData reports it. */
class DeleteListener(private val activity: FoundationDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getFoundationViewModel().deleteFoundation(activity.requestParams, activity.getFoundationData().id!!)
    }
}

/** Cancelling the delete dialog does nothing more than close it. */
object DeleteCancelListener : () -> Unit {
    override fun invoke() {}
}
