/*
 * Fills one recipe row of the shared album-list layout from a Recipe: a cover image and a
 * photo/video count from its medias, the first creator's name and avatar, the recipe name and a
 * privacy icon. OtherUserRecipeAdapter creates this holder for recipes whose first media has a
 * URL, calls bind on each bind, and then wires clicks to a RecipeListCallBack. Because the layout
 * is shared with albums, bind hides the album-only views (date, donated mark, select button). On
 * the empty paths it resets the image, the description and the creator section, so a recycled view
 * shows nothing from its previous recipe.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.model.response.profile.Recipe
import com.app.tripple.model.response.profile.RecipeMedia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class OtherMyRecipeViewHolder(val binding: ItemMyAlbumListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Implemented by the screen hosting the list; the adapter calls recipeClick with the recipe_id
     * and recipeSelectForZenlaTo with the recipe's full media list.
     */
    interface RecipeListCallBack {
        fun recipeClick(recipeId: Int)
        fun recipeSelectForZenlaTo(imageList: List<RecipeMedia>)
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: Recipe) {
        // Hidden up front; the creator section is shown again below only when a usable creator
        // exists.
        binding.layoutCreatedBy.visibility = View.GONE
        binding.tvDateTime.visibility = View.GONE
        binding.ivDonated.visibility = View.GONE

        // Null and empty media lists both fall to the run branch; only the first media supplies
        // the cover image.
        data.medias?.takeIf { it.isNotEmpty() }?.let { medias ->
            val baseUrl = "https://media.example/" + medias.first().media_url
            // Uses full disk caching with no transform or animation, and loads through the
            // application instance rather than the view's context.
            Glide.with(TrippleApplication.instance).load(baseUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().dontAnimate().into(binding.ivFoundation)
            val context = itemView.context
            // Any typed media that is not a photo counts as a video
            val photoCount = medias.count { it.media_type == "PHOTO" }
            // Media with a null type count as neither, so [PHOTO, PHOTO, VIDEO, null] yields 2
            // photos and 1 video.
            val videoCount = medias.count { it.media_type != null && it.media_type != "PHOTO" }
            // For 2 photos and 1 video this builds "2 " plus the photos string, then ", ", then "1
            // " plus the video string; a count of exactly 1 takes the singular string.
            binding.tvFoundationDesc.text = buildString {
                if (photoCount > 0) {
                    append("$photoCount ${context.getString(if (photoCount > 1) R.string.photos else R.string.photo)}")
                }

                // The separator needs text already present, so a recipe with only videos gets no
                // leading comma.
                if (isNotEmpty() && videoCount > 0) {
                    append(", ")
                }

                if (videoCount > 0) {
                    append(
                        "$videoCount ${context.getString(if (videoCount > 1) R.string.videos else R.string.video)}"
                    )
                }
            }

        } ?: run {
            // Cancels any pending load for this recycled view before showing the placeholder, so
            // an earlier recipe's image cannot land here.
            Glide.with(TrippleApplication.instance).clear(binding.ivFoundation)
            binding.ivFoundation.setImageResource(R.drawable.ph_icon)
            binding.tvFoundationDesc.text = ""
        }
        // Only the first creator entry is shown, and only when it has a non-empty first name.
        data.createdBy?.takeIf { it.isNotEmpty() && !it[0].first_name.isNullOrEmpty() }?.let { created ->
            binding.layoutCreatedBy.visibility = View.VISIBLE
            binding.txtName.text = "${created[0].first_name} ${created[0].last_name}"
            binding.imgUser.setImageValues(
                created[0].profile_pic ?: "",
                created[0].user_id,
                created[0].first_name,
                created[0].last_name,
                created[0].is_deceased
            )
        } ?: run {
            binding.layoutCreatedBy.visibility = View.GONE
        }

        binding.tvFoundationName.text = data.recipe_name
        // Conditions are tried in order on substrings, so a value containing both "Only Me" and
        // "My Family" gets the Only Me icon; null, blank or unmatched values get the public icon.
        // Every branch sets the selected state from is_public the same way, with non-zero meaning
        // selected.
        val privacyIcon = when {
            data.recipient_type.isNullOrBlank() -> {
                binding.ivConnection.isSelected = data.is_public.toInt() != 0
                R.drawable.ic_resource_public
            }

            data.recipient_type.contains("Only Me") -> {
                binding.ivConnection.isSelected = data.is_public.toInt() != 0
                R.drawable.ic_privacy_and_security
            }

            data.recipient_type.contains("My Connections") -> {
                binding.ivConnection.isSelected = data.is_public.toInt() != 0
                R.drawable.ic_album_family_and_friends
            }

            data.recipient_type.contains("My Family") -> {
                binding.ivConnection.isSelected = data.is_public.toInt() != 0
                R.drawable.ic_profile_add_new_fam_mem
            }

            data.recipient_type.contains("Custom") -> {
                binding.ivConnection.isSelected = data.is_public.toInt() != 0
                R.drawable.ic_album_family_and_friends
            }

            else -> {
                binding.ivConnection.isSelected = data.is_public.toInt() != 0
                R.drawable.ic_resource_public
            }
        }
        binding.ivConnection.setImageResource(privacyIcon)
        binding.ivSelectAlbum.visibility = View.GONE
    }
}
