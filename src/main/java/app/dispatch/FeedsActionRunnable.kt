/*
 * When posted, it runs one of two FeedsFragment actions: action 0 creates a post, and any other
 * value fetches the chat list.
 */
package app.dispatch

import com.app.tripple.view.fragment.ripple.fragment.FeedsFragment

class FeedsActionRunnable(private val fragment: FeedsFragment, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                fragment.createPost()
            }
            else -> {
                fragment.fetchChatList()
            }
        }
    }
}
