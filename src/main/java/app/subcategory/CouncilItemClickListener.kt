/*
 * Turns a pick from a mention suggestion list into a user tag on one of two screens, chosen by the
 * mode passed in. Both branches read the picked name from the adapter and its id from friendIds at
 * the same position. They strip the "@" before each name already tagged in the search text. They
 * then build a UserTag from the name, the id as an Int and offsets that AppUtils finds in that
 * text. The tag is added only when no equal tag is already listed. Mode 0 works on the answer edit
 * screen's selectedTags, and any other mode on the question detail screen's userTags.
 */
package app.subcategory

import android.view.View
import android.widget.AdapterView
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.coe.CouncilAnswerEditFragment
import com.app.tripple.view.fragment.coe.QuestionDetailFragment
import com.google.gson.Gson

class CouncilItemClickListener(private val fragment: BaseFragment<*>, private val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val fragment = (fragment as CouncilAnswerEditFragment)
                // The adapter must hold Strings, and friendIds must line up with its items by
                // position.
                val query = parent?.getItemAtPosition(position) as String
                val draft = fragment.friendIds[position]
                fragment.query = query
                fragment.draft = draft

                fragment.searchText?.trim()?.toString()
                if (fragment.selectedTags.isNotEmpty()) {
                    for (i in fragment.selectedTags.indices) {
                        // Example: with tags Ann and Bo, "hi @Ann and @Bo" becomes "hi Ann and
                        // Bo", so offsets are found in text without those @ signs.
                        fragment.searchText = fragment.searchText!!.replace("@" + fragment.selectedTags[i].name, fragment.selectedTags[i].name ?: "")
                        fragment.selectedTags[i].name
                    }
                }
                val mStart = fragment.mentionStart
                // The start offset is the found position minus one, floored at 0. The end search
                // starts one before mentionStart when that value exceeds 1, and at 0 otherwise.
                val userTag = UserTag(
                    fragment.query, fragment.draft.toInt(),
                    if (AppUtils.startPosition(fragment.searchText, fragment.query) >= 1) AppUtils.startPosition(
                        fragment.searchText,
                        fragment.query
                    ) - 1 else 0,
                    AppUtils.startEndPosition(fragment.searchText, fragment.query, if (mStart > 1) mStart - 1 else 0).toInt()
                )
                if (!fragment.selectedTags.contains(userTag)) {
                    fragment.selectedTags.add(userTag)
                }
            }
            else -> {
                val fragment = (fragment as QuestionDetailFragment)
                val query = parent?.getItemAtPosition(position) as String
                val draft = fragment.friendIds[position]
                fragment.selectedFriendName = query
                fragment.selectedFriendId = draft
                fragment.searchText.trim().toString()
                if (fragment.userTags.isNotEmpty()) {
                    for (i in fragment.userTags.indices) {
                        fragment.searchText = fragment.searchText.replace("@" + fragment.userTags[i].name, fragment.userTags[i].name!!)
                        fragment.userTags[i].name
                    }
                }
                val mStart = fragment.lastLoadedPage
                // The same offset rules apply here, with lastLoadedPage in the place of
                // mentionStart.
                val userTag = UserTag(
                    fragment.selectedFriendName, fragment.selectedFriendId.toInt(),
                    if (AppUtils.startPosition(
                            fragment.searchText,
                            fragment.selectedFriendName
                        ) >= 1) AppUtils.startPosition(fragment.searchText, fragment.selectedFriendName) - 1 else 0,
                    AppUtils.startEndPosition(fragment.searchText, fragment.selectedFriendName, if (mStart > 1) mStart - 1 else 0).toInt()
                )
                if (!fragment.userTags.contains(userTag)) {
                    fragment.userTags.add(userTag)
                }

                val gson = Gson()
                val json = gson.toJson(fragment.userTags)
            }
        }
    }
}
