package com.app.tripple.utility

import android.app.Activity
import androidx.fragment.app.Fragment
import com.app.tripple.utility.uploadfile.FileUploadUtility
import java.io.File

/**
 * Media uploads through the signed-URL uploader (FileUploadUtility): the S3CallBack gets the
 * uploaded names. The activity shows the progress; without one, the callback's fragment's
 * activity does.
 */
class S3Utils(private val activity: Activity? = null, private val callBack: S3CallBack? = null) {

    fun uploadMultiFiles(paths: List<String>) {
        val callback = callBack ?: return
        val host = activity ?: (callback as? Fragment)?.requireActivity() ?: return
        FileUploadUtility.uploadingImages(host, ArrayList(paths), callback)
    }

    fun uploadMultiImages(paths: List<String>, callback: S3CallBack) {
        val host = activity ?: (callback as? Fragment)?.requireActivity() ?: return
        FileUploadUtility.uploadingImages(host, ArrayList(paths), callback)
    }

    companion object {
        /** The upload list for one file; the uploader names the folder from the file itself. */
        @Suppress("FunctionName")
        fun UploadDataToServer(file: File, folder: String, isPublic: Boolean): ArrayList<String> =
            arrayListOf(file.path)
    }
}

/** Starts the upload of a list that S3Utils.UploadDataToServer prepared. */
class S3Uploader(private val callBack: S3CallBack, private val activity: Activity) {
    fun initUploadService(paths: ArrayList<String>, callback: S3CallBack = callBack) {
        FileUploadUtility.uploadingImages(activity, paths, callback)
    }
}

/** Uploads a fragment's media; the fragment is the S3CallBack. */
class S3FileLoader private constructor() {
    fun <F> uploadMultipartFile(fragment: F, paths: ArrayList<String>) where F : Fragment, F : S3CallBack {
        FileUploadUtility.uploadingImages(fragment.requireActivity(), paths, fragment)
    }

    companion object {
        private val instance = S3FileLoader()
        fun getInstance() = instance
    }
}
