/*
 * Completion callback for an instrument report upload. When the response has no error and its JSON
 * has success set to true, every uploaded report is cleared; in all other cases the reports are
 * kept. Mode 0 also runs inside the crash-shield guard for ANRHandler, which other modes skip.
 */
package crashreports

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

class ReportUploadCallback(
    val validReports: List<InstrumentData>,
    val mode: Int
) :
    GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (mode) {
            0 -> {
                // If ANRHandler is already flagged as crashing, nothing happens and the reports
                // stay.
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    return
                }
                try {
                    try {
                        if (response.error == null) {
                            val result = response.jsonObject
                            // getBoolean throws JSONException when success is missing or not a
                            // boolean; that exception is ignored, so the reports stay uncleared.
                            if (result != null && result.getBoolean("success")) {
                                for (validReport in validReports) {
                                    validReport.clear()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // Ignore
                    }
                } catch (t: Throwable) {
                    // Any other throwable goes to the crash shield for ANRHandler and is not
                    // rethrown.
                    CrashShieldHandler.handleThrowable(t, ANRHandler::class.java)
                }
            }
            else -> {
                try {
                    if (response.error == null) {
                        val result = response.jsonObject
                        if (result != null && result.getBoolean("success")) {
                            for (validReport in validReports) {
                                validReport.clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Ignore
                }
            }
        }
    }

}
