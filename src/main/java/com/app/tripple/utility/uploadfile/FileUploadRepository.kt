/*
 * Gives BaseRepository access to a passed-in ApiServices instance; it declares no members of its
 * own.
 */
package com.app.tripple.utility.uploadfile

import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.repository.BaseRepository

class FileUploadRepository(private val apiServices: ApiServices) : BaseRepository() {

}
