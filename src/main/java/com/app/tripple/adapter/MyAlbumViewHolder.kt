/*
 * Binds one album to a list row: the modified date, the creator row, the inherited badge, a cover
 * image with a photo and video count, the album name, a privacy icon and the selection icon. The
 * cover and count views are set in both the media and no-media branches, so a recycled row does
 * not keep the previous album's cover or summary. The creator name and avatar are written only
 * when a named first creator exists. AlbumListCallBack declares the add, remove and open actions,
 * but bind attaches no click listeners and never calls them.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.model.response.profile.Album
import com.app.tripple.utility.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The binding is public, so code outside bind can reach the row's views directly.
 */
class MyAlbumViewHolder(val binding: ItemMyAlbumListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * bind never calls these; they are invoked by code outside this holder.
     */
    interface AlbumListCallBack {
        fun onAlbumAddClick(album: Album)
        fun onAlbumRemoveClick(album: Album)
        fun albumClick(albumId: Int)
    }

    /**
     * isFromZenlaTo only toggles the selection icon; createdBy == 0, with a named first creator,
     * is what decides whether the creator row shows.
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: Album, isFromZenlaTo: Boolean, createdBy: Int) {
        // A null modifiedDate is passed to the formatter as an empty string, so AppUtils decides
        // what an album with no date shows.
        binding.tvDateTime.text = AppUtils.getAlbumMsgFormattedDate(data.modifiedDate?:"", "hh:mm aa, MMM dd, yyyy")

        if (!data.createdBy.isNullOrEmpty()) {
            // Only the first creator in the list is used; any later entries are ignored.
            if (!data.createdBy[0].first_name.isNullOrEmpty()) {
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
                binding.layoutCreatedBy.visibility =
                    View.GONE
            }
        }
        // This runs after the branch above, so the row's final visibility comes from createdBy
        // and a named first creator; the branch above still fills in the name and avatar.
        binding.layoutCreatedBy.visibility = if (createdBy==0 && !data.createdBy?.firstOrNull()?.first_name.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The flag is compared as text, so only the exact string "1" shows the badge; null or any
        // other value hides it.
        binding.ivDonated.visibility =
            if (data.isInherited == "1") View.VISIBLE else View.GONE

        if (!data.medias.isNullOrEmpty()) {
            // The last media with an address is the cover; the adapter gives this row only to an
            // album whose first media has one.
            val cover = data.medias.last { it.media_url != null }
            // An address already starting with "http" is used as given; anything else is treated
            // as a relative path and prefixed with the media host.
            val imgUrl = if (cover.media_url?.startsWith("http") == true) (cover.media_url) else
                ("https://media-cdn.example/" + cover.media_url)
            // Loading through the application instance ties the request to the application
            // lifecycle rather than to a screen. DiskCacheStrategy.ALL caches both the source and
            // the decoded image, and dontTransform keeps the image as decoded.
            Glide.with(TrippleApplication.getInstance())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform()
                .dontAnimate()
                .into(binding.ivFoundation)
            val mContext = itemView.context
            var mPhotoDescription = ""
            var posiStrPhotoCount = 0
            var posiStrVideoCount = 0
            val mList = data.medias

            // A media with a null media_type is counted as neither kind. Any non-null type other
            // than "PHOTO" is counted as a video.
            for (i in mList.indices) {
                if (mList[i].media_type != null) {
                    if (mList[i].media_type == "PHOTO") {
                        posiStrPhotoCount++
                    } else {
                        posiStrVideoCount++
                    }
                }
            }
            // Worked example: 3 photos and 1 video give "3 " plus the photos string, then ", ",
            // then "1 " plus the video string. With no typed media the text stays empty.
            if (posiStrPhotoCount > 1) {
                mPhotoDescription = "$posiStrPhotoCount ${mContext.getString(R.string.photos)}"
            } else if (posiStrPhotoCount == 1) {
                mPhotoDescription = "$posiStrPhotoCount ${mContext.getString(R.string.photo)}"
            }

            // The separator is added only when both a photo part and a video part exist, so "2
            // videos" alone gets no leading comma.
            if (mPhotoDescription.isNotEmpty() && posiStrVideoCount > 0) {
                mPhotoDescription += ", "
            }

            if (posiStrVideoCount > 1) {
                mPhotoDescription += "$posiStrVideoCount ${mContext.getString(R.string.videos)}"
            } else if (posiStrVideoCount == 1) {
                mPhotoDescription += "$posiStrVideoCount ${mContext.getString(R.string.video)}"
            }
            binding.tvFoundationDesc.text = mPhotoDescription
        } else {
            // The pending Glide request is cleared before the placeholder is set, so a late load
            // started for a previously bound album cannot replace it.
            Glide.with(TrippleApplication.getInstance()).clear(binding.ivFoundation)
            binding.ivFoundation.setImageResource(R.drawable.ph_icon)
            binding.tvFoundationDesc.text = ""
        }
        binding.tvFoundationName.text = data.album_name
        // Selection uses a numeric test while the icon below uses a text test, so an is_public of
        // "2" selects the view but still takes its icon from recipient_type.
        binding.ivConnection.isSelected = data.is_public.toInt() != 0

        // The first matching branch wins, so a recipient_type containing both "Only Me" and
        // "Custom" gets the privacy icon. A null or empty type falls back to the public icon.
        binding.ivConnection.setImageResource(when {
            data.is_public == "1" -> R.drawable.ic_resource_public
            data.recipient_type.isNullOrEmpty() -> R.drawable.ic_resource_public
            data.recipient_type.contains("Only Me") -> R.drawable.ic_privacy_and_security
            data.recipient_type.contains("My Connections") -> R.drawable.ic_album_family_and_friends
            data.recipient_type.contains("My Family") -> R.drawable.ic_profile_add_new_fam_mem
            data.recipient_type.contains("Custom") -> R.drawable.ic_album_family_and_friends
            else -> R.drawable.ic_resource_public
        })
        // This only shows the selection icon; its selected state is not set here.
        binding.ivSelectAlbum.visibility =
            if (isFromZenlaTo) View.VISIBLE else View.GONE
    }
}
