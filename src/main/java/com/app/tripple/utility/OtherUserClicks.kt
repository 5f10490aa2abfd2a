package com.app.tripple.utility

import android.view.View
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserAlbumAdapter
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserRecipeAdapter

/**
 * Opens the album at position of another user's album list. The position is fixed when the
 * listener is made; mode is kept for the callers' form.
 */
class OtherAlbumClick(
    private val adapter: OtherUserAlbumAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.callBack.albumClick(adapter.albumList[position].album_id)
    }
}

/** Opens the recipe at position of another user's recipe list. */
class OtherRecipeClick(
    private val adapter: OtherUserRecipeAdapter,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.callBack.recipeClick(adapter.recipeList[position].recipe_id)
    }
}
