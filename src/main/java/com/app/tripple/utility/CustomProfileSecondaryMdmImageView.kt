/*
 * Custom ConstraintLayout that shows one person's avatar either as a photo in a circular image
 * card or as initials in a text card, and keeps only one of the two cards visible. setImageValues
 * picks the route from the URL. Full http URLs and bare paths are loaded through Glide as bitmaps.
 * Blank URLs and URLs containing "null" go straight to showInitials, which is also the failure
 * fallback of both loads. setImageResource and setImageBackground set drawables directly, and each
 * method looks its views up through layoutView on every call.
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
import java.util.Locale

class CustomProfileSecondaryMdmImageView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Because this view is passed as the root, the layout's children are attached to this view and
     * inflate returns the root itself. So layoutView is this view, and every findViewById below
     * searches those children.
     */
    val layoutView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_secondary_profile_mdm_imageview, this)


    /**
     * Switches to the text card and fills nameText with a badge or up to two initials. A positive
     * count wins over the names, so count 3 gives "3+". Otherwise each non-empty name gives its
     * first character, uppercased with the root locale: "anna" and "lee" give "AL", and a null
     * first name with "lee" gives "L".
     */
    @SuppressLint("SetTextI18n")
    fun showInitials(
        imageCard: CardView, textCard: CardView,
        firstName: String?, lastName: String?,
        nameText: TextView, count: Int
    ) {
        imageCard.visibility = View.GONE
        textCard.visibility = View.VISIBLE

        val initials = if (count > 0) {
            "$count+"
        } else {
            val initial1 =
                if (!firstName.isNullOrEmpty()) firstName.first().toString()
                    .uppercase(Locale.ROOT) else ""
            val initial2 =
                if (!lastName.isNullOrEmpty()) lastName.first().toString()
                    .uppercase(Locale.ROOT) else ""

            // With no usable name the text is cleared, but the text card stays visible, so it
            // shows empty.
            if (initial1 == "" && initial2 == "") {
                nameText.text = ""
                return
            }

            initial1 + initial2
        }

        nameText.text = initials
    }

    /**
     * size is the badge count handed to showInitials, with null read as 0.
     */
    fun setImageValues(url: String, userId: Int?, firstName: String?, lastName: String?, isDeceased: String? = "0", size: Int? = 0, isProfile: Boolean? = false) {
        val imageProfile = layoutView.findViewById<CircleImageView>(R.id.iv_primary)
        val imageCard = layoutView.findViewById<CardView>(R.id.cardPrimary)
        val textCard = layoutView.findViewById<CardView>(R.id.cardViewText)
        val nameText = layoutView.findViewById<TextView>(R.id.txtUserImage)

        val count = size ?: 0
        val uId = userId ?: 0
        // Cancels any Glide request still pending on this image view from an earlier call. Without
        // it, a slow earlier load could later set a bitmap or fall back to initials over the new
        // binding.
        Glide.with(TrippleApplication.instance).clear(imageProfile)
        when {
            url.isNotBlank() -> {
                // The prefix check also accepts https. It is case-sensitive, so every other
                // non-blank string, an uppercase scheme included, takes the relative-path branch.
                if (url.startsWith("http")) {
                    // A URL containing the substring "null" anywhere is shown as initials without
                    // any request.
                    if (!url.contains("null")) {
                        // The image card is shown before loading so that the placeholder is
                        // visible; a failed load flips back to the text card.
                        imageCard.visibility = View.VISIBLE
                        textCard.visibility = View.GONE

                        val requestListener: RequestListener<Bitmap> =
                            object : RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    showInitials(
                                        imageCard, textCard, firstName, lastName, nameText, count
                                    )
                                    return true // important to return true so the error drawable doesn't get applied
                                }

                                override fun onResourceReady(
                                    resource: Bitmap, model: Any?, target: Target<Bitmap?>?,
                                    dataSource: DataSource?, isFirstResource: Boolean
                                ): Boolean {
                                    // Returning true tells Glide the listener handled the
                                    // resource, so the bitmap has to be set here by hand.
                                    imageProfile.setImageBitmap(resource)
                                    return true
                                }
                            }

                        Glide.with(TrippleApplication.instance).asBitmap().load(url)
                            .placeholder(R.drawable.ic_user_image_1).listener(requestListener)
                            .dontAnimate().into(imageProfile)

                        imageProfile.visibility = View.VISIBLE
                    } else showInitials(
                        imageCard, textCard, firstName, lastName, nameText, count
                    )
                } else {
                    imageCard.visibility = View.VISIBLE
                    textCard.visibility = View.GONE

                    // The bare path is appended after a slash, so "u/12.jpg" becomes the host
                    // followed by "/u/12.jpg".
                    val strUrl = "https://images.example/$url"

                    imageProfile.visibility = View.VISIBLE

                    val requestListener: RequestListener<Bitmap> =
                        object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap?>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                showInitials(imageCard, textCard, firstName, lastName, nameText, count)
                                return true // important to return true so the error drawable doesn't get applied
                            }

                            override fun onResourceReady(
                                resource: Bitmap, model: Any?, target: Target<Bitmap?>?,
                                dataSource: DataSource?, isFirstResource: Boolean
                            ): Boolean {
                                imageProfile.setImageBitmap(resource)
                                return true
                            }
                        }

                    Glide.with(TrippleApplication.instance).asBitmap().load(strUrl)
                        .placeholder(R.drawable.ic_user_image_1).listener(requestListener)
                        .dontAnimate().into(imageProfile)
                }
            }
            else -> {
                // The clear above has already dropped any earlier request, so stale results cannot
                // arrive on this path.
                showInitials(imageCard, textCard, firstName, lastName, nameText, count)
            }
        }
    }

    /**
     * Changes only the overlay's drawable; the visibility of both cards is left untouched.
     */
    fun setImageBackground(drawable: Int) {
        layoutView.findViewById<ImageView>(R.id.iv_overlay).setImageResource(drawable)
    }

    /**
     * Clears leftover initials, shows the image card, hides the text card and iv_dead, then sets
     * the drawable on the same view that Glide loads into.
     */
    fun setImageResource(drawable: Int) {
        val view = layoutView
        val imageView = view.findViewById<ImageView>(R.id.iv_primary)
        val deadImage = view.findViewById<ImageView>(R.id.iv_dead)
        val cardPrimary = view.findViewById<View>(R.id.cardPrimary)
        val cardViewText = view.findViewById<View>(R.id.cardViewText)

        view.findViewById<TextView>(R.id.txtUserImage).text = ""
        cardPrimary.visibility = View.VISIBLE
        cardViewText.visibility = View.GONE
        deadImage.visibility = View.GONE
        imageView.setImageResource(drawable)
    }


}
