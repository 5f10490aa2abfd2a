package com.app.tripple;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.compose.ComposeUtils;
import com.app.tripple.databinding.ItemSwipableQuestionDetailBindingImpl;
import com.app.tripple.databinding.ItemWishesBindingImpl;
import com.app.tripple.databinding.LayoutAddExperienceBindingImpl;
import com.app.tripple.databinding.LayoutAdsenseBindingImpl;
import com.app.tripple.databinding.LayoutAllCaughtBindingImpl;
import com.app.tripple.databinding.LayoutAudioItemBindingImpl;
import com.app.tripple.databinding.LayoutBottomCreateZenlaToBindingImpl;
import com.app.tripple.databinding.LayoutBottomFilterBindingImpl;
import com.app.tripple.databinding.LayoutCalculateBindingImpl;
import com.app.tripple.databinding.LayoutCastFeedBindingImpl;
import com.app.tripple.databinding.LayoutCategoryBottomSheetBindingImpl;
import com.app.tripple.databinding.LayoutCategoryItemExperienceBindingImpl;
import com.app.tripple.databinding.LayoutChatDateBindingImpl;
import com.app.tripple.databinding.LayoutCoeMyanswerItemBindingImpl;
import com.app.tripple.databinding.LayoutCoeQuestionItemBindingImpl;
import com.app.tripple.databinding.LayoutCouncilsFragmentBindingImpl;
import com.app.tripple.databinding.LayoutCreateRecipeBindingImpl;
import com.app.tripple.databinding.LayoutDeceasedRippleBindingImpl;
import com.app.tripple.databinding.LayoutDeedCharityBindingImpl;
import com.app.tripple.databinding.LayoutDeedHealthBindingImpl;
import com.app.tripple.databinding.LayoutDeedMemoryBindingImpl;
import com.app.tripple.databinding.LayoutDeedMentorshipBindingImpl;
import com.app.tripple.databinding.LayoutDeedRippleBindingImpl;
import com.app.tripple.databinding.LayoutDonateRippleBindingImpl;
import com.app.tripple.databinding.LayoutEditDeleteBindingImpl;
import com.app.tripple.databinding.LayoutEventItemBindingImpl;
import com.app.tripple.databinding.LayoutExperienceItemBindingImpl;
import com.app.tripple.databinding.LayoutFeedAlbumBindingImpl;
import com.app.tripple.databinding.LayoutFeedBirthdayBindingImpl;
import com.app.tripple.databinding.LayoutFeedCastCardBindingImpl;
import com.app.tripple.databinding.LayoutFeedRecipeBindingImpl;
import com.app.tripple.databinding.LayoutFeedSponsoredBindingImpl;
import com.app.tripple.databinding.LayoutHorizontalRecyclerViewBindingImpl;
import com.app.tripple.databinding.LayoutItemAttachBindingImpl;
import com.app.tripple.databinding.LayoutItemBadgesBindingImpl;
import com.app.tripple.databinding.LayoutItemCastBindingImpl;
import com.app.tripple.databinding.LayoutItemCastFeedBindingImpl;
import com.app.tripple.databinding.LayoutItemDeedAchievementBindingImpl;
import com.app.tripple.databinding.LayoutItemDeedHistoryBindingImpl;
import com.app.tripple.databinding.LayoutItemSuperDeedBindingImpl;
import com.app.tripple.databinding.LayoutItemToolbarBindingImpl;
import com.app.tripple.databinding.LayoutItemWishbannerBindingImpl;
import com.app.tripple.databinding.LayoutLikeCommentBindingImpl;
import com.app.tripple.databinding.LayoutMarketCategoryBindingImpl;
import com.app.tripple.databinding.LayoutMarketCompanyItemBindingImpl;
import com.app.tripple.databinding.LayoutMediaItemBindingImpl;
import com.app.tripple.databinding.LayoutMyKinItemBindingImpl;
import com.app.tripple.databinding.LayoutNoDataBindingImpl;
import com.app.tripple.databinding.LayoutNokSelectionBottomSheetBindingImpl;
import com.app.tripple.databinding.LayoutNokSelectionProfileBindingImpl;

