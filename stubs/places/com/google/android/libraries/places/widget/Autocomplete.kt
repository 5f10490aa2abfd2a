// Stand-in for the Places SDK 3.x autocomplete widget (com.google.android.libraries.places:places;
// the served 6.x has no widget.Autocomplete). The search screen itself asks Google's place service,
// which can't be reached from here: the Intent names the screen (AUTOCOMPLETE_ACTION) with the mode
// and the fields asked for, and the place comes back in the result under EXTRA_PLACE.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    const val AUTOCOMPLETE_ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE"
    const val EXTRA_MODE = "places/mode"
    const val EXTRA_FIELDS = "places/fields"
    const val EXTRA_PLACE = "places/selected_place"

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        fun build(context: Context): Intent =
            Intent(AUTOCOMPLETE_ACTION)
                .setPackage(context.packageName)
                .putExtra(EXTRA_MODE, mode.name)
                .putStringArrayListExtra(EXTRA_FIELDS, ArrayList(fields.map { it.name }))
    }

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place =
        IntentCompat.getParcelableExtra(intent, EXTRA_PLACE, Place::class.java)
            ?: throw IllegalArgumentException("The result holds no place")
}
