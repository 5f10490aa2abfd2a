package com.app.tripple.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.callback.CallbackDispatcher
import app.click.ClickDispatcher
import com.app.tripple.R
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import ui.dialog.DialogDismissListener
import java.util.concurrent.TimeUnit

/**
 * Single instance offering flexible Play updates, at most once per 24 hours, and only for installs
 * whose installer is Play.
 */
class UpdateManager private constructor(
    private val context: Context,
    private val preferenceHelper: PreferenceHelper
) {

    var appUpdateManager: AppUpdateManager? = null
    var appUpdateInfo: AppUpdateInfo? = null

    companion object {
        private var instance: UpdateManager? = null

        fun getInstance(context: Context, preferenceHelper: PreferenceHelper): UpdateManager {
            // The second null test inside the lock stops two threads from each creating an
            // instance. Later calls ignore their context and preferenceHelper.
            return instance ?: synchronized(this) {
                instance ?: UpdateManager(context, preferenceHelper).also {
                    instance = it

                    // Only create AppUpdateManager for Play Store installations
                    val installerPackageName = try {
                        // API 30+ uses getInstallSourceInfo, older ones the deprecated call. Any
                        // failure gives null, which leaves appUpdateManager null and turns update
                        // checks off.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            context.packageManager.getInstallSourceInfo(context.packageName)
                                .installingPackageName
                        } else {
                            @Suppress("DEPRECATION")
                            context.packageManager.getInstallerPackageName(context.packageName)
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // Create AppUpdateManager only if installed from Play Store
                    if (installerPackageName == "com.android.vending" || installerPackageName?.contains("google") == true) {
                        it.appUpdateManager = AppUpdateManagerFactory.create(context)
                    }
                }
            }
        }
    }

    /**
     * Opens the Play Store page for the app
     */
    fun openPlayStore() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context.packageName}")
            )
            // NEW_TASK is required because context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // If Play Store app is not available, open in browser
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Checks for app updates once per day (maximum)
     * Only checks if AppUpdateManager is available (Play Store installation)
     */
    fun checkForUpdate(activity: Activity) {
        // Skip if AppUpdateManager is not available (not installed from Play Store)
        if (appUpdateManager == null) {
            return
        }

        // Check if we've already checked today
        val lastCheckTime = preferenceHelper.get("last_update_check", 0L) ?: 0L
        // E.g. last check 20 h ago is skipped, 25 h ago checks. With no stored value, 0 always
        // lets the check run.
        val currentTime = System.currentTimeMillis()
        val oneDayInMillis = TimeUnit.DAYS.toMillis(1) // 24 hours

        // Skip if we've already checked in the last 24 hours
        if (currentTime - lastCheckTime < oneDayInMillis) {
            val hoursSinceLastCheck = (currentTime - lastCheckTime) / 1000 / 60 / 60
            return
        }

        // Update the last check time
        preferenceHelper.put("last_update_check", currentTime)

        // Perform the update check with additional error handling
        try {
            // The time is saved before this request, so a failed check still waits a full day.
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                appUpdateInfo = info

                info.updateAvailability()

                // The dialog appears only when Play reports an update and allows the FLEXIBLE
                // flow.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    // Show custom update dialog
                    showUpdateDialog(activity)
                }
            }?.addOnFailureListener(CallbackDispatcher(2))
        } catch (e: Exception) {
        }
    }

    private fun showUpdateDialog(activity: Activity) {
        // Create custom dialog
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null)
        // Not cancelable, so back and outside taps cannot close it; only the button listeners can.
        val builder = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(false)

        val alertDialog = builder.create()

        // Set up the views
        val tvUpdateTitle = dialogView.findViewById<TextView>(R.id.tvUpdateTitle)
        val tvUpdateMessage = dialogView.findViewById<TextView>(R.id.tvUpdateMessage)
        val btnUpdate = dialogView.findViewById<Button>(R.id.btnUpdate)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)

        // Set text content
        tvUpdateTitle.text = context.getString(R.string.update_available)
        tvUpdateMessage.text = context.getString(R.string.update_message)

        // Set button click listeners
        btnUpdate.setOnClickListener(ClickDispatcher(alertDialog, this, activity, 27))
        btnCancel.setOnClickListener(DialogDismissListener(alertDialog, 2))

        // Show the dialog
        alertDialog.show()
    }
}
