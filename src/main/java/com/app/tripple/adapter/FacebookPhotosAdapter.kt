/*
 * Shows a list of photo strings, each loaded into an image next to a check box, and keeps a list
 * of the checked ones. Each holder registers itself as its box's change listener when it is
 * created. Binding sets the box from the adapter's choice state at that position. Each toggle is
 * first recorded through the adapter's onChecked and then mirrored into itemChecked, which callers
 * read to get the selection.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFacebookPhotosBinding
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.profile.ChoiceCapableAdapter
import com.app.tripple.utility.profile.MultiChoiceMode
import com.app.tripple.utility.profile.ProfileExperience
import com.app.tripple.view.fragment.FacebookImagePicker

class FacebookPhotosAdapter(context: FacebookImagePicker, type: ProfileExperience,val categoryList: MutableList<String>) : ChoiceCapableAdapter<FacebookPhotosAdapter.FacebookViewHolder>(MultiChoiceMode()) {
    /**
     * Strings of the checked photos, in the order they were checked; the contains check keeps each
     * string at most once.
     */
    val itemChecked = ArrayList<String>()
    private val selectedList: ArrayList<String>? = null
    override fun getItemCount(): Int = categoryList.size
    override fun onBindViewHolder(holder: FacebookViewHolder, position: Int) {
        holder.bindModel(categoryList[position],position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacebookViewHolder =
        FacebookViewHolder(this,ItemFacebookPhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    @SuppressLint("ClickableViewAccessibility")
    inner class FacebookViewHolder(val adapter: ChoiceCapableAdapter<*>, val binding: ItemFacebookPhotosBinding) :
        RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {
        init {
            binding.rbReport.setOnCheckedChangeListener(this)
        }
        fun bindModel(item: String, position: Int) {
            with(binding) {
                if (!selectedList.isNullOrEmpty()) {
                    rbReport.isChecked = selectedList!!.any { it == item }
                }
                // Recycled holders take their check state from the adapter's record, not from the
                // view's previous row; if this changes the box, onCheckedChanged fires and writes
                // back the same value.
                rbReport.isChecked=adapter.isChecked(absoluteAdapterPosition)
                ImageUtility.loadImage(item, imgPhoto, 1)
            }
        }
        // Toggling a box records it in the adapter first, then reads the recorded state back, so
        // itemChecked follows the adapter's choice mode rather than the raw isChecked value.
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            adapter.onChecked(absoluteAdapterPosition,isChecked)
            when (adapter.isChecked(absoluteAdapterPosition)) {
                true -> {
                    if (!itemChecked.contains(categoryList[absoluteAdapterPosition])) itemChecked.add(categoryList[absoluteAdapterPosition])
                }
                else -> {

                    // Removing a string that is not in the list leaves it unchanged.
                    itemChecked.remove(categoryList[absoluteAdapterPosition])

                }
            }

        }
    }

}
