package com.app.tripple;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.compose.ComposeUtils;
import com.app.tripple.databinding.LayoutOnboardBindingImpl;
import com.app.tripple.databinding.LayoutPostLikeBindingImpl;
import com.app.tripple.databinding.LayoutProgressCharityBindingImpl;
import com.app.tripple.databinding.LayoutProgressHealthBindingImpl;
import com.app.tripple.databinding.LayoutProgressHistoryMemoryBindingImpl;
import com.app.tripple.databinding.LayoutProgressMemoryBindingImpl;
import com.app.tripple.databinding.LayoutProgressMentorshipBindingImpl;
import com.app.tripple.databinding.LayoutPurchaseHistoryBindingImpl;
import com.app.tripple.databinding.LayoutReceiverChatBindingImpl;
import com.app.tripple.databinding.LayoutRecyclerviewBindingImpl;
import com.app.tripple.databinding.LayoutReplyCommentBindingImpl;
import com.app.tripple.databinding.LayoutSearchFriendBindingImpl;
import com.app.tripple.databinding.LayoutSenderChatBindingImpl;
import com.app.tripple.databinding.LayoutShareRecipientBindingImpl;
import com.app.tripple.databinding.LayoutSubcategoryExpBottomSheetBindingImpl;
import com.app.tripple.databinding.LayoutSuggestionBindingImpl;
import com.app.tripple.databinding.LayoutToggleBindingImpl;
import com.app.tripple.databinding.LayoutToolbarImageBindingImpl;
import com.app.tripple.databinding.LayoutToolbarImageTextBindingImpl;
import com.app.tripple.databinding.LayoutToolbarTextBindingImpl;
import com.app.tripple.databinding.LayoutWebviewBottomSheetBindingImpl;
import com.app.tripple.databinding.LayoutWelcomeScreenBindingImpl;
import com.app.tripple.databinding.MultichoiceCastLayoutBindingImpl;
import com.app.tripple.databinding.MyCastBindingImpl;
import com.app.tripple.databinding.MyCastDescription2BindingImpl;
import com.app.tripple.databinding.MyCastDescription3BindingImpl;
import com.app.tripple.databinding.MyCastDescriptionBindingImpl;
import com.app.tripple.databinding.MyCastRecyclerBindingImpl;
import com.app.tripple.databinding.MyCastType2RecyclerBindingImpl;
import com.app.tripple.databinding.MyConnectionItemBindingImpl;
import com.app.tripple.databinding.NotificationBindingImpl;
import com.app.tripple.databinding.OtherProfileAlbumTagBindingImpl;
import com.app.tripple.databinding.OtherProfileBookmarkedCharitiesRecyclerBindingImpl;
import com.app.tripple.databinding.OtherProfileCharityBindingImpl;
import com.app.tripple.databinding.OtherProfileConnectionListBindingImpl;
import com.app.tripple.databinding.OtherProfileConnectionRecyclerBindingImpl;
import com.app.tripple.databinding.OtherProfileConnectionsRecyclerBindingImpl;
import com.app.tripple.databinding.OtherProfileCouncilEldersRecyclerBindingImpl;
import com.app.tripple.databinding.OtherProfileCounciledlersTagBindingImpl;
import com.app.tripple.databinding.OtherProfileInfoTagBindingImpl;
import com.app.tripple.databinding.OtherProfileLocations2BindingImpl;
import com.app.tripple.databinding.OtherProfileLocationsBindingImpl;
import com.app.tripple.databinding.OtherProfileNoFeedsBindingImpl;
import com.app.tripple.databinding.OtherProfilePendingRequestRecycler2BindingImpl;
import com.app.tripple.databinding.OtherProfilePendingRequestRecyclerBindingImpl;
import com.app.tripple.databinding.OtherProfileReportBindingImpl;
import com.app.tripple.databinding.OtherProfileRippleTagBindingImpl;
import com.app.tripple.databinding.OtherProfileRippleTagRecyclerHelperBindingImpl;
import com.app.tripple.databinding.OtherProfileWishBindingImpl;
import com.app.tripple.databinding.ProfileAboutExperienceRecyclerBindingImpl;

