/*
 * Dispatches clicks on the experience screen by mode: 0 closes the discard dialog, 1 closes it and
 * goes back, 2 opens contact sync unless isFromCoe is set and then finishes, and 3 acts as back.
 * Any other mode rebuilds the activity's experienceBuffer from the entered rows. If that buffer is
 * valid, it is submitted through the add-experience view model. In edit mode with saved
 * experiences, the buffer is merged with experienceList and the combined list is sent as a profile
 * update.
 */
package alvotro

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.ExperienceInfo
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.experience.ExperienceActivity
import com.app.tripple.view.onboard.SyncContactActivity

class ExperienceClickListener(
    val activity: ExperienceActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.discardDialog?.dismiss()
            }
            1 -> {
                activity.dismissDialogAndGoBack()
            }
            2 -> {
                if (!activity.isFromCoe) {
                    activity.startActivity(Intent(activity, SyncContactActivity::class.java))
                }
                activity.finish()
            }
            3 -> {
                activity.onBackPressed()
            }
            else -> {
                var experienceInfo: MutableList<ExperienceInfo>?
                activity.experienceBuffer.clear()
                val u = activity.addExperienceDataList
                // All entries except the last one are collected
                val i1 = u.size - 1
                // For example, with 3 rows this visits indices 0 and 1, and rows without a
                // category are skipped.
                for (i in 0 until i1) {
                    if (u[i]?.category != null) {
                        val s1: String
                        // Blank tenure strings become "0". The !! requires both tenure fields to
                        // be non-null here, and toInt later requires digits, or it throws
                        // NumberFormatException.
                        val tenureMonth = if (u[i]?.tenure_month!!.isEmpty()) "0" else u[i]?.tenure_month ?: "0"
                        s1 = if (u[i]?.tenure_year!!.isEmpty()) "0" else u[i]?.tenure_year ?: "0"
                        val categoryId = u[i]?.category?.id ?: 0
                        val subCategoryId = u[i]?.subCategory?.id ?: 0
                        val tenureInYears = s1.toInt()
                        val tenureInMonths = tenureMonth.toInt()
                       experienceInfo = activity.experienceBuffer
                        experienceInfo.add(ExperienceInfo(categoryId, subCategoryId, tenureInYears, tenureInMonths))
                    }
                }
                val w = activity.validateExperienceInfo(activity.experienceBuffer)
                val requestParams = activity.requestParams
                // If validation fails in edit mode, no toast is shown here; instead the edit
                // branch below checks the merged list itself.
                when {
                    w -> {
                        activity.isProfileEditing = true
                        activity.addExperienceViewModel.addExperienceInfo(requestParams, ExperienceInfoRequest(activity.experienceBuffer))
                    }                    !activity.isEditMode -> {
                        AppUtils.toastError(activity, activity.getString(R.string.plz_select_values_in_all_fields))
                    }
                }
                // isEditConfirmed stays true outside edit mode or when experienceList is empty,
                // and becomes false when the merge below runs.
                activity.isEditConfirmed = true
                if (activity.isEditMode && activity.experienceList.isNotEmpty()) {
                    activity.isEditConfirmed = false
                    // The merged list holds copies of the saved experiences followed by the
                    // buffer, so 2 saved rows and 1 new row give an update of 3 entries.
                    val experienceListEdit = ArrayList<ExperienceInfo>()
                    for (experience in activity.experienceList) {
                        val categoryId = experience.categoryId
                        val subCategoryId = experience.subCategoryId
                        val tenureInYears = experience.tenureInYears
                        val tenureInMonths = experience.tenureInMonths
                        experienceListEdit.add(ExperienceInfo(categoryId, subCategoryId, tenureInYears, tenureInMonths))
                    }
                    val size = activity.experienceBuffer.size
                    for (buffer in 0 until size) {
                        val categoryId = activity.experienceBuffer[buffer].categoryId
                        // A null category id from the buffer is sent as 0.
                        val integer = categoryId ?: 0
                        val subCategoryId = activity.experienceBuffer[buffer].subCategoryId
                        val tenure = activity.experienceBuffer[buffer].tenure
                        val months = activity.experienceBuffer[buffer].months
                        experienceListEdit.add(ExperienceInfo(integer, subCategoryId, tenure, months))
                    }
                    if (activity.validateExperienceInfo(experienceListEdit))
                        activity.profileViewModel
                        .updateProfileExperienceResponse(
                            requestParams,
                            ExperienceInfoRequest(experienceListEdit)
                        ) else AppUtils.toastError(activity, "All fields are necessary")
                }
            }
        }
    }
}
