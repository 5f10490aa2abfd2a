/*
 * Holds the views of a family member row that uses the small overlay picture: the picture, name,
 * relationship, delete and edit frames, and a star icon. Each is found by id once, when the holder
 * is built, so binding code sets text, images and click handlers on these fields directly.
 */
package com.app.tripple.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.utility.CustomOverlayImageSmallView

class FamilyViewHolder constructor(view : View) : RecyclerView.ViewHolder(view) {
    val imgUser: CustomOverlayImageSmallView = view.findViewById<CustomOverlayImageSmallView>(R.id.civ_user_pic)
    val userName: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_name)
    val relation: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.tv_relationship)
    val flDelete: FrameLayout = view.findViewById<FrameLayout>(R.id.fl_delete)
    val flEdit: FrameLayout = view.findViewById<FrameLayout>(R.id.fl_edit)
    val imgStar: ImageView = view.findViewById<ImageView>(R.id.imgStar)

}
