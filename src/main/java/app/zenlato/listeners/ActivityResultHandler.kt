/*
 * Turns an activity result for DigitalMusicFragment into a list of image URLs and hands it to the
 * fragment's imagesToAct. Mode 0 reads a parcelable list of albums, appends it to the fragment's
 * pickedAlbums and gathers URLs across every picked album. Any other mode parses a JSON list of
 * media and takes their URLs in order. Both paths act only on RESULT_OK with non-null data.
 */
package app.zenlato.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tripple.model.request.AlbumMedia
import com.app.tripple.model.response.profile.Album
import com.app.tripple.view.fragment.inheritance.zenlaTo.DigitalMusicFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Activity result handler for DigitalMusicFragment.
 */
class ActivityResultHandler(
    private val fragment: DigitalMusicFragment,
    private val mode: Int
) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the callback receives anything other than
                // an ActivityResult.
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // If the pickedAlbum extra is absent, the null result cannot be cast to a
                    // non-null MutableList and this throws.
                    val albums = result.data?.getParcelableArrayListExtra<Album>("pickedAlbum") as MutableList<Album>
                    fragment.pickedAlbums.addAll(albums)

                    Gson().toJson(fragment.pickedAlbums)

                    // URLs come from all picked albums, earlier picks included, and repeats are
                    // skipped: albums with URLs [a, b] and [b, c] give [a, b, c].
                    val imageUrls = ArrayList<String>()
                    fragment.pickedAlbums.forEach { album ->
                        album.medias?.takeIf { it.isNotEmpty() }?.let { medias ->
                            for (i in 0 until medias.size) {
                                if (!imageUrls.contains(album.medias[i].media_url)) {
                                    album.medias[i].media_url?.let { imageUrls.add(it) }
                                }
                            }
                        }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }
            else -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val jsonStr = result.data?.extras?.getString("album_image")
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // AlbumMedia objects rather than maps.
                    val mediaList = Gson().fromJson<List<AlbumMedia>>(
                        jsonStr,
                        object : TypeToken<List<AlbumMedia?>?>() {}.type
                    )
                    // Unlike mode 0, repeated URLs are kept here, and only null URLs are dropped.
                    val imageUrls = ArrayList<String>()
                    mediaList.forEach { media ->
                        media.media_url?.let { imageUrls.add(it) }
                    }
                    fragment.imagesToAct(imageUrls)
                }
            }
        }
    }
}
