// Stand-in for RichLinkPreview (io.github.ponnamkarthik:richlinkpreview, JitPack only, not served
// here): fetches a page with okhttp and reads its title, description, image and icon
// with jsoup (Open Graph tags first, then the plain HTML ones). The listener is called on the main
// thread.
package io.github.ponnamkarthik.richlinkpreview

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * This stub's MetaData holds only url, title, description, imageurl and favicon, while the
 * library's MetaData also carries the site name and the media type.
 */
class MetaData {
    var url: String = ""
    var title: String = ""
    var description: String = ""
    var imageurl: String = ""
    var favicon: String = ""
}

interface ResponseListener {
    fun onData(metaData: MetaData)

    fun onError(e: Exception)
}

class RichPreview(private val responseListener: ResponseListener) {

    fun getPreview(url: String?) {
        Thread {
            val main = Handler(Looper.getMainLooper())
            try {
                val metaData = fetch(url ?: throw IllegalArgumentException("No URL"))
                main.post { responseListener.onData(metaData) }
            } catch (e: Exception) {
                main.post { responseListener.onError(e) }
            }
        }.start()
    }

    private fun fetch(url: String): MetaData {
        val request = Request.Builder().url(url).build()
        val html = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} for $url")
            response.body?.string().orEmpty()
        }
        val doc = Jsoup.parse(html, url)
        return MetaData().apply {
            this.url = meta(doc, "og:url").ifEmpty { url }
            title = meta(doc, "og:title").ifEmpty { doc.title() }
            description = meta(doc, "og:description").ifEmpty { meta(doc, "description") }
            imageurl = doc.select("meta[property=og:image]").attr("abs:content")
            favicon = doc.select("link[rel~=(?i)^(shortcut )?icon]").attr("abs:href")
        }
    }

    private fun meta(doc: Document, name: String): String =
        doc.select("meta[property=$name]").attr("content").ifEmpty { doc.select("meta[name=$name]").attr("content") }

    private companion object {
        val client = OkHttpClient()
    }
}
