/*
 * Uploads local files to storage by first asking the backend for signed URLs and then sending each
 * file's bytes with an HTTP PUT, one file at a time. Each entry call (uploadingImages, uploadImage
 * and their thumbnail twins) resets the shared counters, requests URLs through RetrofitClient and
 * turns the reply into a queue of name/URL pairs. The uploadNextImage or uploadThumbnailNextImage
 * step then pops one pair, picks a content type and progress text, and PUTs the file. Its
 * completion callback recurses to the next pair, so uploads run strictly in sequence. When the
 * queue empties, the S3CallBack or ThumbnailS3CallBack receives the list of names that uploaded.
 */
package com.app.tripple.utility.uploadfile

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.FILE_TYPE
import com.app.tripple.utility.FileUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.ThumbnailS3CallBack
import com.app.tripple.view.base.BaseActivity
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * Singleton, so its counters and name list are shared by every upload flow in the process;
 * starting any new upload clears them for whatever batch is still running.
 */
object FileUploadUtility {
    /**
     * Number of files uploaded so far in the current batch, incremented only on a successful PUT
     * and used to number the progress text.
     */
    var count = 0
    /**
     * Signed file names that uploaded successfully, in completion order; this exact list object is
     * what the final callbacks receive.
     */
    var mImage_s3_list = mutableListOf<String>()
    var isSuccessful = true
    var complete_url = ""

    var countMap = HashMap<FILE_TYPE, Int>()


    /**
     * Date.getTimezoneOffset gives minutes to add to local time to reach UTC, so UTC+5:30 yields
     * "-330" and UTC-5 yields "300".
     */
    private fun getCurrentTimezoneOffset(): String {
        return Date().timezoneOffset.toLong().toString()
    }


    @JvmStatic fun showThumbnailsProgress(activity: Activity) {
        (activity as BaseActivity<*>).showSimpleProgressMessage("", true)
    }

    /**
     * The fixed signature message is used whenever messageType is 1, in place of the per-file
     * text.
     */
    @JvmStatic fun showImageServerProgress(activity: Activity) {
        (activity as BaseActivity<*>).showProgressMessage("Signature uploading...", true)
    }

    @JvmStatic fun showImagesProgress(activity: Activity) {
        (activity as BaseActivity<*>).showSimpleProgressMessage("", true)
    }

    @JvmStatic fun showThumbnailProgress(activity: Activity) {
        (activity as BaseActivity<*>).showSimpleProgressMessage("", true)
    }

    fun showThumbnailServerMessage(
        activity: Activity,
        msg: String
    ) {
        (activity as BaseActivity<*>).showProgressMessage(msg, true)
    }

    @JvmStatic fun showImageProgress(activity: Activity) {
        (activity as BaseActivity<*>).showSimpleProgressMessage("", true)
    }

    fun showImageServerMessage(activity: Activity, msg: String) {
        (activity as BaseActivity<*>).showProgressMessage(msg, true)
    }

    @JvmStatic fun showThumbnailServerProgress(activity: Activity) {
        (activity as BaseActivity<*>).showProgressMessage("Signature uploading...", true)
    }

    /**
     * Reports failure through callback(false), which makes the next-image step show an error toast
     * and stop the chain.
     */
    @JvmStatic fun hideProgressAndReportFailure(activity: Activity, callback: (Boolean) -> Unit) {
        (activity as BaseActivity<*>).hideProgressMessage()
        callback(false)
    }


    /**
     * Runs on the UI thread for each finished PUT and decides the result from the HTTP status
     * alone; it never reads the body.
     */
    @JvmStatic fun handleUploadResponse(
        response: Response,
        activity: Activity,
        callback: (Boolean) -> Unit,
        file: File,
        fileName: String,
        url: String
    ) {
        var isSuccess = false
        // Any non-2xx status counts as failure; count and the name list stay unchanged, so the
        // final list holds only files that succeeded.
        if (!response.isSuccessful) {
            (activity as BaseActivity<*>).hideProgressMessage()
            isSuccess = false
        } else {
            println("File path: $file")
            println("File Name: $fileName")
            println("URL: $url")
            // Incremented before the callback so that the next file's progress text shows the
            // right number: after the first success, count is 1 and the second file shows
            // "Uploading Image 2".
            count++
            mImage_s3_list.add(fileName)
            isSuccess = true
            (activity as BaseActivity<*>).hideProgressMessage()
        }
        // The progress dialog is hidden in both branches before the caller learns the result.
        callback(isSuccess)
    }


