/*
 * Wraps a mutable list of file names as one value object.
 */
package com.app.tripple.utility.uploadfile

data class FileUploadModel(val file_names: java.util.ArrayList<String>)
