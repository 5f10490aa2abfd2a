/*
 * Renders a profile picture as a round image, or as a text badge with initials or a "N+" count
 * when the picture is missing or fails. setImageValues first cancels any earlier Glide load on the
 * image view. It then branches on the url: absolute http addresses load directly, other non-blank
 * values are joined to a fixed media base address, and blank values go to the badge. Both
 * listeners route failures to loadName and set successful bitmaps themselves. setImageResource and
 * setImageBackground set static drawables on the same views.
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
 * Like any view inflated from XML, it receives a non-null AttributeSet from the layout file.
 */
class CustomProfileMdmImageView (context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * The inflated layout is attached under this container, and the returned root is this view
     * itself, so the lookups below find its children.
     */
    private val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_profile_mdm_imageview, this)

    /**
     * Switches from the photo card to the text card and writes a count or the person's initials
     * into it.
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

        // The count wins when positive: size 5 gives "5+" and the names are ignored.
        if (remainingImagesCount > 0) {
            nameText = remainingImagesCount.toString() + "+"
        } else {
            var firstName = ""
            var lastName = ""
            // Each name adds at most one uppercased leading character. For example, "maria" and
            // null give "M", and "jo" and "kim" give "JK".
            if (!first_name.isNullOrEmpty()) {
                firstName = first_name.first().toString().uppercase()
            }
            if (!last_name.isNullOrEmpty()) {
                lastName = last_name.first().toString().uppercase()
            }
            if (firstName != "" || lastName != "") {
                nameText = firstName + lastName
            } else {
                // When both names are null or empty, the text card is visible and its text is
                // cleared.
                nameText = ""
            }
        }
        txtUserImage.text = nameText
    }

    /**
     * Of the parameters, only url, the names and size affect the result; userId, isDeceased and
     * isProfile are read or defaulted but drive no branch.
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
        val ivPrimary = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val cardPrimary = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = rootView.findViewById<CardView>(R.id.cardViewText)
        val txtUserImage = rootView.findViewById<TextView>(R.id.txtUserImage)

        // A null size counts as 0, which selects initials.
        val rImgCount = size ?: 0
        val uId = userId ?: 0
        // Cancelling first, on every call, keeps a slow earlier request from overwriting what this
        // call shows, for example when the view is reused for another person. For that reason the
        // fallback branches below do not clear again.
        Glide.with(TrippleApplication.getInstance()).clear(ivPrimary)

        // Only a lowercase "http" prefix counts as an absolute address; anything else non-blank is
        // treated as a relative path.
        if (url.isNotBlank() && url.startsWith("http")) {
            // Any address containing "null" as text is treated as missing and shows the badge.
            if (!url.contains("null")) {
                cardPrimary.visibility = View.VISIBLE
                cardViewText.visibility = View.GONE

                Glide
                    .with(TrippleApplication.getInstance())
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap> {
                        // Returning true marks the failure as handled, so Glide applies no error
                        // drawable and the badge is shown in its place.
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

                        // Because this returns true, Glide does not set the resource on the
                        // target, so the bitmap is assigned here.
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
                // This runs immediately after the request is queued, before the bitmap or failure
                // arrives.
                ivPrimary.visibility = View.VISIBLE
            } else {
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

            // The value is placed after the base address and a slash, so "p/7.png" becomes the
            // base followed by "/p/7.png".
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
            // A blank url skips loading and shows initials or the count.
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
     * Sets the overlay image from a drawable resource id, leaving the photo and badge untouched.
     */
    fun setImageBackground(drawable: Int) {
        rootView.findViewById<ImageView>(R.id.iv_overlay).setImageResource(drawable)
    }

    /**
     * Shows a fixed drawable in place of the loaded picture. It empties the badge text, brings
     * back the photo card and hides iv_dead, undoing whatever state setImageValues left.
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
