package com.app.tripple.adapter.deeds

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutItemBadgesBinding
import com.app.tripple.model.response.deeds.DeedList

class BadgesAdapter(context: Context?, listData: MutableList<DeedList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy.
     */
    private val items: List<DeedList> = listData

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BadgeViewHolder.
        val item = items[position]
        (holder as BadgeViewHolder).onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemBadgesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BadgeViewHolder(binding)
    }

    class BadgeViewHolder(val binding: LayoutItemBadgesBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(data: DeedList) {
            // A null or empty badgesType shows as "NA", so the span always covers at least one
            // character.
            val badgeType = if (TextUtils.isEmpty(data.badgesType)) "NA" else data.badgesType!!
            val spannableString = SpannableString(badgeType)
            val color = ContextCompat.getColor(
                binding.txtBadge.context,
                R.color.dark_blue_text
            )
            // The BulletSpan constructor with color and radius exists only from API 28, so older
            // devices get a default-colored bullet with the same 20px gap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan(
                    android.text.style.BulletSpan(
                        20,
                        color,
                        8
                    ), 0, badgeType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    android.text.style.BulletSpan(
                        20
                    ), 0, badgeType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.txtBadge.text = spannableString
        }
    }
}
