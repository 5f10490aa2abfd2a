/*
 * Binds one community row: its image, its name, bookmark and donated markers, a formatted date and
 * an ended label. It also wires the row's two click targets to a CommunitiesItemClick.
 */
package com.app.tripple.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.RowItemFoundationBinding
import com.app.tripple.model.response.communities.CommunitiesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import java.util.Date

class CommunitiesViewHolder(private val binding: RowItemFoundationBinding, ) :RecyclerView.ViewHolder(binding.root) {
   fun bind(data: CommunitiesData, viewClickListener: CommunitiesItemClick) {
    // Relative image paths are resolved against the media host
    val imageUrl  = if (data.image.isNullOrEmpty().not() && data.image!!.contains("http")){
     data.image
    }else{
     "https://cdn.example/${data.image}"
    }
     ImageUtility.loadImage(imageUrl,binding.ivFoundation)
    binding.tvFoundationName.text = data.name
    // A null isBookmarked counts as bookmarked; only 0 shows the icon unselected.
    binding.ivBookmark.isSelected = data.isBookmarked == null || data.isBookmarked != 0
    binding.ivBookmark.setOnClickListener {
     // Both click positions are read at tap time, so they match the row's current place.
     viewClickListener.onBookmarkClick(absoluteAdapterPosition, data.id, data.isBookmarked)
    }
    binding.clParent.setOnClickListener {
     viewClickListener.onFoundationClick(data, absoluteAdapterPosition)
    }

    if (data.isDonationMade != null && data.isDonationMade == 1){
     binding.ivDonated.visibility = View.VISIBLE
    }else{
     binding.ivDonated.visibility = View.GONE
    }
     // dateAdd is used only when date is null, and either one is parsed with the same pattern.
     val date = AppUtils.getDate("yyyy-MM-dd'T'HH:mm:ss",data.date?:data.dateAdd)

    binding.tvFoundationDesc.text = AppUtils.getDateString("hh:mm aa, MMM dd, yyyy",date as Date)
        // frequency defaults to "0" when null before the end check, and a true result hides the
        // ended label.
        if(AppUtils.checkIfEndDateCommunity(date,data.frequency ?: "0")){
          binding.txtEnded.visibility = View.GONE
        }else{
         binding.txtEnded.visibility = View.VISIBLE
        }
  }
 }
