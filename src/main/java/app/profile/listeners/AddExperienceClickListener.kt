/*
 * Handles taps on the add-experience screen, branching on an integer action code fixed per
 * listener. Code 1 rebuilds the fragment's experienceInfoList from its experienceList rows. It
 * then validates the result and sends it through addExperienceViewModel. Code 2 opens a discard
 * prompt whose buttons are wired to new listeners with codes 3 and 4. Those codes reach the same
 * fragment.alertDialog, so the prompt must be created by code 2 before they act on it.
 */
package app.profile.listeners

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.app.tripple.R
import com.app.tripple.model.request.ExperienceInfo
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAddExperienceFragment
import com.app.tripple.utility.WindowUtils
class AddExperienceClickListener(
    private val fragment: ProfileAddExperienceFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // SINGLE_TOP with CLEAR_TOP brings an existing HomeActivity forward and finishes
                // activities above it, rather than stacking a second copy.
                fragment.startActivity(
                    Intent(fragment.context, HomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                fragment.activity?.onBackPressed()
            }
            1 -> {
                var noProblem = true

                // Clearing first stops rows from an earlier tap being submitted twice.
                fragment.experienceInfoList.clear()
                // The last entry of the list is skipped
                var ii = 0
                while (ii < fragment.experienceList.size-1) {
                    // Incomplete rows are dropped silently here. Only rows with a category, a
                    // subcategory and non-empty year and month text become ExperienceInfo entries.
                    if(fragment.experienceList[ii]?.category != null && fragment.experienceList[ii]?.subCategory != null && !fragment.experienceList[ii]?.tenure_year.isNullOrEmpty()
                        && !fragment.experienceList[ii]?.tenure_month.isNullOrEmpty()){
                        fragment.experienceInfoList.add(ExperienceInfo(fragment.experienceList[ii]?.category?.id,fragment.experienceList[ii]?.subCategory?.id,
                            fragment.experienceList[ii]?.tenure_year?.toInt(),fragment.experienceList[ii]?.tenure_month?.toInt()))
                    }
                    ii++
                }
                val listOfExperience = fragment.experienceInfoList

                // A single bad entry stops the loop and blocks the whole submit. An id of 0, a
                // months value of 0 or above 12, or a tenure of 0 fails. For example, a months
                // value of 13 sets noProblem to false and shows the toast.
                for (ii in listOfExperience) {
                    if (ii.categoryId == null || ii.categoryId == 0 || ii.subCategoryId == null || ii.subCategoryId == 0
                        || ii.months == null || ii.months!! > 12 || ii.months == 0 || ii.tenure == null || ii.tenure == 0) {
                        noProblem = false
                        break
                    }
                }
                if (noProblem) {
                    // Only the rows that passed both filters are sent; the request wraps the same
                    // list the fragment holds.
                    fragment.addExperienceViewModel.addExperienceInfo(fragment.headers, ExperienceInfoRequest(listOfExperience))
                } else Toast.makeText(fragment.context, "All fields are necessary!", Toast.LENGTH_SHORT)
                    .show()
            }
            // The inflated prompt's cancel and discard buttons get listeners with codes 3 and 4,
            // which act on the dialog stored just below.
            2 -> {
                val dialogView = LayoutInflater.from(fragment.context).inflate(R.layout.edit_experience_prompt, null)
                dialogView.findViewById<TextView>(R.id.cancel_edit_exp).setOnClickListener(AddExperienceClickListener(fragment,3))
                dialogView.findViewById<TextView>(R.id.tv_discard).setOnClickListener(AddExperienceClickListener(fragment,4))
                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setView(dialogView)
                fragment.alertDialog = builder.create()
                // The dialog window only exists after create(), so the background is set between
                // create and show.
                WindowUtils.setBackground(0, fragment.alertDialog!!.window!!)
                fragment.alertDialog?.show()
            }
            3 -> fragment.alertDialog?.dismiss()
            else -> {
                // Discard closes the prompt and then leaves the screen.
                fragment.alertDialog?.dismiss()
                fragment.activity?.onBackPressed()
            }
        }
    }
}
