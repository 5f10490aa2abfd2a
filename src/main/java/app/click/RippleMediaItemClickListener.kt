/*
 * On click, hands the adapter's media list and a position fixed when the listener was built to the
 * adapter's listener. The call is skipped when the list is null or empty or when no listener is
 * set.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.CreatePostRippleMediaAdapter

class RippleMediaItemClickListener(private val adapter: CreatePostRippleMediaAdapter, private val position: Int, private val tag : Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(tag){
            0 -> if (!adapter.media.isNullOrEmpty()) adapter.listener?.onItemClick(adapter.media, position)
            else -> if (!adapter.media.isNullOrEmpty()) adapter.listener?.onItemClick(adapter.media, position)
        }
    }
}
