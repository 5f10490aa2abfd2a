/*
 * Passes the recipe_id at the position fixed when the listener was built to the adapter's
 * recipeClick callback; type does not change the result.
 */
package recipes

import android.view.View
import com.app.tripple.view.recipes.adapter.RecipeAdapter

class RecipeClickListener(
    val taskAdapter: RecipeAdapter,
    val position: Int,
    val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> taskAdapter.callBack.recipeClick(taskAdapter.recipeList[position].recipe_id)
            else -> taskAdapter.callBack.recipeClick(taskAdapter.recipeList[position].recipe_id)
        }
    }
}
