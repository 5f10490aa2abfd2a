/*
 * Shows a user's wishes as RecyclerView rows and keeps the caller's mutable list and the rows in
 * step. Paging, removal, bookmark changes and completion marking each edit that list first and
 * then send the matching notify call so the rows redraw. The nested holder picks privacy and
 * completion icons from string flags. It passes delete, edit, open and bookmark taps to
 * WishesItemClick along with the row's position. The bookmark icon appears only inside a
 * PublicWishesFragment.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.R
import com.app.tripple.databinding.RowWishItem2Binding
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.charitymodule.wishes.PublicWishesFragment

class MyWishesAdapter(
    private val fragment: Fragment,
    private val wishes: MutableList<GetWishesData>,
    private val listener: WishesItemClick,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses this single type, so getItemViewType returns 1 and onCreateViewHolder ignores
     * its viewType argument.
     */
    private val viewType = 1 // You can handle different view types if needed
    private var loaderVisible = false

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowWishItem2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyWishesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyWishesViewHolder).bind(
            position,
            wishes[position],
            listener,
            fragment
        )
    }

    override fun getItemCount(): Int {
        return wishes.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addNextPageData(list: List<GetWishesData>) {
        // Appends after the rows already shown, then redraws everything instead of notifying a
        // range insert.
        this.wishes.addAll(list)
        notifyDataSetChanged()
    }

    /** The rows shown, the same list the adapter changes. */
    val list: MutableList<GetWishesData> get() = wishes

    /**
     * Returns the removed item so the caller can still use it; removing position 2 of 5 leaves 4
     * rows, and old rows 3 and 4 move up to 2 and 3.
     */
    fun removeData(position: Int): GetWishesData {
        val data = wishes[position]
        wishes.removeAt(position)
        notifyItemRemoved(position)
        return data
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        this.wishes.clear()
        notifyDataSetChanged()
    }

    fun addLoading() {
        loaderVisible = true
    }

    fun removeLoading() {
        loaderVisible = false
    }

    fun isLoaderVisible(): Boolean {
        return loaderVisible
    }

    /**
     * Stores true as 1 and false as 0, the encoding bind reads for the icon's selected state, and
     * returns the updated item.
     */
    fun updateBookmarkData(status: Boolean, position: Int): GetWishesData {
        wishes[position].isBookmarked = if (status) 1 else 0
        notifyItemChanged(position)
        return wishes[position]
    }

    fun addDataOnBookmark(data: GetWishesData) {
        if (data.isBookmarked == 1) {
            this.wishes.add(0, data)
            notifyItemInserted(0)
        } else {
            // Matches by id rather than position, because the changed item may come from another
            // list; a bookmarked item goes to the top, while an unbookmarked one is removed at its
            // first match, or nothing happens if its id is absent.
            var removeIndex = -1
            for (i in wishes.indices) {
                if (wishes[i].id == data.id) {
                    removeIndex = i
                    break
                }
            }
            if (removeIndex > -1 && removeIndex < wishes.size) {
                this.removeData(removeIndex)
            }
        }
    }

    /**
     * Setting the string flag to "1" makes bind show the completed icon beside the title on
     * redraw.
     */
    fun markAsFullFilled(position: Int) {
        this.wishes[position].isCompleted = "1"
        notifyItemChanged(position)
    }

    class MyWishesViewHolder(val binding: RowWishItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * A resource id of 0 means no drawable in setCompoundDrawablesWithIntrinsicBounds.
             */
            const val defaultValue = 0
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int,
            wishesData: GetWishesData,
            listener: WishesItemClick,
            fragment: Fragment
        ) {
            with(binding) {
                with(wishesData) {
                    imgProfile.setImageValues(
                        profilePic ?: "",
                        userId,
                        firstName,
                        lastName,
                        is_deceased ?: "0"
                    )
                    tvWishTitle.text = name
                    // substringAfter keeps the text after the first '|' of the formatted date, or
                    // gives an empty string when there is none.
                    tvWishDetail.text = "By $firstName $lastName  |  ${
                        AppUtils.getFormattedTimeDate(createdDate ?: "", false).substringAfter("|", "")
                    }"

                    // share_now "0" takes priority over isPublic; for example, share_now "1" with
                    // isPublic "0" gives the single-profile icon.
                    val drawableResId = if (share_now == "0") {
                        R.drawable.ic_feeds_only_me
                    } else {
                        if (isPublic == "1")
                            R.drawable.ic_feeds_public
                        else
                            R.drawable.ic_user_single_profile
                    }
                    tvWishDetail.setCompoundDrawablesWithIntrinsicBounds(
                        defaultValue, defaultValue, drawableResId, defaultValue
                    )
                    if (isCompleted == "1") {
                        tvWishTitle.setCompoundDrawablesWithIntrinsicBounds(
                            defaultValue,
                            defaultValue,
                            R.drawable.ic_selected_wishes,
                            defaultValue
                        )
                    } else {
                        // Clearing is needed because holders are recycled, and a row could
                        // otherwise keep an earlier wish's completed icon.
                        tvWishTitle.setCompoundDrawablesWithIntrinsicBounds(
                            defaultValue, defaultValue, defaultValue, defaultValue
                        )
                    }

                    if (fragment is PublicWishesFragment) {
                        ivBookmark.visibility = View.VISIBLE
                    } else {
                        ivBookmark.visibility = View.GONE
                    }
                    ivBookmark.isSelected = this.isBookmarked != 0
                    ivBookmark.setOnClickListener {
                        listener.onBookmarkClick(bindingAdapterPosition, id, isBookmarked)
                    }
                }
                flDelete.setOnClickListener {
                    // The position is read at tap time, not at bind time, and NO_POSITION is
                    // skipped because the row may already be removed while a layout is pending.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onViewClick(R.id.fl_delete, bindingAdapterPosition)
                }
                flEdit.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onViewClick(R.id.fl_edit, bindingAdapterPosition)
                }
                flParent.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onWishClick(wishesData, bindingAdapterPosition)
                }
            }
        }
    }

}
