/*
 * Forwards a click on a row to the adapter's listener with the row's current absolute position and
 * the clicked view. The index fixed at construction picks the action type: 0 gives Comment, and
 * any other value gives SubCategory.
 */
package app.clicks

import android.view.View
import com.app.tripple.adapter.profile.aboutNexperience.ProfileAddExperienceAdapter
import com.app.tripple.utility.PostActionType

class ProfileAddExperienceClickListener(
    private val adapter: ProfileAddExperienceAdapter,
    private val holder: ProfileAddExperienceAdapter.ProfileAddExperienceViewHolder,
    private val i: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: View?) {
        when (i) {
            0 -> {
                // The clicked view is asserted non-null, so a call with a null view throws
                // NullPointerException in either branch.
                adapter.listener.onViewClick(
                    holder.absoluteAdapterPosition,
                    v!!,
                    PostActionType.Comment
                )
            }
            else -> {
                adapter.listener.onViewClick(
                    holder.absoluteAdapterPosition,
                    v!!,
                    PostActionType.SubCategory
                )
            }
        }
    }
}