    @JvmStatic fun hideSimpleProgressOnFailure(activity: Activity) {
        (activity as BaseActivity<*>).hideSimpleProgressMessage()
    }

    @JvmStatic fun hideSimpleProgressOnResponse(activity: Activity) {
        (activity as BaseActivity<*>).hideSimpleProgressMessage()
    }

    @JvmStatic fun hideSimpleProgressOnResponseError(activity: Activity) {
        (activity as BaseActivity<*>).hideSimpleProgressMessage()
    }


    /**
     * Maps the text after the last dot, lower-cased, to a label; for "Report.PDF" this gives "PDF
     * document". A path with no dot is compared as a whole and normally falls to "Unknown document
     * type".
     */
    private fun identifyDocumentType(filePath: String): String {
        return when (filePath.substringAfterLast(".").lowercase(Locale.getDefault())) {
            "pdf" -> "PDF document"
            "doc", "docx" -> "Microsoft Word document"
            "xls", "xlsx" -> "Microsoft Excel document"
            "ppt", "pptx" -> "Microsoft PowerPoint document"
            "txt" -> "Text document"
            "csv" -> "CSV document"
            else -> "Unknown document type"
        }
    }

    /**
     * Sends one file with an asynchronous PUT to a signed URL and hands the outcome to callback on
     * the UI thread. The S3 callback, list and type arguments are passed in but not read here.
     */
    private fun uploadFileToPresignedUrl(
        activity: Activity,
        file: File,
        url: String,
        contentType: String,
        mS3CallBack: S3CallBack,
        imageList: ArrayList<String>,
        type: Int?,
        fileName: String,
        callback: (Boolean) -> Unit
    ) {
        // A new client is built for each file, with 15-minute connect, write and read limits so
        // that large videos are not cut off.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.MINUTES)
            .writeTimeout(15, TimeUnit.MINUTES)
            .readTimeout(15, TimeUnit.MINUTES)
            .build()
        // The file is streamed from disk when the request is written. An empty or unrecognised
        // contentType gives no media type, so the PUT then goes out without a Content-Type for the
        // body.
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val request = Request.Builder()
            .url(url)
            .put(requestBody)
            .build()
        client.newCall(request).enqueue(object : Callback {
            // Network-level failures, such as timeouts or no connection, arrive here on an OkHttp
            // thread, so the UI work is posted to the main thread.
            override fun onFailure(call: Call, e: IOException) {
                val gson = Gson()
                val json = gson.toJson(e.message)
                activity.runOnUiThread { hideProgressAndReportFailure(activity, callback) }
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response when this block returns. The posted UI code may run
                // after that, which works because handleUploadResponse reads only the status.
                response.use {
                    activity.runOnUiThread {
                        handleUploadResponse(response, activity, callback, file, fileName, url)
                    }
                }
            }
        })
    }


