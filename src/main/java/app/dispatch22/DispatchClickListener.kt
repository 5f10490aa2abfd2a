/*
 * Handles clicks for several different lists and views through one listener class, with the
 * integer kind choosing the behaviour. The target, holder and data properties are untyped and each
 * branch casts them to the types it expects, so a caller must pass objects that match its kind.
 * Kind 0 toggles a single-choice reason row and reports it, kind 1 opens a profile screen, kind 2
 * moves the selection in a category filter list, and kind 3 and every other kind pass a delete
 * click to an adapter callback.
 */
package app.dispatch22

import android.content.Intent
import android.view.View
import com.app.tripple.adapter.profile.ReasonAdapter
import com.app.tripple.model.helper.DeedFilter
import com.app.tripple.model.response.InheritedResponse
import com.app.tripple.model.response.PeopleResponse
import com.app.tripple.model.response.profile.DeleteAccountReasonResponse
import com.app.tripple.utility.CustomOverlayImageSmallView
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.deeds.adapter.CategorySelectionListener
import com.app.tripple.view.activities.deeds.adapter.FilterAdapter
import com.app.tripple.view.activities.deeds.adapter.ViewFilterByCategoryViewHolder
import com.app.tripple.view.fragment.inheritance.DigitalFriendPossessionViewHolder
import com.app.tripple.view.fragment.inheritance.DigitalFriendViewHolder
import com.app.tripple.view.fragment.inheritance.DigitalFriendsAdapter
import com.app.tripple.view.fragment.inheritance.DigitalFriendsPossessionAdapter

/**
 * What each property holds depends on kind, and so does position: it is a row index for kinds 0,
 * 2, 3 and the rest, but kind 1 compares it with a user id.
 */
class DispatchClickListener(
    val target: Any?,
    val holder: Any?,
    val position: Int,
    val data: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Builds a kind 0 listener for the reason list, putting the adapter, view holder and reason
     * into the target, holder and data slots that branch 0 casts back.
     */
    constructor(
        position: Int,
        adapter: ReasonAdapter,
        holder: ReasonAdapter.ViewHolder,
        reason: DeleteAccountReasonResponse?
    ) : this(adapter, holder, position, reason, 0)

    override fun onClick(view: View) {
        // kind selects which call site's click handling runs
        when (kind) {
            0 -> {
                val adapter = target as ReasonAdapter
                val vh = holder as ReasonAdapter.ViewHolder
                val item = data as DeleteAccountReasonResponse?
                if (position != adapter.mCheckedPostion) {
                    vh.binding.rbSelect.isSelected = true
                    adapter.mCheckedPostion = position
                    adapter.notifyDataSetChanged()
                } else {
                    vh.binding.rbSelect.isSelected = false
                    adapter.mCheckedPostion = -1
                    vh.binding.edEnterDescription.visibility = View.GONE
                }
                // The description box shows only when the row ends up selected and its reason text
                // contains "Other, please"; every other case hides it.
                val type = if (vh.binding.rbSelect.isSelected) {
                    if ((item?.reason?.contains("Other, please"))!!) View.VISIBLE else View.GONE
                } else View.GONE
                vh.binding.edEnterDescription.visibility = type
                // Reports the trimmed description text and two flags, whether the row is selected
                // and whether the box is showing; nothing is reported while the adapter's listener
                // is null.
                adapter.listener?.reasonSelectedListener(
                    item,
                    "${vh.binding.edEnterDescription.text?.trim()}",
                    vh.binding.rbSelect.isSelected,
                    vh.binding.edEnterDescription.visibility == View.VISIBLE
                )
            }
            1 -> {
                val refreshProfile = target as Int?
                val userId = holder as Int?
                val customTypeIvProfile = data as CustomOverlayImageSmallView

                // A refreshProfile of 1 makes the click do nothing; null or any other value allows
                // navigation.
                if (refreshProfile == null || refreshProfile != 1) {
                    // A positive userId that differs from position opens the other-profile screen
                    // with that id; a userId equal to position opens the user's own profile with
                    // no id. Example: position 7 and userId 12 opens the other profile for 12,
                    // userId 7 opens the own profile, and userId null opens nothing.
                    if (userId != null && userId > 0 && position != userId) {
                        val intent = Intent(customTypeIvProfile.context, FragmentActivity::class.java)
                        intent.putExtra("TO", TargetScreen.OtherProfile)
                        intent.putExtra("OBJECT", userId)
                        customTypeIvProfile.context.startActivity(intent)
                    } else if (userId != null && position == userId) {
                        val intent = Intent(customTypeIvProfile.context, FragmentActivity::class.java)
                        intent.putExtra("TO", TargetScreen.Profile)
                        customTypeIvProfile.context.startActivity(intent)
                    }
                }
            }
            2 -> {
                val adapter = target as FilterAdapter
                val dto = holder as DeedFilter
                val viewHolder = data as ViewFilterByCategoryViewHolder

                // A null filterName is stored as an empty type.
                adapter.type = dto.filterName ?: ""
                adapter.selectedPosition = position
                // With no earlier row (-1), prevPosition becomes the clicked position; otherwise
                // the earlier row is redrawn first and prevPosition then takes selectedPosition,
                // which is also the clicked position. Example: prev 3, tap 6 redraws row 3 and
                // sets prev to 6.
                adapter.prevPosition =
                    if (adapter.prevPosition == -1) position else adapter.notifyItemChanged(adapter.prevPosition).let { adapter.selectedPosition }

                val listener: CategorySelectionListener = adapter.listener!!
                // Reports the clicked list entry together with rbCheck's selected state as it
                // stands at click time, since this branch never changes that state.
                listener.onSelectionListener(
                    adapter.list[position],
                    viewHolder.binding.rbCheck.isSelected
                )
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val item = target as PeopleResponse
                val adapter = holder as DigitalFriendsAdapter
                val vh = data as DigitalFriendViewHolder
                item.userId
                item.willId
                // The delete view's id is passed along with the position so that the adapter's
                // callback can tell which control was tapped.
                adapter.callback(position, vh.binding.flDelete.id)
            }
            else -> {
                // Any kind other than 0 to 3 lands here and expects an inherited item, the
                // possession adapter and its view holder, with the same callback as kind 3.
                val item = target as InheritedResponse
                val adapter = holder as DigitalFriendsPossessionAdapter
                val vh = data as DigitalFriendPossessionViewHolder
                item.peopleResponse.userId
                item.willId
                adapter.callback(position, vh.binding.flDelete.id)
            }
        }
    }
}
