/*
 * Shows a contact screen with a back control and three text links, each opening a social network's
 * home page through an ACTION_VIEW intent. The base fragment takes the layout from getLayoutId and
 * hands the inflated binding to onViewsInitialized, which stores it and wires every click
 * listener.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ViewDataBinding

import com.app.tripple.R
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.databinding.FragmentContactUsBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseFragment

class ContactUsFragment : BaseFragment<FragmentContactUsBinding>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var viewDataBinding: FragmentContactUsBinding

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // The cast only succeeds if the binding was inflated from fragment_contact_us, which is
        // the layout getLayoutId returns.
        this.viewDataBinding = binding as FragmentContactUsBinding

        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        AppUtils.addNavigateIconForProfile(
            viewDataBinding.ivRippleLogo,
            requireActivity() as BaseActivity<ActivityHomeBinding>
        )

        viewDataBinding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        viewDataBinding.tvInstagram.setOnClickListener { openUrl("https://www.instagram.com/") }
        viewDataBinding.tvTwitter.setOnClickListener { openUrl("https://twitter.com/") }
        viewDataBinding.tvFacebook.setOnClickListener { openUrl("https://www.facebook.com/") }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_us
    }

    // Opens the given social page in an external app or browser
    private fun openUrl(url: String) {
        // If no installed app can handle the link, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
