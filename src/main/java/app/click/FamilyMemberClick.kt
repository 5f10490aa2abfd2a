/*
 * Turns a tap on a family member row into either an edit or a delete callback on the
 * ProfileFamilyAdapter's listener. The constructor overload used fixes which callback fires. The
 * row position and member are also captured at that point, so the tap reports the values from
 * binding time instead of asking the holder again.
 */
package app.click

import android.view.View

import com.app.tripple.adapter.ProfileFamilyAdapter
import com.app.tripple.model.response.profile.MyFamilyMemberResult

// The constructor's argument order selects the action: position before member
// edits the member, member before position deletes it.
class FamilyMemberClick : View.OnClickListener {
    /**
     * 0 means edit and 1 means delete; only the two constructors set it.
     */
    private val mode: Int
    private val adapter: ProfileFamilyAdapter
    private val member: MyFamilyMemberResult?
    private val position: Int

    constructor(adapter: ProfileFamilyAdapter, position: Int, member: MyFamilyMemberResult?) {
        mode = 0
        this.adapter = adapter
        this.position = position
        this.member = member
    }

    constructor(adapter: ProfileFamilyAdapter, member: MyFamilyMemberResult?, position: Int) {
        mode = 1
        this.adapter = adapter
        this.member = member
        this.position = position
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                adapter.listener.onEditClick(
                    position,
                    member
                )
            }

            else -> {
                // With a null member each safe call yields null, so the listener gets four nulls
                // followed by the stored position.
                adapter.listener.onFamilyMemberDelete(
                    member?.memberId,
                    member?.profilePic,
                    member?.fName,
                    member?.lastName,
                    position
                )
            }
        }
    }
}
