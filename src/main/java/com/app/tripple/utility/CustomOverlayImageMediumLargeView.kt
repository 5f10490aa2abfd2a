/*
 * A custom layout that shows one person's avatar. It shows a downloaded photo when one can be
 * loaded, and otherwise the person's initials or a member count. On top of that it can draw a
 * badge for the primary or secondary next of kin, and a deceased marker. A caller runs
 * setImageValues on each bind. That call resets the cards, backgrounds and overlay, chooses a
 * badge by matching userId against NextOfKinData, and then either starts an asynchronous Glide
 * load or falls back to setNameInitials at once. If the load fails, the Glide callbacks call
 * setNameInitials later.
 */
package com.app.tripple.utility

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.click.ClickDispatcher
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.utility.profile.NextOfKinData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Inflates its layout into itself, so each child is looked up through view by id on every call
 * rather than cached.
 */
class CustomOverlayImageMediumLargeView : ConstraintLayout {

    /**
     * inflate with this as the root attaches the layout and returns the root, so this field refers
     * to this view itself.
     */
    val view: View

    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        view = LayoutInflater.from(context).inflate(R.layout.lay_custom_imageview_medium_large, this)
    }

    /**
     * Swaps the photo card for the text card. A positive numberMembers takes priority over names,
     * so 3 shows "3+". Otherwise the first letters are uppercased, so "ann" and "lee" give "AL".
     * When both names are null or empty, the text is cleared.
     */
    @SuppressLint("SetTextI18n")
    private fun setNameInitials(
        cardPrimary: CardView,
        cardViewText: CardView,
        fName: String?,
        lName: String?,
        txtUserImage: TextView,
        numberMembers: Int,
        userId: Int
    ) {
        cardPrimary.visibility = GONE
        cardViewText.visibility = VISIBLE
        // A missing userId reaches here as 0, so it gets the circle background with ripple-colored
        // text.
        if (userId > 0) {
            txtUserImage.setBackgroundResource(R.drawable.bg_rounded_profile)
            txtUserImage.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            txtUserImage.setBackgroundResource(R.drawable.bg_circle)
            txtUserImage.setTextColor(ContextCompat.getColor(context, R.color.ripple_color))
        }
        if (numberMembers > 0) {
            txtUserImage.text = numberMembers.toString() + "+"
        } else {
            var initialFirstName = ""
            var initialLastName = ""
            if (!fName.isNullOrEmpty()) {
                initialFirstName = fName.first().toString().uppercase()
            }
            if (!lName.isNullOrEmpty()) {
                initialLastName = lName.first().toString().uppercase()
            }
            txtUserImage.text = initialFirstName + initialLastName
        }
    }

    /**
     * size is passed on to setNameInitials as the member count, so a size of 5 shows "5+" instead
     * of initials. isDeceased "2" hides the next-of-kin badge and shows the deceased marker. color
     * matters only for relations other than 1 and 2 when isProfile is not true.
     */
    fun setImageValues(url: String, userId: Int?, firstName: String?, lastName: String?,
                       isDeceased: String? = "0",size : Int? =0,type:Int? = 0,isProfile:Boolean? = false, color : Int? = 1){

        var ivPrimary = view.findViewById<CircleImageView>(R.id.iv_primary)
        var ivOverlay = view.findViewById<ImageView>(R.id.iv_overlay)
        var ivDead = view.findViewById<ImageView>(R.id.iv_dead)
        var cardPrimary = view.findViewById<CardView>(R.id.cardPrimary)
        var cardViewText = view.findViewById<CardView>(R.id.cardViewText)
        var txtUserImage = view.findViewById<TextView>(R.id.txtUserImage)
        var layoutImageProfile = view.findViewById<ConstraintLayout>(R.id.layoutImageProfile)


        // Cancels any earlier Glide request on this view, so a slow load from a previous bind
        // can't land on the wrong person.
        Glide.with(TrippleApplication.instance).clear(ivPrimary)
        // An empty url leaves the circle placeholder as the background. Any other url gets a plain
        // user image behind the load.
        if(url.isEmpty()) ivPrimary.setBackgroundResource(R.drawable.ic_user_image_circle)
        else ivPrimary.setBackgroundResource(R.drawable.ic_user_image_1)


        layoutImageProfile.setOnClickListener(ClickDispatcher(type, userId,this))

        // Family tree relation: 1 = primary next of kin, 2 = secondary next of kin, 4 = none
        val relation = if (NextOfKinData.primaryNextOfkin.user_id != 0 && NextOfKinData.primaryNextOfkin.user_id == userId) {
            1
        } else if (NextOfKinData.secondaryNextOfkin.user_id != 0 && NextOfKinData.secondaryNextOfkin.user_id == userId) {
            2
        } else {
            4
        }
        // The overlay is hidden first, so it shows only when a badge branch turns it on.
        ivOverlay.visibility = INVISIBLE
        when (relation) {
            1 -> {
                txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                if(isDeceased!="2") {
                    ivOverlay.visibility = VISIBLE
                    ivOverlay.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                }
            }
            2 -> {
                txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                if(isDeceased!="2") {
                    ivOverlay.visibility = VISIBLE
                    ivOverlay.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                }
            }
            3 -> {
                if (isProfile == true) {
                    ivPrimary.setBackgroundResource(R.drawable.bg_circle_corner)
                    txtUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                }
                else {
                    when (color) {
                        1 ->{
                            txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                        }
                        2 ->{
                            ivPrimary.setBackgroundResource(R.drawable.bg_circle_corner)
                        }
                        else ->{
                            ivPrimary.setBackgroundResource(R.drawable.bg_circle_corner)
                        }
                    }
                }
                ivOverlay.visibility = INVISIBLE
                ivDead.visibility = VISIBLE
            }
            else -> {
                // Relation 4 lands here. A profile view gets corner backgrounds on both the photo
                // and the text. Otherwise color 1 styles the text card, and any other value styles
                // the photo.
                if (isProfile == true) {
                    ivPrimary.setBackgroundResource(R.drawable.bg_circle_corner)
                    txtUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    when (color) {
                        1 -> {
                            txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                        }
                        2 -> {
                            ivPrimary.setBackgroundResource(R.drawable.bg_circle_corner)
                        }
                        else -> {
                            ivPrimary.setBackgroundResource(R.drawable.bg_circle_corner)
                        }
                    }
                }
                ivOverlay.visibility = INVISIBLE
                // Sets a transparent image while the overlay is hidden, so a badge left over from
                // an earlier bind can't show again.
                ivOverlay.setImageResource(R.drawable.circular_profile_transaparent)
            }
        }

        //Family tree up view
        if(isDeceased=="2")
            ivDead.visibility= VISIBLE
        else
            ivDead.visibility= GONE


        // Null size and userId become 0. With 0, setNameInitials shows initials rather than a
        // count, and it uses the circle style.
        var nameInitialsLayount = 0
        var nameInitialsUserId  = 0

        if(size!=null)
            nameInitialsLayount = size

        if(userId!=null)
            nameInitialsUserId  = userId


        // Starts in photo mode. Only setNameInitials swaps to the text card, either right away or
        // from a failed load.
        cardPrimary.visibility = VISIBLE
        cardViewText.visibility = GONE
        // Download uploaded images
        if (url.isNotBlank() && url.startsWith("http")) {
            // An http url that contains "null" skips loading and falls through to the initials at
            // the end.
            if (!url.contains("null")) {
                // Loads a 150 by 150 bitmap and caches it on disk. The listener returns true in
                // both callbacks, so Glide leaves display to the listener: on success the bitmap
                // is set by hand, and on failure initials are shown.
                Glide.with(TrippleApplication.instance).asBitmap().load(url).override(150, 150)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_image_1).listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            setNameInitials(cardPrimary, cardViewText, firstName, lastName,txtUserImage, nameInitialsLayount.toInt(),nameInitialsUserId)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            ivPrimary.setImageBitmap(resource)
                            return true
                        }
                    }).dontAnimate().into(ivPrimary)
                // Returns so the initials fallback below doesn't overwrite the photo card while
                // the load is still pending.
                return
            }
        } else if (url.isNotBlank()) {
            // A non-http value is treated as a relative path and added to a fixed base URL. For
            // example, "a/7.jpg" becomes that base followed by "a/7.jpg".
            val inssertPath = "https://images.cdn.example/" + url
            Glide.with(TrippleApplication.instance).asBitmap().load(inssertPath).override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_image_1).listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        setNameInitials(cardPrimary, cardViewText, firstName, lastName,txtUserImage, nameInitialsLayount.toInt(),nameInitialsUserId)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ivPrimary.setImageBitmap(resource)
                        return true
                    }
                }).dontAnimate().into(ivPrimary)
            // As with the absolute url, the failure callback handles the initials from here on.
            return
        }
        // Fall back to name initials
        setNameInitials(cardPrimary, cardViewText, firstName, lastName, txtUserImage, nameInitialsLayount.toInt(),nameInitialsUserId)
    }

    /**
     * This sets the image content of the primary view, while setImageValues sets only its
     * background. It doesn't cancel a pending Glide load, so a load that finishes later can still
     * replace this image.
     */
    fun setImageBackground(drawable: Int){
        view.findViewById<ImageView>(R.id.iv_primary).setImageResource(drawable)
    }
}
