/*
 * Reads its arguments once the views exist and labels the screen for witness one or two. It
 * prefills name, email and phone from the latest saved entry whose type is "witness N". A saved
 * signature URL is shown as an image in place of the drawing pad and counts as signed. When no
 * entry matches, only the pad is shown. After that, isSigned follows the pad's start and clear
 * events.
 */
package com.app.tripple.view.fragment.inheritance

import android.os.Build
import android.view.View
import androidx.databinding.ViewDataBinding
import app.listeners.inheritance.WitnessSignatureClickListener
import com.app.tripple.R
import com.app.tripple.databinding.FragmentYourWitnessSignatureBinding
import com.app.tripple.model.response.inheritance.WitnessResponse
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.view.base.BaseFragment
import com.bumptech.glide.Glide

/**
 * Signature of one medical-will witness in YourWitnessActivity. "FROM" is the witness number ("1"
 * or "2"), "DATA" the witnesses saved so far and "fromType" is handed on to the next screen. Its
 * buttons go through WitnessSignatureClickListener.
 */
class YourWitnessSignatureFragment : BaseFragment<FragmentYourWitnessSignatureBinding>(),
    SignatureView.OnSignedListener {

    lateinit var binding: FragmentYourWitnessSignatureBinding
    var witnessResponse: WitnessResponse? = null
    var witnessNumber: String? = null
    var signatureUrl: String = ""
    var isSigned = false
    var fromType = false

    override fun getLayoutId() = R.layout.fragment_your_witness_signature

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentYourWitnessSignatureBinding
        // Without a FROM argument the screen acts as witness "1".
        witnessNumber = arguments?.getString("FROM") ?: "1"
        fromType = arguments?.getBoolean("fromType") ?: false
        // Android 13 (TIRAMISU) and up use the typed getParcelable, and older versions fall back
        // to the deprecated untyped call.
        @Suppress("DEPRECATION")
        witnessResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("DATA", WitnessResponse::class.java)
        else arguments?.getParcelable("DATA")

        // Any witnessNumber other than "1", such as "2", gets the second-witness text.
        binding.tvConfirmUserText.text = getString(
            if (witnessNumber == "1") R.string.first_witness_detail else R.string.second_witness_detail
        )
        // The index tells WitnessSignatureClickListener which view was tapped: 0 skip, 1 next, 2
        // clear, 3 back, 4 logo.
        binding.txtSkip.setOnClickListener(WitnessSignatureClickListener(this, 0))
        binding.btnNext.setOnClickListener(WitnessSignatureClickListener(this, 1))
        binding.tvClear.setOnClickListener(WitnessSignatureClickListener(this, 2))
        binding.backArrow.setOnClickListener(WitnessSignatureClickListener(this, 3))
        binding.ivLogo.setOnClickListener(WitnessSignatureClickListener(this, 4))
        binding.signatureView.setOnSignedListener(this)

        // The type must equal "witness N" exactly, e.g. "witness 2" for witnessNumber "2". When
        // several entries match, lastOrNull takes the newest.
        val witness = witnessResponse?.result?.witnessList?.lastOrNull { it.type == "witness $witnessNumber" }
        if (witness != null) {
            binding.edFullName.setText(witness.name)
            binding.edEmail.setText(witness.email)
            binding.edPhone.setText(witness.phone_number)
            // A matched entry without a signature leaves both views at their layout visibility and
            // isSigned false.
            if (witness.signature.isNullOrEmpty().not()) {
                signatureUrl = witness.signature ?: ""
                isSigned = true
                binding.cardViewSignature.visibility = View.VISIBLE
                binding.signatureView.visibility = View.GONE
                Glide.with(this).load(signatureUrl).into(binding.ivSignature)
            }
        } else {
            binding.cardViewSignature.visibility = View.GONE
            binding.signatureView.visibility = View.VISIBLE
        }
    }

    /**
     * The witness counts as signed as soon as a stroke starts, not when signing ends; onSigned
     * changes nothing.
     */
    override fun onStartSigning() {
        isSigned = true
    }

    override fun onSigned() {
    }

    /**
     * Clearing the pad marks the witness unsigned again.
     */
    override fun onClear() {
        isSigned = false
    }
}
