/*
 * Handles the three buttons of the medical-will success sheet by action code and works against
 * whichever activity hosts the sheet: YourWitnessActivity when the instance check passes, and
 * MedicalWitnessActivity by cast otherwise.
 */
package app.listeners.inheritance

import android.app.Activity.RESULT_OK
import android.view.View
import com.app.tripple.view.fragment.inheritance.SuccessfullySubmitMedicalWillBottomSheet
import com.app.tripple.view.fragment.inheritance.YourWitnessActivity
import com.app.tripple.view.fragment.inheritance.signature.MedicalWitnessActivity

class SuccessfullySubmitClickListener(
    private val sheet: SuccessfullySubmitMedicalWillBottomSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val isActivity = (sheet.activity is YourWitnessActivity)
        when (action) {
            0 -> {
                sheet.dismiss()
                // In YourWitnessActivity the result is set before finishing, so the caller sees
                // RESULT_OK; other hosts tell the optional listener instead, and nothing happens
                // when it is null.
                if (isActivity) {
                    (sheet.activity as YourWitnessActivity).setResult(RESULT_OK)
                    (sheet.activity as YourWitnessActivity).finish()
                } else {
                    sheet.medicalWillListener?.onMedicalWillSuccess()
                }
            }

            // The download keeps the sheet open, unlike the other two actions.
            1 -> {
                if (isActivity)
                    (sheet.activity as YourWitnessActivity).downloadPdfToMedicalWill()
                else {
                    (sheet.activity as MedicalWitnessActivity).downloadPdfToMedicalWill()
                }
            }

            else -> {
                sheet.dismiss()

                if (isActivity)
                    (sheet.activity as YourWitnessActivity).sendPdfToMedicalDecisionMaker()
                else {
                    (sheet.activity as MedicalWitnessActivity).sendPdfToMedicalDecisionMaker()
                }
            }
        }
    }
}
