package com.app.tripple;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.tripple.databinding.FragmentSignatureBindingImpl;
import com.app.tripple.databinding.FragmentSubCategoryDetailBindingImpl;
import com.app.tripple.databinding.FragmentTimedMessageDetailBindingImpl;
import com.app.tripple.databinding.FragmentTimmedMessageBindingImpl;
import com.app.tripple.databinding.FragmentUploadProofBindingImpl;
import com.app.tripple.databinding.FragmentWitnessBindingImpl;
import com.app.tripple.databinding.FragmentYourSignatureMedicalViewBindingImpl;
import com.app.tripple.databinding.FragmentYourWitnessSignatureBindingImpl;
import com.app.tripple.databinding.FrgamentWishesBindingImpl;
import com.app.tripple.databinding.HelpDetailPageBindingImpl;
import com.app.tripple.databinding.ItemAddAlbumBindingImpl;
import com.app.tripple.databinding.ItemAddAlbumNewBindingImpl;
import com.app.tripple.databinding.ItemAddFamilyBindingImpl;
import com.app.tripple.databinding.ItemAddFamilyVerticalBindingImpl;
import com.app.tripple.databinding.ItemAlbumBindingImpl;
import com.app.tripple.databinding.ItemAlbumSelectBindingImpl;
import com.app.tripple.databinding.ItemFentaLioAnswerBindingImpl;
import com.app.tripple.databinding.ItemFentaLioBindingImpl;
import com.app.tripple.databinding.ItemBlockedUserBindingImpl;
import com.app.tripple.databinding.ItemChatListBindingImpl;
import com.app.tripple.databinding.ItemCouncilAnswerBindingImpl;
import com.app.tripple.databinding.ItemCouncilQuestionBindingImpl;
import com.app.tripple.databinding.ItemCouncilSubCategoryBindingImpl;
import com.app.tripple.databinding.ItemDigitalFriendsBindingImpl;
import com.app.tripple.databinding.ItemZenlaToCategoryBindingImpl;
import com.app.tripple.databinding.ItemDigitlDetailBindingImpl;
import com.app.tripple.databinding.ItemDiscoverCouncilBindingImpl;
import com.app.tripple.databinding.ItemDisplayConnectionsBindingImpl;
import com.app.tripple.databinding.ItemFacebookPhotosBindingImpl;
import com.app.tripple.databinding.ItemFamilyTreeBindingImpl;
import com.app.tripple.databinding.ItemFamilyUnitBindingImpl;
import com.app.tripple.databinding.ItemFaqBindingImpl;
import com.app.tripple.databinding.ItemFriendsBindingImpl;
import com.app.tripple.databinding.ItemGenderBindingImpl;
import com.app.tripple.databinding.ItemLoadingBindingImpl;
import com.app.tripple.databinding.ItemMessageBindingImpl;
import com.app.tripple.databinding.ItemMyAlbumListBindingImpl;
import com.app.tripple.databinding.ItemMyConnectionBindingImpl;
import com.app.tripple.databinding.ItemMyCouncilBindingImpl;
import com.app.tripple.databinding.ItemMyCouncilSubCategoryBindingImpl;
import com.app.tripple.databinding.ItemMyCouncilsBindingImpl;
import com.app.tripple.databinding.ItemNoAlbumImageBindingImpl;
import com.app.tripple.databinding.ItemOtherUserProfileAboutBindingImpl;
import com.app.tripple.databinding.ItemQuestionDetailAnswerBindingImpl;
import com.app.tripple.databinding.ItemReasonForDeleteAccountBindingImpl;
import com.app.tripple.databinding.ItemRecipientSelectionBindingImpl;
import com.app.tripple.databinding.ItemRelationshipBindingImpl;
import com.app.tripple.databinding.ItemReportBindingImpl;
import com.app.tripple.databinding.ItemSearchFriendBindingImpl;
import com.app.tripple.databinding.ItemSelectedConnectionsBindingImpl;

