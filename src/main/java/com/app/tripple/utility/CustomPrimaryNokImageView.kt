/*
 * Shows a person's picture in a round image view, or a text badge with their initials or a "N+"
 * count when no picture can be shown. setImageValues picks one of three paths from the url. A full
 * http address is loaded as given. A non-blank relative path is appended to a fixed media base
 * address. A blank url goes straight to the badge. Both load paths fall back to loadName when
 * Glide reports a failure. setImageResource and setImageBackground set static drawables on the
 * same inflated views.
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

/**
 * The constructor needs a non-null AttributeSet, so this view is built from a layout file rather
 * than in code.
 */
class CustomPrimaryNokImageView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflating with this view as the root attaches the layout's children and returns this
     * container, so every findViewById below searches this view's own children.
     */
    private val rootView = LayoutInflater.from(context)
        .inflate(R.layout.layout_primary_nok_imageview, this)

    /**
     * Hides the photo card and shows the text card, then fills the text with either a count or
     * initials.
     */
    @SuppressLint("SetTextI18n")
    private fun loadName(
        cardPrimary: CardView,
        cardViewText: CardView,
        first_name: String?,
        last_name: String?,
        txtUserImage: TextView,
        remainingImagesCount: Int
    ) {
        cardPrimary.visibility = View.GONE
        cardViewText.visibility = View.VISIBLE

        var nameText = ""

        // A positive count takes priority over the names: size 3 shows "3+" whatever names are
        // given.
        if (remainingImagesCount > 0) {
            nameText = remainingImagesCount.toString() + "+"
        } else {
            var firstName = ""
            var lastName = ""
            // Only the first character of each name is used, uppercased. For example, "anna" and
            // "lee" give "AL", and a null first name with "smith" gives "S".
            if (!first_name.isNullOrEmpty()) {
                firstName = first_name.first().toString().uppercase()
            }
            if (!last_name.isNullOrEmpty()) {
                lastName = last_name.first().toString().uppercase()
            }
            if (firstName != "" || lastName != "") {
                nameText = firstName + lastName
            } else {
                // With neither name, the text card is still shown, with its text cleared.
                nameText = ""
            }
        }
        txtUserImage.text = nameText
    }

    /**
     * isDeceased, isProfile and userId change nothing below; only url, the names and size decide
     * what is shown.
     */
    fun setImageValues(
        url: String,
        userId: Int?,
        firstName: String?,
        lastName: String?,
        isDeceased: String = "0",
        size: Int? = 0,
        isProfile: Boolean? = false
    ) {
        // Views are looked up on every call rather than cached in fields.
        val ivPrimary = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val cardPrimary = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtUserImage = rootView.findViewById<TextView>(R.id.txtUserImage)

        // A null size becomes 0, and any value of 0 or less makes the badge show initials instead
        // of a count.
        val rImgCount = size ?: 0
        val uId = userId ?: 0

        if (url.isNotBlank() && url.startsWith("http")) {
            if (!url.contains("null")) {
                cardPrimary.visibility = View.VISIBLE
                cardViewText.visibility = View.GONE

                Glide
                    .with(TrippleApplication.getInstance())
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap> {
                        // Returning true tells Glide the failure is handled, so the target gets no
                        // error drawable and the badge replaces the picture instead.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {

                            loadName(
                                cardPrimary,
                                cardViewText,
                                firstName,
                                lastName,
                                txtUserImage,
                                rImgCount
                            )
                            return true
                        }

                        // Returning true stops Glide from delivering the bitmap to the target
                        // itself, which is why the bitmap is set by hand here.
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // User Image
                            ivPrimary.setImageBitmap(resource)

                            return true
                        }
                    })
                    .dontAnimate()
                    .into(ivPrimary)
                // The load runs asynchronously, so this line runs before either listener callback.
                ivPrimary.visibility = View.VISIBLE
            } else {
                // Clearing cancels any earlier request on ivPrimary, so a late result cannot put
                // an old photo back over the badge.
                Glide.with(TrippleApplication.getInstance()).clear(ivPrimary)
                loadName(
                    cardPrimary,
                    cardViewText,
                    firstName,
                    lastName,
                    txtUserImage,
                    rImgCount
                )
            }
        } else if (url.isNotBlank()) {
            cardPrimary.visibility = View.VISIBLE
            cardViewText.visibility = View.GONE

            // The relative value is inserted after the base address as is: "u/1.jpg" becomes the
            // base followed by "/u/1.jpg".
            val mdmUrl = "https://media.example/$url"
            ivPrimary.visibility = View.VISIBLE

            Glide
                .with(TrippleApplication.getInstance())
                .asBitmap()
                .load(mdmUrl)
                .placeholder(R.drawable.ic_user_image_1)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadName(
                            cardPrimary,
                            cardViewText,
                            firstName,
                            lastName,
                            txtUserImage,
                            rImgCount
                        )
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        ivPrimary.setImageBitmap(resource)
                        return true
                    }
                })
                .dontAnimate()
                .into(ivPrimary)
        } else {
            // A blank url cancels any pending load and shows the badge right away.
            Glide.with(TrippleApplication.getInstance()).clear(ivPrimary)
            loadName(
                cardPrimary,
                cardViewText,
                firstName,
                lastName,
                txtUserImage,
                rImgCount
            )
        }
    }

    /**
     * Replaces the image of the overlay view, which sits apart from the photo and badge cards,
     * with a drawable resource id.
     */
    fun setImageBackground(drawable: Int) {
        rootView.findViewById<ImageView>(R.id.iv_overlay).setImageResource(drawable)
    }

    /**
     * Puts a fixed drawable in the photo view, clears the badge text, shows the photo card and
     * hides iv_dead. The card visibility left by an earlier setImageValues call is reset here.
     */
    fun setImageResource(drawable: Int) {
        val ivImageView = rootView.findViewById<ImageView>(R.id.iv_primary)
        val ivDead = rootView.findViewById<ImageView>(R.id.iv_dead)
        val cardPrimary = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtUserImage = rootView.findViewById<TextView>(R.id.txtUserImage)
        txtUserImage.text = ""
        cardPrimary.visibility = View.VISIBLE
        cardViewText.visibility = View.GONE
        ivDead.visibility = View.GONE
        ivImageView.setImageResource(drawable)
    }
}
