/*
 * Takes activity results for the create-wish screen and writes them straight into
 * FragmentCreateWish's state, with resultKind choosing how each result is read. Kind 0 takes a
 * list of recorded audio files, kind 1 takes a single picked audio file, and any other kind takes
 * a place chosen from Places autocomplete. Both audio branches keep an empty WishMedia() as the
 * last entry of mediaItems, removing it and adding it back after the new files. Every branch that
 * handles an OK result ends by asking the fragment to revalidate the form and update the post
 * button. The place branch starts a background postal-code lookup that posts its result back on
 * the UI thread.
 */
package app.wish.listener

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.helper.AudioModel
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FilePathTemp
import com.app.tripple.view.fragment.charitymodule.wishes.FragmentCreateWish
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale

/**
 * resultKind is fixed when the callback is built and must match the launcher it is registered
 * with; every branch casts the result to ActivityResult.
 */
class CreateWishResultCallback(
    val wishFragment: FragmentCreateWish,
    val resultKind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        when (resultKind) {
            0 -> {
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // The list is null when the returned Intent or its "AUDIO_PATH" extra is
                    // missing.
                    val fileList: ArrayList<AudioModel>? =
                        result.data?.getParcelableArrayListExtra("AUDIO_PATH")
                    // Once any file arrives, this running count is replaced by mediaItems.size.
                    wishFragment.mediaCount += fileList?.size ?: 0

                    // The -1 fallback makes a null list fail this check the same way an empty list
                    // does.
                    if ((fileList?.size ?: -1) > 0) {
                        fileList?.forEach { item ->
                            val media = WishMedia(
                                mediaUrl = item.audioPath,
                                mediaType = "AUDIO",
                                duration = item.duration
                            )
                            wishFragment.mediaItems.add(media)
                            wishFragment.mediaCount = wishFragment.mediaItems.size
                        }
                        // Moves the blank placeholder to the end: the first entry equal to a fresh
                        // WishMedia() is removed, and one is added back when the last entry is not
                        // blank. Example: [A, blank] plus B and C gives [A, blank, B, C], then [A,
                        // B, C], then [A, B, C, blank].
                        wishFragment.mediaItems.remove(WishMedia())
                        if (wishFragment.mediaItems[wishFragment.mediaItems.size - 1] != WishMedia()) {
                            wishFragment.mediaItems.add(wishFragment.mediaItems.size, WishMedia())
                        }
                        wishFragment.mediaAdapter.notifyDataSetChanged()
                    }

                    // After any successful add the list holds at least the trailing placeholder,
                    // so the add-media prompt is hidden.
                    wishFragment.binding.llAddMedia.visibility = if (wishFragment.mediaItems.size > 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    wishFragment.updatePostButton(wishFragment.isFormValid())
                    Gson().toJson(fileList)
                } else {
                    wishFragment.tag
                }
            }

            1 -> {
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    when {
                        // A single picked file comes back as a content Uri; it is resolved to a
                        // file path, and the duration is read from that path.
                        result.data != null -> {
                            val dataPath: Uri? = result.data?.data
                            val filePath: String = FilePathTemp.getFilePathForN(dataPath, wishFragment.requireActivity())
                            wishFragment.mediaCount += 1

                            val media = WishMedia(
                                mediaUrl = filePath,
                                mediaType = "AUDIO",
                                duration = AppUtils.getTotalTimeStorage(wishFragment.requireActivity(), filePath)
                            )
                            wishFragment.mediaItems.add(media)
                            // As in branch 0, the increment above is overwritten by the list size.
                            wishFragment.mediaCount = wishFragment.mediaItems.size
                            // Same placeholder handling as branch 0, so the blank entry stays
                            // last.
                            wishFragment.mediaItems.remove(WishMedia())
                            if (wishFragment.mediaItems[wishFragment.mediaItems.size - 1] != WishMedia()) {
                                wishFragment.mediaItems.add(wishFragment.mediaItems.size, WishMedia())
                            }
                            wishFragment.mediaAdapter.notifyDataSetChanged()

                            wishFragment.binding.llAddMedia.visibility = if (wishFragment.mediaItems.size > 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            wishFragment.updatePostButton(wishFragment.isFormValid())
                        }
                    }
                } else {
                    wishFragment.tag
                }
            }

            else -> {
                // Any resultKind other than 0 or 1 is read as a place-picker result.
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)
                    // A place without coordinates stores nothing, but the post button is still
                    // revalidated below.
                    if (place.latLng != null) {
                        // The visible label falls back to the place name, while formattedAddress
                        // falls back to an empty string.
                        wishFragment.binding.tvLocation.text = place.address ?: place.name
                        wishFragment.formattedAddress = place.address ?: ""

                        // also runs even when the address is null, so a null address is stored as
                        // an empty location.
                        place.address.also {
                            val latLng = place.latLng!!
                            val placeId = place.id

                            wishFragment.location = it.orEmpty()
                            wishFragment.latitude = latLng.latitude
                            wishFragment.longitude = latLng.longitude

                            // Get the Geocoder instance.
                            val geocoder = Geocoder(wishFragment.requireActivity(), Locale.getDefault())
                            // The activity is captured here on the main thread because
                            // requireActivity throws once the fragment is detached, which can
                            // happen before the background lookup finishes.
                            val activity = wishFragment.requireActivity()
                            // The lookup goes over the network, so it runs off the main thread.
                            Thread {
                                // Asks for up to 10 matches, only to look up a postal code. No
                                // network or no geocoder service gives no matches.
                                val addresses = try {
                                    // The safe cast turns a null result into null as well, so the
                                    // check below treats no result and a failed lookup the same
                                    // way.
                                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 10) as? List<Address?>
                                } catch (e: IOException) {
                                    null
                                }

                                // The first match that has a postal code wins; if none has one,
                                // zipCode keeps its earlier value.
                                if (!addresses.isNullOrEmpty()) {
                                    for (address in addresses) {
                                        if (address?.postalCode != null) {
                                            val postalCode = address.postalCode
                                            activity.runOnUiThread { wishFragment.zipCode = postalCode }
                                            break
                                        }
                                    }
                                }
                            }.start()
                            // placeId is set at once, before the lookup finishes, so zipCode may
                            // still hold its old value when the form is revalidated below.
                            wishFragment.placeId = placeId ?: ""
                        }
                    }
                    wishFragment.updatePostButton(wishFragment.isFormValid())
                }
            }
        }
    }

}
