/*
 * Starts the experience-info request through the repository and exposes its result as LiveData for
 * the screen to observe.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.AddExperienceRepository
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.model.response.experience.ExperienceInfoResponse

class AddExperienceViewModel (
    private val addExperienceRepository: AddExperienceRepository
) : BaseViewModel() {
    init {
        // Gives the repository this ViewModel's scope, which androidx cancels when the ViewModel
        // is cleared; init runs this before any call can reach the repository.
        addExperienceRepository.viewModelScope = viewModelScope
    }

    val experienceInfoResponse = MutableLiveData<ApiResponse<ExperienceInfoResponse>>()

     fun addExperienceInfo(headerRequest: Map<String, String>,request: ExperienceInfoRequest) {
         addExperienceRepository.addExperienceInfo(headerRequest,request,experienceInfoResponse)
     }
}
