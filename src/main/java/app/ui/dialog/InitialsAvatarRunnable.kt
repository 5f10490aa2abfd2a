/*
 * Draws a name-initials avatar into an ImageView with TextDrawable, in one of three styles chosen
 * by the constructor used and by mode. The constructor with mode first leaves type at 0, and the
 * one with mode last sets type 1. run then builds the drawable and sets it on the view, which
 * Android expects to happen on the main thread.
 */
package app.ui.dialog

import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.FontLoader as TypefaceLoader
class InitialsAvatarRunnable : Runnable {
    private var firstName: String
    private var lastName: String
    private var imageView: ImageView
    private var type = 0
    private var mode: Int? = null

    constructor(mode: Int?, firstName: String, lastName: String, imageView: ImageView) {
        this.firstName = firstName
        this.lastName = lastName
        this.imageView = imageView
        this.mode = mode
    }

    constructor(firstName: String?, lastName: String?, imageView: ImageView, mode: Int?) {
        type = 1
        // The nullable names are forced with !!, so a null first or last name throws here rather
        // than later in run.
        this.firstName = firstName!!
        this.lastName = lastName!!
        this.imageView = imageView
        this.mode = mode
    }

    override fun run() {
        var builder: TextDrawable.Builder?
        var drawable: TextDrawable?


        when (type) {
            // In every style the text is the first and last name joined with no space, so "A" and
            // "B" show "AB".
            0 -> {
                // Null counts as any mode other than 1 and gives the shaped style at font size 60.
                // Mode 1 skips setShape and uses size 80, and both use the loaded typeface.
                if (mode == null || mode != 1) {
                    builder = TextDrawable.Builder()
                        .setColor(TrippleApplication.instance.getColor(R.color.white))
                        .setShape(2)
                        .setText(firstName + lastName)
                        .setFontSize(60)
                    drawable =
                        builder.setFont(TypefaceLoader.loadTypeface(imageView.resources)).setTextColor(
                            TrippleApplication.instance.getColor(R.color.rippelColor)
                        )
                            .build()
                    imageView.setImageDrawable(drawable)
                } else {
                    builder = TextDrawable.Builder()
                        .setColor(TrippleApplication.instance.getColor(R.color.white))
                        .setText(firstName + lastName)
                        .setFontSize(80)
                    drawable =
                        builder.setFont(TypefaceLoader.loadTypeface(imageView.resources)).setTextColor(
                            TrippleApplication.instance.getColor(R.color.rippelColor)
                        )
                            .build()
                    imageView.setImageDrawable(drawable)
                }
            }

            else -> {
                // Type 1 draws on a transparent background with black_text at size 30 and no
                // custom typeface. It then passes the view and mode to
                // ImageUtility.setUserBackground with false.
                builder = TextDrawable.Builder()
                    .setColor(TrippleApplication.instance.getColor(android.R.color.transparent))
                    .setShape(2)
                    .setText(firstName + lastName)
                    .setFontSize(30)
                drawable = builder
                    .setTextColor(TrippleApplication.instance.getColor(R.color.black_text)).build()
                imageView.setImageDrawable(drawable)
                ImageUtility.setUserBackground(imageView, mode, false)
            }
        }

    }
}
