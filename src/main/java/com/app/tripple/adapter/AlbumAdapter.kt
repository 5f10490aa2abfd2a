/*
 * RecyclerView adapter for album media. Items with a null media_type show as an add tile, and the
 * rest as photo or video thumbnails loaded through Glide. Clicks go to AlbumDetailCallBack:
 * newAlbumClick for the tile, and albumClick with the item and the row's new selection state for
 * media. Selection is kept by adapter position in selectedPositions, and selectUnselect switches
 * select mode and rebinds every row.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAddAlbumNewBinding
import com.app.tripple.databinding.ItemAlbumSelectBinding
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.ripple.Media
import com.bumptech.glide.Glide

class AlbumAdapter(
    internal val context: Context,
    list: List<AlbumMedia>,
    internal val mediaList: List<Media>,
    internal val callback: AlbumDetailCallBack,
    internal var isSelectOption: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val finalBindList: List<AlbumMedia> = list

    /**
     * Keyed by adapter position, so a mark belongs to a slot index rather than to an AlbumMedia
     * object.
     */
    private val selectedPositions = mutableSetOf<Int>()

    override fun getItemCount(): Int {
        return finalBindList.size
    }

    /**
     * Must agree with onCreateViewHolder, because onBindViewHolder casts the holder by this same
     * value.
     */
    override fun getItemViewType(position: Int): Int {
        val media = finalBindList[position]
        return if (media?.media_type == null) {
            0 // "Add Album" layout for null media_type
        } else {
            1 // Album image layout for others
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0)

            (holder as AddAlbumAdapterViewHolder).binding.conParentAddImage.setOnClickListener {
                callback.newAlbumClick()
            }
        else {
            holder.let { it as AlbumAdapterViewHolder }.let { viewHolder ->
                // Relative paths are served from the media host
                val mediaUrl: String? =
                    if (finalBindList[position]?.media_url?.startsWith("http") == true) {
                        finalBindList[position]?.media_url
                    } else {
                        "https://media-cdn.example/" + finalBindList[position]?.media_url
                    }

                // Only "PHOTO" and "VIDEO" change the visibility of the three views.
                if (finalBindList[position]?.media_type == "PHOTO") {
                    viewHolder.binding.videoView.visibility = View.GONE
                    viewHolder.binding.ivPlayPause.visibility = View.GONE
                    viewHolder.binding.imgAlbum.visibility = View.VISIBLE
                    Glide.with(holder.itemView.context).asDrawable().load(mediaUrl).centerCrop()
                        .into(viewHolder.binding.imgAlbum)
                } else if (finalBindList[position]?.media_type == "VIDEO") {

                    viewHolder.binding.videoView.visibility = View.VISIBLE
                    viewHolder.binding.ivPlayPause.visibility = View.VISIBLE
                    viewHolder.binding.imgAlbum.visibility = View.GONE
                    // An empty thumbnail loads mediaUrl, and a thumbnail starting with "/" loads
                    // that local path. Any other thumbnail value also loads mediaUrl.
                    val requestBuilder =
                        if (finalBindList[position]?.thumbnail_url.isNullOrEmpty()) {
                            Glide.with(holder.itemView.context).asDrawable().load(mediaUrl)
                        } else {
                            if (finalBindList[position]?.thumbnail_url?.startsWith("/") == true) {
                                // This is a local file path
                                Glide.with(holder.itemView.context).asDrawable()
                                    .load(finalBindList[position]?.thumbnail_url)

                            } else {
                                // This is a web URL
                                Glide.with(holder.itemView.context).asDrawable().load(mediaUrl)
                            }

                        }
                    requestBuilder.centerCrop().into(viewHolder.binding.videoView)
                }

                // In select mode the mark follows this row's own selection state.
                viewHolder.binding.imgSelectAlbum.visibility =
                    if (isSelectOption && position in selectedPositions) View.VISIBLE else View.GONE
                // The current mark decides the toggle, and isSelectOption takes this row's new
                // state. For example, tapping unmarked row 3 adds 3, shows the mark and reports
                // true. Tapping it again removes 3, hides the mark and reports false. The position
                // is the one captured when the row was bound.
                viewHolder.itemView.setOnClickListener {
                    isSelectOption = if (viewHolder.binding.imgSelectAlbum.visibility == View.GONE) {
                        selectedPositions.add(position)
                        viewHolder.binding.imgSelectAlbum.visibility = View.VISIBLE
                        true
                    } else {
                        selectedPositions.remove(position)
                        viewHolder.binding.imgSelectAlbum.visibility = View.GONE
                        false
                    }
                    callback.albumClick(finalBindList[position], isSelectOption)
                }
            }

        }


    }

    /**
     * View type 0 inflates the add tile layout, and any other value inflates the selectable media
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemAddAlbumNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddAlbumAdapterViewHolder(binding)
        } else {
            val binding =
                ItemAlbumSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AlbumAdapterViewHolder(binding)
        }
    }

    /**
     * Turning select mode on keeps the earlier positions, and turning it off clears them.
     * notifyDataSetChanged then rebinds every row so the marks match.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectUnselect(isSelect: Boolean) {
        isSelectOption = isSelect
        if (!isSelect) {
            selectedPositions.clear()
        }
        notifyDataSetChanged()
    }
}
