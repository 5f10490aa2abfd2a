/*
 * Shows a next-of-kin avatar slot that can hold a Glide photo, a fixed drawable such as the crown,
 * or a text card with initials or a count. setImageValues loads from a full URL or from a path
 * joined to a fixed base address. It falls back to loadName on a blank URL, on a URL containing
 * "null", or when the load fails. setImageResource and removeImage switch the cards directly.
 * Every method that touches the cards leaves at most one of the photo card and text card visible.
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
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.hdodenhof.circleimageview.CircleImageView
import app.util.MiscHelpers
import java.util.Locale

class CustomPrimaryNextOfKinImageView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val rootView: View

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Inflating with this as the parent makes the layout's children part of this view, so
        // later findViewById calls on rootView reach them.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_next_of_kin_primary_imageview, this)
    }

    fun setImageAdd() {
        // This only ever shows the add icon; no method in this class hides it again.
        rootView.findViewById<ImageView>(R.id.imgNokAdd).visibility = View.VISIBLE
    }

    /**
     * Shows the crown in the image card in place of a kin's photo or initials.
     */
    fun setImageCrown() {
        setImageResource(R.drawable.ic_crown)
    }

    fun setImageBackground(drawable: Int) {
        // Only the overlay's drawable changes; its visibility stays as the layout or earlier calls
        // left it.
        rootView.findViewById<ImageView>(R.id.iv_overlay).setImageResource(drawable)
    }

    /**
     * Hides both cards, so neither a photo nor initials remain visible until another setter runs.
     */
    fun removeImage() {
        val primaryCard = rootView.findViewById<CardView>(R.id.cardPrimary)
        val textCard = rootView.findViewById<CardView>(R.id.cardViewText)
        primaryCard.visibility = View.GONE
        textCard.visibility = View.GONE
    }

    /**
     * Switches the slot to a fixed drawable. It clears any initials and hides the text card and
     * the deceased marker, so an earlier photo or name display is replaced.
     */
    fun setImageResource(drawable: Int) {
        val primaryImage = rootView.findViewById<ImageView>(R.id.iv_primary)
        val deceasedImage = rootView.findViewById<ImageView>(R.id.iv_dead)
        val primaryCard = rootView.findViewById<CardView>(R.id.cardPrimary)
        val textCard = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtImage = rootView.findViewById<TextView>(R.id.txtUserImage)
        txtImage.text = ""
        primaryCard.visibility = View.VISIBLE
        textCard.visibility = View.GONE
        deceasedImage.visibility = View.GONE
        primaryImage.setImageResource(drawable)
    }

    /**
     * A size above zero makes the fallback text a count such as "2+"; otherwise it shows initials.
     */
    fun setImageValues(
        url: String,
        userId: Int?,
        firstName: String?,
        lastName: String?,
        isDeceased: String? = "0",
        size: Int? = DEFAULT_VALUE,
        isProfile: Boolean? = false
    )
    {
        val primaryImage = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val primaryCard = rootView.findViewById<CardView>(R.id.cardPrimary)
        val textImage = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtImage = rootView.findViewById<TextView>(R.id.txtUserImage)
        val sizeValue = size ?: 0
         if (url.isNotBlank() && url.startsWith("http".toString(), ignoreCase = false)) {
            if (!url.contains("null")) {
                // The photo card is shown before the load finishes, so the placeholder is visible
                // meanwhile. Only the failure callback swaps to the text card.
                primaryCard.visibility = View.VISIBLE
                textImage.visibility = View.GONE
                Glide.with(TrippleApplication.instance).asBitmap().load(url)
                        .placeholder(R.drawable.ic_user_image_1)
                        .listener(object : RequestListener<Bitmap?> {
                            override fun onLoadFailed(
                                    e: GlideException?, model: Any, target: Target<Bitmap?>,
                                    isFirstResource: Boolean
                            ): Boolean {
                                loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue)
                                // Returning true keeps Glide from handing the failure to the
                                // target, so the initials set by loadName stay.
                                return true
                            }

                            override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any,
                                    target: Target<Bitmap?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                            ): Boolean {
                                // Returning true means Glide does not set the bitmap itself, so it
                                // is set here. The cards were already switched before the request
                                // started.
                                primaryImage.setImageBitmap(resource)
                                return true
                            }
                        }).dontAnimate().into(primaryImage)
                primaryImage.visibility = View.VISIBLE
            } else {
                // Cancels any pending request on the image so it cannot later replace the
                // initials.
                Glide.with(TrippleApplication.instance).clear(primaryImage)
                loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue)
            }
        } else if (url.isNotBlank()) {
            primaryCard.visibility = View.VISIBLE
            textImage.visibility = View.GONE
            // A non-blank value without the http prefix is treated as a path under this base
            // address.
            val pathUserBucket = "https://media-cdn.example/$url"
            primaryImage.visibility = View.VISIBLE
            Glide.with(TrippleApplication.instance).asBitmap().load(pathUserBucket)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                                e: GlideException?, model: Any, target: Target<Bitmap?>,
                                isFirstResource: Boolean
                        ): Boolean {
                            loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue)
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
                            return true
                        }
                    }).dontAnimate().into(primaryImage)

        }
        else
         {
            Glide.with(TrippleApplication.instance).clear(primaryImage)
            loadName(primaryCard, textImage, firstName, lastName, txtImage, sizeValue)
        }
    }

    /**
     * Hides the photo card, shows the text card, then writes either memberCount with a plus sign
     * or the upper-cased first letters of the names. memberCount must not be null; setImageValues
     * passes 0 for a null size.
     */
    @SuppressLint("SetTextI18n")
    private fun loadName(
            primaryCard: CardView?,
        textCard: CardView?,
            firstName: String?,
            lastName: String?,
            userImageText: TextView?,
            memberCount: Int?,
    )
    {
        primaryCard!!.visibility = View.GONE
        textCard!!.visibility = View.VISIBLE
        val userProfile = if (memberCount!! > 0) {
            String.format("$memberCount+")
        } else {
            val firstNameFirstChar =
                    if (!firstName.isNullOrEmpty()) firstName.first().toString().uppercase(Locale.ROOT) else ""
            val lastNameFirstChar =
                    if (!lastName.isNullOrEmpty()) lastName.first().toString().uppercase(Locale.ROOT) else ""
            // set the default text to be the combination of first character of first and last name
            if (firstNameFirstChar == "" && lastNameFirstChar == "") {
                // With no initials, the text card is shown with empty text.
                userImageText!!.text = ""
                return
            }
            // With one name missing, one side is an empty string, so a single initial still shows.
            // The result of concatStrings becomes userProfile.
            with(MiscHelpers) { firstNameFirstChar.concatStrings(lastNameFirstChar) }
        }

        userImageText!!.text = userProfile

    }
}