/**
 * Maps a layout id and the root view's tag to the matching generated binding class. Every mapped
 * layout follows one pattern: a known id with a matching tag builds the binding, a known id with
 * any other tag throws, and an unknown id yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers ids 251 through 300 only. The component and view are handed to the binding constructor
   * unchanged. Any id outside that range falls through the switch and returns null, so a caller
   * cannot tell "unknown id" apart from "no binding" by the result alone.
   */
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case ids run consecutively from 251 to 300, and the layout names run in alphabetical
    // order alongside them. A new or renamed layout needs its id, tag string, binding class and
    // error message changed together, or the id will point at the wrong binding.
    switch(internalId) {
      // Each case has the same three parts: an id, the exact tag string that id must carry, and
      // the binding class built from it. Only the tag check guards the constructor, so an id
      // paired with another layout's view is rejected here rather than bound to the wrong views.
      case  251: {
        // The tag must equal this literal string, compared exactly and case-sensitively. The
        // literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. A null tag simply fails the match and reaches the IllegalArgumentException below
        // instead of returning null.
        if ("layout/item_swipable_question_detail_0".equals(tag)) {
          return new ItemSwipableQuestionDetailBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as an error, not a miss. This differs
        // from an unknown id, which returns null at the end of the method. The message names the
        // layout and includes whatever tag was received, so a mismatched view can be traced to its
        // layout.
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for item_swipable_question_detail is invalid. Received: ", tag));
      }
      case  252: {
        // Same rule as the cases above: only this exact tag builds the binding, and anything else,
        // including null, throws.
        if ("layout/item_wishes_0".equals(tag)) {
          return new ItemWishesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for item_wishes is invalid. Received: ", tag));
      }
      case  253: {
        if ("layout/layout_add_experience_0".equals(tag)) {
          return new LayoutAddExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_add_experience is invalid. Received: ", tag));
      }
      case  254: {
        if ("layout/layout_adsense_0".equals(tag)) {
          return new LayoutAdsenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_adsense is invalid. Received: ", tag));
      }
      case  255: {
        if ("layout/layout_all_caught_0".equals(tag)) {
          return new LayoutAllCaughtBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_all_caught is invalid. Received: ", tag));
      }
      case  256: {
        if ("layout/layout_audio_item_0".equals(tag)) {
          return new LayoutAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_audio_item is invalid. Received: ", tag));
      }
      case  257: {
        // Tag matching is on the full layout name. A layout whose name is a prefix of another, or
        // shares a stem with it, still needs its own exact string here.
        if ("layout/layout_bottom_create_digital_will_0".equals(tag)) {
          return new LayoutBottomCreateZenlaToBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_bottom_create_digital_will is invalid. Received: ", tag));
      }
      case  258: {
        if ("layout/layout_bottom_filter_0".equals(tag)) {
          return new LayoutBottomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_bottom_filter is invalid. Received: ", tag));
      }
      case  259: {
        if ("layout/layout_calculate_0".equals(tag)) {
          return new LayoutCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_calculate is invalid. Received: ", tag));
      }
      case  260: {
        // layout_cast_feed and layout_item_cast_feed (id 287) are separate layouts with separate
        // tags. A view tagged for one is rejected under the other's id.
        if ("layout/layout_cast_feed_0".equals(tag)) {
          return new LayoutCastFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_cast_feed is invalid. Received: ", tag));
      }
      case  261: {
        if ("layout/layout_category_bottom_sheet_0".equals(tag)) {
          return new LayoutCategoryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_category_bottom_sheet is invalid. Received: ", tag));
      }
      case  262: {
        if ("layout/layout_category_item_experience_0".equals(tag)) {
          return new LayoutCategoryItemExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_category_item_experience is invalid. Received: ", tag));
      }
      case  263: {
        if ("layout/layout_chat_date_0".equals(tag)) {
          return new LayoutChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_chat_date is invalid. Received: ", tag));
      }
      case  264: {
        if ("layout/layout_coe_myanswer_item_0".equals(tag)) {
          return new LayoutCoeMyanswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_coe_myanswer_item is invalid. Received: ", tag));
      }
      case  265: {
        if ("layout/layout_coe_question_item_0".equals(tag)) {
          return new LayoutCoeQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_coe_question_item is invalid. Received: ", tag));
      }
      case  266: {
        if ("layout/layout_councils_fragment_0".equals(tag)) {
          return new LayoutCouncilsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_councils_fragment is invalid. Received: ", tag));
      }
      case  267: {
        if ("layout/layout_create_recipe_0".equals(tag)) {
          return new LayoutCreateRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_create_recipe is invalid. Received: ", tag));
      }
      case  268: {
        if ("layout/layout_deceased_ripple_0".equals(tag)) {
          return new LayoutDeceasedRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_deceased_ripple is invalid. Received: ", tag));
      }
      case  269: {
        if ("layout/layout_deed_charity_0".equals(tag)) {
          return new LayoutDeedCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_deed_charity is invalid. Received: ", tag));
      }
      case  270: {
        if ("layout/layout_deed_health_0".equals(tag)) {
          return new LayoutDeedHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_deed_health is invalid. Received: ", tag));
      }
      case  271: {
        if ("layout/layout_deed_memory_0".equals(tag)) {
          return new LayoutDeedMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_deed_memory is invalid. Received: ", tag));
      }
      case  272: {
        if ("layout/layout_deed_mentorship_0".equals(tag)) {
          return new LayoutDeedMentorshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_deed_mentorship is invalid. Received: ", tag));
      }
      case  273: {
        if ("layout/layout_deed_ripple_0".equals(tag)) {
          return new LayoutDeedRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_deed_ripple is invalid. Received: ", tag));
      }
      case  274: {
        if ("layout/layout_donate_ripple_0".equals(tag)) {
          return new LayoutDonateRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_donate_ripple is invalid. Received: ", tag));
      }
      case  275: {
        if ("layout/layout_edit_delete_0".equals(tag)) {
          return new LayoutEditDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_edit_delete is invalid. Received: ", tag));
      }
      case  276: {
        if ("layout/layout_event_item_0".equals(tag)) {
          return new LayoutEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_event_item is invalid. Received: ", tag));
      }
      case  277: {
        if ("layout/layout_experience_item_0".equals(tag)) {
          return new LayoutExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_experience_item is invalid. Received: ", tag));
      }
      case  278: {
        if ("layout/layout_feed_album_0".equals(tag)) {
          return new LayoutFeedAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_feed_album is invalid. Received: ", tag));
      }
      case  279: {
        if ("layout/layout_feed_birthday_0".equals(tag)) {
          return new LayoutFeedBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_feed_birthday is invalid. Received: ", tag));
      }
      case  280: {
        if ("layout/layout_feed_cast_card_0".equals(tag)) {
          return new LayoutFeedCastCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_feed_cast_card is invalid. Received: ", tag));
      }
      case  281: {
        if ("layout/layout_feed_recipe_0".equals(tag)) {
          return new LayoutFeedRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_feed_recipe is invalid. Received: ", tag));
      }
      case  282: {
        if ("layout/layout_feed_sponsored_0".equals(tag)) {
          return new LayoutFeedSponsoredBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_feed_sponsored is invalid. Received: ", tag));
      }
      case  283: {
        if ("layout/layout_horizontal_recycler_view_0".equals(tag)) {
          return new LayoutHorizontalRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_horizontal_recycler_view is invalid. Received: ", tag));
      }
      case  284: {
        if ("layout/layout_item_attach_0".equals(tag)) {
          return new LayoutItemAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_attach is invalid. Received: ", tag));
      }
      case  285: {
        if ("layout/layout_item_badges_0".equals(tag)) {
          return new LayoutItemBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_badges is invalid. Received: ", tag));
      }
      case  286: {
        // layout_item_cast (286) and layout_item_cast_feed (287) differ only by a suffix. Their
        // tag strings must stay distinct so each id builds only its own binding.
        if ("layout/layout_item_cast_0".equals(tag)) {
          return new LayoutItemCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_cast is invalid. Received: ", tag));
      }
      case  287: {
        if ("layout/layout_item_cast_feed_0".equals(tag)) {
          return new LayoutItemCastFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_cast_feed is invalid. Received: ", tag));
      }
      case  288: {
        if ("layout/layout_item_deed_achievement_0".equals(tag)) {
          return new LayoutItemDeedAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_deed_achievement is invalid. Received: ", tag));
      }
      case  289: {
        if ("layout/layout_item_deed_history_0".equals(tag)) {
          return new LayoutItemDeedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_deed_history is invalid. Received: ", tag));
      }
      case  290: {
        if ("layout/layout_item_super_deed_0".equals(tag)) {
          return new LayoutItemSuperDeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_super_deed is invalid. Received: ", tag));
      }
      case  291: {
        if ("layout/layout_item_toolbar_0".equals(tag)) {
          return new LayoutItemToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_toolbar is invalid. Received: ", tag));
      }
      case  292: {
        if ("layout/layout_item_wishbanner_0".equals(tag)) {
          return new LayoutItemWishbannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_item_wishbanner is invalid. Received: ", tag));
      }
      case  293: {
        if ("layout/layout_like_comment_0".equals(tag)) {
          return new LayoutLikeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_like_comment is invalid. Received: ", tag));
      }
      case  294: {
        if ("layout/layout_market_category_0".equals(tag)) {
          return new LayoutMarketCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_market_category is invalid. Received: ", tag));
      }
      case  295: {
        if ("layout/layout_market_company_item_0".equals(tag)) {
          return new LayoutMarketCompanyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_market_company_item is invalid. Received: ", tag));
      }
      case  296: {
        if ("layout/layout_media_item_0".equals(tag)) {
          return new LayoutMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_media_item is invalid. Received: ", tag));
      }
      case  297: {
        if ("layout/layout_my_kin_item_0".equals(tag)) {
          return new LayoutMyKinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_my_kin_item is invalid. Received: ", tag));
      }
      case  298: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_no_data is invalid. Received: ", tag));
      }
      case  299: {
        // layout_nok_selection_bottom_sheet (299) and layout_nok_selection_profile (300) share a
        // prefix. Each tag is checked in full, so neither view can be bound through the other's
        // id.
        if ("layout/layout_nok_selection_bottom_sheet_0".equals(tag)) {
          return new LayoutNokSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_nok_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // Id 300 is the highest id handled here. Ids above it, like ids below 251, are not matched
      // by any case and produce null.
      case  300: {
        if ("layout/layout_nok_selection_profile_0".equals(tag)) {
          return new LayoutNokSelectionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for layout_nok_selection_profile is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId matches no case. A matched id never gets here, because each
    // case either returns a binding or throws.
    return null;
  }
}
