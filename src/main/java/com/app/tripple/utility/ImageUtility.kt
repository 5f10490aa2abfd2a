/*
 * Loads images into ImageViews through Glide, falling back to initials avatars or next-of-kin
 * placeholder art when no usable URL is given. Each loader sorts the URL the same way: an http
 * address is used as is, any other non-empty value is appended to a fixed CDN base, and null or
 * empty switches to initials drawn by a posted InitialsAvatarRunnable. Placeholder and background
 * choice read the shared NextOfKinData entries at call time. The remaining helpers create temp
 * files for images and videos.
 */
package com.app.tripple.utility

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import app.ui.dialog.InitialsAvatarRunnable
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.utility.profile.NextOfKinData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import java.io.File

class ImageUtility {
    companion object {

        /**
         * Name arguments are reduced to their uppercase first letters before any branch runs, e.g.
         * "anna" and null become "A" and "".
         */
        fun loadImage(
            url: String?, imageView: ImageView,
            imageType: Int = 0,
            firstName: String? = null,
            lastName: String? = null, fontSize: Int = 50, type: Int? = 0,
        ) {
            val localFirstName = if (firstName.isNullOrEmpty()) {
                ""
            } else {
                firstName.first().toString().uppercase()
            }
            val localLastName = if (lastName.isNullOrEmpty()) {
                ""
            } else {
                lastName.first().toString().uppercase()
            }
            if (url != null && url.startsWith("http")) {
                if (!url.contains("null")) {
                    // Any URL mentioning "svg", not only as an extension, goes through
                    // GlideToVectorYou because plain Glide has no built-in SVG decoder.
                    if (url.contains("svg")) {
                        GlideToVectorYou
                                .init()
                                .with(
                                        TrippleApplication.instance.applicationContext
                                ).setPlaceHolder(
                                        R.drawable.ic_image_placeholder, R.drawable.ic_image_placeholder
                                ).load(Uri.parse(url), imageView)
                    } else {
                        // dontTransform drops Glide's scaleType-based transformation, so the view
                        // scales the raw image itself.
                        Glide.with(TrippleApplication.instance).load(url)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .dontTransform()
                                .dontAnimate()
                                .into(imageView)
                    }
                } else {
                    loadName(imageView, localFirstName, localLastName, fontSize, type)
                }
            } else {
                // Reached only when url is null or lacks the http prefix, so any non-empty url
                // here always gets the CDN base prepended.
                if (!url.isNullOrEmpty()) {
                    var imageUrl = url
                    if (!url.startsWith("http")) {
                        imageUrl = "https://cdn.example/" + url
                    }
                    // Both types run the same request; any other imageType loads nothing and
                    // leaves the current drawable in place.
                    when (imageType) {
                        0 -> Glide.with(TrippleApplication.instance).load(imageUrl)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .into(imageView)

                        1 -> Glide.with(TrippleApplication.instance).load(imageUrl)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                                .into(imageView)
                    }
                } else if (firstName != null) {
                    // With no URL but a non-null first name, initials are drawn only for imageType
                    // 0; other types leave the view unchanged.
                    if (imageType == 0) {
                        loadName(imageView, localFirstName, localLastName, fontSize, type)
                    }
                }
                else{
                    // No URL and no first name clears any previously shown image, leaving only the
                    // background.
                    imageView.setImageDrawable(null)
                }
            }
        }

        /**
         * A blank URL yields initials, or only the rectangular next-of-kin background when both
         * names are empty; both cases return before any Glide request. A loaded image also gets
         * the circular background.
         */
        fun loadImageWithName(
            url: String?, imageView: ImageView,
            firstName: String?,
            lastName: String?, userId: Int?
        ) {
            var requestBuilder: com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>?

            if (url != null && url.startsWith("http")) {
                requestBuilder = Glide.with(TrippleApplication.instance).load(url)
                    .placeholder(getNextOfKinImageRes(userId))
                    .dontAnimate()
            } else if (url.isNullOrBlank()) {
                val localFirstName = if (firstName.isNullOrEmpty()) {
                    ""
                } else {
                    firstName.first().toString().uppercase()
                }
                val localLastName = if (lastName.isNullOrEmpty()) {
                    ""
                } else {
                    lastName.first().toString().uppercase()
                }

                if (localFirstName == "" && localLastName == "") {
                    setUserBackground(imageView, userId,true)
                    return
                }
                imageView.post(
                    InitialsAvatarRunnable(
                        localFirstName, localLastName, imageView, userId
                    )
                )

                return
            } else {
                val imageUrl = "https://cdn.example/" + url
                requestBuilder = Glide.with(TrippleApplication.instance).load(imageUrl)
                    .placeholder(getNextOfKinImageRes(userId))
            }
            requestBuilder.diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(imageView)
            setUserBackground(imageView, userId)
        }

        /**
         * Null or empty returns early and keeps whatever the view shows, while a whitespace-only
         * value still gets the CDN prefix.
         */
        fun loadSignature(url: String?, imageView: ImageView) {
            var requestBuilder: com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable>?

            if (url != null && url.startsWith("http")) {
                requestBuilder = Glide.with(TrippleApplication.instance).load(url)
                    .dontAnimate()
            } else if (url.isNullOrEmpty()) {
                return
            } else {
                val imageUrl = "https://cdn.example/" + url
                requestBuilder = Glide.with(TrippleApplication.instance).load(imageUrl)
            }
            requestBuilder.into(imageView)
        }

        /**
         * Primary is checked first, so an id matching both gets primary art; a stored id of 0
         * never matches, and null userId matches neither.
         */
        fun getNextOfKinImageRes(userId: Int?, rectangular: Boolean = false): Int {
            return if (NextOfKinData.primaryNextOfkin.user_id != 0 && userId == NextOfKinData.primaryNextOfkin.user_id) {
                R.drawable.ic_profile_nok
            } else if (NextOfKinData.secondaryNextOfkin.user_id != 0 && userId == NextOfKinData.secondaryNextOfkin.user_id) {
                R.drawable.ic_profile_sec_nok
            } else {
              if (rectangular) R.drawable.ic_user_image_1 else  R.drawable.ic_user_image_circle
            }
        }

        fun setUserBackground(view: ImageView, userId: Int?,rectangular: Boolean = false) {
            val drawableRes = getNextOfKinImageRes(userId, rectangular)
            view.setBackgroundResource(drawableRes)
        }

        /**
         * createTempFile adds random characters after the millis and device id prefix, so names
         * stay unique within one millisecond; a null directory falls back to the default temp
         * directory.
         */
        fun createImageFile(activity: Activity): File {
            val timeStamp = System.currentTimeMillis().toString() + "_" + AppUtils.getDeviceId(activity)
            val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                "IMG_${timeStamp}_",  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        }

        /**
         * Video files use only the millis in their prefix and also go to the pictures directory.
         */
        fun createVideoFile(activity: Activity): File {
            val timeStamp = System.currentTimeMillis()
            AppUtils.getDeviceId(activity)
            val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                "VID_${timeStamp}_",  /* prefix */
                ".mp4",  /* suffix */
                storageDir /* directory */
            )
        }

        /**
         * Posting queues the runnable on the view's thread instead of drawing inline.
         */
        fun loadName(
            imageView: ImageView,
            localFirstName: String,
            localLastName: String,
            fontSize: Int,
            type: Int?
        ) {
            imageView.post(
                InitialsAvatarRunnable(
                    type,
                    localFirstName,
                    localLastName,
                    imageView
                )
            )
        }
    }
}
