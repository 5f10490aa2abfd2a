/*
 * Lists ZenlaToData categories as single text rows. Each row shows the subcategory name followed
 * by a summary that ZenlaToUtils builds from the category's willData. The adapter keeps the
 * callback and passes it into every bindView, because ViewHolder is a nested class and cannot
 * reach the adapter's fields.
 */
package com.app.tripple.adapter.inheritance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.app.tripple.databinding.ItemZenlaToCategoryBinding
import com.app.tripple.model.response.ZenlaToData
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.ZenlaToUtils

/**
 * Lists ZenlaToData categories. Tapping a row passes it to clickCallBack through
 * ClickDispatcher with code 12.
 */
class MyDigitalCatAdapter(
    categoryList: List<ZenlaToData>,
    clickCallBack: (String, Int, Int, HashMap<String, String>, List<FriendsResult>, List<NonMembersData>, List<DigitalCharityList>) -> Unit
) :
    RecyclerView.Adapter<MyDigitalCatAdapter.ViewHolder>() {
    private val categories: List<ZenlaToData> = categoryList
    /**
     * Stored once and handed to each bound row.
     */
    private val clickCallback = clickCallBack

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindView(categories[position], clickCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemZenlaToCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )


    class ViewHolder(
        private val binding: ItemZenlaToCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            category: ZenlaToData,
            clickCallBack: (String, Int, Int, HashMap<String, String>, List<FriendsResult>, List<NonMembersData>, List<DigitalCharityList>) -> Unit
        ) {

            // subCategoryName must be non-null; a null value throws here.
            val subCategoryName = category.subCategoryName!!
            val willData = category.willData
            // With willData present, the text reads the name, ": ", and the summary from
            // populateDataHashMap keyed by the lowercase name; without willData the row is blank.
            // willData must be a HashMap at runtime or the cast throws.
            binding.tvItem.text = if (willData != null) {
                subCategoryName + ": " + ZenlaToUtils.populateDataHashMap(
                    subCategoryName.lowercase(),
                    willData as HashMap<String, String>
                )
            } else {
                ""
            }

            // Only the text view takes the tap, not the whole row.
            binding.tvItem.setOnClickListener(
                ClickDispatcher(
                    category, clickCallBack, this@ViewHolder, 12
                )
            )

        }
    }
}
