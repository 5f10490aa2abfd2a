/*
 * Routes a single click to one of many adapters, screens or view holders, chosen by an integer
 * code. Each dispatcher is built with an untyped target, the clicked position and a code matching
 * a ClickType ordinal. onClick casts the target to the type that code implies and then does one of
 * three things: passes the item at that position to the adapter's listener, edits the adapter's
 * list and refreshes it, or moves a view pager and shows or hides views. Nothing checks that the
 * target matches the code until the click, and a mismatch throws ClassCastException inside
 * onClick.
 */
package app.click

import android.view.View

import com.app.tripple.R
import com.app.tripple.adapter.AlbumImageVideoAdapter
import com.app.tripple.adapter.BlockedUserAdapter
import com.app.tripple.adapter.FriendsAdapter
import com.app.tripple.adapter.KinOfAdapter
import com.app.tripple.adapter.ProfileAddLocationsAdapter
import com.app.tripple.adapter.SelectedFilterCategoryAdapter
import com.app.tripple.adapter.WishesMediaListAdapter
import com.app.tripple.adapter.inheritance.DisplayMediaAdapter
import com.app.tripple.adapter.profile.aboutNexperience.ProfileAddExperienceAdapter
import com.app.tripple.adapter.wish.BannerAdapter
import com.app.tripple.view.activities.DigitalDetailsAdapter
import com.app.tripple.view.activities.audio.MediaViewAdapter
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.fragment.DigitalMedicalWillFragment
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.album.AlbumListFragment
import com.app.tripple.view.fragment.connections.MyConnectionFragment
import com.app.tripple.view.fragment.donationmodule.NumberAdapter
import com.app.tripple.view.fragment.family.FamilyRequestFragment
import com.app.tripple.view.fragment.inheritance.PickAlbumActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.app.tripple.view.fragment.otherProfile.OtherProfileBookMarkViewAllFragment
import com.app.tripple.view.recipes.PickRecipeActivity
import com.app.tripple.view.recipes.RecipeListActivity
import com.app.tripple.view.recipes.adapter.RecipeImageVideoAdapter
import com.app.tripple.view.wish.adapter.AttachMediaAdapter

/**
 * Shared click listener: the click type selects which screen or adapter
 * [target] is and what to do with the clicked [position].
 */
