/*
 * Builds a small avatar view that shows either a picture loaded with Glide or, when there is no
 * usable picture, a text card with a count badge or the user's initials. The constructor inflates
 * one layout into this ConstraintLayout. setImageValues switches between two CardViews:
 * cardPrimary holds the image and cardViewText holds the text. Glide's failure callback falls back
 * to the text card. setImageResource shows the image card with a local drawable and clears the
 * text, while setImageBackground changes only the overlay image.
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

class CustomSecondaryNokImageView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * inflate attaches the layout to this view and returns this view itself, so every lookup by id
     * below searches the inflated children.
     */
    private val rootView: View

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_secondary_nok_imageview, this)
    }

    // Shows a "count+" badge or the name initials instead of the picture
    @SuppressLint("SetTextI18n")
    private fun setInitialsText(
        cardPrimary: CardView,
        cardText: CardView,
        firstName: String?,
        lastName: String?,
        nameText: TextView,
        sizeValue: Int
    ) {
        // The cards are switched before the text is known. If both names are null or empty, the
        // text card stays visible and nameText is cleared.
        cardPrimary.visibility = GONE
        // Every branch in this class shows exactly one of the two cards and hides the other.
        cardText.visibility = VISIBLE
        // A positive count takes priority over the names. For example, sizeValue 3 gives "3+" even
        // when both names are set. Zero or a negative value falls through to the initials.
        val textValue = if (sizeValue > 0) "$sizeValue+" else {
            // Only the first character of each name is taken and uppercased. For example, "anna"
            // and "lee" give "AL". If one name is null or empty, only the other letter is shown,
            // such as "A".
            val firstNameLetter = firstName?.takeIf { it.isNotEmpty() }?.first()?.toString()?.uppercase() ?: ""
            val lastNameLetter = lastName?.takeIf { it.isNotEmpty() }?.first()?.toString()?.uppercase() ?: ""

            if (firstNameLetter.isNotEmpty() || lastNameLetter.isNotEmpty()) {
                firstNameLetter + lastNameLetter
            } else {
                // No initials are available, so the text is cleared.
                ""
            }
        }

        nameText.text = textValue
    }

    fun setImageValues(
        url: String,
        userId: Int?,
        firstName: String?,
        lastName: String?,
        isDeceased: String? = "0",
        size: Int? = 0,
        isProfile: Boolean? = false
    ) {
        val ivPrimary = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val cardPrimary = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardText = rootView.findViewById<CardView>(R.id.cardViewText)
        val nameText = rootView.findViewById<TextView>(R.id.txtUserImage)
        // A null size becomes 0, so no badge is shown and the text card falls back to the
        // initials.
        val sizeValue = size ?: 0
        val idValue = userId ?: 0
        // Cancels any earlier Glide request on ivPrimary, so a load started by a previous call
        // cannot deliver its bitmap or failure after these new values are applied.
        Glide.with(TrippleApplication.instance).clear(ivPrimary)

        // Absolute http or https URLs are loaded as given. Any other non-blank value is treated as
        // a relative path in the next branch, and blank input goes straight to the text card.
        if (url.isNotBlank() && url.startsWith("http")) {
            // A URL containing the text null anywhere, such as one ending in /null, is never
            // requested and shows the initials instead.
            if (!url.contains("null")) {
                cardPrimary.visibility = VISIBLE
                cardText.visibility = GONE
                Glide.with(TrippleApplication.instance).asBitmap().load(url)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap> {
                        // Returning true tells Glide the failure is handled, so it sets no error
                        // drawable. The view then switches to the text card with the badge or
                        // initials.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            setInitialsText(cardPrimary, cardText, firstName, lastName, nameText, sizeValue)
                            return true
                        }

                        // Returning true stops Glide from setting the resource on the target
                        // itself, so the bitmap is set here by hand.
                        override fun onResourceReady(
                            resource: Bitmap,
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
                ivPrimary.visibility = VISIBLE
            } else {
                setInitialsText(cardPrimary, cardText, firstName, lastName, nameText, sizeValue)
            }
        } else if (url.isNotBlank()) {
            // Relative paths are resolved against the image host
            cardPrimary.visibility = VISIBLE
            cardText.visibility = GONE
            // Unlike the absolute branch, this one does not check for the text null, so such a
            // path is still requested and reaches the text card only through onLoadFailed.
            val newUrl = "https://images.cdn.example/$url"
            ivPrimary.visibility = VISIBLE
            Glide.with(TrippleApplication.instance).asBitmap().load(newUrl)
                .placeholder(R.drawable.ic_user_image_1)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        setInitialsText(cardPrimary, cardText, firstName, lastName, nameText, sizeValue)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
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
            setInitialsText(cardPrimary, cardText, firstName, lastName, nameText, sizeValue)
        }
    }

    /**
     * Changes only the overlay image and leaves the card visibility and text set by the other
     * methods as they are.
     */
    fun setImageBackground(drawable: Int) {
        rootView.findViewById<ImageView>(R.id.iv_overlay).setImageResource(drawable)
    }

    /**
     * Shows a local drawable in the image card: the initials text is cleared, the text card is
     * hidden, and the iv_dead image is hidden. No other method in this class changes iv_dead.
     */
    fun setImageResource(drawable: Int) {
        val ivPrimary = rootView.findViewById<ImageView>(R.id.iv_primary)
        val ivDead = rootView.findViewById<ImageView>(R.id.iv_dead)
        val cardPrimary = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardText = rootView.findViewById<CardView>(R.id.cardViewText)
        val nameText = rootView.findViewById<TextView>(R.id.txtUserImage)
        nameText.text = ""
        cardPrimary.visibility = VISIBLE
        cardText.visibility = GONE
        ivDead.visibility = GONE
        ivPrimary.setImageResource(drawable)
    }
}
