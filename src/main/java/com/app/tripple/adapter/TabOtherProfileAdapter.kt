/*
 * Draws a fixed strip of eight profile tabs, each with a title and an active or inactive icon.
 * Three index-aligned lists supply the titles and icons, and selectedTab decides for each row
 * which icon, font and activated state it gets. A tap updates selectedTab, redraws the strip and
 * tells the listener. setSelectedTab changes the selection from outside without calling the
 * listener.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemOtherUserProfileAboutBinding

class TabOtherProfileAdapter(
    internal val listener: TabOtherProfileListener?,
) : RecyclerView.Adapter<TabOtherProfileViewHolder>() {

    /**
     * The titles and both icon lists are read at the same position, so all three must keep the
     * same order.
     */
    private val tabTitles = listOf(
        "Info",
        "Ripple",
        "Council of Elders",
        "Casts",
        "Albums",
        "Recipes",
        "Wishes",
        "Charities",
    )

    /**
     * This list's size is the item count, so the other two lists need at least as many entries.
     */
    private val selectedIcons = listOf(
        R.drawable.ic_tab_info_acitve,
        R.drawable.ic_tab_ripple_active,
        R.drawable.ic_tab_coe_active,
        R.drawable.ic_tab_ripple_active,
        R.drawable.ic_tab_album_active,
        R.drawable.ic_tab_recipes_active,
        R.drawable.ic_star_wish,
        R.drawable.ic_charity_other_fill,
    )

    private val unselectedIcons = listOf(
        R.drawable.ic_tab_info_inactive,
        R.drawable.ic_tab_ripple_inactive,
        R.drawable.ic_tab_coe_inactive,
        R.drawable.ic_tab_ripple_inactive,
        R.drawable.ic_tab_album_inactive,
        R.drawable.ic_tab_recipes_inactive,
        R.drawable.ic_star_unselected_wish,
        R.drawable.ic_charity_other_unselected,
    )

    // Redraws every tab so the previously selected one loses its highlight
    @SuppressLint("NotifyDataSetChanged")
    internal val refreshTabs: () -> Unit = { notifyDataSetChanged() }

    /**
     * Zero-based index of the highlighted tab, starting on the first tab.
     */
    internal var selectedTab = 0

    override fun getItemCount(): Int = selectedIcons.size

    override fun onBindViewHolder(
        holder: TabOtherProfileViewHolder,
        position: Int,
    ) {
        // Activated state, font and icon are all set on every bind, so recycled rows never keep an
        // old highlight.
        holder.binding.consTab.isActivated = (position == selectedTab)
        holder.bind(position)
        holder.binding.tvTabTitle.text = tabTitles[position]
        // The selected tab gets the regular font and every other tab gets the light one.
        val regular =
            ResourcesCompat.getFont(holder.binding.consTab.context, R.font.poppins_regular)
        val light = ResourcesCompat.getFont(holder.binding.consTab.context, R.font.poppins_light)
        if (position == selectedTab) {
            holder.binding.tvTabTitle.typeface = regular
        } else {
            holder.binding.tvTabTitle.typeface = light
        }
        holder.binding.imgTab.setImageDrawable(
            ContextCompat.getDrawable(
                holder.itemView.context,
                if (position == selectedTab) selectedIcons[position] else unselectedIcons[position]
            )
        )
        holder.binding.consTab.setOnClickListener {
            // Reads the holder's position at tap time, and the listener receives the new
            // selectedTab after the redraw is requested.
            selectedTab = holder.adapterPosition
            refreshTabs()
            listener?.onItemClickListener(selectedTab)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TabOtherProfileViewHolder {
        val binding = ItemOtherUserProfileAboutBinding.inflate(
            LayoutInflater.from(
                parent.context,
            ),
            parent,
            false,
        )
        return TabOtherProfileViewHolder(binding)
    }

    /**
     * Sets the selection from outside the strip. The previously and newly selected tabs are rebound here.
     */
    fun setSelectedTab(selectedTab: Int) {
        val previousTab = this.selectedTab
        this.selectedTab = selectedTab
        notifyItemChanged(previousTab)
        notifyItemChanged(selectedTab)
    }
}
