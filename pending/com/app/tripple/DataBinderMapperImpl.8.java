package com.app.tripple;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.databinding.ActivityAddLawyerBindingImpl;
import com.app.tripple.databinding.ActivityAddOtherContactBindingImpl;
import com.app.tripple.databinding.ActivityAddWishBindingImpl;
import com.app.tripple.databinding.ActivityAlbumBindingImpl;
import com.app.tripple.databinding.ActivityAlbumDetailBindingImpl;
import com.app.tripple.databinding.ActivityAttachementViewBindingImpl;
import com.app.tripple.databinding.ActivityAudioRecordingBindingImpl;
import com.app.tripple.databinding.ActivityCastsSearchBindingImpl;
import com.app.tripple.databinding.ActivityCategoryDetailBindingImpl;
import com.app.tripple.databinding.ActivityChatAiBindingImpl;
import com.app.tripple.databinding.ActivityChatBindingImpl;
import com.app.tripple.databinding.ActivityChatListBindingImpl;
import com.app.tripple.databinding.ActivityCoeBindingImpl;
import com.app.tripple.databinding.ActivityCoeMyPostBindingImpl;
import com.app.tripple.databinding.ActivityCommunityserviceDetailsBindingImpl;
import com.app.tripple.databinding.ActivityCompanyDetailBindingImpl;
import com.app.tripple.databinding.ActivityCreateCommunityServicesBindingImpl;
import com.app.tripple.databinding.ActivityCreateZenlatoBindingImpl;
import com.app.tripple.databinding.ActivityCreateFoundationsBindingImpl;
import com.app.tripple.databinding.ActivityCreateFundraiserBindingImpl;
import com.app.tripple.databinding.ActivityCreateMedicalViewBindingImpl;
import com.app.tripple.databinding.ActivityDeceasedFriendRrequestBindingImpl;
import com.app.tripple.databinding.ActivityDeedHistoryBindingImpl;
import com.app.tripple.databinding.ActivityDeedsBindingImpl;
import com.app.tripple.databinding.ActivityZenlaToUserDetailsBindingImpl;
import com.app.tripple.databinding.ActivityDiscoverBindingImpl;
import com.app.tripple.databinding.ActivityDonationBindingImpl;
import com.app.tripple.databinding.ActivityEditAlbumBindingImpl;
import com.app.tripple.databinding.ActivityEditProfileBindingImpl;
import com.app.tripple.databinding.ActivityEditRecipeBindingImpl;
import com.app.tripple.databinding.ActivityExperienceBindingImpl;
import com.app.tripple.databinding.ActivityFeedDetailBindingImpl;
import com.app.tripple.databinding.ActivityForgotPasswordBindingImpl;
import com.app.tripple.databinding.ActivityFoundationDetailsBindingImpl;
import com.app.tripple.databinding.ActivityFragmentBindingImpl;
import com.app.tripple.databinding.ActivityFullImageVideoBindingImpl;
import com.app.tripple.databinding.ActivityFullfillWishBindingImpl;
import com.app.tripple.databinding.ActivityFundraiserDetailsBindingImpl;
import com.app.tripple.databinding.ActivityFundraiserDetailsV2BindingImpl;
import com.app.tripple.databinding.ActivityHomeBindingImpl;
import com.app.tripple.databinding.ActivityIntroScreenBindingImpl;
import com.app.tripple.databinding.ActivityLikeCommentBindingImpl;
import com.app.tripple.databinding.ActivityLoginBindingImpl;
import com.app.tripple.databinding.ActivityMarketPlaceBindingImpl;
import com.app.tripple.databinding.ActivityMediaViewBindingImpl;
import com.app.tripple.databinding.ActivityMedicalDecisionMakerBindingImpl;
import com.app.tripple.databinding.ActivityMedicalWitnessBindingImpl;
import com.app.tripple.databinding.ActivityMySignatureBindingImpl;
import com.app.tripple.databinding.ActivityNokSelectionBindingImpl;
import com.app.tripple.databinding.ActivityOnBoardBindingImpl;
import com.app.tripple.databinding.ActivityOtherEventDetailBindingImpl;
import com.app.tripple.databinding.ActivityOthersEventBindingImpl;
import com.app.tripple.databinding.ActivityOtpVerificationBindingImpl;
import com.app.tripple.databinding.ActivityPayWallBindingImpl;
import com.app.tripple.databinding.ActivityPickAlbumBindingImpl;
import com.app.tripple.databinding.ActivityPickRecipeBindingImpl;
import com.app.tripple.databinding.ActivityPurchaseHistoryBindingImpl;
import com.app.tripple.databinding.ActivityQuestionAnswerMedicalWillBindingImpl;
import com.app.tripple.databinding.ActivityRecipeDetailBindingImpl;
import com.app.tripple.databinding.ActivityRecipeListBindingImpl;
import com.app.tripple.databinding.ActivityRecipientListBindingImpl;
import com.app.tripple.databinding.ActivityResetPasswordBindingImpl;
import com.app.tripple.databinding.ActivitySignUpBindingImpl;
import com.app.tripple.databinding.ActivitySplashBindingImpl;
import com.app.tripple.databinding.ActivitySuggestionViewBindingImpl;
import com.app.tripple.databinding.ActivitySyncContactBindingImpl;
import com.app.tripple.databinding.ActivityVideoPlayerBindingImpl;
import com.app.tripple.databinding.ActivityViewMedicalWillBindingImpl;
import com.app.tripple.databinding.ActivityVisibilityTableBindingImpl;
import com.app.tripple.databinding.ActivityWelcomeBindingImpl;
import com.app.tripple.databinding.ActivityWishDetailBindingImpl;
import com.app.tripple.databinding.ActivityWishDetailNewBindingImpl;
import com.app.tripple.databinding.ActivityYourWitnessBindingImpl;
import com.app.tripple.databinding.AdapterLayoutCommentBindingImpl;
import com.app.tripple.databinding.AdapterLayoutLikeUsersBindingImpl;
import com.app.tripple.databinding.AdapterRipplePostBindingImpl;
import com.app.tripple.databinding.AddExperienceBindingImpl;
import com.app.tripple.databinding.AddExperienceRecyclerBindingImpl;
import com.app.tripple.databinding.BaseActivityBindingImpl;
import com.app.tripple.databinding.BottomFragmentDeleteQuestionBindingImpl;
import com.app.tripple.databinding.BottomFragmentProfileGenderBindingImpl;
import com.app.tripple.databinding.BottomSheetChatAttachBindingImpl;
import com.app.tripple.databinding.BottomSheetChatFriendBindingImpl;
import com.app.tripple.databinding.BottomSheetImageOptionsBindingImpl;
import com.app.tripple.databinding.BottomSheetOtherUserActionTypeBindingImpl;
import com.app.tripple.databinding.BottomSheetOtherUserConnectedActionTypeBindingImpl;
import com.app.tripple.databinding.BottomSheetReportOtherUserBindingImpl;
import com.app.tripple.databinding.BottomSheetThankyouMessageBindingImpl;
import com.app.tripple.databinding.BottomsheetChooseReciepientsBindingImpl;
import com.app.tripple.databinding.BottomsheetFacebookBindingImpl;
import com.app.tripple.databinding.BottomsheetFilterBindingImpl;
import com.app.tripple.databinding.BottomsheetSuccessfullySubmitMedicalWillBindingImpl;
import com.app.tripple.databinding.CastActivityBindingImpl;
import com.app.tripple.databinding.CastAdapter2RecyclerBindingImpl;
import com.app.tripple.databinding.ChatScreenBindingImpl;
import com.app.tripple.databinding.ChooseProfileImageBindingImpl;
import com.app.tripple.databinding.ChoosedRecipientRecyclerBindingImpl;
import com.app.tripple.databinding.EditExperiencePromptBindingImpl;
import com.app.tripple.databinding.EditProfileEmailBindingImpl;
import com.app.tripple.databinding.EditProfileExperienceBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Each layout has two
 * numbers: its resource id, which callers pass in, and a local index starting at 1, which picks
 * the branch below. The root view of an inflated layout carries a tag naming the layout. A binding
 * is built only when that tag matches the expected text exactly. A view from a different layout,
 * or from a differently suffixed variant of the same one, is rejected instead of being bound to
 * the wrong fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indices used by the switch in
   * getDataBinder. Getting a key that was never put returns 0, and every method here treats 0 as a
   * layout that does not belong to this module. The 384 is only an initial capacity. The array
   * grows if more entries are put, so the number limits nothing. The field is public, static and
   * mutable, so any entry written to it changes which binding every later call builds.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(384);

  /**
   * Builds the binding for a single root view. It returns null when the layout id has no entry in
   * layoutIdLookup, or when the local index is above 400, so the caller can try other mappers. It
   * throws when the id is known but the tag is missing or wrong. Those cases mean the view did not
   * come from the expected layout, so they are not turned into null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 here and never an exception.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only positive indices are dispatched. Zero and any negative value skip the tag read and end
    // at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. Views from layouts outside this module may
      // therefore carry any tag, or none.
      final Object tag = view.getTag();
      // This check runs before the switch, so it covers every positive index. That includes
      // indices above 400: a view with no tag throws here even though its index would otherwise
      // give null.
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, while a tag with the wrong text throws
        // IllegalArgumentException below. A catch written for one type will not see the other.
        throw new RuntimeException("view must have a tag");
      }
      // Indices 1 to 100 are handled inline, one case per layout, in the same order as the
      // imports. Each case accepts exactly one tag text. If a layout's index in layoutIdLookup
      // changes without its case moving here, the view is bound to another class or rejected.
      switch(localizedLayoutId) {
        // Case labels are the local indices from layoutIdLookup, never resource ids.
        case  1: {
          // The literal is the receiver of equals. A tag that is not a String, or a String
          // differing in case, prefix or suffix, just fails the test and reaches the throw. No
          // ClassCastException can arise. The trailing "_0" is part of the required text, so
          // "layout/activity_add_lawyer" without it is rejected.
          if ("layout/activity_add_lawyer_0".equals(tag)) {
            return new ActivityAddLawyerBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so no case falls through into the next. The
          // message shows the received tag through its toString, which helps tell which layout the
          // view really came from.
          throw new IllegalArgumentException("The tag for activity_add_lawyer is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_other_contact_0".equals(tag)) {
            return new ActivityAddOtherContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_other_contact is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_wish_0".equals(tag)) {
            return new ActivityAddWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_wish is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_album_detail_0".equals(tag)) {
            return new ActivityAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_attachement_view_0".equals(tag)) {
            return new ActivityAttachementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachement_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_audio_recording_0".equals(tag)) {
            return new ActivityAudioRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_recording is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_casts_search_0".equals(tag)) {
            return new ActivityCastsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_casts_search is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_chat_ai_0".equals(tag)) {
            return new ActivityChatAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_ai is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_chat_list_0".equals(tag)) {
            return new ActivityChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_coe_0".equals(tag)) {
            return new ActivityCoeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coe is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_coe_my_post_0".equals(tag)) {
            return new ActivityCoeMyPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coe_my_post is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_communityservice_details_0".equals(tag)) {
            return new ActivityCommunityserviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_communityservice_details is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_company_detail_0".equals(tag)) {
            return new ActivityCompanyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_create_community_services_0".equals(tag)) {
            return new ActivityCreateCommunityServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_community_services is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_create_zenlato_0".equals(tag)) {
            return new ActivityCreateZenlatoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_zenlato is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_create_foundations_0".equals(tag)) {
            return new ActivityCreateFoundationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_foundations is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_create_fundraiser_0".equals(tag)) {
            return new ActivityCreateFundraiserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_fundraiser is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_create_medical_view_0".equals(tag)) {
            return new ActivityCreateMedicalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_medical_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_deceased_friend_rrequest_0".equals(tag)) {
            return new ActivityDeceasedFriendRrequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deceased_friend_rrequest is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_deed_history_0".equals(tag)) {
            return new ActivityDeedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deed_history is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_deeds_0".equals(tag)) {
            return new ActivityDeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeds is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_digital_will_user_details_0".equals(tag)) {
            return new ActivityZenlaToUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_will_user_details is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_discover_0".equals(tag)) {
            return new ActivityDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_donation_0".equals(tag)) {
            return new ActivityDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_edit_album_0".equals(tag)) {
            return new ActivityEditAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_album is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_edit_recipe_0".equals(tag)) {
            return new ActivityEditRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_recipe is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_experience_0".equals(tag)) {
            return new ActivityExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_experience is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_feed_detail_0".equals(tag)) {
            return new ActivityFeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_foundation_details_0".equals(tag)) {
            return new ActivityFoundationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foundation_details is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_full_image_video_0".equals(tag)) {
            return new ActivityFullImageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_image_video is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_fullfill_wish_0".equals(tag)) {
            return new ActivityFullfillWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullfill_wish is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_fundraiser_details_0".equals(tag)) {
            return new ActivityFundraiserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fundraiser_details is invalid. Received: " + tag);
        }
        // The two fundraiser-detail layouts have separate indices and tags. A view from one is
        // never accepted for the other, even though their names share a prefix.
        case  39: {
          if ("layout/activity_fundraiser_details_v2_0".equals(tag)) {
            return new ActivityFundraiserDetailsV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fundraiser_details_v2 is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_intro_screen_0".equals(tag)) {
            return new ActivityIntroScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_screen is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_like_comment_0".equals(tag)) {
            return new ActivityLikeCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_comment is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_market_place_0".equals(tag)) {
            return new ActivityMarketPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_place is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_media_view_0".equals(tag)) {
            return new ActivityMediaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_view is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_medical_decision_maker_0".equals(tag)) {
            return new ActivityMedicalDecisionMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_decision_maker is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_medical_witness_0".equals(tag)) {
            return new ActivityMedicalWitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_witness is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_my_signature_0".equals(tag)) {
            return new ActivityMySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_signature is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_nok_selection_0".equals(tag)) {
            return new ActivityNokSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nok_selection is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_on_board_0".equals(tag)) {
            return new ActivityOnBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_board is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_other_event_detail_0".equals(tag)) {
            return new ActivityOtherEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_event_detail is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_others_event_0".equals(tag)) {
            return new ActivityOthersEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_others_event is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_pay_wall_0".equals(tag)) {
            return new ActivityPayWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_wall is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_pick_album_0".equals(tag)) {
            return new ActivityPickAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_album is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_pick_recipe_0".equals(tag)) {
            return new ActivityPickRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_recipe is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_purchase_history_0".equals(tag)) {
            return new ActivityPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_question_answer_medical_will_0".equals(tag)) {
            return new ActivityQuestionAnswerMedicalWillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_answer_medical_will is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_recipe_detail_0".equals(tag)) {
            return new ActivityRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_detail is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_recipe_list_0".equals(tag)) {
            return new ActivityRecipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipe_list is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_recipient_list_0".equals(tag)) {
            return new ActivityRecipientListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipient_list is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_suggestion_view_0".equals(tag)) {
            return new ActivitySuggestionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_view is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_sync_contact_0".equals(tag)) {
            return new ActivitySyncContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_contact is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_view_medical_will_0".equals(tag)) {
            return new ActivityViewMedicalWillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_medical_will is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_visibility_table_0".equals(tag)) {
            return new ActivityVisibilityTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visibility_table is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_wish_detail_0".equals(tag)) {
            return new ActivityWishDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_detail is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_wish_detail_new_0".equals(tag)) {
            return new ActivityWishDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_detail_new is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_your_witness_0".equals(tag)) {
            return new ActivityYourWitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_witness is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/adapter_layout_comment_0".equals(tag)) {
            return new AdapterLayoutCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_comment is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/adapter_layout_like_users_0".equals(tag)) {
            return new AdapterLayoutLikeUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_like_users is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/adapter_ripple_post_0".equals(tag)) {
            return new AdapterRipplePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ripple_post is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/add_experience_0".equals(tag)) {
            return new AddExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_experience is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/add_experience_recycler_0".equals(tag)) {
            return new AddExperienceRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_experience_recycler is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/bottom_fragment_delete_question_0".equals(tag)) {
            return new BottomFragmentDeleteQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_fragment_delete_question is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/bottom_fragment_profile_gender_0".equals(tag)) {
            return new BottomFragmentProfileGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_fragment_profile_gender is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/bottom_sheet_chat_attach_0".equals(tag)) {
            return new BottomSheetChatAttachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chat_attach is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/bottom_sheet_chat_friend_0".equals(tag)) {
            return new BottomSheetChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chat_friend is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/bottom_sheet_image_options_0".equals(tag)) {
            return new BottomSheetImageOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_image_options is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/bottom_sheet_other_user_action_type_0".equals(tag)) {
            return new BottomSheetOtherUserActionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_user_action_type is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/bottom_sheet_other_user_connected_action_type_0".equals(tag)) {
            return new BottomSheetOtherUserConnectedActionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_other_user_connected_action_type is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/bottom_sheet_report_other_user_0".equals(tag)) {
            return new BottomSheetReportOtherUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_report_other_user is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/bottom_sheet_thankyou_message_0".equals(tag)) {
            return new BottomSheetThankyouMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_thankyou_message is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/bottomsheet_choose_reciepients_0".equals(tag)) {
            return new BottomsheetChooseReciepientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_choose_reciepients is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/bottomsheet_facebook_0".equals(tag)) {
            return new BottomsheetFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_facebook is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/bottomsheet_filter_0".equals(tag)) {
            return new BottomsheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_filter is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/bottomsheet_successfully_submit_medical_will_0".equals(tag)) {
            return new BottomsheetSuccessfullySubmitMedicalWillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_successfully_submit_medical_will is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/cast_activity_0".equals(tag)) {
            return new CastActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cast_activity is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/cast_adapter2_recycler_0".equals(tag)) {
            return new CastAdapter2RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cast_adapter2_recycler is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/chat_screen_0".equals(tag)) {
            return new ChatScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_screen is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/choose_profile_image_0".equals(tag)) {
            return new ChooseProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_profile_image is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/choosed_recipient_recycler_0".equals(tag)) {
            return new ChoosedRecipientRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choosed_recipient_recycler is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/edit_experience_prompt_0".equals(tag)) {
            return new EditExperiencePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_experience_prompt is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/edit_profile_email_0".equals(tag)) {
            return new EditProfileEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_email is invalid. Received: " + tag);
        }
        // Index 100 is the last layout handled inline. Indices 101 and above go through the
        // default branch.
        case  100: {
          if ("layout/edit_profile_experience_0".equals(tag)) {
            return new EditProfileExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_experience is invalid. Received: " + tag);
        }
        // Only indices above 100 reach this branch, because every value from 1 to 100 has its own
        // case above.
        default: {
          // Layouts past the first hundred are bound in groups of fifty.
          switch((localizedLayoutId - 1) / 50) {
            // Worked numbers: 101 gives (101 - 1) / 50 = 2 and 150 gives 149 / 50 = 2, while 151
            // gives 150 / 50 = 3. Subtracting 1 first keeps 150, 200 and the other multiples of
            // fifty in the group that ends with them, not the one that starts after them.
            case 2:
              // The helper receives the tag already checked for null, so only its text is left to
              // compare.
              return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
            case 3:
              return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
            case 4:
              return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
            case 5:
              return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
            case 6:
              return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
            // Group 7 spans 351 to 400. Index 401 gives 400 / 50 = 8 and takes the default below.
            case 7:
              return createBindingForLayouts351To400(component, view, localizedLayoutId, tag);
            // Indices above 400 land here. The method then returns null, the same result as an
            // unknown layout id, with no error.
            default:
              break;
          }
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id. A known id with a bad tag
    // never reaches this line, because every such path throws first.
    return null;
  }

  /**
   * Variant for a layout whose root yields several top-level views. It returns null for a null or
   * empty array and for an unknown id. Only the first view's tag is checked, and a missing tag
   * throws as in the single-view method. When the tag is present the method still returns null,
   * because no layout is dispatched by this variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is indexed, which would otherwise fail on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup rule as above: 0 means the id belongs to some other module.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are never inspected, so their tags
      // may be anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Apart from the null results, this throw is the only outcome this variant can produce.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the libraries this module builds on. The data binding library consults
   * them for layout ids that this mapper does not recognise. Each call creates new instances and a
   * fresh ArrayList, so a caller may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. Adding another entry still works, and only costs a
    // resize unless this number is raised too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the shared binding adapters that ship with the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each library mapper resolves its own library's layouts. Removing one leaves this list with
    // no mapper for that library's layout ids.
    result.add(new com.beltelio.uwmediapicker.DataBinderMapperImpl());
    result.add(new com.weltezo.DataBinderMapperImpl());
    return result;
  }
}
