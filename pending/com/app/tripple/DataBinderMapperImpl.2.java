package com.app.tripple;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tripple.databinding.FragmentAddAdminQuestionBindingImpl;
import com.app.tripple.databinding.FragmentAddAutoMessageBindingImpl;
import com.app.tripple.databinding.FragmentAddBanksBindingImpl;
import com.app.tripple.databinding.FragmentAddBondsBindingImpl;
import com.app.tripple.databinding.FragmentAddCellphoneBindingImpl;
import com.app.tripple.databinding.FragmentAddDigitalMusicBindingImpl;
import com.app.tripple.databinding.FragmentAddDigitalRealStateBindingImpl;
import com.app.tripple.databinding.FragmentAddEmailBindingImpl;
import com.app.tripple.databinding.FragmentAddEquityBindingImpl;
import com.app.tripple.databinding.FragmentAddEventMessageBindingImpl;
import com.app.tripple.databinding.FragmentAddFamilyMemeberBindingImpl;
import com.app.tripple.databinding.FragmentAddHouseBindingImpl;
import com.app.tripple.databinding.FragmentAddInsuranceBindingImpl;
import com.app.tripple.databinding.FragmentAddNftBindingImpl;
import com.app.tripple.databinding.FragmentAddPossessionBindingImpl;
import com.app.tripple.databinding.FragmentAddSocialMediaBindingImpl;
import com.app.tripple.databinding.FragmentAddStocksBindingImpl;
import com.app.tripple.databinding.FragmentAddTimedBindingImpl;
import com.app.tripple.databinding.FragmentAlbumBottomSheetBindingImpl;
import com.app.tripple.databinding.FragmentAlbumListBindingImpl;
import com.app.tripple.databinding.FragmentAllFoundationBindingImpl;
import com.app.tripple.databinding.FragmentFentaLioBindingImpl;
import com.app.tripple.databinding.FragmentFentaLioTicketDetailsBindingImpl;
import com.app.tripple.databinding.FragmentAskQuestionBindingImpl;
import com.app.tripple.databinding.FragmentAudioRecordingBindingImpl;
import com.app.tripple.databinding.FragmentAutoMessageDetailBindingImpl;
import com.app.tripple.databinding.FragmentBlockedUsersBindingImpl;
import com.app.tripple.databinding.FragmentBreavementSupportBindingImpl;
import com.app.tripple.databinding.FragmentChangePasswordBindingImpl;
import com.app.tripple.databinding.FragmentCharityBindingImpl;
import com.app.tripple.databinding.FragmentChatReportBottomSheetBindingImpl;
import com.app.tripple.databinding.FragmentChildDependentBindingImpl;
import com.app.tripple.databinding.FragmentCommonSearchBindingImpl;
import com.app.tripple.databinding.FragmentCommunitiesBindingImpl;
import com.app.tripple.databinding.FragmentConfimUserForMedicalWillBindingImpl;
import com.app.tripple.databinding.FragmentConnectionBindingImpl;
import com.app.tripple.databinding.FragmentConnectionRequestBindingImpl;
import com.app.tripple.databinding.FragmentConnectionSentBindingImpl;
import com.app.tripple.databinding.FragmentContactUsBindingImpl;
import com.app.tripple.databinding.FragmentCoucnilLikeBindingImpl;
import com.app.tripple.databinding.FragmentCouncilAnswerEditBindingImpl;
import com.app.tripple.databinding.FragmentCouncilMembersBindingImpl;
import com.app.tripple.databinding.FragmentCouncilSubCategoryBindingImpl;
import com.app.tripple.databinding.FragmentCreateMedicalDecisionMakerBindingImpl;
import com.app.tripple.databinding.FragmentCreateRipplePostBindingImpl;
import com.app.tripple.databinding.FragmentDecisionMakerProfileBindingImpl;
import com.app.tripple.databinding.FragmentDeleteAccountReasonBindingImpl;
import com.app.tripple.databinding.FragmentDigitalAccountsBindingImpl;
import com.app.tripple.databinding.FragmentDigitalSubcategoryBindingImpl;
import com.app.tripple.databinding.FragmentZenlaToBindingImpl;

