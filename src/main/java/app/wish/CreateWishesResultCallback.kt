/*
 * Receives results from three launches on the wish creation screen. Type 0 handles one picked
 * audio file, type 1 a list of AudioModel entries, and any other type a Places autocomplete
 * selection. Audio results become WishMedia entries added to the activity's mediaList, which is
 * then rearranged to end in exactly one empty WishMedia placeholder before the adapter is
 * refreshed. A location result fills the address fields and starts a background geocoder lookup
 * for the zip code. Each branch re-evaluates the post button through isFormValid, and the result
 * is cast to ActivityResult, so any other result type throws ClassCastException.
 */
package app.wish

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.view.View
import com.app.tripple.model.helper.AudioModel
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FilePathTemp
import com.app.tripple.view.wish.CreateWishesActivity
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.IOException
import java.util.Locale

class CreateWishesResultCallback : ActivityResultCallback<Any>{

    private var type = 0
    private lateinit var activity: CreateWishesActivity

    constructor(activity:CreateWishesActivity,type:Int){
        this.type = type
        this.activity = activity
    }
    override fun onActivityResult(result: Any) {
        activity.apply {
            when (type) {
                0 -> {
                    val parser = result as ActivityResult
                    if (parser.resultCode == Activity.RESULT_OK) {
                        if (parser.data != null) {
                            // The content Uri from the picker is turned into a file path, which is
                            // also used to look up the audio duration.
                            val realPath = FilePathTemp.getFilePathForN(parser.data?.data, this)

                            mediaCount++
                            val wishMedia = WishMedia(realPath, "AUDIO",
                                    null, null, AppUtils.getTotalTimeStorage(this, realPath))
                            mediaList.add(wishMedia)
                            // mediaCount ends as the list size right after the add, before the
                            // placeholder is moved. For example, [a, empty] plus b gives [a,
                            // empty, b] and a count of 3.
                            mediaCount = mediaList.size

                            // keep a single empty placeholder item at the end of the list
                            val emptyAppMedia = WishMedia()
                            // remove drops the first item equal to an empty WishMedia. The list
                            // still has the new item, so size - 1 is a valid index, and a single
                            // placeholder is appended: [a, empty, b] becomes [a, b, empty].
                            mediaList.remove(emptyAppMedia)
                            if (!mediaList.get(mediaList.size - 1).equals(emptyAppMedia)) {
                                mediaList.add(mediaList.size, emptyAppMedia)
                            }

                            mediaAdapter.notifyDataSetChanged()

                            // The list holds at least the new item and the placeholder here, so
                            // the add-media prompt is hidden in this branch.
                            if (mediaList.size > 0) {
                                binding.llAddMedia.visibility = View.GONE
                            } else {
                                binding.llAddMedia.visibility = View.VISIBLE
                            }
                            updatePostButton(isFormValid())
                        }
                    }
                }

                1 -> {
                    val parser = result as ActivityResult
                    if (parser.resultCode == Activity.RESULT_OK) {

                        // A missing Intent or extra gives null, which adds zero to the count. The
                        // -1 fallback makes the size test false, so the loop and placeholder step
                        // are skipped.
                        val audioList = parser.data?.getParcelableArrayListExtra<AudioModel>("AUDIO_PATH")
                        mediaCount +=  audioList?.size ?: 0
                        if ((audioList?.size ?: -1) > 0) {
                            audioList?.forEach {
                                val wishMedia = WishMedia(
                                    it.audioPath, "AUDIO",
                                    null, null, it.duration
                                )
                                mediaList.add(wishMedia)
                                mediaCount = mediaList.size
                            }
                            val emptyAppMedia = WishMedia()
                            mediaList.remove(emptyAppMedia)
                            if (!mediaList[mediaList.size - 1].equals(emptyAppMedia)) {
                                mediaList.add(mediaList.size, emptyAppMedia)
                            }
                            mediaAdapter.notifyDataSetChanged()
                        }
                        // This check runs even when no audio came back, so an empty list shows the
                        // add-media prompt again.
                        if (mediaList.size > 0) {
                            binding.llAddMedia.visibility = View.GONE
                        } else {
                            binding.llAddMedia.visibility = View.VISIBLE
                        }
                        updatePostButton(isFormValid())
                        Gson().toJson(audioList)

                    }

                }

               else -> {
                    val parser = result as ActivityResult
                    if (parser.resultCode == Activity.RESULT_OK) {

                        val place = Autocomplete.getPlaceFromIntent(parser.data!!)
                        // The location fields are filled only when the place has coordinates.
                        if (place.latLng != null) {
                            // The label falls back to the place name, while location and
                            // formattedAddress fall back to an empty string.
                            binding.tvLocation.text = if (place.address != null) place.address else place.name
                            location = if (place.address != null) place.address!! else ""
                            val formattedAddress = place.address
                            val latLng = place.latLng!!
                            val placeId = place.id
                            this.formattedAddress = formattedAddress ?: ""
                            latitude = latLng.latitude
                            longitude = latLng.longitude

                            val geocoder = Geocoder(this, Locale.getDefault())
                            val lat = latLng.latitude
                            val lng = latLng.longitude

                            // getFromLocation does blocking I/O, so it runs on a plain thread. An
                            // IOException becomes null, and the zip code is handed back to the UI
                            // thread.
                            Thread {
                                // take the first postal code found near the picked place
                                val addresses = try {
                                    // Up to 10 nearby addresses are requested.
                                    geocoder.getFromLocation(lat, lng, 10) as? List<Address?>
                                } catch (e: IOException) {
                                    null
                                }
                                if (!addresses.isNullOrEmpty()) {
                                    for (i in addresses) {
                                        if (i?.postalCode != null) {
                                            val postalCode = i.postalCode
                                            runOnUiThread {
                                                zipCode = postalCode
                                                // The zip code arrives after onActivityResult has
                                                // returned, so the form is checked again here.
                                                updatePostButton(isFormValid())
                                            }
                                            break
                                        }
                                    }
                                }
                            }.start()

                            // placeId is set to an empty string when null, and it is assigned
                            // before the geocoder thread finishes.
                            this.placeId = placeId ?: ""

                        }
                        // This call also runs for a place without coordinates, in which case the
                        // earlier location fields stay as they were.
                        updatePostButton(isFormValid())
                    }
                }
            }
        }
    }
}
