/*
 * Reacts to a compound button's checked change in either a RecipientBottomFragment or a
 * SettingsFragment, with the branch chosen by selector. Each recipient branch first clears the
 * search text. When its option is being checked, it then unchecks the other option buttons and
 * shows only the list that belongs to it. Selections are shared across fragment instances through
 * RecipientBottomFragment.selectedList and selectedCharityList. The "only me" branch empties both
 * lists, and the other branches pass them to their adapters. The fragment passed in must match the
 * selector's expected type, or the cast throws ClassCastException.
 */
package com.app.tripple.view.fragment

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.app.tripple.R

// selector picks the option handled: 0 only me, 1 charity, 2 connections, 3 family, else the settings daily guide switch
class RecipientCheckedListener(
    private val selector: Int,
    private val fragment: Fragment,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * This runs both when the button is checked and when it is unchecked. Only the blocks guarded
     * by isChecked do the selection work. The search reset, the adapter flags and the post-button
     * rules run in both cases.
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        when (selector) {
            0 -> {
                // Every branch from 0 to 3 casts to RecipientBottomFragment, so selectors 0 to 3
                // must come paired with that fragment.
                val rl = fragment as RecipientBottomFragment
                rl.hideEmptyState()
                rl.searchText = ""
                rl.binding.editTextSearch.setText("")
                if (isChecked) {
                    // Emptying both shared lists drops any charities or connections picked under
                    // the other options.
                    RecipientBottomFragment.selectedCharityList.clear()
                    RecipientBottomFragment.selectedList.clear()
                    rl.selectedOption = "Only Me"
                    rl.binding.rbFamily.isChecked = false
                    rl.binding.rbConnections.isChecked = false
                    rl.binding.rbCharity.isChecked = false
                    rl.binding.rvCategory.visibility = View.GONE
                    rl.binding.rvCharity.visibility = View.GONE
                    rl.binding.recyclerViewFamily.visibility = View.GONE
                    // "Only Me" needs no picked recipients, so the post button is enabled without
                    // checking any list.
                    rl.binding.tvPostBtn.isEnabled = true
                    rl.binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
                    rl.hideEmptyState()
                }
                // These calls sit outside the isChecked block. When "only me" is unchecked, both
                // adapters receive false. The safe calls skip an adapter that has not been
                // created.
                rl.friendsAdapter?.setIsOnlyMe(isChecked)
                rl.familyAdapter?.setIsOnlyMe(isChecked)
                rl.hideEmptyState()
            }

            1 -> {
                val rl1 = fragment as RecipientBottomFragment
                rl1.searchText = ""
                rl1.binding.editTextSearch.setText("")
                rl1.resetSearch()
                if (isChecked) {
                    rl1.selectedOption = "Charity"
                    rl1.binding.rbFamily.isChecked = false
                    rl1.binding.rbMe.isChecked = false
                    rl1.binding.rbConnections.isChecked = false
                    rl1.binding.rvCharity.visibility = View.VISIBLE
                    rl1.binding.rvCategory.visibility = View.GONE
                    rl1.binding.recyclerViewFamily.visibility = View.GONE
                    rl1.charityAdapter?.setDigitalSelectedCharityList(RecipientBottomFragment.selectedCharityList)
                    rl1.binding.tvPostBtn.isEnabled = true
                    rl1.binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
                    // The list and the empty state swap on item count. For example, itemCount 0
                    // hides rvCharity and calls showEmptyState, while itemCount 3 shows rvCharity
                    // and hides the empty state.
                    if (rl1.charityAdapter!!.itemCount > 0) {
                        rl1.binding.rvCharity.visibility = View.VISIBLE
                        rl1.hideEmptyState()
                    } else {
                        rl1.binding.rvCharity.visibility = View.GONE
                        rl1.showEmptyState()
                    }
                }
            }

            2 -> {
                val lastKey = fragment as RecipientBottomFragment
                lastKey.hideEmptyState()
                lastKey.searchText = ""
                lastKey.binding.editTextSearch.setText("")
                lastKey.resetSearch()
                if (isChecked) {
                    // Connections and family both store "custom", so selectedOption alone does not
                    // tell these two options apart.
                    lastKey.selectedOption = "custom"
                    lastKey.binding.rbMe.isChecked = false
                    lastKey.binding.rbFamily.isChecked = false
                    lastKey.binding.rbCharity.isChecked = false
                    lastKey.binding.recyclerViewFamily.visibility = View.GONE
                    lastKey.binding.rvCharity.visibility = View.GONE
                    lastKey.friendsAdapter?.setSelectedConnectionList(RecipientBottomFragment.selectedList)
                    // A null adapter is handled like an empty one: the list is hidden and the
                    // empty state is shown.
                    if (lastKey.friendsAdapter != null) {
                        if (lastKey.friendsAdapter!!.itemCount > 0) {
                            lastKey.binding.rvCategory.visibility = View.VISIBLE
                            lastKey.hideEmptyState()
                        } else {
                            lastKey.binding.rvCategory.visibility = View.GONE
                            lastKey.showEmptyState()
                        }
                    } else {
                        lastKey.binding.rvCategory.visibility = View.GONE
                        lastKey.showEmptyState()
                    }
                }
                // The post button state is set on every change, checked or not. It is disabled
                // only when friendsAdapter exists and its selectedList is empty. With no adapter,
                // or with at least one connection selected, the button stays enabled.
                if (lastKey.friendsAdapter != null && lastKey.friendsAdapter!!.selectedList.isEmpty()) {
                    lastKey.binding.tvPostBtn.isEnabled = false
                    lastKey.binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
                } else {
                    lastKey.binding.tvPostBtn.isEnabled = true
                    lastKey.binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
                }
            }

            3 -> {
                val rl2 = fragment as RecipientBottomFragment
                rl2.hideEmptyState()
                rl2.searchText = ""
                rl2.binding.editTextSearch.setText("")
                rl2.resetSearch()
                if (isChecked) {
                    rl2.selectedOption = "custom"
                    rl2.binding.rbMe.isChecked = false
                    rl2.binding.rbConnections.isChecked = false
                    rl2.binding.rbCharity.isChecked = false
                    rl2.binding.rvCategory.visibility = View.GONE
                    rl2.binding.rvCharity.visibility = View.GONE
                    rl2.familyAdapter?.setSelectedConnectionList(RecipientBottomFragment.selectedList)

                    if (rl2.familyAdapter != null) {
                        if (rl2.familyAdapter!!.itemCount > 0) {
                            rl2.binding.recyclerViewFamily.visibility = View.VISIBLE
                            rl2.hideEmptyState()
                        } else {
                            rl2.binding.recyclerViewFamily.visibility = View.GONE
                            rl2.showEmptyState()
                        }
                    } else {
                        rl2.binding.recyclerViewFamily.visibility = View.GONE
                        rl2.showEmptyState()
                    }
                }

                // This uses the same rule as the connections branch and reads friendsAdapter's
                // selectedList, not the family adapter's.
                if (rl2.friendsAdapter != null && rl2.friendsAdapter!!.selectedList.isEmpty()) {
                    rl2.binding.tvPostBtn.isEnabled = false
                    rl2.binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_inactive)
                } else {
                    rl2.binding.tvPostBtn.isEnabled = true
                    rl2.binding.tvPostBtn.setBackgroundResource(R.drawable.button_rounded_corner_active)
                }
            }

            else -> {
                // Any selector outside 0 to 3 falls here, so it must come paired with a
                // SettingsFragment. For example, selector 4 stores the switch state under the
                // "dailyGuide" key.
                val settingsFragment = fragment as SettingsFragment
                settingsFragment.preferenceHelper.put("dailyGuide",
                    isChecked)
            }
        }
    }
}
