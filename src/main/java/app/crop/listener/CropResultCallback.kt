package app.crop.listener

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.util.hidden
import app.util.setHidden
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView

internal class CropResultCallback(
    private val activity: CropImageActivity,
    private val source: Int
) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // For source 0 the result is a picked Uri, null when nothing was chosen. Otherwise it is a
        // Boolean capture-success flag.
        when (source) {
            0 -> {
                val uri = result as Uri?
                if (uri == null) {
                    activity.setResultCancel()
                } else {
                    // The uri is stored even when the crop view is null, in which case no image load starts.
                    setHidden(CropImageActivity::class.java, activity, "cropImageUri", uri)
                    (hidden(CropImageActivity::class.java, activity, "cropImageView") as CropImageView?)?.setImageUriAsync(uri)
                }
            }
            else -> {
                // A successful capture leaves the picture at the pending camera uri
                val uri = if (result as Boolean) hidden(CropImageActivity::class.java, activity, "latestTmpUri") as Uri? else null
                if (uri == null) {
                    activity.setResultCancel()
                } else {
                    setHidden(CropImageActivity::class.java, activity, "cropImageUri", uri)
                    (hidden(CropImageActivity::class.java, activity, "cropImageView") as CropImageView?)?.setImageUriAsync(uri)
                }
            }

        }
    }
}
