/*
 * RecyclerView adapter showing one gender string per row and reporting the tapped string through
 * the onSelectedGender callback.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemGenderBinding

class ProfileGenderAdapter(
    context: Context,
    private val genderList: Array<String>,
    private val onSelectedGender: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored; every row uses ProfileGenderVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProfileGenderVH(
            ItemGenderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileGenderVH -> {
                // Rows map one to one onto genderList, so this index and getItemCount stay in
                // step.
                holder.bind(genderList[position], onSelectedGender)
            }
        }
    }

    override fun getItemCount(): Int = genderList.size

    class ProfileGenderVH(private val binding: ItemGenderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(gender: String, onSelectedGender: (String) -> Unit) {
            binding.tvGenderTitle.text = gender
            // Rebinding replaces the listener, so a recycled row reports the string it currently
            // shows.
            binding.root.setOnClickListener { onSelectedGender(gender) }
        }

        companion object {
            const val viewType = 0
        }
    }
}
