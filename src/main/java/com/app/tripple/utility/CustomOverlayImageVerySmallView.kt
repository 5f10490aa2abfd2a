/*
 * Shows one person's avatar in a small circular slot. The photo is loaded by Glide from a full
 * URL, or from a path joined to a fixed base address. When there is no usable URL or the load
 * fails, a text card shows initials or a count instead. setImageValues does all the work and can
 * be called again on the same view. It first resets the border and cancels any earlier Glide
 * request, then picks a next-of-kin badge by comparing userId with NextOfKinData, sets the
 * deceased marker and starts the load. Both load callbacks and the no-URL paths switch between the
 * photo card and the text card, and loadName styles and fills that text card.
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
import app.util.MiscHelpers
import java.util.Locale

/**
 * Only the two-argument constructor exists, so the view is built from XML layouts.
 */
class CustomOverlayImageVerySmallView : ConstraintLayout {

    companion object {
        /**
         * Zero is the default for size and type. As isDeceased's default it becomes the string
         * "0", which counts as not deceased because only "2" does.
         */
        const val DEFAULT_VALUE = 0
    }

    private val rootView: View

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Inflating with this as the parent attaches the layout's children to this view, so every
        // findViewById on rootView searches them.
        rootView = LayoutInflater.from(context).inflate(R.layout.lay_custom_imageview_very_small, this)
    }

    /**
     * Sets up the whole avatar in one call. size above zero makes the fallback text a count
     * instead of initials, and isDeceased "2" marks the person as deceased. isProfile true adds a
     * blue border of width 3 for anyone not matched as primary or secondary next of kin.
     */
    fun setImageValues(
        url: String,
        userId: Int?,
        firstName: String?,
        lastName: String?,
        isDeceased: String? = DEFAULT_VALUE.toString(),
        size: Int? = DEFAULT_VALUE,
        type: Int? = DEFAULT_VALUE,
        isProfile: Boolean? = false
    ) {
        val primaryImage = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val overlayImage = rootView.findViewById<ImageView>(R.id.iv_overlay)
        val deceasedImage = rootView.findViewById<ImageView>(R.id.iv_dead)
        val primaryCard = rootView.findViewById<CardView>(R.id.cardPrimary)
        val textImage = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtImage = rootView.findViewById<TextView>(R.id.txtUserImage)
        // The profile screen opens whenever type is not null. With the default, type is 0 and the
        // activity still starts with caregiverUserId 0.
        rootView.findViewById<ConstraintLayout>(R.id.layoutImageProfile).setOnClickListener {
            if (type != null) {
                ProfileDetailsActivity.start(
                    context = context,
                    caregiverUserId = type,
                    memberId = userId
                )
            }
        }
        // Cancelling any earlier request on this image view stops a result from a previous call
        // arriving after the new values are set. The border is reset because only the isProfile
        // branches put it back.
        Glide.with(TrippleApplication.instance).clear(primaryImage)
        primaryImage.borderWidth = 0
        // An empty url gets the circle drawable behind the photo. Any other url, even a blank one
        // or one containing "null", gets the placeholder user image.
        if (url.isEmpty()) {
            primaryImage!!.setBackgroundResource(R.drawable.ic_user_image_circle)
        } else {
            primaryImage!!.setBackgroundResource(R.drawable.ic_user_image_1)
        }

        // 1: primary next of kin, 2: secondary next of kin, 4: anyone else
        val relation = when {
            // A user_id of 0 means no next of kin is set, so it never matches, and a null userId
            // also falls through to 4. For example, userId 12 matching the secondary kin's user_id
            // 12 gives 2.
            NextOfKinData.primaryNextOfkin.user_id != 0 && userId != null &&
                    NextOfKinData.primaryNextOfkin.user_id == userId -> 1

            NextOfKinData.secondaryNextOfkin.user_id != 0 && userId != null &&
                    NextOfKinData.secondaryNextOfkin.user_id == userId -> 2

            else -> 4
        }
        // Hidden first, so only the next-of-kin branches below make the overlay visible.
        overlayImage!!.visibility = View.INVISIBLE
        when (relation) {
            1 -> {
                txtImage!!.setBackgroundResource(R.drawable.bg_circle)
                // A deceased next of kin keeps the overlay hidden, and the deceased marker set
                // after this when block shows instead.
                if (isDeceased != "2") {
                    overlayImage!!.visibility = View.VISIBLE
                    overlayImage.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                }
            }

            2 -> {
                txtImage!!.setBackgroundResource(R.drawable.bg_circle)
                if (isDeceased != "2") {
                    overlayImage!!.visibility = View.VISIBLE
                    overlayImage.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                }
            }

            3 -> {
                if (isProfile == true) {
                    primaryImage.setBorderColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.blue_text
                            )
                    )
                    primaryImage.borderWidth = 3
                    txtImage!!.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    txtImage!!.setBackgroundResource(R.drawable.bg_circle)
                }
                overlayImage!!.visibility = View.INVISIBLE
                deceasedImage!!.visibility = View.VISIBLE
            }

            else -> {
                if (isProfile == true) {
                    primaryImage.setBorderColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.blue_text
                            )
                    )
                    primaryImage.borderWidth = 3
                    txtImage!!.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    txtImage!!.setBackgroundResource(R.drawable.bg_circle)
                }
                // The transparent drawable is set while the overlay stays invisible from the reset
                // above.
                overlayImage!!.setImageResource(R.drawable.circular_profile_transaparent)
            }
        }
        // Because this runs after the when, it alone decides the final visibility of the deceased
        // marker.
        if (isDeceased == "2") {
            deceasedImage!!.visibility = View.VISIBLE
        } else {
            deceasedImage!!.visibility = View.GONE
        }
        // Null size and null userId both become 0, which makes loadName show initials in the plain
        // circle style.
        val sizeValue = size ?: 0
        val userIdValue = userId ?: 0
        if (url.isNotBlank() && url.startsWith("http".toString(), ignoreCase = false)) {
            if (!url.contains("null")) {

                // The image is requested as a 150 by 150 bitmap, with both the original data and
                // the resized result cached on disk. The placeholder shows until a callback runs.
                val picture = Glide.with(TrippleApplication.instance)
                    .asBitmap()
                    .load(url.toString())
                    .override(150, 150)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_user_image_1)
                picture.listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any, target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {

                        loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue, userIdValue)
                        // Returning true stops Glide from passing the failure to the target, so no
                        // error drawable replaces the text card that loadName just showed.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Because the listener returns true, Glide does not set the bitmap on the
                        // target itself. It is set here, and the photo card is swapped in for the
                        // text card.
                        primaryImage.setImageBitmap(resource)
                        primaryCard!!.visibility = View.VISIBLE
                        textImage!!.visibility = View.GONE

                        return true
                    }
                }).dontAnimate().into(primaryImage)
            } else {
                loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue, userIdValue)
            }
        } else if (url.isNotBlank()) {
            // Any non-blank url without the http prefix is treated as a relative path under this
            // base address.
            val pathUserBucket = "https://media-cdn.example/$url"
            val picture = Glide.with(TrippleApplication.instance)
                .asBitmap()
                .load(pathUserBucket)
                .override(150, 150)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_user_image_1)
            picture.listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any, target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {

                    loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue, userIdValue)

                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any,
                    target: Target<Bitmap?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    primaryImage.setImageBitmap(resource)
                    primaryCard!!.visibility = View.VISIBLE
                    textImage!!.visibility = View.GONE
                    return true
                }
            }).dontAnimate().into(primaryImage)
        }
        else
        {
            loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue, userIdValue)
        }
    }

    /**
     * Switches to the text card and fills it. memberId above zero gives the rounded profile
     * background with white text; otherwise it gets the circle background with ripple_color text.
     * memberCount above zero shows as a count, for example 3 gives "3+".
     */
    @SuppressLint("SetTextI18n")
    private fun loadName(
        primaryCard: CardView?,
        textCard: CardView?,
        firstName: String?,
        lastName: String?,
        userImageText: TextView?,
        memberCount: Int,
        memberId: Int
    ) {
        primaryCard!!.visibility = View.GONE
        textCard!!.visibility = View.VISIBLE
        if (memberId > 0) {
            userImageText!!.setBackgroundResource(R.drawable.bg_rounded_profile)
            userImageText.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.white
                    )
            )
        } else {
            userImageText!!.setBackgroundResource(R.drawable.bg_circle)
            userImageText.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.ripple_color
                    )
            )
        }
        val userProfile = if (memberCount > 0) {
            String.format("$memberCount+")
        } else {
            val firstNameFirstChar =
                if (!firstName.isNullOrEmpty()) firstName.first().toString().uppercase(Locale.ROOT) else ""
            val lastNameFirstChar =
                if (!lastName.isNullOrEmpty()) lastName.first().toString().uppercase(Locale.ROOT) else ""
            // set the default text to be the combination of first character of first and last name
            if (firstNameFirstChar == "" && lastNameFirstChar == "") {
                // With no initials the text card is shown with empty text.
                userImageText.text = ""
                return
            }
            // With only one name present, one side is an empty string. The result of concatStrings
            // becomes userProfile.
            with(MiscHelpers) { firstNameFirstChar.concatStrings(lastNameFirstChar) }
        }

        userImageText.text = userProfile

    }
}
