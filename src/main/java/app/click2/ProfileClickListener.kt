/*
 * Routes clicks on the profile screen to their targets. Each listener instance holds one
 * ProfileFragment and one action code, and onClick switches on that code. Depending on the code,
 * it swaps the fragment's content through replaceFragment, starts an activity, shows the
 * fragment's image picker sheet, selects a tab, or hands off to the fragment's own methods. The
 * only state it uses is what ProfileFragment exposes: preferenceHelper, requestParams, bottomSheet
 * and userId. It does not store anything itself.
 */
package app.click2

import android.content.Intent
import android.view.View
import android.os.Bundle
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.fragment.ChangePasswordFragment
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.fragment.SettingsFragment
import com.app.tripple.view.fragment.album.AlbumListFragment
import com.app.tripple.view.fragment.connections.ConnectionFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.nextofkin.MyKinsFragment
import com.app.tripple.view.fragment.nextofkin.NextOfKinFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment
import com.app.tripple.view.fragment.profile.ProfileFragment
import com.app.tripple.view.fragment.profile.SignatureFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileAboutExperienceFragment
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentActivity
import com.app.tripple.view.onboard.SyncContactActivity
import com.app.tripple.view.recipes.RecipeListActivity

/**
 * action is fixed when the listener is built and is the only input onClick reads. The View passed
 * to onClick is ignored, so the listener does the same thing on whichever view it is attached to.
 */
class ProfileClickListener(val profileFragment : ProfileFragment, val action : Int) : View.OnClickListener {

    /**
     * Codes run from 0 to 28 with no gaps, and each one has its own branch in onClick. Any other
     * value falls to the final else branch, which asks the host activity, if there is one, to go
     * back.
     */
    companion object {
        const val DEFAULT               : Int = 0
        const val PROFILE_PIC           : Int = 1
        const val DELETE_ACCOUNT        : Int = 2
        const val UPDATE_ADDRESS        : Int = 3
        const val SETTINGS_NEXT_OF_KIN  : Int = 4
        const val DELETE_POST_FRAGMENT  : Int = 5
        const val OTHER_POST            : Int = 6
        const val ABOUT_EXPERIENCE      : Int = 7
        const val ALBUM                 : Int = 8
        const val RECIPES               : Int = 9
        const val VIEW_DIGITAL_WILL     : Int = 10
        const val DOCUMENT              : Int = 11
        const val RICH_LIST             : Int = 12
        const val SETTINGS_MY_KINS      : Int = 13
        const val ADDITIONAL_DETAILS    : Int = 14
        const val SIGNATURE             : Int = 15
        const val CHANGE_PASSWORD       : Int = 16
        const val CONNECTIONS_FRAGMENT  : Int = 17
        const val TAB_POSITION_0        : Int = 18
        const val TAB_POSITION_1        : Int = 19
        const val TAB_POSITION_2        : Int = 20
        const val TAB_POSITION_3        : Int = 21
        const val LIKE_COMMENT_ACTIVITY : Int = 22
        const val SYNC_CONTACT_ACTIVITY : Int = 23
        const val DELETE_ACCOUNT_V2     : Int = 24
        const val ADD_PROFILE_DATA      : Int = 25
        const val REQUEST_BUTTON        : Int = 26
        const val NEXT_ADD_FAMILY       : Int = 27
        const val SETTINGS_FRAGMENT     : Int = 28
    }

