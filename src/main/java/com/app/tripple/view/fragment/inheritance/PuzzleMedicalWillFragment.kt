/*
 * Gates entry to DigitalMedicalWillFragment behind a slider puzzle and an identity check. The user
 * drags progressBar, whose value is clamped and copied into the disabled seekbarPuzzle. tvPostBtn
 * is enabled only while that copy sits exactly at 79. A tap on tvPostBtn asks Dexter for
 * fingerprint permission, and on API 33+ for biometric permission as well. The listener class for
 * that API level then either sends the user to enroll a screen lock, or runs authenticateBiometric
 * and falls back to the device-credential screen through verificationLauncher if that throws. Both
 * the biometric success callback and an OK result from verificationLauncher replace this fragment
 * with DigitalMedicalWillFragment.
 */
package com.app.tripple.view.fragment.inheritance

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.databinding.FragmentPuzzelMedicalWillBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.app.tripple.utility.FontLoader as TypefaceLoader
@SuppressLint("InlinedApi")
class PuzzleMedicalWillFragment : BaseFragment<FragmentPuzzelMedicalWillBinding>() {

    /**
     * Assigned at the start of onViewsInitialized, and reading it before then throws because it is
     * lateinit. The listeners set up in that method use the smart-cast parameter rather than this
     * field.
     */
    lateinit var binding: FragmentPuzzelMedicalWillBinding

    companion object {
        const val defaultState = 0
    }


    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed; the Activity Result API requires this before the fragment reaches STARTED. It
     * is launched only from the exception fallback in the two permission listeners. Any result
     * other than RESULT_OK, such as backing out of the credential screen, leaves the user on this
     * fragment.
     */
    private val verificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            replaceFragment(DigitalMedicalWillFragment())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_puzzel_medical_will

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        // This `as` smart-casts the parameter, so every later `binding` in this method, including
        // the ones inside the listeners, is the typed binding. A binding of another type throws
        // ClassCastException here.
        this.binding = binding as FragmentPuzzelMedicalWillBinding

