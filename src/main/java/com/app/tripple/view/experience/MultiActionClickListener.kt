/*
 * Handles clicks for several unrelated screens: the integer actionType chooses a branch, and each
 * branch casts the three untyped constructor arguments to the types it expects. Each branch then
 * either hands off to a dialog helper, callback, fragment or view model, or changes views
 * directly. The casts are unchecked, so a mismatched or null argument (outside the nullable casts
 * in branch 1) makes onClick throw. A listener keeps no state between clicks beyond its
 * constructor fields.
 */
package com.app.tripple.view.experience

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.task.DispatchRunnable
import com.app.tripple.R
import com.app.tripple.model.request.NOKRoleRequest
import com.app.tripple.model.response.coe.CoeQuestionList
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.model.response.ripple.FundraiserDonationList
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.DialogActionRunnable
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.charitymodule.communities.FragmentCreateCommunity
import com.app.tripple.view.fragment.charitymodule.communities.fundraiser.DonationListCallBack
import com.app.tripple.view.fragment.charitymodule.communities.fundraiser.FundraiserDonationAdapter
import com.app.tripple.view.fragment.coe.adapter.CoeQuestionListAdapter
import com.app.tripple.view.fragment.inheritance.YourSignatureMedicalView
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar

/**
 * Click listener shared by several screens; [actionType] selects the action and how
 * [context], [holder] and [data] are interpreted.
 */
