// Stand-in for the Places SDK 3.x AutocompleteActivityMode (com.google.android.libraries.places:places;
// the served 6.x lacks it): how the autocomplete screen is shown.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode {
    FULLSCREEN,
}