        (requireActivity() as HomeActivity).binding.flCreatePost.visibility = View.GONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TypefaceLoader.applyTo(binding.progressBar)
        }
        // These starting values are set before either listener is attached, so they fire no
        // callbacks. The puzzle's 9 is overwritten to 13 further down.
        binding.progressBar.progress = 12
        binding.seekbarPuzzle.progress = 9

        // All three flags are cleared so that touch, focus and key input cannot move
        // seekbarConstant.
        binding.seekbarConstant.isClickable = false
        binding.seekbarConstant.isFocusable = false
        binding.seekbarConstant.isEnabled = false
        // Every change, whether from a drag or from code, is copied into seekbarPuzzle before
        // clamping. Example: dragging to 5 sets the puzzle to 5, then sets the slider to 13, which
        // re-enters this callback and sets the puzzle to 13. Dragging to 95 ends with both at 93.
        // So the slider settles within 12..93, and any value below 12 jumps to 13 rather than 12.
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.seekbarPuzzle.progress = progress
                progress.toString()
                if (progress < 12) {
                    binding.progressBar.progress = 13
                } else if (progress > 93) {
                    binding.progressBar.progress = 93
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Disabled so that only the copying from progressBar moves it. With max 95, every clamped
        // slider value from 12 to 93 fits on the puzzle bar unchanged.
        binding.seekbarPuzzle.setEnabled(false)
        binding.seekbarPuzzle.max = 95
        // Set before the puzzle listener is attached, so tvPostBtn's enabled state is not
        // evaluated here. It keeps its layout state until the first copied change.
        binding.seekbarPuzzle.progress = 13

        binding.seekbarPuzzle.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The range 79..79 holds a single value, so the button is active only when the
                // puzzle is exactly at 79. One step either way disables it and restores the
                // inactive background.
                if (progress in 79..79) {

                    binding!!.tvPostBtn.setBackground(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.button_rounded_corner_active
                        )
                    )
                    binding!!.tvPostBtn.setClickable(true)
                    binding!!.tvPostBtn.setEnabled(true)
                } else {
                    binding!!.tvPostBtn.setBackground(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.button_rounded_corner_inactive
                        )
                    )
                    binding!!.tvPostBtn.setClickable(false)
                    binding!!.tvPostBtn.setEnabled(false)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // The permission list depends on the API level. On 33 (TIRAMISU) and higher,
        // USE_FINGERPRINT and USE_BIOMETRIC are requested with IsBiometricEnable1. Below that,
        // only USE_FINGERPRINT is requested, with IsBiometricEnable2. onSameThread makes Dexter
        // deliver the listener callbacks on the thread that called check.
        binding.tvPostBtn.setOnClickListener {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.USE_FINGERPRINT,
                        Manifest.permission.USE_BIOMETRIC,
                    ).withListener(IsBiometricEnable1(this))
                    .withErrorListener {

                    }
                    .onSameThread()
                    .check()
            } else {
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.USE_FINGERPRINT,
                    ).withListener(IsBiometricEnable2(this))
                    .withErrorListener {

                    }
                    .onSameThread()
                    .check()
            }


        }
        // Pops this fragment off the back stack, returning to whatever was below it.
        binding.ivCross.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }

    /**
     * Permission result handler used on API 33+. Nothing happens unless every requested permission
     * is granted. A device without a secure lock screen is then sent to enrollment, and a device
     * with one goes on to biometric authentication. It calls requireContext on the held fragment,
     * so it must only run while that fragment is attached.
     */
    class IsBiometricEnable1(private val fragment: PuzzleMedicalWillFragment) :
        MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            report?.let {
                if (it.areAllPermissionsGranted()) {
                    val keyguardManager =
                        fragment.requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    if (!keyguardManager.isKeyguardSecure) {
                        // If device does not have lock screen
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.lock_screen_permission_not_enabled)
                        )
                        // Picks the most specific enrollment screen the platform offers. On API
                        // 30+ this is biometric enrollment allowing strong biometrics or the
                        // device credential, on 28–29 fingerprint enrollment, and below that the
                        // general security settings.
                        val intent = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                // API 30+ (Android 11+)
                                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                    putExtra(
                                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                                BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                    )
                                }
                            }

                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                                // API 28+ (Android 9+)
                                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                            }

                            else -> {
                                // Fallback for lower versions
                                Intent(Settings.ACTION_SECURITY_SETTINGS)
                            }
                        }
                        // Started with startActivityForResult and request code 555, not through
                        // verificationLauncher. Returning from settings therefore does not pass
                        // through the launcher's RESULT_OK navigation.
                        fragment.startActivityForResult(intent, 555)
                    } else {
                        // Set to true when at least one of USE_BIOMETRIC or USE_FINGERPRINT is
                        // granted. The error toast appears only when both are missing.
                        var isBiometricPermissionsAllow = false
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.USE_BIOMETRIC
                            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.USE_FINGERPRINT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // If neither biometric nor fingerprint permission is granted
                            AppUtils.toastError(
                                fragment.requireContext(),
                                fragment.getString(R.string.fingerprint_permission_not_enabled)
                            )
                        } else {
                            isBiometricPermissionsAllow = true
                        }

                        // Authenticate user
                        if (isBiometricPermissionsAllow) {
                            // If authenticateBiometric throws, the system confirm-credential
                            // screen is shown instead. The keyguard is secure in this branch, so
                            // createConfirmDeviceCredentialIntent has a lock to confirm and
                            // returns an intent for verificationLauncher.
                            try {
                                fragment.authenticateBiometric()
                            } catch (ex: Exception) {

                                ex.message
                                // Fallback to device screen lock
                                val keyguardManager =
                                    fragment.requireContext()
                                        .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                                val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                                    fragment.getString(R.string.verify_your_identity),
                                    fragment.getString(R.string.use_your_phone_lock_to_verify_your_identity)
                                )
                                fragment.verificationLauncher.launch(intent)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Continuing the token lets the system permission dialog appear without any rationale
         * screen of its own.
         */
        override fun onPermissionRationaleShouldBeShown(
            listPermissionRequest: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            token?.continuePermissionRequest()
        }

    }

    /**
     * Same flow as IsBiometricEnable1, used below API 33, where only USE_FINGERPRINT is requested.
     * Its later check still passes if either the biometric or the fingerprint permission is
     * granted.
     */
    class IsBiometricEnable2(private val fragment: PuzzleMedicalWillFragment) :
        MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            report?.let {
                if (it.areAllPermissionsGranted()) {
                    val keyguardManager =
                        fragment.requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    if (!keyguardManager.isKeyguardSecure) {
                        // If device does not have lock screen
                        AppUtils.toastError(
                            fragment.requireContext(),
                            fragment.getString(R.string.lock_screen_permission_not_enabled)
                        )
                        // Same enrollment choice as in IsBiometricEnable1: biometric enrollment on
                        // API 30+, fingerprint enrollment on 28–29, and security settings below
                        // that.
                        val intent = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                                // API 30+ (Android 11+)
                                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                    putExtra(
                                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                                                BiometricManager.Authenticators.DEVICE_CREDENTIAL
                                    )
                                }
                            }

                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                                // API 28+ (Android 9+)
                                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                            }

                            else -> {
                                // Fallback for lower versions
                                Intent(Settings.ACTION_SECURITY_SETTINGS)
                            }
                        }
                        // As in IsBiometricEnable1, request code 555 bypasses
                        // verificationLauncher, so coming back from settings does not navigate.
                        fragment.startActivityForResult(intent, 555)
                    } else {
                        var isBiometricPermissionsAllow = false


                        // The toast fires only when both permissions are denied. Either one being
                        // granted lets authentication proceed.
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.USE_BIOMETRIC
                            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                fragment.requireContext(),
                                Manifest.permission.USE_FINGERPRINT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // If neither biometric nor fingerprint permission is granted
                            AppUtils.toastError(
                                fragment.requireContext(),
                                fragment.getString(R.string.fingerprint_permission_not_enabled)
                            )
                        } else {
                            isBiometricPermissionsAllow = true
                        }


                        // Authenticate user
                        if (isBiometricPermissionsAllow) {
                            // Falls back to the device credential through verificationLauncher
                            // when the biometric prompt throws, as in IsBiometricEnable1.
                            try {
                                fragment.authenticateBiometric()
                            } catch (ex: Exception) {

                                ex.message
                                // Fallback to device screen lock
                                val keyguardManager =
                                    fragment.requireContext()
                                        .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                                val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                                    fragment.getString(R.string.verify_your_identity),
                                    fragment.getString(R.string.use_your_phone_lock_to_verify_your_identity)
                                )
                                fragment.verificationLauncher.launch(intent)
                            }
                        }
                    }
                }
            }
        }

        override fun onPermissionRationaleShouldBeShown(
            listPermissionRequest: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            // Lets the system permission dialog appear without showing a rationale.
            token?.continuePermissionRequest()
        }

    }


    /**
     * Builds a BiometricPrompt on this fragment, with callbacks run on the main thread. Success
     * navigates to DigitalMedicalWillFragment. A failed attempt, such as an unrecognised finger,
     * only toasts and leaves the prompt open. An error, which includes pressing the Cancel button,
     * closes the prompt with a fixed "Authentication Failed" toast. It calls requireContext, so
     * the fragment must be attached.
     */
    fun authenticateBiometric() {
        val executor = ContextCompat.getMainExecutor(requireContext())

        val biometricPrompt = BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    AppUtils.toastError(requireContext(), "Authentication Failed")
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    AppUtils.toastError(
                        requireContext(),
                        getString(R.string.authentication_failed)
                    )

                }


                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    replaceFragment(DigitalMedicalWillFragment())

                }
            }
        )

        // The allowed authenticators are not set to include the device credential.
        // PromptInfo.Builder therefore needs a negative button text, and build() throws without
        // one.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.verify_your_identity))
            .setSubtitle(getString(R.string.use_your_biometric_to_verify_your_identity))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // State is not saved
    }

    /**
     * Runs on every return to this fragment, including coming back from the enrollment settings or
     * the confirm-credential screen. It hides flCreatePost again, as onViewsInitialized does.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).binding.flCreatePost.visibility = View.GONE
    }
}
