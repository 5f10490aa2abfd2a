package com.app.tripple;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.compose.ComposeUtils;
import com.app.tripple.databinding.ProfileAboutLocationRecyclerBindingImpl;
import com.app.tripple.databinding.ProfileAboutSectionBindingImpl;
import com.app.tripple.databinding.ProfileAddExperienceBindingImpl;
import com.app.tripple.databinding.ProfileAddExperienceBottomsheetRecyclerBindingImpl;
import com.app.tripple.databinding.ProfileAddLocationBindingImpl;
import com.app.tripple.databinding.ProfileAddLocationRecyclerBindingImpl;
import com.app.tripple.databinding.ProfileAutoReplyBindingImpl;
import com.app.tripple.databinding.ProfileAutoReplyRecyclerBindingImpl;
import com.app.tripple.databinding.ProfileBookmarkViewAllBindingImpl;
import com.app.tripple.databinding.ProfileBottomsheetDropdownsBindingImpl;
import com.app.tripple.databinding.ProfileCategorySelectionBindingImpl;
import com.app.tripple.databinding.ProfileEditAboutInfoBindingImpl;
import com.app.tripple.databinding.ProfileEditExperienceRecyclerBindingImpl;
import com.app.tripple.databinding.ProfileEventBindingImpl;
import com.app.tripple.databinding.ProfileFutureMessagesBindingImpl;
import com.app.tripple.databinding.ProfileFutureMessagesRecylerBindingImpl;
import com.app.tripple.databinding.ProfileReligionBottomsheetBindingImpl;
import com.app.tripple.databinding.ProfileSubCategoryBottomsheetBindingImpl;
import com.app.tripple.databinding.ProfileTimedBindingImpl;
import com.app.tripple.databinding.ProgressBarCharityDeedsBindingImpl;
import com.app.tripple.databinding.ProgressBarHealthDeedsBindingImpl;
import com.app.tripple.databinding.ProgressBarMemoryDeedsBindingImpl;
import com.app.tripple.databinding.ProgressBarMentorshipDeedsBindingImpl;
import com.app.tripple.databinding.ReceiverChatBindingImpl;
import com.app.tripple.databinding.RowCommunityDonationItemListBindingImpl;
import com.app.tripple.databinding.RowDonationListItemBindingImpl;
import com.app.tripple.databinding.RowItemFoundationBindingImpl;
import com.app.tripple.databinding.RowItemFoundationCategoryBindingImpl;
import com.app.tripple.databinding.RowMediaWishesBindingImpl;
import com.app.tripple.databinding.RowWishItem2BindingImpl;
import com.app.tripple.databinding.RowWishesDonationItemListBindingImpl;
import com.app.tripple.databinding.RowWishesItemBindingImpl;
import com.app.tripple.databinding.SenderChatBindingImpl;
import com.app.tripple.databinding.SinglechoiceCastLayoutBindingImpl;

