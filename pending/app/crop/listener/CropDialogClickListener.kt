package app.crop.listener

import android.content.DialogInterface
import com.canhub.cropper.CropImageActivity
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager
import com.facebook.login.widget.LoginButton
import kotlin.jvm.functions.Function1

class CropDialogClickListener(
    private val target: Any,
    private val source: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // source selects the target's type: 0 picks a crop image source, 1 is a device-auth
        // dialog, any other value is a login manager.
        when (source) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val openSource = target as Function1<CropImageActivity.Source, Unit>
                // which is the chosen item index. 0 means camera; any other index means gallery.
                openSource.invoke(
                    if (which == 0) CropImageActivity.Source.CAMERA else CropImageActivity.Source.GALLERY
                )
            }

            1 -> {
                val deviceAuthDialog = target as DeviceAuthDialog
                val onCreateViewInternal = deviceAuthDialog.e(false)
                val dialog = deviceAuthDialog.dialog
                // The content is replaced only when the dialog exists.
                dialog?.setContentView(onCreateViewInternal)

                val request = deviceAuthDialog.A
                // Login restarts only when a request is held.
                if (request != null) {
                    deviceAuthDialog.startLogin(request)
                }
            }

            else ->  {
                val loginManager = this@CropDialogClickListener.target as LoginManager
                // When CrashShield has flagged the listener class, logout is skipped. Any
                // throwable from logout is passed to CrashShieldHandler rather than thrown.
                if (!CrashShieldHandler.isObjectCrashing(LoginButton.LoginClickListener::class.java)) {
                    try {
                        loginManager.logOut()
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, LoginButton.LoginClickListener::class.java)
                    }
                }
            }

        }
    }
}
