package com.app.tripple.view.fragment.charitymodule.wishes

import android.app.Dialog
import android.location.Geocoder
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.app.tripple.R
import java.util.Locale

/**
 * The wish's place picker: the user types a place, and Save looks it up with the Geocoder and hands
 * back its id, address, coordinates and postal code. A place the Geocoder can't find keeps the
 * typed text with the coordinates the sheet was opened with.
 */
class GeolocationFragment : DialogFragment() {

    private var location: String = ""
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var onSaveAddress: ((String?, String?, Double?, Double?, String?) -> Unit)? = null

    fun setOnSaveAddressListener(listener: (String?, String?, Double?, Double?, String?) -> Unit) {
        onSaveAddress = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            id = R.id.et_location
            hint = getString(R.string.message_location)
            setText(location)
        }
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ -> save(input.text.toString().trim()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    private fun save(text: String) {
        if (text.isEmpty()) return
        val found = try {
            Geocoder(requireContext(), Locale.getDefault()).getFromLocationName(text, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        val lat = found?.latitude ?: latitude
        val lng = found?.longitude ?: longitude
        val address = found?.getAddressLine(0) ?: text
        onSaveAddress?.invoke("$lat,$lng", address, lat, lng, found?.postalCode ?: "")
    }

    companion object {
        fun getInstance(location: String?, latitude: Double?, longitude: Double?): GeolocationFragment =
            GeolocationFragment().apply {
                this.location = location ?: ""
                this.latitude = latitude ?: 0.0
                this.longitude = longitude ?: 0.0
            }
    }
}
