/*
 * Handles clicks on the social media entry screen, with each listener bound to one action code
 * from the companion constants. Saving moves recipients whose id is 0 out of selectedFriends into
 * the fragment's nonMembers list. It then builds a SocialMediaRequest from the form fields,
 * selected type and category id, and calls updateZenlaTo when willData is present or createZenlaTo
 * otherwise. Deletion goes through a confirm dialog, and the back actions navigate as in the other
 * listeners here.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.zenlaTo.SocialMediaRequest
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.base.BaseActivity

class SocialMediaClickListener(val fragment: SocialMediaFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // The cancel action is an empty lambda, so dismissing the dialog leaves the entry as
            // it is.
            DELETE -> DialogUtils.deleteItemDialog(
                fragment.requireActivity(),
                R.string.delete_record,
                R.string.are_you_sure_you_want_to_delete_will,
                SocialMediaDeleteWillConfirm(fragment),
                {}
            )

            BACK_TO_INHERITANCE -> (fragment.activity as BaseActivity<*>).goToHome(
                fragment.requireContext(),
                BaseActivity.HomeScreen.Inheritance
            )

            // HomeActivity handles its own back press. Otherwise, the activity backs out when it
            // holds one fragment; if it holds more, the back stack is popped.
            BACK -> {
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).onBackPressed()
                } else {
                    if (fragment.requireActivity().supportFragmentManager.fragments.size == 1) {
                        fragment.requireActivity().onBackPressed()
                    } else {
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            }

            SAVE -> {
                fragment.apply {
                    // Recipients with id 0 are not members and are sent as non-member data
                    selectedFriends.forEach { friend ->
                        if (friend.id == 0) {
                            // For id-0 recipients, fName, lastName and email must be non-null,
                            // because each !! throws otherwise.
                            val nonMember = NonMembersData(friend.id, friend.fName!!, friend.lastName!!, friend.email!!)
                            // When nonMembers is null, nothing is collected. An entry already
                            // contained in the list is not added again, so repeated saves do not
                            // grow it.
                            nonMembers?.let { if (!it.contains(nonMember)) it.add(nonMember) }
                        }
                    }
                    // Example: friend ids [5, 0, 0] add two non-members and leave selectedFriends
                    // as [5], so id-0 recipients are sent only through nonMembers.
                    selectedFriends.removeIf { friend -> friend.id == 0 }
                    val socialMediaRequest =
                        SocialMediaRequest(
                            binding.etName.text.toString(),
                            binding.etEmail.text.toString(),
                            binding.etUsername.text.toString(),
                            selectedType,
                            binding.etDescription.text.toString(),
                            catId
                        )
                    // With existing willData the entry is updated by willId; the return keeps the
                    // create call below from also running.
                    if (willData != null) {
                        zenlaToViewModel.run {
                            updateZenlaTo(
                                authParams,
                                willCategory,
                                socialMediaRequest,
                                selectedFriends, nonMembers, willId, null
                            )
                        }
                        return
                    }
                    zenlaToViewModel.run {
                        createZenlaTo(
                            authParams,
                            willCategory,
                            socialMediaRequest,
                            selectedFriends, nonMembers, null
                        )
                    }
                }
            }

            else -> {
                // Any code other than the four constants only pops the back stack, without the
                // HomeActivity or single-fragment checks.
                fragment.requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Action codes passed to the constructor: 0 home, 1 back, 2 delete, 3 save.
     */
    companion object {

        private const val DELETE = 2

        private const val BACK = 1

        private const val BACK_TO_INHERITANCE = 0

        private const val SAVE = 3
    }
}
