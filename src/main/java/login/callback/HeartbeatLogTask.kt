// The served SDK marks the classes and members used here internal; they are public in its bytecode.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package login.callback

import android.os.Bundle
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger

class HeartbeatLogTask : Runnable {
  val logger: LoginLogger
  val bundle: Bundle
  constructor(logger: LoginLogger, bundle: Bundle) {
    this.logger = logger
    this.bundle = bundle
  }

  override fun run() {
            // Skips logging while LoginLogger is flagged as crashing. Any throwable is reported to
            // the crash shield instead of escaping run.
            if (CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
              return
            }
            try {
              // The served LoginLogger keeps its events logger private.
              (LoginLogger::class.java.getDeclaredField("logger").apply { isAccessible = true }
                .get(logger) as com.facebook.appevents.InternalAppEventsLogger).logEventImplicitly(
                "fb_mobile_login_heartbeat", bundle,
              )
            } catch (th: Throwable) {
              CrashShieldHandler.handleThrowable(th, LoginLogger::class.java)
            }
          }
}
