/*
 * Handles every click inside the filter bottom sheet, with one instance per view and a fixed
 * action code that picks the behaviour. Code 0 opens the full-screen place search, and codes 1 to
 * 4 change which of four option views is selected. Code 5 cancels, and any other code applies the
 * filter. The selection lives only in the option views' isSelected flags until apply copies it
 * into FilterBottomFragment's class-level fields. Before calling dismiss(), both cancel and apply
 * set the fragment's dismissMode.
 */
package com.app.tripple.view.fragment

import android.view.View
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * The fragment is held directly, and its binding is read on every click, so a click must arrive
 * while the fragment's views are bound. The action is fixed when the listener is constructed.
 */
class FilterOptionClickListener(private val fragment: FilterBottomFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // open the place autocomplete screen
            0 -> {
                // The Places SDK fills in only the fields listed here, so the returned Place
                // carries just its coordinates, address, id and name.
                val fields = listOf(
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS,
                    Place.Field.ID,
                    Place.Field.NAME
                )
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // to an activity when this runs.
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(fragment.requireActivity())
                // The chosen place goes to the callback the fragment registered for
                // autocompleteLauncher, not back to this listener.
                fragment.autocompleteLauncher.launch(intent)
            }

            // "created by me" option
            1 -> {

                // The other three options are checked in order. If any is selected, "created by
                // me" becomes the only selected option. For example, with "served by me" selected,
                // tapping here leaves only rbCreatedByMe selected.
                if (fragment.binding.rbServedByMe.isSelected) {
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbCreatedByMe.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                } else if (fragment.binding.rbNok.isSelected)
                {
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbCreatedByMe.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                }
                else if (fragment.binding.rbAssignToMe.isSelected)
                {
                    fragment.binding.rbCreatedByMe.isSelected = true
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbAssignToMe.isSelected = false
                }
                else {
                    // This is reached only when none of the other three is selected, so the tap
                    // toggles. Tapping an already selected "created by me" clears it, which leaves
                    // no option selected.
                    if (fragment.binding.rbCreatedByMe.isSelected) {
                        fragment.binding.rbCreatedByMe.isSelected = false
                    } else {
                        fragment.binding.rbCreatedByMe.isSelected = true
                    }
                }

                // The apply button follows the selections.
                fragment.updateSubmitButton()
            }

            // "NOK" option
            2 -> {

                // This uses the same rule as action 1 with "NOK" as the target. Any other selected
                // option is cleared, and rbNok becomes the one selected option.
                if (fragment.binding.rbServedByMe.isSelected) {
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                } else if (fragment.binding.rbCreatedByMe.isSelected)
                {
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                }
                else if (fragment.binding.rbAssignToMe.isSelected)
                {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = true
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbAssignToMe.isSelected = false
                }
                else {
                    // When no other option is selected, a repeat tap on "NOK" deselects it.
                    if (fragment.binding.rbNok.isSelected) {
                        fragment.binding.rbNok.isSelected = false
                    } else {
                        fragment.binding.rbNok.isSelected = true
                    }
                }

                // This is called only after the isSelected flags have their final values, so the
                // button reflects the finished selection.
                fragment.updateSubmitButton()
            }

            // "served by me" option
            3 -> {

                // "Served by me" follows the same exclusive rule. A prior selection of "created by
                // me", "NOK" or "assigned to me" is replaced by this one.
                if (fragment.binding.rbCreatedByMe.isSelected) {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                } else if (fragment.binding.rbNok.isSelected)
                {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                }
                else if (fragment.binding.rbAssignToMe.isSelected)
                {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = true
                    fragment.binding.rbAssignToMe.isSelected = false
                }
                else {
                    // When no other option is selected, this toggles "served by me", so it can
                    // return to no selection.
                    if (fragment.binding.rbServedByMe.isSelected) {
                        fragment.binding.rbServedByMe.isSelected = false
                    } else {
                        fragment.binding.rbServedByMe.isSelected = true
                    }
                }

                // The submit button is refreshed here just as in the other option branches.
                fragment.updateSubmitButton()
            }

            // "assigned to me" option
            4 -> {

                // "Assigned to me" replaces whichever other option is selected, checking "served
                // by me", then "NOK", then "created by me".
                if (fragment.binding.rbServedByMe.isSelected) {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbAssignToMe.isSelected = true
                } else if (fragment.binding.rbNok.isSelected)
                {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbAssignToMe.isSelected = true
                }
                else if (fragment.binding.rbCreatedByMe.isSelected)
                {
                    fragment.binding.rbCreatedByMe.isSelected = false
                    fragment.binding.rbNok.isSelected = false
                    fragment.binding.rbServedByMe.isSelected = false
                    fragment.binding.rbAssignToMe.isSelected = true
                }
                else {
                    // A second tap with nothing else selected clears "assigned to me".
                    if (fragment.binding.rbAssignToMe.isSelected) {
                        fragment.binding.rbAssignToMe.isSelected = false
                    } else {
                        fragment.binding.rbAssignToMe.isSelected = true
                    }
                }

                // The apply button is refreshed after this branch too.
                fragment.updateSubmitButton()
            }

            // cancel
            5 -> {
                // Cancel writes 2 here, while apply writes 1. The class-level filter fields are
                // not touched, so they keep whatever the last apply stored.
                fragment.dismissMode = 2
                fragment.dismiss()
            }

            // apply the selected filters
            else -> {

                // The analytics event fires on every apply, even if the selection did not change,
                // and it is sent before the filter fields are written.
                MixPanelUtility.filterApplyEvent(MixPanelConstant.WISH)

                // These are class-level fields on FilterBottomFragment, so the 1 or 0 written here
                // outlives this dismissed instance. Every option is written each time. For
                // example, only "served by me" selected gives servedByMe 1 and the other
                // three 0.
                FilterBottomFragment.createdByMe = if (fragment.binding.rbCreatedByMe.isSelected) {
                    1
                } else {
                    0
                }

                FilterBottomFragment.servedByMe = if (fragment.binding.rbServedByMe.isSelected) {
                    1
                } else {
                    0
                }

                FilterBottomFragment.nokFilter = if (fragment.binding.rbNok.isSelected) {
                    1
                } else {
                    0
                }

                FilterBottomFragment.assignToMe = if (fragment.binding.rbAssignToMe.isSelected) {
                    1
                } else {
                    0
                }

                // Only apply empties the search box, and it does so before dismissing. Cancel
                // leaves its text as it was.
                fragment.binding.editTextSearch.setText("")
                // The value 1 marks this dismissal as an apply, as distinct from the 2 that cancel
                // writes.
                fragment.dismissMode = 1
                fragment.dismiss()
            }
        }
    }
}
