/*
 * Hands the view model's coroutine scope to its repository when the view model is built.
 */
package com.app.tripple.utility.uploadfile

import androidx.lifecycle.viewModelScope

import com.app.tripple.viewmodel.BaseViewModel

class FileUploadViewModel(private val fileUploadRepository: FileUploadRepository
) : BaseViewModel() {
    init {
        // Coroutines started in this scope are cancelled once the view model is cleared.
        fileUploadRepository.viewModelScope = viewModelScope
    }

}
