package com.app.tripple.view.base

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.app.tripple.R
import com.app.tripple.utility.AnimationUtils
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.activities.HomeActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.karumi.dexter.listener.DexterError
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Base for data-bound activities: subclasses supply getLayout() and receive the inflated binding
 * in initUI, either typed (initUI(binding: VB)) or as a ViewDataBinding.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** Bottom-navigation screens of HomeActivity; the ordinal is the menu position. */
    enum class HomeScreen { Charity, Inheritance, Ripple, CoE, Feeds, Family }

    @get:JvmName("preferenceHelperValue")
    val preferenceHelper: PreferenceHelper by inject(named("tripple_app"))

    fun getPreferenceHelper(): PreferenceHelper = preferenceHelper

    private lateinit var contentBinding: VB
    private var progressDialog: Dialog? = null
    private var simpleProgressDialog: Dialog? = null
    private var progressMessageDialog: ProgressDialog? = null
    private var blockingDialog: AlertDialog? = null
    private var onPlacePicked: ((LatLng?, String?, String, String) -> Unit)? = null
    private lateinit var placesLauncher: ActivityResultLauncher<Intent>

    @LayoutRes
    abstract fun getLayout(): Int

    open fun initUI(binding: VB) {}

    open fun initUI(binding: ViewDataBinding) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        placesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPlaceResult(it)
        }
        contentBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayout()) as VB
        initUI(contentBinding)
        initUI(contentBinding as ViewDataBinding)
        // The first screen is on the back stack too (handleBackStack counts it): going back from it leaves.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0 && findViewById<View>(R.id.container) != null
                && supportFragmentManager.findFragmentById(R.id.container) == null) finish()
        }
    }

    fun openActivity(intent: Intent) {
        startActivity(intent)
    }

    fun openActivity(target: Class<out Activity>, extras: Intent.() -> Unit = {}) {
        startActivity(Intent(this, target).apply(extras))
    }

    inline fun <reified T : Activity> navigateToActivity() = openActivity(T::class.java)

    /** The new screen slides in from the right. */
    @Suppress("DEPRECATION")
    fun slideRightToLeft() = overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)

    /** The new screen slides in from the left. */
    @Suppress("DEPRECATION")
    fun slideLeftToRight() = overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)

    fun replaceFragment(fragment: Fragment) {
        // The class name is both the tag and the back-stack name, as in BaseFragment. A fragment
        // of the class already shown is not shown again; one further back (a tab left earlier)
        // is, so switching back to it works.
        val name = fragment.javaClass.name
        if (supportFragmentManager.findFragmentById(R.id.container)?.javaClass != fragment.javaClass) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, name)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(name)
                .commit()
        }
    }

    fun addCreateFragment(fragment: Fragment) {
        preferenceHelper.put("FROM", false)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Turns the create button 45 degrees clockwise; the angle is kept after the animation. */
    fun startClockAnimation(imageButton: ImageButton) {
        AnimationUtils.rotateButton(imageButton)
    }

    fun startAntiClockAnimation(imageButton: ImageButton) {
        AnimationUtils.rotateBack(imageButton)
    }

    fun startButtonAnimation(imageButton: ImageButton) {
        startClockAnimation(imageButton)
    }

    fun showProgress() {
        if (isFinishing) return
        val dialog = progressDialog ?: DialogUtils.loader(this).also { progressDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    @Suppress("DEPRECATION")
    fun showProgressMessage(message: String? = null, isCancel: Boolean = false) {
        if (isFinishing) return
        val dialog = progressMessageDialog ?: ProgressDialog(this).also { progressMessageDialog = it }
        dialog.setMessage(message ?: getString(R.string.loading))
        dialog.setCancelable(isCancel)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideProgressMessage() {
        progressMessageDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showSimpleProgressMessage(message: String?, isCancel: Boolean = false) {
        if (isFinishing) return
        val dialog = simpleProgressDialog
            ?: DialogUtils.loader(this, isCancel).also { simpleProgressDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideSimpleProgressMessage() {
        simpleProgressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Opens HomeActivity on the given bottom-navigation screen, clearing the screens above it. */
    fun goToHome(context: Context, screen: HomeScreen) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("OBJECT", screen.ordinal)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun loadFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.name)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    fun successAlert(message: String?) {
        AppUtils.toastSuccess(this, message)
    }

    /** Covers the screen with a dialog that cannot be dismissed until removeBlocked(). */
    fun blockView(message: String) {
        if (isFinishing) return
        removeBlocked()
        blockingDialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .show()
    }

    fun removeBlocked() {
        blockingDialog?.dismiss()
        blockingDialog = null
    }

    fun openMenuDrawer() {
        openOptionsMenu()
    }

    fun logoutUser() {
        AppUtils.logout(this as Activity, preferenceHelper)
    }

    /** Opens the pay wall for buying more wills. */
    fun subscriptionDialog() {
        preferenceHelper.put("FROM", true)
        startActivity(
            Intent(this, com.app.tripple.view.fragment.inheritance.payment.PayWallActivity::class.java)
        )
    }

    /** Uploads the files through the signed-URL uploader; the callback receives the names. */
    fun startUpload(folder: String, files: List<String?>, callback: S3CallBack, type: Int) {
        FileUploadUtility.uploadingImages(this, ArrayList(files.filterNotNull()), callback, type)
    }

    /**
     * Opens the place search; onPicked receives the coordinates, the address, the postal code
     * and the place id.
     */
    fun openGooglePlacesAutocomplete(onPicked: (LatLng?, String?, String, String) -> Unit) {
        onPlacePicked = onPicked
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        placesLauncher.launch(
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this)
        )
    }

    private fun onPlaceResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val place = Autocomplete.getPlaceFromIntent(data)
        Thread {
            val zipCode = place.latLng?.let { latLng ->
                try {
                    Geocoder(this@BaseActivity, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 10)
                        ?.firstOrNull { it.postalCode != null }?.postalCode
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: ""
            runOnUiThread {
                if (!isDestroyed) {
                    onPlacePicked?.invoke(place.latLng, place.address ?: place.name, zipCode, place.id ?: "")
                }
            }
        }.start()
    }

    override fun onDestroy() {
        hideProgress()
        hideProgressMessage()
        hideSimpleProgressMessage()
        removeBlocked()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "BaseActivity"

        fun isOnline(context: Context): Boolean = Connectivity.isConnected(context)

        /** Keeps the FCM token that the messaging task delivers. */
        fun handleTaskCompletion(activity: BaseActivity<*>, task: Task<*>) {
            if (task.isSuccessful) {
                (task.result as? String)?.let { activity.preferenceHelper.put("fcm_token", it) }
            } else {
                Log.w(TAG, "FCM token request failed", task.exception)
            }
        }

        fun onStartActivityInvokerResult(activity: BaseActivity<*>, result: ActivityResult) {
            Log.d(TAG, "${activity.javaClass.simpleName} got result ${result.resultCode}")
        }

        fun handlePermissionError(error: DexterError?) {
            Log.e(TAG, "Permission error: $error")
        }

        fun handlePermissionRequestError(error: DexterError?) {
            Log.e(TAG, "Permission request error: $error")
        }

        fun handleDexterError(error: DexterError?) {
            Log.e(TAG, "Dexter error: $error")
        }
    }
}
