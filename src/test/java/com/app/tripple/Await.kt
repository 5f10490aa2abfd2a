package com.app.tripple

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse

/** Waits (as [waitFor] does) until a call has posted its answer (loading comes first), and takes it. */
fun <T> await(data: MutableLiveData<ApiResponse<T>>): ApiResponse<T> =
    waitFor { data.value?.takeIf { it.status != ApiResponse.Status.LOADING } }.also { data.value = null }
