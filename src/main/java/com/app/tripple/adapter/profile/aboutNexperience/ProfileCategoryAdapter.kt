/*
 * Shows a list of categories as checkable buttons and keeps a list of the categories the user has
 * ticked. Selection state lives in the ChoiceCapableAdapter base, built with a MultiChoiceMode.
 * Each button's change listener passes the change to that state and then adds or removes the
 * category in itemChecked. Experiences handed in through getSelectedList pre-tick matching
 * categories the first time each position is bound, so getSelectedList must be called before those
 * rows are bound for the pre-ticking to happen.
 */
package com.app.tripple.adapter.profile.aboutNexperience

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ProfileCategorySelectionBinding
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.utility.profile.ChoiceCapableAdapter
import com.app.tripple.utility.profile.MultiChoiceMode
import com.app.tripple.utility.profile.ProfileExperience
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileCategoryBottomSheet

class ProfileCategoryAdapter(
    context: ProfileCategoryBottomSheet,
    type: ProfileExperience,
    val categoryList: ArrayList<CouncilCategory>
) : ChoiceCapableAdapter<ProfileCategoryAdapter.ProfileCategoryViewHolder>(MultiChoiceMode()) {
    /**
     * Categories ticked so far, in the order they were ticked; getItemCheckedList returns this
     * same live list, not a copy.
     */
    val itemChecked = ArrayList<CouncilCategory>()
    private var selectedExperiences : List<Experience>? = null
    /**
     * Positions already pre-ticked from selectedExperiences, so a row scrolled back into view
     * keeps the user's later choice instead of being pre-ticked again.
     */
    private val seededPositions = HashSet<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCategoryViewHolder {
        return ProfileCategoryViewHolder(this,
            ProfileCategorySelectionBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    override fun getItemCount(): Int {
        return categoryList.size
    }
    override fun onBindViewHolder(holder: ProfileCategoryViewHolder, position: Int) {
        holder.bindModel(categoryList[position],position)
    }
    fun getSelectedList(list: List<Experience>) {
        selectedExperiences = list
    }
    fun getItemCheckedList(): ArrayList<CouncilCategory> {
        return itemChecked
    }
    @SuppressLint("ClickableViewAccessibility")
    inner class ProfileCategoryViewHolder(private val adapter: ChoiceCapableAdapter<*>,private val binding: ProfileCategorySelectionBinding) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {
        init {
            binding.rbReport.setOnCheckedChangeListener(this)
        }
        fun bindModel(item: CouncilCategory, position: Int) {
            // On the first bind of a position, tick it when any selected experience has this
            // category's id; changing the button fires onCheckedChanged, which records the choice
            // in the adapter and in itemChecked.
            if (selectedExperiences?.isNotEmpty() == true && seededPositions.add(position)) binding.rbReport.isChecked = selectedExperiences!!.any { it.categoryId==item.id }
            // Read the adapter's state back so a recycled holder shows this position's choice, not
            // the previous row's; when the button already matches, onCheckedChanged returns early.
            binding.rbReport.isChecked = adapter.isChecked(absoluteAdapterPosition)
            binding.rbReport.text = item.name
        }
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Ignore changes the adapter already holds, such as those caused by bindModel setting
            // isChecked, so the same category is not added to itemChecked twice.
            if (adapter.isChecked(absoluteAdapterPosition) == isChecked) return
            adapter.onChecked(absoluteAdapterPosition, isChecked)
            // Re-read the state after onChecked so itemChecked follows what the adapter reports,
            // not only the raw button value.
            if (adapter.isChecked(absoluteAdapterPosition)) {
                itemChecked.add(categoryList[absoluteAdapterPosition])
            } else {
                itemChecked.remove(categoryList[absoluteAdapterPosition])
            }
        }
    }
}
