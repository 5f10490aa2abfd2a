/*
 * Handles a pick from the mention suggestion list in the comment screen. It builds a UserTag for
 * the chosen user and adds it to fragment.taggedUsers. The picked name and the id at the same
 * position in friendIds are stored in searchText and draftText. Next, names that are already
 * tagged are rewritten in currentText, and the new tag's start and end positions are then computed
 * from that rewritten text.
 */
package app.dispatch

import android.view.View
import android.widget.AdapterView
import com.app.tripple.model.response.UserTag
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment
import com.google.gson.Gson

class RippleCommentItemClickListener(private val fragment: RippleCommentFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.run {
            getItemAtPosition(position)
        }.also {
            val itemName = it as String
            // friendIds must line up with the adapter's items, because the same position indexes
            // both.
            val txtFriendId = fragment.friendIds[position]
            fragment.apply {
                searchText = itemName
                draftText = txtFriendId
            }
        }
        fragment.currentText.trim().toString()
        val list = fragment.taggedUsers
        if (list.isNotEmpty()) {
            list.indices.forEach { num ->
                val current2: String = fragment.currentText
                val name: String = "@" + list[num].name

                // Strip the "@" prefix from already tagged names
                list[num].name!!.also {
                    fragment.currentText = current2.replace(name, it)
                }.also {
                    list[num].name
                }
            }
        }
        // draftText holds the friend id as text, so toInt throws if it is not numeric. The start
        // position becomes 0 when it is below 1 and is reduced by one otherwise, so 5 becomes 4.
        // The mention start is reduced by one only when it is above 1.
        val tag = UserTag(
            fragment.searchText,
            fragment.draftText.toInt(),
            AppUtils.startPosition(fragment.currentText, fragment.searchText).takeIf { value ->
                value >= 1
            }?.minus(1) ?: 0,
            AppUtils.startEndPosition(
                fragment.currentText,
                fragment.searchText,
                fragment.mentionStart.takeIf { value -> value > 1 }?.minus(1) ?: 0
            ).toInt()
        )

        // contains uses UserTag equality, so a tag equal to one already in the list is not added a
        // second time.
        if (!list.contains(tag)) {
            list.add(tag)
        }
        Gson().toJson(list)
    }
}
