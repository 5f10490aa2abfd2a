/*
 * Shows a WebView for a URL passed in the "URL" extra and tracks the page the user ends up on.
 * initUI stores the binding and URL, then attaches MyCastsSearchClickListener with 0 for the back
 * arrow and 1 for the done view. onResume loads the page, and OpenWebViewClient writes each
 * visited-history URL into currentUrl.
 */
package com.app.tripple.view.activities

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityCastsSearchBinding
import com.app.tripple.view.base.BaseActivity

class MyCastsSearchActivity : BaseActivity<ActivityCastsSearchBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityCastsSearchBinding
    var url: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_casts_search
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCastsSearchBinding
        url = intent.getStringExtra("URL")
        binding.backArrow.setOnClickListener(MyCastsSearchClickListener(this, 0))
        binding.tvDone.setOnClickListener(MyCastsSearchClickListener(this, 1))
    }

    /**
     * Reports RESULT_CANCELED and finishes without calling super.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.loadUrl(url?:"www.google.com")
        var webSettings = binding.webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        binding.webView.webViewClient = OpenWebViewClient(this)
    }

   class OpenWebViewClient(private val activity: MyCastsSearchActivity) : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            activity.currentUrl = url
            view?.url
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Null until the first history update, then the latest URL the WebView reported.
     */
    internal var currentUrl: String? = null

    override fun onDestroy() {
        super.onDestroy()
    }
}
