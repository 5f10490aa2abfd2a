/*
 * Binds one Recipe that has media to the album row: formatted date, creator name and avatar,
 * inherited badge, cover image, photo and video counts, name and a privacy icon. RecipeAdapter
 * creates it for view type 1 and calls bind on each rebind, then sets the selection icon's
 * selected state itself, so bind only controls that icon's visibility. Visibility flags are
 * written on both branches of each check, which matters because a recycled row keeps whatever the
 * previous recipe set.
 */
package com.app.tripple.view.recipes.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.utility.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MyAlbumViewHolder(val binding: ItemMyAlbumListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        data: Recipe,
        isFromZenlaTo: Boolean,
        createdBy: Int
    ) {
        val binding = this.binding
        // Uses modifiedDate when non-null, else createdDate, and strips any '|' from the formatted
        // result.
        binding.tvDateTime.text = AppUtils.getFormattedTimeDate(
            data.modifiedDate ?: data.createdDate
        ).replace("|", "")
        // Fills the name (first plus last) and avatar from the first creator only; the visibility
        // set in this block is overwritten by the createdBy check below.
        data.createdBy?.let {
            if (it.isNotEmpty()) {
                if (!it[0].first_name.isNullOrEmpty()) {
                    binding.layoutCreatedBy.visibility = View.VISIBLE
                    binding.txtName.text = it[0].first_name + " " + it[0].last_name
                    binding.imgUser.setImageValues(
                        data.createdBy?.get(0)?.profile_pic
                            ?: "",
                        data.createdBy?.get(0)?.user_id,
                        data.createdBy?.get(0)?.first_name,
                        data.createdBy?.get(0)?.last_name,
                        data.createdBy?.get(0)?.is_deceased
                    )
                } else {
                    binding.layoutCreatedBy.visibility = View.GONE
                }
            }
        }
        // A createdBy of 0 shows the creator row when the recipe has a named creator; any other
        // value hides it.
        if (createdBy == 0 && !data.createdBy?.firstOrNull()?.first_name.isNullOrEmpty()) {
            binding.layoutCreatedBy.visibility = View.VISIBLE
        } else {
            binding.layoutCreatedBy.visibility = View.GONE

        }

        // Only the exact string "1" shows the inherited badge; null or any other value hides it.
        if (data.isInherited == "1") {
            binding.ivDonated.visibility = View.VISIBLE
        } else {
            binding.ivDonated.visibility = View.GONE
        }
        data.medias?.let {
            // The cover comes from the last media item with an address (the adapter gives this row
            // only to a recipe whose first media has one), while the counts below cover every item.
            val url =
                "https://media.example/" + it.last { media -> media.media_url != null }.media_url
            // Loads through the application context rather than the view's, caches both source and
            // decoded results on disk, and skips transformations and animation so the image is
            // drawn as-is.
            Glide.with(TrippleApplication.getInstance())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform()
                .dontAnimate()
                .into(binding.ivFoundation)

            val context = itemView.context
            var photoCount = 0
            var videoCount = 0
            var mediaDesc = ""

            // A null media_type is skipped; any type other than "PHOTO" counts as a video.
            it.forEach {
                it.media_type?.let {
                    if (it == "PHOTO") {
                        photoCount += 1
                    } else
                        videoCount += 1
                }
            }
            // For 3 photos and 1 video the text becomes "3" plus the photos string, then ", ",
            // then "1" plus the video string; a count of zero omits its part and the comma, and no
            // typed media leaves the text empty.
            if (photoCount > 1)
                mediaDesc = "$photoCount ${context.getString(R.string.photos)}"
            else if (photoCount == 1)
                mediaDesc = "$photoCount ${context.getString(R.string.photo)}"
            if (mediaDesc.isNotEmpty() && videoCount > 0)
                mediaDesc += ", "
            if (videoCount > 1)
                mediaDesc += "$videoCount ${context.getString(R.string.videos)}"
            else if (videoCount == 1)
                mediaDesc += "$videoCount ${context.getString(R.string.video)}"
            binding.tvFoundationDesc.text = mediaDesc
        } ?: run {
            // Cancels any load still targeting this recycled view before showing the placeholder,
            // so an older cover cannot land on this row.
            Glide.with(TrippleApplication.getInstance()).clear(binding.ivFoundation)
            binding.ivFoundation.setImageResource(R.drawable.ph_icon)
            binding.tvFoundationDesc.text = ""
        }

        binding.tvFoundationName.text = data.recipe_name
        // is_public must parse as an integer, since toInt throws otherwise; any nonzero value
        // marks the icon selected.
        binding.ivConnection.isSelected = data.is_public.toInt() != 0

        val recipientType = data.recipient_type
        // set proper icons
        val iconRes = when {
            // Cases are tried in order, so a public recipe gets the public icon whatever its
            // recipient type, and a type holding several labels takes the first match; e.g. "My
            // Family, Custom" yields the family icon.
            data.is_public == "1" -> R.drawable.ic_resource_public
            recipientType.isNullOrEmpty() -> R.drawable.ic_resource_public
            recipientType.contains("Only Me") -> R.drawable.ic_privacy_and_security
            recipientType.contains("My Connections") -> R.drawable.ic_album_family_and_friends
            recipientType.contains("My Family") -> R.drawable.ic_profile_add_new_fam_mem
            recipientType.contains("Custom") -> R.drawable.ic_album_family_and_friends
            else -> R.drawable.ic_resource_public // Default fallback icon
        }
        binding.ivConnection.setImageResource(iconRes)
        // Only visibility is set here; the adapter sets the icon's selected state after bind
        // returns.
        if (isFromZenlaTo) {
            binding.ivSelectAlbum.visibility = View.VISIBLE
        } else {
            binding.ivSelectAlbum.visibility = View.GONE
        }

    }

}
