/*
 * Routes clicks on an edit-experience row to the adapter's listener and passes the row's root view
 * rather than the clicked one. Two public constructors differ only in parameter order, and that
 * order fixes the kind: holder first gives 0, adapter first gives 1.
 */
package app.clicks

import android.view.View
import com.app.tripple.adapter.profile.aboutNexperience.ProfileEditExperienceAdapter
import com.app.tripple.utility.AdapterBottomSheetOpen
import com.app.tripple.utility.PostActionType

class ProfileEditExperienceClickListener private constructor(
    private val i: Int,
    private val adapter: ProfileEditExperienceAdapter,
    private val holder: ProfileEditExperienceAdapter.ProfileEditExperienceViewHolder
) : View.OnClickListener {
    constructor(
        holder: ProfileEditExperienceAdapter.ProfileEditExperienceViewHolder,
        profileEditExperienceAdapter: ProfileEditExperienceAdapter
    ) : this(0, profileEditExperienceAdapter, holder)

    constructor(
        profileEditExperienceAdapter: ProfileEditExperienceAdapter,
        holder: ProfileEditExperienceAdapter.ProfileEditExperienceViewHolder
    ) : this(1, profileEditExperienceAdapter, holder)

    override fun onClick(v: View?) {
        when (i) {
            0 -> {
                // A kind-0 click with non-empty category text sends nothing. Past this check the
                // text is empty, so CATEGORY is the value sent.
                if (holder.binding.txtCategory.text.isNullOrEmpty())
                    adapter.listener.onViewClick(
                        holder.absoluteAdapterPosition,
                        holder.binding.root,
                        if (holder.binding.txtCategory.text.isNullOrEmpty()) AdapterBottomSheetOpen.CATEGORY else AdapterBottomSheetOpen.EDITEXPERIENCESECTION
                    )

            }

            else -> {
                // Kind 1 always reports SubCategory, whatever the category text holds.
                adapter.listener.onViewClick(
                    holder.absoluteAdapterPosition,
                    holder.binding.root,
                    PostActionType.SubCategory
                )
            }

        }
    }
}
