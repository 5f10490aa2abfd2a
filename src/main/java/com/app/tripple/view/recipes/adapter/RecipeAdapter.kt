/*
 * Shows a list of recipes in two row layouts, choosing per item by whether its first media has a
 * URL. getItemViewType decides the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder recomputes the type to cast and bind it, so the three must stay in agreement.
 * Clicks go to AdapterClickDispatcher or RecipeClick objects built from the adapter, the position
 * and an integer code; when isFromZenlaTo is set, album rows report clicks on their selection
 * icon, whose selected state mirrors selectedAlbumList. addNextPageData merges later pages into
 * recipeList, which the adapter mutates in place.
 */
package com.app.tripple.view.recipes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.adapter.AdapterClickDispatcher
import com.app.tripple.databinding.ItemMyAlbumListBinding
import com.app.tripple.databinding.ItemNoAlbumImageBinding
import com.app.tripple.model.response.profile.Recipe
import recipes.RecipeClickListener as RecipeClick

class RecipeAdapter(
    internal val recipeList: MutableList<Recipe>,
    internal val callBack: RecipeClickListener,
    private val isFromZenlaTo: Boolean,
    private val createdBy: Int,
    private val selectedAlbumList: List<Recipe>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return recipeList.size
    }

    /**
     * Returns 0 when medias is null or empty, or when its first item has a null media_url, and 1
     * otherwise; e.g. medias [null url, valid url] gives 0 even though a later item has an
     * address.
     */
    override fun getItemViewType(position: Int): Int {
        return if (recipeList[position].medias.isNullOrEmpty() || recipeList[position].medias?.get(
                0
            )?.media_url == null
        )0 else 1
    }

    /**
     * Merges a page by recipe_id: a match already in recipeList is replaced at its current index,
     * and anything else is appended in page order; e.g. ids [1,2] plus page [2,3] become [1, new
     * 2, 3]. When recipeList starts empty, the page is added whole, duplicates included.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: MutableList<Recipe>) {
        if (recipeList.isNullOrEmpty()) {
            recipeList.addAll(list)
        } else {
            list.forEach { newItem ->
                val existingItem = recipeList.find { it.recipe_id == newItem.recipe_id }

                if (existingItem != null) {
                    // Update the existing item with new data
                    existingItem.apply {
                        recipe_id = newItem.recipe_id
                    }
                    val index = recipeList.indexOf(existingItem)
                    recipeList[index] = newItem
                } else {
                    // Add the new item if it doesn't exist
                    recipeList.add(newItem)
                }
            }
        }

        val seenIds = mutableSetOf<Int?>()
        val distinctList = recipeList.filter { seenIds.add(it.recipe_id) }

        // Redraws every row, since replacements and appends are not reported by position.
        notifyDataSetChanged()
    }

    /**
     * Casts rely on the type recomputed here matching the one onCreateViewHolder used for this
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == 0) {
            val viewHolder = holder as NoAlbumAdapterViewHolder
            val data = recipeList[position]
            viewHolder.bind(data)
            viewHolder.binding.clParent.setOnClickListener(
                AdapterClickDispatcher(
                    holder,
                    this,
                    position,
                    24
                )
            )
        } else {
            val viewHolder = holder as MyAlbumViewHolder
            val data = recipeList[position]
            viewHolder.bind(data, isFromZenlaTo, createdBy)
            // Selection is matched by recipe_id and written on every bind, because a recycled
            // holder would otherwise keep the previous row's state.
            if (selectedAlbumList.isNotEmpty()) {
                val findData =
                    selectedAlbumList.find { it.recipe_id == recipeList[position].recipe_id }
                if (findData != null) {
                    viewHolder.binding.ivSelectAlbum.isSelected = true
                } else {
                    viewHolder.binding.ivSelectAlbum.isSelected = false

                }
            } else {
                viewHolder.binding.ivSelectAlbum.isSelected = false
            }

            // In digital-will mode only the selection icon gets a listener; otherwise the whole
            // row reports its recipe id.
            if (isFromZenlaTo) {
                viewHolder.binding.ivSelectAlbum.setOnClickListener(
                    AdapterClickDispatcher(
                        viewHolder,
                        this,
                        position,
                        25
                    )
                )
            } else {
                // RecipeClick is the imported recipes.RecipeClickListener, not the nested
                // interface of the same name.
                viewHolder.binding.clParent.setOnClickListener(RecipeClick(this, position, 0))
            }


        }
    }

    /**
     * Type 0 gets the no-image layout; any other value gets the album layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = ItemNoAlbumImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = NoAlbumAdapterViewHolder(binding)

        } else {
            val binding = ItemMyAlbumListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = MyAlbumViewHolder(binding)

        }

        return viewHolder
    }

    /**
     * Host callbacks; the adapter stores one as callBack, which is internal so that module code
     * holding the adapter can reach it.
     */
    interface RecipeClickListener {
        fun recipeClick(recipeId: Int)
        fun onRecipeAddClick(recipe: Recipe)
        fun onRecipeRemoveClick(recipe: Recipe)

    }
}
