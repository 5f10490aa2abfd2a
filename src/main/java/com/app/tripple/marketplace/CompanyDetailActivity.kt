/*
 * Shows one company's details, taken from the "COMPANY_DETAIL" parcelable extra, and turns its
 * website, address, phone and email rows into intents for other apps. initUI stores the binding
 * and fills the text and image only when the extra is present. It then wires the click listeners
 * in every case. Those listeners read the company field when tapped, so with no extra they send
 * intents with empty data. Both the toolbar back icon and system back just finish the screen.
 */
package com.app.tripple.marketplace

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.databinding.ViewDataBinding

import com.app.tripple.R
import com.app.tripple.databinding.ActivityCompanyDetailBinding
import com.app.tripple.model.response.CompanyList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.view.base.BaseActivity

class CompanyDetailActivity : BaseActivity<ActivityCompanyDetailBinding>() {

    internal var company: CompanyList? = null
    private lateinit var binding: ActivityCompanyDetailBinding

    override fun getLayout(): Int {
        return R.layout.activity_company_detail
    }

    override fun initUI(binding: ViewDataBinding) {
        this.binding = binding as ActivityCompanyDetailBinding

        // Null when the launching intent has no such extra; the views then keep their layout
        // defaults.
        company = intent.getParcelableExtra("COMPANY_DETAIL")

        company?.let {
            // A category name of Hotels gives "Hotels Detail"; a null name gives " Detail" with a
            // leading space.
            binding.layoutToolbar.txtTitle.text =
                "${company?.categoryName ?: ""} Detail"

            binding.txtCompanyName.text = company?.companyName ?: ""
            binding.txtCompanyUrl.text = company?.website ?: ""
            AppUtils.run { binding.txtCompanyUrl.removeLinksUnderline() }
            binding.txtCompanyEmail.text = company?.email ?: ""
            binding.txtCompanyPhone.text = company?.phone ?: ""
            binding.txtCompanyAddress.text = company?.address ?: ""

            // Kotlin string concatenation writes a null image name as the text null after the base
            // address.
            ImageUtility.loadImage(
                "https://images.example/" + company?.image, binding.imgCompany
            )
        }

        binding.layoutToolbar.imgBack.setOnClickListener { onBackPressed() }
        binding.txtCompanyUrl.setOnClickListener {
            try {
                // The website text is parsed as-is, and ACTION_VIEW picks a handler from its
                // scheme; only a missing handler is caught here.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(company?.website ?: "")))
            } catch (e: ActivityNotFoundException) {
                // No app can open this website value; the tap does nothing.
            }
        }
        binding.layoutAddress.setOnClickListener {
            // Uri.encode escapes spaces and commas so the whole address stays inside the q search
            // parameter of the geo URI.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(company?.address ?: "")))
            )
        }
        binding.layoutPhone.setOnClickListener {
            // ACTION_DIAL only pre-fills the dialer and places no call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (company?.phone ?: ""))))
        }
        binding.layoutEmail.setOnClickListener {
            // SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (company?.email ?: ""))))
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
