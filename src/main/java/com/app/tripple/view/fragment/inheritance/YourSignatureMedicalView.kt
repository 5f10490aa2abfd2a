/*
 * Lets the user draw or pick a signature, uploads it and saves its URL on the server, then opens
 * the medical witness screen, finishing the host activity once that screen returns OK. On setup it
 * shows a signature passed in the arguments or asks the server for the saved one, and LiveData
 * observers then show that image or fall back to the drawing pad. Tapping Next asks for storage or
 * media permissions through Dexter, then uploads the picked or saved image, or first saves the
 * drawn bitmap to a file. An optional social re-login (Apple through Firebase, Google, Facebook)
 * ends in moveToNextScreen, which goes on only when the returned id matches the stored
 * provider_id. Which branch runs depends on shared state: hasSignature, photoFile, signatureUrl
 * and whether the pad or the image card is visible, while the FROM and isMinimise preference flags
 * are written before leaving so that onResume does not finish the activity.
 */
package com.app.tripple.view.fragment.inheritance

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.app.tripple.R
import com.app.tripple.databinding.FragmentYourSignatureMedicalViewBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiResponse.Status
import com.app.tripple.model.request.SignatureRequest
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.model.response.wishes.WishMedia
import com.app.tripple.signature.view.SignatureView
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.preference.PreferenceConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.FirebaseUtils
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.inheritance.signature.MedicalWitnessActivity
import com.app.tripple.view.interfaces.PickerItemListener
import com.app.tripple.view.wish.BottomSheetPicker
import com.app.tripple.viewmodel.AuthenticationViewModel
import com.app.tripple.viewmodel.MedicalWillViewModel
import com.app.tripple.viewmodel.ProfileViewModel
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the pad's signing listener, the S3 upload callback and the picker's result listener, so
 * all three kinds of events feed the same signature state below.
 */
