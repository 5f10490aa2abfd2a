/*
 * Backs a RecyclerView with a caller-owned mutable list of GetWishesData and draws each entry
 * through WishesViewHolder.bind. Bookmark and row taps go to the WishesItemClick listener along
 * with the row's current position. The caller shares the list: each mutator here changes it in
 * place and then notifies, either for the whole list or for one row. The hosting fragment is
 * passed into every bind because it decides whether bookmarks are shown.
 */
package com.app.tripple.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.ItemLoadingBinding
import com.app.tripple.databinding.RowWishesItemBinding
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.charitymodule.wishes.PublicWishesFragment

class WishesAdapter(val fragment:Fragment,
                    val wishes: MutableList<GetWishesData>,
                    val listener: WishesItemClick
) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {


            /**
             * View type for wish rows. WishesViewHolder.TYPE_PROGRESS (0) is the loading type, so
             * the two values must differ.
             */
            private val wishViewType = 1
            /**
             * addLoading and removeLoading toggle this flag and isLoaderVisible reads it. Changing
             * it does not notify the view.
             */
            private var loaderVisible = false


            class WishesViewHolder(val binding: RowWishesItemBinding) : RecyclerView.ViewHolder(binding.root) {


                companion object {
                    const val TYPE_PROGRESS = 0
                }

                @SuppressLint("SetTextI18n")
                fun bind(position: Int, wishesData: GetWishesData, listener: WishesItemClick, fragment: Fragment) {

                    // A null profile picture becomes an empty string and a null deceased flag
                    // becomes "0" before they reach the image view.
                    binding.imgProfile.setImageValues(
                        wishesData.profilePic?:"",
                        wishesData.userId, wishesData.firstName,wishesData.lastName,wishesData.is_deceased ?: "0"
                    )

                    binding.tvWishTitle.text = wishesData.name
                    // Kotlin concatenation prints a null first or last name as "null". A null
                    // creation date is passed on as an empty string.
                    binding.tvWishDetail.text = "By " + wishesData.firstName + " " + wishesData.lastName + "  |  " + AppUtils.getFormattedTimeDate(
                        wishesData.createdDate?:"",false
                    )
                    binding.tvWishDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_feeds_public, 0)

          // Both branches set the title drawable because holders are recycled, and without the
          // clearing branch a reused row would keep the completed icon. Completion is the string
          // "1", not a number.
          if (wishesData.isCompleted == "1") {
              binding.tvWishTitle.setCompoundDrawablesWithIntrinsicBounds(
                  0,
                  0,
                  R.drawable.ic_selected_wishes,
                  0
              )
          }else{
              binding.tvWishTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
          }

                    // The icon shows only when isContributed is exactly 1. Null and every other
                    // value hide it, which also resets recycled rows.
                    if (wishesData.isContributed != null) {
                        if (wishesData.isContributed == 1) {
                            binding.ivContributed.visibility = View.VISIBLE
                        } else {
                            binding.ivContributed.visibility = View.GONE
                        }
                    } else {
                        binding.ivContributed.visibility = View.GONE
                    }

                    if (fragment is PublicWishesFragment) {
                        binding.ivBookmark.visibility=(View.VISIBLE)
                    } else {
                        binding.ivBookmark.visibility=(View.GONE)
                    }
                    // Selected unless isBookmarked is exactly 0, so a null value shows as
                    // bookmarked.
                    binding.ivBookmark.isSelected = wishesData.isBookmarked == null || wishesData.isBookmarked != 0
                    // adapterPosition is read at click time, so it follows later moves and
                    // removals. The item click reads it at click time too.
                    binding.ivBookmark.setOnClickListener {
                        listener.onBookmarkClick(adapterPosition, wishesData.id, wishesData.isBookmarked)
                    }
                    binding.dragItem.setOnClickListener {
                        listener.onWishClick(wishesData, adapterPosition)
                    }


                }

            }

            class ProgressHolder(val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {
                fun bind() {
                    binding.progressBar.visibility = View.GONE
                    binding.mkLoader.visibility = View.VISIBLE
                }
            }

            override fun getItemViewType(position: Int): Int {
                return if (isLoaderVisible()) {
                    wishViewType
                } else
                    wishViewType
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Type 0 builds a loading row and any other type builds a wish row.
                // onBindViewHolder casts each holder back using the same type values.
                return if (viewType == WishesViewHolder.TYPE_PROGRESS) {
                    val itemBinding = ItemLoadingBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                    ProgressHolder(itemBinding)
                } else {
                    val binding = RowWishesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    WishesViewHolder(binding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val viewType = getItemViewType(position)
                if (viewType == wishViewType) {
                    (holder as WishesViewHolder).bind(position, wishes[position], listener,fragment)
                } else if (viewType == WishesViewHolder.TYPE_PROGRESS) {
                    (holder as ProgressHolder).bind()
                }
            }

            override fun getItemCount(): Int {
                return wishes.size
            }

            @SuppressLint("NotifyDataSetChanged")
            fun addData(data: List<GetWishesData>) {
                // An empty list takes data as it is, so duplicate ids inside data stay. Otherwise
                // only items whose id is not yet in the list are appended. For example, with ids
                // 1,2 present and data holding 2,3, only 3 is added, giving 1,2,3.
                if (wishes.isEmpty()) {
                    this.wishes.addAll(data)
                }
                else {
                    val diff = wishes.asSequence().minus(data.toSet())
                    val diff2 = diff.map { it.id }.toList()
                    this.wishes.addAll(data.filter { item -> wishes.none { it.id == item.id } })
                }
                val newQuery = wishes

                val newData = newQuery.asSequence().filter { filteritem ->
                    data.none { it.id == filteritem.id}
                }.map {it.id}.toList()
                val distinctData = newQuery.distinctBy { wish -> wish.id }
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

            @SuppressLint("NotifyDataSetChanged")
            fun clearData() {
                wishes.clear()
                notifyDataSetChanged()
            }

            @SuppressLint("NotifyDataSetChanged")
            fun addNextPageData(list: List<GetWishesData>) {
                // Appends without checking ids, unlike addData, so an id already in the list shows
                // twice.
                wishes.addAll(list)
                notifyDataSetChanged()
            }

            fun updateBookmarkData(status:Boolean,position:Int):GetWishesData{
                // Writes 1 or 0, then rebinds only this row so bind recomputes the bookmark's
                // selected state. The position must lie inside the list or get throws.
                wishes.get(position).isBookmarked = if (status) 1 else 0
                notifyItemChanged(position)
                return wishes.get(position)
            }

            fun removeData(position:Int):GetWishesData{
                // The item is read before removal so it can be returned. notifyItemRemoved shifts
                // later rows up, and adapterPosition in the click listeners follows that shift.
                val wish = wishes.get(position)
                wishes.removeAt(position)
                notifyItemRemoved(position)
               return wish
            }

        }
