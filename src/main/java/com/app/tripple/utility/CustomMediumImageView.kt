/*
 * Draws a medium round avatar for a user: a remote photo when one can be loaded, otherwise a card
 * showing the user's initials or a count such as "3+". setImageValues resets the shared child
 * views, picks a next-of-kin overlay and a deceased marker, then starts a Glide bitmap load whose
 * listener writes the bitmap itself or falls back to loadName on failure. Every call fully
 * rewrites the view state, so calls for different users may follow one another on the same
 * instance.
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
 * Composite avatar view whose children come from a fixed layout. setImageValues drives all the
 * state, and setImageBackground only swaps the primary drawable.
 */
class CustomMediumImageView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * inflate with a non-null root attaches the layout to this view and returns the root, so
     * rootView is this view itself and findViewById searches its inflated children.
     */
    private val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_image_medium, this)

    /**
     * Hides the photo card and shows the text card with up to two uppercase initials, e.g. "ada"
     * and "lovelace" give "AL", and null or empty names give an empty label. A positive size shows
     * "$size+" instead, e.g. 3 gives "3+". Both callers in this class pass the user id as type, so
     * any positive id picks the rounded background with white text.
     */
    @SuppressLint("SetTextI18n")
    private fun loadName(
        cardView: CardView, cardViewText: CardView, first: String?, last: String?,
        txtUserImage: TextView, size: Int, type: Int
    ) {
        cardView.visibility = View.GONE
        cardViewText.visibility = View.VISIBLE
        val color: Int
        if (type > 0) {
            txtUserImage.setBackgroundResource(R.drawable.bg_rounded_profile)
            color = R.color.white
        } else {
            txtUserImage.setBackgroundResource(R.drawable.bg_circle)
            color = R.color.ripple_color
        }

        txtUserImage.setTextColor(ContextCompat.getColor(context, color))

        var firstName = ""
        var lastName = ""
        if (!first.isNullOrEmpty()) {
            firstName = first[0].toString().uppercase()
        }
        if (!last.isNullOrEmpty()) {
            lastName = last[0].toString().uppercase()
        }
        val name = firstName + lastName
        txtUserImage.text = if (size > 0) "$size+" else name
    }

    /**
     * Renders one user's avatar. url may be absolute (starting with "http"), relative, or blank;
     * blank leads straight to the initials. isDeceased equal to "2" shows the deceased marker and
     * suppresses the next-of-kin badge. size and userId feed loadName, and isProfile adds a blue
     * border.
     */
    fun setImageValues(
        url: String,
        userId: Int?,
        firstName: String?,
        lastName: String?,
        isDeceased: String = "0",
        size: Int? = 0,
        type: Int? = 0,
        isProfile: Boolean? = false
    ) {

        val imageView = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val imageOverlay = rootView.findViewById<ImageView>(R.id.iv_overlay)
        val imageDead = rootView.findViewById<ImageView>(R.id.iv_dead)
        val cardView = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtUserImage = rootView.findViewById<TextView>(R.id.txtUserImage)
        val imageLayout = rootView.findViewById<ConstraintLayout>(R.id.layoutImageProfile)


        // Cancels any Glide request still bound to this image view, so a load started by an
        // earlier call cannot later overwrite this user's avatar.
        Glide.with(TrippleApplication.instance).clear(imageView)
        imageView.setImageResource(R.drawable.ic_user_image_1)
        imageView.setBorderWidth(0)
        // Restores the default photo-visible state, because the initials path and earlier overlays
        // leave their changes behind.
        cardView.visibility = VISIBLE
        cardViewText.visibility = GONE
        imageOverlay.visibility = INVISIBLE
        if (url.isEmpty())
            imageView.setBackgroundResource(R.drawable.ic_user_image_circle)
        else
            imageView.setBackgroundResource(R.drawable.ic_user_image_1)

        // Set before any early return, so every call refreshes the click target even when the
        // method exits into an image load.
        imageLayout.setOnClickListener(
            ClickDispatcher(
                type, userId, this,
                21
            )
        )

        val pri_nok = NextOfKinData.primaryNextOfkin
        val sec_nok = NextOfKinData.secondaryNextOfkin

        // A slot whose user_id is 0 is treated as empty and never matches. Primary wins over
        // secondary, e.g. userId 7 stored in both slots gives 1, and userId 9 stored in neither
        // gives 4.
        val typeImage = if (pri_nok.user_id != 0 && pri_nok.user_id == userId)
            1
        else if (sec_nok.user_id != 0 && sec_nok.user_id == userId)
            2
        else
            4

        when (typeImage) {
            1 -> {
                txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                if (isDeceased != "2") {
                    imageOverlay.visibility = VISIBLE
                    imageOverlay.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                }
            }
            2 -> {
                txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                if (isDeceased != "2") {
                    imageOverlay.visibility = VISIBLE
                    imageOverlay.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                }
            }
            3 -> {
                if (isProfile == true) {
                    imageView.setBorderColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_text
                        )
                    )
                    imageView.setBorderWidth(3)
                    txtUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                }
                imageOverlay.visibility = INVISIBLE
                imageDead.visibility = VISIBLE
            }
            else -> {
                if (isProfile == true) {
                    imageView.setBorderColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue_text
                        )
                    )
                    imageView.setBorderWidth(3)
                    txtUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                } else {
                    txtUserImage.setBackgroundResource(R.drawable.bg_circle)
                }
                imageOverlay.visibility = INVISIBLE
                imageOverlay.setImageResource(R.drawable.circular_profile_transaparent)
            }
        }

        // Applied after the when block, so this always decides the deceased marker's final
        // visibility.
        if (isDeceased == "2")
            imageDead.visibility = VISIBLE
        else
            imageDead.visibility = INVISIBLE

        // Shadows the nullable parameters with non-null values that the listeners capture, since
        // loadName needs plain Ints.
        val size = size ?: 0
        val userId = userId ?: 0

        // Also matches "https". An http url that contains "null" skips both branches and falls
        // through to the initials at the end of the method.
        if (url.isNotBlank() && url.startsWith("http")) {
            if (!url.contains("null")) {
                // The listener returns true from both callbacks, which tells Glide the result is
                // handled. On success the bitmap is set by hand; on failure loadName replaces the
                // photo, so Glide shows no error drawable.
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
                            loadName(
                                cardView,
                                cardViewText,
                                firstName,
                                lastName,
                                txtUserImage,
                                size,
                                userId
                            )
                            return true
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imageView.setImageBitmap(resource)
                            return true
                        }
                    })
                    .dontAnimate()
                    .into(imageView)
                // Returns here so the initials fallback at the end runs only if the load fails.
                return
            }
        } else if (url.isNotBlank()) {
            // A relative path is joined onto a fixed base address and loaded the same way as an
            // absolute url.
            val path = "https://cdn.example/" + url
            Glide.with(TrippleApplication.instance)
                .asBitmap()
                .load(path)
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
                        loadName(
                            cardView,
                            cardViewText,
                            firstName,
                            lastName,
                            txtUserImage,
                            size,
                            userId
                        )
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setImageBitmap(resource)
                        return true
                    }
                })
                .dontAnimate()
                .into(imageView)
            return
        }
        // Reached for a blank url or an http url containing "null". The initials or count replace
        // the photo straight away.
        loadName(cardView, cardViewText, firstName, lastName, txtUserImage, size, userId)
    }

    /**
     * Puts a drawable resource straight onto the primary image. It leaves the overlay, the border,
     * the text card and any Glide request as they are.
     */
    fun setImageBackground(drawable: Int) {
        rootView.findViewById<ImageView>(R.id.iv_primary).setImageResource(drawable)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