/**
 * Maps layout IDs to their generated binding classes. createLayoutBinding2 covers IDs 201 to 250
 * and is static, so it needs no mapper instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the generated binding for layout IDs 201 to 250 after checking the view's layout tag;
  // returns null for any other ID.
  public static ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int id, Object tag) {
    // IDs 201 to 250 are contiguous and each has exactly one case. A repeated case label is a
    // compile error, so two layouts can never silently share an ID here.
    switch(id) {
      // No case uses break, so each block must end by returning or throwing. A block that did
      // neither would fall through into the next ID's tag check and could build the wrong binding
      // class for the view.
      case 201: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException here. Matching is exact and
        // case-sensitive. For ID 215, "layout/item_album_0" builds ItemAlbumBindingImpl, but
        // "layout/item_album_select_0" throws even though 216 accepts that tag.
        if ("layout/fragment_signature_0".equals(tag)) {
          // A new binding object is constructed on every successful call. Nothing here caches or
          // reuses an earlier binding for the same view.
          return new FragmentSignatureBindingImpl(bindingComponent, view);
        }
        // A tag mismatch on a known ID throws instead of returning null. This lets a caller tell
        // an ID this method does not cover (null result) from a view whose tag belongs to some
        // other layout (exception). The message keeps the received tag, so "Received: null" marks
        // a view that carried no tag at all.
        throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_sub_category_detail_0".equals(tag)) {
          return new FragmentSubCategoryDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_category_detail is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_timed_message_detail_0".equals(tag)) {
          return new FragmentTimedMessageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timed_message_detail is invalid. Received: " + tag);
      }
      case 204: {
        // The tags for 203 and 204 differ only in part of the layout name. Each must stay paired
        // with its own binding class. If the two literals were swapped, the correctly tagged views
        // for both IDs would throw.
        if ("layout/fragment_timmed_message_0".equals(tag)) {
          return new FragmentTimmedMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timmed_message is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_upload_proof_0".equals(tag)) {
          return new FragmentUploadProofBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_proof is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_witness_0".equals(tag)) {
          return new FragmentWitnessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_witness is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_your_signature_medical_view_0".equals(tag)) {
          return new FragmentYourSignatureMedicalViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_signature_medical_view is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_your_witness_signature_0".equals(tag)) {
          return new FragmentYourWitnessSignatureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_witness_signature is invalid. Received: " + tag);
      }
      case 209: {
        // The tag literal, the error message and the binding class all use the layout name exactly
        // as spelled here. Renaming the layout means changing all three together, or lookups under
        // this ID throw.
        if ("layout/frgament_wishes_0".equals(tag)) {
          return new FrgamentWishesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frgament_wishes is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/help_detail_page_0".equals(tag)) {
          return new HelpDetailPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for help_detail_page is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_add_album_0".equals(tag)) {
          return new ItemAddAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_album is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_add_album_new_0".equals(tag)) {
          return new ItemAddAlbumNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_album_new is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_add_family_0".equals(tag)) {
          return new ItemAddFamilyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_family is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_add_family_vertical_0".equals(tag)) {
          return new ItemAddFamilyVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_family_vertical is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_album_select_0".equals(tag)) {
          return new ItemAlbumSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_select is invalid. Received: " + tag);
      }
      case 217: {
        // Tags are compared whole, not by prefix. "layout/item_ask_admin_answer_0" never matches
        // this case even though it starts with the same layout name; it is accepted only under
        // 218.
        if ("layout/item_ask_admin_0".equals(tag)) {
          return new ItemFentaLioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_admin is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_ask_admin_answer_0".equals(tag)) {
          return new ItemFentaLioAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_admin_answer is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ItemBlockedUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ItemChatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_council_answer_0".equals(tag)) {
          return new ItemCouncilAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_council_answer is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_council_question_0".equals(tag)) {
          return new ItemCouncilQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_council_question is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_council_sub_category_0".equals(tag)) {
          return new ItemCouncilSubCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_council_sub_category is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_digital_friends_0".equals(tag)) {
          return new ItemDigitalFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_friends is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_digital_will_category_0".equals(tag)) {
          return new ItemZenlaToCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_will_category is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_digitl_detail_0".equals(tag)) {
          return new ItemDigitlDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_digitl_detail is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_discover_council_0".equals(tag)) {
          return new ItemDiscoverCouncilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_council is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_display_connections_0".equals(tag)) {
          return new ItemDisplayConnectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_display_connections is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_facebook_photos_0".equals(tag)) {
          return new ItemFacebookPhotosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_facebook_photos is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_family_tree_0".equals(tag)) {
          return new ItemFamilyTreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_tree is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_family_unit_0".equals(tag)) {
          return new ItemFamilyUnitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_family_unit is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_friends_0".equals(tag)) {
          return new ItemFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_gender_0".equals(tag)) {
          return new ItemGenderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gender is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_my_album_list_0".equals(tag)) {
          return new ItemMyAlbumListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_album_list is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_my_connection_0".equals(tag)) {
          return new ItemMyConnectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_connection is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_my_council_0".equals(tag)) {
          return new ItemMyCouncilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_council is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_my_council_sub_category_0".equals(tag)) {
          return new ItemMyCouncilSubCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_council_sub_category is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_my_councils_0".equals(tag)) {
          return new ItemMyCouncilsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_councils is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_no_album_image_0".equals(tag)) {
          return new ItemNoAlbumImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_no_album_image is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_other_user_profile_about_0".equals(tag)) {
          return new ItemOtherUserProfileAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_user_profile_about is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_question_detail_answer_0".equals(tag)) {
          return new ItemQuestionDetailAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_detail_answer is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_reason_for_delete_account_0".equals(tag)) {
          return new ItemReasonForDeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reason_for_delete_account is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_recipient_selection_0".equals(tag)) {
          return new ItemRecipientSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recipient_selection is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_relationship_0".equals(tag)) {
          return new ItemRelationshipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
      }
      // Highest ID handled here. An ID of 251 or above skips every case and goes straight to the
      // null return.
      case 250: {
        if ("layout/item_selected_connections_0".equals(tag)) {
          return new ItemSelectedConnectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_connections is invalid. Received: " + tag);
      }
    }
    // Reached for every ID outside 201 to 250, including 0, negative IDs and 251, so callers must
    // handle a null result. It is never reached from inside a case, because every case returns or
    // throws.
    return null;
  }

}
