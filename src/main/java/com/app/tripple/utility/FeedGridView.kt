package com.app.tripple.utility

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ripple.click.FeedActionClickListener
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.model.response.ripple.Feed
import com.bumptech.glide.Glide

/**
 * A post's image grid in a feed row: the post's images three to a row. A tap on an image opens
 * the post as a tap on its text does (FeedActionClickListener mode 1).
 */
class FeedGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Shows list for the row at parentPosition, scrolled to childPosition; title (the poster's
     * name) describes each image.
     */
    fun setAdapter(
        userId: Int,
        list: List<String>?,
        childPosition: Int,
        parentPosition: Int,
        title: String?,
        feed: Feed,
        listener: FeedViewClickListener
    ) {
        if (layoutManager == null) resetLayoutManager()
        tag = parentPosition
        adapter = ImageAdapter(list.orEmpty(), title, feed, listener)
        if (childPosition in 0 until (list?.size ?: 0)) scrollToPosition(childPosition)
    }

    /** Gives the grid a fresh layout manager, dropping any scroll state a recycled row kept. */
    fun resetLayoutManager() {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
    }

    private class ImageAdapter(
        private val images: List<String>,
        private val title: String?,
        private val feed: Feed,
        private val listener: FeedViewClickListener
    ) : Adapter<ImageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parent.resources.displayMetrics.widthPixels / SPAN_COUNT
            )
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return ImageHolder(image)
        }

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            holder.image.contentDescription = title
            Glide.with(holder.image.context).load(images[position]).into(holder.image)
            holder.image.setOnClickListener(FeedActionClickListener(listener, feed, 1))
        }

        override fun getItemCount(): Int = images.size
    }

    private class ImageHolder(val image: ImageView) : ViewHolder(image)

    private companion object {
        const val SPAN_COUNT = 3
    }
}