class MultiActionClickListener(
    @JvmField val context: Any?, @JvmField val holder: Any?, @JvmField val data: Any?, @JvmField val actionType: Int
) : View.OnClickListener {
     override fun onClick(view: View) {

        // Only values 0 to 6 are matched explicitly, and every other value, negatives included,
        // runs the password-confirmation branch.
        when (actionType) {


            // Delete experience
            0 -> {
                val adapter = context as AddExperienceAdapter
                val viewHolder = holder as AddExperienceAdapter.ProfileAddExperienceViewHolder
                val experienceData = data as AddExperienceData
                // RemoveCategoryAction, bound to the adapter, item and holder, is the positive
                // action and NoOpAction the negative one, paired in that order with the OK and
                // Cancel labels.
                DialogUtils.deleteItemDialog(adapter.context,R.string.delete_experience,R.string.are_you_sure_delete_experience,RemoveCategoryAction(adapter,experienceData,viewHolder),NoOpAction,adapter.context.getString(R.string.ok),adapter.context.getString(R.string.cancel))
                }


            // Slide the donation layout out, then share the amount
            1 -> {
                // These casts accept null: a null layout skips only the animation, and a null
                // chairId reaches openSharePopup as the string "null" through toString().
                val mainLayoutDonation = context as ConstraintLayout?
                val activity = holder as DonationActivity
                val chairId = data as Double?

                val animate: TranslateAnimation? = if (mainLayoutDonation != null) {
                    // Moves the layout down by its own height along Y, so a layout 800 px tall
                    // ends 800 px lower; setFillAfter keeps it there once the 400 ms run ends.
                    TranslateAnimation(0f, 0f, 0f, mainLayoutDonation.height.toFloat())
                } else {
                    null
                }
                animate?.setDuration(400)
                animate?.setFillAfter(true)
                if (mainLayoutDonation != null) {
                    mainLayoutDonation.startAnimation(animate)
                }
                val handler: Handler = Handler(Looper.getMainLooper())
                // The 350 ms delay lets DialogActionRunnable with code 1 run just before the 400
                // ms slide finishes, while openSharePopup runs at once, without waiting for the
                // delay.
                handler.postDelayed(DialogActionRunnable(activity, 1), 350)
                activity.openSharePopup(chairId.toString())
            }

            // Time picked for the community start date
            2 -> {

                val materialTime: MaterialTimePicker = context as MaterialTimePicker
                val fragment: FragmentCreateCommunity = holder as FragmentCreateCommunity
                val textViewTime: TextView = data as TextView

                // cal carries only the picked time on the current date and feeds just the label,
                // while the fragment's own calendar is changed in place and keeps its earlier
                // date.
                val cal = Calendar.getInstance()
                cal[Calendar.HOUR_OF_DAY] = materialTime.hour
                cal[Calendar.MINUTE] = materialTime.minute
                val selHours: Int = materialTime.hour
                val selMinutes: Int = materialTime.minute
                val calendar: Calendar = fragment.calendar
                calendar[Calendar.HOUR_OF_DAY] = selHours
                calendar[Calendar.MINUTE] = selMinutes
                val systemDate: Calendar = Calendar.getInstance()
                // If the stored date is today and it is now 14:30, picking 14:00 falls in the
                // past: an error toast shows, DispatchRunnable code 16 runs after 500 ms, and
                // startDate stays unchanged although calendar already holds 14:00.
                if (calendar.before(systemDate)) {
                    AppUtils.toastError(fragment.requireActivity(), "Please select future date")
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment,16), 500)
                } else {
                    calendar[Calendar.HOUR_OF_DAY] = selHours
                    calendar[Calendar.MINUTE] = selMinutes
                    // The 24-hour pattern stores a 2:05 pm pick with hour 14, minute 05 and
                    // seconds.
                    fragment.startDate = AppUtils.getDateString("yyyy-MM-dd HH:mm:ss", calendar.time)
                }
                // The post button and the time label refresh whether the time was accepted or
                // rejected, and the label uses a 12-hour pattern, so 14:05 shows as 02:05 plus the
                // AM/PM marker.
                fragment.updatePostButton(fragment.isFormValid())
                textViewTime.setText(
                    AppUtils.getDateString(
                        "hh:mm aa", cal.time
                    )
                )
            }


            // Delete Fundraiser Charity Donation
            3 -> {
                val donationCallBack: DonationListCallBack = context as DonationListCallBack
                val fundraiserDonationList = holder as FundraiserDonationList
                val donationViewHolder: RecyclerView.ViewHolder = data as FundraiserDonationAdapter.DonationViewHolder
                // A null id is sent as 0, and if the holder is no longer bound the position can be
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                donationCallBack.onDeleteClick(
                    fundraiserDonationList.id ?: 0,
                    donationViewHolder.absoluteAdapterPosition
                )
            }


            //  Answer Count
            4 -> {
                // Reports ANSWER_COUNT with the question id for the answer row holder; branch 5
                // does the same for the question row holder.
                val listener = context as CoeQuestionListAdapter.CoeQuestionListener
                val adpPosition = holder as CoeQuestionListAdapter.CoeMyAnswerViewHolder
                val questionList = data as CoeQuestionList
                listener.onViewClick(
                    adpPosition.absoluteAdapterPosition,
                    view,
                    CouncilActionType.ANSWER_COUNT,
                    questionList.id
                )
            }


            //  Answer Count
            5 -> {
                val listener = context as CoeQuestionListAdapter.CoeQuestionListener
                val adpPosition = holder as CoeQuestionListAdapter.CoeQuestionViewHolder
                val questionList = data as CoeQuestionList
                listener.onViewClick(
                    adpPosition.absoluteAdapterPosition,
                    view,
                    CouncilActionType.ANSWER_COUNT,
                    questionList.id
                )
            }


            // Option selected in the dialog
            6 -> {
                val alertDialog = context as AlertDialog
                val item = holder as String
                val yourSignatureMedicalView = data as YourSignatureMedicalView
                // Forwards the dialog, the chosen option text and the view to the companion
                // handler, which decides what the option does.
                YourSignatureMedicalView.onLoginOptionSelected(alertDialog, item, yourSignatureMedicalView)
            }

            // Password confirmation
            else -> {

                val passwordEt = context as EditText
                val passwordDialog = holder as AlertDialog
                val yourSignatureMedicalView = data as YourSignatureMedicalView
                // Trimming makes input of only spaces count as blank.
                val password = passwordEt.getText().toString().trim()
                // Only a non-blank password closes the dialog and starts verification with the
                // view's requestParams; otherwise the dialog stays open.
                if (!password.isBlank()) {
                    passwordDialog.dismiss()
                    yourSignatureMedicalView.authenticationViewModel.passwordVerification(
                        NOKRoleRequest(password),
                        yourSignatureMedicalView.requestParams
                    )
                } else {
                    // Runs only for a blank password, and the toast shows only when
                    // isValidPassword rejects that value.
                    if (!AppUtils.isValidPassword(password)) AppUtils.toastError(
                        yourSignatureMedicalView.requireActivity(),
                        yourSignatureMedicalView.getString(R.string.invalid_password)
                    )
                }
            }
        }
    }
}
