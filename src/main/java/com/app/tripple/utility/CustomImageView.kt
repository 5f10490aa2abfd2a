/*
 * A composite avatar view that inflates its own layout and shows either a remote profile picture
 * or a text card with initials or a group count. setImageValues resets the views, then picks the
 * next-of-kin overlay, the border and the deceased marker. It then either starts a Glide bitmap
 * load or falls back to setInitials straight away. Absolute URLs and relative paths use separate
 * listeners, and both call back into setInitials on failure. The same fallback therefore runs
 * whether the picture is missing, unusable or fails to download.
 */
package com.app.tripple.utility

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.utility.profile.NextOfKinData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.hdodenhof.circleimageview.CircleImageView

class CustomImageView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * The layout is inflated into this view once, and each setImageValues call looks its child
     * views up again through this root.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.layout_custom_image, this)

    /**
     * Swaps the picture card for the text card and fills it with initials or a group count. It
     * also sets the text background, which replaces whatever background setImageValues chose for
     * the next-of-kin case. It is called both directly and from the Glide listeners after a failed
     * load.
     */
    @SuppressLint("SetTextI18n")
    fun setInitials(
        cardPrimary: CardView, cardViewText: CardView, firstName: String?, lastName: String?, tvInitials: TextView, groupFriendsSize: Int,
        userId: Int,
    ) {
        cardPrimary.visibility = GONE
        cardViewText.visibility = VISIBLE

        // A positive userId gives the rounded profile background with white text. Zero or a
        // negative id, including a null id passed through as 0, gives the circle background with
        // ripple_color text.
        val value = if (userId > 0) {
            tvInitials.setBackgroundResource(R.drawable.bg_rounded_profile)
            R.color.white
        } else {
            tvInitials.setBackgroundResource(R.drawable.bg_circle)
            R.color.ripple_color
        }
        tvInitials.setTextColor(ContextCompat.getColor(context, value))

        // A group count wins over the names. For example, a size of 3 shows "3+" even when names
        // are given. Otherwise each non-empty name contributes its first character in upper case,
        // so "anna" and null give only "A" to MiscHelpers.concatStrings.
        val initials = if (groupFriendsSize > 0) {
            "${groupFriendsSize}+"
        } else {
            val firstInitial = if (!firstName.isNullOrEmpty()) {
                firstName.first().toString().uppercase()
            } else ""
            val lastInitial = if (!lastName.isNullOrEmpty()) {
                lastName.first().toString().uppercase()
            } else ""

            // If both names are null or empty, the text is cleared so the text card shows no
            // initials.
            if (firstInitial == "" && lastInitial == "") "" else with(MiscHelpers) { firstInitial.concatStrings(lastInitial) }
        }

        tvInitials.text = initials
    }

    /**
     * Binds one avatar. isDeceased uses "2" for deceased, and size is a group count that replaces
     * the initials when positive. isProfile adds a blue border for a user who is not a next of
     * kin. The url decides the route: an http URL loads directly, another non-blank value is
     * treated as a relative path, and a blank value shows initials at once.
     */
    fun setImageValues(
        url: String,
        userId: Int?,
        firstName: String?,
        lastName: String?,
        isDeceased: String? = "0",
        size: Int? = 0,
        isProfile: Boolean? = false,
    ) {

        val circularProfile = root.findViewById<CircleImageView>(R.id.iv_primary)
        val ivOverlay = root.findViewById<ImageView>(R.id.iv_overlay)
        val ivDead = root.findViewById<ImageView>(R.id.iv_dead)
        val cardPrimary = root.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = root.findViewById<CardView>(R.id.cardViewText)
        val tvInitials = root.findViewById<TextView>(R.id.txtUserImage)

        // The background only tells an empty url from a non-empty one. A whitespace-only url still
        // gets the second drawable even though it later falls through to initials.
        circularProfile.setBackgroundResource(if (url.isEmpty()) R.drawable.ic_user_image_circle else R.drawable.ic_user_image_1)
        // Drops an earlier call's request, border and initials card.
        Glide.with(TrippleApplication.instance).clear(circularProfile)
        circularProfile.borderWidth = 0
        cardPrimary.visibility = VISIBLE
        cardViewText.visibility = GONE

        // Both next-of-kin ids are checked for non-zero first, so an unset entry with id 0 never
        // matches. For example, a userId equal to the secondary's non-zero id yields 2, and any
        // other id yields 4.
        val y = if (NextOfKinData.primaryNextOfkin.user_id != 0 && userId == NextOfKinData.primaryNextOfkin.user_id)
            1
        else if (NextOfKinData.secondaryNextOfkin.user_id != 0 && userId == NextOfKinData.secondaryNextOfkin.user_id)
            2
        else
            4
        // The overlay starts hidden, so only a live next of kin makes it visible below.
        ivOverlay.visibility = INVISIBLE
        when (y) {
            1 -> {
                tvInitials.setBackgroundResource(R.drawable.bg_circle)
                // When isDeceased is "2", the next-of-kin overlay stays hidden, and ivDead is
                // shown below instead.
                if (isDeceased != "2") {
                    ivOverlay.visibility = VISIBLE
                    ivOverlay.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                }
            }

            2 -> {
                tvInitials.setBackgroundResource(R.drawable.bg_circle)
                if (isDeceased != "2") {
                    ivOverlay.visibility = VISIBLE
                    ivOverlay.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                }
            }

            3 -> {
                if (isProfile == true) {
                    circularProfile.borderColor =
                        ContextCompat.getColor(context, R.color.blue_text)
                    circularProfile.borderWidth = 8
                    tvInitials.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    tvInitials.setBackgroundResource(R.drawable.bg_circle)
                }
                ivOverlay.visibility = INVISIBLE
            }

            else -> {
                if (isProfile == true) {
                    circularProfile.borderColor =
                        ContextCompat.getColor(context, R.color.blue_text)
                    circularProfile.borderWidth = 8
                    tvInitials.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    tvInitials.setBackgroundResource(R.drawable.bg_circle)
                }
                ivOverlay.visibility = INVISIBLE
                ivOverlay.setImageResource(R.drawable.circular_profile_transaparent)
            }
        }


        if (isDeceased == "2") {
            ivDead.visibility = VISIBLE
        } else {
            ivDead.visibility = GONE
        }

        // A null size means no group count, and a null userId becomes 0, which setInitials treats
        // as the non-profile colour scheme.
        val groupFriendsSize = size ?: 0
        val isMe = userId ?: 0

        // An absolute URL is loaded as given. If it contains the text "null" anywhere, it is
        // treated as unusable and the initials are shown without any request.
        if (url.isNotBlank() && url.startsWith("http")) {
            if (!url.contains("null")) {
                Glide.with(TrippleApplication.instance)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(
                        DirectImageLoadListener(
                            this,
                            cardPrimary,
                            cardViewText,
                            firstName,
                            lastName,
                            tvInitials,
                            groupFriendsSize,
                            ivOverlay,
                            isMe,
                            circularProfile
                        )
                    ).dontAnimate()
                    .into(circularProfile)
            } else {
                setInitials(
                    cardPrimary,
                    cardViewText,
                    firstName,
                    lastName,
                    tvInitials,
                    groupFriendsSize,
                    isMe
                )
            }
        } else {
            // A non-blank value that does not start with "http" is appended to a fixed base
            // address. That load also caches both the source and the transformed images on disk.
            if (url.isNotBlank()) {
                val cloudFrontPath = "https://images.example/${url}"
                Glide.with(TrippleApplication.instance)
                    .asBitmap()
                    .load(cloudFrontPath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(
                        CloudImageLoadListener(
                            this,
                            cardPrimary,
                            cardViewText,
                            firstName,
                            lastName,
                            tvInitials,
                            groupFriendsSize,
                            ivOverlay,
                            isMe,
                            circularProfile
                        )
                    ).dontAnimate()
                    .into(circularProfile)
            } else {
                // A blank url never starts a request, so the text card is shown straight away.
                setInitials(
                    cardPrimary,
                    cardViewText,
                    firstName,
                    lastName,
                    tvInitials,
                    groupFriendsSize,
                    isMe
                )
            }
        }
    }

}
