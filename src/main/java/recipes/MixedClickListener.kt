package recipes

import android.content.Intent
import android.view.View
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.recipes.adapter.RecipeImageVideoAdapter
import com.weltezo.view.adapter.CropperAdapter
import com.weltezo.view.adapter.CropperViewHolder
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

// type selects which owner's click action runs
class MixedClickListener(
    val type: Int,
    val owner: Any,
    val argument: Any,
) : View.OnClickListener {
    /**
     * The casts depend on type. Type 0 needs an adapter plus a Ref.ObjectRef holding the URL, and
     * 1 needs a CropperAdapter plus its view holder.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = owner as RecipeImageVideoAdapter
                val videoUrl = argument as Ref.ObjectRef<*>
                val intent = Intent(adapter.context, VideoPlayerActivity::class.java)
                // element must be a non-null String, or this cast throws.
                intent.putExtra("videoUrl", videoUrl.element as String)
                intent.putExtra("contentType", 2)
                adapter.context.startActivity(intent)
            }
            1 -> {
                val adapter = owner as CropperAdapter
                val holder = argument as CropperViewHolder
                // The holder position is read at click time, not when bound.
                adapter.listener.onItemClick(holder.absoluteAdapterPosition)
            }
            // Snackbar action: run the listener, then dismiss the bar
            else -> {
                val bar = owner as Snackbar
                val listener = argument as View.OnClickListener
                // The wrapped listener gets the tapped action view. The bar is dismissed only if the
                // listener returns without throwing.
                listener.onClick(v)
                bar.dismiss()
            }
        }
    }
}
