/*
 * Shrinks the source bitmap to 30 percent, lays a translucent white wash over it and blurs it with
 * RenderScript, as a Glide bitmap transformation. transform takes a pooled bitmap of the reduced
 * size, blurBitmap draws and washes into it, and applyRenderScriptBlur blurs it in place. The
 * result size depends only on the source and ignores outWidth and outHeight.
 */
package com.app.tripple.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(val context: Context) : BitmapTransformation() {

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The size is truncated to whole pixels, so a 1000 by 601 source gives 300 by 180.
        val width = (toTransform.width * 0.3f).toInt()
        val height = (toTransform.height * 0.3f).toInt()
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        // This is white at alpha 90 of 255, about 35 percent, drawn over the shrunk image.
        val mFilterColor = Color.argb(90, 255, 255, 255)
        val reference = BitmapResource.obtain(blurBitmap(context, toTransform, bitmap, mFilterColor), pool)
        return reference?.get()
    }

    @Synchronized
    fun blurBitmap(
        context: Context,
        toTransform: Bitmap?,
        bitmap: Bitmap,
        mFilterColor: Int
    ): Bitmap {
        if (toTransform == null) return bitmap

        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the full-size source, drawn at 0,0, fill the 30 percent bitmap.
        canvas.scale(0.3f, 0.3f)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        canvas.drawColor(mFilterColor)
        // If RenderScript fails, the washed but unblurred bitmap is still returned.
        try {
            applyRenderScriptBlur(context, bitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * The key is fixed, which matches the shrink, wash and radius that every instance uses
     * unchanged.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }

    companion object {
        private fun applyRenderScriptBlur(context: Context, bitmap: Bitmap) {
            var rs: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var blur: ScriptIntrinsicBlur? = null
            try {
                rs = RenderScript.create(context)
                rs.setMessageHandler(RenderScript.RSMessageHandler())
                input = Allocation.createFromBitmap(
                    rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT
                )
                // The output shares the input's type, so copyTo can write it back into the same
                // bitmap.
                output = Allocation.createTyped(rs, input!!.type)
                blur =
                    ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                blur.setInput(input)
                // 25 is the largest radius ScriptIntrinsicBlur accepts.
                blur.setRadius(25.0f)
                blur.forEach(output)
                output.copyTo(bitmap)
            } finally {
                if (rs != null) {
                    rs.destroy()
                }
                if (input != null) {
                    input.destroy()
                }
                if (output != null) {
                    output.destroy()
                }
                if (blur != null) {
                    blur.destroy()
                }
            }
        }
    }
}
