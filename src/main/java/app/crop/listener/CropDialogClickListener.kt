/*
 * One dialog click listener whose action is picked by source: 0 passes the chosen crop source to a
 * callback, 1 rebuilds a DeviceAuthDialog's content and restarts its login, and any other value
 * logs out through a LoginManager. The target must match the source, or the cast throws
 * ClassCastException.
 */
package app.crop.listener

import android.content.DialogInterface
import com.canhub.cropper.CropImageActivity
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import kotlin.jvm.functions.Function1

class CropDialogClickListener(
    private val target: Any,
    private val source: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (source) {
            // Button index 0 maps to CAMERA; every other index, including negative button ids,
            // maps to GALLERY.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val openSource = target as Function1<CropImageActivity.Source, Unit>
                openSource.invoke(
                    if (which == 0) CropImageActivity.Source.CAMERA else CropImageActivity.Source.GALLERY
                )
            }

            1 -> {
                // The view is built with false as its argument. Any exception thrown inside
                // initializeContentView reaches here wrapped in InvocationTargetException.
                val deviceAuthDialog = target as DeviceAuthDialog
                // The served dialog keeps these members protected or private: they are reached by name.
                val onCreateViewInternal = DeviceAuthDialog::class.java
                    .getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType)
                    .apply { isAccessible = true }.invoke(deviceAuthDialog, false) as android.view.View
                // When the dialog is null, the new view is built but never shown, and the login
                // restart below still runs.
                val dialog = deviceAuthDialog.dialog
                dialog?.setContentView(onCreateViewInternal)

                // A null request skips the restart, so no login starts.
                val request = DeviceAuthDialog::class.java.getDeclaredField("request")
                    .apply { isAccessible = true }.get(deviceAuthDialog) as com.facebook.login.LoginClient.Request?
                if (request != null) {
                    deviceAuthDialog.startLogin(request)
                }
            }

            else ->  {
                val loginManager = this@CropDialogClickListener.target as LoginManager
                // When CrashShield has flagged the listener class, logout is skipped. Any
                // throwable from logout is passed to CrashShieldHandler rather than thrown.
                // The listener class is protected in the served LoginButton.
                val loginClickListener = Class.forName("com.facebook.login.widget.LoginButton\$LoginClickListener")
                if (!CrashShieldHandler.isObjectCrashing(loginClickListener)) {
                    try {
                        loginManager.logOut()
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, loginClickListener)
                    }
                }
            }

        }
    }
}