class YourSignatureMedicalView : BaseFragment<FragmentYourSignatureMedicalViewBinding>(), SignatureView.OnSignedListener, S3CallBack,
    PickerItemListener {
    /**
     * Assigned in onViewsInitialized; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentYourSignatureMedicalViewBinding
    /**
     * Set only when the is_social_login preference is true; signOutAll checks isInitialized before
     * using it.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Set only on the social-login path; onActivityResult wraps its use in try/catch, which also
     * catches the uninitialised case.
     */
    lateinit var facebookCallbackManager: CallbackManager

    companion object {

        /**
         * Dismisses the chooser dialog before acting, so a loginType matching none of the three
         * branches only closes the dialog.
         */
        fun onLoginOptionSelected(dialog: AlertDialog, loginType: String, fragment: YourSignatureMedicalView) {
            dialog.dismiss()

            when (loginType) {
                "APPLE" -> {
                    // Firebase runs Apple sign-in in its own activity; progress is hidden on
                    // completion whether it succeeded or failed, and the success listener passes
                    // the Firebase uid on.
                    fragment.firebaseAuth.startActivityForSignInWithProvider(fragment.requireActivity(), fragment.appleProviderBuilder.build())
                        .addOnCompleteListener {
                            (fragment.activity as? FragmentActivity)?.hideProgress()
                        }
                        .addOnSuccessListener {
                            // A null uid still reaches moveToNextScreen and is compared with the
                            // stored provider_id as it is.
                            fragment.moveToNextScreen(it.user?.uid)
                        }
                        .addOnFailureListener {
                            AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.authentication_failed))
                        }
                }

                "GOOGLE" -> {
                    // Google sign-in starts only with a network connection, otherwise the user
                    // sees the no-network toast.
                    if (Connectivity.isConnected(fragment.requireActivity())) {
                        val signInIntent = fragment.googleSignInClient.signInIntent
                        // Result arrives in onActivityResult with request code 99
                        fragment.activity?.startActivityFromFragment(fragment, signInIntent, AppConstants.RC_SIGN_IN)
                    } else {
                        AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.no_network_msg))
                    }
                }

                "FACEBOOK" -> {
                    // When online, this branch only calls FirebaseUtils.disconnectFromFacebook.
                    if (Connectivity.isConnected(fragment.requireActivity())) {
                        FirebaseUtils.disconnectFromFacebook()
                    } else {
                        AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.no_network_msg))
                    }
                }
            }
        }

    }

    /**
     * Becomes true when a stroke starts, an image is picked or a saved signature is shown, and
     * false again in onClear; the Next button does nothing while it is false.
     */
    var hasSignature: Boolean = false
    var signingStarted: Boolean = false
    /**
     * Set to true after the password launcher returns OK or biometric authentication succeeds.
     */
    internal var passWordValid: Boolean = false
    internal val authenticationViewModel by viewModel<AuthenticationViewModel>()
    /**
     * Built once, when the fragment object is constructed, so every request in this class sends
     * the access_token that was stored at that moment.
     */
    internal val requestParams = mapOf(
        "access_token" to preferenceHelper.get("access_token"),
        "language" to "en"
    )
    /**
     * Remote URL of the signature last known to the server, taken from the arguments, the server
     * response or the S3 upload result; uploadSignatureImage compares photoFile against it to skip
     * uploading again.
     */
    var signatureUrl = ""
    /**
     * Local file path of a drawn or picked image, or the remote URL while a saved signature is
     * shown; when it equals signatureUrl there is nothing new to upload.
     */
    var photoFile: String = ""
    /**
     * Holds the files handed to the uploader; GetS3CallBack accepts the returned URLs only when
     * their count matches this list's size.
     */
    private val imageList = ArrayList<String>()
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val medicalWillViewModel by viewModel<MedicalWillViewModel>()

    //LOGIN
    private val appleProviderBuilder = OAuthProvider.newBuilder("apple.com")
    internal val firebaseAuth = FirebaseAuth.getInstance()

    /**
     * Handles a Google sign-in result in the same way as the RC_SIGN_IN branch of
     * onActivityResult: only a non-null, non-expired account goes on to moveToNextScreen, and any
     * non-OK result shows a toast.
     */
    internal val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = FirebaseUtils.handleSignInResult(task)
            if (account != null && !account.isExpired) {
                moveToNextScreen(account.id)
            }
        } else {
            AppUtils.toastError(requireContext(), getString(R.string.authentication_failed))
        }
    }

    /**
     * An OK result counts as a passed password check and leads straight to the witness screen.
     */
    private val authenticationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            passWordValid = true
            openWitnessScreen()
        } else {
            AppUtils.toastError(requireContext(), getString(R.string.authentication_failed))
        }
    }

    /**
     * Signs out of every provider first, since only the returned id is needed, then continues only
     * if that id equals the stored provider_id; for example, id "abc" against a stored "abc"
     * continues, while null against "abc" shows "Authentication not valid".
     */
    internal fun moveToNextScreen(id: String?) {
        signOutAll()
        if (id == preferenceHelper.get("provider_id")) {
            preferenceHelper.put("FROM", true)
            preferenceHelper.put("isMinimise", false)
            // A hidden pad means the image card is showing, so the existing image is uploaded
            // without asking for permissions.
            if (binding.signatureView.visibility == View.GONE) {
                uploadSignatureImage()
            } else {
                // From Android 13 the granular READ_MEDIA permissions replace external storage
                // access, so the set requested depends on the SDK level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                        ).withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(p0: MultiplePermissionsReport?) {
                                // All three must be granted; a partial grant ends here with no
                                // message. Unlike the older-SDK branch, hasSignature is not
                                // checked here.
                                if (p0?.areAllPermissionsGranted() == true) {
                                    if (binding.cardViewSignature.visibility == View.VISIBLE) {
                                        uploadSignatureImage()
                                    } else {
                                        // With the biometric preference on, the user chooses
                                        // between biometric and skip; otherwise the witness screen
                                        // opens directly.
                                        if (preferenceHelper.getBoolean(PreferenceConstants.IS_BIOMETRIC)) showBiometricSkipDialog() else openWitnessScreen()
                                    }
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                p0: MutableList<PermissionRequest>?,
                                p1: PermissionToken?
                            ) {
                                AppUtils.toastError(
                                    requireActivity(),
                                    "App needs the permission to upload images to provide functionality....."
                                )

                            }
                        }).check()
                } else {
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                if (report?.areAllPermissionsGranted() == true) {
                                    // On older SDKs the flow also requires a signature to be
                                    // present before doing anything.
                                    if (hasSignature) {
                                        if (binding.cardViewSignature.visibility == View.VISIBLE) {
                                            uploadSignatureImage()
                                        } else {
                                            if (preferenceHelper.getBoolean(PreferenceConstants.IS_BIOMETRIC)) showBiometricSkipDialog() else openWitnessScreen()
                                        }
                                    }
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                p0: MutableList<PermissionRequest>?,
                                p1: PermissionToken?
                            ) {
                            }

                        }).check()
                }
            }
        } else {
            AppUtils.toastError(requireContext(), "Authentication not valid")
        }
    }

    /**
     * Starts an upload only when photoFile holds something other than signatureUrl; for example,
     * "/cache/sig.png" against a saved remote URL is uploaded and the result arrives in
     * GetS3CallBack, while a saved signature left unchanged (photoFile == signatureUrl) skips
     * straight to the witness screen.
     */
    internal fun uploadSignatureImage() {
        if (!photoFile.isNullOrEmpty() && photoFile != signatureUrl) {
            imageList.clear()
            if (photoFile.isNotEmpty()) imageList.add(photoFile)
            FileUploadUtility.uploadingImages(requireActivity(), imageList, this, type = 1)
            FileUploadUtility.clearS3Flags()
        } else {
            preferenceHelper.put("FROM", true)
            preferenceHelper.put("isMinimise", false)
            openWitnessScreen()
        }
    }


    /**
     * Saves the drawn signature to a file and uploads it; nothing happens without a bitmap.
     */
    internal fun uploadSignature(bitmap: Bitmap?) {
        bitmap?.let {
            photoFile = AppUtils.saveImage(requireContext(), it).toString()
            // The bitmap is recycled only after saveImage has written it, and it cannot be drawn
            // or saved again afterwards.
            it.recycle()
            uploadSignatureImage()
        }
    }

    /**
     * Goes on with the signature already held, through the biometric check when it is turned on.
     */
    internal fun continueWithSignature() {
        if (preferenceHelper.getBoolean(PreferenceConstants.IS_BIOMETRIC)) showBiometricSkipDialog() else openWitnessScreen()
    }

    /**
     * Opens the camera and gallery sheet, so a signature image can be picked instead of drawn.
     */
    internal fun openBottomSheetPicker() {
        val picker = BottomSheetPicker.getInstance(false, false, true, true)
        // The chosen media comes back through pickerItemListener on this fragment.
        picker.setUpCallBackForFragments(this)
        picker.show(childFragmentManager, BottomSheetPicker.TAG)
    }

    /**
     * The picked image takes the pad's place and is uploaded on the next tap.
     */
    override fun pickerItemListener(data: List<WishMedia>) {
        // Only the first picked item is used; an empty list or a null mediaUrl returns with the
        // state unchanged.
        val path = data.firstOrNull()?.mediaUrl ?: return
        photoFile = path
        hasSignature = true
        // Hiding the pad and showing the card makes Next take the uploadSignatureImage branch with
        // this path.
        binding.signatureView.visibility = View.GONE
        binding.cardViewSignature.visibility = View.VISIBLE
        ImageUtility.loadSignature(path, binding.ivSignature)
    }

    /** The sheet opened here offers no audio. */
    override fun onAudioClick() {}

    /**
     * Hides progress first. On success, one uploaded file means index 0 becomes signatureUrl, but
     * only when the returned count matches imageList; otherwise the previous signatureUrl is sent.
     * The save reply is handled by the SignatureUploadObserver registered in onViewsInitialized.
     * On failure nothing is sent.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        (activity as FragmentActivity).hideProgress()
        if (isSuccess) {
            if (mImageList != null && imageList.size == mImageList.size) {
                mImageList.forEachIndexed { index, s ->
                    when (index) {
                        0 -> {
                            signatureUrl = s
                        }

                    }
                }
            }
            profileViewModel.sendSignatureToServer(requestParams, SignatureRequest(signatureUrl))
        }
    }

    /**
     * The witness screen returning OK completes the flow: FROM is set and the host activity
     * finishes with RESULT_OK, while any other result leaves the user on this screen.
     */
    private val witnessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            preferenceHelper.put("FROM", true)
            val resultIntent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
    }

    internal var pendingToken: String = ""

    /**
     * Handles results started with startActivityFromFragment; any non-OK result, whatever its
     * request code, shows the authentication-failed toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 99: Google sign-in, 23: screen that finishes this flow
            if (requestCode == AppConstants.RC_SIGN_IN) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = FirebaseUtils.handleSignInResult(task)
                if (account != null && !account.isExpired) {
                    moveToNextScreen(account.id)
                }
            } else {
                if (requestCode == 23) {
                    preferenceHelper.put("FROM", true)
                    val resultIntent = Intent()
                    requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                    requireActivity().finish()
                }
            }

        } else {
            AppUtils.toastError(requireContext(), getString(R.string.authentication_failed))
        }

        //This is only if we use Facebook login
        try {
            // Every result is also forwarded to the Facebook callback manager.
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The binding must be assigned before any view is touched. Witness data is fetched on every
     * setup, and a signature URL in the arguments takes priority over asking the server.
     */
    override fun onViewsInitialized(binding1: ViewDataBinding, mContext: View) {
        binding = binding1 as FragmentYourSignatureMedicalViewBinding
        preferenceHelper.put("isMinimise", false)
        signatureUrl = arguments?.getString("SIGNATURE_URL") ?: ""

        medicalWillViewModel.getWitnessData(requestParams)
        if (signatureUrl.isNotEmpty()) {
            showSavedSignature()
        } else {
            profileViewModel.getUserSignatureFromServer(requestParams)
        }

        // A successful password check triggers a fresh fetch of the saved signature.
        authenticationViewModel.passwordVerifyResponse.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess.status == Status.SUCCESS && isSuccess.data?.status == true) {
                profileViewModel.getUserSignatureFromServer(requestParams)
            }
        }

        // SUCCESS shows or resets the signature and ERROR reports it; any other status, such as
        // loading, is ignored.
        profileViewModel.getUserSignatureResponseData().observe(
            viewLifecycleOwner,
            Observer { myResponse ->
                if (myResponse.status == Status.SUCCESS) {
                    getSignatureResponseData(myResponse)
                } else if (myResponse.status == Status.ERROR) {
                    onError(myResponse.error)
                }
            }
        )

        profileViewModel.getSaveSignatureResponseData().observe(
            viewLifecycleOwner,
            Observer { myResponse -> SignatureUploadObserver(this).invoke(myResponse) }
        )


        // Asks for the same SDK-dependent permissions as moveToNextScreen and requires
        // hasSignature on both paths. The card branch uploads the picked or saved image, while the
        // pad branch saves the drawn bitmap first; neither branch goes through the biometric
        // dialog directly.
        binding.tvNext.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(requireActivity()).withPermissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(p0: MultiplePermissionsReport?) {
                        if (p0?.areAllPermissionsGranted() == true) {
                            if (hasSignature) {
                                if (binding.cardViewSignature.visibility == View.VISIBLE) {
                                    uploadSignatureImage()
                                } else {
                                    // The drawn signature is uploaded; its save goes on to the witnesses.
                                    uploadSignature(binding.signatureView.getSignatureBitmap())
                                }

                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        p0: MutableList<PermissionRequest>?,
                        p1: PermissionToken?
                    ) {
                    }

                }).check()
            } else {
                Dexter.withContext(requireActivity())
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            if (report?.areAllPermissionsGranted() == true) {
                                if (hasSignature) {
                                    if (binding.cardViewSignature.visibility == View.VISIBLE) {
                                        uploadSignatureImage()
                                    } else {
                                        uploadSignature(binding.signatureView.getSignatureBitmap())
                                    }

                                }
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            p0: MutableList<PermissionRequest>?,
                            p1: PermissionToken?
                        ) {
                        }

                    }).check()
            }


        }

        binding.signatureView.setOnSignedListener(this)

        // Only swaps the views back to the pad; photoFile and hasSignature keep their values until
        // the pad's own onClear runs.
        binding.tvClear.setOnClickListener {
            binding.cardViewSignature.visibility = View.GONE
            binding.signatureView.visibility = View.VISIBLE
        }

        binding1.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Providers are prepared only for users who signed up through social login.
        if (preferenceHelper.getBoolean("is_social_login")) {
            googleSignInClient = FirebaseUtils.initiateGoogleSignIn(activity as FragmentActivity)
            facebookCallbackManager = FirebaseUtils.initFacebookLogin(activity as FragmentActivity)
            FirebaseUtils.disconnectFromFacebook()
            // Set up additional OAuth scopes if needed (optional)
            val locale = "en"
            // Apple is asked for email and name, with the locale passed as a custom parameter.
            appleProviderBuilder.scopes = mutableListOf("email", "name")
            appleProviderBuilder.addCustomParameter("locale", locale)

            // The pending Apple result is read before signing out; if it later fails, the user is
            // signed out again.
            val pendingAuthResult = firebaseAuth.pendingAuthResult
            FirebaseAuth.getInstance().signOut()
            if (pendingAuthResult != null) {
                pendingAuthResult.addOnSuccessListener { }
                    ?.addOnFailureListener { FirebaseAuth.getInstance().signOut() }
            }
        }
        binding1.ivLogo.setOnClickListener(SignatureClickListener(this, 1))
    }

    /**
     * A missing signature in the response puts the pad back, so the user has to draw or pick one.
     */
    internal fun getSignatureResponseData(response: ApiResponse<*>) {
        (activity as FragmentActivity).hideProgress()
        val signature = (response.data as SignatureResponse?)?.signatureData?.signature
        if (signature != null) {
            signatureUrl = signature
            showSavedSignature()
        } else {
            binding.cardViewSignature.visibility = View.GONE
            binding.signatureView.visibility = View.VISIBLE
        }
    }

    /**
     * Falls back to code 400 and the internal-server-error text when the error or its fields are
     * null.
     */
    internal fun onError(error: ApiResponse.ApiError?) {
        (activity as FragmentActivity).hideProgress()
        AppUtils.errorFromApi(
            requireContext(),
            error?.code ?: 400,
            error?.message ?: getString(R.string.internal_server_error)
        )
    }

    /**
     * All three sign-outs share one try block, so an exception in an earlier step skips the later
     * ones and is only printed.
     */
    private fun signOutAll() {
        try {
            LoginManager.getInstance().logOut() // Facebook
            firebaseAuth.signOut() // Firebase (Google, Apple, etc.)
            if (this::googleSignInClient.isInitialized) {
                googleSignInClient.signOut() // Google Sign-In
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setting photoFile to signatureUrl tells uploadSignatureImage that nothing new needs
     * uploading, so Next goes straight on to the witness screen.
     */
    private fun showSavedSignature() {
        // Make signature card visible and hide signature pad
        binding.cardViewSignature.visibility = View.VISIBLE
        binding.signatureView.visibility = View.GONE

        val imageView = binding.ivSignature
        ImageUtility.loadSignature(signatureUrl, imageView)
        photoFile = signatureUrl
        hasSignature = true
    }

    /**
     * Prompts the user for biometric authentication. If biometric authentication is successful,
     * the function opens the witness screen. If it fails, appropriate error messages are displayed.
     */
    internal fun authenticateWithBiometric() {
        // Get the main executor to handle callbacks on the main thread
        val executor = ContextCompat.getMainExecutor(requireContext())

        // Initialize the BiometricPrompt with authentication callbacks
        val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {

            // Handle authentication error
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Called for cancellation and for unrecoverable errors; it only sets the flags and
                // shows a toast, so the user stays on this screen.
                super.onAuthenticationError(errorCode, errString)
                preferenceHelper.put("FROM", true)
                preferenceHelper.put("isMinimise", false)
                AppUtils.toastError(requireContext(), "Authentication Failed")
            }

            // Handle authentication failure
            override fun onAuthenticationFailed() {
                // BiometricPrompt calls this for each attempt that is not recognised while the
                // prompt stays open, so the toast can appear several times.
                super.onAuthenticationFailed()
                preferenceHelper.put("FROM", true)
                preferenceHelper.put("isMinimise", false)
                AppUtils.toastError(requireContext(), getString(R.string.authentication_failed))
            }

            // Handle authentication success
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                preferenceHelper.put("FROM", true)
                preferenceHelper.put("isMinimise", false)
                // Only success sets passWordValid before moving on.
                passWordValid = true
                openWitnessScreen()
            }
        })

        // Build the PromptInfo object with title and subtitle
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.verify_your_identity)) // Title of the prompt
            .setSubtitle(getString(R.string.use_your_biometric_to_verify_your_identity)) // Subtitle of the prompt
            .setDeviceCredentialAllowed(true) // The device's lock stands in for the required negative button
            .build()

        // Authenticate using the biometric prompt
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Shows a dialog that prompts the user to either authenticate with their biometric data or skip the authentication process.
     * The dialog uses the AlertDialog with two options: "Biometric" and "Skip".
     * Based on the user's choice, the corresponding action is performed.
     */
    internal fun showBiometricSkipDialog() {
        // Create an AlertDialog for biometric authentication
        val alertDialog = AlertDialog.Builder(requireActivity())
        // Uses a custom layout holding the two option views looked up below.
        val v = View.inflate(requireActivity(), R.layout.alert_biomatric_show_skip, null)
        alertDialog.setView(v)
        // Not cancelable, so the dialog closes only through one of its two options.
        alertDialog.setCancelable(false)

        // Initialize the dialog and set window properties
        val dialog = alertDialog.create()
        // The window feature has to be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations = R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Find TextViews for the dialog options
        val tvBiometric = v.findViewById<TextView>(R.id.tv_biometric)
        val tvSkip = v.findViewById<TextView>(R.id.tv_skip)

        // Set click listener for "Biometric" option
        tvBiometric.setOnClickListener {
            dialog.dismiss()
            authenticateWithBiometric()
        }
        // Set click listener for "Skip" option
        tvSkip.setOnClickListener {
            // Skipping opens the witness screen without setting passWordValid.
            dialog.dismiss()
            openWitnessScreen()
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * Opens the witness screen after storing the signature URL in preferences.
     * It uses the ActivityResultLauncher to start the MedicalWitnessActivity.
     */
    fun openWitnessScreen() {
        // Sign out of all login providers
        signOutAll()

        // Set flags in shared preferences
        preferenceHelper.put("signatureUrl", signatureUrl)
        // The signature URL is stored for the witness screen. Clearing isMinimise keeps onResume
        // from finishing this activity when the user returns.
        preferenceHelper.put("FROM", true)
        preferenceHelper.put("isMinimise", false)

        // Prepare the intent to start the MedicalWitnessActivity
        val intent = Intent(requireContext(), MedicalWitnessActivity::class.java)

        // Both extras are read by MedicalWitnessActivity, which is started through witnessLauncher
        // so that its result comes back here.
        intent.putExtra("fromType", true)
        intent.putExtra("FROM", 1)

        // Launch MedicalWitnessActivity using the ActivityResultLauncher
        witnessLauncher.launch(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_your_signature_medical_view
    }

    override fun onFileUploaded(
        isSuccess: Boolean,
        fileName: String?,
        url: String?
    ) {
    }

    override fun onProgress(
        currentIndex: Int,
        completed: Long,
        total: Long,
        type: String?
    ) {
    }

    /**
     * The first stroke marks a signature as present, so Next will save and upload the drawn
     * bitmap.
     */
    override fun onStartSigning() {
        signingStarted = true
        hasSignature = true
    }

    override fun onSigned() {
        signingStarted = true
    }

    /**
     * Clearing the pad drops the signature and brings the pad back in place of any image card.
     */
    override fun onClear() {
        signingStarted = true
        hasSignature = false
        binding.cardViewSignature.visibility = View.GONE
        binding.signatureView.visibility = View.VISIBLE
    }

    /**
     * Counts as granted only when the first two results, read and write, are both granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            if (grantResults.isNotEmpty()) {
                val r = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val w = grantResults[1] == PackageManager.PERMISSION_GRANTED

                if (r && w) {
                    val bitmapObjectRef = Ref.ObjectRef<Bitmap>()
                    GlobalScope.launch {
                        bitmapObjectRef.element = binding.signatureView.getSignatureBitmap()
                    }
                } else {
                    AppUtils.toastError(
                        requireActivity(),
                        "Manage External Storage Permission is denied...."
                    )
                }
            }
        }
    }

    /**
     * While isMinimise is true, returning to this screen clears FROM and finishes the activity;
     * setup and every exit path set isMinimise to false to avoid this.
     */
    override fun onResume() {
        super.onResume()
        if (preferenceHelper.getBoolean("isMinimise")) {
            preferenceHelper.put("FROM", false)
            requireActivity().finish()
        }
    }


}
