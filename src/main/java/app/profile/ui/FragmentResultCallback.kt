/*
 * Applies activity results to one of three other-profile screens, with the action code given at
 * construction choosing the screen. Action 0 writes a returned count into the selected council
 * question. Action 1 refreshes a feed item's comment count from values shared through
 * BaseFragment, and any other action updates or reloads the wish list. Each branch ignores a null
 * result and casts the fragment to the type its action expects.
 */
package app.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResult
import com.app.tripple.model.response.coe.CouncilQuestion
import com.app.tripple.view.base.BaseFragment
import com.app.tripple.view.fragment.AlbumBottomSheet
import com.app.tripple.view.fragment.otherProfile.OtherProfileCouncilFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileRippleFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileWishFragment

class FragmentResultCallback(private val fragment: BaseFragment<*>, private val action: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when(action) {
            0 -> {
                (result as ActivityResult?)?.let {
                    val defaultValue = OtherProfileCouncilFragment.defaultIndex
                    if (it.resultCode == Activity.RESULT_OK) {
                        val data: Intent? = it.data
                        // A missing COUNT extra or missing data both give -1, which means no
                        // update. For example, COUNT 3 sets the selected question's answer to 3
                        // and redraws only that row.
                        val couponCount = data?.getIntExtra("COUNT", -1) ?: -1
                        if (couponCount != -1) {
                            // selectedPosition must still index dataList, since the same position
                            // is used to read the item and to redraw it.
                            val question =
                                (fragment as OtherProfileCouncilFragment).dataList[fragment.selectedPosition] as CouncilQuestion?
                            question?.answer = couponCount!!
                            fragment.adapter.notifyItemChanged(fragment.selectedPosition)
                        }
                    }
                }
            }
            1 -> {
                (result as ActivityResult?)?.let {
                    val defaultValue = OtherProfileRippleFragment.INITIAL_STATE
                    if (it.resultCode != Activity.RESULT_OK) {
                        AlbumBottomSheet.TAG
                    } else {
                        // Comment state comes from BaseFragment's shared values rather than the
                        // result intent. Only types 1 and 2 update the count, using the ripple id
                        // and position the fragment holds.
                        val type = BaseFragment.commentAdded
                        val totalCount = BaseFragment.totalComments
                        if ((fragment as OtherProfileRippleFragment).feedAdapter != null) {
                            if (type == 1 || type == 2) {
                                fragment.feedAdapter?.updateCommentCount(
                                    fragment.commentRippleId,
                                    fragment.commentPosition,
                                    totalCount
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                (result as ActivityResult?)?.let {
                    val defaultValues = OtherProfileWishFragment.DEFAULT_VALUE
                    if (it.resultCode == Activity.RESULT_OK) {
                        val isBookmarked = it.data?.getBooleanExtra(
                            "IS_BOOKMARKED", false
                        )
                        // Without a POSITION extra the position is -1 and nothing changes, not
                        // even the fragment result.
                        val position = it.data?.getIntExtra("POSITION", -1) ?: -1
                        // A valid position first posts an empty result under the MyWishesFragment
                        // key and then applies one of three updates.
                        if(position > -1) {
                            (fragment as OtherProfileWishFragment).setFragmentResult(
                                "MyWishesFragment",
                                Bundle()
                            )

                            // DELETE takes precedence over IS_EDIT, and only the presence of these
                            // extras matters. An edit resets paging to page 1 and reloads, while a
                            // result with neither extra just updates the bookmark flag at that
                            // position.
                            if(it.data!!.hasExtra("DELETE")) {
                                fragment.wishesAdapter?.removeData(position)
                            } else if(it.data!!.hasExtra("IS_EDIT")) {
                                fragment.page = 1
                                fragment.loadWishList(1)
                            } else {
                                fragment.wishesAdapter?.updateBookmarkData(
                                    isBookmarked!!, position
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