/**
 * Maps a layout id and the root view's tag to the matching generated binding class. Each id in 301
 * to 350 pairs with exactly one tag string and one binding class, so adding or renaming a layout
 * means changing all three together in its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 301 to 350 after checking the layout tag; other ids give null.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // There are three outcomes: an id outside 301 to 350 returns null, a known id with a matching
    // tag returns a new binding, and a known id with any other tag throws. Callers can therefore
    // tell an id this mapper does not handle (null) from a layout whose inflated view does not
    // match (exception).
    switch (layoutId) {
      // Every case follows the same pattern. It compares the tag to the exact string
      // "layout/<name>_0" and builds a fresh binding on each call, so bindings are never cached or
      // shared between views.
      case 301: {
        // The literal is the receiver of equals, so a null or non-String tag yields false and
        // falls through to the throw instead of raising a NullPointerException.
        if ("layout/layout_onboard_0".equals(tag)) {
          return new LayoutOnboardBindingImpl(component, view);
        }
        // The received tag is appended to the message so a mismatch shows what the view actually
        // carried. The message names the layout without the "layout/" prefix and "_0" suffix.
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_onboard is invalid. Received: ", tag));
      }
      case 302: {
        if ("layout/layout_post_like_0".equals(tag)) {
          return new LayoutPostLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_post_like is invalid. Received: ", tag));
      }
      case 303: {
        if ("layout/layout_progress_charity_0".equals(tag)) {
          return new LayoutProgressCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_progress_charity is invalid. Received: ", tag));
      }
      case 304: {
        if ("layout/layout_progress_health_0".equals(tag)) {
          return new LayoutProgressHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_progress_health is invalid. Received: ", tag));
      }
      case 305: {
        if ("layout/layout_progress_history_memory_0".equals(tag)) {
          return new LayoutProgressHistoryMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_progress_history_memory is invalid. Received: ", tag));
      }
      case 306: {
        if ("layout/layout_progress_memory_0".equals(tag)) {
          return new LayoutProgressMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_progress_memory is invalid. Received: ", tag));
      }
      case 307: {
        if ("layout/layout_progress_mentorship_0".equals(tag)) {
          return new LayoutProgressMentorshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_progress_mentorship is invalid. Received: ", tag));
      }
      case 308: {
        if ("layout/layout_purchase_history_0".equals(tag)) {
          return new LayoutPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_purchase_history is invalid. Received: ", tag));
      }
      case 309: {
        if ("layout/layout_receiver_chat_0".equals(tag)) {
          return new LayoutReceiverChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_receiver_chat is invalid. Received: ", tag));
      }
      case 310: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_recyclerview is invalid. Received: ", tag));
      }
      case 311: {
        if ("layout/layout_reply_comment_0".equals(tag)) {
          return new LayoutReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_reply_comment is invalid. Received: ", tag));
      }
      case 312: {
        if ("layout/layout_search_friend_0".equals(tag)) {
          return new LayoutSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_search_friend is invalid. Received: ", tag));
      }
      case 313: {
        if ("layout/layout_sender_chat_0".equals(tag)) {
          return new LayoutSenderChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_sender_chat is invalid. Received: ", tag));
      }
      case 314: {
        if ("layout/layout_share_recipient_0".equals(tag)) {
          return new LayoutShareRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_share_recipient is invalid. Received: ", tag));
      }
      case 315: {
        if ("layout/layout_subcategory_exp_bottom_sheet_0".equals(tag)) {
          return new LayoutSubcategoryExpBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_subcategory_exp_bottom_sheet is invalid. Received: ", tag));
      }
      case 316: {
        if ("layout/layout_suggestion_0".equals(tag)) {
          return new LayoutSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_suggestion is invalid. Received: ", tag));
      }
      case 317: {
        if ("layout/layout_toggle_0".equals(tag)) {
          return new LayoutToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_toggle is invalid. Received: ", tag));
      }
      case 318: {
        if ("layout/layout_toolbar_image_0".equals(tag)) {
          return new LayoutToolbarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_toolbar_image is invalid. Received: ", tag));
      }
      case 319: {
        if ("layout/layout_toolbar_image_text_0".equals(tag)) {
          return new LayoutToolbarImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_toolbar_image_text is invalid. Received: ", tag));
      }
      case 320: {
        if ("layout/layout_toolbar_text_0".equals(tag)) {
          return new LayoutToolbarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_toolbar_text is invalid. Received: ", tag));
      }
      case 321: {
        if ("layout/layout_webview_bottom_sheet_0".equals(tag)) {
          return new LayoutWebviewBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_webview_bottom_sheet is invalid. Received: ", tag));
      }
      case 322: {
        if ("layout/layout_welcome_screen_0".equals(tag)) {
          return new LayoutWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_welcome_screen is invalid. Received: ", tag));
      }
      case 323: {
        if ("layout/multichoice_cast_layout_0".equals(tag)) {
          return new MultichoiceCastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for multichoice_cast_layout is invalid. Received: ", tag));
      }
      case 324: {
        if ("layout/my_cast_0".equals(tag)) {
          return new MyCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_cast is invalid. Received: ", tag));
      }
      // Cases 325, 326 and 327 have tags that differ only by the digit before "_0"
      // ("my_cast_description_0", "my_cast_description2_0", "my_cast_description3_0"). Each maps
      // to its own binding class, so the digit must be kept when editing.
      case 325: {
        if ("layout/my_cast_description_0".equals(tag)) {
          return new MyCastDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_cast_description is invalid. Received: ", tag));
      }
      case 326: {
        if ("layout/my_cast_description2_0".equals(tag)) {
          return new MyCastDescription2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_cast_description2 is invalid. Received: ", tag));
      }
      case 327: {
        if ("layout/my_cast_description3_0".equals(tag)) {
          return new MyCastDescription3BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_cast_description3 is invalid. Received: ", tag));
      }
      case 328: {
        if ("layout/my_cast_recycler_0".equals(tag)) {
          return new MyCastRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_cast_recycler is invalid. Received: ", tag));
      }
      case 329: {
        if ("layout/my_cast_type2_recycler_0".equals(tag)) {
          return new MyCastType2RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_cast_type2_recycler is invalid. Received: ", tag));
      }
      case 330: {
        if ("layout/my_connection_item_0".equals(tag)) {
          return new MyConnectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for my_connection_item is invalid. Received: ", tag));
      }
      case 331: {
        if ("layout/notification_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for notification is invalid. Received: ", tag));
      }
      case 332: {
        if ("layout/other_profile_album_tag_0".equals(tag)) {
          return new OtherProfileAlbumTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_album_tag is invalid. Received: ", tag));
      }
      case 333: {
        if ("layout/other_profile_bookmarked_charities_recycler_0".equals(tag)) {
          return new OtherProfileBookmarkedCharitiesRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_bookmarked_charities_recycler is invalid. Received: ", tag));
      }
      case 334: {
        if ("layout/other_profile_charity_0".equals(tag)) {
          return new OtherProfileCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_charity is invalid. Received: ", tag));
      }
      case 335: {
        if ("layout/other_profile_connection_list_0".equals(tag)) {
          return new OtherProfileConnectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_connection_list is invalid. Received: ", tag));
      }
      // Cases 336 and 337 differ by one letter ("connection" and "connections"), and each builds a
      // different binding class. Merging or swapping them would build the wrong binding for one of
      // the two layouts.
      case 336: {
        if ("layout/other_profile_connection_recycler_0".equals(tag)) {
          return new OtherProfileConnectionRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_connection_recycler is invalid. Received: ", tag));
      }
      case 337: {
        if ("layout/other_profile_connections_recycler_0".equals(tag)) {
          return new OtherProfileConnectionsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_connections_recycler is invalid. Received: ", tag));
      }
      // Case 338 uses "council_elders", while case 339 uses "counciledlers". Both spellings are
      // matched character for character against the tag, so each must stay identical to its
      // layout's name.
      case 338: {
        if ("layout/other_profile_council_elders_recycler_0".equals(tag)) {
          return new OtherProfileCouncilEldersRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_council_elders_recycler is invalid. Received: ", tag));
      }
      case 339: {
        if ("layout/other_profile_counciledlers_tag_0".equals(tag)) {
          return new OtherProfileCounciledlersTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_counciledlers_tag is invalid. Received: ", tag));
      }
      case 340: {
        if ("layout/other_profile_info_tag_0".equals(tag)) {
          return new OtherProfileInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_info_tag is invalid. Received: ", tag));
      }
      // Cases 341 and 342 differ only by the "2" before "_0". The suffix "_0" is appended after
      // the full layout name, so the tag for other_profile_locations2 is
      // "other_profile_locations2_0", not "other_profile_locations_2".
      case 341: {
        if ("layout/other_profile_locations_0".equals(tag)) {
          return new OtherProfileLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_locations is invalid. Received: ", tag));
      }
      case 342: {
        if ("layout/other_profile_locations2_0".equals(tag)) {
          return new OtherProfileLocations2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_locations2 is invalid. Received: ", tag));
      }
      case 343: {
        if ("layout/other_profile_no_feeds_0".equals(tag)) {
          return new OtherProfileNoFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_no_feeds is invalid. Received: ", tag));
      }
      // Cases 344 and 345 follow the same pattern as 341 and 342, where the trailing "2" belongs
      // to the layout name and selects a separate binding class.
      case 344: {
        if ("layout/other_profile_pending_request_recycler_0".equals(tag)) {
          return new OtherProfilePendingRequestRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_pending_request_recycler is invalid. Received: ", tag));
      }
      case 345: {
        if ("layout/other_profile_pending_request_recycler2_0".equals(tag)) {
          return new OtherProfilePendingRequestRecycler2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_pending_request_recycler2 is invalid. Received: ", tag));
      }
      case 346: {
        if ("layout/other_profile_report_0".equals(tag)) {
          return new OtherProfileReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_report is invalid. Received: ", tag));
      }
      case 347: {
        if ("layout/other_profile_ripple_tag_0".equals(tag)) {
          return new OtherProfileRippleTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_ripple_tag is invalid. Received: ", tag));
      }
      case 348: {
        if ("layout/other_profile_ripple_tag_recycler_helper_0".equals(tag)) {
          return new OtherProfileRippleTagRecyclerHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_ripple_tag_recycler_helper is invalid. Received: ", tag));
      }
      case 349: {
        if ("layout/other_profile_wish_0".equals(tag)) {
          return new OtherProfileWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for other_profile_wish is invalid. Received: ", tag));
      }
      case 350: {
        if ("layout/profile_about_experience_recycler_0".equals(tag)) {
          return new ProfileAboutExperienceRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for profile_about_experience_recycler is invalid. Received: ", tag));
      }
      // Ids below 301 or above 350 are not handled here, and the null return signals that to the
      // caller instead of throwing. The tag is not inspected at all on this path.
      default:
        return null;
    }
  }
}
