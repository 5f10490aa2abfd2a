/*
 * Renders a small circular avatar that shows a remote photo or a text fallback, with an overlay
 * badge for a primary or secondary next of kin and a marker for deceased users. setImageValues
 * first resets the inflated views and picks the badge by comparing userId with the ids held in
 * NextOfKinData. It then loads the photo through Glide. A blank url, a url containing "null", or a
 * failed load goes to loadName instead, which hides the image card and shows a count or initials.
 * The other public setters change the drawables directly and skip the badge and fallback logic.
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
import app.dispatch22.DispatchClickListener
import java.util.Locale

/**
 * Needs an AttributeSet, so it is built from XML and not from code alone.
 */
class CustomOverlayImageSmallView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * inflate is called with this as the parent, so the layout is attached here and root refers to
     * this view; every child lookup goes through it.
     */
    val root: View

    init {
        root = LayoutInflater.from(context).inflate(R.layout.lay_custom_imageview, this)
    }

    /**
     * These are read once, right after inflation, so that each setImageValues call can put back
     * the border that the isProfile branches change to blue with width 3. They must stay below the
     * init block, because Kotlin runs initializers in declaration order and root is unset before
     * it runs.
     */
    private val defaultBorderColor = root.findViewById<CircleImageView>(R.id.iv_primary).borderColor
    private val defaultBorderWidth = root.findViewById<CircleImageView>(R.id.iv_primary).borderWidth

    /**
     * isDeceased "2" shows the dead marker and hides the kin badge, and showMyNok 1 forces the
     * primary badge. A positive size becomes the "N+" text whenever the text fallback is used.
     */
    fun setImageValues(
        url: String? = "", userId: Int?, firstName: String?, lastName: String?,
        isDeceased: String? = "0", size: Int? = DEFAULT_INDEX, type: Int? =
            DEFAULT_INDEX, isProfile: Boolean? = false,
        showMyNok: Int? = 0,
    ) {

        val ivPrimary = root.findViewById<CircleImageView>(R.id.iv_primary)
        val overlayImageView = root.findViewById<ImageView>(R.id.iv_overlay)

        val ivDead = root.findViewById<ImageView>(R.id.iv_dead)
        val cardViewImage = root.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = root.findViewById<CardView>(R.id.cardViewText)
        val txtUserImage = root.findViewById<TextView>(R.id.txtUserImage)
        val layoutImageProfile =
            root.findViewById<ConstraintLayout>(R.id.layoutImageProfile)

        // This cancels any earlier Glide request on ivPrimary, so a late callback from a previous
        // bind cannot overwrite the reset below.
        Glide.with(TrippleApplication.instance).clear(ivPrimary)
        ivPrimary.setImageResource(R.drawable.ic_user_image_1)
        ivPrimary.borderColor = defaultBorderColor
        ivPrimary.borderWidth = defaultBorderWidth
        cardViewImage.visibility = View.VISIBLE
        cardViewText.visibility = View.GONE
        // A missing url gets the plain circle background, because the text fallback will replace
        // the image.
        if (url.isNullOrEmpty()) {
            ivPrimary.setBackgroundResource(R.drawable.ic_user_image_circle)
        } else {
            ivPrimary.setBackgroundResource(R.drawable.ic_user_image_1)
        }

        val loggedInUserId = TrippleApplication.instance.loginCustomerUserId

        // Clicks on the whole avatar go to DispatchClickListener with the type, the shown userId,
        // the logged-in id, this view and 1.
        layoutImageProfile.setOnClickListener(
            DispatchClickListener(
                type,
                userId,
                loggedInUserId,
                this,
                1
            )
        )
        // This forces the primary badge without checking NextOfKinData or isDeceased.
        if (showMyNok == 1) {
            txtUserImage!!.setBackgroundResource(R.drawable.bg_circle)
            overlayImageView!!.visibility = View.VISIBLE
            overlayImageView.setImageResource(R.drawable.ic_fam_tree_pri_nok)
        } else {
            // 1 = primary next of kin, 2 = secondary next of kin, anything else = neither
            val nokIndex =
                if (NextOfKinData.primaryNextOfkin.user_id != 0 && userId != null && NextOfKinData.primaryNextOfkin.user_id == userId) {
                    1
                } else if (NextOfKinData.secondaryNextOfkin.user_id != 0 && userId != null && NextOfKinData.secondaryNextOfkin.user_id == userId) {
                    2
                } else {
                    4
                }

            when (nokIndex) {
                1 -> {
                    txtUserImage!!.setBackgroundResource(R.drawable.bg_circle)
                    // A deceased kin loses the badge. INVISIBLE keeps the overlay's space in the
                    // layout.
                    if (isDeceased != "2") {
                        overlayImageView!!.visibility = View.VISIBLE
                        overlayImageView.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                    } else {
                        overlayImageView!!.visibility = View.INVISIBLE
                    }
                }
                2 -> {
                    txtUserImage!!.setBackgroundResource(R.drawable.bg_circle)
                    if (isDeceased != "2") {
                        overlayImageView!!.visibility = View.VISIBLE
                        overlayImageView.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                    } else {
                        overlayImageView!!.visibility = View.INVISIBLE
                    }
                }
                3 -> {
                    if (isProfile == true) {
                        ivPrimary.borderColor = ContextCompat.getColor(
                            context,
                            R.color.blue_text
                        )
                        ivPrimary.borderWidth = 3
                        txtUserImage!!.setBackgroundResource(R.drawable.bg_circle_corner)
                    } else {
                        txtUserImage!!.setBackgroundResource(R.drawable.bg_circle)
                    }
                    overlayImageView!!.visibility = View.INVISIBLE
                    ivDead.visibility = View.VISIBLE
                }
                else -> {
                    // Here a profile avatar gets the blue border of width 3, and the overlay gets
                    // a transparent circle. The overlay's visibility is left as the previous bind
                    // set it.
                    if (isProfile == true) {
                        ivPrimary.borderColor = ContextCompat.getColor(
                            context,
                            R.color.blue_text
                        )
                        ivPrimary.borderWidth = 3
                        txtUserImage!!.setBackgroundResource(R.drawable.bg_circle_corner)
                    } else {
                        txtUserImage!!.setBackgroundResource(R.drawable.bg_circle)
                    }
                    overlayImageView!!.setImageResource(R.drawable.circular_profile_transaparent)
                }
            }
        }

        // This runs after the when, so it decides ivDead's visibility for every branch above.
        ivDead.visibility = if (isDeceased == "2") View.VISIBLE else View.GONE

        // Null values become 0, which loadName treats as "no count" and as a plain circle with
        // ripple-coloured text.
        val partners = size ?: 0
        val reqId = userId ?: 0

        if (!url.isNullOrBlank()) {
            // The "http" prefix also matches "https" URLs.
            if (url.startsWith("http")) {
                if (!url.contains("null")) {
                    // The bitmap is decoded at 150x150. DiskCacheStrategy.NONE skips the disk
                    // cache, so every bind fetches the image again.
                    Glide.with(TrippleApplication.instance).asBitmap()
                        .load(url)
                        .override(150, 150)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_user_image_1)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning true tells Glide the failure is handled, so no error
                                // drawable is applied, and the text card replaces the image.
                                loadName(
                                    cardViewImage, cardViewText, firstName, lastName,
                                    txtUserImage!!, partners, reqId
                                )
                                return true
                            }

                            // Returning true means Glide does not set the target itself, so the
                            // bitmap is applied here by hand.
                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                ivPrimary.setImageBitmap(resource)
                                return true
                            }
                        })
                        .dontAnimate()
                        .into(ivPrimary)
                } else {
                    loadName(
                        cardViewImage, cardViewText, firstName, lastName,
                        txtUserImage!!, partners, reqId
                    )
                }
            } else if (!url.isNullOrBlank()) {
                // A non-blank url without the http prefix is treated as a relative path and
                // appended to a fixed base address.
                val photoUrl = "https://cdn.example/$url"
                Glide.with(TrippleApplication.instance).asBitmap()
                    .load(photoUrl)
                    .override(150, 150)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Bitmap>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            loadName(
                                cardViewImage, cardViewText, firstName, lastName,
                                txtUserImage!!, partners, reqId
                            )
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                            dataSource: DataSource?, isFirstResource: Boolean,
                        ): Boolean {
                            ivPrimary.setImageBitmap(resource)
                            return true
                        }
                    })
                    .dontAnimate()
                    .into(ivPrimary)
            } else {
                loadName(
                    cardViewImage, cardViewText, firstName, lastName, txtUserImage!!,
                    partners, reqId
                )
            }
        } else {
            loadName(
                cardViewImage, cardViewText, firstName, lastName, txtUserImage!!, partners,
                reqId
            )
        }
    }

    // Shows a "N+" count or the name's initials in place of the image
    @SuppressLint("SetTextI18n")
    private fun loadName(
        cardViewImage: CardView,
        cardViewText: CardView,
        firstName: String?, lastName: String?,
        txtUserImage: TextView,
        requestedUserId: Int,
        loginCustomerUserId: Int,
    ) {
        // Callers pass size as requestedUserId and userId as loginCustomerUserId. With size 3 and
        // userId 7, the text reads "3+" on the rounded profile background with white text.
        cardViewImage.visibility = View.GONE
        cardViewText.visibility = View.VISIBLE
        if (loginCustomerUserId > 0) {
            txtUserImage.setBackgroundResource(R.drawable.bg_rounded_profile)
            txtUserImage.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            txtUserImage.setBackgroundResource(R.drawable.bg_circle)
            txtUserImage.setTextColor(ContextCompat.getColor(context, R.color.ripple_color))
        }
        // A positive count takes priority over initials.
        if (requestedUserId > 0) {
            txtUserImage.text = "$requestedUserId+"
        } else {
            // Only the first character of each name is used. Locale.ROOT keeps the uppercasing the
            // same on every device locale. For example, "anna" and "lee" give "AL", and a null
            // first name with "lee" gives "L".
            val textOne = if (firstName.isNullOrEmpty().not()) {
                firstName!!.first().toString().uppercase(Locale.ROOT)
            } else {
                ""
            }
            val textTwo = if (lastName.isNullOrEmpty().not()) {
                lastName!!.first().toString().uppercase(Locale.ROOT)
            } else {
                ""
            }
            // With neither name present the text is left empty, and the text card stays
            // visible.
            txtUserImage.text = ""
            if (textOne == "" && textTwo == "") return
            txtUserImage.text = textOne + textTwo
        }
    }

    /**
     * Only the photo drawable changes. The card visibility, the badge and the border stay as the
     * last setImageValues call left them.
     */
    fun setImageDrawable(drawable: Int) {
        val ivPrimary = root.findViewById<CircleImageView>(R.id.iv_primary)
        ivPrimary.setImageDrawable(
            ContextCompat.getDrawable(ivPrimary.context, drawable)
        )
    }

    /**
     * This makes the overlay visible with the given drawable, regardless of any kin badge chosen
     * earlier.
     */
    fun setImageDrawableBackground(drawable: Int, background: Int) {
        val ivPrimary = root.findViewById<CircleImageView>(R.id.iv_primary)
        ivPrimary.setImageDrawable(
            ContextCompat.getDrawable(ivPrimary.context, drawable)
        )

        val overlayImageView = root.findViewById<ImageView>(R.id.iv_overlay)
        overlayImageView.visibility = View.VISIBLE
        overlayImageView.setImageDrawable(
            ContextCompat.getDrawable(overlayImageView.context, background)
        )
    }

    /**
     * This switches back to the image card. setBackgroundResource(0) removes the circle background
     * that setImageValues may have set, so it does not show around the new drawable.
     */
    fun setImageResource(drawable: Int) {
        val ivPrimary = root.findViewById<ImageView>(R.id.iv_primary)
        val cardViewImage = root.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = root.findViewById<CardView>(R.id.cardViewText)
        cardViewImage.visibility = View.VISIBLE
        cardViewText.visibility = View.GONE
        ivPrimary.setBackgroundResource(0)
        ivPrimary.setImageResource(drawable)
    }

    companion object {
        /**
         * This is the default for size and type. A size of 0 leads to initials rather than an "N+"
         * count.
         */
        const val DEFAULT_INDEX = 0
    }
}