class ItemClickDispatcher(
    val target: Any,
    val position: Int,
    val clickType: Int
) : View.OnClickListener {

    /**
     * The when in onClick compares clickType against these ordinals, so the order of the constants
     * is the contract. Inserting or reordering a constant moves every later constant to a
     * different branch for any caller that passes a raw integer.
     */
    enum class ClickType {
        ALBUM_IMAGE_VIDEO_REMOVE,
        BLOCKED_UNBLOCK,
        FRIENDS_ITEM_CLICK,
        KIN_OF_ITEM_CLICK,
        PROFILE_ADD_LOCATIONS_UPDATE,
        SELECTED_FILTER_CATEGORY_REMOVE,
        WISHES_MEDIA_LIST_REMOVE,
        DISPLAY_MEDIA_ADAPTER_VIEW,
        PROFILE_ADD_EXPERIENCE_REMOVE,
        BANNER_ADAPTER_VIDEO_CLICK,
        DIGITAL_DETAILS_SHOW_DELETE,
        MEDIA_VIEW_ADAPTER_DELETE,
        DEED_HISTORY_VIEW_PAGER_ITEM,
        DIGITAL_MEDICAL_WILL_TAB_CLICK,
        DONATION_FRAGMENT_TAB_CLICK,
        ALBUM_LIST_VIEWPAGER_ITEM,
        MY_CONNECTION_VIEW_PAGER_ITEM,
        NUMBER_ADAPTER_ITEM_CLICK,
        FAMILY_REQUEST_VIEW_PAGER_ITEM,
        PICK_ALBUM_TAB_CLICK,
        FUTURE_MESSAGE_VIEW_PAGER_ITEM,
        OTHER_PROFILE_BOOKMARK_TAB_CLICK,
        PICK_RECIPE_VIEW_PAGER_ITEM,
        RECIPE_LIST_VIEW_PAGER_ITEM,
        RECIPE_IMAGE_VIDEO_REMOVE,
        ATTACH_MEDIA_REMOVE
    }

    /**
     * Shortcut constructor that takes position first and fixes the click type to the
     * digital-details delete dialog.
     */
    constructor(position: Int, adapter: DigitalDetailsAdapter) :
        this(adapter, position, ClickType.DIGITAL_DETAILS_SHOW_DELETE.ordinal)

    override fun onClick(v: View?) {
        // Branches are tried in order, and any code not matched here, including
        // ATTACH_MEDIA_REMOVE's ordinal, falls through to the final else.
        when (clickType) {
            ClickType.ALBUM_IMAGE_VIDEO_REMOVE.ordinal -> {
                val adapter = target as AlbumImageVideoAdapter
                // Nothing is forwarded when the item or its media_url is null; when forwarding
                // does happen, the !! throws if the listener was never set.
                adapter.mediaItems[position]?.media_url?.let {
                    adapter.listener!!.onRemoveItemClickListener(position, it)
                }
            }
            ClickType.BLOCKED_UNBLOCK.ordinal -> {
                val viewHolder = target as BlockedUserAdapter.BlockedViewHolder
                viewHolder.unblockUser(position)
            }
            ClickType.FRIENDS_ITEM_CLICK.ordinal -> {
                val adapter = target as FriendsAdapter
                // The safe call means a missing listener turns the click into a no-op.
                adapter.listener?.onItemClickListener(adapter.friends[position])
            }
            ClickType.KIN_OF_ITEM_CLICK.ordinal -> {
                val adapter = target as KinOfAdapter
                // Null entries in kins are skipped without calling the listener.
                adapter.kins[position]?.let { adapter.listener.onItemClickListener(it) }
            }
            ClickType.PROFILE_ADD_LOCATIONS_UPDATE.ordinal -> {
                val adapter = target as ProfileAddLocationsAdapter
                // Sends the location's id together with its position, so the receiver can update
                // both the backing record and the row.
                adapter.listener?.onUpdateResponse(
                    adapter.locations[position].locationId,
                    position
                )
            }
            ClickType.SELECTED_FILTER_CATEGORY_REMOVE.ordinal -> {
                val adapter = target as SelectedFilterCategoryAdapter
                // The !! means this branch throws if no listener has been set.
                adapter.listener!!.onSelectionListener(adapter.list[position])
            }
            ClickType.WISHES_MEDIA_LIST_REMOVE.ordinal -> {
                // The listener is told about the URI before it is removed, so it still sees the
                // item in the list. For example, with uris [a, b, c] and position 1, the listener
                // gets b and the list then becomes [a, c].
                val adapter = target as WishesMediaListAdapter
                adapter.listener?.onRemoveItemClickListener(adapter.uris[position]!!)
                adapter.uris.removeAt(position)
                // A full refresh rebinds every row after the removal shifted the later indices
                // down.
                adapter.notifyDataSetChanged()
            }
            ClickType.DISPLAY_MEDIA_ADAPTER_VIEW.ordinal -> {
                val adapter = target as DisplayMediaAdapter
                adapter.listener?.onViewClick(adapter.mediaUris, position)
            }
            ClickType.PROFILE_ADD_EXPERIENCE_REMOVE.ordinal -> {
                val adapter = target as ProfileAddExperienceAdapter
                // The list is changed here with no callback to any listener.
                adapter.lists.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds only the rows that moved up. For example, with 4 items and position 1,
                // the list drops to 3 and rows 1 through 2 are refreshed, a count of 3 - 1 = 2.
                adapter.notifyItemRangeChanged(position, adapter.lists.size - position)
            }
            ClickType.BANNER_ADAPTER_VIDEO_CLICK.ordinal -> {
                val adapter = target as BannerAdapter
                // The media path is appended to a fixed CDN base to build a full URL, and the
                // literal 1 is passed as the second argument.
                adapter.listener.onVideoClick(
                    "https://cdn.example/${adapter.mediaList[position].mediaUrl}",
                    1
                )
            }
            ClickType.DIGITAL_DETAILS_SHOW_DELETE.ordinal -> {
                val adapter = target as DigitalDetailsAdapter
                // Delegates to a static helper on the adapter class, which receives both the
                // position and the adapter instance.
                DigitalDetailsAdapter.showDeleteDialog(position, adapter)
            }
            ClickType.MEDIA_VIEW_ADAPTER_DELETE.ordinal -> {
                val adapter = target as MediaViewAdapter
                // Only the position is passed, so the listener has to look up the item itself.
                adapter.bannerAdapterListener.onDeleteClick(position)
            }
            ClickType.DEED_HISTORY_VIEW_PAGER_ITEM.ordinal -> {
                val activity = target as DeedHistoryActivity
                // Switches the activity's pager to the tapped tab's page.
                activity.binding.viewPager.setCurrentItem(position)
            }
            ClickType.DIGITAL_MEDICAL_WILL_TAB_CLICK.ordinal -> {
                val fragment = target as DigitalMedicalWillFragment
                fragment.binding.viewPager.setCurrentItem(position)
                // Page 1 shows the open-eye icon and hides the lawyer details; every other page
                // shows the details with the closed-eye icon.
                if (position == 1) {
                    fragment.binding.imgEye.setImageResource(R.drawable.ic_eye_open)
                    fragment.binding.tvLawyerDetails.visibility = View.GONE
                } else {
                    fragment.binding.tvLawyerDetails.visibility = View.VISIBLE
                    fragment.binding.imgEye.setImageResource(R.drawable.ic_eye_close)
                }
            }
            ClickType.DONATION_FRAGMENT_TAB_CLICK.ordinal -> {
                val activity = target as DonationActivity
                activity.binding.viewPager.setCurrentItem(position)
            }
            ClickType.ALBUM_LIST_VIEWPAGER_ITEM.ordinal -> {
                val fragment = target as AlbumListFragment
                fragment.binding.viewPager.setCurrentItem(position)
            }
            ClickType.MY_CONNECTION_VIEW_PAGER_ITEM.ordinal -> {
                val fragment = target as MyConnectionFragment
                fragment.binding.viewPager.setCurrentItem(position)
            }
            ClickType.NUMBER_ADAPTER_ITEM_CLICK.ordinal -> {
                val adapter = target as NumberAdapter
                // A type of 0 routes the number to the hour callback, and any other type routes it
                // to the minutes callback; both receive the position and that entry's number.
                if (adapter.type == 0) {
                    adapter.numberClickListener.onHourNumberClick(position, adapter.numbers[position].number)
                } else {
                    adapter.numberClickListener.onMinutesNumberClick(position, adapter.numbers[position].number)
                }
            }
            ClickType.FAMILY_REQUEST_VIEW_PAGER_ITEM.ordinal -> {
                val fragment = target as FamilyRequestFragment
                // This fragment exposes its binding as viewBinding rather than binding.
                fragment.viewBinding.viewPager.setCurrentItem(position)
            }
            ClickType.PICK_ALBUM_TAB_CLICK.ordinal -> {
                val activity = target as PickAlbumActivity
                activity.binding.viewPager.setCurrentItem(position)
            }
            ClickType.FUTURE_MESSAGE_VIEW_PAGER_ITEM.ordinal -> {
                val activity = target as FutureMessageActivity
                activity.binding.viewPager.setCurrentItem(position)
                // The mail icon is visible only on page 2 and hidden on every other page.
                activity.binding.imgMail.visibility = if (position == 2) View.VISIBLE else View.GONE
            }
            ClickType.OTHER_PROFILE_BOOKMARK_TAB_CLICK.ordinal -> {
                val fragment = target as OtherProfileBookMarkViewAllFragment
                fragment.binding.viewPager.setCurrentItem(position)
                // Page 1 reveals the community dropdown, and selectedItem then decides what is
                // shown: 0 keeps the pager visible, while any other value replaces the pager with
                // the fundraiser frame.
                if (position == 1) {
                    fragment.binding.tvCommunityDropdown.visibility = View.VISIBLE
                    if (fragment.selectedItem == 0) {
                        fragment.binding.flFundraiser.visibility = View.GONE
                        fragment.binding.viewPager.visibility = View.VISIBLE
                    } else {
                        fragment.binding.flFundraiser.visibility = View.VISIBLE
                        fragment.binding.viewPager.visibility = View.GONE
                    }
                } else {
                    // Every page other than 1 resets to the default layout: dropdown and
                    // fundraiser frame hidden, pager visible.
                    fragment.binding.tvCommunityDropdown.visibility = View.GONE
                    fragment.binding.flFundraiser.visibility = View.GONE
                    fragment.binding.viewPager.visibility = View.VISIBLE
                }
            }
            ClickType.PICK_RECIPE_VIEW_PAGER_ITEM.ordinal -> {
                val activity = target as PickRecipeActivity
                activity.binding.viewPager.setCurrentItem(position)
            }
            ClickType.RECIPE_LIST_VIEW_PAGER_ITEM.ordinal -> {
                val activity = target as RecipeListActivity
                activity.binding.viewPager.setCurrentItem(position)
            }
            ClickType.RECIPE_IMAGE_VIDEO_REMOVE.ordinal -> {
                val adapter = target as RecipeImageVideoAdapter
                // Unlike the wishes branch, the item is removed before the listener is called, so
                // the listener sees the list without it and gets only the old position.
                adapter.mediaItems.removeAt(position)
                adapter.listener!!.onRemoveItemClickListener(position)
                adapter.notifyDataSetChanged()
            }
            else -> {
                // ATTACH_MEDIA_REMOVE and any other value
                val adapter = target as AttachMediaAdapter
                // This branch does not touch the adapter's list; it only notifies the listener and
                // then rebinds all rows.
                adapter.listener?.onRemoveItemClickListener(position)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
