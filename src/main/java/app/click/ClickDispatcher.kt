package app.click

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.tripple.TrippleApplication
import com.app.tripple.model.response.ZenlaToData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.UpdateManager
import com.app.tripple.view.activities.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar

/**
 * One click listener for several call sites: kind picks the branch, and first, second and third
 * are that branch's values.
 * - 12: a digital-will category row (ZenlaToData, its click callback, the view holder).
 * - 20: the time picker's OK button (picker, activity, the TextView that shows the time).
 * - 21, 23 and the default: a profile picture (refresh flag, user id, the view); a flag of 1
 *   turns navigation off, the signed-in user's id opens Profile, any other positive id opens
 *   OtherProfile.
 * - 27: the update dialog's update button (dialog, UpdateManager, activity).
 */
class ClickDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int = 0
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            12 -> {
                val category = first as ZenlaToData
                val callBack = second as (String, Int, Int, HashMap<String, String>, List<FriendsResult>,
                                          List<NonMembersData>, List<DigitalCharityList>) -> Unit
                callBack(
                    category.subCategoryName ?: "",
                    category.subCategoryId?.toIntOrNull() ?: 0,
                    category.id ?: 0,
                    category.willData as? HashMap<String, String> ?: HashMap(),
                    category.recipients ?: emptyList(),
                    category.nonMembers ?: emptyList(),
                    category.charities ?: emptyList()
                )
            }

            20 -> {
                val picker = first as MaterialTimePicker
                val textView = third as TextView
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, picker.hour)
                    set(Calendar.MINUTE, picker.minute)
                }
                textView.text = AppUtils.getDateString("hh:mm aa", calendar.time, null)
            }

            27 -> {
                (first as AlertDialog).dismiss()
                (second as UpdateManager).openPlayStore()
            }

            else -> {
                val refreshProfile = first as Int?
                val userId = second as Int?
                val context = (third as View).context
                if (refreshProfile == 1 || userId == null) return
                val loggedInUserId = TrippleApplication.instance.loginCustomerUserId
                val intent = Intent(context, FragmentActivity::class.java)
                if (userId == loggedInUserId) {
                    intent.putExtra("TO", TargetScreen.Profile)
                } else if (userId > 0) {
                    intent.putExtra("TO", TargetScreen.OtherProfile)
                    intent.putExtra("OBJECT", userId)
                } else return
                context.startActivity(intent)
            }
        }
    }
}