import util.StringUtil;

/**
 * Maps small internal layout ids to concrete binding classes. Each id in the switch is tied to
 * exactly one layout name, one tag string and one binding class. If one of the three changes
 * without the other two, that case throws when the view is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The array starts with room for 384 entries, so filling it up to that count does not make it
   * grow. SparseIntArray still grows if more keys are put. A plain get on a missing key returns 0.
   * Passing that 0 to createFragmentBinding hits the default branch and yields null, not an
   * exception.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(384);

  /**
   * Creates the binding for the internal layout ids 101 to 150 after checking that the
   * view's tag matches the expected layout tag; returns null for any other id.
   */
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Two failures are kept apart here. An id outside 101 to 150 returns null rather than
    // throwing, while a listed id with the wrong tag throws. For example, id 101 with tag
    // "layout/fragment_add_admin_question_0" builds a FragmentAddAdminQuestionBindingImpl. Id 101
    // with tag "layout/fragment_add_banks_0" throws. Id 151 returns null.
    switch(localizedLayoutId) {
      // Ids run without gaps and in alphabetical order of layout name, from 101 for the first to
      // 150 for the last. A new case needs an id not already used in this switch, since Java does
      // not allow two case labels with the same value.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException here. The match is exact and case-sensitive, and
        // the "_0" suffix must be present too.
        if ("layout/fragment_add_admin_question_0".equals(tag)) {
          return new FragmentAddAdminQuestionBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it leaves this method without a throws clause
        // and reaches whoever asked for the binding. The message carries the received tag, which
        // shows what the view held in place of the expected one.
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_admin_question is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/fragment_add_auto_message_0".equals(tag)) {
          return new FragmentAddAutoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_auto_message is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/fragment_add_banks_0".equals(tag)) {
          return new FragmentAddBanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_banks is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/fragment_add_bonds_0".equals(tag)) {
          return new FragmentAddBondsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_bonds is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/fragment_add_cellphone_0".equals(tag)) {
          return new FragmentAddCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_cellphone is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/fragment_add_digital_music_0".equals(tag)) {
          return new FragmentAddDigitalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_digital_music is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/fragment_add_digital_real_state_0".equals(tag)) {
          // The tag, the message and the class name all use this exact spelling. The tag is
          // compared character for character, so renaming the layout means changing this string
          // and the class together.
          return new FragmentAddDigitalRealStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_digital_real_state is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/fragment_add_email_0".equals(tag)) {
          return new FragmentAddEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_email is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/fragment_add_equity_0".equals(tag)) {
          return new FragmentAddEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_equity is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/fragment_add_event_message_0".equals(tag)) {
          return new FragmentAddEventMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_event_message is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/fragment_add_family_memeber_0".equals(tag)) {
          // The string is not normalized before comparison. It must stay letter for letter the
          // same as the tag the view carries, or this id always throws.
          return new FragmentAddFamilyMemeberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_family_memeber is invalid. Received: ", tag));
      }
      case 112: {
        // Same rule as the other cases: this string is matched as written. Changing its spelling
        // alone makes every view for this id fail with the exception below.
        if ("layout/fragment_add_house_0".equals(tag)) {
          return new FragmentAddHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_house is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/fragment_add_insurance_0".equals(tag)) {
          return new FragmentAddInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_insurance is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/fragment_add_nft_0".equals(tag)) {
          return new FragmentAddNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_nft is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/fragment_add_possession_0".equals(tag)) {
          return new FragmentAddPossessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_possession is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/fragment_add_social_media_0".equals(tag)) {
          return new FragmentAddSocialMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_social_media is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/fragment_add_stocks_0".equals(tag)) {
          return new FragmentAddStocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_stocks is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/fragment_add_timed_0".equals(tag)) {
          return new FragmentAddTimedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_add_timed is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/fragment_album_bottom_sheet_0".equals(tag)) {
          return new FragmentAlbumBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_album_bottom_sheet is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/fragment_album_list_0".equals(tag)) {
          return new FragmentAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_album_list is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/fragment_all_foundation_0".equals(tag)) {
          return new FragmentAllFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_all_foundation is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/fragment_ask_admin_0".equals(tag)) {
          return new FragmentFentaLioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_ask_admin is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/fragment_ask_admin_ticket_details_0".equals(tag)) {
          return new FragmentFentaLioTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_ask_admin_ticket_details is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/fragment_ask_question_0".equals(tag)) {
          return new FragmentAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_ask_question is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/fragment_audio_recording_0".equals(tag)) {
          return new FragmentAudioRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_audio_recording is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/fragment_auto_message_detail_0".equals(tag)) {
          return new FragmentAutoMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_auto_message_detail is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/fragment_blocked_users_0".equals(tag)) {
          return new FragmentBlockedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_blocked_users is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/fragment_breavement_support_0".equals(tag)) {
          return new FragmentBreavementSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_breavement_support is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_change_password is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/fragment_charity_0".equals(tag)) {
          return new FragmentCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_charity is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/fragment_chat_report_bottom_sheet_0".equals(tag)) {
          return new FragmentChatReportBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_chat_report_bottom_sheet is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/fragment_child_dependent_0".equals(tag)) {
          return new FragmentChildDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_child_dependent is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/fragment_common_search_0".equals(tag)) {
          return new FragmentCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_common_search is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/fragment_communities_0".equals(tag)) {
          return new FragmentCommunitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_communities is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/fragment_confim_user_for_medical_will_0".equals(tag)) {
          return new FragmentConfimUserForMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_confim_user_for_medical_will is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/fragment_connection_0".equals(tag)) {
          return new FragmentConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_connection is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fragment_connection_request_0".equals(tag)) {
          return new FragmentConnectionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_connection_request is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_connection_sent_0".equals(tag)) {
          return new FragmentConnectionSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_connection_sent is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_contact_us is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/fragment_coucnil_like_0".equals(tag)) {
          return new FragmentCoucnilLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_coucnil_like is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_council_answer_edit_0".equals(tag)) {
          return new FragmentCouncilAnswerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_council_answer_edit is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_council_members_0".equals(tag)) {
          return new FragmentCouncilMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_council_members is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/fragment_council_sub_category_0".equals(tag)) {
          return new FragmentCouncilSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_council_sub_category is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_create_medical_decision_maker_0".equals(tag)) {
          return new FragmentCreateMedicalDecisionMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_create_medical_decision_maker is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_create_ripple_post_0".equals(tag)) {
          return new FragmentCreateRipplePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_create_ripple_post is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_decision_maker_profile_0".equals(tag)) {
          return new FragmentDecisionMakerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_decision_maker_profile is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_delete_account_reason_0".equals(tag)) {
          return new FragmentDeleteAccountReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_delete_account_reason is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_digital_accounts_0".equals(tag)) {
          return new FragmentDigitalAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_digital_accounts is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_digital_subcategory_0".equals(tag)) {
          return new FragmentDigitalSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_digital_subcategory is invalid. Received: ", tag));
      }
      // 150 is the highest id this method handles. Ids above it fall through to the default branch
      // and get null.
      case 150: {
        if ("layout/fragment_digital_will_0".equals(tag)) {
          return new FragmentZenlaToBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringUtil.concat("The tag for fragment_digital_will is invalid. Received: ", tag));
      }
      // Null covers every id not listed, including 0 and negative values. Callers have to check
      // for null before using the result, because no exception signals an unknown id.
      default:
        return null;
    }
  }

}
