/*
 * Adapts SocialMediaFragment.handleDeleteWill to the observer function type, so the fragment can
 * register it on the delete LiveData without an inline lambda.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.response.GenericResponse

/**
 * Passes every delete-will response, whatever its status, to handleDeleteWill.
 */
internal class SocialMediaDeleteWillObserver(private val fragment: SocialMediaFragment) : Function1<ApiResponse<GenericResponse>, Unit> {
    override fun invoke(apiResponse: ApiResponse<GenericResponse>) {
        fragment.handleDeleteWill(apiResponse)
    }
}
