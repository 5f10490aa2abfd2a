/*
 * Routes clicks from many RecyclerView lists through one View.OnClickListener. The integer kind
 * picks a branch, and that branch casts the captured target and data to the types it expects. It
 * then calls back into an adapter, listener or lambda, or starts an activity. Kinds 0 through 28
 * each have their own branch, and every other value falls through to the profile-location branch.
 * Position-based branches read absoluteAdapterPosition when the click happens, so they use the
 * row's current position rather than one captured when the listener was built. The casts fix which
 * target and data types go with each kind, and a mismatch throws ClassCastException at click time,
 * not when the listener is created.
 */
package app.click3

import android.content.Intent
import android.view.View
import com.beltelio.uwmediapicker.listener.OnRVItemClickListener
import com.beltelio.uwmediapicker.viewholder.BaseGalleryMediaVH
import com.beltelio.uwmediapicker.viewholder.GalleryMediaBucketVH
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.AutoMessageRecipientAdapter
import com.app.tripple.adapter.CommunityDonationListCallBack
import com.app.tripple.adapter.CouncilCategoryAskAdapter
import com.app.tripple.adapter.CouncilMyCouncilAdapter
import com.app.tripple.adapter.CouncilMyCouncilQuestionAdapter
import com.app.tripple.adapter.CouncilMyCouncilQuestionViewHolder
import com.app.tripple.adapter.CouncilQuestionDetailAnswerAdapter
import com.app.tripple.adapter.CouncilQuestionDetailAnswerViewHolder
import com.app.tripple.adapter.CouncilSubCategoryAskAdapter
import com.app.tripple.adapter.DiscoverCouncilsAdapter
import com.app.tripple.adapter.DonationListCallBack
import com.app.tripple.adapter.FamilyTreeViewHolder
import com.app.tripple.adapter.FaqQuestionAdapter
import com.app.tripple.adapter.MyCouncilSubCategoryAdapter
import com.app.tripple.adapter.MyCouncilSubCategoryViewHolder
import com.app.tripple.adapter.PostRippleMediaAdapter
import com.app.tripple.adapter.RippleMediaAdapter
import com.app.tripple.adapter.SelectNextOfKinAdapter
import com.app.tripple.adapter.SelectNextOfKinViewHolder
import com.app.tripple.adapter.TabOtherProfileAdapter
import com.app.tripple.adapter.TabOtherProfileViewHolder
import com.app.tripple.adapter.WishesRecipientsListener
import com.app.tripple.adapter.WishesRecipientsViewHolder
import com.app.tripple.adapter.deeds.DeedsAchievementAdapter
import com.app.tripple.adapter.deeds.DeedsHistoryAdapter
import com.app.tripple.adapter.inheritance.ZenlaToCatAdapter
import com.app.tripple.adapter.inheritance.IAmDecisionMakerAdapter
import com.app.tripple.adapter.inheritance.MyConnectionAdapter
import com.app.tripple.adapter.inheritance.zenlaTo.RecipientAdapter
import com.app.tripple.adapter.inheritance.zenlaTo.PassCallback
import com.app.tripple.adapter.other_profile.OtherProfileBookmarkedCharitiesAdapter
import com.app.tripple.adapter.other_profile.OtherProfileConnectionAdapter
import com.app.tripple.adapter.profile.aboutNexperience.ProfileLocationAdapter
import com.app.tripple.model.response.Charity
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilCategory
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.model.response.deeds.Ripple
import com.app.tripple.model.response.donation_list.CommunityDonationListData
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.inheritance.DecisionMakerIamData
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.LocationData
import com.app.tripple.model.response.profile.MyFamilyMemberResult
import com.app.tripple.model.response.profile.ProfileConnectionFriend
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.Connectivity
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.ViewMedicalWillActivity
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import kotlin.jvm.internal.Ref

/**
 * Shared click listener for list items: [kind] selects the action, which runs
 * with the captured [target] and [data].
 */
