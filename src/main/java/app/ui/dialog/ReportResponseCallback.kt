/*
 * Handles a Graph API response in one of three ways chosen by kind. Kind 0 hands the response and
 * a list callback to AppUtils. The other kinds clear the report data passed in, but only when the
 * response carries no error and its JSON reports success as true.
 */
package app.ui.dialog

import com.app.tripple.utility.AppUtils
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.util.ArrayList
import org.json.JSONException

class ReportResponseCallback(
    val data: Any,
    val kind: Int
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> AppUtils.onFacebookImagesResponse(
                data as (List<String>) -> Unit,
                response
            )
            // Kind 1 treats data as a single InstrumentData; any other kind treats it as a list of
            // ErrorReportData.
            1 -> try {
                if (response?.error == null) {
                    // A missing or non-boolean success field throws JSONException, which is
                    // swallowed, so nothing is cleared.
                    if (response?.jsonObject?.getBoolean("success") == true) {
                        (data as InstrumentData).clear()
                    }
                }
            } catch (e: JSONException) {
                // ignore
            }
            else -> try {
                if (response?.error == null) {
                    if (response?.jsonObject?.getBoolean("success") == true) {
                        for (report in data as ArrayList<ErrorReportData>) {
                            report.clear()
                        }
                    }
                }
            } catch (e: JSONException) {
                // ignore
            }
        }
    }
}
