/*
 * Glide listener for bitmap requests built from a relative image path. On failure it asks the
 * owning CustomImageView to show the initials card. On success it puts the bitmap into the
 * circular profile view itself. The views and name data are captured when the request starts, so
 * the fallback always draws into the same views that started the load.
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

class CloudImageLoadListener(
    private val thisObj: CustomImageView,
    private val cardPrimary: CardView,
    private val cardViewText: CardView,
    private val firstName:String?,
    private val lastName:String?,
    private val tvInitials: TextView,
    private val groupFriendsSize: Int,
    private val ivOverlay: ImageView,
    private val isMe:Int,
    private val circularProfile:ImageView
) : RequestListener<Bitmap>{
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        /**
         * cloudFront request failed, then set initials
         */
        thisObj.setInitials(cardPrimary, cardViewText, firstName, lastName, tvInitials, groupFriendsSize, isMe)
        // Returning true marks the failure as handled, so Glide does not forward it to the target
        // and the initials card is the only fallback shown.
        return true
    }
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        circularProfile.setImageBitmap(resource)
        // Returning true stops Glide from also delivering the bitmap to the target, so the
        // setImageBitmap call above is what puts the picture on screen.
        return true
    }
}
