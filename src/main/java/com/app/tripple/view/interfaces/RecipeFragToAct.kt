/*
 * Declares one callback, imagesToAct, that receives a list of RecipeMedia items.
 */
package com.app.tripple.view.interfaces

import com.app.tripple.model.response.profile.RecipeMedia

interface RecipeFragToAct {
    fun imagesToAct(data: List<RecipeMedia>)
}
