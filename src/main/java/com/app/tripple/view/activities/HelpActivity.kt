package com.app.tripple.view.activities

import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.HelpDetailPageBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity

/**
 * Help and legal pages opened from Settings; the "help_detail" extra picks the page (1 about
 * us, 3 terms and conditions, 4 privacy policy), any other value shows the about page.
 */
class HelpActivity : BaseActivity<HelpDetailPageBinding>() {

    private lateinit var binding: HelpDetailPageBinding

    override fun getLayout(): Int = R.layout.help_detail_page

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as HelpDetailPageBinding
        this.binding.ivBack.setOnClickListener(ActivityClickListener(this, 1))
        @Suppress("UNCHECKED_CAST")
        AppUtils.addNavigateIconForProfile(this.binding.ivRipple, this as BaseActivity<ActivityHomeBinding>)
        this.binding.webView.loadUrl(pageUrl(intent.getIntExtra("help_detail", 1)))
    }

    companion object {
        fun pageUrl(helpDetail: Int): String = when (helpDetail) {
            3 -> "https://terms.example/terms_and_conditions.html"
            4 -> "https://terms.example/privacy_policy.html"
            else -> "https://terms.example/about_us.html"
        }
    }
}
