/*
 * Displays a list of recipe media as tiles, and an entry with no media_type shows as an add tile
 * that calls newRecipeClick on the callback. Photos go into imgAlbum and videos show a still in
 * videoView, both loaded with Glide from a base URL joined to media_url. Media tile clicks go to
 * AdapterClickDispatcher. selectUnselect stores isSelectOption and rebinds every row, and each
 * bind hides imgSelectAlbum while that flag is false.
 */
package com.app.tripple.view.recipes.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.ItemAddAlbumNewBinding
import com.app.tripple.databinding.ItemAlbumSelectBinding
import com.app.tripple.model.response.profile.RecipeMedia
import com.app.tripple.model.response.ripple.Media
import com.bumptech.glide.Glide

@SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
class RecipeMediaAdapter(
    internal val context: Context,
    list: List<RecipeMedia?>,
    internal val mediaList: List<Media>,
    internal val callback: RecipeDetailCallBack,
    internal var isSelectOption: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor list is kept by reference and never modified here, so the row count and
     * content follow whatever that list holds when RecyclerView asks for them.
     */
    val finalBindList: List<RecipeMedia?> = list

    override fun getItemCount(): Int {
        return finalBindList.size
    }

    /**
     * A null entry or a null media_type maps to type 0, the add tile, and anything else maps to
     * type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = finalBindList[position]
        return if (item?.media_type == null) {
            0
        } else {
            1
        }


    }



    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val type = getItemViewType(position)

        if (type == 0) {
            holder as AddRecipeAdapterViewHolder

            holder.binding.conParentAddImage.setOnClickListener {
                callback.newRecipeClick()
            }
        } else {
            holder as RecipeAdapterViewHolder
            // The base URL is always prefixed, and a media tile requires a non-null media_url
            // because the !! throws NullPointerException otherwise.
            val imgUrl = "https://media-cdn.example/" + finalBindList[position]?.media_url!!
            when (finalBindList[position]?.media_type) {
                "PHOTO" -> {
                    holder.binding.videoView.visibility = View.GONE
                    holder.binding.ivPlayPause.visibility = View.GONE
                    holder.binding.imgAlbum.visibility = View.VISIBLE
                    Glide.with(holder.itemView.context)
                        .asDrawable()
                        .load(imgUrl)
                        .centerCrop()
                        .into(holder.binding.imgAlbum)
                }
                "VIDEO" -> {
                    holder.binding.videoView.visibility = View.VISIBLE
                    holder.binding.ivPlayPause.visibility = View.VISIBLE
                    holder.binding.imgAlbum.visibility = View.GONE

                    // The still comes from the thumbnail only when the thumbnail is non-empty and
                    // contains a slash: thumbs/1.jpg loads as given, while 1.jpg or an empty value
                    // falls back to imgUrl.
                    if (finalBindList[position]?.thumbnail_url.isNullOrEmpty()) {
                        Glide.with(holder.itemView.context)
                            .asDrawable()
                            .load(imgUrl)
                            .centerCrop()
                            .into(holder.binding.videoView)
                    } else {
                        if (finalBindList[position]?.thumbnail_url!!.contains("/")) {
                            Glide.with(holder.itemView.context)
                                .asDrawable()
                                .load(finalBindList[position]?.thumbnail_url)
                                .centerCrop()
                                .into(holder.binding.videoView)
                        } else {
                            Glide.with(holder.itemView.context)
                                .asDrawable()
                                .load(imgUrl)
                                .centerCrop()
                                .into(holder.binding.videoView)
                        }
                    }

                }
            }


            // Only the off state is set here, so with select mode on, imgSelectAlbum keeps the
            // visibility from the layout or from an earlier bind of the recycled view.
            if (!isSelectOption) {
                holder.binding.imgSelectAlbum.visibility = View.GONE
            }
            // The dispatcher gets this adapter, the position bound now, the holder and the code
            // 26.
            holder.itemView.setOnClickListener(AdapterClickDispatcher(this, position, holder, 26))
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemBinding = ItemAddAlbumNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddRecipeAdapterViewHolder(itemBinding)
        } else {
            val itemBinding = ItemAlbumSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RecipeAdapterViewHolder(itemBinding)
        }
    }

    /**
     * Stores the mode, then rebinds every row so each tile applies the imgSelectAlbum rule again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectUnselect(isSelect: Boolean) {
        isSelectOption = isSelect
        notifyDataSetChanged()
    }


}
