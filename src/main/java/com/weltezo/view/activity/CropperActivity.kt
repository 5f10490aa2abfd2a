/*
 * Hosts a multi-item media editor: the intent's list of MediaFile entries becomes one
 * MultiCropViewer per item, shown as a four-column thumbnail grid, with the selected item loaded
 * either into a crop view or into a video trimmer and player. Glide loads each item's bitmap into
 * its viewer's CropperView, and for a video it also stores a TrimModel covering the whole clip
 * under the item's index in trimmedVideo. Trimmer callbacks later replace that model with the
 * chosen range, and ExoPlayer playback is clipped to it. cropImage walks the viewers in order and
 * builds the result list of cropped images or trimmed videos, falling back to the original file on
 * failure. currentPosition and currentViewer tie grid clicks, trimmer callbacks and playback to
 * the same item.
 */
package com.weltezo.view.activity

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weltezo.R
import com.weltezo.databinding.ActivityCropperBinding
import com.weltezo.decoration.GridSpacingItemDecoration
import com.weltezo.interfaces.OnK4LVideoListener
import com.weltezo.interfaces.OnTrimVideoListener
import com.weltezo.interfaces.TrimmedVideoSaveState
import com.weltezo.model.MediaFile
import com.weltezo.model.MultiCropViewer
import com.weltezo.model.TrimModel
import com.weltezo.utility.FileUtils
import com.weltezo.utility.PermissionUtils
import com.weltezo.utils.ScreenUtils
import com.weltezo.utils.TrimVideoUtils
import com.weltezo.view.adapter.CropperAdapter
import com.weltezo.view.adapter.OnCropItemClickListener
import app.util.MiscHelpers
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.fenchtose.nocropper.CropState
import com.fenchtose.nocropper.CropperView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CropperActivity : AppCompatActivity(), OnCropItemClickListener, TrimmedVideoSaveState,
    OnTrimVideoListener, OnK4LVideoListener, PermissionUtils.OnPermissionCallback {
    private lateinit var viewBinding: ActivityCropperBinding
    /**
     * Created lazily in onPlayPause and released whenever the selected item changes; onPause only
     * pauses it, and onDestroy releases it.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Holds one entry per intent item in the same order as the grid adapter's data, so a grid
     * position, currentPosition and a trimmedVideo key all refer to the same viewer.
     */
    private var viewers: MutableList<MultiCropViewer> = ArrayList()
    /**
     * Keyed by viewer index. A video gets an entry only after its bitmap loads or the trimmer
     * saves a range, and onPlayPause does nothing for an index without one.
     */
    private val trimmedVideo: MutableMap<Int, TrimModel> = LinkedHashMap()
    var currentViewer: MultiCropViewer? = null
    var isCropping: Boolean = false
    lateinit var outputDirectory: String
    private lateinit var external: String
    /**
     * Filled from asynchronous Glide callbacks, so entries appear in the order loads finish, which
     * need not match viewer order.
     */
    val mBitmapList: ArrayList<Bitmap> = ArrayList()
    var currentPosition = 0

    private val permissionRequestCode = 100

    /**
     * Covers legacy storage access, with media location access added from Android 10 (API 29) on.
     */
    private val storagePermissions = mutableListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
    }

    /**
     * From Android 13 (API 33) the broad storage permissions give way to the granular READ_MEDIA_*
     * ones, plus camera and audio recording.
     */
    private val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_MEDIA_LOCATION)
            }
        }
    } else {
        mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_MEDIA_LOCATION)
            }
        }
    }

    /**
     * Built on first use with the permission set that matches the running SDK. Request code 100
     * lets onRequestPermissionsResult route the answer back here.
     */
    private val permissionUtils by lazy {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPermissions.toTypedArray()
        } else {
            storagePermissions.toTypedArray()
        }

        PermissionUtils(permissions, permissionRequestCode, this, this)
    }

    private fun attachImageToCropViewer() {
        mBitmapList.clear()
        // Each load is asynchronous; the callback captures position so the TrimModel lands under
        // the right index even when loads finish out of order.
        viewers.forEachIndexed { position, viewer ->
            if (viewer.mediaFile.isVideo) {
                Glide.with(this)
                    .asBitmap()
                    .load(viewer.mediaFile.path)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            mBitmapList.add(resource)
                            viewer.cropViewer.setImageBitmap(resource)
                            val duration = TrimVideoUtils.videoDurationInSeconds(
                                this@CropperActivity,
                                viewer.mediaFile.path
                            )
                            // The default trim spans the whole clip, with the duration scaled by
                            // 1000 × 1000. A 12-second result gives 0 to 12,000,000, the
                            // microsecond positions ClippingMediaSource takes in onPlayPause.
                            trimmedVideo[position] =
                                TrimModel(
                                    viewer.mediaFile,
                                    0L,
                                    duration!! * 1000 * 1000
                                )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                Glide.with(this)
                    .asBitmap()
                    .load(viewer.mediaFile.path)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            mBitmapList.add(resource)
                            viewer.cropViewer.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * Builds results in viewer order: a trimmed or original video, a cropped image file, or the
     * original file when a step throws. An image whose crop view yields no cropped bitmap, or a
     * null bitmap, adds nothing. A crop attempted while a gesture is still running aborts the
     * whole run.
     */
    internal suspend fun cropImage(): ArrayList<MediaFile> {
        val result = arrayListOf<MediaFile>()
        viewers.forEachIndexed { index, viewer ->
            val insta = System.currentTimeMillis()
            val outputFile = File(outputDirectory)
            val externalOutputFile = File(external)
            if (!outputFile.exists()) {
                outputFile.mkdirs()
            }
            if (!externalOutputFile.exists()) {
                externalOutputFile.mkdirs()
            }
            // Checked again in case the first mkdirs() call failed
            if (!outputFile.exists()) {
                outputFile.mkdirs()
            }
            if (!externalOutputFile.exists()) {
                externalOutputFile.mkdirs()
            }
            try {
                if (viewer.mediaFile.isVideo) {
                    // A video with no stored TrimModel, or whose trim yields no path, is returned
                    // unchanged.
                    trimmedVideo[index]?.let { model ->
                        outputFile.await(model)?.path?.let {
                            result.add(MediaFile(it, viewer.mediaFile.isVideo, insta))
                        } ?: result.add(viewer.mediaFile)
                    } ?: result.add(viewer.mediaFile)
                } else {
                    viewer.cropViewer.croppedBitmap?.let { r ->
                        if (r.state == CropState.FAILURE_GESTURE_IN_PROCESS) {
                            Toast.makeText(
                                this,
                                "unable to crop. Gesture in progress",
                                Toast.LENGTH_SHORT
                            ).show()
                            // The empty list also discards results already gathered for earlier
                            // viewers.
                            return arrayListOf()
                        }
                        r.bitmap?.let { t ->
                            if (t.width == 1) {
                                // A bitmap one pixel wide is not saved; the original file is
                                // returned in its place.
                                result.add(viewer.mediaFile)
                            } else {
                                // saveBitmapToFile already writes the bitmap, and the same file is
                                // then written again through FileUtils at quality 90.
                                val croppedFile = saveBitmapToFile(t)
                                try {
                                    with(FileUtils) { t.writeBitmapToFile(FileOutputStream(croppedFile), 90) }
                                } catch (e: Exception) {
                                    e.message
                                    result.add(viewer.mediaFile)
                                    // This skips only to the next viewer, since the fallback
                                    // original has already been added.
                                    return@forEachIndexed
                                }
                                result.add(
                                    MediaFile(
                                        croppedFile.path,
                                        viewer.mediaFile.isVideo,
                                        insta
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                // Any failure for this viewer, including in the trim step, falls back to the
                // original file and moves on.
                result.add(viewer.mediaFile)
                return@forEachIndexed
            }
        }
        return result
    }

    /**
     * Writes into the app-private "Images" directory, which getDir creates on demand. The name is
     * built from the current milliseconds and the device's ANDROID_ID, as img_<millis>_<id>,
     * joined with ".jpg" by concatStrings. Write errors are only printed, so the File is returned
     * whether or not the write succeeded.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File {
        val milliseconds = System.currentTimeMillis()
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // A null ANDROID_ID leaves the name ending in an underscore.
        val fileName = "img_" + milliseconds.toString() + ("_" + (deviceId ?: ""))

        val contextWrapper = ContextWrapper(this)
        val emuDirectory = contextWrapper.getDir("Images", Context.MODE_PRIVATE)
        val file = File(emuDirectory, with(MiscHelpers) { fileName.concatStrings(".jpg") })
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality argument 90 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // close() is repeated here so the stream is closed even when compress or flush throws;
            // closing an already closed FileOutputStream does no harm.
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    /**
     * Builds viewers from the intent list, prepares the output directories, and sets up the grid,
     * permissions and buttons before showing the first item. The intent must carry a non-empty
     * list under CROPPER_MEDIA_FILE_DATA, because viewers[0] is read directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_cropper)
        val data =
            intent?.getSerializableExtra("CROPPER_MEDIA_FILE_DATA") as ArrayList<MediaFile>
        // Each item gets its own CropperView, kept for the activity's life, so crop state survives
        // switching between items.
        viewers = data.map { file -> MultiCropViewer(file, CropperView(this)) }.toMutableList()
        // Paths come from WelteZoLauncher; each directory's parent and then the directory itself
        // are created before any crop runs.
        outputDirectory = WelteZoLauncher.cacheDir(this);
        external = WelteZoLauncher.outputDirectory(this);
        try {
            val outCrop = File(outputDirectory)

            // Create the parent directory of the output file
            if (!outCrop.parentFile.exists()) {
                outCrop.parentFile?.mkdirs()
            }

            if (!outCrop.exists()) {
                outCrop.mkdirs()
            }

            val outFinal = File(external)

            if (!outFinal.parentFile.exists()) {
                outFinal.parentFile?.mkdirs()
            }

            if (!outFinal.exists()) {
                outFinal.mkdirs()
            }
        }catch (e:Exception){
            e.printStackTrace()
            // On any failure both paths are replaced with fresh folders named with a
            // yyyyMMdd_HHmmss timestamp. The temporary output goes under cacheDir and the final
            // output under the app's external Pictures directory.
            try {
                val timeStamp =
                    SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(
                        Date()
                    )
                val mFileTemp = "${cacheDir}/tripple_$timeStamp/"
                val mFileFinal = "${getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/tripple_$timeStamp/"
                outputDirectory = mFileTemp
                external = mFileFinal

                val outCrop = File(mFileTemp)
                // Create the parent directory of the output file
                if (!outCrop.parentFile.exists()) {
                    outCrop.parentFile.mkdirs()
                }

                if (!outCrop.exists()) {
                    outCrop.mkdirs()
                }

                val outFinal = File(mFileFinal)

                // Create the parent directory of the output file
                if (!outFinal.parentFile.exists()) {
                    outFinal.parentFile.mkdirs()
                }

                if (!outFinal.exists()) {
                    outFinal.mkdirs()
                }
            }catch (e:IOException){
                e.printStackTrace()
            }

        }

        // Sets a four-column spacing of 2 dp, converted to pixels, to match the GridLayoutManager
        // span below.
        viewBinding.rvImages.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(this, 2F),
                false
            )
        )
        viewBinding.rvImages.layoutManager = GridLayoutManager(this, 4)
        // The adapter shares data with viewers, so the position it reports to onItemClick indexes
        // viewers directly.
        viewBinding.rvImages.adapter = CropperAdapter(data, this)
        // Asks only when the set for this SDK (33 is Android 13) is not already granted; the
        // answer arrives through onRequestPermissionsResult.
        if (!PermissionUtils.isHasPermission(
                this,
                if (Build.VERSION.SDK_INT >= 33) {
                    mediaPermissions.toTypedArray()
                } else {
                    storagePermissions.toTypedArray()
                }
            )
        ) {
            permissionUtils.checkAndRequestPermission()
        }
        // Each control gets a CropperClickListener with a distinct index, 0 to 3 here and 4 for
        // tvNext below.
        viewBinding.rotateButton.setOnClickListener(CropperClickListener(this, 0))
        viewBinding.snapButton.setOnClickListener(CropperClickListener(this, 1))
        viewBinding.txtFlip.setOnClickListener(CropperClickListener(this, 2))
        viewBinding.txtCancel.setOnClickListener(CropperClickListener(this, 3))
        // The activity receives the trimmer's save, playback and trim callbacks, and clip length
        // is capped with setMaxDuration(60).
        viewBinding.llTrimer.setOnTrimmedVideoSaveState(this)
        viewBinding.llTrimer.setOnK4LVideoListener(this)
        viewBinding.llTrimer.setOnTrimVideoListener(this)
        viewBinding.llTrimer.setMaxDuration(60)
        // Bitmaps load in a background coroutine, while the first viewer is also assigned
        // synchronously below, so currentViewer never waits for loading.
        GlobalScope.launch {
            attachImageToCropViewer()
            currentViewer = viewers.first()
        }
        // Mirrors onItemClick for position 0, except that the crop view is attached for a video
        // too.
        currentPosition = 0
        viewBinding.playerView.player = null
        player?.release()
        player = null
        if (viewers[0].mediaFile.isVideo) {
            viewBinding.llTrimer.setVideoURI(Uri.parse(viewers[0].mediaFile.path))
            viewBinding.llTrimer.setDestinationPath(viewers[0].mediaFile.path)
            viewBinding.llTrimer.visibility = View.VISIBLE
            viewBinding.txtFlip.visibility = View.GONE
            viewBinding.layoutBottom.visibility = View.GONE
            viewBinding.rotateButton.visibility = View.GONE
            viewBinding.llTrimer.onClickVideoPlayPause()

            // Playback starts here only if a TrimModel already exists for index 0; before its
            // bitmap loads there is none, so nothing plays.
            onPlayPause(false)
            viewBinding.flCropView.removeAllViews()
            currentViewer = viewers[0]
        } else {
            viewBinding.llTrimer.visibility = View.GONE
            viewBinding.txtFlip.visibility = View.VISIBLE
            viewBinding.rotateButton.visibility = View.VISIBLE
            viewBinding.playerView.visibility = View.GONE
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.flCropper.visibility = View.VISIBLE
            viewBinding.flCropView.removeAllViews()
            currentViewer = viewers[0]
        }
        // Runs in both branches, so for a first video the crop view sits in flCropView while the
        // player is shown.
        viewBinding.flCropView.addView(currentViewer?.cropViewer)
        viewBinding.tvNext.setOnClickListener(CropperClickListener(this, 4))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards only answers to request code 100; other codes are left to the superclass.
        if (requestCode == permissionRequestCode) {
            permissionUtils.gatherResult(permissions, grantResults)
        }
    }

    override fun onError(message: String?) {

    }

    override fun allPermissionGranted() {

    }

    override fun cancelAction() {

    }

    /**
     * Switches the editor to the tapped item, releasing the current player first so the previous
     * clip stops. For a video, currentViewer and the attached crop view stay on the previously
     * shown item; for an image both are swapped.
     */
    override fun onItemClick(position: Int) {
        currentPosition = position
        viewBinding.playerView.player = null
        player?.release()
        player = null
        if (viewers[position].mediaFile.isVideo) {
            viewBinding.llTrimer.setVideoURI(Uri.parse(viewers[position].mediaFile.path))
            viewBinding.llTrimer.setDestinationPath(viewers[position].mediaFile.path)
            viewBinding.llTrimer.visibility = View.VISIBLE
            viewBinding.txtFlip.visibility = View.GONE
            viewBinding.rotateButton.visibility = View.GONE
            viewBinding.layoutBottom.visibility = View.GONE
            viewBinding.llTrimer.onClickVideoPlayPause()
            onPlayPause(false)
        } else {
            viewBinding.llTrimer.visibility = View.GONE
            viewBinding.txtFlip.visibility = View.VISIBLE
            viewBinding.layoutBottom.visibility = View.VISIBLE
            viewBinding.rotateButton.visibility = View.VISIBLE
            viewBinding.playerView.visibility = View.GONE
            viewBinding.flCropper.visibility = View.VISIBLE
            viewBinding.flCropView.removeAllViews()
            currentViewer = viewers[position]
            viewBinding.flCropView.addView(currentViewer?.cropViewer)
        }
    }

    override fun getResult(uri: Uri?) {

    }

    override fun onTrimStarted() {

    }

    override fun onPause() {
        // Pauses rather than releases, so the prepared source and position survive a return to the
        // activity.
        player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    /**
     * A false isPlaying starts playback of the stored range and a true one pauses it. On the first
     * start the crop area is hidden and the player view shown.
     */
    override fun onPlayPause(isPlaying: Boolean) {
        trimmedVideo[currentPosition]?.let { model ->
            if (!isPlaying && !(viewBinding.playerView.visibility == View.VISIBLE)) {
                viewBinding.flCropper.visibility = View.GONE
                viewBinding.playerView.visibility = View.VISIBLE
            }
            // A new clipped source is set and prepared on each start, so playback restarts from
            // the trim start rather than resuming.
            if (model.mediaFile.isVideo && !isPlaying) {
                if (player == null) {
                    player = SimpleExoPlayer.Builder(this@CropperActivity).build()
                }
                val progressiveSource = ProgressiveMediaSource.Factory(
                    DefaultDataSource.Factory(this@CropperActivity)
                ).createMediaSource(MediaItem.fromUri(Uri.parse(model.mediaFile.path)))
                // Positions are in microseconds; with the default model of a 12-second clip this
                // plays 0 to 12,000,000.
                val cms1 = ClippingMediaSource(progressiveSource, model.startTime, model.endTime)
                player?.setMediaSource(cms1)
                player?.playWhenReady = true
                viewBinding.playerView.player = player
                player?.prepare()
            } else if (isPlaying) {
                player?.playWhenReady = false
            }
        }
    }

    /**
     * Stores the chosen range for the selected video, replacing the whole-clip default and passing
     * true as the extra flag; calls for an image item are ignored. Scaling by 1000 turns values
     * read as milliseconds into the microseconds onPlayPause passes to ClippingMediaSource, so
     * 2500 becomes 2,500,000.
     */
    override fun onSaveState(startTime: Int, endTime: Int) {
        viewers[currentPosition].let {
            if (it.mediaFile.isVideo)
                trimmedVideo[currentPosition] =
                    TrimModel(it.mediaFile, startTime * 1000L, endTime * 1000L, true)
            else
                return
        }
    }

    override fun onVideoPrepared() {

    }

    companion object {
        fun getCropperActivityClass(): Class<CropperActivity> = CropperActivity::class.java
    }
}
