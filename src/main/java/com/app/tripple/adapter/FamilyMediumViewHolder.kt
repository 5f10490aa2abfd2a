/*
 * Holds the views of a family member row that uses the medium-large overlay picture: the picture,
 * name, relationship and a star icon. Each view is found by id once, when the holder is built, so
 * binding code can set them directly.
 */
package com.app.tripple.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.utility.CustomOverlayImageMediumLargeView

class FamilyMediumViewHolder constructor(view : View) : RecyclerView.ViewHolder(view) {
    val imgUser: CustomOverlayImageMediumLargeView = view.findViewById<CustomOverlayImageMediumLargeView>(R.id.civ_user_pic)
    val userName: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_name)
    val relation: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_relationship)
    val imgStar: ImageView = view.findViewById<ImageView>(R.id.imgStar)

}
