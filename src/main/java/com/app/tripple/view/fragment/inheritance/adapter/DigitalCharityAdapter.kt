/*
 * Shows charities in a RecyclerView, with a radio button on each row, a search filter and paged
 * loading. charityList holds every loaded charity, and filteredList holds the rows on screen.
 * selectedListResponse holds the charities already picked; a row's radio shows selected when its
 * charityId is in that list. Taps report picks and removals through DigitalCharityListener and do
 * not edit the selection lists here. The owner therefore passes updated picks back through
 * setDigitalSelectedCharityList. setOnlyMe enables or disables picking, and addNextPageData
 * appends a page while dropping repeated ids.
 */
package com.app.tripple.view.fragment.inheritance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemWishesBinding
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import java.util.Locale
import app.task.DispatchRunnable

/**
 * Recycler view adapter class to show list of charity added in digital legacy wishes
 */
class DigitalCharityAdapter(
    private val charityList: MutableList<DigitalCharityList>,
    internal val digitalCharityAdapterListener: DigitalCharityListener,
    private var selectedListResponse: MutableList<DigitalCharityList>? = mutableListOf()
) : RecyclerView.Adapter<DigitalCharityAdapter.DigitalCharityViewHolder>(), Filterable {

    /**
     * Starts as the same instance as charityList (see init) and is replaced by the filter's result
     * on each search.
     */
    var filteredList = mutableListOf<DigitalCharityList>()
    private val showReportButton = true

    @SuppressLint("NotifyDataSetChanged")
    val itemChangeCallback = DispatchRunnable(this@DigitalCharityAdapter, 26)

    //******** Selection
    internal var selectedPosition = -1

    //******** Recipient option: rows take picks only while the charity option is chosen
    private var isSelectable = true

    //******** Loading
    private var loaderVisible = false

    /**
     * Replaced or cleared together with selectedListResponse, but binding reads only
     * selectedListResponse.
     */
    internal var selectedList = mutableListOf<DigitalCharityList>()

    /**
     * A tap on an unselected row reports a pick, a tap on a selected row reports a removal, and
     * showEmptyView reports whether a search left no rows.
     */
    interface DigitalCharityListener {
        fun onCharitySelectionListener(charityData: DigitalCharityList)
        fun onCharityRemoveListener(charityData: DigitalCharityList)
        fun showEmptyView(isEmpty: Boolean)
    }

    init {
        // Both names refer to one list until a non-empty search assigns a copy. In either case,
        // addNextPageData also changes charityList and what getCharityList returns.
        filteredList = charityList
    }

    /**
     * Function to set digital selected charity list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDigitalSelectedCharityList(selectedListResponse: MutableList<DigitalCharityList>?) {
        // A non-null list is kept by reference in both fields, so changes the caller later makes
        // to it show at the next bind; null clears both lists in place.
        if (selectedListResponse != null) {
            selectedList = selectedListResponse
            this.selectedListResponse = selectedListResponse

        } else {
            selectedList.clear()
            this.selectedListResponse?.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Takes the recipient option chosen in the sheet; the radios are disabled unless it is charity.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setOnlyMe(isOnlyMe: Boolean, isFamily: Boolean, isCharity: Boolean) {
        // Picking is allowed only when charity alone is chosen; for example, isCharity true with
        // isFamily true still disables every row.
        isSelectable = isCharity && !isOnlyMe && !isFamily
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint?.toString()
                // A null or empty query returns charityList itself, so filteredList becomes that
                // same instance again; any other query matches a case-insensitive substring of the
                // name and yields a new list.
                val newList = if (charSearch.isNullOrEmpty()) {
                    charityList
                } else {
                    val fragmentList = ArrayList<DigitalCharityList>()
                    charityList.filter {
                        it.charityName.toString().lowercase(Locale.ROOT)
                            .contains(charSearch.lowercase(Locale.ROOT))
                    }.forEach {
                        fragmentList.add(it)
                    }
                    fragmentList
                }
                return FilterResults().apply { values = newList }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredList = results?.values as MutableList<DigitalCharityList>
                // showEmptyView gets true only when the search matched nothing.
                if (filteredList.size > 0) digitalCharityAdapterListener.showEmptyView(false)
                else digitalCharityAdapterListener.showEmptyView(true)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: DigitalCharityViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        val data = filteredList[position]
        holder.binding.tvName.text = data.charityName.toString()
        holder.binding.tvSubName.visibility = View.GONE
        holder.binding.imgProfile.setImageValues(
            data.charityImage ?: "", 0, "", "", "0"
        )
        // With no picks every radio is unselected; otherwise the charityId lookup decides and
        // overrides the selectedPosition comparison just before it.
        if (!selectedListResponse.isNullOrEmpty()) {
            holder.binding.rbReport.isSelected = selectedPosition == position
            if (selectedListResponse?.find { it.charityId == data.charityId } != null) {
                holder.binding.rbReport.isSelected = true
            } else {
                holder.binding.rbReport.isSelected = false
            }
        } else {
            holder.binding.rbReport.isSelected = false
        }
        holder.binding.rbReport.visibility = if (showReportButton) View.VISIBLE else View.GONE
        // Disabling the radio blocks its own clicks, while the row click checks isSelectable
        // itself because the parent view stays clickable.
        holder.binding.rbReport.isEnabled = isSelectable
        holder.binding.rbReport.setOnClickListener {
            // Selecting marks the radio at once, but a removal leaves it selected until the owner
            // rebinds with an updated selection list.
            if (!holder.binding.rbReport.isSelected) {
                holder.binding.rbReport.isSelected = true
                digitalCharityAdapterListener.onCharitySelectionListener(data)
            } else {
                digitalCharityAdapterListener.onCharityRemoveListener(data)
            }
        }
        holder.binding.clParent.setOnClickListener {
            if (!isSelectable) return@setOnClickListener
            if (!holder.binding.rbReport.isSelected) {
                holder.binding.rbReport.isSelected = true
                digitalCharityAdapterListener.onCharitySelectionListener(data)
            } else {
                digitalCharityAdapterListener.onCharityRemoveListener(data)
            }
        }
    }

    class DigitalCharityViewHolder(val binding: ItemWishesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalCharityViewHolder {
        val view = ItemWishesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DigitalCharityViewHolder(view)
    }


    /**
     * Pagination
     * */
    fun addLoading() {
        // Only the flag changes; no row is added or removed, and callers read it through
        // isLoaderVisible.
        loaderVisible = true
    }

    fun removeLoading() {
        loaderVisible = false
    }

    fun getCharityList(): MutableList<DigitalCharityList> {
        // Returns the live list, not a copy, so a caller's edits change what later searches and
        // pages see.
        return charityList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<DigitalCharityList>) {
        // While a search is active the two lists differ, so the page is also merged into
        // charityList with repeated charityId values dropped; with no search both names share one
        // list, and the merge below covers both.
        if (filteredList !== charityList) {
            charityList.addAll(list)
            val distinctAll = charityList.distinctBy { it.charityId }
            charityList.clear()
            charityList.addAll(distinctAll)
        }
        // During a search the new page is added to the shown rows without being filtered, so it
        // can show charities that do not match the query.
        filteredList.addAll(list)
        // drop charities that were already listed, keeping the same list instance
        val distinctList = filteredList.distinctBy { it.charityId }
        filteredList.clear()
        filteredList.addAll(distinctList)
        notifyDataSetChanged()
    }

    fun getDigitalCharityAdapterListener(): DigitalCharityListener {
        return digitalCharityAdapterListener
    }

    fun isLoaderVisible(): Boolean {
        return loaderVisible
    }
}
