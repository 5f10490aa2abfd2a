package com.app.tripple

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until a call has posted its answer (loading comes first), and takes it. */
fun <T> await(data: MutableLiveData<ApiResponse<T>>): ApiResponse<T> {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        data.value?.takeIf { it.status != ApiResponse.Status.LOADING }?.let {
            data.value = null
            return it
        }
        Thread.sleep(10)
    }
    throw AssertionError("no answer from the backend")
}