    override fun onClick(p0: View?) {
        when (action) {
            // DEFAULT, SETTINGS_NEXT_OF_KIN and DELETE_POST_FRAGMENT all open NextOfKinFragment.
            // Each does so only when requestParams is non-null; otherwise the click does nothing.
            DEFAULT -> {if(profileFragment.requestParams!=null)profileFragment.replaceFragment(NextOfKinFragment())}
            PROFILE_PIC -> {
                    // A null or empty stored path makes the click do nothing. The preference is
                    // read again on each later line rather than kept in a local.
                    if (!profileFragment.preferenceHelper.get("profile_pic_path").isNullOrEmpty()) {
                        var imgUrl = ""
                        // Relative picture paths are served from the media host
                        imgUrl = if (profileFragment.preferenceHelper.get("profile_pic_path").startsWith("http")) {
                            profileFragment.preferenceHelper.get("profile_pic_path")
                        } else {
                            "https://media.example/" + profileFragment.preferenceHelper.get("profile_pic_path")
                        }
                        profileFragment.requireActivity().startActivity(
                            Intent(profileFragment.requireActivity(), VideoPlayerActivity::class.java).putExtra(
                                "imageUrl",imgUrl)
                                .putExtra("contentType", 2))

                }
            }
            // DELETE_ACCOUNT goes through onItemSelected with a null argument. UPDATE_ADDRESS,
            // DELETE_ACCOUNT_V2, ADD_PROFILE_DATA and ADDITIONAL_DETAILS all call the same
            // argument-less onProfileAction, so that method gets nothing from this call to tell
            // those four apart.
            DELETE_ACCOUNT -> { profileFragment.onItemSelected(null) }
            UPDATE_ADDRESS -> { profileFragment.onProfileAction()}
            SETTINGS_NEXT_OF_KIN -> {if(profileFragment.requestParams!=null)
                profileFragment.replaceFragment(NextOfKinFragment())
            }
            DELETE_POST_FRAGMENT -> {if(profileFragment.requestParams!=null)profileFragment.replaceFragment(NextOfKinFragment())}
            OTHER_POST -> {
                // The stored user_id is read with -1 as its fallback, so a missing id reaches the
                // fragment as -1.
                profileFragment.replaceFragment(OtherProfileBookMarkViewAllFragment(profileFragment.preferenceHelper.get("user_id", -1)))
            }
            ABOUT_EXPERIENCE -> {
                profileFragment.replaceFragment(ProfileAboutExperienceFragment() )
            }
            ALBUM -> {
                profileFragment.replaceFragment(AlbumListFragment())
            }
            RECIPES -> {
                // requireActivity and requireContext, used here and in other branches, throw
                // IllegalStateException if the fragment is no longer attached when the click
                // arrives.
                profileFragment.startActivity(Intent(profileFragment.requireActivity(), RecipeListActivity::class.java))
            }
            VIEW_DIGITAL_WILL -> {
                profileFragment.startActivity(Intent(profileFragment.activity, FutureMessageActivity::class.java).putExtra("FROM", "HOME"))
            }
            DOCUMENT -> {
                // The added check stops the same sheet instance from being shown again while
                // it is up. The callback is set before show so the picker's result reaches this
                // fragment.
                if (!profileFragment.bottomSheet.isAdded) {
                    profileFragment.bottomSheet.setUpCallBackForFragments(profileFragment)
                    profileFragment.bottomSheet.showNow(profileFragment.childFragmentManager, ImagePickerBottomSheet.TAG)
                }
            }
            RICH_LIST -> {
                profileFragment.startActivity(Intent(profileFragment.activity, CastActivity::class.java))
            }
            SETTINGS_MY_KINS -> {
                profileFragment.replaceFragment(MyKinsFragment())
            }
            // REQUEST_BUTTON and NEXT_ADD_FAMILY start the same FragmentActivity and differ only
            // in the TargetScreen value passed under "TO".
            REQUEST_BUTTON -> { profileFragment.startActivity(Intent(profileFragment.requireContext(),FragmentActivity::class.java).putExtra("TO", TargetScreen.FriendRequest)) }
            DELETE_ACCOUNT_V2 -> {profileFragment.onProfileAction()}
            ADD_PROFILE_DATA -> {profileFragment.onProfileAction()}
            NEXT_ADD_FAMILY-> {profileFragment.startActivity(Intent(profileFragment.requireContext(),FragmentActivity::class.java).putExtra("TO", TargetScreen.SearchFamily))}
            SETTINGS_FRAGMENT -> {
                profileFragment.replaceFragment(SettingsFragment())
            }
            ADDITIONAL_DETAILS -> {
                profileFragment.onProfileAction()
            }
            SIGNATURE -> { profileFragment.replaceFragment(SignatureFragment()) }
            CHANGE_PASSWORD->{
                profileFragment.replaceFragment(ChangePasswordFragment())
            }
            CONNECTIONS_FRAGMENT -> {
                // The user id goes into the arguments bundle under "OBJECT" before the fragment is
                // handed to replaceFragment, so the new fragment can read it once created.
                val fragment = ConnectionFragment()
                val bundle = Bundle()
                bundle.putInt("OBJECT", profileFragment.userId)
                fragment.arguments = bundle
                profileFragment.replaceFragment(fragment)
            }
            // Each TAB_POSITION_n selects tab n + 1. For example, TAB_POSITION_0 selects tab 1 and
            // TAB_POSITION_3 selects tab 4.
            TAB_POSITION_0 -> {profileFragment.selectTab(1)}
            TAB_POSITION_1 -> {profileFragment.selectTab(2)}
            TAB_POSITION_2 -> {profileFragment.selectTab(3)}
            TAB_POSITION_3 -> {profileFragment.selectTab(4)}
            LIKE_COMMENT_ACTIVITY -> {
                profileFragment.startActivity(Intent(profileFragment.requireActivity(), LikeCommentActivity::class.java))
            }
            SYNC_CONTACT_ACTIVITY -> {
                // This branch starts the activity from the host activity rather than the fragment,
                // and passes FROM as the Int 1. VIEW_DIGITAL_WILL, by contrast, passes FROM as the
                // String "HOME".
                profileFragment.requireActivity().startActivity(Intent(profileFragment.requireActivity(), SyncContactActivity::class.java).putExtra("FROM", 1))
            }
            else -> { profileFragment.activity?.onBackPressed() }
        }

    }
}
