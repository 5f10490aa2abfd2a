/*
 * Routes an activity result back into a FeedsFragment, and the callbackType fixed at construction
 * picks the branch. Type 0 reloads notifications, chats and home data. Type 1 drops suggestions
 * for the user ids returned under "requestArray" and hands the trimmed list to the adapter. Every
 * other type writes a comment count, held in static BaseFragment fields, into the adapter row
 * named by the fragment's commentRippleId and commentPosition; both are read only when the result
 * arrives.
 */
package com.app.tripple.view.fragment.ripple.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.app.tripple.view.base.BaseFragment
import com.google.gson.Gson

// One callback class shared by several launchers; callbackType picks which result is handled.
class FeedsActivityResultCallback(
    private val feedsFragment: FeedsFragment,
    private val callbackType: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (callbackType) {
            0 -> {
                val response = result
                response.resultCode
                // Refreshes regardless of the result code.
                feedsFragment.fetchNotificationData()
                feedsFragment.fetchChatList()
                feedsFragment.fetchHomeData()
            }

            1 -> {
                val postsResult = result
                // -1 is the value of Activity.RESULT_OK, so a cancelled screen, or one that
                // returned no Intent, leaves the suggestions untouched.
                if (postsResult.resultCode == -1 && postsResult.data != null) {
                    val res = postsResult.data?.getSerializableExtra("requestArray") as ArrayList<Int>
                    if (res.isNotEmpty()) {
                        if (feedsFragment.suggestionList.isNotEmpty()) {
                            // Every suggestion matching a returned id is removed; for res [4, 9],
                            // all entries with user_id 4 or 9 go.
                            for (i in res) {
                                feedsFragment.suggestionList.removeIf { it.user_id == i }
                            }
                        }
                        (feedsFragment.rippleAdapter)?.removeSuggestionFromList(
                            feedsFragment.suggestionList
                        )
                    }

                    val gson = Gson()
                    gson.toJson(res)
                }
            }

            else -> {
                val res = result
                if (res.resultCode == -1) {
                    val commentCountChanged = BaseFragment.commentAdded
                    val totalComments = BaseFragment.totalComments

                    val adapter = feedsFragment.rippleAdapter
                    // Only flags 1 and 2 update the row; any other value, including 0, leaves the
                    // shown count as it was.
                    if (commentCountChanged == 1 || commentCountChanged == 2) {
                        adapter?.updateCommentCount(
                            feedsFragment.commentRippleId,
                            feedsFragment.commentPosition,
                            totalComments
                        )
                    }
                }
            }
        }
    }
}
