package com.app.tripple.utility

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import com.app.tripple.R

/**
 * The app's tab and label font (Poppins Medium), read from the resources.
 */
object FontLoader {

    fun loadFont(resources: Resources): Typeface = resources.getFont(R.font.poppins_medium)

    fun getTypeface(resources: Resources): Typeface = loadFont(resources)

    fun getFont(resources: Resources): Typeface = loadFont(resources)

    fun loadTypeface(resources: Resources): Typeface = loadFont(resources)

    /** Sets the font on a TextView; other views are left as they are. */
    fun applyTo(view: Any?) {
        (view as? TextView)?.let { it.typeface = loadFont(it.resources) }
    }
}
