/*
 * Binds an Album into a list row with a cover image, a media summary, an optional creator strip, a
 * privacy icon and a hidden selection mark. The cover is the album's first media item, loaded
 * through Glide with the application context. The summary counts photos and other typed media into
 * text such as "2 photos, 1 video". Several views are reset at the start of bind because holders
 * are reused across albums. AlbumListCallBack declares album click and media-list callbacks for
 * whoever hosts these rows.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.profile.Album
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class OtherMyAlbumViewHolder(val binding: ItemMyAlbumListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: Album) {
        // These resets run first; the creator strip is then shown again below only when a named
        // creator exists.
        binding.layoutCreatedBy.visibility = View.GONE
        binding.tvDateTime.visibility = View.GONE
        binding.ivDonated.visibility = View.GONE
        // With no media, the cover goes back to the placeholder and the description text is
        // cleared.
        if (!data.medias.isNullOrEmpty()) {
            // Only the first media item's URL, under the fixed media base address, becomes the
            // cover. Disk caching is set to ALL, and transformation and animation are turned off
            // for this load.
            Glide.with(TrippleApplication.instance)
                .load("https://media.cdn.example/" + data.medias.first().media_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate()
                .into(binding.ivFoundation)
            val context = itemView.context
            var countImage= 0
            var countVideo = 0
            // Media without a type is not counted; anything other than a photo counts as a video
            data.medias.forEach {
                // media_type matches "PHOTO" exactly, so a lowercase "photo" is counted as a
                // video.
                when(it.media_type){
                    "PHOTO" -> countImage += 1
                    null ->{}

                    else -> countVideo += 1

                }
            }

            // Picks the plural or singular string resource by count. For example, 3 photos give "3
            // photos" and 0 photos give an empty string.
            var counters= if(countImage>1) "$countImage ${context.getString(R.string.photos)}" else if (countImage==1) "$countImage ${context.getString(R.string.photo)}" else ""
            // The comma separator is added only when both parts are present. For 2 photos and 1
            // video the result is "2 photos, 1 video"; for 0 photos and 1 video it is just "1
            // video".
            if(counters.isNotEmpty() && countVideo > 0) counters+=", "

            counters+=if(countVideo>1) "$countVideo ${context.getString(R.string.videos)}" else if (countVideo==1) "$countVideo ${context.getString(R.string.video)}" else ""
            binding.tvFoundationDesc.text = counters
        } else {
            // Clearing cancels any pending Glide load on this view, so a recycled row cannot later
            // show an earlier album's cover over the placeholder.
            Glide.with(TrippleApplication.instance).clear(binding.ivFoundation)
            binding.ivFoundation.setImageResource(R.drawable.ph_icon)
            binding.tvFoundationDesc.text = ""
        }
        // The strip needs a non-empty createdBy list and a first entry with a non-empty first
        // name; only that first entry is displayed.
        if (data.createdBy?.isNotEmpty() == true && !data.createdBy[0].first_name.isNullOrEmpty()) {
            binding.layoutCreatedBy.visibility = View.VISIBLE
            binding.txtName.text =
                data.createdBy[0].first_name + " " + data.createdBy[0].last_name
            binding.imgUser.setImageValues(
                data.createdBy[0].profile_pic?:"",
                data.createdBy[0].user_id,
                data.createdBy[0].first_name,
                data.createdBy[0].last_name,
                data.createdBy[0].is_deceased
            )
        } else {
            binding.layoutCreatedBy.visibility = View.GONE
        }

        binding.tvFoundationName.text = data.album_name
        // Any non-zero is_public marks the connection icon as selected.
        binding.ivConnection.isSelected = data.is_public.toInt() != 0
        // Comparison ignores case; null, blank and unknown recipient types get the public icon,
        // and "My Connections" and "Custom" share one drawable.
        val icon = when {
            data.recipient_type.isNullOrBlank() ->R.drawable.ic_resource_public
            data.recipient_type.equals("Only Me", true) ->R.drawable.ic_privacy_and_security
            data.recipient_type.equals("My Connections", true) -> R.drawable.ic_album_family_and_friends
            data.recipient_type.equals("My Family", true) ->  R.drawable.ic_profile_add_new_fam_mem
            data.recipient_type.equals("Custom", true) ->  R.drawable.ic_album_family_and_friends
            else ->R.drawable.ic_resource_public
        }

        binding.ivConnection.setImageResource(icon)
        // The selection mark is always hidden in this holder.
        binding.ivSelectAlbum.visibility = View.GONE
    }


    /**
     * Hosts implement this to react to an album tap by id, and to receive a list of AlbumMedia
     * through albumSelectForZenlaTo.
     */
    interface AlbumListCallBack {
        fun albumClick(albumId: Int)
        fun albumSelectForZenlaTo(imageList:List<AlbumMedia>)
    }
}
