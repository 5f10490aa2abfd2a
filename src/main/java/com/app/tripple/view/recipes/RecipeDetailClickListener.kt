/*
 * Handles taps on the recipe detail screen, with the action picked by the integer given when each
 * listener is made. Actions cover going back, toggling media selection mode, deleting selected
 * media through an edit request, opening the edit screen and showing an info dialog. Selection
 * mode and delete both use the activity's selectedImageList and isEdited flag, and the delete path
 * relies on selection having filled that list first.
 */
package com.app.tripple.view.recipes

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.recipes.adapter.RecipeMediaAdapter

class RecipeDetailClickListener(private val activity: RecipeDetailActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val adapter = activity.binding.rvAlbum.adapter as RecipeMediaAdapter
                // Selection mode does not toggle when the adapter's finalBindList holds exactly
                // one entry.
                if (adapter.finalBindList.size != 1) {
                    // The button label doubles as the mode state: "select" means not yet
                    // selecting.
                    if (activity.binding.tvSelect.text == activity.getString(R.string.select)) {
                        activity.isEdited = true
                        activity.binding.tvSelect.text = activity.getString(R.string.cancel)
                        val adapter1 = activity.binding.rvAlbum.adapter as RecipeMediaAdapter
                        adapter1.selectUnselect(activity.isEdited)

                    } else {
                        activity.isEdited = false
                        // Leaving selection mode drops all picks and hides the delete bar.
                        activity.selectedImageList.clear()
                        activity.binding.tvSelect.text = activity.getString(R.string.select)
                        val adapter1 = activity.binding.rvAlbum.adapter as RecipeMediaAdapter
                        adapter1.selectUnselect(activity.isEdited)
                        activity.binding.llDeleteItem.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val itemId = arrayListOf<Int>()
                activity.selectedImageList.forEach {
                    // Every selected entry must have a recipe_media_id that parses as an integer,
                    // or this throws.
                    itemId.add(it?.recipe_media_id?.toInt()!!)
                }

                // Deleting goes through an edit request that resends the recipe's current fields,
                // with null description and name sent as "" and null visibility as "1", plus the
                // chosen media ids.
                activity.viewModel.editRecipe(
                    activity.queryParams, RecipeCreationRequest(
                        description = if (activity.recipeDetailData.description == null) "" else activity.recipeDetailData.description!!,
                        is_public = if (activity.recipeDetailData.is_public == null) "1" else activity.recipeDetailData.is_public!!,
                        null,
                        null,
                        itemId,
                        name = if (activity.recipeDetailData.recipe_name == null) "" else activity.recipeDetailData.recipe_name!!,
                        recipient_type = activity.recipeDetailData.recipient_type,
                        album_id = activity.albumId.toString()
                    )
                )

                // The toast appears right after the request is sent, without waiting for the
                // result; for example 3 ids use the plural string with "3", and 1 id uses the
                // singular one.
                AppUtils.toastError(
                    activity,
                    if (itemId.size > 1) activity.getString(R.string.items_deleted, itemId.size.toString())
                    else activity.getString(R.string.item_deleted, itemId.size.toString())
                )
            }
            3 -> {
                val intent = Intent(activity, EditRecipeActivity::class.java)
                intent.putExtra("ALBUM_ID", activity.albumId)
                // Opens the edit screen for the same album through the activity's result launcher.
                activity.activityResultLauncher.launch(intent)
            }
            else -> DialogUtils.showInfoDialog(activity, activity.getString(R.string.recipes), R.string.recipe_eye_visibility, 0, actionDone = RecipeEyeVisibilityListener)
        }
    }
}