class ItemClickDispatcher(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    /**
     * Nothing is cached between clicks, so every click casts target and data again. The clicked
     * view v is used only by kinds 7 and 8.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 differ only in the view holder type that data is cast to. Both
                // report the row's current adapter position to the OnRVItemClickListener.
                val listener = target as OnRVItemClickListener
                val vh = data as BaseGalleryMediaVH
                listener.onClick(vh.absoluteAdapterPosition)
            }
            1 -> {
                val listener = target as OnRVItemClickListener
                val vh = data as GalleryMediaBucketVH
                listener.onClick(vh.absoluteAdapterPosition)
            }
            2 -> {
                val adapter = target as AlbumImageVideoAdapter
                // The URL arrives wrapped in a Ref.ObjectRef, so its element is read at click time
                // and cast to String. A non-String element throws at that cast.
                val url = data as Ref.ObjectRef<*>
                // The adapter's context both builds and starts the intent, which carries the URL
                // under videoUrl and contentType 2.
                val intent = Intent(adapter.context, VideoPlayerActivity::class.java)
                intent.putExtra("videoUrl", url.element as String)
                intent.putExtra("contentType", 2)
                adapter.context.startActivity(intent)
            }
            3 -> {
                // Here target is the view holder and data is the adapter, the reverse of most
                // other branches. Kinds 16 and 20 use the same order.
                val viewHolder = target as AutoMessageRecipientAdapter.AutoMessageRecipientViewHolder
                val adapter = data as AutoMessageRecipientAdapter
                viewHolder.absoluteAdapterPosition.toString()
                // The last visible recipient acts as the "more" entry
                if (viewHolder.absoluteAdapterPosition == adapter.numberOfProfileToShow - 1) {
                    // Example: with numberOfProfileToShow of 5, only the row at position 4 calls
                    // onMoreClick. Every other row does nothing, and a null listener makes the
                    // click a no-op.
                    adapter.listener?.onMoreClick()
                }
            }
            4 -> {
                val adapterListener = target as CommunityDonationListCallBack
                val donationListData = data as CommunityDonationListData
                adapterListener.onEditClick(donationListData)
            }
            5 -> {
                val adapter = target as CouncilCategoryAskAdapter
                val viewHolder = data as CouncilCategoryAskAdapter.ViewHolder
                // The tapped category is stored before the listener is notified, so a listener
                // that reads selectedCategory already sees the new choice. A null categoryList
                // leaves selectedCategory null and still notifies the listener.
                adapter.selectedCategory = adapter.categoryList?.get(viewHolder.absoluteAdapterPosition)
                adapter.listener?.onItemClick(viewHolder.absoluteAdapterPosition)
                // This rebinds every row, not just the tapped one, so all rows can redraw from the
                // updated selectedCategory.
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val adapter = target as CouncilMyCouncilAdapter
                // data may be null; a null category skips the callback.
                val category = data as CouncilMyCouncilCategory?
                category?.let { adapter.onClickMyCouncil.invoke(it) }
            }
            7 -> {
                val adapter = target as CouncilMyCouncilQuestionAdapter
                val viewHolder = data as CouncilMyCouncilQuestionViewHolder
                // v!! throws if onClick receives a null view. The listener gets the row position,
                // the clicked view and ANSWER_COUNT.
                adapter.listener.onViewClick(
                    viewHolder.absoluteAdapterPosition,
                    v!!,
                    CouncilActionType.ANSWER_COUNT
                )
            }
            8 -> {
                val adapter = target as CouncilQuestionDetailAnswerAdapter
                val viewHolder = data as CouncilQuestionDetailAnswerViewHolder
                // This has the same shape as kind 7, but it goes to the answer adapter's
                // clickListener and is tagged ANSWER_LIKE.
                adapter.clickListener.onViewClick(
                    viewHolder.absoluteAdapterPosition,
                    v!!,
                    CouncilActionType.ANSWER_LIKE
                )
            }
            9 -> {
                val adapter = target as CouncilSubCategoryAskAdapter
                val viewHolder = data as CouncilSubCategoryAskAdapter.ViewHolder
                // Kind 9 mirrors kind 5 for subcategories: it stores the selection, notifies
                // itemSelectListener, then rebinds every row.
                adapter.selectedSubCategory =
                    adapter.subCategories?.get(viewHolder.absoluteAdapterPosition)
                adapter.itemSelectListener?.onSubCategorySelectListener(viewHolder.absoluteAdapterPosition)
                adapter.notifyDataSetChanged()
            }
            10 -> {
                val adapter = target as DiscoverCouncilsAdapter
                // The flag is true only when specialId is set. A null category skips the callback.
                val category = data as CouncilCategory?
                category?.let { adapter.onItemClick.invoke(it, it.specialId != null) }
            }
            11 -> {
                // This matches kind 4 except for the callback and data types, which here are the
                // non-community donation ones.
                val adapterListener = target as DonationListCallBack
                val donationListData = data as DonationListData
                adapterListener.onEditClick(donationListData)
            }
            12 -> {
                val result = target as MyFamilyMemberResult
                val viewHolder = data as FamilyTreeViewHolder
                // Trace: memberId 42 with login id 7 opens OtherProfile carrying 42. memberId 7
                // with login id 7 opens the user's own Profile. A null memberId returns without
                // navigating.
                val loginUserId = TrippleApplication.Companion.getInstance().loginCustomerUserId
                if (result.memberId != null && result.memberId!!.toInt() > 0 && (result.memberId == null || loginUserId != result.memberId!!.toInt())) {
                    val intent =
                        Intent(viewHolder.binding.llFamily.context, FragmentActivity::class.java)
                    intent.putExtra("TO", TargetScreen.OtherProfile)
                    intent.putExtra("OBJECT", result.memberId!!.toInt())
                    viewHolder.binding.llFamily.context.startActivity(intent)
                } else if (result.memberId == null || loginUserId != result.memberId!!.toInt()) {
                    return
                } else {
                    val intent =
                        Intent(viewHolder.binding.llFamily.context, FragmentActivity::class.java)
                    intent.putExtra("TO", TargetScreen.Profile)
                    viewHolder.binding.llFamily.context.startActivity(intent)
                }
            }
            13 -> {
                val adapter = target as FaqQuestionAdapter
                val result = data as FaqResponse.Result
                adapter.listener?.onItemSelected(result)
            }
            14 -> {
                val adapter = target as MyCouncilSubCategoryAdapter
                // Kind 14 passes the adapter's category together with the tapped subcategory
                // object, and a null subcategory skips the callback. Kind 15 instead passes the
                // adapter's positionCategory together with the row position.
                val subCategory = data as CouncilMyCouncilSubCategory?
                subCategory?.let { adapter.listener?.onCategoryClick(adapter.category, it) }
            }
            15 -> {
                val adapter = target as MyCouncilSubCategoryAdapter
                val viewHolder = data as MyCouncilSubCategoryViewHolder
                adapter.listener?.onSubCategoryClickListener(
                    adapter.positionCategory,
                    viewHolder.absoluteAdapterPosition
                )
            }
            16 -> {
                val viewHolder = target as PostRippleMediaAdapter.ViewHolder
                val adapter = data as PostRippleMediaAdapter
                // Connectivity is checked first. When offline, no activity starts and only the
                // no_internet_connection error toast appears.
                if (Connectivity.isConnected(viewHolder.itemView.context)) {
                    val intent =
                        Intent(viewHolder.ivMedia.context, FragmentActivity::class.java)
                    intent.putExtra("TO", TargetScreen.MediaPostDetail)
                    // MediaPostDetail opens with the adapter's rippleId, so every media row in one
                    // adapter leads to the same post.
                    intent.putExtra("OBJECT", adapter.rippleId)
                    viewHolder.itemView.context.startActivity(intent)
                } else {
                    AppUtils.toastError(
                        viewHolder.itemView.context,
                        viewHolder.itemView.context.getString(R.string.no_internet_connection)
                    )
                }
            }
            17 -> {
                val adapter = target as RippleMediaAdapter
                val url = data as String
                adapter.listener.onVideoClick(url, 1)
            }
            18 -> {
                val adapter = target as SelectNextOfKinAdapter
                val viewHolder = data as SelectNextOfKinViewHolder
                // The item is looked up in adapter.list by its current position, so the listener
                // gets the item shown at click time.
                adapter.listener.onItemSelected(adapter.list[viewHolder.absoluteAdapterPosition])
            }
            19 -> {
                val adapter = target as TabOtherProfileAdapter
                val viewHolder = data as TabOtherProfileViewHolder
                // selectedTab is set right away, but refreshTabs is posted to the item view's
                // message queue. It therefore runs only after this handler returns, after the
                // listener below has already been called.
                adapter.selectedTab = viewHolder.absoluteAdapterPosition
                viewHolder.itemView.post(adapter.refreshTabs)
                adapter.listener?.onItemClickListener(viewHolder.absoluteAdapterPosition)
            }
            20 -> {
                val viewHolder = target as WishesRecipientsViewHolder
                // Position 4 is fixed here rather than read from the adapter. Other rows, and any
                // click with a null listener, do nothing.
                val listener = data as WishesRecipientsListener?
                if (viewHolder.absoluteAdapterPosition == 4) {
                    listener?.onMoreClick()
                }
            }
            21 -> {
                // Kinds 21 and 22 are the same apart from which adapter's listener interface the
                // target is cast to.
                val listener = target as DeedsAchievementAdapter.DeedsHistoryAdapterListener
                val ripple = data as Ripple
                listener.onHistoryItemClick(ripple)
            }
            22 -> {
                val listener = target as DeedsHistoryAdapter.DeedsHistoryAdapterListener
                val ripple = data as Ripple
                listener.onHistoryItemClick(ripple)
            }
            23 -> {
                // The target is a bare lambda that receives the row's current position.
                val callback = target as (Int) -> Unit
                val viewHolder = data as ZenlaToCatAdapter.ViewHolder
                callback.invoke(viewHolder.absoluteAdapterPosition)
            }
            24 -> {
                val viewHolder = target as IAmDecisionMakerAdapter.ViewHolder
                // The user_id extra comes from the first will owner. A null data item or a null
                // owner list sends a null user_id instead.
                val decisionMakerIamData = data as DecisionMakerIamData?
                viewHolder.itemView.context.startActivity(
                    Intent(viewHolder.itemView.context, ViewMedicalWillActivity::class.java)
                        .putExtra("user_id", decisionMakerIamData?.will_owner?.get(0)?.user_id)
                )
            }
            25 -> {
                val adapter = target as MyConnectionAdapter
                val result = data as FriendsResult
                adapter.listener.onSelectionListener(result)
            }
            26 -> {
                // The adapter's listener is cast to a nullable PassCallback, so a null listener
                // skips onCancelUpdate.
                val adapter = target as RecipientAdapter<*>
                val viewHolder = data as RecipientAdapter<*>.EditAutoMessageViewHolder
                (adapter.listener as PassCallback?)?.onCancelUpdate(viewHolder.absoluteAdapterPosition)
            }
            27 -> {
                val adapter = target as OtherProfileBookmarkedCharitiesAdapter
                val charity = data as Charity
                adapter.charityClickListener.onViewCharityClick(charity)
            }
            28 -> {
                val adapter = target as OtherProfileConnectionAdapter
                val connection = data as ProfileConnectionFriend
                adapter.callback.invoke(connection)
            }
            else -> {
                // Every kind outside 0 through 28 lands here, so any unmapped kind is handled as a
                // profile location click and cast to the location types.
                val adapter = target as ProfileLocationAdapter
                val location = data as LocationData
                // The location's id and its location value are passed as separate arguments rather
                // than as the LocationData object.
                adapter.locationClickListener.onLocationClick(
                    location.userLocationId,
                    location.location
                )
            }
        }
    }

}
