package com.app.tripple;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.compose.ComposeUtils;
import com.app.tripple.databinding.FragmentZenlaToCategoryBindingImpl;
import com.app.tripple.databinding.FragmentZenlaToEntryListBindingImpl;
import com.app.tripple.databinding.FragmentDiscoverCouncilsBindingImpl;
import com.app.tripple.databinding.FragmentDonateMoneyBindingImpl;
import com.app.tripple.databinding.FragmentDonateTimeBindingImpl;
import com.app.tripple.databinding.FragmentEnterDetailsBindingImpl;
import com.app.tripple.databinding.FragmentEventMessageBindingImpl;
import com.app.tripple.databinding.FragmentEventMessageDetailBindingImpl;
import com.app.tripple.databinding.FragmentFamilyRequestBindingImpl;
import com.app.tripple.databinding.FragmentFamilyTreeBindingImpl;
import com.app.tripple.databinding.FragmentFaqAnswerBindingImpl;
import com.app.tripple.databinding.FragmentFaqBindingImpl;
import com.app.tripple.databinding.FragmentFeedsBindingImpl;
import com.app.tripple.databinding.FragmentFoundationsBindingImpl;
import com.app.tripple.databinding.FragmentFutureMessageBindingImpl;
import com.app.tripple.databinding.FragmentInheritanceBindingImpl;
import com.app.tripple.databinding.FragmentKinRequestActionBindingImpl;
import com.app.tripple.databinding.FragmentLayoutSignatureBindingImpl;
import com.app.tripple.databinding.FragmentMdmSelectionBindingImpl;
import com.app.tripple.databinding.FragmentMediaPostDetailBindingImpl;
import com.app.tripple.databinding.FragmentMedicalWillBindingImpl;
import com.app.tripple.databinding.FragmentMessageBindingImpl;
import com.app.tripple.databinding.FragmentMyCouncilBindingImpl;
import com.app.tripple.databinding.FragmentMyFamilySearchBindingImpl;
import com.app.tripple.databinding.FragmentMyFoundationBindingImpl;
import com.app.tripple.databinding.FragmentMyKinsBindingImpl;
import com.app.tripple.databinding.FragmentNav2BindingImpl;
import com.app.tripple.databinding.FragmentNextOfKinBindingImpl;
import com.app.tripple.databinding.FragmentNokSelectionBindingImpl;
import com.app.tripple.databinding.FragmentOtherProfileBindingImpl;
import com.app.tripple.databinding.FragmentOtherProfileCastBindingImpl;
import com.app.tripple.databinding.FragmentOtherUserFoundationBindingImpl;
import com.app.tripple.databinding.FragmentPetBindingImpl;
import com.app.tripple.databinding.FragmentPrivacyLockBindingImpl;
import com.app.tripple.databinding.FragmentProfileBindingImpl;
import com.app.tripple.databinding.FragmentPuzzelMedicalWillBindingImpl;
import com.app.tripple.databinding.FragmentQuestionAnswerMedicalWillBindingImpl;
import com.app.tripple.databinding.FragmentQuestionDetailBindingImpl;
import com.app.tripple.databinding.FragmentRandomNumberSecurityQuestionBindingImpl;
import com.app.tripple.databinding.FragmentRequestBindingImpl;
import com.app.tripple.databinding.FragmentRippleBindingImpl;
import com.app.tripple.databinding.FragmentRippleCommentBindingImpl;
import com.app.tripple.databinding.FragmentRippleLikeUsersBindingImpl;
import com.app.tripple.databinding.FragmentSearchBindingImpl;
import com.app.tripple.databinding.FragmentSearchCouncilSubCategoryBindingImpl;
import com.app.tripple.databinding.FragmentSearchForNextOfKinBindingImpl;
import com.app.tripple.databinding.FragmentSearchFoundationBindingImpl;
import com.app.tripple.databinding.FragmentSelectPrimaryNextofKinBindingImpl;
import com.app.tripple.databinding.FragmentSentBindingImpl;
import com.app.tripple.databinding.FragmentSettingsBindingImpl;

