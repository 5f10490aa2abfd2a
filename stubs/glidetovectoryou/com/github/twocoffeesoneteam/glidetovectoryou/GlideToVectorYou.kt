// Stand-in for GlideToVectorYou (com.github.twocoffeesoneteam:glidetovectoryou, JitPack only, not
// served here): loads an image URI into an ImageView through Glide with a placeholder and an error
// image. No SVG decoder is served here, so an SVG that Glide can't decode shows the error image.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideToVectorYou private constructor() {
    private var context: Context? = null
    private var placeholder = 0
    private var error = 0

    fun with(context: Context): GlideToVectorYou {
        this.context = context
        return this
    }

    fun setPlaceHolder(placeholder: Int, error: Int): GlideToVectorYou {
        this.placeholder = placeholder
        this.error = error
        return this
    }

    fun load(uri: Uri, imageView: ImageView) {
        var request = Glide.with(context ?: imageView.context).load(uri)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        request.into(imageView)
    }

    companion object {
        @JvmStatic
        fun init(): GlideToVectorYou = GlideToVectorYou()
    }
}
