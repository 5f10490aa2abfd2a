/*
 * Handles the post button of ChatListActivity: kind 0 opens a bottom sheet for picking a new
 * message's recipient, and any other kind finishes the activity. The sheet reuses a
 * category-chooser layout with its title changed and its option group and post button hidden. It
 * wires the search field to a RecipientTextWatcher, requests friends through the activity's
 * familyMemberViewModel and puts a vertical list layout on the sheet's RecyclerView.
 */
package com.app.tripple.view.activities

import com.app.tripple.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PostButtonClickListener(
    private val activity: ChatListActivity,
    private val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (kind) {
            // Opens the recipient picker for a new message
            0 -> {
        // Each tap builds a new dialog, which opens fully expanded and sized to its content rather
        // than at peek height.
        val createNewMessageSheet = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        createNewMessageSheet.setContentView(R.layout.bottomsheet_choose_reciepients)
        createNewMessageSheet.dismissWithAnimation = true
        createNewMessageSheet.behavior.isFitToContents = true
        createNewMessageSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val tvCategory =
            createNewMessageSheet.findViewById<android.widget.TextView>(R.id.tv_category)
        val rgOptions =
            createNewMessageSheet.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(
                R.id.rg_options
            )
        val et = createNewMessageSheet.findViewById<android.widget.EditText>(R.id.editText_search)
        val tvPostBtn = createNewMessageSheet.findViewById<android.widget.TextView>(R.id.tv_post_btn)

        tvCategory?.text = activity.getString(R.string.txt_new_message)
        rgOptions?.visibility = android.view.View.GONE
        tvPostBtn?.visibility = android.view.View.GONE
        et?.addTextChangedListener(
            com.app.tripple.view.activities.RecipientTextWatcher(
                activity
            )
        )

        // queryParams is passed as a copy made by toMutableMap, so the fetch cannot change the
        // activity's own map.
        activity.familyMemberViewModel.fetchFriends(
            activity.queryParams.toMutableMap(), activity.viewMode, 10, "", "0"
        )

        // The sheet's RecyclerView replaces whatever activity.recyclerView held before, which lets
        // code outside this listener reach the sheet's list. If the layout lacks rv_category, this
        // field becomes null and the layout manager line is skipped.
        activity.recyclerView =
            createNewMessageSheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category)

        val linearLayoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                activity,
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                false
            )
        activity.recyclerView?.layoutManager = linearLayoutManager

        createNewMessageSheet.show()
    }
            else -> {
        // Any kind other than 0 closes the chat list.
        activity.finish()
    }
    }

    }
}
