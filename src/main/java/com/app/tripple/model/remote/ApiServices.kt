/*
 * Declares the app's backend HTTP API as a Retrofit interface: each method maps one endpoint to a
 * JSON body, form fields or query parameters, plus a typed response model. Almost every method
 * takes its endpoint through @Url, so the caller picks the path at call time and Retrofit resolves
 * a relative value against the client's base URL. Two methods carry their path in the annotation
 * instead: the FCM send call and getSignedUrl. Most calls also take a header map the caller builds
 * for each request; the login, signup, OTP and password-reset calls at the top take none. Every
 * method except getSignedUrl is suspend and returns Response<T>, so an HTTP error status comes
 * back as an unsuccessful Response with a null body(), while network and conversion failures are
 * thrown from the call.
 */
package com.app.tripple.model.remote

import com.app.tripple.model.request.AddFamilyMemberRequest
import com.app.tripple.model.request.AddNextOfKinRequest
import com.app.tripple.model.request.AddSubcategoryRequest
import com.app.tripple.model.request.AddTicketMessageRequest
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.request.ApproveDenyRequest
import com.app.tripple.model.request.AskQuestionRequest
import com.app.tripple.model.request.ChangePasswordRequest
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.model.request.CommunitiesBookmarkRequest
import com.app.tripple.model.request.CommunityDonationRequestAmount
import com.app.tripple.model.request.CommunityDonationRequestTime
import com.app.tripple.model.request.ConnectionAcceptDeclineRequest
import com.app.tripple.model.request.ContributionModel
import com.app.tripple.model.request.CouncilAddAndAskQuestionRequest
import com.app.tripple.model.request.CouncilAddAnswerRequest
import com.app.tripple.model.request.CouncilAddSubCategoryRequest
import com.app.tripple.model.request.CouncilAnswerDeleteRequest
import com.app.tripple.model.request.CouncilAnswerEditRequest
import com.app.tripple.model.request.CouncilAnswerLikeUnLikeRequest
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
import com.app.tripple.model.request.CreateCommunityServiceRequest
import com.app.tripple.model.request.CreateCommunityServiceRequestGroup
import com.app.tripple.model.request.CreateFoundationRequest
import com.app.tripple.model.request.CreateFundraiserRequest
import com.app.tripple.model.request.CreateWishesRequest
import com.app.tripple.model.request.DeceasedFriendRequest
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.request.DeleteChat
import com.app.tripple.model.request.DeleteCommunityContribution
import com.app.tripple.model.request.DeleteZenlaToRequest
import com.app.tripple.model.request.DeleteExperienceRequest
import com.app.tripple.model.request.DeleteNoKRequest
import com.app.tripple.model.request.DeleteWish
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.model.request.DonationRequestAmount
import com.app.tripple.model.request.DonationRequestTime
import com.app.tripple.model.request.EditCommunityDonationRequestAmount
import com.app.tripple.model.request.EditCommunityDonationRequestTime
import com.app.tripple.model.request.EditDonationRequestAmount
import com.app.tripple.model.request.EditDonationRequestTime
import com.app.tripple.model.request.EditFundraiserDonationRequestAmount
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.model.request.FamilyMemberRequestApprovalRequest
import com.app.tripple.model.request.FcmNotificationRequest
import com.app.tripple.model.request.ForgotPasswordRequest
import com.app.tripple.model.request.FoundationBookmarkRequest
import com.app.tripple.model.request.FoundationDonationId
import com.app.tripple.model.request.FulFillWishesRequest
import com.app.tripple.model.request.FundraiserBookmarkRequest
import com.app.tripple.model.request.FundraiserDonationId
import com.app.tripple.model.request.FundraiserDonationRequestAmount
import com.app.tripple.model.request.LoginRequest
import com.app.tripple.model.request.NOKRoleRequest
import com.app.tripple.model.request.NokPromoteRequest
import com.app.tripple.model.request.NokReminderRequest
import com.app.tripple.model.request.NokResignRequest
import com.app.tripple.model.request.NotificationRequest
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.request.PostAutoMessageRequest
import com.app.tripple.model.request.PostCastRequest
import com.app.tripple.model.request.PostEventMessageRequest
import com.app.tripple.model.request.PostTimedMessageRequest
import com.app.tripple.model.request.PrimaryRequest
import com.app.tripple.model.request.ProfileAddLocationRequest
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.request.RejectPendingNoKRequest
import com.app.tripple.model.request.ReplyDelete
import com.app.tripple.model.request.ReportCharity
import com.app.tripple.model.request.ReportPost
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.model.request.ReportSubCategory
import com.app.tripple.model.request.ResendOtpRequest
import com.app.tripple.model.request.ResetPasswordRequest
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.request.RippleCommentReplyRequest
import com.app.tripple.model.request.RipplePostCreationRequest
import com.app.tripple.model.request.SignatureRequest
import com.app.tripple.model.request.SignupRequest
import com.app.tripple.model.request.SnoozeCastRequest
import com.app.tripple.model.request.SocialLoginRequest
import com.app.tripple.model.request.SyncModel
import com.app.tripple.model.request.UpdateAutoMessageRequest
import com.app.tripple.model.request.UpdateCastRequest
import com.app.tripple.model.request.UpdateCommunityServiceRequestGroup
import com.app.tripple.model.request.UpdateEventMessageRequest
import com.app.tripple.model.request.UpdateFamilyMemberRequest
import com.app.tripple.model.request.UpdateFoundationRequest
import com.app.tripple.model.request.UpdateFulFillWishesRequest
import com.app.tripple.model.request.UpdateFundraiserRequest
import com.app.tripple.model.request.UpdateKinStatusRequest
import com.app.tripple.model.request.UpdateProfileRequest
import com.app.tripple.model.request.UpdateProfileRequestDetails
import com.app.tripple.model.request.UpdateTimedMessageRequest
import com.app.tripple.model.request.UpdateWishesRequest
import com.app.tripple.model.request.Verify2FaOtp
import com.app.tripple.model.request.VerifyChangeProfileEmailRequest
import com.app.tripple.model.request.VerifyForgotPasswordOtpRequest
import com.app.tripple.model.request.VerifyOtpRequest
import com.app.tripple.model.request.WishesBookmarkRequest
import com.app.tripple.model.request.zenlaTo.AddAutoMessageRequest
import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest
import com.app.tripple.model.request.zenlaTo.LawyerRequest
import com.app.tripple.model.request.zenlaTo.LawyerResult
import com.app.tripple.model.request.user.DeactivateUserRequest
import com.app.tripple.model.request.user.DeleteUserRequest
import com.app.tripple.model.response.AccessAuthTokenResponse
import com.app.tripple.model.response.CompanyResponse
import com.app.tripple.model.response.ZenlaToResponse
import com.app.tripple.model.response.FoundationDetailResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.MarketCategoryResponse
import com.app.tripple.model.response.NotificationResponse
import com.app.tripple.model.response.OtherEventDetailResponse
import com.app.tripple.model.response.OtherEventResponse
import com.app.tripple.model.response.PrimaryRequestResponse
import com.app.tripple.model.response.ProfileBookmarkResponse
import com.app.tripple.model.response.PurchaseHistoryResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.SyncContactResponse
import com.app.tripple.model.response.UpdateProfilePicResponse
import com.app.tripple.model.response.WizardResponse
import com.app.tripple.model.response.ask_admin.CreateTicketResponse
import com.app.tripple.model.response.ask_admin.TicketDetailsResponse
import com.app.tripple.model.response.ask_admin.TicketListResponse
import com.app.tripple.model.response.auth.ForgotPasswordResponse
import com.app.tripple.model.response.auth.LoginResponse
import com.app.tripple.model.response.auth.SignupResponse
import com.app.tripple.model.response.auth.VerifyOtpResponse
import com.app.tripple.model.response.blocked_users.BlockedResponse
import com.app.tripple.model.response.coe.CoeQuestionListResponse
import com.app.tripple.model.response.coe.CouncilAddSubCategoryResponse
import com.app.tripple.model.response.coe.CouncilAnswerDetailResponse
import com.app.tripple.model.response.coe.CouncilCategoryResponse
import com.app.tripple.model.response.coe.CouncilEditAnswerDetailResponse
import com.app.tripple.model.response.coe.CouncilLikeResponse
import com.app.tripple.model.response.coe.CouncilMyCouncilResponse
import com.app.tripple.model.response.coe.CouncilQuestionDetailResponse
import com.app.tripple.model.response.coe.CouncilQuestionResponse
import com.app.tripple.model.response.coe.CouncilSubCategoryDetailResponse
import com.app.tripple.model.response.coe.CouncilSubCategoryResponse
import com.app.tripple.model.response.coe.MySubCategoryFollowResponse
import com.app.tripple.model.response.communities.CommunitiesResponse
import com.app.tripple.model.response.communities.CommunityServicesDetail
import com.app.tripple.model.response.communities.FundraiserDetailResponse
import com.app.tripple.model.response.communities.FundraiserResponse
import com.app.tripple.model.response.communities.UpdateFundraiser
import com.app.tripple.model.response.connection.ConnectionPendingResponse
import com.app.tripple.model.response.connection.MyConnectionResponse
import com.app.tripple.model.response.deeds.BadgesResponse
import com.app.tripple.model.response.deeds.DeedsHistoryResponse
import com.app.tripple.model.response.deeds.DeedsListResponse
import com.app.tripple.model.response.donation_list.CommunityDonationListResponse
import com.app.tripple.model.response.donation_list.DonationListResponse
import com.app.tripple.model.response.donation_list.WishesContributionResponse
import com.app.tripple.model.response.experience.AddedSubcategoryResponse
import com.app.tripple.model.response.experience.ExperienceCategoriesResponse
import com.app.tripple.model.response.experience.ExperienceInfoResponse
import com.app.tripple.model.response.experience.ExperienceSubcategoriesResponse
import com.app.tripple.model.response.foundation_list.CreateFoundationResponse
import com.app.tripple.model.response.foundation_list.DeleteFoundation
import com.app.tripple.model.response.foundation_list.FoundationBookmarkResponse
import com.app.tripple.model.response.foundation_list.FoundationCategoryResult
import com.app.tripple.model.response.foundation_list.FoundationResponse
import com.app.tripple.model.response.foundation_list.UpdateCommunityResponse
import com.app.tripple.model.response.foundation_list.UpdateFoundationResponse
import com.app.tripple.model.response.foundation_list.UpdateFundraiserResponse
import com.app.tripple.model.response.future_message.GetFutureMessageGenericResponse
import com.app.tripple.model.response.inheritance.AcceptRejectMedicalWillUser
import com.app.tripple.model.response.inheritance.CreateMedicalWill
import com.app.tripple.model.response.inheritance.DecisionMakerForMe
import com.app.tripple.model.response.inheritance.DecisionMakerIam
import com.app.tripple.model.response.inheritance.DeleteDecisionMaker
import com.app.tripple.model.response.inheritance.MedicalWillData
import com.app.tripple.model.response.inheritance.MedicalWillQuestion
import com.app.tripple.model.response.inheritance.PdMedicalWillResponse
import com.app.tripple.model.response.inheritance.PromoteMdmDecisionMaker
import com.app.tripple.model.response.inheritance.Role
import com.app.tripple.model.response.inheritance.Witness
import com.app.tripple.model.response.inheritance.WitnessRequest
import com.app.tripple.model.response.inheritance.WitnessResponse
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityResponse
import com.app.tripple.model.response.inheritance.zenlaTo.ZenlaToCategoryResult
import com.app.tripple.model.response.inheritance.future_messages.AddAutoMessageResponse
import com.app.tripple.model.response.inheritance.future_messages.AutoMessageResponse
import com.app.tripple.model.response.inheritance.future_messages.EventMessageResponse
import com.app.tripple.model.response.inheritance.future_messages.TimedMessageResponse
import com.app.tripple.model.response.kins.AddNextOfKinResponse
import com.app.tripple.model.response.kins.KinsResponse
import com.app.tripple.model.response.kins.MarkAsPassesAway
import com.app.tripple.model.response.notification.NotificationListResponse
import com.app.tripple.model.response.notification.NotificationUpdateRequest
import com.app.tripple.model.response.notification.acceptDeceasedConnection
import com.app.tripple.model.response.other_profile.OtherProfileAllData
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.model.response.other_profile.OtherUserProfileDetail
import com.app.tripple.model.response.other_profile.ReportResponse
import com.app.tripple.model.response.other_profile.ReportTypeResponse
import com.app.tripple.model.response.profile.AddFamilyMemberResponse
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.model.response.profile.AlbumData
import com.app.tripple.model.response.profile.AlbumDetail
import com.app.tripple.model.response.profile.CastCategoryResponse
import com.app.tripple.model.response.profile.ChangeProfileEmailResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount
import com.app.tripple.model.response.profile.DeleteExperienceResponse
import com.app.tripple.model.response.profile.FamilyMemberRequestApprovalResponse
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.model.response.profile.GetCastResponse
import com.app.tripple.model.response.profile.GetLocationResponse
import com.app.tripple.model.response.profile.GetMyCastResponse
import com.app.tripple.model.response.profile.GetOtherUserAlbumListResponse
import com.app.tripple.model.response.profile.GetOtherUserRecipeListResponse
import com.app.tripple.model.response.profile.GetProfileExperienceResponse
import com.app.tripple.model.response.profile.GetUpdatedLocationResponse
import com.app.tripple.model.response.profile.LocationUpdateRequest
import com.app.tripple.model.response.profile.MyFamilyMemberResponse
import com.app.tripple.model.response.profile.MyNextOfKin
import com.app.tripple.model.response.profile.PostCastResponse
import com.app.tripple.model.response.profile.PostProfileLocationResponse
import com.app.tripple.model.response.profile.ProfileConnectionListResponse
import com.app.tripple.model.response.profile.ProfileConnectionRequestResponse
import com.app.tripple.model.response.profile.ProfileEditExperienceResponse
import com.app.tripple.model.response.profile.ProfileGetReligionResponse
import com.app.tripple.model.response.profile.ProfileResponse
import com.app.tripple.model.response.profile.RecipeData
import com.app.tripple.model.response.profile.RecipeDetail
import com.app.tripple.model.response.profile.RelationshipResponse
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.model.response.profile.SuggestionResponse
import com.app.tripple.model.response.profile.SuperDeedResponse
import com.app.tripple.model.response.profile.UpdateProfileResponse
import com.app.tripple.model.response.profile.VerifyProfileChangeEmailResponse
import com.app.tripple.model.response.ripple.CommentResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse
import com.app.tripple.model.response.ripple.FundraiserDonationResponse
import com.app.tripple.model.response.ripple.ProfileData
import com.app.tripple.model.response.ripple.RejectResponse
import com.app.tripple.model.response.ripple.ReplyCommentResponse
import com.app.tripple.model.response.ripple.ReplyCommentResponseItem
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.model.response.ripple.RippleAllPostResponse
import com.app.tripple.model.response.ripple.RippleLikeUsersResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse
import com.app.tripple.model.response.ripple.RipplePostCreationResponse
import com.app.tripple.model.response.ripple.RippleResponse
import com.app.tripple.model.response.ripple.SeenRequest
import com.app.tripple.model.response.search.SearchUserResponse
import com.app.tripple.model.response.wishes.GetWishesResponse
import com.app.tripple.model.response.wishes.WishDetail
import com.app.tripple.utility.uploadfile.FileUploadModel
import com.app.tripple.utility.uploadfile.FileUploadResponse
import com.app.tripple.view.activities.chat.model.AutoMessageChatResponse
import com.app.tripple.view.activities.chat.model.ChatListResponse
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.activities.chat.model.CreateChannelResponse
import com.app.tripple.view.activities.chat.model.UpdateChannelBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiServices {
    @POST
    suspend fun login(@Body request: LoginRequest, @Url url: String): Response<LoginResponse>

    /**
     * Parses SignupResponse, not LoginResponse, although the request has the same header-free
     * shape as login.
     */
    @POST
    suspend fun signup(@Body request: SignupRequest, @Url url: String): Response<SignupResponse>

    /**
     * VerifyOtpResponse is also parsed by verify2FaLoginOTP, verifyForgotPasswordOTP and
     * resetForgotPassword, so a change to that class affects all four calls.
     */
    @POST
    suspend fun verifyOtp(@Body request: VerifyOtpRequest, @Url url: String): Response<VerifyOtpResponse>

    /**
     * Unlike verifyOtp, this call sends the caller's header map alongside the Verify2Fa body, and
     * it still parses the shared VerifyOtpResponse.
     */
    @POST
    suspend fun verify2FaLoginOTP(
        @Url url: String, @Body request: Verify2FaOtp,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<VerifyOtpResponse>

    @POST("https://fcm.googleapis.com/v1/projects/your-firebase-project-id/messages:send")
    suspend fun sendFcmNotification(
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: FcmNotificationRequest
    ): Response<CommonBaseResponse>

    /**
     * The url comes before the body here, the reverse of login. Retrofit maps arguments by
     * annotation, but Kotlin callers passing positional arguments must follow this order.
     */
    @POST
    suspend fun socialLogin(@Url url: String, @Body request: SocialLoginRequest): Response<LoginResponse>

    @POST
    suspend fun forgotPassword(@Url url: String, @Header("language") headerLanguage: String, @Body request: ForgotPasswordRequest): Response<ForgotPasswordResponse>

    /**
     * Shares VerifyOtpResponse with the login OTP check, so both calls read the same reply fields.
     */
    @POST
    suspend fun verifyForgotPasswordOTP(@Url url: String, @Body request: VerifyForgotPasswordOtpRequest): Response<VerifyOtpResponse>

    /**
     * Sent as a PUT, unlike the other header-free auth calls, which are POSTs. The reply is again
     * VerifyOtpResponse.
     */
    @PUT
    suspend fun resetForgotPassword(@Url url: String, @Body request: ResetPasswordRequest): Response<VerifyOtpResponse>

    /**
     * Only CommonBaseResponse is parsed back, the generic reply that many calls in this interface
     * share.
     */
    @POST
    suspend fun resendOTP(@Url url: String, @Body request: ResendOtpRequest): Response<CommonBaseResponse>

    /**
     * The first of the calls that take a header map. Each entry becomes a request header, and
     * Retrofit rejects a null key or a null value in the map when the call is made.
     */
    @GET
    suspend fun profileData(@Url url: String, @HeaderMap headerMap: Map<String, String>): Response<ProfileResponse>

    /**
     * Despite the method name, the PUT body is a LocationUpdateRequest and the reply is a
     * GetUpdatedLocationResponse.
     */
    @PUT
    suspend fun sendUpdateUser(
        @Url url: String, @Body request: LocationUpdateRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Response<GetUpdatedLocationResponse>

    @PUT
    suspend fun sendDeactivateUser(
        @Url url: String, @Body request: DeactivateUserRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Response<CommonBaseResponse>

    /**
     * Deletion of the account is also a PUT with a body. It parses the same CommonBaseResponse as
     * deactivation, so a caller can tell the two replies apart only by the call it made.
     */
    @PUT
    suspend fun sendDeleteUser(
        @Url url: String, @Body request: DeleteUserRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Response<CommonBaseResponse>


    /**
     * Posts an amount donation and parses GenericResponse. The create, edit and delete donation
     * calls that follow parse the same model.
     */
    @POST
    suspend fun performDonationAmount(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: DonationRequestAmount,
    ): Response<GenericResponse>

    /**
     * Edits use PUT and a separate Edit…Request class, so create and edit bodies are serialized
     * from different types while sharing GenericResponse.
     */
    @PUT
    suspend fun performEditDonationAmount(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: EditDonationRequestAmount,
    ): Response<GenericResponse>

    /**
     * Fundraiser donations have one edit call, for amounts. No time-based edit is declared for
     * fundraisers in this interface.
     */
    @PUT
    suspend fun performEditFundraiserDonation(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: EditFundraiserDonationRequestAmount
    ): Response<GenericResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteDonation(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("foundation_donation_id") foundationId: Int,
        @Body foundationDonationId: FoundationDonationId
    ): Response<GenericResponse>


    /**
     * Same DELETE-with-body form as deleteDonation, but here the fundraiser donation id travels
     * only inside the body, with no query parameter.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteFundraiserDonation(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
         @Body fundraiserDonationId: FundraiserDonationId
    ): Response<GenericResponse>

    /**
     * Amount donations to fundraisers. Unlike foundations, no time donation for fundraisers is
     * declared here.
     */
    @POST
    suspend fun performFundraiserDonationAmount(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: FundraiserDonationRequestAmount,
    ): Response<GenericResponse>

    /**
     * Time donations use their own request class rather than a flag on DonationRequestAmount, so
     * the amount and time bodies come from different types.
     */
    @POST
    suspend fun performDonationTime(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: DonationRequestTime,
    ): Response<GenericResponse>

    /**
     * Mirrors performEditDonationAmount: a PUT with a dedicated request class, parsed as
     * GenericResponse.
     */
    @PUT
    suspend fun performEditDonationTime(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: EditDonationRequestTime,
    ): Response<GenericResponse>

    /**
     * ApproveDenyRequest is also the body of approveDenyCommunityContribution. Only the URL the
     * caller passes separates the foundation and community versions.
     */
    @PUT
    suspend fun approveDenyContribution(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: ApproveDenyRequest
    ): Response<GenericResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteContribution(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body contributionModel: ContributionModel
    ): Response<GenericResponse>

    /**
     * One PUT serves both accept and decline. The outcome is not in the HTTP method, so it comes
     * from the body or the URL the caller passes.
     */
    @PUT
    suspend fun connectionApproveDisapproveRequest(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: ConnectionAcceptDeclineRequest): Response<CommonBaseResponse>

    /**
     * Each map entry becomes a query pair in the map's iteration order. For example, {page_no=1,
     * page_size=20} yields ?page_no=1&page_size=20.
     */
    @GET
    suspend fun connectionPending(@Url url: String, @HeaderMap headerRequest: Map<String, String>,@QueryMap query:Map<String,Int?>):Response<ConnectionPendingResponse>

    /**
     * Query parameters are appended in declaration order, and a null one is left out. For example,
     * pageNum 2, pageSize 10, searchText null, "1", "0" gives
     * ?page_no=2&page_size=10&is_requests_recieved=1&is_requests_sent=0. The flag keys are sent
     * exactly as written here.
     */
    @GET
    suspend fun connectionMyConnection(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
        @Query("search_text") searchText: String?,
        @Query("is_requests_recieved") requestReceived: String,
        @Query("is_requests_sent") requestSent: String
    ): Response<MyConnectionResponse>

    /**
     * Every query value comes from the map, so an empty map sends the URL as given. The Int values
     * are written out as decimal text.
     */
    @GET
    suspend fun category(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<ExperienceCategoriesResponse>

    /**
     * page_no, page_size and category_id are nullable and dropped when null. search_text is
     * non-null, so every request carries that key.
     */
    @GET
    suspend fun subcategory(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("search_text") searchedSubCategory: String,
    ): Response<ExperienceSubcategoriesResponse>

    /**
     * Returns AddedSubcategoryResponse, which is a different model from the
     * CouncilAddSubCategoryResponse that councilAddSubCategory parses.
     */
    @POST
    suspend fun addSubcategory(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: AddSubcategoryRequest,
    ): Response<AddedSubcategoryResponse>

    /**
     * ExperienceInfoRequest is also the body of updateProfileExperience, so adding and editing an
     * experience share one request shape but parse different responses.
     */
    @POST
    suspend fun addExperience(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: ExperienceInfoRequest
    ): Response<ExperienceInfoResponse>

    /**
     * Returns ProfileData, the same model getProfileData parses. The two calls differ only in the
     * URL the caller supplies.
     */
    @GET
    suspend fun getHomeData(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<ProfileData>

    /**
     * A GET with no query or body, so the URL and headers make up the whole request. Its
     * counterpart updateNotificationStatus writes a NotificationRequest back.
     */
    @GET
    suspend fun fetchNotificationStatus(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<NotificationResponse>

    /**
     * A PUT whose reply is only the generic CommonBaseResponse, so a caller that needs the new
     * settings must read them again through fetchNotificationStatus.
     */
    @PUT
    suspend fun updateNotificationStatus(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: NotificationRequest
    ): Response<CommonBaseResponse>

    /**
     * Both paging values are nullable. Passing null for both sends the URL with no query, so the
     * server picks the page.
     */
    @GET
    suspend fun getNotificationList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
    ): Response<NotificationListResponse>

    @PUT
    suspend fun updateReadStatusOfNotification(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body notificationUpdateRequest: NotificationUpdateRequest?
    ): Response<CommonBaseResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteNotification(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: NotificationUpdateRequest
    ): Response<CommonBaseResponse>

    @HTTP(method = "DELETE", hasBody = false)
    suspend fun deleteAllNotification(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<CommonBaseResponse>

    /**
     * The body type acceptDeceasedConnection is a lower-case-named class from the notification
     * package. As with the read-status call, a null body is rejected by Retrofit even though the
     * type allows it.
     */
    @PUT
    suspend fun updateDeceasedConnectNotification(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body requestNotificationUpdateRequest: acceptDeceasedConnection?
    ): Response<CommonBaseResponse>


    /**
     * Kin status changes travel in the UpdateKinStatusRequest body of a PUT, and the reply is only
     * CommonBaseResponse.
     */
    @PUT
    suspend fun updateKinRequest(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>, @Body request: UpdateKinStatusRequest
    ): Response<CommonBaseResponse>

    /**
     * Takes no paging or query, so the whole kin list comes back in one KinsResponse.
     */
    @GET
    suspend fun fetchKins(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>
    ): Response<KinsResponse>

    /**
     * The community, foundation and fundraiser bookmark calls are all PUTs that parse
     * FoundationBookmarkResponse, so that one model has to fit all three replies.
     */
    @PUT
    suspend fun addUpdateCommunityBookmark(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: CommunitiesBookmarkRequest
    ): Response<FoundationBookmarkResponse>

    /**
     * Same shape as the community bookmark call, with FoundationBookmarkRequest as the body.
     */
    @PUT
    suspend fun addUpdateFoundationBookmark(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: FoundationBookmarkRequest
    ): Response<FoundationBookmarkResponse>

    /**
     * Same shape again, with FundraiserBookmarkRequest as the body.
     */
    @PUT
    suspend fun addUpdateFundraiserBookmark(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: FundraiserBookmarkRequest
    ): Response<FoundationBookmarkResponse>

    /**
     * Wish bookmarks differ from the three above: this is a POST, and it parses GenericResponse
     * instead of FoundationBookmarkResponse.
     */
    @POST
    suspend fun addUpdateWishBookmark(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: WishesBookmarkRequest
    ): Response<GenericResponse>

    /**
     * Returns AddNextOfKinResponse. The promote, reminder and resign calls that follow are also
     * POSTs but parse only CommonBaseResponse.
     */
    @POST
    suspend fun addNextOfKin(@Url url: String,
                             @HeaderMap headerRequest: Map<String, String>, @Body request: AddNextOfKinRequest): Response<AddNextOfKinResponse>

    /**
     * Takes a NokPromoteRequest body. The reply is only the generic CommonBaseResponse.
     */
    @POST
    suspend fun nokPromote(@Url url: String,
                           @HeaderMap headerRequest: Map<String, String>, @Body request: NokPromoteRequest): Response<CommonBaseResponse>

    /**
     * Takes a NokReminderRequest body and parses CommonBaseResponse, like the promote call above.
     */
    @POST
    suspend fun nokReminder(@Url url: String,
                            @HeaderMap headerRequest: Map<String, String>, @Body request: NokReminderRequest): Response<CommonBaseResponse>

    /**
     * Takes a NokResignRequest body and, like the promote and reminder calls, parses only
     * CommonBaseResponse.
     */
    @POST
    suspend fun nokResign(@Url url: String,
                          @HeaderMap headerRequest: Map<String, String>, @Body request: NokResignRequest): Response<CommonBaseResponse>

    /**
     * other_user_id is a non-null Int here, so it is always sent. Elsewhere, nullable ids drop out
     * of the URL when null.
     */
    @GET
    suspend fun otherProfileDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("other_user_id") otherUserId: Int
    ): Response<OtherUserProfileDetail>

    /**
     * The action to perform is carried in OtherUserProfileRequest. sendInvite below parses the
     * same OtherUserActionResponse.
     */
    @POST
    suspend fun otherProfileAction(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: OtherUserProfileRequest
    ): Response<OtherUserActionResponse>

    @POST
    suspend fun sendInvite(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: Map<String, @JvmSuppressWildcards Any?>
    ): Response<OtherUserActionResponse>

    /**
     * Both paging values are non-null Ints, so page_no and page_size are present on every request.
     */
    @GET
    suspend fun fetchRelationship(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int, @Query("page_size") pageSize: Int
    ): Response<RelationshipResponse>

    /**
     * Retrofit percent-encodes the email query value, so callers pass the address as plain text.
     * The reply uses the same RelationshipResponse as fetchRelationship.
     */
    @GET
    suspend fun searchEmail(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>, @Query("email") email: String
    ): Response<RelationshipResponse>

    /**
     * Uses the same query set as connectionMyConnection, except that page_no is non-null here, so
     * it is always sent.
     */
    @GET
    suspend fun fetchFriends(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("search_text") searchText: String?,
        @Query("is_requests_recieved") requestReceived: String,
        @Query("is_requests_sent") requestSent: String
    ): Response<FriendsResponse>

    /**
     * otherUserId defaults to null. Retrofit proxies only the abstract method, and Kotlin's
     * generated default helper fills in the null before calling it, so leaving the argument out
     * means no other_user_id key. searchText is non-null and is always sent.
     */
    @GET
    suspend fun fetchFamilyMember(@Url url: String, @HeaderMap headerRequest: Map<String, String>,
                                  @Query("page_no") pageNum: Int,
                                  @Query("page_size") pageSize: Int,
                                  @Query("search_text") searchText: String,
                                  @Query("is_requests_recieved") requestReceived: String,
                                  @Query("is_requests_sent") requestSent: String,
                                  @Query("other_user_id") otherUserId: String?= null
    ): Response<MyFamilyMemberResponse>

    /**
     * A variant for another user's family list: otherUserId is required and always sent, and the
     * two request flags of fetchFamilyMember are not taken. Both calls parse
     * MyFamilyMemberResponse.
     */
    @GET
    suspend fun fetchOtherUserFamilyMember(@Url url: String, @HeaderMap headerRequest: Map<String, String>,
                                  @Query("page_no") pageNum: Int,
                                  @Query("page_size") pageSize: Int,
                                  @Query("search_text") searchText: String,
                                           @Query("other_user_id") otherUserId: String
    ): Response<MyFamilyMemberResponse>

    /**
     * Add and update both parse AddFamilyMemberResponse. The add call is a POST and uses its own
     * request class.
     */
    @POST
    suspend fun addFamilyMember(@Url url: String,
                             @HeaderMap headerRequest: Map<String, String>, @Body request: AddFamilyMemberRequest): Response<AddFamilyMemberResponse>

    /**
     * The update is a PUT whose UpdateFamilyMemberRequest body is serialized from a separate class
     * from the add body.
     */
    @PUT
    suspend fun updateFamilyMember(@Url url: String,
                                @HeaderMap headerRequest: Map<String, String>, @Body request: UpdateFamilyMemberRequest): Response<AddFamilyMemberResponse>

    @DELETE
    suspend fun deleteFamilyMember(@Url url: String,
                                   @HeaderMap headerRequest: Map<String, String>,
                                   @Query("family_member_id") id: String): Response<AddFamilyMemberResponse>

    /**
     * No body or query is declared, so the URL and headers make up the whole request. The reply is
     * AccessAuthTokenResponse.
     */
    @GET
    suspend fun getAccessToken(@Url url: String,
                               @HeaderMap headerRequest: Map<String, String>
    ): Response<AccessAuthTokenResponse>

    /**
     * Paging for market categories comes only from the map.
     */
    @GET
    suspend fun getMarketPlaceCategory(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<MarketCategoryResponse>

    /**
     * The map's entries come first and market_id is appended after them, and market_id is dropped
     * when null. For example, {page_no=1, page_size=20} with categoryId 5 gives
     * ?page_no=1&page_size=20&market_id=5.
     */
    @GET
    suspend fun getCompanyList(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>,
        @Query("market_id") categoryId: Int?,
    ): Response<CompanyResponse>

    /**
     * Every query value, paging included, comes from the map. The trailing comma after it has no
     * effect.
     */
    @GET
    suspend fun getPurchaseHistory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>,
    ): Response<PurchaseHistoryResponse>

    /**
     * The map's entries come first, then search_text, which is left out when null, then is_friend,
     * which is always sent. For example, map {page_no=1, page_size=15}, searchText "ann" and
     * isFriend "1" give ?page_no=1&page_size=15&search_text=ann&is_friend=1.
     */
    @GET
    suspend fun searchUser(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap query: Map<String, Int>,
        @Query("search_text") searchText: String?,
        @Query("is_friend") isFriend: String
    ): Response<SearchUserResponse>

    /**
     * Sends ProfileSendConnectionRequest as JSON and parses ProfileConnectionRequestResponse, a
     * model used by no other call here.
     */
    @POST
    suspend fun sendConnectionRequest(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body connectionRequest: ProfileSendConnectionRequest
    ): Response<ProfileConnectionRequestResponse>

    @POST()
    suspend fun getBadgesList(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<BadgesResponse>

    /**
     * type is non-null and is always appended after the map's entries.
     */
    @GET
    suspend fun getDeedsHistory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsRequest: Map<String, Int>,
        @Query("type") type: String
    ): Response<DeedsHistoryResponse>

    /**
     * Creating a ticket and adding a message to one both parse CreateTicketResponse, so that model
     * must cover both replies.
     */
    @POST
    suspend fun askQuestionTicket(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body askQuestionRequest: AskQuestionRequest
    ):
            Response<CreateTicketResponse>

    /**
     * AddTicketMessageRequest is the only input beyond the URL and headers, so the target ticket
     * has to be identified inside the body or the URL.
     */
    @POST
    suspend fun addMessageToTicket(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body addTicketMessageRequest: AddTicketMessageRequest
    ): Response<CreateTicketResponse>

    /**
     * page_no and page_size are dropped when null.
     */
    @GET
    suspend fun getTicketLists(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
    ): Response<TicketListResponse>

    /**
     * The ticket id goes out under the key ticket and is omitted when null, as are page_no and
     * page_size.
     */
    @GET
    suspend fun getChatListByTicketId(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("ticket") ticketId: Int?,
    ): Response<TicketDetailsResponse>

    /**
     * Returns FaqResponse from the URL and headers alone, with no paging.
     */
    @GET
    suspend fun getFaqQuestions(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<FaqResponse>

    /**
     * All paging and filter values for council categories come through the map.
     */
    @GET
    suspend fun councilCategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<CouncilCategoryResponse>

    /**
     * filter and search_text are nullable and vanish from the URL when null, while page_size is
     * always sent. For example, pageNum null, pageSize 20, subcategory 7, filter null and search
     * null give ?page_size=20&subcategory_id=7.
     */
    @GET
    suspend fun councilQuestions(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
        @Query("subcategory_id") sunCategoryId: Int?,
        @Query("filter") filter: String?,
        @Query("search_text") searchText: String?
    ): Response<CouncilQuestionResponse>

    /**
     * Parses the same CouncilQuestionResponse as councilQuestions. The Int that goes out as
     * other_user_id is the parameter named sunCategoryId.
     */
    @GET
    suspend fun councilOtherProfileQuestions(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
        @Query("other_user_id") sunCategoryId: Int?,
        @Query("filter") filter: String?,
        @Query("search_text") searchText: String?
    ): Response<CouncilQuestionResponse>


    /**
     * No paging or query is declared, so the whole CouncilMyCouncilResponse comes back in one
     * reply.
     */
    @GET
    suspend fun councilMyCouncil(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<CouncilMyCouncilResponse>

    /**
     * Follow changes are a PUT with a body and parse the generic CommonBaseResponse.
     */
    @PUT
    suspend fun councilFollowSubCategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilFollowSubCategoryRequest
    ):
            Response<CommonBaseResponse>

    /**
     * Question likes are toggled through a PUT body. The answer version is
     * councilAnswerLikeUnlike.
     */
    @PUT
    suspend fun councilQuestionLikeUnlike(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilQuestionLikeUnLikeRequest
    ):
            Response<CommonBaseResponse>

    /**
     * All query values, including any question id, come through the map. The reply is
     * CouncilLikeResponse.
     */
    @GET
    suspend fun coucnilLikeUser(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<CouncilLikeResponse>

    /**
     * Parses RippleMyPostsResponse, the same model rippleMyPostList returns.
     */
    @GET
    suspend fun getMyLikesPosts(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<RippleMyPostsResponse>

    /**
     * question_id is nullable and dropped when null, which leaves the request with no question
     * selector.
     */
    @GET
    suspend fun councilQuestionDetail(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("question_id") questionId: Int?
    ): Response<CouncilQuestionDetailResponse>

    /**
     * page_size is always sent. page_no, question_id and search_text drop out when null.
     */
    @GET
    suspend fun councilQuestionDetailAnswers(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
        @Query("question_id") questionId: Int?,
        @Query("search_text") searchText: String?
    ): Response<CouncilAnswerDetailResponse>

    /**
     * subcategory_id is nullable and omitted when null.
     */
    @GET
    suspend fun councilSubCategoryDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("subcategory_id") id: Int?
    ): Response<CouncilSubCategoryDetailResponse>

    /**
     * All four filters are nullable here, unlike subcategory, where search_text is always sent.
     */
    @GET
    suspend fun councilSubcategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("search_text") searchedSubCategory: String?,
    ): Response<CouncilSubCategoryResponse>

    /**
     * The question travels in the JSON body. Only CommonBaseResponse is parsed back.
     */
    @POST
    suspend fun councilAddAndAskQuestion(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilAddAndAskQuestionRequest
    ):
            Response<CommonBaseResponse>

    /**
     * Returns CouncilAddSubCategoryResponse, the council-specific model, not
     * AddedSubcategoryResponse.
     */
    @POST
    suspend fun councilAddSubCategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilAddSubCategoryRequest
    ): Response<CouncilAddSubCategoryResponse>

    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun councilDeleteSubCategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Field("subcategory_id") id: Int?
    ):
            Response<CommonBaseResponse>

    /**
     * The same form-encoded DELETE as councilDeleteSubCategory, with question_id as the single
     * field.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun councilDeleteQuestion(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Field("question_id") questioId: Int?
    ):
            Response<CommonBaseResponse>

    /**
     * page_size is always present. page_no, subcategory_id and search_text are dropped when null.
     */
    @GET
    suspend fun councilSubCategoryFollow(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
        @Query("subcategory_id") sunCategoryId: Int?,
        @Query("search_text") searchText: String?
    ): Response<MySubCategoryFollowResponse>

    /**
     * An answer like or unlike is a PUT body, like the question version, and parses
     * CommonBaseResponse.
     */
    @PUT
    suspend fun councilAnswerLikeUnlike(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilAnswerLikeUnLikeRequest
    ): Response<CommonBaseResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun councilAnswerDelete(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilAnswerDeleteRequest
    ): Response<CommonBaseResponse>

    /**
     * Returns CouncilAnswerDetailResponse, the same model councilQuestionDetailAnswers parses, so
     * the reply to a new answer can be read like a page of answers.
     */
    @POST
    suspend fun councilAddAnswer(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilAddAnswerRequest
    ): Response<CouncilAnswerDetailResponse>

    /**
     * Edits parse CouncilEditAnswerDetailResponse, which is a separate model from the add reply.
     */
    @PUT
    suspend fun councilAnswerEdit(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CouncilAnswerEditRequest
    ): Response<CouncilEditAnswerDetailResponse>

    /**
     * This list call and the two after it take identical parameters and share
     * CoeQuestionListResponse. Only the URL the caller passes tells them apart.
     */
    @GET
    suspend fun getMyAnsweredQuestionList(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<CoeQuestionListResponse>

    /**
     * Same parameters and model as getMyAnsweredQuestionList.
     */
    @GET
    suspend fun getMyAnswerList(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<CoeQuestionListResponse>

    /**
     * Same parameters and model again, with paging carried in the map.
     */
    @GET
    suspend fun getMyCoeQuestionList(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<CoeQuestionListResponse>

    /**
     * The query map comes before the header map in this parameter list. Retrofit matches by
     * annotation, but positional Kotlin callers must pass the Int map before the headers.
     */
    @GET
    suspend fun getChatList(
        @Url url: String,
        @QueryMap queryParamsMap: Map<String, Int>,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<ChatListResponse>

    /**
     * Same parameter order as getChatList, with the query map before the headers, but it parses
     * AutoMessageChatResponse.
     */
    @GET
    suspend fun getOtherAutoChatList(
        @Url url: String,
        @QueryMap queryParamsMap: Map<String, Int>,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<AutoMessageChatResponse>

    /**
     * This call and the two after it have identical parameters and all parse OtherProfileAllData,
     * so only the URL picks the data set. other_user_id is appended after the map's entries.
     */
    @GET
    suspend fun getOtherProfileAllData(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>, @Query("other_user_id") otherUserId: Int
    ):
            Response<OtherProfileAllData>

    /**
     * Same shape and model as getOtherProfileAllData.
     */
    @GET
    suspend fun getOtherProfileCharityResponse(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>, @Query("other_user_id") otherUserId: Int
    ):
            Response<OtherProfileAllData>

    /**
     * Same shape and model again.
     */
    @GET
    suspend fun getOtherProfileWishList(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>, @Query("other_user_id") otherUserId: Int
    ):
            Response<OtherProfileAllData>

    /**
     * other_user_id is non-null and follows the paging entries from the map.
     */
    @GET
    suspend fun otherProfileAlbumList(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @QueryMap query: Map<String, Int>, @Query("other_user_id") otherUserId: Int
    ): Response<GetOtherUserAlbumListResponse>

    /**
     * Same parameters as otherProfileAlbumList, but it parses GetOtherUserRecipeListResponse.
     */
    @GET
    suspend fun getOtherProfileRecipeList(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @QueryMap query: Map<String, Int>, @Query("other_user_id") otherUserId: Int
    ): Response<GetOtherUserRecipeListResponse>

    /**
     * The ripple id and paging come only through the map.
     */
    @GET
    suspend fun rippleLikeUsers(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<RippleLikeUsersResponse>

    /**
     * Comments are read with map-based queries. Replies to a comment are fetched separately
     * through getCommentReplyList.
     */
    @GET
    suspend fun rippleComment(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<CommentResponse>

    /**
     * Likes and other post actions go through this one PUT, and RippleActionRequest carries which
     * action is meant.
     */
    @PUT
    suspend fun rippleAction(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: RippleActionRequest
    ): Response<RippleActionResponse>

    /**
     * Returns a single ReplyCommentResponseItem, while the delete and list calls below return the
     * ReplyCommentResponse collection model.
     */
    @POST
    suspend fun commentReply(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body replyRequest: RippleCommentReplyRequest
    ): Response<ReplyCommentResponseItem>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun replyDeleteAction(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body replyDelete: ReplyDelete
    ): Response<ReplyCommentResponse>

    /**
     * comment_id is a non-null Int, so it is always sent. The trailing comma has no effect.
     */
    @GET
    suspend fun getCommentReplyList(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("comment_id") id: Int,
    ): Response<ReplyCommentResponse>

    /**
     * ripple_id is nullable and omitted when null.
     */
    @GET
    suspend fun fetchRipplePost(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("ripple_id") rippleId: Int?
    ):
            Response<RippleResponse>

    /**
     * Parameters are appended in declaration order: other_user_id, the map's entries, then
     * device_token, and the two nullable ones drop out when null. For example, otherUserId null,
     * {page_no=1} and token null give ?page_no=1.
     */
    @GET
    suspend fun rippleAllPostList(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Query("other_user_id") otherUserId: Int?,
        @QueryMap queryParamsMap: Map<String, Int>,
        @Query("device_token") token: String?
    ):
            Response<RippleAllPostResponse>

    /**
     * Paging comes only from the map.
     */
    @GET
    suspend fun rippleMyPostList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ):
            Response<RippleMyPostsResponse>

    @DELETE
    suspend fun ripplePostDelete(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("ripple_id") query: Int?
    ):
            Response<DeletedRippleResponse>

    /**
     * Creation and update both parse CreateChannelResponse.
     */
    @POST
    suspend fun createChannel(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body createModel: CreateBody
    ):
            Response<CreateChannelResponse>

    /**
     * A PUT with UpdateChannelBody as the body. It shares CreateChannelResponse with
     * createChannel.
     */
    @PUT
    suspend fun updateChannel(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateChannelModel: UpdateChannelBody
    ):
            Response<CreateChannelResponse>

    /**
     * Deleting a chat is a PUT, not an HTTP DELETE. The body parameter comes before the headers,
     * so positional callers must pass DeleteChat second.
     */
    @PUT
    suspend fun deleteChat(
        @Url url: String,
        @Body channelName: DeleteChat,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<CreateChannelResponse>

    /**
     * The map's paging entries come first, then both request flags, which are always sent.
     */
    @GET
    suspend fun getConnectionsList(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap query: Map<String, Int>, @Query("is_requests_recieved") isRequestReceived: String,
        @Query("is_requests_sent") isRequestSent: String,
    ): Response<ProfileConnectionListResponse>

    /**
     * getFriendRequest and getFamilyRequest have identical parameters and both parse
     * ConnectionRequestCount, so only the URL separates friend counts from family counts.
     */
    @GET
    suspend fun getFriendRequest(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap query: Map<String, Int>, @Query("is_requests_recieved") isRequestReceived: String,
        @Query("is_requests_sent") isRequestSent: String,
    ): Response<ConnectionRequestCount>

    /**
     * Same shape and model as getFriendRequest.
     */
    @GET
    suspend fun getFamilyRequest(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap query: Map<String, Int>, @Query("is_requests_recieved") isRequestReceived: String,
        @Query("is_requests_sent") isRequestSent: String,
    ): Response<ConnectionRequestCount>

    /**
     * The four report calls are POSTs with different body classes that all parse ReportResponse.
     */
    @POST
    suspend fun reportUser(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: ReportRequest
    ): Response<ReportResponse>

    /**
     * Reports a charity with a ReportCharity body. The reply is the shared ReportResponse.
     */
    @POST
    suspend fun reportCharity(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: ReportCharity
    ): Response<ReportResponse>

    /**
     * Reports a post with a ReportPost body. The reply is the shared ReportResponse.
     */
    @POST
    suspend fun reportPost(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: ReportPost
    ): Response<ReportResponse>

    /**
     * Reports a subcategory with a ReportSubCategory body. The reply is the shared ReportResponse.
     */
    @POST
    suspend fun reportCategory(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: ReportSubCategory
    ):
            Response<ReportResponse>

    /**
     * report_type is non-null and always sent, so the reason list returned depends on that value.
     */
    @GET
    suspend fun fetchReportType(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Query("report_type") reportType: String
    ): Response<ReportTypeResponse>

    /**
     * Creating and updating a post send the same RipplePostCreationRequest and parse the same
     * response. Only the verb, POST here and PUT in updateRipple, differs.
     */
    @POST
    suspend fun createRipple(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: RipplePostCreationRequest
    ): Response<RipplePostCreationResponse>

    /**
     * The PUT counterpart of createRipple, with the same body and response types.
     */
    @PUT
    suspend fun updateRipple(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: RipplePostCreationRequest
    ): Response<RipplePostCreationResponse>

    /**
     * No query or body is declared, so the URL and headers make up the whole request.
     */
    @GET
    suspend fun getTodayWizard(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<WizardResponse>

    /**
     * SeenRequest is the body, and the reply is parsed as RipplePostCreationResponse.
     */
    @POST
    suspend fun setIsSeen(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: SeenRequest
    ):
            Response<RipplePostCreationResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteUserExperience(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteExperienceRequest
    ): Response<DeleteExperienceResponse>

    /**
     * Reuses ExperienceInfoRequest, the addExperience body, as the PUT body.
     */
    @PUT
    suspend fun updateProfileExperience(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body updateUserExperience: ExperienceInfoRequest
    ): Response<ProfileEditExperienceResponse>

    /**
     * No paging is declared, so the whole experience list comes back in one reply.
     */
    @GET
    suspend fun getProfileExperience(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Response<GetProfileExperienceResponse>

    /**
     * page_no and page_size are dropped when null.
     */
    @GET
    suspend fun getBlockedUsers(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
    ): Response<BlockedResponse>

    /**
     * All query values come through the map.
     */
    @GET
    suspend fun getSuggestion(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ):
            Response<SuggestionResponse>

    /**
     * Shares DeedsListResponse with getDeedsData, which additionally sends other_user_id.
     */
    @GET
    suspend fun getDeedsList(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<DeedsListResponse>

    /**
     * search_text and current_time are non-null and always sent, and category_id is dropped when
     * null. For example, {page_no=1}, search "x", categoryId null and a time string t give
     * ?page_no=1&search_text=x&current_time=t.
     */
    @GET
    suspend fun getCastViaNotification(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap paginationDetails: Map<String, Int>,
        @Query("search_text") search: String,
        @Query("category_id") categoryId: Int?,
        @Query("current_time") currentTime: String,
    ):
            Response<GetCastResponse>

    /**
     * No query or body is declared, so the URL and headers make up the whole request.
     */
    @GET
    suspend fun getCastCategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
    ):
            Response<CastCategoryResponse>

    /**
     * Sends PostCastRequest as JSON and parses PostCastResponse.
     */
    @POST
    suspend fun postCastDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: PostCastRequest
    ): Response<PostCastResponse>

    /**
     * getCastAnswerDetail has two overloads. This one also sends other_user_id. Kotlin picks the
     * overload by argument count, and Retrofit parses each overload as its own method.
     */
    @GET
    suspend fun getCastAnswerDetail(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("cast_id") castId: Int,
        @Query("other_user_id") otherUserId: Int
    ):
            Response<GetCastAnswerDetailResponse>

    /**
     * The overload without other_user_id. Only cast_id is sent, and it is always present.
     */
    @GET
    suspend fun getCastAnswerDetail(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("cast_id") castId: Int
    ):
            Response<GetCastAnswerDetailResponse>

    /**
     * A POST with SnoozeCastRequest, parsed as GenericResponse.
     */
    @POST
    suspend fun castMeLaterOrNever(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: SnoozeCastRequest
    ):
            Response<GenericResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteCastDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: DeleteCastRequest
    ):
            Response<GenericResponse>

    /**
     * A PUT with UpdateCastRequest, parsed as GenericResponse.
     */
    @PUT
    suspend fun updateCastDetail(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: UpdateCastRequest
    ):
            Response<GenericResponse>

    /**
     * other_user_id is non-null and is appended after the map's paging entries.
     */
    @GET
    suspend fun getBookMarkedDetails(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap query: Map<String, Int>, @Query("other_user_id") otherUserId: Int
    ):
            Response<ProfileBookmarkResponse>

    /**
     * search_text is non-null and is always appended after the paging map.
     */
    @GET
    suspend fun getMyCastDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap paginationDetails: Map<String, Int>,
        @Query("search_text") searchText: String
    ):
            Response<GetMyCastResponse>

    /**
     * This call and the two after it share one shape: a nullable page_no, which is omitted when
     * null, and a page_size that is always sent.
     */
    @GET
    suspend fun fmAutoMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
    ):
            Response<AutoMessageResponse>

    /**
     * Same paging shape as fmAutoMessage, parsed as EventMessageResponse.
     */
    @GET
    suspend fun fmEventMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int,
    ):
            Response<EventMessageResponse>

    /**
     * Same paging shape again, parsed as TimedMessageResponse.
     */
    @GET
    suspend fun fmTimedMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int
    ):
            Response<TimedMessageResponse>

    /**
     * message_id is a non-null Int and is always sent.
     */
    @GET
    suspend fun getEventMessageDetails(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("message_id") messageId: Int
    ): Response<OtherEventDetailResponse>

    /**
     * All query values come through the map.
     */
    @GET
    suspend fun getOtherEventMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ):
            Response<OtherEventResponse>

    /**
     * This call and the two after it share GetFutureMessageGenericResponse and identical
     * parameters. Only the URL chooses auto, event or timed messages.
     */
    @GET
    suspend fun getAutoMessage(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap paginationDetails: Map<String, Int>
    ): Response<GetFutureMessageGenericResponse>

    /**
     * Same shape and model as getAutoMessage.
     */
    @GET
    suspend fun getEventMessage(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap paginationDetails: Map<String, Int>
    ): Response<GetFutureMessageGenericResponse>

    /**
     * Same shape and model again.
     */
    @GET
    suspend fun getTimedMessage(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap paginationDetails: Map<String, Int>
    ): Response<GetFutureMessageGenericResponse>

    /**
     * Each message kind has its own POST request class, and all three parse GenericResponse.
     */
    @POST
    suspend fun postAutoMessage(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body messageRequest: PostAutoMessageRequest
    ): Response<GenericResponse>

    /**
     * Posts a PostEventMessageRequest and parses the shared GenericResponse.
     */
    @POST
    suspend fun postEventMessage(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body messageRequest: PostEventMessageRequest
    ):
            Response<GenericResponse>

    /**
     * Posts a PostTimedMessageRequest and parses the shared GenericResponse.
     */
    @POST
    suspend fun postTimedMessage(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body messageRequest: PostTimedMessageRequest
    ):
            Response<GenericResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteTimedMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: DeleteAutoMessageRequest
    ):
            Response<GenericResponse>

    /**
     * Updates are PUTs with a request class for each message kind, parsed as GenericResponse.
     */
    @PUT
    suspend fun updateAutoMessage(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: UpdateAutoMessageRequest
    ):
            Response<GenericResponse>

    /**
     * PUT for event messages with UpdateEventMessageRequest as the body.
     */
    @PUT
    suspend fun updateEventMessage(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body messageRequest: UpdateEventMessageRequest
    ):
            Response<GenericResponse>

    /**
     * PUT for timed messages with UpdateTimedMessageRequest as the body.
     */
    @PUT
    suspend fun updateTimedMessage(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: UpdateTimedMessageRequest
    ):
            Response<GenericResponse>

    /**
     * Same body type as deleteTimedMessage, so the URL decides that event messages are targeted.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteEventMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: DeleteAutoMessageRequest
    ):
            Response<GenericResponse>

    /**
     * Same body type again, this time for auto messages.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteAutoMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: DeleteAutoMessageRequest
    ):
            Response<GenericResponse>

    /**
     * inherited is a non-null String, so it is always sent. The trailing comma has no effect.
     */
    @GET
    suspend fun getZenlaToFriends(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("inherited") isInheritance: String,
    ):
            Response<ZenlaToResponse>

    /**
     * The Int sent as category_id is the parameter named pageNum. A null value drops the key.
     */
    @GET
    suspend fun getZenlaToSubCategory(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("category_id") pageNum: Int?
    ):
            Response<ZenlaToCategoryResult>

    /**
     * All query values for digital charities come through the map.
     */
    @GET
    suspend fun getDigitalCharities(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<DigitalCharityResponse>

    @POST
    suspend fun addZenlaTo(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: Any
    ):
            Response<GenericResponse>

    /**
     * The body is typed Any, the same as addZenlaTo, so the runtime object alone decides the
     * payload shape.
     */
    @PUT
    suspend fun updateZenlaTo(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: Any
    ):
            Response<GenericResponse>

    /**
     * No query is declared, so the URL and headers make up the whole request.
     */
    @GET
    suspend fun getLawyer(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Response<LawyerResult>

    /**
     * Update and add send the same LawyerRequest, by PUT and by POST, and both parse
     * GenericResponse.
     */
    @PUT
    suspend fun updateLawyer(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: LawyerRequest
    ):
            Response<GenericResponse>

    /**
     * The POST counterpart of updateLawyer, with the same body and response types.
     */
    @POST
    suspend fun addLawyer(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: LawyerRequest
    ):
            Response<GenericResponse>

    @DELETE
    suspend fun deleteLawyer(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("id") id: Int?
    ):
            Response<GenericResponse>

    /**
     * Returns AddAutoMessageResponse, unlike postAutoMessage, which parses GenericResponse.
     */
    @POST
    suspend fun addAutoMessage(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body autoMessage: AddAutoMessageRequest
    ):
            Response<AddAutoMessageResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteZenlaTo(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: DeleteCastRequest
    ):
            Response<GenericResponse>

    /**
     * Reads SignatureResponse. sendSignatureData writes with a PUT and parses the same model.
     */
    @GET
    suspend fun getSignatureData(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<SignatureResponse>

    @DELETE
    suspend fun deleteSignature(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<GenericResponse>

    /**
     * Paging comes only from the map.
     */
    @GET
    suspend fun getReligionList(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap paginationQuery: Map<String, Int>,
    ):
            Response<ProfileGetReligionResponse>

    /**
     * Paging comes only from the map, and the reply is GetLocationResponse.
     */
    @GET
    suspend fun getProfileLocations(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>,
    ):
            Response<GetLocationResponse>

    /**
     * location_id is non-null, so it is always sent. The reply is the same
     * PostProfileLocationResponse that postProfileLocations parses.
     */
    @DELETE
    suspend fun deleteProfileLocations(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("location_id") locationId: Int,
    ): Response<PostProfileLocationResponse>

    /**
     * Sends ProfileAddLocationRequest and shares PostProfileLocationResponse with
     * deleteProfileLocations.
     */
    @POST
    suspend fun postProfileLocations(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: ProfileAddLocationRequest,
    ): Response<PostProfileLocationResponse>

    /**
     * The reply is parsed as ProfileResponse, the same model profileData returns.
     */
    @POST
    suspend fun sendDeceasedFriendRequest(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeceasedFriendRequest
    ): Response<ProfileResponse>

    /**
     * Parses ProfileData, like getHomeData.
     */
    @GET
    suspend fun getProfileData(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap queryParamsMap: Map<String, Int>
    ): Response<ProfileData>

    /**
     * Query order follows the parameters: page_no, page_size, is_created_by_me, is_served_by_me,
     * search_text, is_assign_to_me. Only the paging values can be null and dropped. For example,
     * null, null, "0", "1", "a", "0" gives
     * ?is_created_by_me=0&is_served_by_me=1&search_text=a&is_assign_to_me=0.
     */
    @GET
    suspend fun getSearchCommunityService(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("is_created_by_me") isCreatedMe: String,
        @Query("is_served_by_me") isServedMe: String,
        @Query("search_text") search: String,
        @Query("is_assign_to_me") isAssignedToMe: String
    ): Response<CommunitiesResponse>


    /**
     * other_user_id is non-null and follows the paging map.
     */
    @GET
    suspend fun fetchOtherProfileMyCastDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @QueryMap paginationDetails: Map<String, Int>,
        @Query("other_user_id") otherUserId: Int
    ): Response<GetMyCastResponse>

    /**
     * The search variant of getFoundationList: search_text is always sent, and there are no
     * category or location filters.
     */
    @GET
    suspend fun getSearchFoundationList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("is_my_foundation") isMyFoundation: String,
        @Query("search_text") searchText: String,
    ): Response<FoundationResponse>

    /**
     * Like getFundraiser but with a search_text that is always sent instead of the nullable
     * category and location filters.
     */
    @GET
    suspend fun getSearchFundraiser(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("is_created_by_me") isCreatedMe: String,
        @Query("is_served_by_me") isServedMe: String,
        @Query("search_text") search: String,
    ): Response<FundraiserResponse>

    /**
     * No query or body is declared, so the URL and headers make up the whole request.
     */
    @GET
    suspend fun getNextOfKin(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ): Response<MyNextOfKin>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun rejectPendingNextOfKin(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: RejectPendingNoKRequest
    ): Response<RejectResponse>

    /**
     * The community service, community group, fundraiser and foundation create calls all parse
     * CreateFoundationResponse.
     */
    @POST
    suspend fun createCommunityService(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CreateCommunityServiceRequest
    ):
            Response<CreateFoundationResponse>

    /**
     * Group updates parse UpdateCommunityResponse, while group creation parses
     * CreateFoundationResponse.
     */
    @PUT
    suspend fun updateCommunityServiceGroup(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateCommunityServiceRequestGroup
    ):
            Response<UpdateCommunityResponse>

    /**
     * Sends CreateCommunityServiceRequestGroup and parses CreateFoundationResponse.
     */
    @POST
    suspend fun createCommunityServiceGroup(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CreateCommunityServiceRequestGroup
    ):
            Response<CreateFoundationResponse>

    /**
     * Sends CreateFundraiserRequest and parses CreateFoundationResponse.
     */
    @POST
    suspend fun createFundraiserService(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CreateFundraiserRequest
    ):
            Response<CreateFoundationResponse>

    /**
     * Sends UpdateFundraiserRequest and parses UpdateFundraiserResponse.
     */
    @PUT
    suspend fun updateFundraiserService(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateFundraiserRequest
    ):
            Response<UpdateFundraiserResponse>

    /**
     * The body type UpdateFundraiser is imported from the response package but is sent here as the
     * request. The reply is CommonBaseResponse.
     */
    @PUT
    suspend fun completeFundraiser(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateFundraiser
    ):
            Response<CommonBaseResponse>

    /**
     * page_no, page_size, category and location are dropped when null, and the two ownership flags
     * are always sent.
     */
    @GET
    suspend fun getFundraiser(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("is_created_by_me") isCreatedMe: String,
        @Query("is_served_by_me") isServedMe: String,
        @Query("category") category: String?,
        @Query("location") location: String?,
    ): Response<FundraiserResponse>

    /**
     * DeleteFoundation is the body for deleting fundraisers, communities and foundations alike, so
     * only the URL picks the target.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteFundraiser(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteFoundation
    ):
            Response<GenericResponse>

    /**
     * The parameter named communityServicesId is sent as fundraiser_id. It is non-null and always
     * present.
     */
    @GET
    suspend fun getFundraiserDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("fundraiser_id") communityServicesId: Int,
    ): Response<FundraiserDetailResponse>

    /**
     * The three flag Strings are always sent, and location and category drop out when null.
     */
    @GET
    suspend fun getCommunityService(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("is_created_by_me") isCreatedMe: String,
        @Query("is_served_by_me") isServedMe: String,
        @Query("is_assign_to_me") isAssignedToMe: String,
        @Query("location") location: String?,
        @Query("category") category: String?,
    ): Response<CommunitiesResponse>

    /**
     * The parameter named foundationId goes out as community_service_id and is omitted when null.
     */
    @GET
    suspend fun getCommunityServicesDetail(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("community_service_id") foundationId: Int?,
    ): Response<CommunityServicesDetail>

    /**
     * The id is sent as community_service_id, and each of the three nullable values drops out when
     * null.
     */
    @GET
    suspend fun getCommunityDonationList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("community_service_id") foundationId: Int?,
    ): Response<CommunityDonationListResponse>

    /**
     * Community donations repeat the foundation pattern, with their own request classes for create
     * and edit, amount and time, all parsed as GenericResponse.
     */
    @POST
    suspend fun performCommunityDonationAmount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CommunityDonationRequestAmount
    ):
            Response<GenericResponse>

    /**
     * POST with CommunityDonationRequestTime as the body.
     */
    @POST
    suspend fun performCommunityDonationTime(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CommunityDonationRequestTime
    ):
            Response<GenericResponse>

    /**
     * PUT with EditCommunityDonationRequestAmount as the body.
     */
    @PUT
    suspend fun performEditCommunityDonationAmount(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: EditCommunityDonationRequestAmount
    ):
            Response<GenericResponse>

    /**
     * PUT with EditCommunityDonationRequestTime as the body.
     */
    @PUT
    suspend fun performEditCommunityDonationTime(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: EditCommunityDonationRequestTime
    ):
            Response<GenericResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteCommunityContribution(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteCommunityContribution
    ):
            Response<GenericResponse>

    /**
     * Shares ApproveDenyRequest with approveDenyContribution.
     */
    @PUT
    suspend fun approveDenyCommunityContribution(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: ApproveDenyRequest
    ): Response<GenericResponse>

    /**
     * The parameter named place goes out as location. category and location are dropped when null,
     * and is_my_foundation is always sent.
     */
    @GET
    suspend fun getFoundationList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("is_my_foundation") isMyFoundation: String,
        @Query("category") category: String?,
        @Query("location") place: String?,
    ): Response<FoundationResponse>

    /**
     * Sends CreateFoundationRequest and parses the shared CreateFoundationResponse.
     */
    @POST
    suspend fun createFoundation(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CreateFoundationRequest
    ): Response<CreateFoundationResponse>

    /**
     * PUT with UpdateFoundationRequest, parsed as UpdateFoundationResponse.
     */
    @PUT
    suspend fun updateFoundation(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateFoundationRequest
    ): Response<UpdateFoundationResponse>

    /**
     * Paging is nullable and omitted when null.
     */
    @GET
    suspend fun getFoundationCategory(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
    ): Response<FoundationCategoryResult>

    /**
     * DeleteDecisionMaker is the DELETE body here and, in resignMdm, the body of a PUT.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun medicalWillUserDelete(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteDecisionMaker
    ): Response<CommonBaseResponse>

    /**
     * Album creation parses AlbumCreationResponse, the same model createRecipe returns.
     */
    @POST
    suspend fun albumCreation(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: AlbumCreationRequest
    ): Response<AlbumCreationResponse>

    /**
     * Album edits send the same AlbumCreationRequest class as creation, but by PUT and parsed as
     * CommonBaseResponse.
     */
    @PUT
    suspend fun editAlbum(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: AlbumCreationRequest
    ):
            Response<CommonBaseResponse>

    /**
     * created_by_me is a non-null String and always sent, and the paging values are omitted when
     * null.
     */
    @GET
    suspend fun gelAlbumList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("created_by_me") createdByMe: String,
    ): Response<AlbumData>

    @DELETE
    suspend fun deleteAlbum(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("album_id") albumId: Int?,
    ): Response<CommonBaseResponse>

    /**
     * album_id is nullable and omitted when null.
     */
    @GET
    suspend fun getAlbumDetail(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("album_id") albumId: Int?,
    ): Response<AlbumDetail>

    /**
     * The update is a PUT and the first fulfilment is a POST, each with its own request class.
     */
    @PUT
    suspend fun updateFulfillWish(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateFulFillWishesRequest
    ):
            Response<GenericResponse>

    /**
     * POST with FulFillWishesRequest, parsed as GenericResponse.
     */
    @POST
    suspend fun fulfillWishes(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: FulFillWishesRequest
    ):
            Response<GenericResponse>

    /**
     * A PUT whose FamilyMemberRequestApprovalResponse model is shared with both ways of deleting a
     * sent request.
     */
    @PUT
    suspend fun approveDisapproveRequestFamilyMember(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body requestRequest: FamilyMemberRequestApprovalRequest
    ):
            Response<FamilyMemberRequestApprovalResponse>

    /**
     * One of two deletes for a sent family request. This one takes a typed family_member_id, while
     * deleteSentRequestFamilyMember takes a free-form query map.
     */
    @DELETE
    suspend fun deleteFamilySentRequest(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("family_member_id") familyMemberId: Int?,
    ): Response<FamilyMemberRequestApprovalResponse>

    /**
     * The parameter named isMyFoundation is sent under the key myWishes. is_nok is non-null and
     * always sent, and every other value drops out when null. For example, only page_no 1 and
     * isNok 0 give ?page_no=1&is_nok=0.
     */
    @GET
    suspend fun getWishesList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("myWishes") isMyFoundation: Int?,
        @Query("is_created_by_me") isCreatedByMe: Int?,
        @Query("is_assign_to_me") isAssignedToMe: Int?,
        @Query("is_nok") isNok: Int,
        @Query("location") location: String?,
        @Query("search_text") searchText: String?,
    ): Response<GetWishesResponse>

    /**
     * wish_id is nullable and omitted when null.
     */
    @GET
    suspend fun getWishesDetail(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Query("wish_id") wishId: Int?,
    ): Response<WishDetail>


    /**
     * POST with CreateWishesRequest, parsed as GenericResponse.
     */
    @POST
    suspend fun createWishes(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: CreateWishesRequest
    ):
            Response<GenericResponse>

    /**
     * PUT with UpdateWishesRequest, parsed as GenericResponse.
     */
    @PUT
    suspend fun updateWishes(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateWishesRequest
    ):
            Response<GenericResponse>

    /**
     * Completing a wish sends the same DeleteWish body as deleteWish, but as a PUT, so the verb
     * and the URL decide the effect.
     */
    @PUT
    suspend fun completeWish(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteWish
    ):
            Response<GenericResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteWish(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteWish
    ):
            Response<GenericResponse>

    /**
     * A POST with no body parameter, parsed as PdMedicalWillResponse like the PDF GETs below.
     */
    @POST
    suspend fun sendZenlaToPdf(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<PdMedicalWillResponse>

    /**
     * The GET counterpart, with no query parameters.
     */
    @GET
    suspend fun getZenlaToPdf(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<PdMedicalWillResponse>

    /**
     * user_id is non-null and always sent.
     */
    @GET
    suspend fun getMedicalWillPdf(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("user_id") userId: Int
    ): Response<PdMedicalWillResponse>


    /**
     * This is a bodyless POST, like sendZenlaToPdf; Retrofit sends a zero-length body.
     */
    @POST
    suspend fun sendPdfDecisionMaker(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<PdMedicalWillResponse>

    /**
     * Sends RedeemRequest and parses RedeemCodeResponse.
     */
    @POST
    suspend fun redeemRecipePdf(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body redeemRequest: RedeemRequest
    ):
            Response<RedeemCodeResponse>

    /**
     * verifyZenlaToPurchase, the three redeem calls and the two purchase confirmations all
     * parse RedeemCodeResponse.
     */
    @POST
    suspend fun verifyZenlaToPurchase(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body digitalPurchaseRequest: DigitalPurchaseRequest
    ):
            Response<RedeemCodeResponse>

    /**
     * Shares RedeemRequest and RedeemCodeResponse with the recipe and cast redeem calls, so only
     * the URL tells the three apart.
     */
    @POST
    suspend fun redeemZenlaTo(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body redeemRequest: RedeemRequest
    ):
            Response<RedeemCodeResponse>

    /**
     * Same body and reply as redeemRecipePdf.
     */
    @POST
    suspend fun redeemCastPdf(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body redeemRequest: RedeemRequest
    ):
            Response<RedeemCodeResponse>

    /**
     * The body comes before the headers here, so positional callers pass DigitalPurchaseRequest
     * second.
     */
    @PUT
    suspend fun castPdfConfirmation(
        @Url url: String,
        @Body digitalPurchaseRequest: DigitalPurchaseRequest,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<RedeemCodeResponse>

    /**
     * Same parameter order and types as castPdfConfirmation, as a PUT.
     */
    @PUT
    suspend fun recipePurchase(
        @Url url: String,
        @Body digitalPurchaseRequest: DigitalPurchaseRequest,
        @HeaderMap headerRequest: Map<String, String>
    ): Response<RedeemCodeResponse>

    /**
     * created_by_me is always sent, and the paging values drop out when null.
     */
    @GET
    suspend fun getRecipeList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("created_by_me") createdByMe: String,
    ):
            Response<RecipeData>

    /**
     * Parses AlbumCreationResponse, the album model, for a new recipe.
     */
    @POST
    suspend fun createRecipe(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: RecipeCreationRequest
    ):
            Response<AlbumCreationResponse>

    /**
     * Recipe edits reuse RecipeCreationRequest by PUT and parse CommonBaseResponse.
     */
    @PUT
    suspend fun editRecipe(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: RecipeCreationRequest
    ):
            Response<CommonBaseResponse>

    /**
     * The parameter named albumId goes out as recipe_id. It is non-null and always sent.
     */
    @GET
    suspend fun getRecipeDetail(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("recipe_id") albumId: Int,
    ):
            Response<RecipeDetail>

    @DELETE
    suspend fun deleteRecipe(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("recipe_id") albumId: Int,
    ):
            Response<CommonBaseResponse>

    /**
     * other_user_id is nullable here and omitted when null.
     */
    @GET
    suspend fun getSuperDeed(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("other_user_id") otherUserId: Int?,
    ):
            Response<SuperDeedResponse>

    /**
     * other_user_id is a non-null String here, not an Int, and is always sent.
     */
    @GET
    suspend fun getDeedsData(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("other_user_id") otherUserId: String,
    ): Response<DeedsListResponse>

    /**
     * The body precedes the headers in this parameter list.
     */
    @PUT
    suspend fun sendSignatureData(
        @Url url: String,
        @Body request: SignatureRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Response<SignatureResponse>

    /**
     * The three nullable values are each omitted when null.
     */
    @GET
    suspend fun getDonationList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("foundation_id") foundationId: Int?,
    ): Response<DonationListResponse>

    /**
     * foundation_id is nullable and omitted when null.
     */
    @GET
    suspend fun getFoundationDetails(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Query("foundation_id") foundationId: Int?,
    ): Response<FoundationDetailResponse>

    /**
     * fundraiser_id is non-null and always sent. No paging parameters are declared.
     */
    @GET
    suspend fun getFundraiserDonationList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("fundraiser_id") fundraiserId: Int,
    ): Response<FundraiserDonationResponse>

    /**
     * The resignation is a PUT that sends the DeleteDecisionMaker type used by
     * medicalWillUserDelete.
     */
    @PUT
    suspend fun resignMdm(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body resignDecisionMaker: DeleteDecisionMaker,
    ):
            Response<CommonBaseResponse>


    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteNextOfKin(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body role: DeleteNoKRequest
    ):
            Response<CommonBaseResponse>

    /**
     * A POST with no body parameter, so the URL and headers alone carry the request.
     */
    @POST
    suspend fun unMarkDecessed(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>
    ):
            Response<CommonBaseResponse>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteZenlaToUser(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body updateRequest: DeleteZenlaToRequest
    ):
            Response<GenericResponse>

    /**
     * AcceptRejectMedicalWillUser, imported from the response package, is sent here as the PUT
     * body.
     */
    @PUT
    suspend fun acceptRejectMedicalWillUser(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: AcceptRejectMedicalWillUser
    ):
            Response<CommonBaseResponse>


    @GET
    suspend fun getMedicalWill(
        @Url url: String,
        @Query("user_id") userId: Int,
        @HeaderMap headerMap: Map<String, String>,
    ):
            Response<MedicalWillData>

    /**
     * No query or body is declared, so the URL and headers make up the whole request.
     */
    @GET
    suspend fun getMedicalWillQuestion(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ):
            Response<MedicalWillQuestion>

    /**
     * The Role body is serialized as the POST payload.
     */
    @POST
    suspend fun createReminderForMedicalWillDecisionMaker(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body role: Role
    ):
            Response<CommonBaseResponse>

    /**
     * Sends CreateMedicalWill and parses the generic CommonBaseResponse.
     */
    @POST
    suspend fun createMedicalWill(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: CreateMedicalWill
    ):
            Response<CommonBaseResponse>

    /**
     * Sends PromoteMdmDecisionMaker as the POST body.
     */
    @POST
    suspend fun promoteDecisionMaker(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body promoteMdmDecisionMaker: PromoteMdmDecisionMaker
    ):
            Response<CommonBaseResponse>

    /**
     * Same DeleteFoundation body as deleteFundraiser and deleteFoundation.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteCommunity(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteFoundation
    ):
            Response<GenericResponse>

    /**
     * Same body again; only the URL makes this a foundation delete.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteFoundation(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: DeleteFoundation
    ):
            Response<GenericResponse>

    /**
     * A GET with no query, parsed as DecisionMakerForMe.
     */
    @GET
    suspend fun getDecisionMakerForMe(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ):
            Response<DecisionMakerForMe>

    /**
     * A GET with no query, parsed as DecisionMakerIam.
     */
    @GET
    suspend fun getDecisionMakerIam(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
    ):
            Response<DecisionMakerIam>

    /**
     * SyncModel is sent as JSON, and the reply is SyncContactResponse.
     */
    @POST
    suspend fun syncContact(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body syncModel: SyncModel
    ): Response<SyncContactResponse>

    /**
     * postWitnessData and createWitnessData send different body classes, Witness and
     * WitnessRequest, but both parse WitnessResponse.
     */
    @POST
    suspend fun postWitnessData(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: Witness
    ):
            Response<WitnessResponse>

    @POST
    suspend fun createWitnessData(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @Body request: WitnessRequest
    ):
            Response<WitnessResponse>

    /**
     * A GET that returns the same WitnessResponse as the two writes above.
     */
    @GET
    suspend fun getWitnessData(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
    ):
            Response<WitnessResponse>

    /**
     * The one call here that is not suspend: it returns a Call, which runs only when execute or
     * enqueue is called, and a Call runs once, so a retry needs clone(). The fixed relative path
     * is resolved against the base URL.
     */
    @POST("auth/signed-url")
    fun getSignedUrl(
        @HeaderMap headerRequest: Map<String, String>,
        @Body fileName: FileUploadModel
    ):
            Call<FileUploadResponse>

    /**
     * Sends MarkAsPassesAway as the body and parses CommonBaseResponse.
     */
    @POST
    suspend fun markedAsPassedAway(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: MarkAsPassesAway
    ):
            Response<CommonBaseResponse>

    /**
     * The query keys and values come entirely from the caller's String map, so this DELETE can
     * carry any filter the caller builds.
     */
    @DELETE
    suspend fun deleteSentRequestFamilyMember(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @QueryMap map: Map<String, String>,
    ): Response<FamilyMemberRequestApprovalResponse>

    /**
     * Sends a NOKRoleRequest body, parsed as CommonBaseResponse.
     */
    @POST
    suspend fun verifyPassword(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: NOKRoleRequest
    ):
            Response<CommonBaseResponse>

    /**
     * A PUT with ChangePasswordRequest.
     */
    @PUT
    suspend fun changePassword(
        @Url url: String,
        @HeaderMap headerRequest: Map<String, String>,
        @Body request: ChangePasswordRequest
    ):
            Response<CommonBaseResponse>

    /**
     * wish_id and both paging values are each omitted when null.
     */
    @GET
    suspend fun getWishesContributes(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("wish_id") wishId: Int?,
        @Query("page_no") pageNum: Int?,
        @Query("page_size") pageSize: Int?,
    ): Response<WishesContributionResponse>

    /**
     * Parses the same WishesContributionResponse as getWishesContributes, but with no paging
     * parameters.
     */
    @GET
    suspend fun getCalnoViaList(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Query("wish_id") wishId: Int?,
    ): Response<WishesContributionResponse>

    /**
     * Picture updates and detail updates are separate PUTs with their own request and response
     * classes.
     */
    @PUT
    suspend fun updateProfilePic(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body request: UpdateProfileRequest
    ): Response<UpdateProfilePicResponse>

    /**
     * Sends UpdateProfileRequestDetails and parses UpdateProfileResponse.
     */
    @PUT
    suspend fun updateProfile(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body updatedProfileInfo: UpdateProfileRequestDetails
    ): Response<UpdateProfileResponse>

    /**
     * The change request and the verification step below use separate request and response models.
     */
    @POST
    suspend fun postChangeEmail(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body credentialsDetails: ChangeProfileEmailRequest
    ): Response<ChangeProfileEmailResponse>

    /**
     * Sends VerifyChangeProfileEmailRequest and parses VerifyProfileChangeEmailResponse.
     */
    @POST
    suspend fun postVerifyProfileEmail(
        @Url url: String, @HeaderMap headerMap: Map<String, String>,
        @Body verificationDetails: VerifyChangeProfileEmailRequest
    ): Response<VerifyProfileChangeEmailResponse>

    /**
     * Sends PrimaryRequest as the PUT body and parses PrimaryRequestResponse.
     */
    @PUT
    suspend fun setPrimaryLocation(
        @Url url: String, @HeaderMap headerRequest: Map<String, String>,
        @Body request: PrimaryRequest
    ): Response<PrimaryRequestResponse>


}
