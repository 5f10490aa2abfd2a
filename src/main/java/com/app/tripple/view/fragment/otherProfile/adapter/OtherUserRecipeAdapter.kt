/*
 * Shows another user's recipes with the same two-layout scheme as the album adapter: recipes whose
 * first media has a URL bind through OtherMyRecipeViewHolder, and all others bind through
 * NoOtherRecipeAdapterViewHolder on the no-image layout. The view type from getItemViewType
 * decides both the inflated binding and the holder cast in onBindViewHolder. Row taps report
 * recipe_id to the RecipeListCallBack; when isFromZenlaTo is true, a media row's select button
 * reports the recipe's media list instead.
 */
package com.app.tripple.view.fragment.otherProfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.databinding.ItemNoAlbumImageBinding
import com.app.tripple.model.response.profile.Recipe

class OtherUserRecipeAdapter(val recipeList: List<Recipe>, val callBack: OtherMyRecipeViewHolder.RecipeListCallBack, val isFromZenlaTo: Boolean, createdBy: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = recipeList.size

    // 1: first media has a URL, 0: placeholder layout
    override fun getItemViewType(position: Int): Int {
        // For instance, medias = [media with null media_url, photo] gives type 0, since only the
        // first entry is checked.
        return if (!recipeList[position].medias.isNullOrEmpty() && recipeList[position].medias!!.getOrNull(0)?.media_url != null) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                with((holder as NoOtherRecipeAdapterViewHolder)) {
                    bind(recipeList[position])
                    binding.clParent.setOnClickListener {
                        // Placeholder rows open the recipe whatever isFromZenlaTo is.
                        callBack.recipeClick(recipeList[position].recipe_id)
                    }
                }
            }

            else -> {
                with((holder as OtherMyRecipeViewHolder)) {
                    bind(recipeList[position])
                    if (isFromZenlaTo) {
                        binding.ivSelectAlbum.setOnClickListener {
                            // medias!! is non-null here because view type 1 requires a non-empty
                            // list.
                            callBack.recipeSelectForZenlaTo(recipeList[position].medias!!)
                        }
                    } else {
                        binding.clParent.setOnClickListener {
                            callBack.recipeClick(recipeList[position].recipe_id)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 0 must match the placeholder case in onBindViewHolder, or the cast there fails with
            // ClassCastException.
            0 -> NoOtherRecipeAdapterViewHolder(
                ItemNoAlbumImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> OtherMyRecipeViewHolder(
                ItemMyAlbumListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
