/*
 * Fetches a URL with the key sent in an APIKEY header and logs, on the main thread, either the
 * response body or the failing status code.
 */
package com.app.tripple.view.fragment

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// AI IMAGE GENERATOR API HIT
private suspend fun requestAiImage(url: String, key: String) {
    val client = OkHttpClient()
    val request = Request.Builder()
        .url(url)
        .header("APIKEY", key)
        .build()
    try {
        // use closes the response afterwards, so the body has to be read inside this block.
        client.newCall(request).execute().use { response ->
        if (response.isSuccessful) {
            withContext(Dispatchers.Main) {
                Log.e("AI IMAGE", "AI GENERATED IMAGE --> ${response.body?.string()}")
            }
        } else {
            withContext(Dispatchers.Main) {
                Log.e("AI IMAGE", "Failed to generate image, status code: ${response.code}")
            }
        }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
