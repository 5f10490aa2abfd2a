/*
 * Shows a web page in a bottom sheet that opens fully expanded, with an optional title and a close
 * button. getInstance stores the URL and title in companion fields that onViewCreated later reads,
 * so all instances share them and the last call wins. The host activity's progress indicator is
 * shown while a page loads and hidden when it finishes. The WebView is destroyed when the sheet is
 * dismissed.
 */
package com.app.tripple.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.tripple.R
import com.app.tripple.databinding.LayoutWebviewBottomSheetBinding
import com.app.tripple.listeners.WebViewListener
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebViewBottomFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutWebviewBottomSheetBinding
    /**
     * Set in onAttach only when the host context implements WebViewListener, and null otherwise.
     */
    private var listener: WebViewListener? = null

    override fun getTheme() = R.style.CustomBottomSheetDialog

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty title keeps the layout's own heading text.
        if (title.isNullOrEmpty().not()) binding.txtTermsCondition.text = title
        AppUtils.hideKeyboard(requireActivity())
        binding.imgClose.setOnClickListener { this.dismiss() }
        binding.webView.loadUrl(url)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccess = true
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?, url: String?, isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)
                view?.url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The cast assumes a BaseActivity host. Any failure, including requireActivity on
                // a detached fragment, is caught and printed instead of crashing.
                try {
                    (requireActivity() as BaseActivity<*>).hideProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                try {
                    (requireActivity() as BaseActivity<*>).showProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        AppUtils.hideKeyboard(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WebViewListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses its own transparent theme here, separate from the style that getTheme returns.
        return BottomSheetDialog(requireActivity(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutWebviewBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pausing and then destroying the WebView stops its page once the sheet closes.
        binding.webView.onPause()
        binding.webView.destroy()
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the sheet's container. That container's behavior is
        // set to fit its content and start expanded, so the page does not open at half height.
        val parent = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        behaviour.isFitToContents = true
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        val TAG: String = WebViewBottomFragment::class.java.simpleName

        var url =
            "https://terms.example/terms_and_conditions.html"
        var title = ""
        /**
         * A null webUrl falls back to the default terms page. A null title leaves the previous
         * title in place, so a title from an earlier call can carry over.
         */
        fun getInstance(webUrl: String?, title: String?): WebViewBottomFragment {
            val bottomSheet = WebViewBottomFragment()
            url =
                webUrl ?: "https://terms.example/terms_and_conditions.html"
            title?.let {
                Companion.title = it
            }
            return bottomSheet
        }
    }
}
