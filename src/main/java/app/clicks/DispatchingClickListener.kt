/*
 * Implements one View.OnClickListener that stands in for many separate click handlers. The integer
 * kind picks a branch in onClick, and that branch casts target and payload to the types it
 * expects. It then forwards the click to an adapter, view holder, activity, fragment, dialog or
 * callback. No state is kept between clicks; each branch reads or writes state owned by the
 * objects it was given. A kind paired with a target or payload of the wrong type throws
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.clicks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.tripple.R
import com.app.tripple.adapter.profile.aboutNexperience.ProfileSubCategoryAdapter
import com.app.tripple.adapter.wish.BannerAdapter
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.marketplace.CompanyListAdapter
import com.app.tripple.marketplace.MarketCategoryAdapter
import com.app.tripple.model.response.CompanyList
import com.app.tripple.model.response.MarketCategoryList
import com.app.tripple.model.response.ask_admin.TicketListResponse
import com.app.tripple.model.response.chat.ChatResponse
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.donation_list.WishesDonationListData
import com.app.tripple.model.response.other_profile.OtherUserProfileDetailsResult
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.FundraiserDonationList
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.preference.PreferenceHelper
import com.app.tripple.view.activities.ChatFriendsAdapter
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FulFillWishesActivity
import com.app.tripple.view.activities.OtherProfileActivity
import com.app.tripple.view.activities.chat.ChatUserListActivity
import com.app.tripple.view.aichat.ChatAiAdapter
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.experience.AddExperienceAdapter
import com.app.tripple.view.fragment.fentaLio.FentaLioAdapter
import com.app.tripple.view.fragment.charitymodule.communities.fundraiser.DonationListCallBack
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.app.tripple.view.fragment.charitymodule.wishes.adapter.CalnoViaAdapter
import com.app.tripple.view.fragment.coe.CoeActivity
import com.app.tripple.view.fragment.coe.fragment.CouncilsFragment
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileCategoryBottomSheet
import com.app.tripple.view.fragment.profile.aboutNexperience.ProfileReligionAdapter
import com.app.tripple.view.fragment.ripple.adapter.RippleCommentAdapter
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shared click listener: [kind] selects the handler, [target] and [payload]
 * are the two values that handler works on.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * Only branch 18 needs this, because its cast to a generic function type cannot be checked at
     * runtime; every other cast is checked and throws on a mismatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // In every branch d is the cast target and h the cast payload; kinds 0 to 28 have their
        // own branch and any other value, negative ones included, falls to else.
        when (kind) {
            // Reads absoluteAdapterPosition at click time, so the holder must still be bound for
            // the subCategoryList lookups to hit the tapped row.
            0 -> { val d = target as ProfileSubCategoryAdapter; val h = payload as ProfileSubCategoryAdapter.ProfileSubCategoryViewHolder
d.isSelectedIndex = h.absoluteAdapterPosition
            // The sheet gets a fresh CouncilSubCategory copied from the row's id, name and
            // isFollow; nothing is sent when boundSheet is null, though the selected index is
            // still updated.
            d.boundSheet?.onUpdateSubCategoryData(
                CouncilSubCategory(d.subCategoryList[h.absoluteAdapterPosition].id, d.subCategoryList[h.absoluteAdapterPosition].name, d.subCategoryList[h.absoluteAdapterPosition].isFollow),
                h.absoluteAdapterPosition
            )
            // Posting queues clickHandler on the radio button's message queue, so it runs after
            // this click has finished updating the selection and the sheet.
            h.binding.rbReport.post(h.clickHandler) }
            // The string payload is passed on with a fixed second argument of 3.
            1 -> { val d = target as BannerAdapter; val h = payload as String
d.listener.onVideoClick(h, 3) }
            2 -> { val d = target as CompanyListAdapter; val h = payload as CompanyList
d.companyClick.onCompanyClik(h) }
            3 -> { val d = target as MarketCategoryAdapter; val h = payload as MarketCategoryList
d.marketCategoryClick.onCategoryClick(h.id, h.categoryName) }
            // Target is ignored here; only the activity in payload is used.
            4 -> { AppUtils.onProfileIconClick(payload as BaseActivity<*>) }
            // The flag is written before the dialog is cancelled, so it is stored whichever way
            // cancelling goes.
            5 -> { val d = target as PreferenceHelper; val h = payload as Dialog
d.put("isDigitalShow", true)
h.cancel() }
            // listener is forced non-null, so a click before it is set throws
            // NullPointerException.
            6 -> { val d = target as ChatFriendsAdapter; val h = payload as ChatResponse
d.listener!!.onSelectionListener(h) }
            // RESULT_OK is set before finish so the calling screen receives it; the sheet is
            // dismissed first.
            7 -> { val d = target as FulFillWishesActivity; val h = payload as BottomSheetDialog
d.setResult(Activity.RESULT_OK)
h.dismiss()
d.finish() }
            // The profile may be null, and then notFriend is false (null == 0), so
            // connectedBottomSheet is used; isFriend 0 picks bottomSheetDialog.
            8 -> { val d = target as OtherUserProfileDetailsResult?; val h = payload as OtherProfileActivity
val notFriend = d?.isFriend == 0
val sheet = if (notFriend) h.bottomSheetDialog else h.connectedBottomSheet
// Returning early keeps a repeated tap from calling show on a sheet that is already visible.
if (sheet.isShowing) { return }
sheet.show() }
            9 -> { val d = target as ViewDataBinding; val h = payload as ChatUserListActivity
ChatUserListActivity.onCancelSearchClick(d, h, v) }
            // Tapping the already selected row does nothing. Example: selected 2, tap row 5, so
            // previous is 2 and selected becomes 5. Rows 2 and 5 are redrawn so only 5 shows as
            // selected, then the list scrolls to 5.
            10 -> { val d = target as ChatAiAdapter; val h = payload as ChatAiAdapter.ReceiverChatRowHolder
if (d.selectedPosition != h.absoluteAdapterPosition) {
            val previous = d.selectedPosition
                d.selectedPosition = h.absoluteAdapterPosition
                d.notifyItemChanged(previous)
                d.notifyItemChanged(h.absoluteAdapterPosition)
                d.chatItemClick.onScrollToPosition(h.absoluteAdapterPosition)
            } }
            // A new blank AddExperienceData is always inserted just before the current last item.
            // When more than one item exists, the row above the tapped one must have a category,
            // or an error toast is shown and nothing is added. Example: size 3, tap at 2, so
            // listData[1].category is checked, the item goes in at index 2 and the size becomes 4.
            11 -> { val d = target as AddExperienceAdapter; val h = payload as AddExperienceAdapter.LayoutAddViewHolder
if (d.listData.size > 1) {
            val listData = d.listData
            val previousItem = listData[h.absoluteAdapterPosition - 1]
            if (previousItem?.category == null) {
                AppUtils.toastError(d.context, d.context.getString(R.string.plz_select_values_in_all_fields))
                return
            }
            val list = d.listData
            val i = d.listData.size - 1
            val newItem = AddExperienceData(null, null, null, null, "Add another category")
                list.add(i, newItem)
            } else {
            val list = d.listData
            val i = d.listData.size - 1
            val newItem = AddExperienceData(null, null, null, null, "Add another category")
                list.add(i, newItem)
            }
            // The item went in at old size minus one, which equals new size minus two. For the
            // size 3 example that is index 2.
            d.notifyItemInserted(d.listData.size - 2) }
            12 -> { val d = target as FentaLioAdapter.FentaLioVH; val h = payload as TicketListResponse.Result.Data
d.onItemClick(h, d.absoluteAdapterPosition) }
            13 -> { val d = target as DonationListCallBack; val h = payload as FundraiserDonationList
d.onEditClick(h) }
            // Uses bindingAdapterPosition, the position within the adapter that bound this holder,
            // unlike the absolute positions used elsewhere.
            14 -> { val d = target as FoundationCategoryAdapter.RecyclerItemClick; val h = payload as FoundationCategoryAdapter.FoundationCategoryViewHolder
d.onItemClick(h.bindingAdapterPosition) }
            // Each donation media is copied into a Media with two fields left null, and the viewer
            // opens at index 0. When medias is null or empty, no callback fires.
            15 -> { val d = target as WishesDonationListData; val h = payload as CalnoViaAdapter.WishesDonationListCallBack
val mediaList = ArrayList<Media>()
if (!d.medias.isNullOrEmpty()) {
                d.medias?.let { medias ->
                for (element in medias) {
                val media = element
                mediaList.add(Media(media.duration, media.file_size, media.height, media.mediaType, media.mediaUrl, null, null, media.width))
                }
                }
                h.onMediaClick(mediaList, 0)
            } }
            16 -> { val d = target as CouncilsFragment; val h = payload as CouncilCategory
// requireContext throws IllegalStateException if the fragment is no longer attached.
val context = d.requireContext()
val intent = Intent(context, CoeActivity::class.java)
// TO carries the string form of the TargetScreen value here, whereas branches 21 onward pass the
// value itself, so each receiver must read the extra in the matching type.
intent.putExtra("TO", TargetScreen.CouncilBrevement.toString())
intent.putExtra("CATEGORY", h.id)
intent.putExtra("SUB_CATEGORY", h.specialId)
d.startActivity(intent) }
            17 -> { val d = target as ProfileCategoryBottomSheet; val h = payload as BottomSheetDialog
// Both the static updateTarget and the sheet's adapter are forced non-null; the checked items are
// sent before the dialog closes.
ProfileCategoryBottomSheet.updateTarget!!.onUpdateCategoryList(d.adapter!!.getItemCheckedList())
h.dismiss() }
            // Any function that accepts a String fits this cast; its result is discarded.
            18 -> { val d = target as Function1<in String, Any?>; val h = payload as String
d(h) }
            // Follows the pattern of branch 0. It records the index, sends id and name only when
            // religionData is set, and posts dismissRunnable to run after this click.
            19 -> { val d = target as ProfileReligionAdapter; val h = payload as ProfileReligionAdapter.ProfileReligionViewHolder
d.setSelectedIndex(h.absoluteAdapterPosition)
d.religionData?.onUpdateReligionId(d.religionList[h.absoluteAdapterPosition].id)
d.religionData?.onUpdateReligionName(d.religionList[h.absoluteAdapterPosition].religion_name)
h.binding.rbReport.post(h.dismissRunnable) }
            // Only the holder's views change; the adapter target is cast but not used.
            20 -> { val d = target as RippleCommentAdapter; val h = payload as RippleCommentAdapter.CommentViewHolder
h.binding.layoutCommentReply.visibility = View.GONE
h.binding.txtViewReply.visibility = View.VISIBLE }
            // Opens the like-users screen for this feed's rippleId through the holder's own
            // context. FLAG_ACTIVITY_SINGLE_TOP reuses that activity if it is already on top
            // instead of stacking another.
            21 -> { val d = target as RippleFeedsAdapter.BirthdayHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // Same launch as branch 21, for the charity holder.
            22 -> { val d = target as RippleFeedsAdapter.CharityViewHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // Same launch as branch 21, for the deeds holder.
            23 -> { val d = target as RippleFeedsAdapter.DeedsViewHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // Same launch as branch 21, for the album holder.
            24 -> { val d = target as RippleFeedsAdapter.FeedAlbumViewHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // Same launch as branch 21, for the recipe holder.
            25 -> { val d = target as RippleFeedsAdapter.FeedRecipeViewHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // Same launch as branch 21, for the new cast holder.
            26 -> { val d = target as RippleFeedsAdapter.NewCastViewHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // Same launch as branch 21, for the normal holder.
            27 -> { val d = target as RippleFeedsAdapter.NormalAdapterViewHolder; val h = payload as Feed
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
            // The suggestion card's current absolute position is what the listener removes, so the
            // holder must still be bound.
            28 -> { val d = target as FeedViewClickListener; val h = payload as RippleFeedsAdapter.SuggestionConnectionHolder
d.removeItem(h.absoluteAdapterPosition) }
            else -> { val d = target as RippleFeedsAdapter.SuperDeedViewHolder; val h = payload as Feed
// Default branch; it serves every kind not matched above and therefore requires a
// SuperDeedViewHolder target and a Feed payload.
d.itemView.context.startActivity(Intent(d.itemView.context,
                    FragmentActivity::class.java)
                    .putExtra("TO", TargetScreen.RippleLikeUsers)
                    .putExtra("POST_ID", h.rippleId)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)) }
        }
    }
}
