/*
 * Takes a PubNub message-count result, sums the per-channel counts into the shared IntRef and
 * saves the total in preferences under "chatCount". It then shows or hides the header's chat-count
 * badge to match.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.view.View

import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNMessageCountResult

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PubnubChatCountCallback(
    private val chatCountRef: Ref.IntRef,
    private val fragment: RippleFragment
) :
    (PNMessageCountResult?, PNStatus) -> Unit {
    override fun invoke(result: PNMessageCountResult?, status: PNStatus) {
        // The summing and preference write run on an IO coroutine, off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            // On an error status nothing changes, so the stored count and the badge keep their
            // previous values.
            if (!status.error) {
                // Total message count over all channels
                chatCountRef.element = result?.channels!!.map { it }.sumOf { it.value.toInt() }
                fragment.preferenceHelper.put(
                    "chatCount", chatCountRef.element
                )
                // View properties must be set on the main thread, so the work switches back from
                // IO here.
                withContext(Dispatchers.Main) {
                    // Example: channel counts 2 and 3 give 5, shown as "5"; a total of 0 hides the
                    // badge.
                    if (chatCountRef.element > 0) {
                        fragment.binding.layoutHeaderItem.txtChatCount.visibility = View.VISIBLE
                        fragment.binding.layoutHeaderItem.txtChatCount.text =
                            chatCountRef.element.toString()
                    } else {
                        fragment.binding.layoutHeaderItem.txtChatCount.visibility = View.GONE
                    }
                }
            }
        }
    }
}
