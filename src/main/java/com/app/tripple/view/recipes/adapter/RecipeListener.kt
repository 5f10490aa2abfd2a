/*
 * Callbacks that a media adapter fires for remove clicks and for the add tile.
 */
package com.app.tripple.view.recipes.adapter

interface RecipeListener {
    fun onRemoveItemClickListener(position: Int)
    fun onAddItem()
}
