package com.beltelio.uwmediapicker.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder of a gallery folder (bucket) item. */
class GalleryMediaBucketVH(itemView: View) : RecyclerView.ViewHolder(itemView)
