/*
 * Keeps the form in step with the relationship radio group. Choosing family shows the relation
 * picker and refreshes the send button's style. Choosing friend hides the picker, sets the
 * relationship to "0" and styles the send button as active.
 */
package app.deceased

import android.view.View
import android.widget.RadioGroup
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.deceased.DeceasedFriendRequestActivity

class FamilyRelationCheckListener(val activity: DeceasedFriendRequestActivity):RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (activity.binding.rbFamily.isChecked) {
            activity.binding.layoutFamilyRelation.visibility = View.VISIBLE
            activity.updateSendButtonStyle()
        }
        if (activity.binding.rbFriend.isChecked) {
            activity.relationshipSelected = "0"
            activity.binding.layoutFamilyRelation.visibility = View.GONE
            AppUtils.btnTextViewActiveStyle(activity, activity.binding.btnSendRequest)
        }
    }
}
