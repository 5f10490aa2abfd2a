/*
 * Single no-argument callback an implementer receives for recipe creation.
 */
package com.app.tripple.listeners

interface RecipeListener {
    fun onCreateRecipe()
}
