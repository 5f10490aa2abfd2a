/*
 * Draws a medium-sized avatar for one user. It shows either a remote photo loaded with Glide or,
 * when no photo can be shown, a text badge with the user's initials or an "N+" count.
 * setImageValues is the entry point: it resets the inflated child views, picks an overlay and
 * border style from the shared NextOfKinData, marks deceased users, and then starts the load.
 * Glide's failure callback and the paths with no usable URL all fall back to loadName, which swaps
 * the image card for the text card. Each call starts from the same reset state, so the view can be
 * rebound with another user's data.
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
import java.util.Locale

/**
 * Takes a non-null AttributeSet, as supplied when the view is inflated from an XML layout.
 */
class CustomOverlayImageMediumView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as the root attaches the layout's children to this ConstraintLayout and
     * returns the root, so view is this same object and every findViewById below searches its
     * children.
     */
    @JvmField
    val view: View = LayoutInflater.from(context).inflate(R.layout.lay_custom_imageview_medium, this)

    companion object {
        // Fallback for a null size or userId. A value of 0 means no count badge, and it selects
        // the non-profile text styling in loadName.
        const val DEFAULT_VALUE = 0
    }

    /**
     * Replaces the photo with a text badge. It is called when no URL can be loaded or when Glide
     * reports a failure.
     */
    @SuppressLint("SetTextI18n")
    fun loadName(cardPrimary: CardView, cardViewText: CardView, firstname: String?, lastname: String?, txtUserImage: TextView, size: Int, userId: Int) {
        // A positive id gets the rounded profile background with white text. Zero or a negative id
        // gets the circle with ripple_color text. This replaces any background setImageValues gave
        // txtUserImage earlier.
        if (userId > 0) {
            txtUserImage.setBackgroundResource(R.drawable.bg_rounded_profile)
            txtUserImage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            txtUserImage.setBackgroundResource(R.drawable.bg_circle)
            txtUserImage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ripple_color
                )
            )
        }

        // A positive size takes precedence over names, so size 3 gives "3+". Otherwise the first
        // letter of each name is uppercased with Locale.ROOT: "anna" and null give "A", and "anna"
        // and "lee" give "AL".
        val value = if (size > 0)
            "${size}+"
        else {
            val fn = if (!firstname.isNullOrEmpty()) firstname.first().toString().uppercase(Locale.ROOT) else ""
            val ln = if (!lastname.isNullOrEmpty()) lastname.first().toString().uppercase(Locale.ROOT) else ""
            // If both names are null or empty, the method returns before the cards are swapped, so
            // the default image card stays visible. The background and text color above have
            // already been applied by then.
            if (fn != "" || ln != "")
                fn + ln
            else return
        }

        cardPrimary.visibility = View.GONE
        cardViewText.visibility = View.VISIBLE
        txtUserImage.text = value
    }

    /**
     * The defaults let callers pass only url, userId and names, which means not deceased, no
     * count, not a profile view, and color 1.
     */
    fun setImageValues(url: String, userId: Int?, firstName: String?, lastName: String?, isDeceased: String? = "0", size: Int? = 0,
                       type: Int? = 0, isProfile: Boolean? = false, color: Int? = 1) {
        val ivPrimary: CircleImageView = view.findViewById(R.id.iv_primary)
        val ivOverlay: ImageView = view.findViewById(R.id.iv_overlay)
        val ivDead: ImageView = view.findViewById(R.id.iv_dead)
        val cardPrimary: CardView = view.findViewById(R.id.cardPrimary)
        val cardViewText: CardView = view.findViewById(R.id.cardViewText)
        val txtUserImage: TextView = view.findViewById(R.id.txtUserImage)
        val llMainLayout: ConstraintLayout = view.findViewById(R.id.layoutImageProfile)
        // Cancels any earlier Glide request on ivPrimary, so a slow load for a previous user
        // cannot later overwrite this one. The image, border and card visibility are then reset
        // because an earlier call may have changed them.
        Glide.with(TrippleApplication.instance).clear(ivPrimary)
        ivPrimary.setImageResource(R.drawable.ic_user_image_1)
        ivPrimary.borderWidth = 0
        cardPrimary.visibility = View.VISIBLE
        cardViewText.visibility = View.GONE
        // Only an empty url gets the circle background. A whitespace-only url keeps
        // ic_user_image_1 here but still falls through to the initials below.
        if (url.isEmpty()) {
            ivPrimary.setBackgroundResource(R.drawable.ic_user_image_circle)
        } else {
            ivPrimary.setBackgroundResource(R.drawable.ic_user_image_1)
        }
        // Replaces any click listener set by an earlier call.
        llMainLayout.setOnClickListener(ClickDispatcher(type, userId, this, 23))


        // 4 is the plain case. The primary next of kin is checked first and needs a nonzero id
        // equal to userId to give 1, and the secondary next of kin works the same way to give 2.
        // For example, primary id 0, secondary id 7 and userId 7 give 2, while a null userId never
        // equals a nonzero id and stays 4.
        var overLayType = 4
        if (NextOfKinData.primaryNextOfkin.user_id != 0 && NextOfKinData.primaryNextOfkin.user_id == userId) {
            overLayType = 1
        } else if (NextOfKinData.secondaryNextOfkin.user_id != 0) {
            overLayType = if (NextOfKinData.secondaryNextOfkin.user_id == userId) 2 else 4
        }
        when (overLayType) {
            1 -> {
                txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                // A deceased next of kin ("2") hides the badge. INVISIBLE keeps its space in the
                // layout.
                if (isDeceased != "2") {
                    ivOverlay.visibility = View.VISIBLE
                    ivOverlay.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                } else {
                    ivOverlay.visibility = View.INVISIBLE
                }
            }
            2 -> {
                txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                if (isDeceased != "2") {
                    ivOverlay.visibility = View.VISIBLE
                    ivOverlay.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                } else {
                    ivOverlay.visibility = View.INVISIBLE
                }
            }
            3 -> {
                when {
                    isProfile == true -> {
                        if (color == 1) {
                            ivPrimary.borderColor = ContextCompat.getColor(context, R.color.blue_text)
                            ivPrimary.borderWidth = 6
                        } else {
                            ivPrimary.borderColor = ContextCompat.getColor(context, R.color.blue_text)
                            ivPrimary.borderWidth = 3
                        }

                        txtUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                    }
                    color != 1 -> {
                        ivPrimary.borderColor = ContextCompat.getColor(context, R.color.white)
                        ivPrimary.borderWidth = 6
                    }
                    else -> {
                        txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                    }
                }

                ivOverlay.visibility = View.INVISIBLE
                ivDead.visibility = View.VISIBLE

            }
            else -> {
                // Profile views get a blue border, 6 wide when color is 1 and 3 otherwise.
                // Non-profile views with a color other than 1, including null, get a white border
                // 6 wide. The default case (not a profile, color 1) gets no border, only the
                // circle text background.
                when {
                    isProfile == true -> {
                        if (color == 1) {
                            ivPrimary.borderColor = ContextCompat.getColor(context, R.color.blue_text)
                            ivPrimary.borderWidth = 6
                        } else {
                            ivPrimary.borderColor = ContextCompat.getColor(context, R.color.blue_text)
                            ivPrimary.borderWidth = 3
                        }
                        txtUserImage.setBackgroundResource(R.drawable.bg_circle_corner)

                    }
                    color != 1 -> {
                        ivPrimary.borderColor = ContextCompat.getColor(context, R.color.white)
                        ivPrimary.borderWidth = 6
                    }
                    else -> {
                        txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                    }
                }

                // The overlay also gets a transparent image, so a next-of-kin icon set by an
                // earlier call does not stay attached.
                ivOverlay.visibility = View.INVISIBLE
                ivOverlay.setImageResource(R.drawable.circular_profile_transaparent)
            }
        }
        // Runs after the when, so it decides ivDead's final visibility for every overlay type.
        // Only the exact string "2" counts as deceased; null or "0" hide the marker.
        if (isDeceased == "2") {
            ivDead.visibility = View.VISIBLE
        } else {
            ivDead.visibility = View.GONE
        }

        // Nulls become 0 here so the non-null values can be captured by the Glide callbacks below.
        val sizeValue = (size?:DEFAULT_VALUE)
        val userIdValue = (userId?:DEFAULT_VALUE)
        // URLs starting with "http" are loaded as given, but any such URL containing the text
        // "null" anywhere goes straight to the text badge.
        if (!url.isBlank() && (url.startsWith("http"))) {
            if (!(url.contains("null"))) {
                // Loads a 150×150 bitmap with DiskCacheStrategy.ALL and the default image as
                // placeholder. Using the application instance ties the request to the app's
                // lifecycle rather than to a screen's.
                Glide.with(TrippleApplication.instance)
                    .asBitmap()
                    .load(url)
                    .override(150, 150)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true marks the failure as handled, so Glide does not pass
                            // it on to the target, and the text badge from loadName becomes the
                            // fallback.
                            loadName(cardPrimary, cardViewText, firstName, lastName, txtUserImage, sizeValue, userIdValue)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true stops Glide from setting the result on the target
                            // itself, so the bitmap is set here by hand.
                            ivPrimary.setImageBitmap(resource)
                            return true
                        }
                    })
                    .dontAnimate()
                    .into(ivPrimary)
            } else {
                loadName(cardPrimary, cardViewText, firstName, lastName, txtUserImage, sizeValue, userIdValue)
            }
        } else if (!url.isBlank()) {
            // Any other non-blank value is treated as a relative path and prefixed with the fixed
            // CDN base before loading, with the same options and fallback as above.
            var newUrl = url
            newUrl = "https://cdn.example/" + newUrl
            Glide.with(TrippleApplication.instance)
                .asBitmap()
                .load(newUrl)
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_user_image_1)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadName(cardPrimary, cardViewText, firstName, lastName, txtUserImage, sizeValue, userIdValue)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ivPrimary.setImageBitmap(resource)
                        return true
                    }
                })
                .dontAnimate()
                .into(ivPrimary)
        } else {
            // A blank or whitespace-only url starts no load and shows the initials or count badge
            // at once.
            loadName(cardPrimary, cardViewText, firstName, lastName, txtUserImage, sizeValue, userIdValue)
        }
    }

    /**
     * Replaces the picture drawn inside ivPrimary, not its background, with the given drawable
     * resource. The next setImageValues call resets it to ic_user_image_1 and may start a load
     * over it.
     */
    fun setImageBackground(drawable: Int) {
        val ivPrimary: CircleImageView = view.findViewById(R.id.iv_primary)
        ivPrimary.setImageResource(drawable)

    }
}