    /**
     * Same PUT logic as uploadFileToPresignedUrl, kept separate for the thumbnail flow; its result
     * also goes through handleUploadResponse, so it updates the same count and name list.
     */
    private fun uploadThumbailFileToPresignedUrl(
        activity: Activity,
        file: File,
        url: String,
        contentType: String,
        mS3CallBack: ThumbnailS3CallBack,
        imageList: ArrayList<String>,
        type: Int?,
        fileName: String,
        callback: (Boolean) -> Unit
    ) {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.MINUTES)
            .writeTimeout(15, TimeUnit.MINUTES)
            .readTimeout(15, TimeUnit.MINUTES)
            .build()
        val requestBody = file.asRequestBody(contentType.toMediaTypeOrNull())
        val request = Request.Builder()
            .url(url)
            .put(requestBody)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val gson = Gson()
                val json = gson.toJson(e.message)
                activity.runOnUiThread { hideProgressAndReportFailure(activity, callback) }
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    activity.runOnUiThread {
                        handleUploadResponse(response, activity, callback, file, fileName, url)
                    }
                }
            }
        })
    }

    /**
     * Uploads several local paths in one batch. Signed URLs are requested by bare file name, and
     * uploadCode, when given, replaces type for the rest of the flow: with uploadCode null and
     * type 2 the value is 2, while with uploadCode 1 and type 2 it is 1. A value of 2 hides the
     * per-file text and the final success callback.
     */
    fun uploadingImages(
        activity: Activity,
        imageList: ArrayList<String>,
        mS3CallBack: S3CallBack,
        type: Int? = 0,
        messageType: Int? = 0,
        uploadCode: Int? = null
    ) {
        // Must run before any upload starts, because count and mImage_s3_list would otherwise
        // carry over from an earlier batch.
        clearS3Flags()
        activity.runOnUiThread { showImagesProgress(activity) }
        val sharedPreferences: SharedPreferences? =
            activity.getSharedPreferences("tripple_app", Context.MODE_PRIVATE)
        // A missing preferences file or token becomes an empty access_token header rather than
        // aborting the request.
        val token: String = sharedPreferences?.getString("access_token", "") ?: ""
        val headers = mapOf(
            "access_token" to token,
            "language" to "en",
            "Content-Type" to "application/json",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "timezone_offset" to getCurrentTimezoneOffset()
        )
        // Only bare names are sent, de-duplicated: "/a/x.jpg" and "/b/x.jpg" both become "x.jpg"
        // and produce one signed URL. The later path lookup then resolves to the first of them.
        val updatedList = arrayListOf<String>()
        for (path in imageList) {
            val fileName = getFileNameFromPath(path)
            if (!updatedList.contains(fileName)) {
                updatedList.add(fileName)
            }
        }
        val body = FileUploadModel(updatedList)
        // Retrofit delivers these callbacks on the Android main thread, so the chain of PUTs
        // starts from the UI thread.
        RetrofitClient.apiService.getSignedUrl(headers, body)
            .enqueue(object : retrofit2.Callback<FileUploadResponse?> {
                override fun onResponse(
                    call: retrofit2.Call<FileUploadResponse?>,
                    response: retrofit2.Response<FileUploadResponse?>
                ) {
                    // A non-2xx reply only hides the dialog; mS3CallBack is not told, so the
                    // caller gets no result for this batch.
                    if (response.isSuccessful) {
                        val result = response?.body()
                        val gson = Gson()
                        val json = gson.toJson(result)
                        activity.runOnUiThread { hideSimpleProgressOnResponse(activity) }
                        // Each map in result.result can hold several entries, and every key/value
                        // pair becomes one queued upload in the reply's iteration order. A null
                        // body or null list leaves the queue empty.
                        val queue: Queue<Pair<String, String>> = LinkedList()
                        if (result != null) {
                            for (item in result.result ?: listOf()) {
                                for ((key, value) in item.entries) {
                                    println("File path: $key")
                                    println("URL: $value")
                                    queue.offer(Pair(key, value))
                                }
                            }
                        }
                        // With an empty queue this immediately reports success with an empty list,
                        // unless the effective type is 2.
                        uploadNextImage(
                            activity,
                            imageList,
                            queue,
                            messageType ?: 0,
                            uploadCode ?: type,
                            mS3CallBack
                        )
                    } else {
                        activity.runOnUiThread { hideSimpleProgressOnResponseError(activity) }
                    }
                }

                override fun onFailure(call: retrofit2.Call<FileUploadResponse?>, t: Throwable) {
                    activity.runOnUiThread {
                        hideSimpleProgressOnFailure(activity)
                        // A failed URL request reports false with the current list, which
                        // clearS3Flags has just emptied; this is skipped when the effective type
                        // is 2.
                        if ((uploadCode ?: type) != 2) mS3CallBack.GetS3CallBack(false, mImage_s3_list)
                    }
                    val gson = Gson()
                    val json = gson.toJson(t.message)
                }
            })
    }

    /**
     * Thumbnail twin of uploadingImages without uploadCode; type is used as given, and 2 again
     * suppresses the per-file text and both final callbacks.
     */
    fun uploadingThumbnailImages(
        activity: Activity,
        imageList: ArrayList<String>,
        mS3CallBack: ThumbnailS3CallBack,
        type: Int? = 0,
        messageType: Int? = 0
    ) {
        // Resets the same shared state as the image flow, since both flows write to count and
        // mImage_s3_list.
        clearS3Flags()
        activity.runOnUiThread { showThumbnailsProgress(activity) }
        val sharedPreferences: SharedPreferences? =
            activity.getSharedPreferences("tripple_app", Context.MODE_PRIVATE)
        val token: String = sharedPreferences?.getString("access_token", "") ?: ""
        val headers = mapOf(
            "access_token" to token,
            "language" to "en",
            "Content-Type" to "application/json",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "timezone_offset" to getCurrentTimezoneOffset()
        )
        val updatedList = arrayListOf<String>()
        for (path in imageList) {
            val fileName = getFileNameFromPath(path)
            if (!updatedList.contains(fileName)) {
                updatedList.add(fileName)
            }
        }
        val body = FileUploadModel(updatedList)
        RetrofitClient.apiService.getSignedUrl(headers, body).enqueue(object : retrofit2.Callback<FileUploadResponse?> {
            override fun onResponse(
                call: retrofit2.Call<FileUploadResponse?>,
                response: retrofit2.Response<FileUploadResponse?>
            ) {
                if (response.isSuccessful) {
                    val result = response?.body()
                    val gson = Gson()
                    val json = gson.toJson(result)
                    activity.runOnUiThread { hideSimpleProgressOnResponse(activity) }
                    val queue: Queue<Pair<String, String>> = LinkedList()
                    if (result != null) {
                        for (item in result.result ?: listOf()) {
                            for ((key, value) in item.entries) {
                                println("File path: $key")
                                println("URL: $value")
                                queue.offer(Pair(key, value))
                            }
                        }
                    }

                    // The result reaches ThumbnailS3CallBack rather than S3CallBack; otherwise the
                    // chain behaves like uploadNextImage.
                    uploadThumbnailNextImage(
                        activity,
                        imageList,
                        queue,
                        messageType ?: 0,
                        type,
                        mS3CallBack
                    )
                } else {
                    activity.runOnUiThread { hideSimpleProgressOnResponseError(activity) }
                }
            }

            override fun onFailure(call: retrofit2.Call<FileUploadResponse?>, t: Throwable) {
                activity.runOnUiThread {
                    hideSimpleProgressOnFailure(activity)
                    // Only type is checked here, because this entry point has no uploadCode to
                    // override it.
                    if (type != 2) mS3CallBack.GetThumbnailS3CallBack(false, mImage_s3_list)
                }
                val gson = Gson()
                val json = gson.toJson(t.message)
            }
        })
    }

    /**
     * Resets everything every entry point depends on; isSuccessful, complete_url and countMap are
     * cleared here but not read anywhere else in this object.
     */
    fun clearS3Flags() {
        isSuccessful = true
        complete_url = ""
        count = 0
        mImage_s3_list.clear()
        countMap.clear()
    }

    /**
     * Returns the last path segment, so "/storage/pics/a.jpg" gives "a.jpg" and a bare name comes
     * back unchanged.
     */
    fun getFileNameFromPath(filePath: String): String {
        val file = File(filePath)
        return file.name
    }


    /**
     * Uploads a single file under fileName. A null fileName asks for a URL for the empty name, and
     * no S3 callback is made if the URL request fails.
     */
    fun uploadImage(
        activity: Activity,
        fileName: String?,
        compressedFile: File?,
        mS3CallBack: S3CallBack
    ) {
        clearS3Flags()
        activity.runOnUiThread { showImageProgress(activity) }
        val sharedPreferences: SharedPreferences? =
            activity.getSharedPreferences("tripple_app", Context.MODE_PRIVATE)
        val token: String = sharedPreferences?.getString("access_token", "") ?: ""
        val headers = mapOf(
            "access_token" to token,
            "language" to "en",
            "Content-Type" to "application/json",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "timezone_offset" to getCurrentTimezoneOffset()
        )
        val updatedList = arrayListOf<String>()
        // Exactly one name is requested, so the queue normally holds one pair; if the reply holds
        // more pairs, each is uploaded in turn.
        updatedList.add(fileName ?: "")
        val body = FileUploadModel(updatedList)
        RetrofitClient.apiService.getSignedUrl(headers, body).enqueue(object : retrofit2.Callback<FileUploadResponse?> {
            override fun onResponse(
                call: retrofit2.Call<FileUploadResponse?>,
                response: retrofit2.Response<FileUploadResponse?>
            ) {
                if (response.isSuccessful) {
                    val result = response?.body()
                    val gson = Gson()
                    val json = gson.toJson(result)
                    activity.runOnUiThread { hideSimpleProgressOnResponse(activity) }
                    val queue: Queue<Pair<String, String>> = LinkedList()
                    if (result != null) {
                        for (item in result.result ?: listOf()) {
                            for ((key, value) in item.entries) {
                                println("File path: $key")
                                println("URL: $value")
                                queue.offer(Pair(key, value))
                            }
                        }
                    }
                    // Here imageList holds the compressed file's path when one is given, so the
                    // path lookup in uploadImageServer resolves to that file. Zero for both flags means
                    // the per-file message is shown and the final callback fires.
                    uploadNextImage(
                        activity,
                        compressedFile?.let { arrayListOf(it.path) } ?: updatedList,
                        queue,
                        0,
                        0,
                        mS3CallBack
                    )
                } else {
                    activity.runOnUiThread { hideSimpleProgressOnResponseError(activity) }
                }
            }

            override fun onFailure(call: retrofit2.Call<FileUploadResponse?>, t: Throwable) {
                // Unlike uploadingImages, a failed URL request here only hides the dialog and
                // tells mS3CallBack nothing.
                activity.runOnUiThread { hideSimpleProgressOnFailure(activity) }
                val gson = Gson()
                val json = gson.toJson(t.message)
            }
        })
    }

    /**
     * Prepares one upload: it classifies fileName through FileUtils.getFileObject to choose a
     * content type and message, shows progress, resolves the local file, and starts the PUT.
     * callback receives true or false from handleUploadResponse or hideProgressAndReportFailure.
     */
    fun uploadImageServer(
        activity: Activity,
        fileName: String,
        url: String,
        imageList: ArrayList<String>,
        messageType: Int?, type: Int?,
        mS3CallBack: S3CallBack,
        callback: (Boolean) -> Unit
    ) {
        var mMessage = ""
        var mContentType = ""
        // A null result skips the whole block, leaving both the message and the content type
        // empty; the dialog then shows blank text and the PUT body has no media type.
        val fileObject = FileUtils.getFileObject(fileName)
        var msg = ""
        fileObject?.let { fileType ->
            when (fileType) {
                FILE_TYPE.IMAGE -> {
                    // count is the number of successes so far, so the third file of a batch reads
                    // "Uploading Image 3".
                    mMessage = "Uploading Image ${count + 1}"
                    mContentType = "image/jpg"
                }

                FILE_TYPE.VIDEO -> {
                    mMessage = "Uploading Video ${count + 1}"
                    mContentType = "video/*"
                }

                FILE_TYPE.DOCUMENT -> {
                    // Documents get a content type chosen from the extension label; "notes.csv"
                    // gives "text/csv", and an unlisted extension such as "zip" falls back to
                    // "application/octet-stream".
                    val fileExt = identifyDocumentType(fileName)
                    when (fileExt) {
                        "PDF document" -> {
                            mContentType = "application/pdf"
                        }

                        "Microsoft Word document" -> {
                            mContentType = "application/msword"
                        }

                        "Microsoft Excel document" -> {
                            mContentType = "application/vnd.ms-excel"
                        }

                        "Microsoft PowerPoint document" -> {
                            mContentType = "application/vnd.ms-powerpoint"
                        }

                        "Text document" -> {
                            mContentType = "text/plain"
                        }

                        "CSV document" -> {
                            mContentType = "text/csv"
                        }

                        else -> {
                            mContentType = "application/octet-stream"
                        }
                    }
                    // The label is embedded as it stands, e.g. "Uploading Document PDF document
                    // 1".
                    mMessage = "Uploading Document $fileExt ${count + 1}"
                }

                FILE_TYPE.AUDIO -> {
                    mMessage = "Uploading Audio ${count + 1}"
                    mContentType = "audio/*"
                }

            }
            msg = mMessage
        }
        // messageType 1 wins over type, so the signature message appears even when type is 2;
        // otherwise the per-file text is shown unless type is 2.
        if (messageType == 1) {
            activity.runOnUiThread { showImageServerProgress(activity) }
        } else {
            if (type == null || type != 2) {
                activity.runOnUiThread { showImageServerMessage(activity, msg) }
            }
        }
        // Prefer the full local path that matches the signed file name
        var file = imageList.find { it == fileName || it.endsWith("/$fileName") }?.let { File(it) } ?: let {
            File(fileName)
        }
        // The returned value of FileUtils is not needed past this point; ownership of the result
        // passes to callback, which runs once per file.
        uploadFileToPresignedUrl(
            activity,
            file,
            url,
            mContentType, mS3CallBack, imageList, type, fileName, callback
        )
    }

    /**
     * Drives the batch by recursion through callbacks: each success pops the next pair, and each
     * pair's PUT starts only after the previous one finished. Pairs are (signed file name, URL).
     */
    fun uploadNextImage(
        activity: Activity,
        imageList: ArrayList<String>,
        queue: Queue<Pair<String, String>>,
        messageType: Int,
        type: Int?,
        mS3CallBack: S3CallBack
    ) {
        // An empty queue ends the batch, and success is reported with every name that uploaded,
        // unless type is 2, in which case the caller is told nothing.
        if (queue.isEmpty()) {
            if (type == null || type != 2) {
                mS3CallBack.GetS3CallBack(true, mImage_s3_list)
            }
            return
        }
        // poll removes the head so the recursion makes progress; the non-null assertion holds
        // because emptiness was checked just above on the same thread.
        val (fileName, compressedFile) = queue.poll()!!
        uploadImageServer(
            activity,
            fileName,
            compressedFile,
            imageList,
            messageType, type, mS3CallBack
        ) { success ->
            if (success) {
                // Per-file notice after each successful PUT, sent before the next upload starts;
                // the numeric arguments are always zero here.
                mS3CallBack.onProgress(0, 0, 0, fileName)
                uploadNextImage(
                    activity,
                    imageList,
                    queue,
                    messageType,
                    type, mS3CallBack
                )
            } else {
                // A failed file stops the chain: the remaining pairs stay in the queue, and
                // GetS3CallBack is not invoked for this batch.
                AppUtils.toastError(activity, activity.resources.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Thumbnail version of uploadImage: one name, the compressed file's path used for lookup when
     * given, and no callback if the URL request fails.
     */
    fun uploadThumbnailImage(
        activity: Activity,
        fileName: String?,
        compressedFile: File?,
        mS3CallBack: ThumbnailS3CallBack
    ) {
        clearS3Flags()
        activity.runOnUiThread { showThumbnailProgress(activity) }

        val sharedPreferences: SharedPreferences? =
            activity.getSharedPreferences("tripple_app", Context.MODE_PRIVATE)
        val token: String = sharedPreferences?.getString("access_token", "") ?: ""
        val headers = mapOf(
            "access_token" to token,
            "language" to "en",
            "Content-Type" to "application/json",
            "client_secret" to "YOUR_CLIENT_SECRET",
            "timezone_offset" to getCurrentTimezoneOffset()
        )
        val updatedList = arrayListOf<String>()
        // A null fileName is sent as the empty name, as in uploadImage.
        updatedList.add(fileName ?: "")
        val body = FileUploadModel(updatedList)
        RetrofitClient.apiService.getSignedUrl(headers, body).enqueue(object : retrofit2.Callback<FileUploadResponse?> {
            override fun onResponse(
                call: retrofit2.Call<FileUploadResponse?>,
                response: retrofit2.Response<FileUploadResponse?>
            ) {
                if (response.isSuccessful) {
                    val result = response?.body()
                    val gson = Gson()
                    val json = gson.toJson(result)
                    activity.runOnUiThread { hideSimpleProgressOnResponse(activity) }
                    val queue: Queue<Pair<String, String>> = LinkedList()
                    if (result != null) {
                        for (item in result.result ?: listOf()) {
                            for ((key, value) in item.entries) {
                                println("File path: $key")
                                println("URL: $value")
                                queue.offer(Pair(key, value))
                            }
                        }
                    }

                    // The compressed file's path stands in for imageList, as in uploadImage.
                    uploadThumbnailNextImage(
                        activity,
                        compressedFile?.let { arrayListOf(it.path) } ?: updatedList,
                        queue,
                        0,
                        0,
                        mS3CallBack
                    )
                } else {
                    activity.runOnUiThread { hideSimpleProgressOnResponseError(activity) }
                }
            }

            override fun onFailure(call: retrofit2.Call<FileUploadResponse?>, t: Throwable) {
                activity.runOnUiThread { hideSimpleProgressOnFailure(activity) }
                val gson = Gson()
                val json = gson.toJson(t.message)
            }
        })
    }

    /**
     * Thumbnail version of uploadImageServer with the same type and message rules, sending its PUT
     * through uploadThumbailFileToPresignedUrl.
     */
    fun uploadThumbnailImageServer(
        activity: Activity,
        fileName: String,
        url: String,
        imageList: ArrayList<String>,
        messageType: Int?, type: Int?,
        mS3CallBack: ThumbnailS3CallBack,
        callback: (Boolean) -> Unit
    ) {
        var mMessage = ""
        var mContentType = ""
        // As in uploadImageServer, a null classification leaves empty text and no content type.
        val fileObject = FileUtils.getFileObject(fileName)
        var msg = ""
        fileObject?.let { fileType ->
            when (fileType) {
                FILE_TYPE.IMAGE -> {
                    mMessage = "Uploading Image ${count + 1}"
                    mContentType = "image/jpg"
                }

                FILE_TYPE.VIDEO -> {
                    mMessage = "Uploading Video ${count + 1}"
                    mContentType = "video/*"
                }

                FILE_TYPE.DOCUMENT -> {
                    val fileExt = identifyDocumentType(fileName)
                    when (fileExt) {
                        "PDF document" -> {
                            mContentType = "application/pdf"
                        }

                        "Microsoft Word document" -> {
                            mContentType = "application/msword"
                        }

                        "Microsoft Excel document" -> {
                            mContentType = "application/vnd.ms-excel"
                        }

                        "Microsoft PowerPoint document" -> {
                            mContentType = "application/vnd.ms-powerpoint"
                        }

                        "Text document" -> {
                            mContentType = "text/plain"
                        }

                        "CSV document" -> {
                            mContentType = "text/csv"
                        }

                        else -> {
                            mContentType = "application/octet-stream"
                        }
                    }
                    mMessage = "Uploading Document $fileExt ${count + 1}"
                }

                FILE_TYPE.AUDIO -> {
                    mMessage = "Uploading Audio ${count + 1}"
                    mContentType = "audio/*"
                }

            }
            msg = mMessage
        }
        // Same precedence as the image flow: messageType 1 shows the fixed message whatever type
        // is.
        if (messageType == 1) {
            activity.runOnUiThread { showThumbnailServerProgress(activity) }
        } else {
            if (type == null || type != 2) {
                activity.runOnUiThread { showThumbnailServerMessage(activity, msg) }
            }
        }
        // Prefer the full local path that matches the signed file name
        var file = imageList.find { it.contains(fileName) }?.let { File(it) } ?: let {
            File(fileName)
        }
        // The thumbnail callback object is passed along but not used by the PUT itself; only
        // callback carries the result back.
        uploadThumbailFileToPresignedUrl(
            activity,
            file,
            url,
            mContentType,
            mS3CallBack,
            imageList, type, fileName, callback
        )
    }


    /**
     * Sequential chain for thumbnails, mirroring uploadNextImage but reporting through
     * GetThumbnailS3CallBack and onThumbnailProgress.
     */
    fun uploadThumbnailNextImage(
        activity: Activity,
        imageList: ArrayList<String>,
        queue: Queue<Pair<String, String>>,
        messageType: Int,
        type: Int?,
        mS3CallBack: ThumbnailS3CallBack
    ) {
        // The batch ends here, and mImage_s3_list at this point holds only the names whose PUT
        // returned a 2xx status.
        if (queue.isEmpty()) {
            if (type == null || type != 2) {
                mS3CallBack.GetThumbnailS3CallBack(true, mImage_s3_list)
            }
            return
        }
        // The second value is the signed URL and goes into the url parameter.
        val (fileName, compressedFile) = queue.poll()!!
        uploadThumbnailImageServer(
            activity,
            fileName,
            compressedFile,
            imageList,
            messageType, type, mS3CallBack
        ) { success ->
            if (success) {
                // Sent once per uploaded thumbnail, before the next PUT begins.
                mS3CallBack.onThumbnailProgress(0, 0, 0, fileName)
                uploadThumbnailNextImage(
                    activity, imageList,
                    queue,
                    messageType,
                    type, mS3CallBack
                )
            } else {
                // On failure the chain stops after the toast, leaving later pairs unsent and the
                // final thumbnail callback not called.
                AppUtils.toastError(activity, activity.resources.getString(R.string.something_went_wrong))
            }
        }


    }
}
