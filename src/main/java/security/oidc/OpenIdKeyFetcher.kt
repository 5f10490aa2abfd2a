/*
 * Reads the document at keyUrl and stores the string found under kid into the shared result ref,
 * then signals condition so a thread waiting on it can go on. The signal is in finally, so it is
 * sent whether the read and parse succeed or fail.
 */
package security.oidc

import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class OpenIdKeyFetcher : Runnable {
  val keyUrl: URL
  val result: Ref.ObjectRef<String>
  val kid: String
  val lock: ReentrantLock
  val condition: Condition
  constructor(
    keyUrl: URL,
    result: Ref.ObjectRef<String>,
    kid: String,
    lock: ReentrantLock,
    condition: Condition,
  ) {
    this.keyUrl = keyUrl
    this.result = result
    this.kid = kid
    this.lock = lock
    this.condition = condition
  }

  override fun run() {
      val conn: HttpURLConnection = keyUrl.openConnection() as HttpURLConnection
      try {
        try {
          val responseText = conn.inputStream.bufferedReader().readText()
          conn.inputStream.close()
          result.element = JSONObject(responseText).optString(kid)
        } catch (ex: Exception) {
          // Best-effort fetch: on failure the result is left unset
        }
      } finally {
        conn.disconnect()
        // Condition.signal requires the caller to hold the lock that created the condition, or it
        // throws IllegalMonitorStateException.
        lock.lock()
        try {
          condition.signal()
        } finally {
          lock.unlock()
        }
      }
    }
}
