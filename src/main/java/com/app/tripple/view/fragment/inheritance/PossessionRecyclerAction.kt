/*
 * Click handler for possession rows. A tap on the delete view opens a dialog whose first action
 * deletes that will. Any other tap finds the sub-category whose label matches the row's category
 * name. It then looks for the will with that sub-category's id in the list for the selected tab.
 * Last, it starts CreateZenlaToActivity through witnessLauncher, with the will's fields, data map,
 * recipients, non-members and charities as extras.
 */
package com.app.tripple.view.fragment.inheritance

import android.content.Intent
import com.app.tripple.R
import com.app.tripple.model.response.ZenlaToData
import com.app.tripple.model.response.InheritedResponse
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.ZenlaToUtils
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.google.gson.internal.LinkedTreeMap

/**
 * Handles clicks on possession rows. The delete view asks for confirmation; any other view opens
 * the will in CreateZenlaToActivity.
 */
class PossessionRecyclerAction(
    private val fragment: ZenlaToFragment,
    private val items: List<InheritedResponse>
) :
    (Int, Int) -> Unit {
    override fun invoke(position: Int, id: Int) {
        if (id == R.id.fl_delete) {
            DialogUtils.deleteItemDialog(
                fragment.requireActivity(),
                R.string.delete_record,
                R.string.are_you_sure_you_want_to_delete_will,
                DeleteWillAction(fragment, items, position),
                NoOpAction)
        } else {
            // Sub-categories whose label matches the tapped item's category name
            val localList =
                items[position].peopleResponse.subCategories.filter {
                    // Labels take the form "name : summary", where ZenlaToUtils.populateData
                    // builds the summary from the sub-category's willData. For example, the name
                    // Car with the summary Red gives "Car : Red".
                    items[position].catName == "${it.name} : ${
                        ZenlaToUtils.populateData(
                            it.name,
                            it.willData as LinkedTreeMap<String, String>
                        )
                    }"
                }
            // This stays null if no will matches. The name and id extras are then null,
            // subcategory_id is 0 and the let block is skipped.
            var willDetails: ZenlaToData? = null
            // Tab 0 searches zenlaToResult and every other tab searches inheritedWillResult. The
            // lookup reads localList[0], so at least one sub-category must match.
            if (fragment.binding.tlFoundation.selectedTabPosition == 0) {
                // forEach keeps scanning after a match, so the last will with that id is the one
                // used.
                fragment.zenlaToResult?.list!!.forEach { idResults ->
                    if (idResults.id == localList[0].id) {
                        willDetails = idResults
                    }
                }
            } else {
                fragment.inheritedWillResult?.list!!.forEach { idResults ->
                    if (idResults.id == localList[0].id) {
                        willDetails = idResults
                    }
                }
            }
            val intent =
                Intent(fragment.requireActivity(), CreateZenlaToActivity::class.java).apply {
                    putExtra("name", willDetails?.subCategoryName)
                    putExtra("id", willDetails?.id)
                    // subCategoryId is converted with toInt(), and 0 is used when it is absent.
                    putExtra("subcategory_id", willDetails?.subCategoryId?.toInt() ?: 0)
                    willDetails?.let { zenlaTo ->
                        val map = zenlaTo.willData as LinkedTreeMap<String, String>
                        putExtra("data", map)
                        // cat_id holds the map's categoryId entry, or 0 when that key is missing.
                        putExtra("cat_id", map.getOrDefault("categoryId", 0))
                        val list = mutableListOf<FriendsResult>()
                        (zenlaTo.recipients as? MutableList<FriendsResult>)?.removeAll(ZeroIdFilter)
                        zenlaTo.recipients?.let { it1 -> list.addAll(it1) }
                        // Each non-member becomes a FriendsResult marked isNonMember, with an
                        // empty picture, not deceased and not family.
                        zenlaTo.nonMembers?.forEach { nonMemberItem ->
                            list.add(
                                FriendsResult(
                                    id = nonMemberItem.id,
                                    email = nonMemberItem.email,
                                    profilePic = "",
                                    fName = nonMemberItem.firstName,
                                    lastName = nonMemberItem.lastName,
                                    isDeceased = "0",
                                    isFamily = 0,
                                    isNonMember = true
                                )
                            )
                        }
                        // Each charity becomes an entry marked isCharity, with its charity id,
                        // image and name.
                        if (!zenlaTo.charities.isNullOrEmpty()) {
                            zenlaTo.charities!!.forEach {
                                list.add(
                                    FriendsResult(
                                        id = it.charityId,
                                        profilePic = it.charityImage,
                                        fName = it.charityName,
                                        isCharity = true
                                    )
                                )
                            }
                        }
                        // Recipients, non-members and charities each go out as a separate
                        // parcelable extra, added only when that list is non-null.
                        if (zenlaTo.recipients != null) {
                            putParcelableArrayListExtra(
                                "recipients",
                                zenlaTo.recipients as ArrayList<FriendsResult>
                            )
                        }
                        if (zenlaTo.nonMembers != null) {
                            putParcelableArrayListExtra(
                                "nonMembers",
                                zenlaTo.nonMembers as ArrayList<NonMembersData>
                            )
                        }
                        if (zenlaTo.charities != null) {
                            putParcelableArrayListExtra(
                                "charities",
                                zenlaTo.charities as ArrayList<DigitalCharityList>
                            )
                        }
                    }
                }
            // witnessLauncher receives the activity's result. The launch happens even when no will
            // was found.
            fragment.witnessLauncher.launch(intent)
        }
    }
}
