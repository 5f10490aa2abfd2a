/*
 * Maps layout resource ids to generated data-binding classes, so the binding runtime can build a
 * binding object for an inflated root view or find the layout behind a tag. A static
 * SparseIntArray turns each layout id into a position from 1 to 386. getDataBinder handles
 * positions 1 to 100 in its own switch and sends 101 to 386 to one of six helpers, picked by
 * (position - 1) / 50. Every branch compares the root view's tag with one expected string and
 * throws when they differ. A second static map takes those same tag strings back to layout ids for
 * getLayoutId, so the number table, the switch cases and the tag map must list the same layouts.
 */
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
import com.app.tripple.databinding.ActivityCreateFoundationsBindingImpl;
import com.app.tripple.databinding.ActivityCreateFundraiserBindingImpl;
import com.app.tripple.databinding.ActivityCreateMedicalViewBindingImpl;
import com.app.tripple.databinding.ActivityCreateZenlatoBindingImpl;
import com.app.tripple.databinding.ActivityDeceasedFriendRrequestBindingImpl;
import com.app.tripple.databinding.ActivityDeedHistoryBindingImpl;
import com.app.tripple.databinding.ActivityDeedsBindingImpl;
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
import com.app.tripple.databinding.ActivityZenlaToUserDetailsBindingImpl;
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
import com.app.tripple.databinding.FragmentFentaLioBindingImpl;
import com.app.tripple.databinding.FragmentFentaLioTicketDetailsBindingImpl;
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
import com.app.tripple.databinding.FragmentSignatureBindingImpl;
import com.app.tripple.databinding.FragmentSubCategoryDetailBindingImpl;
import com.app.tripple.databinding.FragmentTimedMessageDetailBindingImpl;
import com.app.tripple.databinding.FragmentTimmedMessageBindingImpl;
import com.app.tripple.databinding.FragmentUploadProofBindingImpl;
import com.app.tripple.databinding.FragmentWitnessBindingImpl;
import com.app.tripple.databinding.FragmentYourSignatureMedicalViewBindingImpl;
import com.app.tripple.databinding.FragmentYourWitnessSignatureBindingImpl;
import com.app.tripple.databinding.FragmentZenlaToBindingImpl;
import com.app.tripple.databinding.FragmentZenlaToCategoryBindingImpl;
import com.app.tripple.databinding.FragmentZenlaToEntryListBindingImpl;
import com.app.tripple.databinding.FrgamentWishesBindingImpl;
import com.app.tripple.databinding.HelpDetailPageBindingImpl;
import com.app.tripple.databinding.ItemAddAlbumBindingImpl;
import com.app.tripple.databinding.ItemAddAlbumNewBindingImpl;
import com.app.tripple.databinding.ItemAddFamilyBindingImpl;
import com.app.tripple.databinding.ItemAddFamilyVerticalBindingImpl;
import com.app.tripple.databinding.ItemAlbumBindingImpl;
import com.app.tripple.databinding.ItemAlbumSelectBindingImpl;
import com.app.tripple.databinding.ItemBlockedUserBindingImpl;
import com.app.tripple.databinding.ItemChatListBindingImpl;
import com.app.tripple.databinding.ItemCouncilAnswerBindingImpl;
import com.app.tripple.databinding.ItemCouncilQuestionBindingImpl;
import com.app.tripple.databinding.ItemCouncilSubCategoryBindingImpl;
import com.app.tripple.databinding.ItemDigitalFriendsBindingImpl;
import com.app.tripple.databinding.ItemDigitlDetailBindingImpl;
import com.app.tripple.databinding.ItemDiscoverCouncilBindingImpl;
import com.app.tripple.databinding.ItemDisplayConnectionsBindingImpl;
import com.app.tripple.databinding.ItemFacebookPhotosBindingImpl;
import com.app.tripple.databinding.ItemFamilyTreeBindingImpl;
import com.app.tripple.databinding.ItemFamilyUnitBindingImpl;
import com.app.tripple.databinding.ItemFaqBindingImpl;
import com.app.tripple.databinding.ItemFentaLioAnswerBindingImpl;
import com.app.tripple.databinding.ItemFentaLioBindingImpl;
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
import com.app.tripple.databinding.ItemSwipableQuestionDetailBindingImpl;
import com.app.tripple.databinding.ItemWishesBindingImpl;
import com.app.tripple.databinding.ItemZenlaToCategoryBindingImpl;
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
import com.app.tripple.databinding.LayoutShowRedirectHereFromFeedsRippleBindingImpl;
import com.app.tripple.databinding.LayoutHomeContentBindingImpl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method answers one question from the runtime: getDataBinder builds a binding,
 * getLayoutId turns a tag into a layout id, convertBrIdToString names a binding id, and
 * collectDependencies lists further mappers. The class has no instance fields. Both tables and
 * every helper are static, so every instance gives the same answers. Both tables are filled in
 * static initializers, which the language runs once when the class is initialised and before any
 * of these methods can be called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are positions from 1 to 386. The initial capacity of
   * 386 equals the number of puts below, so filling the table never forces the backing arrays to
   * grow. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs
   * O(log n) and never boxes a key or value. The reference is final but the contents are not, so a
   * put made from anywhere else changes what every later lookup returns.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(386);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put. That leaves 0 meaning "this layout has no entry here", and a lookup for any
    // layout outside this list can never be mistaken for a real position. Each value is one more
    // than the one before, and the entries run in alphabetical order of layout name (385 and 386,
    // added after them, excepted). put places
    // each key in sorted position, so the order of these lines does not change any lookup result,
    // only how much shifting happens while filling. If the same layout id were put twice, the
    // later value would silently overwrite the earlier one. The table would then hold 385 keys
    // with a hole in the 1 to 386 run.
    layoutIdLookup.put(R.layout.activity_add_lawyer, 1);
    // This entry shows the rule every other entry follows. The number written here is the case
    // label that getDataBinder must carry for this layout: here case 2, which builds
    // ActivityAddOtherContactBindingImpl. If a number changes here and the matching case does not
    // move, the layout reaches another layout's case, whose tag check names a different layout and
    // throws.
    layoutIdLookup.put(R.layout.activity_add_other_contact, 2);
    layoutIdLookup.put(R.layout.activity_add_wish, 3);
    layoutIdLookup.put(R.layout.activity_album, 4);
    layoutIdLookup.put(R.layout.activity_album_detail, 5);
    layoutIdLookup.put(R.layout.activity_attachement_view, 6);
    layoutIdLookup.put(R.layout.activity_audio_recording, 7);
    layoutIdLookup.put(R.layout.activity_casts_search, 8);
    layoutIdLookup.put(R.layout.activity_category_detail, 9);
    // activity_chat (10) and activity_chat_ai (11) are separate keys even though one name is a
    // prefix of the other. Each case compares the whole tag string, so a view of one layout can
    // never pass the check written for the other.
    layoutIdLookup.put(R.layout.activity_chat, 10);
    layoutIdLookup.put(R.layout.activity_chat_ai, 11);
    layoutIdLookup.put(R.layout.activity_chat_list, 12);
    layoutIdLookup.put(R.layout.activity_coe, 13);
    layoutIdLookup.put(R.layout.activity_coe_my_post, 14);
    layoutIdLookup.put(R.layout.activity_communityservice_details, 15);
    layoutIdLookup.put(R.layout.activity_company_detail, 16);
    layoutIdLookup.put(R.layout.activity_create_community_services, 17);
    // activity_create_zenlato takes 18 and activity_create_foundations takes 19. Lookups go by
    // layout id alone, so the only thing these numbers must match is the case labels 18 and 19 in
    // getDataBinder, and each of those cases must test the tag of the same layout.
    layoutIdLookup.put(R.layout.activity_create_zenlato, 18);
    layoutIdLookup.put(R.layout.activity_create_foundations, 19);
    layoutIdLookup.put(R.layout.activity_create_fundraiser, 20);
    layoutIdLookup.put(R.layout.activity_create_medical_view, 21);
    layoutIdLookup.put(R.layout.activity_deceased_friend_rrequest, 22);
    layoutIdLookup.put(R.layout.activity_deed_history, 23);
    layoutIdLookup.put(R.layout.activity_deeds, 24);
    // Number 25 is keyed by activity_digital_will_user_details, but case 25 builds
    // ActivityZenlaToUserDetailsBindingImpl. You cannot spell the class name from this layout
    // name. To find the class, follow the number into the switch and check the tag literal there.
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
    // activity_fundraiser_details (38) and activity_fundraiser_details_v2 (39) are two distinct
    // layouts. Each has its own number, tag string and binding class, so editing the case for one
    // does not touch the other.
    layoutIdLookup.put(R.layout.activity_fundraiser_details, 38);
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
    layoutIdLookup.put(R.layout.activity_nok_selection, 49);
    // Positions 50 and 51 sit on either side of a multiple of fifty but are both matched directly
    // in getDataBinder's own switch. The (position - 1) / 50 grouping applies only to positions
    // above 100, which reach the default branch.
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
    layoutIdLookup.put(R.layout.activity_wish_detail_new, 72);
    layoutIdLookup.put(R.layout.activity_your_witness, 73);
    // The adapter_ layouts start at 74. The grouping depends only on the number, not on the name
    // prefix, so any layout numbered 100 or lower is bound inline whatever its name.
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
    layoutIdLookup.put(R.layout.edit_profile_email, 99);
    // 100 is the highest position with a case inside getDataBinder itself. From 101 upward, a
    // layout reaches its binding only through the default branch and the helper for its group of
    // fifty, so the right place for a new case depends on which side of 100 its number falls.
    layoutIdLookup.put(R.layout.edit_profile_experience, 100);
    // 101 opens the first helper group. In getDataBinder, (101 - 1) / 50 is 2, which selects
    // createBindingForLayouts101To150. That helper's case 101 then checks for the
    // fragment_add_admin_question tag.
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
    // 122 and 123 are keyed by the fragment_ask_admin layouts, yet their cases build
    // FragmentFentaLioBindingImpl and FragmentFentaLioTicketDetailsBindingImpl. The tag literals
    // and the keys in layoutIdByTag use the ask_admin names. Renaming one of these layouts
    // therefore means changing the R.layout key here, the tag literal in the case and the key in
    // layoutIdByTag together.
    layoutIdLookup.put(R.layout.fragment_ask_admin, 122);
    layoutIdLookup.put(R.layout.fragment_ask_admin_ticket_details, 123);
    layoutIdLookup.put(R.layout.fragment_ask_question, 124);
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
    // 150 is the last number of the 101 to 150 group because (150 - 1) / 50 is 2. So
    // fragment_digital_will is bound in createBindingForLayouts101To150, while the two
    // digital_will layouts that follow, 151 and 152, fall into the next group.
    layoutIdLookup.put(R.layout.fragment_digital_will, 150);
    // 151 starts the group for createBindingForLayouts151To200, since (151 - 1) / 50 = 3. That
    // helper names its cases with the LAYOUT_ constants, and LAYOUT_FRAGMENTDIGITALWILLCATEGORY
    // holds 151. Renumbering this entry means changing that constant too.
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
    // fragment_my_kins (176) and layout_my_kin_item (297) are unrelated keys that happen to share
    // a word. They sit in different helpers, and each tag literal names its own layout.
    layoutIdLookup.put(R.layout.fragment_my_kins, 176);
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
    // 200 is the last number in group 3, since (200 - 1) / 50 = 3. It equals
    // LAYOUT_FRAGMENTSETTINGS, the highest constant the 151 to 200 helper switches on.
    layoutIdLookup.put(R.layout.fragment_settings, 200);
    // 201 begins group 4, since (201 - 1) / 50 = 4. It is served by
    // createBindingForLayouts201To250, whose cases go back to plain numeric labels.
    layoutIdLookup.put(R.layout.fragment_signature, 201);
    layoutIdLookup.put(R.layout.fragment_sub_category_detail, 202);
    layoutIdLookup.put(R.layout.fragment_timed_message_detail, 203);
    layoutIdLookup.put(R.layout.fragment_timmed_message, 204);
    layoutIdLookup.put(R.layout.fragment_upload_proof, 205);
    layoutIdLookup.put(R.layout.fragment_witness, 206);
    layoutIdLookup.put(R.layout.fragment_your_signature_medical_view, 207);
    layoutIdLookup.put(R.layout.fragment_your_witness_signature, 208);
    layoutIdLookup.put(R.layout.frgament_wishes, 209);
    layoutIdLookup.put(R.layout.help_detail_page, 210);
    layoutIdLookup.put(R.layout.item_add_album, 211);
    layoutIdLookup.put(R.layout.item_add_album_new, 212);
    layoutIdLookup.put(R.layout.item_add_family, 213);
    layoutIdLookup.put(R.layout.item_add_family_vertical, 214);
    layoutIdLookup.put(R.layout.item_album, 215);
    layoutIdLookup.put(R.layout.item_album_select, 216);
    // 217 and 218, the item_ask_admin layouts, are built as ItemFentaLioBindingImpl and
    // ItemFentaLioAnswerBindingImpl. As with 122 and 123, the tag literals keep the ask_admin
    // names.
    layoutIdLookup.put(R.layout.item_ask_admin, 217);
    layoutIdLookup.put(R.layout.item_ask_admin_answer, 218);
    layoutIdLookup.put(R.layout.item_blocked_user, 219);
    layoutIdLookup.put(R.layout.item_chat_list, 220);
    layoutIdLookup.put(R.layout.item_council_answer, 221);
    layoutIdLookup.put(R.layout.item_council_question, 222);
    layoutIdLookup.put(R.layout.item_council_sub_category, 223);
    layoutIdLookup.put(R.layout.item_digital_friends, 224);
    // 225 is keyed by item_digital_will_category but is built as ItemZenlaToCategoryBindingImpl.
    // This is another case where the class name is not the layout name in camel case.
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
    // 250 closes group 4, since (250 - 1) / 50 = 4. The next entry, 251, gives 250 / 50 = 5 and
    // moves to createBindingForLayouts251To300.
    layoutIdLookup.put(R.layout.item_selected_connections, 250);
    layoutIdLookup.put(R.layout.item_swipable_question_detail, 251);
    layoutIdLookup.put(R.layout.item_wishes, 252);
    layoutIdLookup.put(R.layout.layout_add_experience, 253);
    layoutIdLookup.put(R.layout.layout_adsense, 254);
    layoutIdLookup.put(R.layout.layout_all_caught, 255);
    layoutIdLookup.put(R.layout.layout_audio_item, 256);
    // 257, layout_bottom_create_digital_will, is bound by LayoutBottomCreateZenlaToBindingImpl in
    // the 251 to 300 helper.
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
    // 300 is the top of group 5, since (300 - 1) / 50 = 5. 301, on the next line, gives 300 / 50 =
    // 6 and goes to createBindingForLayouts301To350.
    layoutIdLookup.put(R.layout.layout_nok_selection_profile, 300);
    layoutIdLookup.put(R.layout.layout_onboard, 301);
    layoutIdLookup.put(R.layout.layout_post_like, 302);
    layoutIdLookup.put(R.layout.layout_progress_charity, 303);
    layoutIdLookup.put(R.layout.layout_progress_health, 304);
    layoutIdLookup.put(R.layout.layout_progress_history_memory, 305);
    layoutIdLookup.put(R.layout.layout_progress_memory, 306);
    layoutIdLookup.put(R.layout.layout_progress_mentorship, 307);
    layoutIdLookup.put(R.layout.layout_purchase_history, 308);
    // layout_receiver_chat (309) and receiver_chat (374) are two layouts with two numbers, two
    // tags and two binding classes. The same holds for layout_sender_chat (313) and sender_chat
    // (383). Swapping the literals of such a pair while editing would make the tag check throw for
    // every view of both layouts.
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
    // my_cast_description takes 325 and its 2 and 3 variants take 326 and 327, although the import
    // list orders the classes differently. Only this table decides the numbers, and only the case
    // labels must follow it.
    layoutIdLookup.put(R.layout.my_cast_description2, 326);
    layoutIdLookup.put(R.layout.my_cast_description3, 327);
    layoutIdLookup.put(R.layout.my_cast_recycler, 328);
    layoutIdLookup.put(R.layout.my_cast_type2_recycler, 329);
    layoutIdLookup.put(R.layout.my_connection_item, 330);
    layoutIdLookup.put(R.layout.notification, 331);
    layoutIdLookup.put(R.layout.other_profile_album_tag, 332);
    layoutIdLookup.put(R.layout.other_profile_bookmarked_charities_recycler, 333);
    layoutIdLookup.put(R.layout.other_profile_charity, 334);
    layoutIdLookup.put(R.layout.other_profile_connection_list, 335);
    // other_profile_connection_recycler (336) and other_profile_connections_recycler (337) differ
    // by one letter but are separate keys. Their tag strings differ the same way, so each case
    // accepts views of its own layout only.
    layoutIdLookup.put(R.layout.other_profile_connection_recycler, 336);
    layoutIdLookup.put(R.layout.other_profile_connections_recycler, 337);
    layoutIdLookup.put(R.layout.other_profile_council_elders_recycler, 338);
    layoutIdLookup.put(R.layout.other_profile_counciledlers_tag, 339);
    layoutIdLookup.put(R.layout.other_profile_info_tag, 340);
    layoutIdLookup.put(R.layout.other_profile_locations, 341);
    layoutIdLookup.put(R.layout.other_profile_locations2, 342);
    layoutIdLookup.put(R.layout.other_profile_no_feeds, 343);
    layoutIdLookup.put(R.layout.other_profile_pending_request_recycler, 344);
    layoutIdLookup.put(R.layout.other_profile_pending_request_recycler2, 345);
    layoutIdLookup.put(R.layout.other_profile_report, 346);
    layoutIdLookup.put(R.layout.other_profile_ripple_tag, 347);
    layoutIdLookup.put(R.layout.other_profile_ripple_tag_recycler_helper, 348);
    layoutIdLookup.put(R.layout.other_profile_wish, 349);
    // 350 closes group 6, since (350 - 1) / 50 = 6, and is the last case of
    // createBindingForLayouts301To350.
    layoutIdLookup.put(R.layout.profile_about_experience_recycler, 350);
    // 351 opens group 7, since (351 - 1) / 50 = 7, which selects createBindingForLayouts351To400.
    // That is the only helper whose range reaches past the highest number now in use.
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
    layoutIdLookup.put(R.layout.receiver_chat, 374);
    layoutIdLookup.put(R.layout.row_community_donation_item_list, 375);
    layoutIdLookup.put(R.layout.row_donation_list_item, 376);
    layoutIdLookup.put(R.layout.row_item_foundation, 377);
    layoutIdLookup.put(R.layout.row_item_foundation_category, 378);
    layoutIdLookup.put(R.layout.row_media_wishes, 379);
    // row_wish_item_2 already ends in a digit, so its tag becomes row_wish_item_2_0 in case 380.
    // Both the layout's own suffix and the trailing _0 must stay in the literal for the match to
    // succeed.
    layoutIdLookup.put(R.layout.row_wish_item_2, 380);
    layoutIdLookup.put(R.layout.row_wishes_donation_item_list, 381);
    layoutIdLookup.put(R.layout.row_wishes_item, 382);
    layoutIdLookup.put(R.layout.sender_chat, 383);
    // A new layout appended after the last entry takes the next value. Raise the capacity argument
    // at the same time to keep the no-growth property; a capacity that is too small still works,
    // but the arrays reallocate while filling.
    layoutIdLookup.put(R.layout.singlechoice_cast_layout, 384);
    // 385 and 386 follow singlechoice_cast_layout, outside the name order of most earlier entries.
    // Where a line sits in this block does not matter. What matters is that the numbers match
    // cases 385 and 386 in createBindingForLayouts351To400 and that their tags also appear in
    // layoutIdByTag, as they do.
    layoutIdLookup.put(R.layout.layout_show_redirect_here_from_feeds_ripple, 385);
    // 386 is the highest number in use. A next layout at 387 would still land in group 7, because
    // (387 - 1) / 50 is 7, so it would only need a new case in that helper. A layout numbered 401
    // gives (401 - 1) / 50 = 8. The dispatch in getDataBinder has no branch for group 8, so the
    // method would return null for it.
    layoutIdLookup.put(R.layout.layout_home_content, 386);
  }


  /**
   * Builds the binding for one root view. The caller passes the layout resource id that was
   * inflated. The method turns it into a position through layoutIdLookup, reads the root view's
   * tag and picks the constructor for that position. The result is a new binding when position and
   * tag agree, or null when the id is not in the table. A registered layout whose root has no tag
   * throws RuntimeException, and one whose tag names something else throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from one of the modules listed in collectDependencies is not a key here. For
    // example, any such id yields 0 on this line, and the method goes straight to the final return
    // null without reading the view at all.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // The table holds only the values 1 to 386, so every registered id passes this test. The
    // view's tag is therefore read only for layouts this mapper owns; foreign views are never
    // inspected or rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and then handed to whichever branch runs, including the helpers.
      // Every comparison below tests this same object rather than reading the view again.
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag fails here, before any branch is
      // chosen. It fails with a plain RuntimeException, not the IllegalArgumentException the
      // branches use for a wrong tag. A null view would already have thrown NullPointerException
      // from getTag on the line above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Positions 1 to 100 are listed inline. Every case either returns a binding or throws, so no
      // case falls through into the next. Positions above 100 have no case here and reach the
      // default branch.
      switch(localizedLayoutId) {
        // Each case follows one pattern. It compares the tag with the literal for its layout,
        // constructs the binding on a match, and otherwise throws IllegalArgumentException naming
        // the layout and echoing the tag it received. The literal, the class and the name in the
        // message must all belong to the layout whose key in layoutIdLookup produced this number.
        case  1: {
          // Calling equals on the string literal, not on the tag, lets a tag of any type be
          // compared without a cast. A non-String tag, such as an object set by other code, simply
          // does not match and leads to the throw below. The comparison is exact, so a different
          // prefix, suffix or letter case all fail.
          if ("layout/activity_add_lawyer_0".equals(tag)) {
            // The binding constructor receives the component and the root view as passed in. This
            // class only chooses which constructor runs and passes both arguments through
            // unchanged.
            return new ActivityAddLawyerBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows what the view
          // actually carried. IllegalArgumentException is unchecked, so it leaves getDataBinder
          // and reaches whatever code asked for the binding.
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
        // Case 10 accepts only the activity_chat tag. A view inflated from activity_chat_ai never
        // reaches this case, because the position comes from the layout id the caller passes, not
        // from the tag. That view arrives at case 11 instead.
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
        // Case 18 is the number layoutIdLookup gives activity_create_zenlato. The constructor and
        // tag here must belong to that layout, not to the layout whose name sorts next. This pair
        // sits out of name order in the table, so a neighbour by name is not a neighbour by
        // number.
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
        // The tag and message use activity_digital_will_user_details while the class built is
        // ActivityZenlaToUserDetailsBindingImpl. The tag literal is what must agree with the
        // layout, and layoutIdByTag maps this same tag back to the same R.layout id, so both
        // lookup paths end at this case.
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
        // By the (position - 1) / 50 formula, case 51 would be group 1. That formula is applied
        // only in the default branch, though, so every position from 1 to 100 is matched directly
        // here and group numbers 0 and 1 are never used.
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
        // The last inline case. Positions 1 to 100 would give group numbers 0 or 1, which the
        // inner switch in the default branch does not list. Moving any of these cases into a
        // helper would therefore also need a new group in that dispatch.
        case  100: {
          if ("layout/edit_profile_experience_0".equals(tag)) {
            return new EditProfileExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_experience is invalid. Received: " + tag);
        }
        // Reached for positions 101 to 386. Integer division groups them: 101 gives 2, 150 gives
        // 2, 151 gives 3 and 386 gives 7. Each helper's result is returned as it comes, so a null
        // from a helper becomes the result of getDataBinder, and an exception from a helper leaves
        // through this method.
        default: {
          // Layouts past the first hundred are bound in groups of fifty.
          switch((localizedLayoutId - 1) / 50) {
            // Group 2 covers 101 to 150. For example, fragment_add_banks at 103 gives (103 - 1) /
            // 50 = 2 and is built by this helper.
            case 2:
              return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
            // Group 3 covers 151 to 200. fragment_feeds at 163 gives 162 / 50 = 3 and is matched
            // through LAYOUT_FRAGMENTFEEDS in this helper.
            case 3:
              return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
            // Group 4 covers 201 to 250. item_faq at 232 gives 231 / 50 = 4 and is built by this
            // helper.
            case 4:
              return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
            // Group 5 covers 251 to 300. layout_no_data at 298 gives 297 / 50 = 5.
            case 5:
              return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
            // Group 6 covers 301 to 350. notification at 331 gives 330 / 50 = 6.
            case 6:
              return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
            // Group 7 covers 351 to 400, but cases exist only for 351 to 386. layout_home_content
            // at 386 gives 385 / 50 = 7.
            case 7:
              return createBindingForLayouts351To400(component, view, localizedLayoutId, tag);
            // Any other group number leaves both switches and reaches the final return null. With
            // the current table that would need a position above 400.
            default:
              break;
          }
        }
      }
    }
    // Null means this mapper has no binding for the layout id. The binding runtime's merged mapper
    // then asks its other mappers, such as those returned by collectDependencies, so an unknown id
    // is not an error at this level.
    return null;
  }

  /**
   * Variant that takes several root views, called by the runtime when one inflation leaves more
   * than one root. It rejects a null or empty array, looks up the position as the single-view
   * method does and requires the first view to carry a tag. It has no branch that builds a
   * binding, so every path ends in null or in the RuntimeException below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so the views[0] access below cannot go out of bounds. A null element
    // at index 0 would still make getTag throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. An unregistered id yields 0 and skips the tag
    // check entirely, so the array is not touched beyond its length.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. No other element of the array is inspected.
      final Object tag = views[0].getTag();
      // For a registered layout, an untagged first view throws here, as in the single-view method.
      // A tagged one passes the check and still ends in the null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, whether the layout is registered or not. This
    // overload returns null for all 386 layouts in the table.
    return null;
  }

  /**
   * Lists the mappers whose layouts the runtime should also be able to bind. Each call builds a
   * new list with new mapper instances. The runtime's merged mapper adds the returned mappers and
   * asks them when this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below, so the list does not grow while it is
    // filled. Adding a fourth dependency would only make it resize once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes from the data binding library itself and is listed
    // first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper and the one on the next line come from other modules. Their layouts appear in
    // neither table here, so requests for those layouts pass through this class as 0 or null and
    // are answered by these instances.
    result.add(new com.beltelio.uwmediapicker.DataBinderMapperImpl());
    result.add(new com.weltezo.DataBinderMapperImpl());
    // Declared as List<DataBinderMapper> but built as a mutable ArrayList. The shown code keeps no
    // reference to it after returning it.
    return result;
  }

  /**
   * Creates the binding for the internal layout ids 101 to 150 after checking that the
   * view's tag matches the expected layout tag; returns null for any other id.
   */
  private static ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Called only from the default branch of getDataBinder when (position - 1) / 50 is 2. In
    // practice localizedLayoutId is 101 to 150 and the tag has already been checked for null.
    switch(localizedLayoutId) {
      // Case 101 is fragment_add_admin_question, which follows edit_profile_experience (100) in
      // layoutIdLookup. Numbers in this helper are bare literals and must match that table
      // directly.
      case 101: {
        if ("layout/fragment_add_admin_question_0".equals(tag)) {
          return new FragmentAddAdminQuestionBindingImpl(component, view);
        }
        // The exception leaves this helper and getDataBinder unchanged. Its message names the
        // layout that the position belongs to, followed by whatever tag the view actually had.
        throw new IllegalArgumentException("The tag for fragment_add_admin_question is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_add_auto_message_0".equals(tag)) {
          return new FragmentAddAutoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_auto_message is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_add_banks_0".equals(tag)) {
          return new FragmentAddBanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_banks is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_add_bonds_0".equals(tag)) {
          return new FragmentAddBondsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bonds is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_add_cellphone_0".equals(tag)) {
          return new FragmentAddCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_cellphone is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_add_digital_music_0".equals(tag)) {
          return new FragmentAddDigitalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_digital_music is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_add_digital_real_state_0".equals(tag)) {
          return new FragmentAddDigitalRealStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_digital_real_state is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_add_email_0".equals(tag)) {
          return new FragmentAddEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_email is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_add_equity_0".equals(tag)) {
          return new FragmentAddEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_equity is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_add_event_message_0".equals(tag)) {
          return new FragmentAddEventMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_event_message is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_add_family_memeber_0".equals(tag)) {
          return new FragmentAddFamilyMemeberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_family_memeber is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_add_house_0".equals(tag)) {
          return new FragmentAddHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_house is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_add_insurance_0".equals(tag)) {
          return new FragmentAddInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_insurance is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_add_nft_0".equals(tag)) {
          return new FragmentAddNftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_nft is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_add_possession_0".equals(tag)) {
          return new FragmentAddPossessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_possession is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_add_social_media_0".equals(tag)) {
          return new FragmentAddSocialMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_social_media is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_add_stocks_0".equals(tag)) {
          return new FragmentAddStocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_stocks is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_add_timed_0".equals(tag)) {
          return new FragmentAddTimedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_timed is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_album_bottom_sheet_0".equals(tag)) {
          return new FragmentAlbumBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_bottom_sheet is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_album_list_0".equals(tag)) {
          return new FragmentAlbumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_all_foundation_0".equals(tag)) {
          return new FragmentAllFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_foundation is invalid. Received: " + tag);
      }
      // This case accepts the fragment_ask_admin tag and builds FragmentFentaLioBindingImpl. No
      // binding class here carries the ask_admin name, so the tag literal, not the class name,
      // ties this case to its layout.
      case 122: {
        if ("layout/fragment_ask_admin_0".equals(tag)) {
          return new FragmentFentaLioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_admin is invalid. Received: " + tag);
      }
      // Same arrangement as 122, for the ticket details layout. The tag and message use
      // fragment_ask_admin_ticket_details, and the class is
      // FragmentFentaLioTicketDetailsBindingImpl.
      case 123: {
        if ("layout/fragment_ask_admin_ticket_details_0".equals(tag)) {
          return new FragmentFentaLioTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_admin_ticket_details is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_ask_question_0".equals(tag)) {
          return new FragmentAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_question is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_audio_recording_0".equals(tag)) {
          return new FragmentAudioRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_recording is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_auto_message_detail_0".equals(tag)) {
          return new FragmentAutoMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_message_detail is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_blocked_users_0".equals(tag)) {
          return new FragmentBlockedUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_breavement_support_0".equals(tag)) {
          return new FragmentBreavementSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_breavement_support is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_charity_0".equals(tag)) {
          return new FragmentCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charity is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_chat_report_bottom_sheet_0".equals(tag)) {
          return new FragmentChatReportBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_report_bottom_sheet is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_child_dependent_0".equals(tag)) {
          return new FragmentChildDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_dependent is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_common_search_0".equals(tag)) {
          return new FragmentCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_search is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_communities_0".equals(tag)) {
          return new FragmentCommunitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communities is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_confim_user_for_medical_will_0".equals(tag)) {
          return new FragmentConfimUserForMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confim_user_for_medical_will is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_connection_0".equals(tag)) {
          return new FragmentConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_connection_request_0".equals(tag)) {
          return new FragmentConnectionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_request is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_connection_sent_0".equals(tag)) {
          return new FragmentConnectionSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connection_sent is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_coucnil_like_0".equals(tag)) {
          return new FragmentCoucnilLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coucnil_like is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_council_answer_edit_0".equals(tag)) {
          return new FragmentCouncilAnswerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_council_answer_edit is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_council_members_0".equals(tag)) {
          return new FragmentCouncilMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_council_members is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_council_sub_category_0".equals(tag)) {
          return new FragmentCouncilSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_council_sub_category is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_create_medical_decision_maker_0".equals(tag)) {
          return new FragmentCreateMedicalDecisionMakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_medical_decision_maker is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_create_ripple_post_0".equals(tag)) {
          return new FragmentCreateRipplePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ripple_post is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_decision_maker_profile_0".equals(tag)) {
          return new FragmentDecisionMakerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_maker_profile is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_delete_account_reason_0".equals(tag)) {
          return new FragmentDeleteAccountReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_reason is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_digital_accounts_0".equals(tag)) {
          return new FragmentDigitalAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_accounts is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_digital_subcategory_0".equals(tag)) {
          return new FragmentDigitalSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_subcategory is invalid. Received: " + tag);
      }
      // 150 is bound here rather than in the next helper because (150 - 1) / 50 is 2. Its class,
      // FragmentZenlaToBindingImpl, is named like those for 25, 151 and 152.
      case 150: {
        if ("layout/fragment_digital_will_0".equals(tag)) {
          return new FragmentZenlaToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_will is invalid. Received: " + tag);
      }
      // getDataBinder's dispatch sends only 101 to 150 here, so this branch is not reached from
      // it. It makes the helper total: any other number gives null instead of an exception.
      default:
        return null;
    }
  }

  /**
   * The 151 to 200 helper switches on these named constants instead of literals. Each is static
   * final with a literal initialiser, which makes it a compile-time constant and so usable as a
   * case label. Two constants with the same value would stop that switch from compiling. Each
   * value must equal the number layoutIdLookup gives the layout in the constant's name, here
   * fragment_digital_will_category at 151.
   */
  private static final int LAYOUT_FRAGMENTDIGITALWILLCATEGORY = 151;

  /**
   * 152, fragment_digital_will_entry_list. Its case builds FragmentZenlaToEntryListBindingImpl,
   * not a class named after the layout.
   */
  private static final int LAYOUT_FRAGMENTDIGITALWILLENTRYLIST = 152;

  /**
   * 153, fragment_discover_councils. It is the first layout in this range whose binding class
   * follows its layout name.
   */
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

  /**
   * 163 matches fragment_feeds in layoutIdLookup. The dispatch computes (163 - 1) / 50 = 3 and so
   * lands in the helper that switches on this constant.
   */
  private static final int LAYOUT_FRAGMENTFEEDS = 163;

  private static final int LAYOUT_FRAGMENTFOUNDATIONS = 164;

  private static final int LAYOUT_FRAGMENTFUTUREMESSAGE = 165;

  private static final int LAYOUT_FRAGMENTINHERITANCE = 166;

  private static final int LAYOUT_FRAGMENTKINREQUESTACTION = 167;

  private static final int LAYOUT_FRAGMENTLAYOUTSIGNATURE = 168;

  private static final int LAYOUT_FRAGMENTMDMSELECTION = 169;

  private static final int LAYOUT_FRAGMENTMEDIAPOSTDETAIL = 170;

  /**
   * fragment_medical_will (171), fragment_puzzel_medical_will (186) and
   * fragment_question_answer_medical_will (187) are separate layouts. Each constant leads to one
   * case with its own tag literal.
   */
  private static final int LAYOUT_FRAGMENTMEDICALWILL = 171;

  private static final int LAYOUT_FRAGMENTMESSAGE = 172;

  private static final int LAYOUT_FRAGMENTMYCOUNCIL = 173;

  private static final int LAYOUT_FRAGMENTMYFAMILYSEARCH = 174;

  private static final int LAYOUT_FRAGMENTMYFOUNDATION = 175;

  private static final int LAYOUT_FRAGMENTMYKINS = 176;

  /**
   * 177, fragment_nav2. The digit in the layout name carries over into the constant name. The
   * value comes only from layoutIdLookup, never from the name.
   */
  private static final int LAYOUT_FRAGMENTNAV2 = 177;

  private static final int LAYOUT_FRAGMENTNEXTOFKIN = 178;

  private static final int LAYOUT_FRAGMENTNOKSELECTION = 179;

  /**
   * 180 is fragment_other_profile and 181 is fragment_other_profile_cast. The shared prefix means
   * nothing to the switch; each constant picks its own case.
   */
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

  /**
   * fragment_search (194) and the three search layouts at 195 to 197 are distinct. Each constant
   * keeps its exact table value, so reordering these declarations changes nothing.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 194;

  private static final int LAYOUT_FRAGMENTSEARCHCOUNCILSUBCATEGORY = 195;

  private static final int LAYOUT_FRAGMENTSEARCHFORNEXTOFKIN = 196;

  private static final int LAYOUT_FRAGMENTSEARCHFOUNDATION = 197;

  private static final int LAYOUT_FRAGMENTSELECTPRIMARYNEXTOFKIN = 198;

  private static final int LAYOUT_FRAGMENTSENT = 199;

  /**
   * 200 is the highest value the 151 to 200 helper names. Layouts numbered 201 or more belong to
   * later helpers, which use literals, so no constant is declared for them.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 200;

  // Creates the binding for layout indices 151..200, verifying the view's tag first.
  private static ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Reached when (position - 1) / 50 is 3, that is for positions 151 to 200. This helper names
    // each case through the LAYOUT_ constants above, but it behaves like the others: match the
    // tag, or throw.
    switch(layoutIndex) {
      // LAYOUT_FRAGMENTDIGITALWILLCATEGORY is 151, the first position this helper receives.
      case  LAYOUT_FRAGMENTDIGITALWILLCATEGORY: {
        if ("layout/fragment_digital_will_category_0".equals(tag)) {
          // The class is FragmentZenlaToCategoryBindingImpl although the layout and tag use
          // fragment_digital_will_category.
          return new FragmentZenlaToCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_will_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALWILLENTRYLIST: {
        if ("layout/fragment_digital_will_entry_list_0".equals(tag)) {
          return new FragmentZenlaToEntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_will_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERCOUNCILS: {
        if ("layout/fragment_discover_councils_0".equals(tag)) {
          return new FragmentDiscoverCouncilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_councils is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATEMONEY: {
        if ("layout/fragment_donate_money_0".equals(tag)) {
          return new FragmentDonateMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donate_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATETIME: {
        if ("layout/fragment_donate_time_0".equals(tag)) {
          return new FragmentDonateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donate_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERDETAILS: {
        if ("layout/fragment_enter_details_0".equals(tag)) {
          return new FragmentEnterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTMESSAGE: {
        if ("layout/fragment_event_message_0".equals(tag)) {
          return new FragmentEventMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTMESSAGEDETAIL: {
        if ("layout/fragment_event_message_detail_0".equals(tag)) {
          return new FragmentEventMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYREQUEST: {
        if ("layout/fragment_family_request_0".equals(tag)) {
          return new FragmentFamilyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAMILYTREE: {
        if ("layout/fragment_family_tree_0".equals(tag)) {
          return new FragmentFamilyTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQANSWER: {
        if ("layout/fragment_faq_answer_0".equals(tag)) {
          return new FragmentFaqAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDS: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new FragmentFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUNDATIONS: {
        if ("layout/fragment_foundations_0".equals(tag)) {
          return new FragmentFoundationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foundations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTUREMESSAGE: {
        if ("layout/fragment_future_message_0".equals(tag)) {
          return new FragmentFutureMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_future_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINHERITANCE: {
        if ("layout/fragment_inheritance_0".equals(tag)) {
          return new FragmentInheritanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inheritance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKINREQUESTACTION: {
        if ("layout/fragment_kin_request_action_0".equals(tag)) {
          return new FragmentKinRequestActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kin_request_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAYOUTSIGNATURE: {
        if ("layout/fragment_layout_signature_0".equals(tag)) {
          return new FragmentLayoutSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMDMSELECTION: {
        if ("layout/fragment_mdm_selection_0".equals(tag)) {
          return new FragmentMdmSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mdm_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIAPOSTDETAIL: {
        if ("layout/fragment_media_post_detail_0".equals(tag)) {
          return new FragmentMediaPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICALWILL: {
        if ("layout/fragment_medical_will_0".equals(tag)) {
          return new FragmentMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_will is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCOUNCIL: {
        if ("layout/fragment_my_council_0".equals(tag)) {
          return new FragmentMyCouncilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_council is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFAMILYSEARCH: {
        if ("layout/fragment_my_family_search_0".equals(tag)) {
          return new FragmentMyFamilySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_family_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOUNDATION: {
        if ("layout/fragment_my_foundation_0".equals(tag)) {
          return new FragmentMyFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_foundation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYKINS: {
        if ("layout/fragment_my_kins_0".equals(tag)) {
          return new FragmentMyKinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_kins is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAV2: {
        if ("layout/fragment_nav2_0".equals(tag)) {
          return new FragmentNav2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEXTOFKIN: {
        if ("layout/fragment_next_of_kin_0".equals(tag)) {
          return new FragmentNextOfKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_next_of_kin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOKSELECTION: {
        if ("layout/fragment_nok_selection_0".equals(tag)) {
          return new FragmentNokSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nok_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERPROFILE: {
        if ("layout/fragment_other_profile_0".equals(tag)) {
          return new FragmentOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERPROFILECAST: {
        if ("layout/fragment_other_profile_cast_0".equals(tag)) {
          return new FragmentOtherProfileCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_profile_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERUSERFOUNDATION: {
        if ("layout/fragment_other_user_foundation_0".equals(tag)) {
          return new FragmentOtherUserFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_user_foundation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPET: {
        if ("layout/fragment_pet_0".equals(tag)) {
          return new FragmentPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYLOCK: {
        if ("layout/fragment_privacy_lock_0".equals(tag)) {
          return new FragmentPrivacyLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_lock is invalid. Received: " + tag);
      }
      // fragment_profile (185) is a different layout from fragment_other_profile (180). Each case
      // accepts only its own tag, so a view passed with the other layout's id throws.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUZZELMEDICALWILL: {
        if ("layout/fragment_puzzel_medical_will_0".equals(tag)) {
          return new FragmentPuzzelMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puzzel_medical_will is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONANSWERMEDICALWILL: {
        if ("layout/fragment_question_answer_medical_will_0".equals(tag)) {
          return new FragmentQuestionAnswerMedicalWillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_answer_medical_will is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONDETAIL: {
        if ("layout/fragment_question_detail_0".equals(tag)) {
          return new FragmentQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANDOMNUMBERSECURITYQUESTION: {
        if ("layout/fragment_random_number_security_question_0".equals(tag)) {
          return new FragmentRandomNumberSecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_random_number_security_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUEST: {
        if ("layout/fragment_request_0".equals(tag)) {
          return new FragmentRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIPPLE: {
        if ("layout/fragment_ripple_0".equals(tag)) {
          return new FragmentRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ripple is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIPPLECOMMENT: {
        if ("layout/fragment_ripple_comment_0".equals(tag)) {
          return new FragmentRippleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ripple_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRIPPLELIKEUSERS: {
        if ("layout/fragment_ripple_like_users_0".equals(tag)) {
          return new FragmentRippleLikeUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ripple_like_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCOUNCILSUBCATEGORY: {
        if ("layout/fragment_search_council_sub_category_0".equals(tag)) {
          return new FragmentSearchCouncilSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_council_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFORNEXTOFKIN: {
        if ("layout/fragment_search_for_next_of_kin_0".equals(tag)) {
          return new FragmentSearchForNextOfKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_for_next_of_kin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFOUNDATION: {
        if ("layout/fragment_search_foundation_0".equals(tag)) {
          return new FragmentSearchFoundationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_foundation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPRIMARYNEXTOFKIN: {
        if ("layout/fragment_select_primary_nextof_kin_0".equals(tag)) {
          return new FragmentSelectPrimaryNextofKinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_primary_nextof_kin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENT: {
        if ("layout/fragment_sent_0".equals(tag)) {
          return new FragmentSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // getDataBinder sends only 151 to 200 here. This default gives null for anything else, like
      // the other helpers.
      default:
        return null;
    }
  }

  // Creates the generated binding for layout IDs 201 to 250 after checking the view's layout tag;
  // returns null for any other ID.
  private static ViewDataBinding createBindingForLayouts201To250(DataBindingComponent bindingComponent,
      View view, int id, Object tag) {
    // Switches on the raw number. The parameters are named bindingComponent and id here but carry
    // the same values getDataBinder passes to every helper.
    switch(id) {
      // 201, fragment_signature. fragment_layout_signature (168) and
      // fragment_your_witness_signature (208) are separate layouts with cases of their own.
      case 201: {
        if ("layout/fragment_signature_0".equals(tag)) {
          return new FragmentSignatureBindingImpl(bindingComponent, view);
        }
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
      // item_ask_admin is built as ItemFentaLioBindingImpl. The answer row at 218 is built as
      // ItemFentaLioAnswerBindingImpl.
      case 217: {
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
      // item_digital_will_category is built as ItemZenlaToCategoryBindingImpl. It is a different
      // layout from fragment_digital_will_category at 151.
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
      // 250 is the last case of this helper. 251 is handled by createBindingForLayouts251To300.
      case 250: {
        if ("layout/item_selected_connections_0".equals(tag)) {
          return new ItemSelectedConnectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_connections is invalid. Received: " + tag);
      }
    }
    // This helper has no default label. A number without a case leaves the switch and reaches this
    // return, giving the same null that the default branches elsewhere give.
    return null;
  }

  /**
   * Builds the binding for positions 251 to 300, which getDataBinder sends here when (position -
   * 1) / 50 is 5. The tag must equal the literal of the matched layout, or
   * IllegalArgumentException is thrown. A number with no case gives null.
   */
  private static ViewDataBinding createBindingForLayouts251To300(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch has no default label. Numbers without a case fall through to the return after it.
    switch(internalId) {
      case  251: {
        if ("layout/item_swipable_question_detail_0".equals(tag)) {
          return new ItemSwipableQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipable_question_detail is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_wishes_0".equals(tag)) {
          return new ItemWishesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishes is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_add_experience_0".equals(tag)) {
          return new LayoutAddExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_experience is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_adsense_0".equals(tag)) {
          return new LayoutAdsenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adsense is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_all_caught_0".equals(tag)) {
          return new LayoutAllCaughtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_caught is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/layout_audio_item_0".equals(tag)) {
          return new LayoutAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_item is invalid. Received: " + tag);
      }
      // layout_bottom_create_digital_will is built by LayoutBottomCreateZenlaToBindingImpl. The
      // tag keeps the digital_will name.
      case  257: {
        if ("layout/layout_bottom_create_digital_will_0".equals(tag)) {
          return new LayoutBottomCreateZenlaToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_create_digital_will is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_bottom_filter_0".equals(tag)) {
          return new LayoutBottomFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_filter is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_calculate_0".equals(tag)) {
          return new LayoutCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calculate is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_cast_feed_0".equals(tag)) {
          return new LayoutCastFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cast_feed is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_category_bottom_sheet_0".equals(tag)) {
          return new LayoutCategoryBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_bottom_sheet is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_category_item_experience_0".equals(tag)) {
          return new LayoutCategoryItemExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_item_experience is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_chat_date_0".equals(tag)) {
          return new LayoutChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_date is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_coe_myanswer_item_0".equals(tag)) {
          return new LayoutCoeMyanswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coe_myanswer_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_coe_question_item_0".equals(tag)) {
          return new LayoutCoeQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coe_question_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_councils_fragment_0".equals(tag)) {
          return new LayoutCouncilsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_councils_fragment is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_create_recipe_0".equals(tag)) {
          return new LayoutCreateRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_recipe is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/layout_deceased_ripple_0".equals(tag)) {
          return new LayoutDeceasedRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deceased_ripple is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_deed_charity_0".equals(tag)) {
          return new LayoutDeedCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deed_charity is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_deed_health_0".equals(tag)) {
          return new LayoutDeedHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deed_health is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_deed_memory_0".equals(tag)) {
          return new LayoutDeedMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deed_memory is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_deed_mentorship_0".equals(tag)) {
          return new LayoutDeedMentorshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deed_mentorship is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_deed_ripple_0".equals(tag)) {
          return new LayoutDeedRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_deed_ripple is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_donate_ripple_0".equals(tag)) {
          return new LayoutDonateRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_donate_ripple is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_edit_delete_0".equals(tag)) {
          return new LayoutEditDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_delete is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_event_item_0".equals(tag)) {
          return new LayoutEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_item is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_experience_item_0".equals(tag)) {
          return new LayoutExperienceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_experience_item is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/layout_feed_album_0".equals(tag)) {
          return new LayoutFeedAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_album is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_feed_birthday_0".equals(tag)) {
          return new LayoutFeedBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_birthday is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_feed_cast_card_0".equals(tag)) {
          return new LayoutFeedCastCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_cast_card is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/layout_feed_recipe_0".equals(tag)) {
          return new LayoutFeedRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_recipe is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_feed_sponsored_0".equals(tag)) {
          return new LayoutFeedSponsoredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_sponsored is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_horizontal_recycler_view_0".equals(tag)) {
          return new LayoutHorizontalRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_recycler_view is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_item_attach_0".equals(tag)) {
          return new LayoutItemAttachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_attach is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_item_badges_0".equals(tag)) {
          return new LayoutItemBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_badges is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_item_cast_0".equals(tag)) {
          return new LayoutItemCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_cast is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_item_cast_feed_0".equals(tag)) {
          return new LayoutItemCastFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_cast_feed is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/layout_item_deed_achievement_0".equals(tag)) {
          return new LayoutItemDeedAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_deed_achievement is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_item_deed_history_0".equals(tag)) {
          return new LayoutItemDeedHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_deed_history is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_item_super_deed_0".equals(tag)) {
          return new LayoutItemSuperDeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_super_deed is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_item_toolbar_0".equals(tag)) {
          return new LayoutItemToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_toolbar is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_item_wishbanner_0".equals(tag)) {
          return new LayoutItemWishbannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_wishbanner is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_like_comment_0".equals(tag)) {
          return new LayoutLikeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_like_comment is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_market_category_0".equals(tag)) {
          return new LayoutMarketCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_category is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_market_company_item_0".equals(tag)) {
          return new LayoutMarketCompanyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_company_item is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_media_item_0".equals(tag)) {
          return new LayoutMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_item is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_my_kin_item_0".equals(tag)) {
          return new LayoutMyKinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_kin_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/layout_nok_selection_bottom_sheet_0".equals(tag)) {
          return new LayoutNokSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nok_selection_bottom_sheet is invalid. Received: " + tag);
      }
      // 300 is the last position of group 5. 301 goes to createBindingForLayouts301To350.
      case  300: {
        if ("layout/layout_nok_selection_profile_0".equals(tag)) {
          return new LayoutNokSelectionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nok_selection_profile is invalid. Received: " + tag);
      }
    }
    // Null for any number this switch does not list.
    return null;
  }

  // Builds the binding for layout ids 301 to 350 after checking the layout tag; other ids give null.
  private static ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Reached for positions 301 to 350, for which (position - 1) / 50 is 6.
    switch (layoutId) {
      case 301: {
        if ("layout/layout_onboard_0".equals(tag)) {
          return new LayoutOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboard is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_post_like_0".equals(tag)) {
          return new LayoutPostLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_like is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_progress_charity_0".equals(tag)) {
          return new LayoutProgressCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_charity is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_progress_health_0".equals(tag)) {
          return new LayoutProgressHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_health is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_progress_history_memory_0".equals(tag)) {
          return new LayoutProgressHistoryMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_history_memory is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_progress_memory_0".equals(tag)) {
          return new LayoutProgressMemoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_memory is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/layout_progress_mentorship_0".equals(tag)) {
          return new LayoutProgressMentorshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_mentorship is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_purchase_history_0".equals(tag)) {
          return new LayoutPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_purchase_history is invalid. Received: " + tag);
      }
      // layout_receiver_chat, with the layout_ prefix, is built here as
      // LayoutReceiverChatBindingImpl. receiver_chat without the prefix is position 374, handled
      // in the last helper with another class.
      case 309: {
        if ("layout/layout_receiver_chat_0".equals(tag)) {
          return new LayoutReceiverChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receiver_chat is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_recyclerview_0".equals(tag)) {
          return new LayoutRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/layout_reply_comment_0".equals(tag)) {
          return new LayoutReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reply_comment is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/layout_search_friend_0".equals(tag)) {
          return new LayoutSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_friend is invalid. Received: " + tag);
      }
      // layout_sender_chat is position 313. sender_chat without the prefix is 383, with a separate
      // case and class in createBindingForLayouts351To400.
      case 313: {
        if ("layout/layout_sender_chat_0".equals(tag)) {
          return new LayoutSenderChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sender_chat is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_share_recipient_0".equals(tag)) {
          return new LayoutShareRecipientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_recipient is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/layout_subcategory_exp_bottom_sheet_0".equals(tag)) {
          return new LayoutSubcategoryExpBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subcategory_exp_bottom_sheet is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_suggestion_0".equals(tag)) {
          return new LayoutSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_suggestion is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/layout_toggle_0".equals(tag)) {
          return new LayoutToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toggle is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_toolbar_image_0".equals(tag)) {
          return new LayoutToolbarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_image is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_toolbar_image_text_0".equals(tag)) {
          return new LayoutToolbarImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_image_text is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_toolbar_text_0".equals(tag)) {
          return new LayoutToolbarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_text is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_webview_bottom_sheet_0".equals(tag)) {
          return new LayoutWebviewBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_bottom_sheet is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_welcome_screen_0".equals(tag)) {
          return new LayoutWelcomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_screen is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/multichoice_cast_layout_0".equals(tag)) {
          return new MultichoiceCastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multichoice_cast_layout is invalid. Received: " + tag);
      }
      // my_cast and its related layouts take 324 to 329. Each has its own class and tag, and a
      // suffix such as 2 or 3 is part of the tag literal.
      case 324: {
        if ("layout/my_cast_0".equals(tag)) {
          return new MyCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cast is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/my_cast_description_0".equals(tag)) {
          return new MyCastDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cast_description is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/my_cast_description2_0".equals(tag)) {
          return new MyCastDescription2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cast_description2 is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/my_cast_description3_0".equals(tag)) {
          return new MyCastDescription3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cast_description3 is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/my_cast_recycler_0".equals(tag)) {
          return new MyCastRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cast_recycler is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/my_cast_type2_recycler_0".equals(tag)) {
          return new MyCastType2RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cast_type2_recycler is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/my_connection_item_0".equals(tag)) {
          return new MyConnectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_connection_item is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/notification_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/other_profile_album_tag_0".equals(tag)) {
          return new OtherProfileAlbumTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_album_tag is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/other_profile_bookmarked_charities_recycler_0".equals(tag)) {
          return new OtherProfileBookmarkedCharitiesRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_bookmarked_charities_recycler is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/other_profile_charity_0".equals(tag)) {
          return new OtherProfileCharityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_charity is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/other_profile_connection_list_0".equals(tag)) {
          return new OtherProfileConnectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_connection_list is invalid. Received: " + tag);
      }
      // 336 is other_profile_connection_recycler and 337 is other_profile_connections_recycler.
      // The literals differ by one letter, so each case accepts views of its own layout only.
      case 336: {
        if ("layout/other_profile_connection_recycler_0".equals(tag)) {
          return new OtherProfileConnectionRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_connection_recycler is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/other_profile_connections_recycler_0".equals(tag)) {
          return new OtherProfileConnectionsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_connections_recycler is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/other_profile_council_elders_recycler_0".equals(tag)) {
          return new OtherProfileCouncilEldersRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_council_elders_recycler is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/other_profile_counciledlers_tag_0".equals(tag)) {
          return new OtherProfileCounciledlersTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_counciledlers_tag is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/other_profile_info_tag_0".equals(tag)) {
          return new OtherProfileInfoTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_info_tag is invalid. Received: " + tag);
      }
      // other_profile_locations (341) and other_profile_locations2 (342) each keep their exact
      // name in the tag, and the second ends in 2_0.
      case 341: {
        if ("layout/other_profile_locations_0".equals(tag)) {
          return new OtherProfileLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_locations is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/other_profile_locations2_0".equals(tag)) {
          return new OtherProfileLocations2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_locations2 is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/other_profile_no_feeds_0".equals(tag)) {
          return new OtherProfileNoFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_no_feeds is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/other_profile_pending_request_recycler_0".equals(tag)) {
          return new OtherProfilePendingRequestRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_pending_request_recycler is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/other_profile_pending_request_recycler2_0".equals(tag)) {
          return new OtherProfilePendingRequestRecycler2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_pending_request_recycler2 is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/other_profile_report_0".equals(tag)) {
          return new OtherProfileReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_report is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/other_profile_ripple_tag_0".equals(tag)) {
          return new OtherProfileRippleTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_ripple_tag is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/other_profile_ripple_tag_recycler_helper_0".equals(tag)) {
          return new OtherProfileRippleTagRecyclerHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_ripple_tag_recycler_helper is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/other_profile_wish_0".equals(tag)) {
          return new OtherProfileWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_profile_wish is invalid. Received: " + tag);
      }
      // 350 is the last position of group 6. 351 goes to createBindingForLayouts351To400.
      case 350: {
        if ("layout/profile_about_experience_recycler_0".equals(tag)) {
          return new ProfileAboutExperienceRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_about_experience_recycler is invalid. Received: " + tag);
      }
      // Returns null for any number outside the listed cases.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 351 to 386; the view's tag must match the layout, else it throws.
    private static ViewDataBinding createBindingForLayouts351To400(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only ids 351 to 386 have a case. Any other id goes to the null return at the end rather
        // than throwing. Callers can therefore tell "not handled by this switch" (null) apart from
        // "handled, but the view carries the wrong tag" (exception).
        switch (layoutId) {
            // 351 is the first case here. The group reaches up to 400, but cases exist only up to
            // 386.
            case 351: {
                if ("layout/profile_about_location_recycler_0".equals(tag)) {
                    return new ProfileAboutLocationRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_about_location_recycler is invalid. Received: " + tag);
            }
            case 352: {
                if ("layout/profile_about_section_0".equals(tag)) {
                    return new ProfileAboutSectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_about_section is invalid. Received: " + tag);
            }
            case 353: {
                if ("layout/profile_add_experience_0".equals(tag)) {
                    return new ProfileAddExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_add_experience is invalid. Received: " + tag);
            }
            case 354: {
                if ("layout/profile_add_experience_bottomsheet_recycler_0".equals(tag)) {
                    return new ProfileAddExperienceBottomsheetRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_add_experience_bottomsheet_recycler is invalid. Received: " + tag);
            }
            case 355: {
                if ("layout/profile_add_location_0".equals(tag)) {
                    return new ProfileAddLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_add_location is invalid. Received: " + tag);
            }
            case 356: {
                if ("layout/profile_add_location_recycler_0".equals(tag)) {
                    return new ProfileAddLocationRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_add_location_recycler is invalid. Received: " + tag);
            }
            case 357: {
                if ("layout/profile_auto_reply_0".equals(tag)) {
                    return new ProfileAutoReplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_auto_reply is invalid. Received: " + tag);
            }
            case 358: {
                if ("layout/profile_auto_reply_recycler_0".equals(tag)) {
                    return new ProfileAutoReplyRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_auto_reply_recycler is invalid. Received: " + tag);
            }
            case 359: {
                if ("layout/profile_bookmark_view_all_0".equals(tag)) {
                    return new ProfileBookmarkViewAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_bookmark_view_all is invalid. Received: " + tag);
            }
            case 360: {
                if ("layout/profile_bottomsheet_dropdowns_0".equals(tag)) {
                    return new ProfileBottomsheetDropdownsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_bottomsheet_dropdowns is invalid. Received: " + tag);
            }
            case 361: {
                if ("layout/profile_category_selection_0".equals(tag)) {
                    return new ProfileCategorySelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_category_selection is invalid. Received: " + tag);
            }
            case 362: {
                if ("layout/profile_edit_about_info_0".equals(tag)) {
                    return new ProfileEditAboutInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_edit_about_info is invalid. Received: " + tag);
            }
            case 363: {
                if ("layout/profile_edit_experience_recycler_0".equals(tag)) {
                    return new ProfileEditExperienceRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_edit_experience_recycler is invalid. Received: " + tag);
            }
            case 364: {
                if ("layout/profile_event_0".equals(tag)) {
                    return new ProfileEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_event is invalid. Received: " + tag);
            }
            case 365: {
                if ("layout/profile_future_messages_0".equals(tag)) {
                    return new ProfileFutureMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_future_messages is invalid. Received: " + tag);
            }
            case 366: {
                if ("layout/profile_future_messages_recyler_0".equals(tag)) {
                    return new ProfileFutureMessagesRecylerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_future_messages_recyler is invalid. Received: " + tag);
            }
            case 367: {
                if ("layout/profile_religion_bottomsheet_0".equals(tag)) {
                    return new ProfileReligionBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_religion_bottomsheet is invalid. Received: " + tag);
            }
            case 368: {
                if ("layout/profile_sub_category_bottomsheet_0".equals(tag)) {
                    return new ProfileSubCategoryBottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_sub_category_bottomsheet is invalid. Received: " + tag);
            }
            case 369: {
                if ("layout/profile_timed_0".equals(tag)) {
                    return new ProfileTimedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_timed is invalid. Received: " + tag);
            }
            case 370: {
                if ("layout/progress_bar_charity_deeds_0".equals(tag)) {
                    return new ProgressBarCharityDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_charity_deeds is invalid. Received: " + tag);
            }
            case 371: {
                if ("layout/progress_bar_health_deeds_0".equals(tag)) {
                    return new ProgressBarHealthDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_health_deeds is invalid. Received: " + tag);
            }
            case 372: {
                if ("layout/progress_bar_memory_deeds_0".equals(tag)) {
                    return new ProgressBarMemoryDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_memory_deeds is invalid. Received: " + tag);
            }
            case 373: {
                if ("layout/progress_bar_mentorship_deeds_0".equals(tag)) {
                    return new ProgressBarMentorshipDeedsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar_mentorship_deeds is invalid. Received: " + tag);
            }
            // receiver_chat without the layout_ prefix. Its class, ReceiverChatBindingImpl,
            // differs from the LayoutReceiverChatBindingImpl built at 309.
            case 374: {
                if ("layout/receiver_chat_0".equals(tag)) {
                    return new ReceiverChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for receiver_chat is invalid. Received: " + tag);
            }
            case 375: {
                if ("layout/row_community_donation_item_list_0".equals(tag)) {
                    return new RowCommunityDonationItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_community_donation_item_list is invalid. Received: " + tag);
            }
            case 376: {
                if ("layout/row_donation_list_item_0".equals(tag)) {
                    return new RowDonationListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_donation_list_item is invalid. Received: " + tag);
            }
            case 377: {
                if ("layout/row_item_foundation_0".equals(tag)) {
                    return new RowItemFoundationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_foundation is invalid. Received: " + tag);
            }
            case 378: {
                if ("layout/row_item_foundation_category_0".equals(tag)) {
                    return new RowItemFoundationCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_foundation_category is invalid. Received: " + tag);
            }
            case 379: {
                if ("layout/row_media_wishes_0".equals(tag)) {
                    return new RowMediaWishesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_media_wishes is invalid. Received: " + tag);
            }
            // The tag literal is row_wish_item_2_0. The layout's own trailing 2 and the _0 after
            // it must both be present.
            case 380: {
                if ("layout/row_wish_item_2_0".equals(tag)) {
                    return new RowWishItem2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_wish_item_2 is invalid. Received: " + tag);
            }
            case 381: {
                if ("layout/row_wishes_donation_item_list_0".equals(tag)) {
                    return new RowWishesDonationItemListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_wishes_donation_item_list is invalid. Received: " + tag);
            }
            case 382: {
                if ("layout/row_wishes_item_0".equals(tag)) {
                    return new RowWishesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_wishes_item is invalid. Received: " + tag);
            }
            // sender_chat without the layout_ prefix, distinct from layout_sender_chat at 313.
            case 383: {
                if ("layout/sender_chat_0".equals(tag)) {
                    return new SenderChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sender_chat is invalid. Received: " + tag);
            }
            // 384 is the last layout in the name-ordered part of layoutIdLookup. The two cases
            // that follow belong to layouts added after it.
            case 384: {
                if ("layout/singlechoice_cast_layout_0".equals(tag)) {
                    return new SinglechoiceCastLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for singlechoice_cast_layout is invalid. Received: " + tag);
            }
            // 385 takes the tag of layout_show_redirect_here_from_feeds_ripple. layoutIdByTag maps
            // the same string back to the same R.layout id.
            case 385: {
                if ("layout/layout_show_redirect_here_from_feeds_ripple_0".equals(tag)) {
                    return new LayoutShowRedirectHereFromFeedsRippleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_show_redirect_here_from_feeds_ripple is invalid. Received: " + tag);
            }
            // 386 is the highest case. It matches the last entry in both tables.
            case 386: {
                if ("layout/layout_home_content_0".equals(tag)) {
                    return new LayoutHomeContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_content is invalid. Received: " + tag);
            }
        }
        // Any number other than 351 to 386 ends here with null. That includes 387 to 400, which
        // the dispatch would send here if they were added to layoutIdLookup without a case.
        return null;
    }

  /**
   * Layout ids by root tag, for DataBindingUtil.bind(view), which knows only the tag.
   */
  private static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(386);

  static {
    // Each key is the exact tag string one case checks. Each value is the R.layout id that
    // layoutIdLookup maps to that same case, so getLayoutId followed by getDataBinder leads back
    // to the constructor guarded by this string. A key present here but absent from layoutIdLookup
    // would let getLayoutId succeed while getDataBinder returns null.
    layoutIdByTag.put("layout/activity_add_lawyer_0", R.layout.activity_add_lawyer);
    layoutIdByTag.put("layout/activity_add_other_contact_0", R.layout.activity_add_other_contact);
    layoutIdByTag.put("layout/activity_add_wish_0", R.layout.activity_add_wish);
    layoutIdByTag.put("layout/activity_album_0", R.layout.activity_album);
    layoutIdByTag.put("layout/activity_album_detail_0", R.layout.activity_album_detail);
    layoutIdByTag.put("layout/activity_attachement_view_0", R.layout.activity_attachement_view);
    layoutIdByTag.put("layout/activity_audio_recording_0", R.layout.activity_audio_recording);
    layoutIdByTag.put("layout/activity_casts_search_0", R.layout.activity_casts_search);
    layoutIdByTag.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
    layoutIdByTag.put("layout/activity_chat_0", R.layout.activity_chat);
    layoutIdByTag.put("layout/activity_chat_ai_0", R.layout.activity_chat_ai);
    layoutIdByTag.put("layout/activity_chat_list_0", R.layout.activity_chat_list);
    layoutIdByTag.put("layout/activity_coe_0", R.layout.activity_coe);
    layoutIdByTag.put("layout/activity_coe_my_post_0", R.layout.activity_coe_my_post);
    layoutIdByTag.put("layout/activity_communityservice_details_0", R.layout.activity_communityservice_details);
    layoutIdByTag.put("layout/activity_company_detail_0", R.layout.activity_company_detail);
    layoutIdByTag.put("layout/activity_create_community_services_0", R.layout.activity_create_community_services);
    // activity_create_zenlato comes before activity_create_foundations here too. HashMap ignores
    // insertion order; what matters is that the string equals the literal in case 18.
    layoutIdByTag.put("layout/activity_create_zenlato_0", R.layout.activity_create_zenlato);
    layoutIdByTag.put("layout/activity_create_foundations_0", R.layout.activity_create_foundations);
    layoutIdByTag.put("layout/activity_create_fundraiser_0", R.layout.activity_create_fundraiser);
    layoutIdByTag.put("layout/activity_create_medical_view_0", R.layout.activity_create_medical_view);
    layoutIdByTag.put("layout/activity_deceased_friend_rrequest_0", R.layout.activity_deceased_friend_rrequest);
    layoutIdByTag.put("layout/activity_deed_history_0", R.layout.activity_deed_history);
    layoutIdByTag.put("layout/activity_deeds_0", R.layout.activity_deeds);
    // The tag for position 25 maps back to activity_digital_will_user_details, the key
    // layoutIdLookup uses, even though the class built for it is named differently.
    layoutIdByTag.put("layout/activity_digital_will_user_details_0", R.layout.activity_digital_will_user_details);
    layoutIdByTag.put("layout/activity_discover_0", R.layout.activity_discover);
    layoutIdByTag.put("layout/activity_donation_0", R.layout.activity_donation);
    layoutIdByTag.put("layout/activity_edit_album_0", R.layout.activity_edit_album);
    layoutIdByTag.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
    layoutIdByTag.put("layout/activity_edit_recipe_0", R.layout.activity_edit_recipe);
    layoutIdByTag.put("layout/activity_experience_0", R.layout.activity_experience);
    layoutIdByTag.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
    layoutIdByTag.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
    layoutIdByTag.put("layout/activity_foundation_details_0", R.layout.activity_foundation_details);
    layoutIdByTag.put("layout/activity_fragment_0", R.layout.activity_fragment);
    layoutIdByTag.put("layout/activity_full_image_video_0", R.layout.activity_full_image_video);
    layoutIdByTag.put("layout/activity_fullfill_wish_0", R.layout.activity_fullfill_wish);
    layoutIdByTag.put("layout/activity_fundraiser_details_0", R.layout.activity_fundraiser_details);
    layoutIdByTag.put("layout/activity_fundraiser_details_v2_0", R.layout.activity_fundraiser_details_v2);
    layoutIdByTag.put("layout/activity_home_0", R.layout.activity_home);
    layoutIdByTag.put("layout/activity_intro_screen_0", R.layout.activity_intro_screen);
    layoutIdByTag.put("layout/activity_like_comment_0", R.layout.activity_like_comment);
    layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
    layoutIdByTag.put("layout/activity_market_place_0", R.layout.activity_market_place);
    layoutIdByTag.put("layout/activity_media_view_0", R.layout.activity_media_view);
    layoutIdByTag.put("layout/activity_medical_decision_maker_0", R.layout.activity_medical_decision_maker);
    layoutIdByTag.put("layout/activity_medical_witness_0", R.layout.activity_medical_witness);
    layoutIdByTag.put("layout/activity_my_signature_0", R.layout.activity_my_signature);
    layoutIdByTag.put("layout/activity_nok_selection_0", R.layout.activity_nok_selection);
    layoutIdByTag.put("layout/activity_on_board_0", R.layout.activity_on_board);
    layoutIdByTag.put("layout/activity_other_event_detail_0", R.layout.activity_other_event_detail);
    layoutIdByTag.put("layout/activity_others_event_0", R.layout.activity_others_event);
    layoutIdByTag.put("layout/activity_otp_verification_0", R.layout.activity_otp_verification);
    layoutIdByTag.put("layout/activity_pay_wall_0", R.layout.activity_pay_wall);
    layoutIdByTag.put("layout/activity_pick_album_0", R.layout.activity_pick_album);
    layoutIdByTag.put("layout/activity_pick_recipe_0", R.layout.activity_pick_recipe);
    layoutIdByTag.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
    layoutIdByTag.put("layout/activity_question_answer_medical_will_0", R.layout.activity_question_answer_medical_will);
    layoutIdByTag.put("layout/activity_recipe_detail_0", R.layout.activity_recipe_detail);
    layoutIdByTag.put("layout/activity_recipe_list_0", R.layout.activity_recipe_list);
    layoutIdByTag.put("layout/activity_recipient_list_0", R.layout.activity_recipient_list);
    layoutIdByTag.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
    layoutIdByTag.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
    layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
    layoutIdByTag.put("layout/activity_suggestion_view_0", R.layout.activity_suggestion_view);
    layoutIdByTag.put("layout/activity_sync_contact_0", R.layout.activity_sync_contact);
    layoutIdByTag.put("layout/activity_video_player_0", R.layout.activity_video_player);
    layoutIdByTag.put("layout/activity_view_medical_will_0", R.layout.activity_view_medical_will);
    layoutIdByTag.put("layout/activity_visibility_table_0", R.layout.activity_visibility_table);
    layoutIdByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
    layoutIdByTag.put("layout/activity_wish_detail_0", R.layout.activity_wish_detail);
    layoutIdByTag.put("layout/activity_wish_detail_new_0", R.layout.activity_wish_detail_new);
    layoutIdByTag.put("layout/activity_your_witness_0", R.layout.activity_your_witness);
    layoutIdByTag.put("layout/adapter_layout_comment_0", R.layout.adapter_layout_comment);
    layoutIdByTag.put("layout/adapter_layout_like_users_0", R.layout.adapter_layout_like_users);
    layoutIdByTag.put("layout/adapter_ripple_post_0", R.layout.adapter_ripple_post);
    layoutIdByTag.put("layout/add_experience_0", R.layout.add_experience);
    layoutIdByTag.put("layout/add_experience_recycler_0", R.layout.add_experience_recycler);
    layoutIdByTag.put("layout/base_activity_0", R.layout.base_activity);
    layoutIdByTag.put("layout/bottom_fragment_delete_question_0", R.layout.bottom_fragment_delete_question);
    layoutIdByTag.put("layout/bottom_fragment_profile_gender_0", R.layout.bottom_fragment_profile_gender);
    layoutIdByTag.put("layout/bottom_sheet_chat_attach_0", R.layout.bottom_sheet_chat_attach);
    layoutIdByTag.put("layout/bottom_sheet_chat_friend_0", R.layout.bottom_sheet_chat_friend);
    layoutIdByTag.put("layout/bottom_sheet_image_options_0", R.layout.bottom_sheet_image_options);
    layoutIdByTag.put("layout/bottom_sheet_other_user_action_type_0", R.layout.bottom_sheet_other_user_action_type);
    layoutIdByTag.put("layout/bottom_sheet_other_user_connected_action_type_0", R.layout.bottom_sheet_other_user_connected_action_type);
    layoutIdByTag.put("layout/bottom_sheet_report_other_user_0", R.layout.bottom_sheet_report_other_user);
    layoutIdByTag.put("layout/bottom_sheet_thankyou_message_0", R.layout.bottom_sheet_thankyou_message);
    layoutIdByTag.put("layout/bottomsheet_choose_reciepients_0", R.layout.bottomsheet_choose_reciepients);
    layoutIdByTag.put("layout/bottomsheet_facebook_0", R.layout.bottomsheet_facebook);
    layoutIdByTag.put("layout/bottomsheet_filter_0", R.layout.bottomsheet_filter);
    layoutIdByTag.put("layout/bottomsheet_successfully_submit_medical_will_0", R.layout.bottomsheet_successfully_submit_medical_will);
    layoutIdByTag.put("layout/cast_activity_0", R.layout.cast_activity);
    layoutIdByTag.put("layout/cast_adapter2_recycler_0", R.layout.cast_adapter2_recycler);
    layoutIdByTag.put("layout/chat_screen_0", R.layout.chat_screen);
    layoutIdByTag.put("layout/choose_profile_image_0", R.layout.choose_profile_image);
    layoutIdByTag.put("layout/choosed_recipient_recycler_0", R.layout.choosed_recipient_recycler);
    layoutIdByTag.put("layout/edit_experience_prompt_0", R.layout.edit_experience_prompt);
    layoutIdByTag.put("layout/edit_profile_email_0", R.layout.edit_profile_email);
    layoutIdByTag.put("layout/edit_profile_experience_0", R.layout.edit_profile_experience);
    layoutIdByTag.put("layout/fragment_add_admin_question_0", R.layout.fragment_add_admin_question);
    layoutIdByTag.put("layout/fragment_add_auto_message_0", R.layout.fragment_add_auto_message);
    layoutIdByTag.put("layout/fragment_add_banks_0", R.layout.fragment_add_banks);
    layoutIdByTag.put("layout/fragment_add_bonds_0", R.layout.fragment_add_bonds);
    layoutIdByTag.put("layout/fragment_add_cellphone_0", R.layout.fragment_add_cellphone);
    layoutIdByTag.put("layout/fragment_add_digital_music_0", R.layout.fragment_add_digital_music);
    layoutIdByTag.put("layout/fragment_add_digital_real_state_0", R.layout.fragment_add_digital_real_state);
    layoutIdByTag.put("layout/fragment_add_email_0", R.layout.fragment_add_email);
    layoutIdByTag.put("layout/fragment_add_equity_0", R.layout.fragment_add_equity);
    layoutIdByTag.put("layout/fragment_add_event_message_0", R.layout.fragment_add_event_message);
    layoutIdByTag.put("layout/fragment_add_family_memeber_0", R.layout.fragment_add_family_memeber);
    layoutIdByTag.put("layout/fragment_add_house_0", R.layout.fragment_add_house);
    layoutIdByTag.put("layout/fragment_add_insurance_0", R.layout.fragment_add_insurance);
    layoutIdByTag.put("layout/fragment_add_nft_0", R.layout.fragment_add_nft);
    layoutIdByTag.put("layout/fragment_add_possession_0", R.layout.fragment_add_possession);
    layoutIdByTag.put("layout/fragment_add_social_media_0", R.layout.fragment_add_social_media);
    layoutIdByTag.put("layout/fragment_add_stocks_0", R.layout.fragment_add_stocks);
    layoutIdByTag.put("layout/fragment_add_timed_0", R.layout.fragment_add_timed);
    layoutIdByTag.put("layout/fragment_album_bottom_sheet_0", R.layout.fragment_album_bottom_sheet);
    layoutIdByTag.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
    layoutIdByTag.put("layout/fragment_all_foundation_0", R.layout.fragment_all_foundation);
    // The two ask_admin tags map to their layouts here. The cases reached from those ids build the
    // FentaLio classes.
    layoutIdByTag.put("layout/fragment_ask_admin_0", R.layout.fragment_ask_admin);
    layoutIdByTag.put("layout/fragment_ask_admin_ticket_details_0", R.layout.fragment_ask_admin_ticket_details);
    layoutIdByTag.put("layout/fragment_ask_question_0", R.layout.fragment_ask_question);
    layoutIdByTag.put("layout/fragment_audio_recording_0", R.layout.fragment_audio_recording);
    layoutIdByTag.put("layout/fragment_auto_message_detail_0", R.layout.fragment_auto_message_detail);
    layoutIdByTag.put("layout/fragment_blocked_users_0", R.layout.fragment_blocked_users);
    layoutIdByTag.put("layout/fragment_breavement_support_0", R.layout.fragment_breavement_support);
    layoutIdByTag.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
    layoutIdByTag.put("layout/fragment_charity_0", R.layout.fragment_charity);
    layoutIdByTag.put("layout/fragment_chat_report_bottom_sheet_0", R.layout.fragment_chat_report_bottom_sheet);
    layoutIdByTag.put("layout/fragment_child_dependent_0", R.layout.fragment_child_dependent);
    layoutIdByTag.put("layout/fragment_common_search_0", R.layout.fragment_common_search);
    layoutIdByTag.put("layout/fragment_communities_0", R.layout.fragment_communities);
    layoutIdByTag.put("layout/fragment_confim_user_for_medical_will_0", R.layout.fragment_confim_user_for_medical_will);
    layoutIdByTag.put("layout/fragment_connection_0", R.layout.fragment_connection);
    layoutIdByTag.put("layout/fragment_connection_request_0", R.layout.fragment_connection_request);
    layoutIdByTag.put("layout/fragment_connection_sent_0", R.layout.fragment_connection_sent);
    layoutIdByTag.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
    layoutIdByTag.put("layout/fragment_coucnil_like_0", R.layout.fragment_coucnil_like);
    layoutIdByTag.put("layout/fragment_council_answer_edit_0", R.layout.fragment_council_answer_edit);
    layoutIdByTag.put("layout/fragment_council_members_0", R.layout.fragment_council_members);
    layoutIdByTag.put("layout/fragment_council_sub_category_0", R.layout.fragment_council_sub_category);
    layoutIdByTag.put("layout/fragment_create_medical_decision_maker_0", R.layout.fragment_create_medical_decision_maker);
    layoutIdByTag.put("layout/fragment_create_ripple_post_0", R.layout.fragment_create_ripple_post);
    layoutIdByTag.put("layout/fragment_decision_maker_profile_0", R.layout.fragment_decision_maker_profile);
    layoutIdByTag.put("layout/fragment_delete_account_reason_0", R.layout.fragment_delete_account_reason);
    layoutIdByTag.put("layout/fragment_digital_accounts_0", R.layout.fragment_digital_accounts);
    layoutIdByTag.put("layout/fragment_digital_subcategory_0", R.layout.fragment_digital_subcategory);
    // fragment_digital_will, its _category and its _entry_list map back to positions 150, 151 and
    // 152, which are split across two helpers. That split lives only in the dispatch and does not
    // affect this map.
    layoutIdByTag.put("layout/fragment_digital_will_0", R.layout.fragment_digital_will);
    layoutIdByTag.put("layout/fragment_digital_will_category_0", R.layout.fragment_digital_will_category);
    layoutIdByTag.put("layout/fragment_digital_will_entry_list_0", R.layout.fragment_digital_will_entry_list);
    layoutIdByTag.put("layout/fragment_discover_councils_0", R.layout.fragment_discover_councils);
    layoutIdByTag.put("layout/fragment_donate_money_0", R.layout.fragment_donate_money);
    layoutIdByTag.put("layout/fragment_donate_time_0", R.layout.fragment_donate_time);
    layoutIdByTag.put("layout/fragment_enter_details_0", R.layout.fragment_enter_details);
    layoutIdByTag.put("layout/fragment_event_message_0", R.layout.fragment_event_message);
    layoutIdByTag.put("layout/fragment_event_message_detail_0", R.layout.fragment_event_message_detail);
    layoutIdByTag.put("layout/fragment_family_request_0", R.layout.fragment_family_request);
    layoutIdByTag.put("layout/fragment_family_tree_0", R.layout.fragment_family_tree);
    layoutIdByTag.put("layout/fragment_faq_0", R.layout.fragment_faq);
    layoutIdByTag.put("layout/fragment_faq_answer_0", R.layout.fragment_faq_answer);
    layoutIdByTag.put("layout/fragment_feeds_0", R.layout.fragment_feeds);
    layoutIdByTag.put("layout/fragment_foundations_0", R.layout.fragment_foundations);
    layoutIdByTag.put("layout/fragment_future_message_0", R.layout.fragment_future_message);
    layoutIdByTag.put("layout/fragment_inheritance_0", R.layout.fragment_inheritance);
    layoutIdByTag.put("layout/fragment_kin_request_action_0", R.layout.fragment_kin_request_action);
    layoutIdByTag.put("layout/fragment_layout_signature_0", R.layout.fragment_layout_signature);
    layoutIdByTag.put("layout/fragment_mdm_selection_0", R.layout.fragment_mdm_selection);
    layoutIdByTag.put("layout/fragment_media_post_detail_0", R.layout.fragment_media_post_detail);
    layoutIdByTag.put("layout/fragment_medical_will_0", R.layout.fragment_medical_will);
    layoutIdByTag.put("layout/fragment_message_0", R.layout.fragment_message);
    layoutIdByTag.put("layout/fragment_my_council_0", R.layout.fragment_my_council);
    layoutIdByTag.put("layout/fragment_my_family_search_0", R.layout.fragment_my_family_search);
    layoutIdByTag.put("layout/fragment_my_foundation_0", R.layout.fragment_my_foundation);
    layoutIdByTag.put("layout/fragment_my_kins_0", R.layout.fragment_my_kins);
    layoutIdByTag.put("layout/fragment_nav2_0", R.layout.fragment_nav2);
    layoutIdByTag.put("layout/fragment_next_of_kin_0", R.layout.fragment_next_of_kin);
    layoutIdByTag.put("layout/fragment_nok_selection_0", R.layout.fragment_nok_selection);
    layoutIdByTag.put("layout/fragment_other_profile_0", R.layout.fragment_other_profile);
    layoutIdByTag.put("layout/fragment_other_profile_cast_0", R.layout.fragment_other_profile_cast);
    layoutIdByTag.put("layout/fragment_other_user_foundation_0", R.layout.fragment_other_user_foundation);
    layoutIdByTag.put("layout/fragment_pet_0", R.layout.fragment_pet);
    layoutIdByTag.put("layout/fragment_privacy_lock_0", R.layout.fragment_privacy_lock);
    layoutIdByTag.put("layout/fragment_profile_0", R.layout.fragment_profile);
    layoutIdByTag.put("layout/fragment_puzzel_medical_will_0", R.layout.fragment_puzzel_medical_will);
    layoutIdByTag.put("layout/fragment_question_answer_medical_will_0", R.layout.fragment_question_answer_medical_will);
    layoutIdByTag.put("layout/fragment_question_detail_0", R.layout.fragment_question_detail);
    layoutIdByTag.put("layout/fragment_random_number_security_question_0", R.layout.fragment_random_number_security_question);
    layoutIdByTag.put("layout/fragment_request_0", R.layout.fragment_request);
    layoutIdByTag.put("layout/fragment_ripple_0", R.layout.fragment_ripple);
    layoutIdByTag.put("layout/fragment_ripple_comment_0", R.layout.fragment_ripple_comment);
    layoutIdByTag.put("layout/fragment_ripple_like_users_0", R.layout.fragment_ripple_like_users);
    layoutIdByTag.put("layout/fragment_search_0", R.layout.fragment_search);
    layoutIdByTag.put("layout/fragment_search_council_sub_category_0", R.layout.fragment_search_council_sub_category);
    layoutIdByTag.put("layout/fragment_search_for_next_of_kin_0", R.layout.fragment_search_for_next_of_kin);
    layoutIdByTag.put("layout/fragment_search_foundation_0", R.layout.fragment_search_foundation);
    layoutIdByTag.put("layout/fragment_select_primary_nextof_kin_0", R.layout.fragment_select_primary_nextof_kin);
    layoutIdByTag.put("layout/fragment_sent_0", R.layout.fragment_sent);
    layoutIdByTag.put("layout/fragment_settings_0", R.layout.fragment_settings);
    layoutIdByTag.put("layout/fragment_signature_0", R.layout.fragment_signature);
    layoutIdByTag.put("layout/fragment_sub_category_detail_0", R.layout.fragment_sub_category_detail);
    layoutIdByTag.put("layout/fragment_timed_message_detail_0", R.layout.fragment_timed_message_detail);
    layoutIdByTag.put("layout/fragment_timmed_message_0", R.layout.fragment_timmed_message);
    layoutIdByTag.put("layout/fragment_upload_proof_0", R.layout.fragment_upload_proof);
    layoutIdByTag.put("layout/fragment_witness_0", R.layout.fragment_witness);
    layoutIdByTag.put("layout/fragment_your_signature_medical_view_0", R.layout.fragment_your_signature_medical_view);
    layoutIdByTag.put("layout/fragment_your_witness_signature_0", R.layout.fragment_your_witness_signature);
    layoutIdByTag.put("layout/frgament_wishes_0", R.layout.frgament_wishes);
    layoutIdByTag.put("layout/help_detail_page_0", R.layout.help_detail_page);
    layoutIdByTag.put("layout/item_add_album_0", R.layout.item_add_album);
    layoutIdByTag.put("layout/item_add_album_new_0", R.layout.item_add_album_new);
    layoutIdByTag.put("layout/item_add_family_0", R.layout.item_add_family);
    layoutIdByTag.put("layout/item_add_family_vertical_0", R.layout.item_add_family_vertical);
    layoutIdByTag.put("layout/item_album_0", R.layout.item_album);
    layoutIdByTag.put("layout/item_album_select_0", R.layout.item_album_select);
    // item_ask_admin and item_ask_admin_answer resolve to their own layout ids. From there,
    // getDataBinder reaches cases 217 and 218.
    layoutIdByTag.put("layout/item_ask_admin_0", R.layout.item_ask_admin);
    layoutIdByTag.put("layout/item_ask_admin_answer_0", R.layout.item_ask_admin_answer);
    layoutIdByTag.put("layout/item_blocked_user_0", R.layout.item_blocked_user);
    layoutIdByTag.put("layout/item_chat_list_0", R.layout.item_chat_list);
    layoutIdByTag.put("layout/item_council_answer_0", R.layout.item_council_answer);
    layoutIdByTag.put("layout/item_council_question_0", R.layout.item_council_question);
    layoutIdByTag.put("layout/item_council_sub_category_0", R.layout.item_council_sub_category);
    layoutIdByTag.put("layout/item_digital_friends_0", R.layout.item_digital_friends);
    layoutIdByTag.put("layout/item_digital_will_category_0", R.layout.item_digital_will_category);
    layoutIdByTag.put("layout/item_digitl_detail_0", R.layout.item_digitl_detail);
    layoutIdByTag.put("layout/item_discover_council_0", R.layout.item_discover_council);
    layoutIdByTag.put("layout/item_display_connections_0", R.layout.item_display_connections);
    layoutIdByTag.put("layout/item_facebook_photos_0", R.layout.item_facebook_photos);
    layoutIdByTag.put("layout/item_family_tree_0", R.layout.item_family_tree);
    layoutIdByTag.put("layout/item_family_unit_0", R.layout.item_family_unit);
    layoutIdByTag.put("layout/item_faq_0", R.layout.item_faq);
    layoutIdByTag.put("layout/item_friends_0", R.layout.item_friends);
    layoutIdByTag.put("layout/item_gender_0", R.layout.item_gender);
    layoutIdByTag.put("layout/item_loading_0", R.layout.item_loading);
    layoutIdByTag.put("layout/item_message_0", R.layout.item_message);
    layoutIdByTag.put("layout/item_my_album_list_0", R.layout.item_my_album_list);
    layoutIdByTag.put("layout/item_my_connection_0", R.layout.item_my_connection);
    layoutIdByTag.put("layout/item_my_council_0", R.layout.item_my_council);
    layoutIdByTag.put("layout/item_my_council_sub_category_0", R.layout.item_my_council_sub_category);
    layoutIdByTag.put("layout/item_my_councils_0", R.layout.item_my_councils);
    layoutIdByTag.put("layout/item_no_album_image_0", R.layout.item_no_album_image);
    layoutIdByTag.put("layout/item_other_user_profile_about_0", R.layout.item_other_user_profile_about);
    layoutIdByTag.put("layout/item_question_detail_answer_0", R.layout.item_question_detail_answer);
    layoutIdByTag.put("layout/item_reason_for_delete_account_0", R.layout.item_reason_for_delete_account);
    layoutIdByTag.put("layout/item_recipient_selection_0", R.layout.item_recipient_selection);
    layoutIdByTag.put("layout/item_relationship_0", R.layout.item_relationship);
    layoutIdByTag.put("layout/item_report_0", R.layout.item_report);
    layoutIdByTag.put("layout/item_search_friend_0", R.layout.item_search_friend);
    layoutIdByTag.put("layout/item_selected_connections_0", R.layout.item_selected_connections);
    layoutIdByTag.put("layout/item_swipable_question_detail_0", R.layout.item_swipable_question_detail);
    layoutIdByTag.put("layout/item_wishes_0", R.layout.item_wishes);
    layoutIdByTag.put("layout/layout_add_experience_0", R.layout.layout_add_experience);
    layoutIdByTag.put("layout/layout_adsense_0", R.layout.layout_adsense);
    layoutIdByTag.put("layout/layout_all_caught_0", R.layout.layout_all_caught);
    layoutIdByTag.put("layout/layout_audio_item_0", R.layout.layout_audio_item);
    // The digital_will tag resolves to layout_bottom_create_digital_will, which case 257 binds
    // with LayoutBottomCreateZenlaToBindingImpl.
    layoutIdByTag.put("layout/layout_bottom_create_digital_will_0", R.layout.layout_bottom_create_digital_will);
    layoutIdByTag.put("layout/layout_bottom_filter_0", R.layout.layout_bottom_filter);
    layoutIdByTag.put("layout/layout_calculate_0", R.layout.layout_calculate);
    layoutIdByTag.put("layout/layout_cast_feed_0", R.layout.layout_cast_feed);
    layoutIdByTag.put("layout/layout_category_bottom_sheet_0", R.layout.layout_category_bottom_sheet);
    layoutIdByTag.put("layout/layout_category_item_experience_0", R.layout.layout_category_item_experience);
    layoutIdByTag.put("layout/layout_chat_date_0", R.layout.layout_chat_date);
    layoutIdByTag.put("layout/layout_coe_myanswer_item_0", R.layout.layout_coe_myanswer_item);
    layoutIdByTag.put("layout/layout_coe_question_item_0", R.layout.layout_coe_question_item);
    layoutIdByTag.put("layout/layout_councils_fragment_0", R.layout.layout_councils_fragment);
    layoutIdByTag.put("layout/layout_create_recipe_0", R.layout.layout_create_recipe);
    layoutIdByTag.put("layout/layout_deceased_ripple_0", R.layout.layout_deceased_ripple);
    layoutIdByTag.put("layout/layout_deed_charity_0", R.layout.layout_deed_charity);
    layoutIdByTag.put("layout/layout_deed_health_0", R.layout.layout_deed_health);
    layoutIdByTag.put("layout/layout_deed_memory_0", R.layout.layout_deed_memory);
    layoutIdByTag.put("layout/layout_deed_mentorship_0", R.layout.layout_deed_mentorship);
    layoutIdByTag.put("layout/layout_deed_ripple_0", R.layout.layout_deed_ripple);
    layoutIdByTag.put("layout/layout_donate_ripple_0", R.layout.layout_donate_ripple);
    layoutIdByTag.put("layout/layout_edit_delete_0", R.layout.layout_edit_delete);
    layoutIdByTag.put("layout/layout_event_item_0", R.layout.layout_event_item);
    layoutIdByTag.put("layout/layout_experience_item_0", R.layout.layout_experience_item);
    layoutIdByTag.put("layout/layout_feed_album_0", R.layout.layout_feed_album);
    layoutIdByTag.put("layout/layout_feed_birthday_0", R.layout.layout_feed_birthday);
    layoutIdByTag.put("layout/layout_feed_cast_card_0", R.layout.layout_feed_cast_card);
    layoutIdByTag.put("layout/layout_feed_recipe_0", R.layout.layout_feed_recipe);
    layoutIdByTag.put("layout/layout_feed_sponsored_0", R.layout.layout_feed_sponsored);
    layoutIdByTag.put("layout/layout_horizontal_recycler_view_0", R.layout.layout_horizontal_recycler_view);
    layoutIdByTag.put("layout/layout_item_attach_0", R.layout.layout_item_attach);
    layoutIdByTag.put("layout/layout_item_badges_0", R.layout.layout_item_badges);
    layoutIdByTag.put("layout/layout_item_cast_0", R.layout.layout_item_cast);
    layoutIdByTag.put("layout/layout_item_cast_feed_0", R.layout.layout_item_cast_feed);
    layoutIdByTag.put("layout/layout_item_deed_achievement_0", R.layout.layout_item_deed_achievement);
    layoutIdByTag.put("layout/layout_item_deed_history_0", R.layout.layout_item_deed_history);
    layoutIdByTag.put("layout/layout_item_super_deed_0", R.layout.layout_item_super_deed);
    layoutIdByTag.put("layout/layout_item_toolbar_0", R.layout.layout_item_toolbar);
    layoutIdByTag.put("layout/layout_item_wishbanner_0", R.layout.layout_item_wishbanner);
    layoutIdByTag.put("layout/layout_like_comment_0", R.layout.layout_like_comment);
    layoutIdByTag.put("layout/layout_market_category_0", R.layout.layout_market_category);
    layoutIdByTag.put("layout/layout_market_company_item_0", R.layout.layout_market_company_item);
    layoutIdByTag.put("layout/layout_media_item_0", R.layout.layout_media_item);
    layoutIdByTag.put("layout/layout_my_kin_item_0", R.layout.layout_my_kin_item);
    layoutIdByTag.put("layout/layout_no_data_0", R.layout.layout_no_data);
    layoutIdByTag.put("layout/layout_nok_selection_bottom_sheet_0", R.layout.layout_nok_selection_bottom_sheet);
    layoutIdByTag.put("layout/layout_nok_selection_profile_0", R.layout.layout_nok_selection_profile);
    layoutIdByTag.put("layout/layout_onboard_0", R.layout.layout_onboard);
    layoutIdByTag.put("layout/layout_post_like_0", R.layout.layout_post_like);
    layoutIdByTag.put("layout/layout_progress_charity_0", R.layout.layout_progress_charity);
    layoutIdByTag.put("layout/layout_progress_health_0", R.layout.layout_progress_health);
    layoutIdByTag.put("layout/layout_progress_history_memory_0", R.layout.layout_progress_history_memory);
    layoutIdByTag.put("layout/layout_progress_memory_0", R.layout.layout_progress_memory);
    layoutIdByTag.put("layout/layout_progress_mentorship_0", R.layout.layout_progress_mentorship);
    layoutIdByTag.put("layout/layout_purchase_history_0", R.layout.layout_purchase_history);
    // layout_receiver_chat_0 here and receiver_chat_0 further down are different keys that lead to
    // different layout ids, and so to cases 309 and 374.
    layoutIdByTag.put("layout/layout_receiver_chat_0", R.layout.layout_receiver_chat);
    layoutIdByTag.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
    layoutIdByTag.put("layout/layout_reply_comment_0", R.layout.layout_reply_comment);
    layoutIdByTag.put("layout/layout_search_friend_0", R.layout.layout_search_friend);
    layoutIdByTag.put("layout/layout_sender_chat_0", R.layout.layout_sender_chat);
    layoutIdByTag.put("layout/layout_share_recipient_0", R.layout.layout_share_recipient);
    layoutIdByTag.put("layout/layout_subcategory_exp_bottom_sheet_0", R.layout.layout_subcategory_exp_bottom_sheet);
    layoutIdByTag.put("layout/layout_suggestion_0", R.layout.layout_suggestion);
    layoutIdByTag.put("layout/layout_toggle_0", R.layout.layout_toggle);
    layoutIdByTag.put("layout/layout_toolbar_image_0", R.layout.layout_toolbar_image);
    layoutIdByTag.put("layout/layout_toolbar_image_text_0", R.layout.layout_toolbar_image_text);
    layoutIdByTag.put("layout/layout_toolbar_text_0", R.layout.layout_toolbar_text);
    layoutIdByTag.put("layout/layout_webview_bottom_sheet_0", R.layout.layout_webview_bottom_sheet);
    layoutIdByTag.put("layout/layout_welcome_screen_0", R.layout.layout_welcome_screen);
    layoutIdByTag.put("layout/multichoice_cast_layout_0", R.layout.multichoice_cast_layout);
    layoutIdByTag.put("layout/my_cast_0", R.layout.my_cast);
    layoutIdByTag.put("layout/my_cast_description_0", R.layout.my_cast_description);
    layoutIdByTag.put("layout/my_cast_description2_0", R.layout.my_cast_description2);
    layoutIdByTag.put("layout/my_cast_description3_0", R.layout.my_cast_description3);
    layoutIdByTag.put("layout/my_cast_recycler_0", R.layout.my_cast_recycler);
    layoutIdByTag.put("layout/my_cast_type2_recycler_0", R.layout.my_cast_type2_recycler);
    layoutIdByTag.put("layout/my_connection_item_0", R.layout.my_connection_item);
    layoutIdByTag.put("layout/notification_0", R.layout.notification);
    layoutIdByTag.put("layout/other_profile_album_tag_0", R.layout.other_profile_album_tag);
    layoutIdByTag.put("layout/other_profile_bookmarked_charities_recycler_0", R.layout.other_profile_bookmarked_charities_recycler);
    layoutIdByTag.put("layout/other_profile_charity_0", R.layout.other_profile_charity);
    layoutIdByTag.put("layout/other_profile_connection_list_0", R.layout.other_profile_connection_list);
    layoutIdByTag.put("layout/other_profile_connection_recycler_0", R.layout.other_profile_connection_recycler);
    layoutIdByTag.put("layout/other_profile_connections_recycler_0", R.layout.other_profile_connections_recycler);
    layoutIdByTag.put("layout/other_profile_council_elders_recycler_0", R.layout.other_profile_council_elders_recycler);
    layoutIdByTag.put("layout/other_profile_counciledlers_tag_0", R.layout.other_profile_counciledlers_tag);
    layoutIdByTag.put("layout/other_profile_info_tag_0", R.layout.other_profile_info_tag);
    layoutIdByTag.put("layout/other_profile_locations_0", R.layout.other_profile_locations);
    layoutIdByTag.put("layout/other_profile_locations2_0", R.layout.other_profile_locations2);
    layoutIdByTag.put("layout/other_profile_no_feeds_0", R.layout.other_profile_no_feeds);
    layoutIdByTag.put("layout/other_profile_pending_request_recycler_0", R.layout.other_profile_pending_request_recycler);
    layoutIdByTag.put("layout/other_profile_pending_request_recycler2_0", R.layout.other_profile_pending_request_recycler2);
    layoutIdByTag.put("layout/other_profile_report_0", R.layout.other_profile_report);
    layoutIdByTag.put("layout/other_profile_ripple_tag_0", R.layout.other_profile_ripple_tag);
    layoutIdByTag.put("layout/other_profile_ripple_tag_recycler_helper_0", R.layout.other_profile_ripple_tag_recycler_helper);
    layoutIdByTag.put("layout/other_profile_wish_0", R.layout.other_profile_wish);
    layoutIdByTag.put("layout/profile_about_experience_recycler_0", R.layout.profile_about_experience_recycler);
    layoutIdByTag.put("layout/profile_about_location_recycler_0", R.layout.profile_about_location_recycler);
    layoutIdByTag.put("layout/profile_about_section_0", R.layout.profile_about_section);
    layoutIdByTag.put("layout/profile_add_experience_0", R.layout.profile_add_experience);
    layoutIdByTag.put("layout/profile_add_experience_bottomsheet_recycler_0", R.layout.profile_add_experience_bottomsheet_recycler);
    layoutIdByTag.put("layout/profile_add_location_0", R.layout.profile_add_location);
    layoutIdByTag.put("layout/profile_add_location_recycler_0", R.layout.profile_add_location_recycler);
    layoutIdByTag.put("layout/profile_auto_reply_0", R.layout.profile_auto_reply);
    layoutIdByTag.put("layout/profile_auto_reply_recycler_0", R.layout.profile_auto_reply_recycler);
    layoutIdByTag.put("layout/profile_bookmark_view_all_0", R.layout.profile_bookmark_view_all);
    layoutIdByTag.put("layout/profile_bottomsheet_dropdowns_0", R.layout.profile_bottomsheet_dropdowns);
    layoutIdByTag.put("layout/profile_category_selection_0", R.layout.profile_category_selection);
    layoutIdByTag.put("layout/profile_edit_about_info_0", R.layout.profile_edit_about_info);
    layoutIdByTag.put("layout/profile_edit_experience_recycler_0", R.layout.profile_edit_experience_recycler);
    layoutIdByTag.put("layout/profile_event_0", R.layout.profile_event);
    layoutIdByTag.put("layout/profile_future_messages_0", R.layout.profile_future_messages);
    layoutIdByTag.put("layout/profile_future_messages_recyler_0", R.layout.profile_future_messages_recyler);
    layoutIdByTag.put("layout/profile_religion_bottomsheet_0", R.layout.profile_religion_bottomsheet);
    layoutIdByTag.put("layout/profile_sub_category_bottomsheet_0", R.layout.profile_sub_category_bottomsheet);
    layoutIdByTag.put("layout/profile_timed_0", R.layout.profile_timed);
    layoutIdByTag.put("layout/progress_bar_charity_deeds_0", R.layout.progress_bar_charity_deeds);
    layoutIdByTag.put("layout/progress_bar_health_deeds_0", R.layout.progress_bar_health_deeds);
    layoutIdByTag.put("layout/progress_bar_memory_deeds_0", R.layout.progress_bar_memory_deeds);
    layoutIdByTag.put("layout/progress_bar_mentorship_deeds_0", R.layout.progress_bar_mentorship_deeds);
    layoutIdByTag.put("layout/receiver_chat_0", R.layout.receiver_chat);
    layoutIdByTag.put("layout/row_community_donation_item_list_0", R.layout.row_community_donation_item_list);
    layoutIdByTag.put("layout/row_donation_list_item_0", R.layout.row_donation_list_item);
    layoutIdByTag.put("layout/row_item_foundation_0", R.layout.row_item_foundation);
    layoutIdByTag.put("layout/row_item_foundation_category_0", R.layout.row_item_foundation_category);
    layoutIdByTag.put("layout/row_media_wishes_0", R.layout.row_media_wishes);
    layoutIdByTag.put("layout/row_wish_item_2_0", R.layout.row_wish_item_2);
    layoutIdByTag.put("layout/row_wishes_donation_item_list_0", R.layout.row_wishes_donation_item_list);
    layoutIdByTag.put("layout/row_wishes_item_0", R.layout.row_wishes_item);
    layoutIdByTag.put("layout/sender_chat_0", R.layout.sender_chat);
    // Last key in name order. The two keys after it cover the layouts numbered 385 and 386.
    layoutIdByTag.put("layout/singlechoice_cast_layout_0", R.layout.singlechoice_cast_layout);
    // Without these last two keys, getLayoutId would return 0 for views of layouts 385 and 386,
    // and only callers that already hold the layout id could reach those cases.
    layoutIdByTag.put("layout/layout_show_redirect_here_from_feeds_ripple_0", R.layout.layout_show_redirect_here_from_feeds_ripple);
    layoutIdByTag.put("layout/layout_home_content_0", R.layout.layout_home_content);
  }

  /**
   * Turns a root view's tag into its layout resource id, which the runtime needs when it is given
   * an already inflated view. The result is 0 when the tag is null or unknown. 0 is never a valid
   * resource id, so it cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, so a miss comes back as null rather than 0. Unboxing
    // that null would throw NullPointerException, which is why the next line tests it first.
    Integer layoutId = layoutIdByTag.get(tag);
    // Worked example: "layout/item_faq_0" returns R.layout.item_faq. Passing that id to
    // getDataBinder gives position 232 and group (232 - 1) / 50 = 4. Case 232 of
    // createBindingForLayouts201To250 then sees the same tag and builds ItemFaqBindingImpl. A
    // misspelled tag returns 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The layouts declare no variables, so the only binding id is 0 (all).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and null for every other id. A caller can take the null to mean the id
    // is not one this mapper names.
    return localId == 0 ? "_all" : null;
  }
}
