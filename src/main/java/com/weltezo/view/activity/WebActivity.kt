/*
 * Inflates the layout with data binding, then loads the URL extra into the web view with
 * JavaScript on.
 */
package com.weltezo.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.weltezo.R
import com.weltezo.databinding.ActivityWebBinding
import recipes.MultiAdapterClickListener

/**
 * Shows the web page of the "URL" extra; the back arrow closes the screen.
 */
class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding.ivBack.setOnClickListener(MultiAdapterClickListener(this, 3))
        binding.webView.settings.javaScriptEnabled = true
        // Without the extra nothing is loaded and the web view stays empty.
        intent.getStringExtra("URL")?.let { binding.webView.loadUrl(it) }
    }
}
