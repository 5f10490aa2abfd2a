/*
 * Shows a copy of the media list in a RecyclerView, where ItemTouchHelper reorders it by vertical
 * drag. Done passes the reordered copy to the callback and then dismisses the dialog.
 */
package com.app.tripple.view.recipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.model.response.profile.RecipeMedia
import com.bumptech.glide.Glide
import java.util.Collections

/**
 * Lets the user drag the recipe's media into a new order; Done hands the reordered list to
 * [onReordered] and closes the dialog.
 */
class RecipeReOrderPopup(
    media: List<RecipeMedia?>,
    private val onReordered: (List<RecipeMedia?>) -> Unit
) : DialogFragment() {

    /**
     * A copy, so dragging never changes the caller's list until onReordered receives this one.
     * Null entries are kept.
     */
    private val items = ArrayList(media)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_recipe_reorder, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_recipe_reorder)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_reorder, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The item layout's root must be an ImageView, or this cast throws.
                Glide.with(holder.itemView).load(items[position]?.media_url).into(holder.itemView as ImageView)
            }

            override fun getItemCount(): Int = items.size
        }
        recyclerView.adapter = adapter
        // Dragging is allowed up and down only. Swipe directions are 0, so swiping is disabled and
        // onSwiped never acts.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // onMove runs once for each neighbour the drag crosses, so moving an item from 0
                // to 2 is two swaps: 0 with 1, then 1 with 2.
                Collections.swap(items, from.bindingAdapterPosition, to.bindingAdapterPosition)
                adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(recyclerView)
        view.findViewById<View>(R.id.tv_recipe_reorder_done).setOnClickListener {
            // The callback gets this live list, not a snapshot. The dialog closes only after the
            // callback returns.
            onReordered(items)
            dismiss()
        }
        return view
    }
}