/**
 * Maps the layout indices 151 to 200 to their binding classes. Each index names one fragment
 * layout, and each case pairs three things that must change together: the tag string, the binding
 * class and the layout name in the error message.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values run from 151 to 200 in steps of one, in the alphabetical order of the layout names.
   * A layout added here needs a value that is not already used in this switch, and it needs its
   * own case below.
   */
  private static final int LAYOUT_FRAGMENTDIGITALWILLCATEGORY = 151;

  private static final int LAYOUT_FRAGMENTDIGITALWILLENTRYLIST = 152;

  private static final int LAYOUT_FRAGMENTDISCOVERCOUNCILS = 153;

  private static final int LAYOUT_FRAGMENTDONATEMONEY = 154;

  private static final int LAYOUT_FRAGMENTDONATETIME = 155;

  private static final int LAYOUT_FRAGMENTENTERDETAILS = 156;

  private static final int LAYOUT_FRAGMENTEVENTMESSAGE = 157;

  private static final int LAYOUT_FRAGMENTEVENTMESSAGEDETAIL = 158;

  private static final int LAYOUT_FRAGMENTFAMILYREQUEST = 159;

  private static final int LAYOUT_FRAGMENTFAMILYTREE = 160;

  private static final int LAYOUT_FRAGMENTFAQ = 161;

  private static final int LAYOUT_FRAGMENTFAQANSWER = 162;

  private static final int LAYOUT_FRAGMENTFEEDS = 163;

  private static final int LAYOUT_FRAGMENTFOUNDATIONS = 164;

  private static final int LAYOUT_FRAGMENTFUTUREMESSAGE = 165;

  private static final int LAYOUT_FRAGMENTINHERITANCE = 166;

  private static final int LAYOUT_FRAGMENTKINREQUESTACTION = 167;

  private static final int LAYOUT_FRAGMENTLAYOUTSIGNATURE = 168;

  private static final int LAYOUT_FRAGMENTMDMSELECTION = 169;

  private static final int LAYOUT_FRAGMENTMEDIAPOSTDETAIL = 170;

  private static final int LAYOUT_FRAGMENTMEDICALWILL = 171;

  private static final int LAYOUT_FRAGMENTMESSAGE = 172;

  private static final int LAYOUT_FRAGMENTMYCOUNCIL = 173;

  private static final int LAYOUT_FRAGMENTMYFAMILYSEARCH = 174;

  private static final int LAYOUT_FRAGMENTMYFOUNDATION = 175;

  private static final int LAYOUT_FRAGMENTMYKINS = 176;

  private static final int LAYOUT_FRAGMENTNAV2 = 177;

  private static final int LAYOUT_FRAGMENTNEXTOFKIN = 178;

  private static final int LAYOUT_FRAGMENTNOKSELECTION = 179;

  private static final int LAYOUT_FRAGMENTOTHERPROFILE = 180;

  private static final int LAYOUT_FRAGMENTOTHERPROFILECAST = 181;

  private static final int LAYOUT_FRAGMENTOTHERUSERFOUNDATION = 182;

  private static final int LAYOUT_FRAGMENTPET = 183;

  private static final int LAYOUT_FRAGMENTPRIVACYLOCK = 184;

  private static final int LAYOUT_FRAGMENTPROFILE = 185;

  private static final int LAYOUT_FRAGMENTPUZZELMEDICALWILL = 186;

  private static final int LAYOUT_FRAGMENTQUESTIONANSWERMEDICALWILL = 187;

  private static final int LAYOUT_FRAGMENTQUESTIONDETAIL = 188;

  private static final int LAYOUT_FRAGMENTRANDOMNUMBERSECURITYQUESTION = 189;

  private static final int LAYOUT_FRAGMENTREQUEST = 190;

  private static final int LAYOUT_FRAGMENTRIPPLE = 191;

  private static final int LAYOUT_FRAGMENTRIPPLECOMMENT = 192;

  private static final int LAYOUT_FRAGMENTRIPPLELIKEUSERS = 193;

  private static final int LAYOUT_FRAGMENTSEARCH = 194;

  private static final int LAYOUT_FRAGMENTSEARCHCOUNCILSUBCATEGORY = 195;

  private static final int LAYOUT_FRAGMENTSEARCHFORNEXTOFKIN = 196;

  private static final int LAYOUT_FRAGMENTSEARCHFOUNDATION = 197;

  private static final int LAYOUT_FRAGMENTSELECTPRIMARYNEXTOFKIN = 198;

  private static final int LAYOUT_FRAGMENTSENT = 199;

  /**
   * This is the highest index this class handles. It is also where the range named in the method
   * comment ends.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 200;

  // Creates the binding for layout indices 151..200, verifying the view's tag first.
  public static ViewDataBinding createFragmentBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Every case label is one of the constants above, so they must stay compile-time constants
    // with distinct values. Giving two layouts the same number will not compile, because Java
    // rejects duplicate case labels.
    switch(layoutIndex) {
      case  LAYOUT_FRAGMENTDIGITALWILLCATEGORY: {
        // The literal sits on the left of equals, so a null tag gives false and falls through to
        // the throw below. A view with no tag therefore raises IllegalArgumentException, not
        // NullPointerException.
        if ("layout/fragment_digital_will_category_0".equals(tag)) {
          // Each successful match builds a new binding from the given component and view. Nothing
          // is cached, so two calls with the same view create two separate bindings.
          return new FragmentZenlaToCategoryBindingImpl(component, view);
        }
        // A known index with a tag that does not match exactly is treated as an error, not as "not
        // handled". Nothing else is tried for it. The tag must equal the whole string, including
        // the "layout/" prefix and the "_0" suffix; any other suffix or case fails.
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_digital_will_category is invalid. Received: ", tag));
      }
      // This case and every one after it follow the same rule. A matching tag returns a new
      // binding of that layout's class; a missing or different tag throws.
      case  LAYOUT_FRAGMENTDIGITALWILLENTRYLIST: {
        if ("layout/fragment_digital_will_entry_list_0".equals(tag)) {
          return new FragmentZenlaToEntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_digital_will_entry_list is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDISCOVERCOUNCILS: {
        if ("layout/fragment_discover_councils_0".equals(tag)) {
          return new FragmentDiscoverCouncilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_discover_councils is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDONATEMONEY: {
        if ("layout/fragment_donate_money_0".equals(tag)) {
          return new FragmentDonateMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_donate_money is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTDONATETIME: {
        if ("layout/fragment_donate_time_0".equals(tag)) {
          return new FragmentDonateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_donate_time is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTENTERDETAILS: {
        if ("layout/fragment_enter_details_0".equals(tag)) {
          return new FragmentEnterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_enter_details is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEVENTMESSAGE: {
        if ("layout/fragment_event_message_0".equals(tag)) {
          return new FragmentEventMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_event_message is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEVENTMESSAGEDETAIL: {
        if ("layout/fragment_event_message_detail_0".equals(tag)) {
          return new FragmentEventMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_event_message_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFAMILYREQUEST: {
        if ("layout/fragment_family_request_0".equals(tag)) {
          return new FragmentFamilyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_family_request is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFAMILYTREE: {
        if ("layout/fragment_family_tree_0".equals(tag)) {
          return new FragmentFamilyTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_family_tree is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFAQ: {
        // fragment_faq has index 161 and fragment_faq_answer has index 162. Each index is checked
        // only against its own tag, so neither name ever matches the other.
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_faq is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFAQANSWER: {
        if ("layout/fragment_faq_answer_0".equals(tag)) {
          return new FragmentFaqAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_faq_answer is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFEEDS: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new FragmentFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_feeds is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFOUNDATIONS: {
        if ("layout/fragment_foundations_0".equals(tag)) {
          return new FragmentFoundationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_foundations is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTFUTUREMESSAGE: {
        if ("layout/fragment_future_message_0".equals(tag)) {
          return new FragmentFutureMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_future_message is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINHERITANCE: {
        if ("layout/fragment_inheritance_0".equals(tag)) {
          return new FragmentInheritanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_inheritance is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTKINREQUESTACTION: {
        if ("layout/fragment_kin_request_action_0".equals(tag)) {
          return new FragmentKinRequestActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_kin_request_action is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLAYOUTSIGNATURE: {
        // The layout name itself starts with "layout", which is why the tag reads
        // "layout/fragment_layout_signature_0". The first "layout/" is the prefix every tag in
        // this switch shares, so only that prefix may be dropped when reading the name.
        if ("layout/fragment_layout_signature_0".equals(tag)) {
          return new FragmentLayoutSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_layout_signature is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMDMSELECTION: {
        if ("layout/fragment_mdm_selection_0".equals(tag)) {
          return new FragmentMdmSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_mdm_selection is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMEDIAPOSTDETAIL: {
        if ("layout/fragment_media_post_detail_0".equals(tag)) {
          return new FragmentMediaPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_media_post_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMEDICALWILL: {
        if ("layout/fragment_medical_will_0".equals(tag)) {
          return new FragmentMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_medical_will is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_message is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYCOUNCIL: {
        if ("layout/fragment_my_council_0".equals(tag)) {
          return new FragmentMyCouncilBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_my_council is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYFAMILYSEARCH: {
        if ("layout/fragment_my_family_search_0".equals(tag)) {
          return new FragmentMyFamilySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_my_family_search is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYFOUNDATION: {
        if ("layout/fragment_my_foundation_0".equals(tag)) {
          return new FragmentMyFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_my_foundation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYKINS: {
        if ("layout/fragment_my_kins_0".equals(tag)) {
          return new FragmentMyKinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_my_kins is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNAV2: {
        // The digit belongs to the layout name, so the tag is "layout/fragment_nav2_0". Mixing up
        // the digit in the name with the trailing "_0" makes the match fail.
        if ("layout/fragment_nav2_0".equals(tag)) {
          return new FragmentNav2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_nav2 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEXTOFKIN: {
        if ("layout/fragment_next_of_kin_0".equals(tag)) {
          return new FragmentNextOfKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_next_of_kin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOKSELECTION: {
        // This layout is fragment_nok_selection. It is a different layout from
        // fragment_next_of_kin, handled at 178, and from fragment_search_for_next_of_kin, handled
        // at 196. Each has its own index, tag and class, and none of them falls back to another.
        if ("layout/fragment_nok_selection_0".equals(tag)) {
          return new FragmentNokSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_nok_selection is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOTHERPROFILE: {
        if ("layout/fragment_other_profile_0".equals(tag)) {
          return new FragmentOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_other_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOTHERPROFILECAST: {
        // fragment_other_profile_cast is a layout of its own, with its own index 181. Matching is
        // exact, so a view tagged for fragment_other_profile is rejected here, and this tag is
        // rejected under 180.
        if ("layout/fragment_other_profile_cast_0".equals(tag)) {
          return new FragmentOtherProfileCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_other_profile_cast is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTOTHERUSERFOUNDATION: {
        if ("layout/fragment_other_user_foundation_0".equals(tag)) {
          return new FragmentOtherUserFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_other_user_foundation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPET: {
        if ("layout/fragment_pet_0".equals(tag)) {
          return new FragmentPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_pet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPRIVACYLOCK: {
        if ("layout/fragment_privacy_lock_0".equals(tag)) {
          return new FragmentPrivacyLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_privacy_lock is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_profile is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPUZZELMEDICALWILL: {
        // The name is spelled fragment_puzzel_medical_will in both the tag and the message.
        // Because the match is exact, changing the spelling here alone makes every view of this
        // layout throw.
        if ("layout/fragment_puzzel_medical_will_0".equals(tag)) {
          return new FragmentPuzzelMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_puzzel_medical_will is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTQUESTIONANSWERMEDICALWILL: {
        if ("layout/fragment_question_answer_medical_will_0".equals(tag)) {
          return new FragmentQuestionAnswerMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_question_answer_medical_will is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTQUESTIONDETAIL: {
        if ("layout/fragment_question_detail_0".equals(tag)) {
          return new FragmentQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_question_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRANDOMNUMBERSECURITYQUESTION: {
        if ("layout/fragment_random_number_security_question_0".equals(tag)) {
          return new FragmentRandomNumberSecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_random_number_security_question is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTREQUEST: {
        if ("layout/fragment_request_0".equals(tag)) {
          return new FragmentRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_request is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRIPPLE: {
        // fragment_ripple, fragment_ripple_comment and fragment_ripple_like_users have consecutive
        // indices, 191 to 193. Each is tied to its own tag and binding class.
        if ("layout/fragment_ripple_0".equals(tag)) {
          return new FragmentRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_ripple is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRIPPLECOMMENT: {
        if ("layout/fragment_ripple_comment_0".equals(tag)) {
          return new FragmentRippleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_ripple_comment is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRIPPLELIKEUSERS: {
        if ("layout/fragment_ripple_like_users_0".equals(tag)) {
          return new FragmentRippleLikeUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_ripple_like_users is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        // fragment_search is only one of several layouts that start with "fragment_search". Each
        // of these is matched by its whole tag, so a shared start of the name never counts as a
        // match.
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_search is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSEARCHCOUNCILSUBCATEGORY: {
        if ("layout/fragment_search_council_sub_category_0".equals(tag)) {
          return new FragmentSearchCouncilSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_search_council_sub_category is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSEARCHFORNEXTOFKIN: {
        if ("layout/fragment_search_for_next_of_kin_0".equals(tag)) {
          return new FragmentSearchForNextOfKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_search_for_next_of_kin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSEARCHFOUNDATION: {
        if ("layout/fragment_search_foundation_0".equals(tag)) {
          return new FragmentSearchFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_search_foundation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSELECTPRIMARYNEXTOFKIN: {
        // The tag and the message spell the layout as fragment_select_primary_nextof_kin, and the
        // class is FragmentSelectPrimaryNextofKinBindingImpl. The tag check is exact, so this
        // string has to match the tag the view actually carries, not a re-spelled name.
        if ("layout/fragment_select_primary_nextof_kin_0".equals(tag)) {
          return new FragmentSelectPrimaryNextofKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_select_primary_nextof_kin is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSENT: {
        if ("layout/fragment_sent_0".equals(tag)) {
          return new FragmentSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_sent is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        // This is the last case. A new layout added to this switch also needs its own constant
        // above; without one, its index reaches the default and returns null.
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtils.appendObject("The tag for fragment_settings is invalid. Received: ", tag));
      }
      // Any index outside 151 to 200 lands here and returns null instead of throwing. A caller
      // that passes an unknown index gets null back and must check for it. That differs from a
      // known index with a bad tag, which always throws.
      default:
        return null;
    }
  }

}
