/*
 * Glide listener for absolute http image URLs, with the same behaviour as the relative-path
 * listener. A failed load falls back to the initials card through CustomImageView.setInitials, and
 * a loaded bitmap is set directly on the circular profile view. The views and name data are fixed
 * when the request starts, so the callbacks update only the avatar that issued it.
 */
package com.app.tripple.utility

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DirectImageLoadListener(
    private val thisObj: CustomImageView,
    private val cardPrimary: CardView,
    private val cardViewText: CardView,
    private val firstName:String?,
    private val lastName:String?,
    private val tvInitials: TextView,
    private val groupFriendsSize: Int,
    private val ivOverlay: ImageView,
    private val isMe:Int,
    private val circularProfile: ImageView
) : RequestListener<Bitmap>{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // A failed load shows the initials or "N+" card instead of the picture. Returning true
        // keeps Glide from forwarding the failure to the target as well.
        thisObj.setInitials(cardPrimary, cardViewText, firstName, lastName, tvInitials, groupFriendsSize, isMe)
        return true
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Because true is returned, Glide skips its own target update, so this call is the only
        // place the loaded bitmap is applied.
        circularProfile.setImageBitmap(resource)
        return true
    }
}
