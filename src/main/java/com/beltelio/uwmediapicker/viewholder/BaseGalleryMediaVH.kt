package com.beltelio.uwmediapicker.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder of a gallery grid item. */
abstract class BaseGalleryMediaVH(itemView: View) : RecyclerView.ViewHolder(itemView)
