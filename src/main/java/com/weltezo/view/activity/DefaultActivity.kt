/*
 * Runs a camera screen that takes a photo from the live preview or records a video, and shows the
 * newest saved item as a gallery thumbnail. onCreate checks permissions and binds CameraX through
 * startCamera once the viewfinder is attached. A tap on the capture button leads to clickImage,
 * and a press and hold leads to startCamera in video mode and then recordVideo. A finished capture
 * sets a one-item ArrayList<MediaFile> under "DEFAULT_MEDIA_FILE_DATA" as the result and closes
 * the screen, though a photo may first pass through the cropper, whose OK result is handed back
 * unchanged. The separate callback classes reach back into this activity's non-private members.
 */
package com.weltezo.view.activity

import com.beltelio.uwmediapicker.model.UwMediaPickerMediaType
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel
import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.weltezo.R
import com.weltezo.databinding.ActivityDefaultBinding
import com.weltezo.model.MediaFile
import com.weltezo.utility.DialogUtils
import com.weltezo.utility.FileUtils
import com.weltezo.utility.PermissionUtils
import com.iammert.library.cameravideobuttonlib.CameraVideoButton
import com.dalbera.demo.camerax.utils.MainExecutor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DefaultActivity : AppCompatActivity(), PermissionUtils.OnPermissionCallback {
    /**
     * Null until setContentView in onCreate; most uses go through ?., but the gallery load and
     * startCamera use !! and assume it is set.
     */
    internal var binding: ActivityDefaultBinding? = null
    /**
     * Rebuilt only by a photo-mode startCamera; a video-mode bind reuses whatever the last photo
     * bind left here.
     */
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Set by each bindToLifecycle in startCamera and read by ScaleGestureListener for zoom state
     * and control; null until the first bind completes.
     */
    internal var camera: Camera? = null

    /**
     * Built only by a video-mode startCamera; recordVideo throws IllegalStateException while it is
     * null.
     */
    @SuppressLint("RestrictedApi")
    private var videoCapture: VideoCapture? = null

    /**
     * Flipped by every recordVideo call: false means the next call starts a recording, true means
     * it stops it.
     */
    private var isRecording = false
    /**
     * From the "DEFAULT_IS_TO_LAUNCH_CROPPER" extra; when true, a captured photo goes to the
     * cropper instead of straight back to the caller.
     */
    var shouldLaunchCropper = false
    /**
     * On API 29 and up it is compared with MediaStore RELATIVE_PATH values; below that it is read
     * as a folder on disk.
     */
    private lateinit var outputDirectory: String
    private lateinit var appCacheDir: String
    /**
     * Single thread, created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Used by every bind, so a change takes effect at the next startCamera.
     */
    var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Last mode chosen by the capture button; reused when the camera is bound after permissions
     * are granted.
     */
    var isPhotoMode = true
    /**
     * Stays INVALID_DISPLAY until the viewfinder is attached, so displayListener ignores display
     * changes before that.
     */
    private var targetDisplayId = android.view.Display.INVALID_DISPLAY


    /**
     * From the "SELECT_IMAGE_COUNT" extra, 1 when absent.
     */
    var selectImageCount = 1
    /**
     * Matched in onRequestPermissionsResult so only results of this screen's request reach
     * permissionUtils.
     */
    private val permissionRequestCode = 100
    private val progressDialog by lazy { DialogUtils.loader(this) }
    /**
     * Set used below Android 13: 4 entries on API 29 to 32 with ACCESS_MEDIA_LOCATION, 3 below API
     * 29.
     */
    val legacyPermissions = buildList {
        add(Manifest.permission.CAMERA)
        add(Manifest.permission.RECORD_AUDIO)
        add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
    }

    /**
     * From API 33 the storage read is split into READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and
     * READ_MEDIA_AUDIO, giving 6 entries; below 33 it has the same entries as legacyPermissions.
     * The inner API 29 check always holds in the first branch.
     */
    val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        buildList {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.RECORD_AUDIO)
            add(Manifest.permission.READ_MEDIA_IMAGES)
            add(Manifest.permission.READ_MEDIA_VIDEO)
            add(Manifest.permission.READ_MEDIA_AUDIO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_MEDIA_LOCATION)
            }
        }
    } else {
        buildList {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.RECORD_AUDIO)
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_MEDIA_LOCATION)
            }
        }
    }.toMutableList()

    /**
     * Created on first use, which is either a missing permission in onCreate or an incoming
     * permission result.
     */
    private val permissionUtils by lazy {
        PermissionUtils(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions.toTypedArray() else legacyPermissions.toTypedArray(),
            permissionRequestCode, this@DefaultActivity, this@DefaultActivity
        )
    }
    private val displayManager by lazy { getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }

    /**
     * Keeps the use cases' target rotation in line with the display that shows the viewfinder;
     * changes to any other display are ignored.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit

        @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
        override fun onDisplayChanged(displayId: Int) {
            binding?.viewFinder?.let { view ->
                try {
                    // view.display is null while the viewfinder is detached, so rotation is read
                    // only while it is attached.
                    if (displayId == targetDisplayId && view.display != null) {
                        preview?.targetRotation = view.display.rotation
                        imageCapture?.targetRotation = view.display.rotation
                        imageAnalysis?.targetRotation = view.display.rotation
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. clickImage and OpenMediaPickerCallback use it for the cropper: an OK
     * result is passed through as this activity's result and the screen closes; any other result
     * leaves the camera open.
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default)
        selectImageCount = intent.getIntExtra("SELECT_IMAGE_COUNT", 1)
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding?.ivClose?.visibility
        outputDirectory = WelteZoLauncher.outputDirectory(this)
        appCacheDir = WelteZoLauncher.cacheDir(this)


        // Uses the same API-dependent set as permissionUtils; if all are granted the camera is
        // bound now, otherwise binding waits for allPermissionGranted.
        if (PermissionUtils.isHasPermission(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions.toTypedArray() else legacyPermissions.toTypedArray())) {
            // Remember the preview's display and bind the camera once the view is laid out
            binding?.viewFinder?.let { viewFinder ->
                viewFinder.post {
                    targetDisplayId = viewFinder.display.displayId
                    startCamera(isPhotoMode)
                }
            }
        } else {
            // The user's answer comes back through onRequestPermissionsResult.
            permissionUtils.checkAndRequestPermission()
        }

        shouldLaunchCropper = intent?.getBooleanExtra("DEFAULT_IS_TO_LAUNCH_CROPPER", false)!!
        // Registered here and on each attach of the viewfinder; unregistered on detach and in
        // onDestroy.
        displayManager.registerDisplayListener(displayListener, null)

        binding?.viewFinder?.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) =
                displayManager.registerDisplayListener(displayListener, null)

            override fun onViewDetachedFromWindow(view: View) =
                displayManager.unregisterDisplayListener(displayListener)
        })



        // Passes 60000 ms, that is 60 seconds, as the button's video duration.
        binding?.btnTakePicture?.setVideoDuration(60000)
        // Video stays enabled unless the caller passes "IS_TO_ENABLE_VIDEO" as false, while the
        // hint toast below defaults to false, so the toast shows only when the extra is explicitly
        // true.
        binding?.btnTakePicture?.enableVideoRecording(
            intent?.getBooleanExtra(
                "IS_TO_ENABLE_VIDEO",
                true
            ) ?: true
        )
        if (intent?.getBooleanExtra(
                "IS_TO_ENABLE_VIDEO",
                false
            ) == true
        ) Toast.makeText(
            this,
            "Press and Hold the button to capture video.",
            Toast.LENGTH_SHORT
        ).show()
        binding?.btnTakePicture?.enablePhotoTaking(true)
        binding?.btnSwitchCamera?.setOnClickListener(DefaultClickListener(this, 0))

        binding?.ivClose?.setOnClickListener(DefaultClickListener(this, 1))

        // ic_gallery is shown while loading and when the load fails.
        val requestBuilder = Glide.with(this).asDrawable()
            .dontAnimate().placeholder(R.drawable.ic_gallery)
            .error(R.drawable.ic_gallery)

        // Holds at most one video and then at most one image on API 29 and up, or at most one file
        // below that; only its last entry is shown.
        val mediaList = mutableListOf<MediaFile>()
        // RELATIVE_PATH exists from API 29, so newer devices find the last capture through
        // MediaStore and older ones by listing outputDirectory.
        if (Build.VERSION.SDK_INT >= 29) {
            val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.RELATIVE_PATH,
                MediaStore.Video.Media.DATE_TAKEN,
            )
            // Rows come sorted by DISPLAY_NAME descending, and the loop stops at the first row
            // whose RELATIVE_PATH equals outputDirectory, so at most one video is kept; a null
            // cursor skips the search.
            applicationContext.contentResolver.query(
                collection,
                projection,
                null,
                null,
                "${MediaStore.Video.Media.DISPLAY_NAME} DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val pathColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RELATIVE_PATH)
                val timestamp =
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val path = cursor.getString(pathColumn)
                    val dateTaken = cursor.getLong(timestamp)

                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                    )
                    // Stores column values and the contentUri in a local object
                    // that represents the media file.
                    if (path == outputDirectory) {
                        mediaList += MediaFile(
                            contentUri.toString(),
                            true,
                            dateTaken
                        )
                        break
                    }
                }
            }
            val collection1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection1 = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media.DATE_TAKEN,
            )
            // Same search for images; a match is appended after any video found above.
            applicationContext.contentResolver.query(
                collection1,
                projection1,
                null,
                null,
                "${MediaStore.Images.Media.DISPLAY_NAME} DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val pathColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)
                val timestamp =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val path = cursor.getString(pathColumn)
                    val dateTaken = cursor.getLong(timestamp)
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    if (path == outputDirectory) {
                        mediaList += MediaFile(contentUri.toString(), false, dateTaken)
                        break
                    }
                }
            }
        } else {
            // Created if missing so that listFiles has a folder to read. listFiles gives no
            // defined order, so [0] is simply the first entry returned, marked as a video when its
            // extension is "mp4".
            val mediaStorageDir1 = File(outputDirectory)
            // Create the storage directory if it does not exist
            if (!mediaStorageDir1.exists()) {
                mediaStorageDir1.mkdir()
            }
            val previewImagePath =
                File(outputDirectory).listFiles()
            if (!previewImagePath.isNullOrEmpty()) {
                with(previewImagePath[0]) {
                    mediaList.add(
                        MediaFile(
                            FileProvider.getUriForFile(
                                this@DefaultActivity,
                                this@DefaultActivity.applicationContext.packageName + ".provider",
                                this
                            ).toString(), extension == "mp4", lastModified()
                        )
                    )
                }
            }
        }
        // reversed().firstOrNull() takes the entry added last: if both a video and an image are
        // found, [video, image] gives the image. With nothing found, the model is null and the
        // ic_gallery drawable shows.
        requestBuilder
            .load(mediaList.reversed().firstOrNull()?.path)
            .into(binding!!.btnGallery)
        binding?.btnGallery?.setOnClickListener(DefaultClickListener(this, 2))
        binding?.btnTakePicture?.setActionListener(object :
            CameraVideoButton.ActionListener {
            // The camera is rebound with VideoCapture asynchronously, and startCamera starts the
            // recording once that bind is done.
            override fun onStartRecord() {
                isPhotoMode = false
                startCamera(false, record = true)
            }

            @SuppressLint("RestrictedApi")
            override fun onEndRecord() {
                // isRecording is true after the start made from startCamera, so this call stops
                // the recording and RecordVideoCallback delivers the file.
                recordVideo()
            }

            override fun onDurationTooShortError() = Unit

            override fun onSingleTap() {
                this@DefaultActivity.isPhotoMode = true
                startCamera(true)
                showProgress()
                // Posted with no delay, so clickImage runs on a later main-thread pass after the
                // loader is shown. It reads the viewfinder's bitmap and does not wait for the
                // rebind started by startCamera(true).
                binding?.viewFinder?.postDelayed({ clickImage() }, 0)
            }

        })
    }

    // Saves the current preview frame and returns it, or hands it to the cropper first
    internal fun clickImage() {
        // getBitmap is null until the preview has shown a frame; the loader then goes and no photo
        // is taken, so the next tap tries again.
        val bitmap = binding?.viewFinder?.bitmap ?: return hideProgress()
        // The name becomes img_<millis>_<id>.jpg; a null id leaves the name ending in an
        // underscore.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val fileName = "img_" + System.currentTimeMillis() + "_" + (androidId ?: "")
        val wrapper = ContextWrapper(this)
        // getDir returns an app-private folder and creates it when missing.
        val imagesDir = wrapper.getDir("Images", Context.MODE_PRIVATE)
        val imageFile = File(imagesDir, fileName + ".jpg")
        try {
            val stream = FileOutputStream(imageFile)
            // PNG is lossless, so Android ignores the quality argument of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Uri.fromFile(...).path is the file's absolute path, so the MediaFile holds a plain path
        // rather than a content URI.
        val path = Uri.fromFile(imageFile).path!!
        // isVideo comes from the mime type of the path; a null mime type makes the !! throw
        // NullPointerException.
        val mediaFile = MediaFile(
            path,
            FileUtils.getMimeType(path)?.contains("video")!!,
            System.currentTimeMillis()
        )
        mediaFile.toString()
        // Videos never reach the cropper, and a photo goes there only when the caller asked for
        // it.
        if (shouldLaunchCropper && !mediaFile.isVideo) {
            hideProgress()
            activityResultLauncher.launch(
                WelteZoLauncher.launchCropperActivity(this, arrayListOf(mediaFile))
            )
        } else {
            hideProgress()
            val intent = Intent()
            // Same result contract as the other capture paths: a one-item ArrayList<MediaFile>
            // under "DEFAULT_MEDIA_FILE_DATA".
            intent.putExtra("DEFAULT_MEDIA_FILE_DATA", arrayListOf(mediaFile))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // Starts recording into a new file on the first call and stops it on the next
    @SuppressLint("RestrictedApi")
    internal fun recordVideo() {
        // videoCapture is set only by a video-mode startCamera, so calling this before such a bind
        // throws.
        val vCapture = videoCapture ?: throw IllegalStateException("Camera initialization failed.")

        val mediaStorageDir = File(appCacheDir)
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdir()
        }
        // This local hides the outputDirectory field: the video goes into the app's external
        // Pictures folder. createTempFile adds a unique part between the prefix and ".mp4", so two
        // recordings in the same millisecond still get separate files.
        val outputDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath.toString()
        val photoFile = File.createTempFile(
            "VIDEO_" + System.currentTimeMillis() + "_",
            ".mp4",
            File(outputDirectory)
        )


        val outputOptions = VideoCapture
            .OutputFileOptions
            .Builder(photoFile)
            .build()

        // Context.mainExecutor exists from API 28; MainExecutor is used below that.
        val executor: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this@DefaultActivity.mainExecutor
        } else {
            MainExecutor()
        }
        if (!isRecording) {
            // The file made in this call goes to RecordVideoCallback, which sets the result and
            // finishes once saving completes.
            vCapture.startRecording(
                outputOptions,
                executor,
                RecordVideoCallback(photoFile, this@DefaultActivity)
            )
        } else {
            vCapture.stopRecording()
        }
        // Flipped after each call, so calls alternate start, stop, start.
        isRecording = !isRecording
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no display callback reaches the use cases after
        // that. The executor is shut down last; shutdown lets queued work finish but accepts no
        // new tasks.
        displayManager.unregisterDisplayListener(displayListener)
        super.onDestroy()
        cameraExecutor.shutdown()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are not forwarded to permissionUtils.
        if (requestCode == permissionRequestCode) permissionUtils.gatherResult(permissions, grantResults)
    }

    /**
     * Both swallow and log any exception the dialog throws.
     */
    fun showProgress() = try{progressDialog.show()}catch (e: Exception){e.printStackTrace()}

    fun hideProgress() = try{progressDialog.dismiss()}catch (e: Exception){e.printStackTrace()}

    /**
     * OnPermissionCallback hook: binds the camera the same way as onCreate's granted branch, once
     * the viewfinder is attached.
     */
    override fun allPermissionGranted() {
        binding?.viewFinder?.let { viewFinder ->
            viewFinder.post {
                targetDisplayId = viewFinder.display.displayId
                startCamera(isPhotoMode)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    fun startCamera(isPhotoMode: Boolean, record: Boolean = false) {
        val previewView = binding?.viewFinder!!
        // The provider arrives as a future, and the listener runs on the main executor, so the
        // binds and any recordVideo call happen on the main thread after this method returns.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // Read inside the callback, so the rotation is the display's rotation at bind
                // time.
                val rotation = previewView.display.rotation
                // Rebuilt on every call but bound only in photo mode.
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY) // Optimize for speed over image quality
                    .setTargetRotation(rotation)
                    .build()

                val localCameraProvider = cameraProvider
                    ?: throw IllegalStateException("Camera initialization failed.")

                try {
                    // Use cases already bound to this lifecycle would stay bound beside the new
                    // ones without this call.
                    localCameraProvider.unbindAll()
                    if (isPhotoMode) {
                        // Asks for a portrait 1080x1920 preview; CameraX treats this as a target
                        // and picks the closest supported size.
                        preview = Preview.Builder()
                            .setTargetResolution(Size(1080, 1920))
                            .setTargetRotation(rotation)
                            .build()
                        localCameraProvider.bindToLifecycle(
                            this,
                            cameraSelector,
                            imageCapture,
                            preview
                        ).also { camera = it }

                        // Attach the viewfinder's surface provider to preview use case
                        preview?.setSurfaceProvider(previewView.surfaceProvider)
                    } else {
                        videoCapture = VideoCapture.Builder()
                            .setTargetRotation(rotation)
                            .build()
                        // Reuses preview from the last photo-mode bind, so the viewfinder keeps
                        // showing frames while recording.
                        localCameraProvider.bindToLifecycle(
                            this,
                            cameraSelector,
                            preview,
                            videoCapture
                        ).also { camera = it }
                        // record is true only from onStartRecord, and isRecording is still false
                        // then, so this call starts the recording right after the bind.
                        if (record) recordVideo()
                    }
                } catch (exc: Exception) {
                    // Bind failures are only logged and no new camera is assigned.
                    exc.printStackTrace()
                }

            },

            ContextCompat.getMainExecutor(this)
        )
    }

    /** The cropper's intent for the picked media. */
    fun launchCropperActivity(result: List<UwMediaPickerMediaModel>): Intent =
        WelteZoLauncher.launchCropperActivity(this, pickedMediaFiles(result))

    /** Hands the picked media back to the caller and closes the camera screen. */
    fun returnDefaultActivityResult(result: List<UwMediaPickerMediaModel>) {
        setResult(RESULT_OK, Intent().putExtra("DEFAULT_MEDIA_FILE_DATA", pickedMediaFiles(result)))
        finish()
    }

    /**
     * Each picked item becomes a MediaFile with its picker path, isVideo set when the picker marks
     * it VIDEO, and the current time, so all items of one pick carry nearly the same timestamp.
     */
    private fun pickedMediaFiles(result: List<UwMediaPickerMediaModel>) = ArrayList(result.map {
        MediaFile(it.mediaPath, it.mediaType == UwMediaPickerMediaType.VIDEO, System.currentTimeMillis())
    })
}