/**
 * Ties each layout id to one tag string and one binding class. All three must change together:
 * renumbering a case sends that layout to another case or to the null return, and changing only
 * the tag string makes every lookup for that id throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 351 to 384; the view's tag must match the layout, else it throws.
    public static ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 351 to 384 have a case. Any other id goes to the null return at the end rather
        // than throwing. Callers can therefore tell "not handled by this switch" (null) apart from
        // "handled, but the view carries the wrong tag" (exception).
        switch (layoutId) {
            case 351: {
                // The string literal is the receiver of equals. A null tag therefore compares
                // false and leads to the IllegalArgumentException below, not a
                // NullPointerException. The match is exact and case-sensitive, so a tag with any
                // other suffix than _0, or different letter case, is rejected.
                if ("layout/profile_about_location_recycler_0".equals(tag)) {
                    // Every call builds a fresh binding for the given view; nothing here caches or
                    // reuses an earlier instance.
                    return new ProfileAboutLocationRecyclerBindingImpl(component, view);
                }
                // Reached only when the id matched this case but the tag did not. The received tag
                // goes into the message, which names the expected layout, so a view inflated from
                // a different layout can be traced.
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_about_location_recycler is invalid. Received: ", tag));
            }
            case 352: {
                if ("layout/profile_about_section_0".equals(tag)) {
                    return new ProfileAboutSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_about_section is invalid. Received: ", tag));
            }
            case 353: {
                if ("layout/profile_add_experience_0".equals(tag)) {
                    return new ProfileAddExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_add_experience is invalid. Received: ", tag));
            }
            case 354: {
                if ("layout/profile_add_experience_bottomsheet_recycler_0".equals(tag)) {
                    return new ProfileAddExperienceBottomsheetRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_add_experience_bottomsheet_recycler is invalid. Received: ", tag));
            }
            case 355: {
                if ("layout/profile_add_location_0".equals(tag)) {
                    return new ProfileAddLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_add_location is invalid. Received: ", tag));
            }
            case 356: {
                if ("layout/profile_add_location_recycler_0".equals(tag)) {
                    return new ProfileAddLocationRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_add_location_recycler is invalid. Received: ", tag));
            }
            case 357: {
                if ("layout/profile_auto_reply_0".equals(tag)) {
                    return new ProfileAutoReplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_auto_reply is invalid. Received: ", tag));
            }
            case 358: {
                if ("layout/profile_auto_reply_recycler_0".equals(tag)) {
                    return new ProfileAutoReplyRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_auto_reply_recycler is invalid. Received: ", tag));
            }
            case 359: {
                if ("layout/profile_bookmark_view_all_0".equals(tag)) {
                    return new ProfileBookmarkViewAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_bookmark_view_all is invalid. Received: ", tag));
            }
            case 360: {
                if ("layout/profile_bottomsheet_dropdowns_0".equals(tag)) {
                    return new ProfileBottomsheetDropdownsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_bottomsheet_dropdowns is invalid. Received: ", tag));
            }
            case 361: {
                if ("layout/profile_category_selection_0".equals(tag)) {
                    return new ProfileCategorySelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_category_selection is invalid. Received: ", tag));
            }
            case 362: {
                if ("layout/profile_edit_about_info_0".equals(tag)) {
                    return new ProfileEditAboutInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_edit_about_info is invalid. Received: ", tag));
            }
            case 363: {
                if ("layout/profile_edit_experience_recycler_0".equals(tag)) {
                    return new ProfileEditExperienceRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_edit_experience_recycler is invalid. Received: ", tag));
            }
            case 364: {
                if ("layout/profile_event_0".equals(tag)) {
                    return new ProfileEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_event is invalid. Received: ", tag));
            }
            case 365: {
                if ("layout/profile_future_messages_0".equals(tag)) {
                    return new ProfileFutureMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_future_messages is invalid. Received: ", tag));
            }
            case 366: {
                if ("layout/profile_future_messages_recyler_0".equals(tag)) {
                    return new ProfileFutureMessagesRecylerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_future_messages_recyler is invalid. Received: ", tag));
            }
            case 367: {
                if ("layout/profile_religion_bottomsheet_0".equals(tag)) {
                    return new ProfileReligionBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_religion_bottomsheet is invalid. Received: ", tag));
            }
            case 368: {
                if ("layout/profile_sub_category_bottomsheet_0".equals(tag)) {
                    return new ProfileSubCategoryBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_sub_category_bottomsheet is invalid. Received: ", tag));
            }
            case 369: {
                if ("layout/profile_timed_0".equals(tag)) {
                    return new ProfileTimedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_timed is invalid. Received: ", tag));
            }
            case 370: {
                if ("layout/progress_bar_charity_deeds_0".equals(tag)) {
                    return new ProgressBarCharityDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for progress_bar_charity_deeds is invalid. Received: ", tag));
            }
            case 371: {
                if ("layout/progress_bar_health_deeds_0".equals(tag)) {
                    return new ProgressBarHealthDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for progress_bar_health_deeds is invalid. Received: ", tag));
            }
            case 372: {
                if ("layout/progress_bar_memory_deeds_0".equals(tag)) {
                    return new ProgressBarMemoryDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for progress_bar_memory_deeds is invalid. Received: ", tag));
            }
            case 373: {
                if ("layout/progress_bar_mentorship_deeds_0".equals(tag)) {
                    return new ProgressBarMentorshipDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for progress_bar_mentorship_deeds is invalid. Received: ", tag));
            }
            case 374: {
                if ("layout/receiver_chat_0".equals(tag)) {
                    return new ReceiverChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for receiver_chat is invalid. Received: ", tag));
            }
            case 375: {
                if ("layout/row_community_donation_item_list_0".equals(tag)) {
                    return new RowCommunityDonationItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_community_donation_item_list is invalid. Received: ", tag));
            }
            case 376: {
                if ("layout/row_donation_list_item_0".equals(tag)) {
                    return new RowDonationListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_donation_list_item is invalid. Received: ", tag));
            }
            case 377: {
                if ("layout/row_item_foundation_0".equals(tag)) {
                    return new RowItemFoundationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_item_foundation is invalid. Received: ", tag));
            }
            case 378: {
                if ("layout/row_item_foundation_category_0".equals(tag)) {
                    return new RowItemFoundationCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_item_foundation_category is invalid. Received: ", tag));
            }
            case 379: {
                if ("layout/row_media_wishes_0".equals(tag)) {
                    return new RowMediaWishesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_media_wishes is invalid. Received: ", tag));
            }
            case 380: {
                // The _2 is part of the layout name row_wish_item_2, as the error message below
                // shows. Only the trailing _0 is the suffix every tag in this switch shares, so
                // the full expected tag is row_wish_item_2 followed by _0.
                if ("layout/row_wish_item_2_0".equals(tag)) {
                    return new RowWishItem2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_wish_item_2 is invalid. Received: ", tag));
            }
            case 381: {
                if ("layout/row_wishes_donation_item_list_0".equals(tag)) {
                    return new RowWishesDonationItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_wishes_donation_item_list is invalid. Received: ", tag));
            }
            case 382: {
                if ("layout/row_wishes_item_0".equals(tag)) {
                    return new RowWishesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for row_wishes_item is invalid. Received: ", tag));
            }
            case 383: {
                if ("layout/sender_chat_0".equals(tag)) {
                    return new SenderChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for sender_chat is invalid. Received: ", tag));
            }
            case 384: {
                if ("layout/singlechoice_cast_layout_0".equals(tag)) {
                    return new SinglechoiceCastLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for singlechoice_cast_layout is invalid. Received: ", tag));
            }
        }
        // Reached for any layout id without a case. No tag check runs on this path, so an unknown
        // id returns null even when the tag is null or belongs to one of the layouts above.
        return null;
    }
}
