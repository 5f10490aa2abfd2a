/*
 * Callbacks for a new-recipe action and for a media item together with its selection flag.
 */
package com.app.tripple.view.recipes.adapter

import com.app.tripple.model.response.profile.RecipeMedia

interface RecipeDetailCallBack {
    fun newRecipeClick()
    fun recipeClick(recipeMedia: RecipeMedia,isSelect:Boolean)
}
