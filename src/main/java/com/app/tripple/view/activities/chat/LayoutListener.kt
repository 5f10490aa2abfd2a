/*
 * Detects the soft keyboard on every layout pass by comparing the window's visible frame with the
 * root view height, then reacts according to kind. Kind 0 passes the view to ChatActivity. Kinds 1
 * and 2 scroll the host's list to its last item once per keyboard opening, using a flag on the
 * host. Any other kind hides an upload label while the keyboard shows. The context must be the
 * type that kind expects, or the cast throws ClassCastException.
 */
package com.app.tripple.view.activities.chat

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.app.tripple.view.aichat.ChatAiActivity
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment
import com.app.tripple.view.recipes.fragment.FragmentCreateRecipe

class LayoutListener(contentView: ViewGroup, val kind: Int, private val context: Any) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private val contentView: View = contentView

    override fun onGlobalLayout() {
        when (kind) {
            0 -> ChatActivity.runSetScrollToBottomClick(
                contentView,
                context as ChatActivity
            )

            1 -> {
                val ctx = context as ChatAiActivity
                val r = Rect()
                contentView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = contentView.rootView.height
                // This is the height hidden below the visible frame. For example, a 2000 px root
                // with r.bottom at 1200 gives 800.
                val keypadHeight = screenHeight - r.bottom

                // The threshold is 15% of the root height, 300 px for a 2000 px root, so small
                // insets stay below it and count as keyboard off.
                if (keypadHeight > (screenHeight * 0.15)) { //keyboard is on
                    // Layout passes repeat while the keyboard is open, so the flag limits the
                    // scroll to the first pass.
                    if (!ctx.isEditing) {
                        ctx.isEditing = true
                        ctx.binding.let {
                            it.recyclerView.adapter?.let { adapter ->
                                if (adapter.itemCount > 0)
                                    // The count check avoids scrolling to position -1 on an empty
                                    // list.
                                    it.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                } else { //keyboard is off
                    // Clearing the flag lets the next keyboard opening scroll again.
                    ctx.isEditing = false
                }
            }

            2 -> {
                val ctx = context as RippleCommentFragment
                val r = Rect()
                contentView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = contentView.rootView.height
                val keypadHeight = screenHeight - r.bottom

                if (keypadHeight > (screenHeight * 0.15)) { //keyboard is on
                    if (!ctx.isRefreshing) {
                        ctx.isRefreshing = true
                        ctx.binding.let {
                            it.rcvComment.adapter?.let { adapter ->
                                if (adapter.itemCount > 0)
                                    // This jumps straight to the item, while kind 1 animates the
                                    // scroll.
                                    it.rcvComment.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                } else { //keyboard is off
                    ctx.isRefreshing = false
                }
            }

            else -> {
                val ctx = context as FragmentCreateRecipe
                val r = Rect()
                contentView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = contentView.rootView.height
                val keypadHeight = screenHeight - r.bottom
                // No flag is used here, so visibility is set again on every layout pass.
                if (keypadHeight > (screenHeight * 0.15)) ctx.binding.tvUploadAlbum.visibility =
                    View.GONE
                else
                    ctx.binding.tvUploadAlbum.visibility = View.VISIBLE
            }
        }
    }
}
