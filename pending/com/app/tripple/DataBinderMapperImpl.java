package com.app.tripple;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps every data-bound layout resource to a small integer position. The table is filled once,
 * when the class is initialized. The JVM finishes that initialization before any thread can read
 * the field, so the static block needs no locking of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are positions from 1 to 384. The initial capacity of
   * 384 equals the number of puts below, so filling the table never forces the backing arrays to
   * grow. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs
   * O(log n) and never boxes a key or value. The reference is final but the contents are not, so a
   * put made from anywhere else changes what every later lookup returns.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(384);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. That leaves 0 meaning "this layout has no entry here", and a lookup for any
    // layout outside this list can never be mistaken for a real position. Each value is one more
    // than the one before, and the entries run in alphabetical order of layout name. put places
    // each key in sorted position, so the order of these lines does not change any lookup result,
    // only how much shifting happens while filling. If the same layout id were put twice, the
    // later value would silently overwrite the earlier one. The table would then hold 383 keys
    // with a hole in the 1 to 384 run.
    layoutIdLookup.put(R.layout.activity_add_lawyer, 1);
    layoutIdLookup.put(R.layout.activity_add_other_contact, 2);
    layoutIdLookup.put(R.layout.activity_add_wish, 3);
    layoutIdLookup.put(R.layout.activity_album, 4);
    layoutIdLookup.put(R.layout.activity_album_detail, 5);
    layoutIdLookup.put(R.layout.activity_attachement_view, 6);
    layoutIdLookup.put(R.layout.activity_audio_recording, 7);
    layoutIdLookup.put(R.layout.activity_casts_search, 8);
    layoutIdLookup.put(R.layout.activity_category_detail, 9);
    layoutIdLookup.put(R.layout.activity_chat, 10);
    layoutIdLookup.put(R.layout.activity_chat_ai, 11);
    layoutIdLookup.put(R.layout.activity_chat_list, 12);
    layoutIdLookup.put(R.layout.activity_coe, 13);
    layoutIdLookup.put(R.layout.activity_coe_my_post, 14);
    layoutIdLookup.put(R.layout.activity_communityservice_details, 15);
    layoutIdLookup.put(R.layout.activity_company_detail, 16);
    layoutIdLookup.put(R.layout.activity_create_community_services, 17);
    layoutIdLookup.put(R.layout.activity_create_zenlato, 18);
    layoutIdLookup.put(R.layout.activity_create_foundations, 19);
    layoutIdLookup.put(R.layout.activity_create_fundraiser, 20);
    layoutIdLookup.put(R.layout.activity_create_medical_view, 21);
    layoutIdLookup.put(R.layout.activity_deceased_friend_rrequest, 22);
    layoutIdLookup.put(R.layout.activity_deed_history, 23);
    layoutIdLookup.put(R.layout.activity_deeds, 24);
    layoutIdLookup.put(R.layout.activity_digital_will_user_details, 25);
    layoutIdLookup.put(R.layout.activity_discover, 26);
    layoutIdLookup.put(R.layout.activity_donation, 27);
    layoutIdLookup.put(R.layout.activity_edit_album, 28);
    layoutIdLookup.put(R.layout.activity_edit_profile, 29);
    layoutIdLookup.put(R.layout.activity_edit_recipe, 30);
    layoutIdLookup.put(R.layout.activity_experience, 31);
    layoutIdLookup.put(R.layout.activity_feed_detail, 32);
    layoutIdLookup.put(R.layout.activity_forgot_password, 33);
    layoutIdLookup.put(R.layout.activity_foundation_details, 34);
    layoutIdLookup.put(R.layout.activity_fragment, 35);
    layoutIdLookup.put(R.layout.activity_full_image_video, 36);
    layoutIdLookup.put(R.layout.activity_fullfill_wish, 37);
    layoutIdLookup.put(R.layout.activity_fundraiser_details, 38);
    // The _v2 layout is its own resource with its own id, so it sits beside the entry above rather
    // than replacing it. A lookup for either layout returns its own value, 38 or 39.
    layoutIdLookup.put(R.layout.activity_fundraiser_details_v2, 39);
    layoutIdLookup.put(R.layout.activity_home, 40);
    layoutIdLookup.put(R.layout.activity_intro_screen, 41);
    layoutIdLookup.put(R.layout.activity_like_comment, 42);
    layoutIdLookup.put(R.layout.activity_login, 43);
    layoutIdLookup.put(R.layout.activity_market_place, 44);
    layoutIdLookup.put(R.layout.activity_media_view, 45);
    layoutIdLookup.put(R.layout.activity_medical_decision_maker, 46);
    layoutIdLookup.put(R.layout.activity_medical_witness, 47);
    layoutIdLookup.put(R.layout.activity_my_signature, 48);
    // activity_nok_selection and fragment_nok_selection, at 179, are separate layouts with
    // separate ids. Sharing a suffix does not make them share an entry.
    layoutIdLookup.put(R.layout.activity_nok_selection, 49);
    layoutIdLookup.put(R.layout.activity_on_board, 50);
    layoutIdLookup.put(R.layout.activity_other_event_detail, 51);
    layoutIdLookup.put(R.layout.activity_others_event, 52);
    layoutIdLookup.put(R.layout.activity_otp_verification, 53);
    layoutIdLookup.put(R.layout.activity_pay_wall, 54);
    layoutIdLookup.put(R.layout.activity_pick_album, 55);
    layoutIdLookup.put(R.layout.activity_pick_recipe, 56);
    layoutIdLookup.put(R.layout.activity_purchase_history, 57);
    layoutIdLookup.put(R.layout.activity_question_answer_medical_will, 58);
    layoutIdLookup.put(R.layout.activity_recipe_detail, 59);
    layoutIdLookup.put(R.layout.activity_recipe_list, 60);
    layoutIdLookup.put(R.layout.activity_recipient_list, 61);
    layoutIdLookup.put(R.layout.activity_reset_password, 62);
    layoutIdLookup.put(R.layout.activity_sign_up, 63);
    layoutIdLookup.put(R.layout.activity_splash, 64);
    layoutIdLookup.put(R.layout.activity_suggestion_view, 65);
    layoutIdLookup.put(R.layout.activity_sync_contact, 66);
    layoutIdLookup.put(R.layout.activity_video_player, 67);
    layoutIdLookup.put(R.layout.activity_view_medical_will, 68);
    layoutIdLookup.put(R.layout.activity_visibility_table, 69);
    layoutIdLookup.put(R.layout.activity_welcome, 70);
    layoutIdLookup.put(R.layout.activity_wish_detail, 71);
    // The _new layout likewise has a separate id from activity_wish_detail, so the two keep
    // distinct values, 71 and 72.
    layoutIdLookup.put(R.layout.activity_wish_detail_new, 72);
    layoutIdLookup.put(R.layout.activity_your_witness, 73);
    layoutIdLookup.put(R.layout.adapter_layout_comment, 74);
    layoutIdLookup.put(R.layout.adapter_layout_like_users, 75);
    layoutIdLookup.put(R.layout.adapter_ripple_post, 76);
    layoutIdLookup.put(R.layout.add_experience, 77);
    layoutIdLookup.put(R.layout.add_experience_recycler, 78);
    layoutIdLookup.put(R.layout.base_activity, 79);
    layoutIdLookup.put(R.layout.bottom_fragment_delete_question, 80);
    layoutIdLookup.put(R.layout.bottom_fragment_profile_gender, 81);
    layoutIdLookup.put(R.layout.bottom_sheet_chat_attach, 82);
    layoutIdLookup.put(R.layout.bottom_sheet_chat_friend, 83);
    layoutIdLookup.put(R.layout.bottom_sheet_image_options, 84);
    layoutIdLookup.put(R.layout.bottom_sheet_other_user_action_type, 85);
    layoutIdLookup.put(R.layout.bottom_sheet_other_user_connected_action_type, 86);
    layoutIdLookup.put(R.layout.bottom_sheet_report_other_user, 87);
    layoutIdLookup.put(R.layout.bottom_sheet_thankyou_message, 88);
    layoutIdLookup.put(R.layout.bottomsheet_choose_reciepients, 89);
    layoutIdLookup.put(R.layout.bottomsheet_facebook, 90);
    layoutIdLookup.put(R.layout.bottomsheet_filter, 91);
    layoutIdLookup.put(R.layout.bottomsheet_successfully_submit_medical_will, 92);
    layoutIdLookup.put(R.layout.cast_activity, 93);
    layoutIdLookup.put(R.layout.cast_adapter2_recycler, 94);
    layoutIdLookup.put(R.layout.chat_screen, 95);
    layoutIdLookup.put(R.layout.choose_profile_image, 96);
    layoutIdLookup.put(R.layout.choosed_recipient_recycler, 97);
    layoutIdLookup.put(R.layout.edit_experience_prompt, 98);
    // Layout names that start with "edit_" fall between "choosed_" and "fragment_" in this
    // alphabetical run. A new layout inserted here instead of appended at the end would shift
    // every later value by one.
    layoutIdLookup.put(R.layout.edit_profile_email, 99);
    layoutIdLookup.put(R.layout.edit_profile_experience, 100);
    layoutIdLookup.put(R.layout.fragment_add_admin_question, 101);
    layoutIdLookup.put(R.layout.fragment_add_auto_message, 102);
    layoutIdLookup.put(R.layout.fragment_add_banks, 103);
    layoutIdLookup.put(R.layout.fragment_add_bonds, 104);
    layoutIdLookup.put(R.layout.fragment_add_cellphone, 105);
    layoutIdLookup.put(R.layout.fragment_add_digital_music, 106);
    layoutIdLookup.put(R.layout.fragment_add_digital_real_state, 107);
    layoutIdLookup.put(R.layout.fragment_add_email, 108);
    layoutIdLookup.put(R.layout.fragment_add_equity, 109);
    layoutIdLookup.put(R.layout.fragment_add_event_message, 110);
    layoutIdLookup.put(R.layout.fragment_add_family_memeber, 111);
    layoutIdLookup.put(R.layout.fragment_add_house, 112);
    layoutIdLookup.put(R.layout.fragment_add_insurance, 113);
    layoutIdLookup.put(R.layout.fragment_add_nft, 114);
    layoutIdLookup.put(R.layout.fragment_add_possession, 115);
    layoutIdLookup.put(R.layout.fragment_add_social_media, 116);
    layoutIdLookup.put(R.layout.fragment_add_stocks, 117);
    layoutIdLookup.put(R.layout.fragment_add_timed, 118);
    layoutIdLookup.put(R.layout.fragment_album_bottom_sheet, 119);
    layoutIdLookup.put(R.layout.fragment_album_list, 120);
    layoutIdLookup.put(R.layout.fragment_all_foundation, 121);
    layoutIdLookup.put(R.layout.fragment_ask_admin, 122);
    layoutIdLookup.put(R.layout.fragment_ask_admin_ticket_details, 123);
    layoutIdLookup.put(R.layout.fragment_ask_question, 124);
    // fragment_audio_recording and activity_audio_recording, at 7, are distinct keys. Each lookup
    // returns only the value put for that exact id.
    layoutIdLookup.put(R.layout.fragment_audio_recording, 125);
    layoutIdLookup.put(R.layout.fragment_auto_message_detail, 126);
    layoutIdLookup.put(R.layout.fragment_blocked_users, 127);
    layoutIdLookup.put(R.layout.fragment_breavement_support, 128);
    layoutIdLookup.put(R.layout.fragment_change_password, 129);
    layoutIdLookup.put(R.layout.fragment_charity, 130);
    layoutIdLookup.put(R.layout.fragment_chat_report_bottom_sheet, 131);
    layoutIdLookup.put(R.layout.fragment_child_dependent, 132);
    layoutIdLookup.put(R.layout.fragment_common_search, 133);
    layoutIdLookup.put(R.layout.fragment_communities, 134);
    layoutIdLookup.put(R.layout.fragment_confim_user_for_medical_will, 135);
    layoutIdLookup.put(R.layout.fragment_connection, 136);
    layoutIdLookup.put(R.layout.fragment_connection_request, 137);
    layoutIdLookup.put(R.layout.fragment_connection_sent, 138);
    layoutIdLookup.put(R.layout.fragment_contact_us, 139);
    layoutIdLookup.put(R.layout.fragment_coucnil_like, 140);
    layoutIdLookup.put(R.layout.fragment_council_answer_edit, 141);
    layoutIdLookup.put(R.layout.fragment_council_members, 142);
    layoutIdLookup.put(R.layout.fragment_council_sub_category, 143);
    layoutIdLookup.put(R.layout.fragment_create_medical_decision_maker, 144);
    layoutIdLookup.put(R.layout.fragment_create_ripple_post, 145);
    layoutIdLookup.put(R.layout.fragment_decision_maker_profile, 146);
    layoutIdLookup.put(R.layout.fragment_delete_account_reason, 147);
    layoutIdLookup.put(R.layout.fragment_digital_accounts, 148);
    layoutIdLookup.put(R.layout.fragment_digital_subcategory, 149);
    layoutIdLookup.put(R.layout.fragment_digital_will, 150);
    layoutIdLookup.put(R.layout.fragment_digital_will_category, 151);
    layoutIdLookup.put(R.layout.fragment_digital_will_entry_list, 152);
    layoutIdLookup.put(R.layout.fragment_discover_councils, 153);
    layoutIdLookup.put(R.layout.fragment_donate_money, 154);
    layoutIdLookup.put(R.layout.fragment_donate_time, 155);
    layoutIdLookup.put(R.layout.fragment_enter_details, 156);
    layoutIdLookup.put(R.layout.fragment_event_message, 157);
    layoutIdLookup.put(R.layout.fragment_event_message_detail, 158);
    layoutIdLookup.put(R.layout.fragment_family_request, 159);
    layoutIdLookup.put(R.layout.fragment_family_tree, 160);
    layoutIdLookup.put(R.layout.fragment_faq, 161);
    layoutIdLookup.put(R.layout.fragment_faq_answer, 162);
    layoutIdLookup.put(R.layout.fragment_feeds, 163);
    layoutIdLookup.put(R.layout.fragment_foundations, 164);
    layoutIdLookup.put(R.layout.fragment_future_message, 165);
    layoutIdLookup.put(R.layout.fragment_inheritance, 166);
    layoutIdLookup.put(R.layout.fragment_kin_request_action, 167);
    layoutIdLookup.put(R.layout.fragment_layout_signature, 168);
    layoutIdLookup.put(R.layout.fragment_mdm_selection, 169);
    layoutIdLookup.put(R.layout.fragment_media_post_detail, 170);
    layoutIdLookup.put(R.layout.fragment_medical_will, 171);
    layoutIdLookup.put(R.layout.fragment_message, 172);
    layoutIdLookup.put(R.layout.fragment_my_council, 173);
    layoutIdLookup.put(R.layout.fragment_my_family_search, 174);
    layoutIdLookup.put(R.layout.fragment_my_foundation, 175);
    layoutIdLookup.put(R.layout.fragment_my_kins, 176);
    // fragment_nav2 is a layout name in its own right; the digit belongs to the resource name. It
    // must match the R.layout field exactly, like every other entry.
    layoutIdLookup.put(R.layout.fragment_nav2, 177);
    layoutIdLookup.put(R.layout.fragment_next_of_kin, 178);
    layoutIdLookup.put(R.layout.fragment_nok_selection, 179);
    layoutIdLookup.put(R.layout.fragment_other_profile, 180);
    layoutIdLookup.put(R.layout.fragment_other_profile_cast, 181);
    layoutIdLookup.put(R.layout.fragment_other_user_foundation, 182);
    layoutIdLookup.put(R.layout.fragment_pet, 183);
    layoutIdLookup.put(R.layout.fragment_privacy_lock, 184);
    layoutIdLookup.put(R.layout.fragment_profile, 185);
    layoutIdLookup.put(R.layout.fragment_puzzel_medical_will, 186);
    layoutIdLookup.put(R.layout.fragment_question_answer_medical_will, 187);
    layoutIdLookup.put(R.layout.fragment_question_detail, 188);
    layoutIdLookup.put(R.layout.fragment_random_number_security_question, 189);
    layoutIdLookup.put(R.layout.fragment_request, 190);
    layoutIdLookup.put(R.layout.fragment_ripple, 191);
    layoutIdLookup.put(R.layout.fragment_ripple_comment, 192);
    layoutIdLookup.put(R.layout.fragment_ripple_like_users, 193);
    layoutIdLookup.put(R.layout.fragment_search, 194);
    layoutIdLookup.put(R.layout.fragment_search_council_sub_category, 195);
    layoutIdLookup.put(R.layout.fragment_search_for_next_of_kin, 196);
    layoutIdLookup.put(R.layout.fragment_search_foundation, 197);
    layoutIdLookup.put(R.layout.fragment_select_primary_nextof_kin, 198);
    layoutIdLookup.put(R.layout.fragment_sent, 199);
    layoutIdLookup.put(R.layout.fragment_settings, 200);
    layoutIdLookup.put(R.layout.fragment_signature, 201);
    layoutIdLookup.put(R.layout.fragment_sub_category_detail, 202);
    layoutIdLookup.put(R.layout.fragment_timed_message_detail, 203);
    layoutIdLookup.put(R.layout.fragment_timmed_message, 204);
    layoutIdLookup.put(R.layout.fragment_upload_proof, 205);
    layoutIdLookup.put(R.layout.fragment_witness, 206);
    layoutIdLookup.put(R.layout.fragment_your_signature_medical_view, 207);
    layoutIdLookup.put(R.layout.fragment_your_witness_signature, 208);
    // The spelling here must match the layout file name exactly, because R.layout field names are
    // generated from file names. Renaming the file without updating this line stops the build.
    // Correcting the spelling on this line alone fails the same way.
    layoutIdLookup.put(R.layout.frgament_wishes, 209);
    layoutIdLookup.put(R.layout.help_detail_page, 210);
    layoutIdLookup.put(R.layout.item_add_album, 211);
    layoutIdLookup.put(R.layout.item_add_album_new, 212);
    layoutIdLookup.put(R.layout.item_add_family, 213);
    layoutIdLookup.put(R.layout.item_add_family_vertical, 214);
    layoutIdLookup.put(R.layout.item_album, 215);
    layoutIdLookup.put(R.layout.item_album_select, 216);
    layoutIdLookup.put(R.layout.item_ask_admin, 217);
    layoutIdLookup.put(R.layout.item_ask_admin_answer, 218);
    layoutIdLookup.put(R.layout.item_blocked_user, 219);
    layoutIdLookup.put(R.layout.item_chat_list, 220);
    layoutIdLookup.put(R.layout.item_council_answer, 221);
    layoutIdLookup.put(R.layout.item_council_question, 222);
    layoutIdLookup.put(R.layout.item_council_sub_category, 223);
    layoutIdLookup.put(R.layout.item_digital_friends, 224);
    layoutIdLookup.put(R.layout.item_digital_will_category, 225);
    layoutIdLookup.put(R.layout.item_digitl_detail, 226);
    layoutIdLookup.put(R.layout.item_discover_council, 227);
    layoutIdLookup.put(R.layout.item_display_connections, 228);
    layoutIdLookup.put(R.layout.item_facebook_photos, 229);
    layoutIdLookup.put(R.layout.item_family_tree, 230);
    layoutIdLookup.put(R.layout.item_family_unit, 231);
    layoutIdLookup.put(R.layout.item_faq, 232);
    layoutIdLookup.put(R.layout.item_friends, 233);
    layoutIdLookup.put(R.layout.item_gender, 234);
    layoutIdLookup.put(R.layout.item_loading, 235);
    layoutIdLookup.put(R.layout.item_message, 236);
    layoutIdLookup.put(R.layout.item_my_album_list, 237);
    layoutIdLookup.put(R.layout.item_my_connection, 238);
    layoutIdLookup.put(R.layout.item_my_council, 239);
    layoutIdLookup.put(R.layout.item_my_council_sub_category, 240);
    layoutIdLookup.put(R.layout.item_my_councils, 241);
    layoutIdLookup.put(R.layout.item_no_album_image, 242);
    layoutIdLookup.put(R.layout.item_other_user_profile_about, 243);
    layoutIdLookup.put(R.layout.item_question_detail_answer, 244);
    layoutIdLookup.put(R.layout.item_reason_for_delete_account, 245);
    layoutIdLookup.put(R.layout.item_recipient_selection, 246);
    layoutIdLookup.put(R.layout.item_relationship, 247);
    layoutIdLookup.put(R.layout.item_report, 248);
    layoutIdLookup.put(R.layout.item_search_friend, 249);
    layoutIdLookup.put(R.layout.item_selected_connections, 250);
    layoutIdLookup.put(R.layout.item_swipable_question_detail, 251);
    layoutIdLookup.put(R.layout.item_wishes, 252);
    layoutIdLookup.put(R.layout.layout_add_experience, 253);
    layoutIdLookup.put(R.layout.layout_adsense, 254);
    layoutIdLookup.put(R.layout.layout_all_caught, 255);
    layoutIdLookup.put(R.layout.layout_audio_item, 256);
    layoutIdLookup.put(R.layout.layout_bottom_create_digital_will, 257);
    layoutIdLookup.put(R.layout.layout_bottom_filter, 258);
    layoutIdLookup.put(R.layout.layout_calculate, 259);
    layoutIdLookup.put(R.layout.layout_cast_feed, 260);
    layoutIdLookup.put(R.layout.layout_category_bottom_sheet, 261);
    layoutIdLookup.put(R.layout.layout_category_item_experience, 262);
    layoutIdLookup.put(R.layout.layout_chat_date, 263);
    layoutIdLookup.put(R.layout.layout_coe_myanswer_item, 264);
    layoutIdLookup.put(R.layout.layout_coe_question_item, 265);
    layoutIdLookup.put(R.layout.layout_councils_fragment, 266);
    layoutIdLookup.put(R.layout.layout_create_recipe, 267);
    layoutIdLookup.put(R.layout.layout_deceased_ripple, 268);
    layoutIdLookup.put(R.layout.layout_deed_charity, 269);
    layoutIdLookup.put(R.layout.layout_deed_health, 270);
    layoutIdLookup.put(R.layout.layout_deed_memory, 271);
    layoutIdLookup.put(R.layout.layout_deed_mentorship, 272);
    layoutIdLookup.put(R.layout.layout_deed_ripple, 273);
    layoutIdLookup.put(R.layout.layout_donate_ripple, 274);
    layoutIdLookup.put(R.layout.layout_edit_delete, 275);
    layoutIdLookup.put(R.layout.layout_event_item, 276);
    layoutIdLookup.put(R.layout.layout_experience_item, 277);
    layoutIdLookup.put(R.layout.layout_feed_album, 278);
    layoutIdLookup.put(R.layout.layout_feed_birthday, 279);
    layoutIdLookup.put(R.layout.layout_feed_cast_card, 280);
    layoutIdLookup.put(R.layout.layout_feed_recipe, 281);
    layoutIdLookup.put(R.layout.layout_feed_sponsored, 282);
    layoutIdLookup.put(R.layout.layout_horizontal_recycler_view, 283);
    layoutIdLookup.put(R.layout.layout_item_attach, 284);
    layoutIdLookup.put(R.layout.layout_item_badges, 285);
    layoutIdLookup.put(R.layout.layout_item_cast, 286);
    layoutIdLookup.put(R.layout.layout_item_cast_feed, 287);
    layoutIdLookup.put(R.layout.layout_item_deed_achievement, 288);
    layoutIdLookup.put(R.layout.layout_item_deed_history, 289);
    layoutIdLookup.put(R.layout.layout_item_super_deed, 290);
    layoutIdLookup.put(R.layout.layout_item_toolbar, 291);
    layoutIdLookup.put(R.layout.layout_item_wishbanner, 292);
    layoutIdLookup.put(R.layout.layout_like_comment, 293);
    layoutIdLookup.put(R.layout.layout_market_category, 294);
    layoutIdLookup.put(R.layout.layout_market_company_item, 295);
    layoutIdLookup.put(R.layout.layout_media_item, 296);
    layoutIdLookup.put(R.layout.layout_my_kin_item, 297);
    layoutIdLookup.put(R.layout.layout_no_data, 298);
    layoutIdLookup.put(R.layout.layout_nok_selection_bottom_sheet, 299);
    layoutIdLookup.put(R.layout.layout_nok_selection_profile, 300);
    layoutIdLookup.put(R.layout.layout_onboard, 301);
    layoutIdLookup.put(R.layout.layout_post_like, 302);
    layoutIdLookup.put(R.layout.layout_progress_charity, 303);
    layoutIdLookup.put(R.layout.layout_progress_health, 304);
    layoutIdLookup.put(R.layout.layout_progress_history_memory, 305);
    layoutIdLookup.put(R.layout.layout_progress_memory, 306);
    layoutIdLookup.put(R.layout.layout_progress_mentorship, 307);
    layoutIdLookup.put(R.layout.layout_purchase_history, 308);
    layoutIdLookup.put(R.layout.layout_receiver_chat, 309);
    layoutIdLookup.put(R.layout.layout_recyclerview, 310);
    layoutIdLookup.put(R.layout.layout_reply_comment, 311);
    layoutIdLookup.put(R.layout.layout_search_friend, 312);
    layoutIdLookup.put(R.layout.layout_sender_chat, 313);
    layoutIdLookup.put(R.layout.layout_share_recipient, 314);
    layoutIdLookup.put(R.layout.layout_subcategory_exp_bottom_sheet, 315);
    layoutIdLookup.put(R.layout.layout_suggestion, 316);
    layoutIdLookup.put(R.layout.layout_toggle, 317);
    layoutIdLookup.put(R.layout.layout_toolbar_image, 318);
    layoutIdLookup.put(R.layout.layout_toolbar_image_text, 319);
    layoutIdLookup.put(R.layout.layout_toolbar_text, 320);
    layoutIdLookup.put(R.layout.layout_webview_bottom_sheet, 321);
    layoutIdLookup.put(R.layout.layout_welcome_screen, 322);
    layoutIdLookup.put(R.layout.multichoice_cast_layout, 323);
    layoutIdLookup.put(R.layout.my_cast, 324);
    layoutIdLookup.put(R.layout.my_cast_description, 325);
    layoutIdLookup.put(R.layout.my_cast_description2, 326);
    layoutIdLookup.put(R.layout.my_cast_description3, 327);
    layoutIdLookup.put(R.layout.my_cast_recycler, 328);
    layoutIdLookup.put(R.layout.my_cast_type2_recycler, 329);
    layoutIdLookup.put(R.layout.my_connection_item, 330);
    layoutIdLookup.put(R.layout.notification, 331);
    layoutIdLookup.put(R.layout.other_profile_album_tag, 332);
    // The plural other_profile_connections_recycler and the singular form above it are different
    // files, so they map to 337 and 336. Keep both lines if either file is kept.
    layoutIdLookup.put(R.layout.other_profile_bookmarked_charities_recycler, 333);
    layoutIdLookup.put(R.layout.other_profile_charity, 334);
    layoutIdLookup.put(R.layout.other_profile_connection_list, 335);
    layoutIdLookup.put(R.layout.other_profile_connection_recycler, 336);
    layoutIdLookup.put(R.layout.other_profile_connections_recycler, 337);
    layoutIdLookup.put(R.layout.other_profile_council_elders_recycler, 338);
    layoutIdLookup.put(R.layout.other_profile_counciledlers_tag, 339);
    layoutIdLookup.put(R.layout.other_profile_info_tag, 340);
    layoutIdLookup.put(R.layout.other_profile_locations, 341);
    layoutIdLookup.put(R.layout.other_profile_locations2, 342);
    layoutIdLookup.put(R.layout.other_profile_no_feeds, 343);
    layoutIdLookup.put(R.layout.other_profile_pending_request_recycler, 344);
    // profile_add_location_recycler and profile_add_location, at 355, are separate layout ids with
    // consecutive values. Deleting one layout means deleting only its own line here.
    layoutIdLookup.put(R.layout.other_profile_pending_request_recycler2, 345);
    layoutIdLookup.put(R.layout.other_profile_report, 346);
    layoutIdLookup.put(R.layout.other_profile_ripple_tag, 347);
    layoutIdLookup.put(R.layout.other_profile_ripple_tag_recycler_helper, 348);
    layoutIdLookup.put(R.layout.other_profile_wish, 349);
    layoutIdLookup.put(R.layout.profile_about_experience_recycler, 350);
    layoutIdLookup.put(R.layout.profile_about_location_recycler, 351);
    layoutIdLookup.put(R.layout.profile_about_section, 352);
    layoutIdLookup.put(R.layout.profile_add_experience, 353);
    layoutIdLookup.put(R.layout.profile_add_experience_bottomsheet_recycler, 354);
    layoutIdLookup.put(R.layout.profile_add_location, 355);
    layoutIdLookup.put(R.layout.profile_add_location_recycler, 356);
    layoutIdLookup.put(R.layout.profile_auto_reply, 357);
    layoutIdLookup.put(R.layout.profile_auto_reply_recycler, 358);
    layoutIdLookup.put(R.layout.profile_bookmark_view_all, 359);
    layoutIdLookup.put(R.layout.profile_bottomsheet_dropdowns, 360);
    layoutIdLookup.put(R.layout.profile_category_selection, 361);
    layoutIdLookup.put(R.layout.profile_edit_about_info, 362);
    layoutIdLookup.put(R.layout.profile_edit_experience_recycler, 363);
    layoutIdLookup.put(R.layout.profile_event, 364);
    layoutIdLookup.put(R.layout.profile_future_messages, 365);
    layoutIdLookup.put(R.layout.profile_future_messages_recyler, 366);
    layoutIdLookup.put(R.layout.profile_religion_bottomsheet, 367);
    layoutIdLookup.put(R.layout.profile_sub_category_bottomsheet, 368);
    layoutIdLookup.put(R.layout.profile_timed, 369);
    layoutIdLookup.put(R.layout.progress_bar_charity_deeds, 370);
    layoutIdLookup.put(R.layout.progress_bar_health_deeds, 371);
    layoutIdLookup.put(R.layout.progress_bar_memory_deeds, 372);
    layoutIdLookup.put(R.layout.progress_bar_mentorship_deeds, 373);
    // This is a different resource from layout_receiver_chat above, which maps to 309. The two
    // files produce two distinct R.layout ids, so each gets its own key and its own value.
    // Removing one does not affect lookups for the other.
    layoutIdLookup.put(R.layout.receiver_chat, 374);
    layoutIdLookup.put(R.layout.row_community_donation_item_list, 375);
    layoutIdLookup.put(R.layout.row_donation_list_item, 376);
    layoutIdLookup.put(R.layout.row_item_foundation, 377);
    layoutIdLookup.put(R.layout.row_item_foundation_category, 378);
    layoutIdLookup.put(R.layout.row_media_wishes, 379);
    layoutIdLookup.put(R.layout.row_wish_item_2, 380);
    layoutIdLookup.put(R.layout.row_wishes_donation_item_list, 381);
    layoutIdLookup.put(R.layout.row_wishes_item, 382);
    // This is a different resource from layout_sender_chat, which maps to 313. Like the receiver
    // pair, the two names yield separate ids and separate entries.
    layoutIdLookup.put(R.layout.sender_chat, 383);
    // Last entry. Its value, 384, matches both the number of entries and the capacity passed to
    // the constructor. A new layout appended after it takes 385. Raise the capacity argument at
    // the same time to keep the no-growth property; a capacity that is too small still works, but
    // the arrays reallocate while filling.
    layoutIdLookup.put(R.layout.singlechoice_cast_layout, 384);
  }

}
