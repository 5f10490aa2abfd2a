/*
 * Shows a large avatar: either a remote picture loaded with Glide, or a text card with initials or
 * an "N+" count, plus an optional next-of-kin badge and a deceased marker. setImageValues is the
 * entry point. It finds the child views, cancels any earlier Glide load on the primary image and
 * picks a badge by matching the user id against NextOfKinData. It then starts a load or falls back
 * to setInitialsText. Glide's failure callback also calls setInitialsText, so the text card can
 * replace the picture later, after setImageValues has returned.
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
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale

class CustomOverlayImageLargeView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * inflate with a non-null root attaches the layout to this view and returns that root, so
     * rootView is this layout itself; the findViewById lookups below search its inflated children.
     */
    @JvmField
    val rootView: View

    init {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.lay_custom_imageview_large, this)
    }

    // Shows the initials (or "<size>+") card in place of the picture
    @SuppressLint("SetTextI18n")
    fun setInitialsText(cardPrimary: CardView, cardViewText: CardView, firstName: String?, lastName: String?, view: TextView, size: Int, isDeceased: Int) {
        cardPrimary.setVisibility(View.GONE)
        cardViewText.setVisibility(View.VISIBLE)
        var colorResId:Int
        if(isDeceased > 0){
            view.setBackgroundResource(R.drawable.bg_rounded_profile)
            colorResId = R.color.white
        }else{
            view.setBackgroundResource(R.drawable.bg_circle)
            colorResId = R.color.ripple_color
        }
        view.setTextColor(ContextCompat.getColor(context, colorResId))
        // A positive size wins over the names: size 3 gives "3+", while size 0 with "anna" and
        // "lee" gives "AL". Locale.ROOT keeps the uppercasing the same on every device locale.
        val check = (if (size > 0) "${size}+" else {
            val firstInitials = if (!firstName.isNullOrEmpty()) firstName.first().toString().uppercase(Locale.ROOT) else ""
            val lastInitials = if (!lastName.isNullOrEmpty()) lastName.first().toString().uppercase(Locale.ROOT) else ""
            // With both names null or empty the text is cleared.
            firstInitials + lastInitials
        })
        view.text = check
    }

    fun setImageValues(url: String, userId: Int?, firstName: String?, lastName: String?, isDeceased: String? = "0", size: Int? = 0, isProfile :Boolean? = false) {
        val imagePrimary = rootView.findViewById<CircleImageView>(R.id.iv_primary)
        val imageOverlay = rootView.findViewById<ImageView>(R.id.iv_overlay)
        val imageDead = rootView.findViewById<ImageView>(R.id.iv_dead)
        val cardPrimary = rootView.findViewById<CardView>(R.id.cardPrimary)
        val cardViewText = rootView.findViewById<CardView>(R.id.cardViewText)
        val textUserImage = rootView.findViewById<TextView>(R.id.txtUserImage)
        // Clearing cancels any pending request for this view, so a late result from an earlier
        // call cannot overwrite the avatar being set now. The border is reset because only profile
        // calls set it again below.
        Glide.with(TrippleApplication.instance).clear(imagePrimary)
        imagePrimary.setBorderWidth(0)
        if (url.isEmpty()) {
            imagePrimary.setBackgroundResource(R.drawable.ic_user_image_circle)
        } else {
            imagePrimary.setBackgroundResource(R.drawable.ic_user_image_1)
        }

        // A user_id of 0 in NextOfKinData counts as unset, so it never matches. For example, a
        // primary user_id of 12 and userId 12 give type 1, a secondary match gives 2, and anything
        // else gives 4.
        val type =  if (NextOfKinData.primaryNextOfkin.user_id != 0 && userId != null && NextOfKinData.primaryNextOfkin.user_id == userId){
            1
        }
        else if (NextOfKinData.secondaryNextOfkin.user_id != 0 && userId != null && NextOfKinData.secondaryNextOfkin.user_id == userId){
            2
        }
        else
            4
        when(type){
            // Next-of-kin badges are shown only while isDeceased is not "2"; for a deceased next
            // of kin the skull marker below stands alone.
            1 -> {
                textUserImage.setBackgroundResource(R.drawable.bg_circle)
                if(isDeceased != "2"){
                    imageOverlay.setVisibility(View.VISIBLE)
                    imageOverlay.setImageResource(R.drawable.ic_fam_tree_pri_nok)
                } else {
                    imageOverlay.setVisibility(View.INVISIBLE)
                }
            }

            2 -> {
                textUserImage.setBackgroundResource(R.drawable.bg_circle)
                if(isDeceased != "2"){
                    imageOverlay.setVisibility(View.VISIBLE)
                    imageOverlay.setImageResource(R.drawable.ic_fam_tree_sec_nok)
                } else {
                    imageOverlay.setVisibility(View.INVISIBLE)
                }
            }

            3 -> {
                if (isProfile == true){
                    imagePrimary.setBorderColor(ContextCompat.getColor(context, R.color.blue_text))
                    imagePrimary.setBorderWidth(8)
                    textUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                }
                else
                    textUserImage.setBackgroundResource(R.drawable.bg_circle)

                imageOverlay.setVisibility(View.INVISIBLE)
            }
            else->{
                // A profile avatar gets an 8-pixel blue border and a cornered text background, so
                // both the picture and the initials card look framed.
                if (isProfile == true){
                    imagePrimary.setBorderColor(ContextCompat.getColor(context, R.color.blue_text))
                    imagePrimary.setBorderWidth(8)
                    textUserImage.setBackgroundResource(R.drawable.bg_circle_corner)
                }
                else
                    textUserImage.setBackgroundResource(R.drawable.bg_circle)

                imageOverlay.setVisibility(View.INVISIBLE)
                imageOverlay.setImageResource(R.drawable.circular_profile_transaparent)
            }
        }
        // Only the exact string "2" shows the marker; null or any other value hides it.
        if (isDeceased == "2") {
            imageDead.setVisibility(View.VISIBLE)
        }
        else{
            imageDead.setVisibility(View.GONE)
        }
        // Null size and userId become 0 here, so the Glide callbacks capture non-null values to
        // pass to setInitialsText.
        val size1 = size ?: 0
        val userId1 = userId ?: 0

        if (url.isNotBlank() && url.startsWith("http")) {
            if (!url.contains("null")) {
                val imageUrl =
                    if (url.startsWith("http")) url else "https://images.example/" + url
                imagePrimary.visibility = View.VISIBLE
                cardPrimary.visibility = View.VISIBLE
                cardViewText.visibility = View.INVISIBLE
                // Both listener methods return true, which tells Glide the event is handled and
                // that it should not set the resource itself. onResourceReady sets the bitmap by
                // hand, and onLoadFailed swaps in the text card. dontAnimate drops the crossfade,
                // and the placeholder shows while the load runs.
                Glide.with(TrippleApplication.instance)
                    .asBitmap()
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_user_image_1)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            setInitialsText(cardPrimary, cardViewText, firstName, lastName, textUserImage, size1, userId1)
                            return true
                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            imagePrimary.setImageBitmap(resource)
                            return true
                        }
                    }).dontAnimate().into(imagePrimary)
                // Returning here keeps the initials fallback from hiding the picture card while
                // the load is still pending.
                return
            }
        } else if (url.isNotBlank()) {
            // Any non-blank value that does not start with "http" is treated as a relative path
            // and prefixed with the image base address before loading.
            val imageUrl = if (url.startsWith("http")) url else "https://images.example/" + url
            imagePrimary.visibility = View.VISIBLE
            cardPrimary.visibility = View.VISIBLE
            cardViewText.visibility = View.INVISIBLE
            Glide.with(TrippleApplication.instance)
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.ic_user_image_1)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        setInitialsText(cardPrimary, cardViewText, firstName, lastName, textUserImage, size1, userId1)
                        return true
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        imagePrimary.setImageBitmap(resource)
                        return true
                    }
                }).dontAnimate().into(imagePrimary)
            return
        }
        // Reached for a blank URL, or for an absolute URL that contains "null"; an empty URL has
        // also switched the primary image to the circle placeholder background above.
        setInitialsText(cardPrimary, cardViewText, firstName, lastName, textUserImage, size1, userId1)
    }
}
