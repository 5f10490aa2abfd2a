/*
 * Routes a click to one of thirty actions chosen by the integer kind fixed at construction,
 * casting target to the type that action needs. Most kinds close or step back from the screen that
 * owns the view, through onBackPressed, finish or dismiss. The rest call an adapter listener,
 * insert a list row, open a profile, launch an editor through a fragment's editLauncher, or report
 * a religion choice. Because target is typed Any?, pairing a kind with the wrong target type fails
 * with ClassCastException only when the view is clicked.
 */
package app.click

import android.content.Intent
import android.view.View
import com.app.tripple.adapter.AlbumAdapter
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.profile.aboutNexperience.ProfileEditExperienceAdapter
import com.app.tripple.marketplace.CategoryDetailActivity
import com.app.tripple.marketplace.MarketPlaceActivity
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.chat.SeeMoreTextView
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.futuremessage.OtherEventDetailActivity
import com.app.tripple.view.activities.futuremessage.OthersEventActivity
import com.app.tripple.view.aichat.ChatAiActivity
import com.app.tripple.view.attachements.AttachmentViewActivity
import com.app.tripple.view.experience.ExpSubCategoryBottomSheet
import com.app.tripple.view.fragment.fentaLio.FentaLioTicketDetailsFragment
import com.app.tripple.view.fragment.charitymodule.RecipientListActivity
import com.app.tripple.view.fragment.charitymodule.communities.SearchCommunityServicesFragment
import com.app.tripple.view.fragment.charitymodule.communities.SearchFundraiserFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchMyWishFragment
import com.app.tripple.view.fragment.charitymodule.search.SearchPublicWishFragment
import com.app.tripple.view.fragment.coe.like.CouncilLikeFragment
import com.app.tripple.view.fragment.faq.FaqAnswerFragment
import com.app.tripple.view.fragment.faq.FaqFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AddAutoMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto.AutoMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.AddEventMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event.EventMessageFragment
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.AddTimeMessageActivity2
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed.TimedMessageFragment
import com.app.tripple.view.fragment.inheritance.payment.PurchaseHistoryActivity
import com.app.tripple.view.fragment.profile.SuggestionViewActivity
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileReligionBottomSheet
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileSubCategoryBottomSheet
import com.app.tripple.view.fragment.profile.likecomments.LikeCommentActivity

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class ClickDispatchListener(val target: Any?, val kind: Int) : View.OnClickListener {

    /**
     * Only kind 2 reads v, and only to get a Context. Any kind outside 0 to 28, negatives
     * included, falls through to the final else branch.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // The callback is called directly here, while kinds 1 and 3 use a safe call, so a
            // missing listener there turns the click into a no-op.
            0 -> {
                (target as AlbumAdapter).callback.newAlbumClick()
            }

            1 -> {
                (target as AlbumImageVideoAdapter).listener?.onAddItem()
            }

            2 -> {
                // The nullable cast lets a null target through, and the check below then skips it.
                // Navigation happens only for a positive member id that differs from userId:
                // memberId 7 with userId 3 starts the screen with OBJECT 7, while 7 with 7, or
                // memberId 0, does nothing.
                val r = target as MyFamilyMemberResult?
                if (r?.memberId != null && r.memberId!!.toInt() > 0) {
                    if (r.memberId != r.userId) {
                        // v is force-unwrapped here, so this branch needs a non-null view whenever
                        // it navigates.
                        v!!.context.startActivity(
                            Intent(v.context, FragmentActivity::class.java)
                                .putExtra("TO", TargetScreen.OtherProfile)
                                .putExtra("OBJECT", r.memberId!!.toInt())
                        )
                    }
                }
            }

            3 -> {
                (target as WishesMediaListAdapter).listener?.onAddItem()
            }

            // Requires at least the trailing row: on an empty list the index size - 1 is -1, and
            // add throws IndexOutOfBoundsException.
            4 -> {
                // Insert before the trailing "add" row
                (target as ProfileEditExperienceAdapter).experienceList.add(
                    target.experienceList.size - 1,
                    Experience(null, null, null, null, null, null, null, "Add another category")
                )
                // Read after the add, so with 3 rows before the click this notifies index 2.
                target.notifyItemInserted(target.experienceList.size - 2)
            }

            // Kinds 5, 6, 8 to 11, 14, 25, 26 and the else branch call onBackPressed directly on
            // an activity target, while kinds 13 and 19 reach it through a fragment's activity.
            5 -> {
                (target as CategoryDetailActivity).onBackPressed()
            }

            6 -> {
                (target as MarketPlaceActivity).onBackPressed()
            }

            7 -> {
                // The cast is written as a statement so target is smart-cast below. This kind only
                // changes the tag and does nothing else.
                target as SeeMoreTextView
                target.tag = "textClicked"
            }

            8 -> {
                (target as OtherEventDetailActivity).onBackPressed()
            }

            9 -> {
                (target as OthersEventActivity).onBackPressed()
            }

            10 -> {
                (target as ChatAiActivity).onBackPressed()
            }

            11 -> {
                (target as AttachmentViewActivity).onBackPressed()
            }

            12 -> {
                (target as ExpSubCategoryBottomSheet).addSubCategoryDialog()
            }

            // requireActivity throws if the fragment is detached, unlike kind 19, which uses
            // activity?. and silently ignores the click in that case.
            13 -> {
                (target as FentaLioTicketDetailsFragment).requireActivity().onBackPressed()
            }

            14 -> {
                (target as RecipientListActivity).onBackPressed()
            }

            // Kinds 15 to 18, 20 and 21 finish the host activity outright instead of going through
            // back-press handling.
            15 -> {
                (target as SearchCommunityServicesFragment).requireActivity().finish()
            }

            16 -> {
                (target as SearchFundraiserFragment).requireActivity().finish()
            }

            17 -> {
                (target as SearchMyWishFragment).requireActivity().finish()
            }

            18 -> {
                (target as SearchPublicWishFragment).requireActivity().finish()
            }

            19 -> {
                (target as CouncilLikeFragment).activity?.onBackPressed()
            }

            20 -> {
                (target as FaqAnswerFragment).requireActivity().finish()
            }

            21 -> {
                (target as FaqFragment).requireActivity().finish()
            }

            22 -> {
                // Launching through the fragment's editLauncher routes the editor's result back to
                // that launcher. Kinds 23 and 24 do the same with their own editor activities, and
                // all three set TO to false.
                val f = target as AutoMessageFragment
                f.editLauncher.launch(
                    Intent(f.requireActivity(), AddAutoMessageActivity2::class.java)
                        .putExtra("TO", false)
                )
            }

            23 -> {
                val f = target as EventMessageFragment
                f.editLauncher.launch(
                    Intent(f.requireActivity(), AddEventMessageActivity2::class.java)
                        .putExtra("TO", false)
                )
            }

            24 -> {
                val f = target as TimedMessageFragment
                f.editLauncher.launch(
                    Intent(f.requireActivity(), AddTimeMessageActivity2::class.java)
                        .putExtra("TO", false)
                )
            }

            25 -> {
                (target as PurchaseHistoryActivity).onBackPressed()
            }

            26 -> {
                (target as SuggestionViewActivity).onBackPressed()
            }

            27 -> {
                target as ProfileReligionBottomSheet
                // religionCallback is read from the class, not the instance. If it is null, both
                // reports are skipped but the sheet is still dismissed, and the id is always
                // passed before the name.
                ProfileReligionBottomSheet.religionCallback?.passReligionId(target.religionId)
                ProfileReligionBottomSheet.religionCallback?.onUpdateReligionName(target.religionName)
                target.dismiss()
            }

            // Closes the sheet without reporting any selection, unlike kind 27.
            28 -> {
                (target as ProfileSubCategoryBottomSheet).dismiss()
            }

            else -> {
                (target as LikeCommentActivity).onBackPressed()
            }

        }
    }
}
