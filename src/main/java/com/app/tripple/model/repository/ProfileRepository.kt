/*
 * Routes profile, connection, cast, location, recipe, album and account requests by building one
 * dedicated call object per public method and running it at once with execute(). Every method
 * returns Unit, so the caller passes in a MutableLiveData of ApiResponse; that holder becomes the
 * call's first argument, followed by the repository itself and the header map. The class declares
 * no state of its own beyond apiServices, and nothing in it orders one method before another; each
 * invocation builds a fresh call object. Most arguments reach the call constructors by position,
 * so each method's argument order must stay matched to its call class.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.AlbumCreationRequest
import com.app.tripple.model.request.ChangePasswordRequest
import com.app.tripple.model.request.ChangeProfileEmailRequest
import com.app.tripple.model.request.DeceasedFriendRequest
import com.app.tripple.model.request.DeleteCastRequest
import com.app.tripple.model.request.DeleteExperienceRequest
import com.app.tripple.model.request.DigitalPurchaseRequest
import com.app.tripple.model.request.ExperienceInfoRequest
import com.app.tripple.model.request.NotificationRequest
import com.app.tripple.model.request.OtherUserProfileRequest
import com.app.tripple.model.request.PostCastRequest
import com.app.tripple.model.request.PrimaryRequest
import com.app.tripple.model.request.ProfileAddLocationRequest
import com.app.tripple.model.request.ProfileSendConnectionRequest
import com.app.tripple.model.request.RecipeCreationRequest
import com.app.tripple.model.request.RedeemRequest
import com.app.tripple.model.request.SignatureRequest
import com.app.tripple.model.request.SyncModel
import com.app.tripple.model.request.UpdateCastRequest
import com.app.tripple.model.request.UpdateProfileRequest
import com.app.tripple.model.request.UpdateProfileRequestDetails
import com.app.tripple.model.request.VerifyChangeProfileEmailRequest
import com.app.tripple.model.request.user.DeactivateUserRequest
import com.app.tripple.model.request.user.DeleteUserRequest
import com.app.tripple.model.response.CompanyResponse
import com.app.tripple.model.response.GenericResponse
import com.app.tripple.model.response.MarketCategoryResponse
import com.app.tripple.model.response.NotificationResponse
import com.app.tripple.model.response.PrimaryRequestResponse
import com.app.tripple.model.response.RedeemCodeResponse
import com.app.tripple.model.response.SyncContactResponse
import com.app.tripple.model.response.UpdateProfilePicResponse
import com.app.tripple.model.response.WizardResponse
import com.app.tripple.model.response.blocked_users.BlockedResponse
import com.app.tripple.model.response.other_profile.OtherUserActionResponse
import com.app.tripple.model.response.profile.AlbumCreationResponse
import com.app.tripple.model.response.profile.AlbumData
import com.app.tripple.model.response.profile.AlbumDetail
import com.app.tripple.model.response.profile.CastCategoryResponse
import com.app.tripple.model.response.profile.ChangeProfileEmailResponse
import com.app.tripple.model.response.profile.ConnectionRequestCount
import com.app.tripple.model.response.profile.DeleteExperienceResponse
import com.app.tripple.model.response.profile.FaqResponse
import com.app.tripple.model.response.profile.GetCastAnswerDetailResponse
import com.app.tripple.model.response.profile.GetCastResponse
import com.app.tripple.model.response.profile.GetLocationResponse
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
import com.app.tripple.model.response.profile.SignatureResponse
import com.app.tripple.model.response.profile.SuggestionResponse
import com.app.tripple.model.response.profile.SuperDeedResponse
import com.app.tripple.model.response.profile.UpdateProfileResponse
import com.app.tripple.model.response.profile.VerifyProfileChangeEmailResponse
import com.app.tripple.model.response.ripple.CommonBaseResponse
import com.app.tripple.model.response.ripple.ProfileData

/**
 * apiServices is a public val, so any call object handed this repository can reach it through that
 * reference.
 */
class ProfileRepository(val apiServices: ApiServices) : BaseRepository() {
    fun getProfileData(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, @JvmSuppressWildcards Int>,
        data: MutableLiveData<ApiResponse<ProfileData>>
    ) {
        ProfileDataCall(data, this, headerRequest, intParams = queryParamsMap).execute()

    }

    fun getMyKinData(
        headerRequest: Map<String, String>?,
        data: MutableLiveData<ApiResponse<MyNextOfKin>>
    ) {
        // headerRequest is nullable in the signature, but !! throws NullPointerException on null
        // before MyKinCall is built. Callers must therefore supply a map even though the type
        // allows null.
        MyKinCall(data, this, headerRequest!!).execute()

    }

    fun getSuperDeed(
        headerRequest: Map<String, String>,
        otherUserId: Int?,
        data: MutableLiveData<ApiResponse<SuperDeedResponse>>
    ) {
        // otherUserId is forwarded under the call's categoryId name. No !! is applied, so a null
        // id passes through to SuperDeedCall unchanged.
        SuperDeedCall(
            data = data, repository = this, params = headerRequest, categoryId = otherUserId
        ).execute()
    }

    fun sendUpdateUserRequest(
        headerRequest: Map<String, String>,
        request: LocationUpdateRequest,
        data: MutableLiveData<ApiResponse<GetUpdatedLocationResponse>>,
    ) {
        // The request comes before the header map in this constructor, the reverse of this
        // method's parameter order. The two types differ, so a swap fails to compile rather than
        // misrouting data.
        SendUpdateUserRequestCall(data, this, request, headerRequest).execute()
    }

    fun sendDeleteUserRequest(
        headerRequest: Map<String, String>,
        request: DeleteUserRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    ) {
        // As in sendUpdateUserRequest, the request precedes the headers positionally.
        SendDeleteUserRequestCall(data, this, request, headerRequest).execute()
    }

    fun sendSignatureData(
        headerRequest: Map<String, String>?,
        request: SignatureRequest,
        data: MutableLiveData<ApiResponse<SignatureResponse>>,
    ) {
        // A null headerRequest throws NullPointerException here through !!, before
        // SendSignatureDataCall exists.
        SendSignatureDataCall(data, this, request, headerRequest!!).execute()
    }

    fun getSignatureData(
        headerRequest: Map<String, String>?,
        data: MutableLiveData<ApiResponse<SignatureResponse>>,
    ) {
        // getSignatureData and sendSignatureData both fill a SignatureResponse holder, and both
        // force the headers non-null with !!.
        SignatureDataCall(data, this, headerRequest!!).execute()
    }

    fun syncContact(
        syncModel: SyncModel,
        data: MutableLiveData<ApiResponse<SyncContactResponse>>,
        headerMap: Map<String, String>,
    ) {
        // syncModel is this method's first parameter but follows headerMap in SyncContactCall's
        // constructor.
        SyncContactCall(data, this, headerMap, syncModel).execute()
    }

    fun getReligionLists(
        headerRequest: Map<String, String>?,
        paginationRequest: Map<String, Int>?,
        data: MutableLiveData<ApiResponse<ProfileGetReligionResponse>>
    ) {
        // Both maps are forced with !!, so a null in either throws NullPointerException before any
        // call object is made. paginationRequest has no @JvmSuppressWildcards, unlike the query
        // map in getProfileData.
        ReligionListCall(
            data,
            this,
            params = headerRequest!!,
            intParams = paginationRequest!!
        ).execute()
    }

    fun getAddLocations(
        headerRequest: Map<String, String>,
        queryMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<GetLocationResponse>>
    ) {
        // queryMap is passed by position right after the headers. The value type is plain Int
        // without wildcard suppression.
        GetAddLocationsCall(data, this, headerRequest, queryMap).execute()
    }

    fun getProfileExperience(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<GetProfileExperienceResponse>>
    ) {
        ProfileExperienceCall(data, this, params = headerRequest).execute()
    }

    fun getCastLists(
        headerRequest: Map<String, String>?,
        paginationRequest: Map<String, Int>?,
        searchText: String?,
        categoryId: Int?,
        data: MutableLiveData<ApiResponse<GetCastResponse>>,
        currentTime: String
    ) {
        // The arguments are remapped by name. A null searchText becomes "" via orEmpty() and is
        // sent as type, currentTime is sent as query, and categoryId is sent as page. For example,
        // getCastLists(h, p, null, 3, data, "t") builds CastListCall with type = "", query = "t"
        // and page = 3.
        CastListCall(
                data,
                this,
                params = headerRequest!!,
                intParams = paginationRequest!!,
                type = searchText.orEmpty(),
                query = currentTime,
                page = categoryId
        ).execute()
    }

    fun postCastResponse(
        headerRequest: Map<String, String>?,
        request: PostCastRequest,
        data: MutableLiveData<ApiResponse<PostCastResponse>>
    ) {
        // A null header map throws through !! before PostCastCall is created.
        PostCastCall(data, this, map = headerRequest!!, request = request).execute()
    }

    fun getCastAnswerDetail(
        headerRequest: Map<String, String>?,
        castId: Int,
        otherUserId: Int,
        data: MutableLiveData<ApiResponse<GetCastAnswerDetailResponse>>
    ) {
        // This overload differs from the next only by the extra Int, which is forwarded as
        // answerId to GetCastAnswerDetailExtendedCall. Dropping that argument at a call site still
        // compiles but selects the other overload and its different call class.
        GetCastAnswerDetailExtendedCall(
            data,
            this,
            requestParams = headerRequest!!,
            castId = castId,
            answerId = otherUserId
        ).execute()
    }

    fun getCastAnswerDetail(
        headerRequest: Map<String, String>?,
        castId: Int,
        data: MutableLiveData<ApiResponse<GetCastAnswerDetailResponse>>
    ) {
        // The two-argument form builds GetCastAnswerDetailCall with castId only. Its result type
        // is the same GetCastAnswerDetailResponse as the extended overload.
        GetCastAnswerDetailCall(
            data, this, requestParams = headerRequest!!, castId = castId
        ).execute()
    }

    fun deleteCastDetails(
        headerRequest: Map<String, String>?,
        deleteCastRequest: DeleteCastRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // Deleting and updating a cast both report into a GenericResponse holder, and both force
        // the headers non-null.
        DeleteCastDetailsCall(
            data, this, requestParams = headerRequest!!, request = deleteCastRequest
        ).execute()
    }

    fun updateCastDetails(
        headerRequest: Map<String, String>?,
        updateCastRequest: UpdateCastRequest,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // The header map goes under the name map here, while DeleteCastDetailsCall names it
        // requestParams.
        UpdateCastDetailsCall(
            data, this, map = headerRequest!!, request = updateCastRequest
        ).execute()
    }

    fun setCastMeLater(
        headerRequest: Map<String, String>?,
        castId: Int,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // castId is forwarded under the generic name value. SetNeverAskCastCall below uses the
        // same shape, so the two differ only in the call class chosen.
        SetCastMeLaterCall(
            data, this, map = headerRequest!!, value = castId
        ).execute()
    }

    fun setNeverAskCast(
        headerRequest: Map<String, String>?,
        castId: Int,
        data: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // A null header map throws through !! before the call is built.
        SetNeverAskCastCall(
            data, this, map = headerRequest!!, value = castId
        ).execute()
    }

    fun profileData(
        headerRequest: Map<String, String>, data: MutableLiveData<ApiResponse<ProfileResponse>>
    ) {
        // FetchProfileData fills a ProfileResponse holder, a different type from the ProfileData
        // that getProfileData and getHomeData produce.
        FetchProfileData(data, this, map = headerRequest).execute()
    }

    fun postAddLocations(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<PostProfileLocationResponse>>,
        requestBody: ProfileAddLocationRequest
    ) {
        // postAddLocations and deleteLocations both fill a PostProfileLocationResponse holder.
        // Here the body is passed as request.
        PostAddLocationsCall(
            data,
            this,
            map = headerRequest,
            request = requestBody
        ).execute()
    }

    fun deleteLocations(
        headerRequest: Map<String, String>,
        locationId: Int,
        data: MutableLiveData<ApiResponse<PostProfileLocationResponse>>
    ) {
        // Only the location id and headers are sent. No request body is built for a delete.
        DeleteLocationsCall(
            data,
            this,
            requestParams = headerRequest,
            locationId = locationId
        ).execute()
    }

    fun updateProfilePic(
        headerRequest: Map<String, String>,
        profilePicRequest: UpdateProfileRequest,
        data: MutableLiveData<ApiResponse<UpdateProfilePicResponse>>
    ) {
        // The profile picture request travels as an UpdateProfileRequest, distinct from the
        // UpdateProfileRequestDetails that updateProfile sends.
        ProfilePicUpdateCall(
            data,
            this,
            headerRequest = headerRequest,
            request = profilePicRequest
        ).execute()
    }

    fun sendConnectionRequest(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<ProfileConnectionRequestResponse>>,
        requestBody: ProfileSendConnectionRequest
    ) {
        // The data holder is the second parameter of this method but, as everywhere in this class,
        // the first constructor argument.
        SendConnectionRequestCall(
            data,
            this,
            map = headerRequest,
            request = requestBody
        ).execute()
    }

    fun getProfileConnectionList(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<ProfileConnectionListResponse>>,
        pageDetails: Map<String, @JvmSuppressWildcards(true) Int>,
        isRequestReceived: String
    ) {
        // @JvmSuppressWildcards(true) has the same effect as the bare annotation used elsewhere.
        // The String isRequestReceived is forwarded as type.
        ProfileConnectionListCall(
            data,
            this,
            params = headerRequest,
            intParams = pageDetails,
            type = isRequestReceived
        ).execute()

    }

    fun updateProfile(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<UpdateProfileResponse>>,
        requestBody: UpdateProfileRequestDetails
    ) {
        // The body is passed under the name details rather than request, so a rename in
        // ProfileUpdateCall breaks this call.
        ProfileUpdateCall(
            data,
            this,
            headerRequest = headerRequest,
            details = requestBody
        ).execute()
    }

    fun sendDeactivateRequest(
        headerRequest: Map<String, String>,
        request: DeactivateUserRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>,
    ) {
        // Named arguments put request before map, while the repository's parameters list the
        // headers first.
        SendDeactivateRequestCall(data, this, request = request, map = headerRequest).execute()
    }

    fun getHomeData(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, @JvmSuppressWildcards Int>,
        data: MutableLiveData<ApiResponse<ProfileData>>
    ) {
        // This takes the same arguments and result type as getProfileData and differs only in
        // building HomeDataCall. Picking the wrong method still compiles.
        HomeDataCall(data, this, headerRequest, intParams = queryParamsMap).execute()

    }

    fun getCastCategory(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<CastCategoryResponse>>
    ) {
        // Only headers are sent, with no paging or query map.
        CastCategoryCall(data, this, headerRequest).execute()

    }

    fun deleteSignature(
        headerRequest: Map<String, String>,
        deleteSignatureResponse: MutableLiveData<ApiResponse<GenericResponse>>
    ) {
        // The result holder here is named deleteSignatureResponse but is still the first
        // constructor argument.
        DeleteSignatureCall(deleteSignatureResponse, this, headerRequest).execute()
    }

    fun verifyProfileEmail(
        headerRequest: Map<String, String>,
        credentialDetails: VerifyChangeProfileEmailRequest,
        data: MutableLiveData<ApiResponse<VerifyProfileChangeEmailResponse>>,
    ) {
        // Verifying an email uses VerifyChangeProfileEmailRequest and a
        // VerifyProfileChangeEmailResponse holder, separate from the change request below.
        ProfileEmailVerifyCall(data, this, headerRequest, credentialDetails).execute()
    }

    fun changeProfileEmail(
        headerRequest: Map<String, String>,
        credentialDetails: ChangeProfileEmailRequest,
        data: MutableLiveData<ApiResponse<ChangeProfileEmailResponse>>,
    ) {
        // Headers and the ChangeProfileEmailRequest are passed by position in that order.
        ChangeProfileEmailCall(data, this, headerRequest, credentialDetails).execute()
    }

    fun updateProfileExperience(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<ProfileEditExperienceResponse>>,
        requestBody: ExperienceInfoRequest
    ) {
        // Headers go by position and the body by the name request.
        ProfileExperienceUpdateCall(
                data,
                this,
                headerRequest,
                request = requestBody
        ).execute()
    }

    fun deleteUserExperience(
        headerRequest: Map<String, String>?,
        requestBody: DeleteExperienceRequest,
        data: MutableLiveData<ApiResponse<DeleteExperienceResponse>>
    ) {
        // headerRequest is nullable in the signature but forced with !!, so null throws
        // NullPointerException before DeleteUserExperienceCall exists.
        DeleteUserExperienceCall(
                data,
                this,
                headerRequest!!,
                request = requestBody
        ).execute()
    }

    fun getMyFamilyMember(
            headerRequest: Map<String, String>,
            pageNum: Int,
            pageSize: Int,
            searchText: String?,
            requestReceived: String,
            requestSent: String,
            data: MutableLiveData<ApiResponse<MyFamilyMemberResponse>>) {
        // pageNum and pageSize are both Int, and requestReceived and requestSent are both String.
        // Swapping either pair here or at a call site still compiles, so keep the order matched to
        // MyFamilyMemberCall's constructor.
        MyFamilyMemberCall(data,this,headerRequest,pageNum,
                pageSize,searchText.orEmpty(), requestReceived,requestSent).execute()
    }

    fun getFamilyRequest(
            headerRequest: Map<String,String>,
            pageDetails: Map<String, @JvmSuppressWildcards Int>,
            isRequestReceived: String,
            isRequestSent: String,
            data: MutableLiveData<ApiResponse<ConnectionRequestCount>>) {
        // isRequestReceived and isRequestSent are both String and are passed by position. A swap
        // here compiles silently, so keep the order matched to FamilyRequestCall.
        FamilyRequestCall(data,this,headerRequest, pageDetails, isRequestReceived, isRequestSent)
                .execute()
    }

    fun getSuggestion(
            headerRequest: Map<String, String>,
            queryParamsMap: Map<String, @JvmSuppressWildcards Int>,
            data: MutableLiveData<ApiResponse<SuggestionResponse>>) {
        // The query map is passed by position after the headers.
        SuggestionCall(data,this,headerRequest,queryParamsMap).execute()
    }

    fun getFriendRequest(
            headerRequest: Map<String, String>,
            data: MutableLiveData<ApiResponse<ConnectionRequestCount>>,
            pageDetails: Map<String, Int>,
            isRequestReceived: String,
            isRequestSent: String) {
        // This mirrors getFamilyRequest with the same String pair and ConnectionRequestCount
        // result, but data is this method's second parameter. Positional calls written for
        // getFamilyRequest will not fit here.
        FriendRequestCall(data,this,headerRequest, pageDetails, isRequestReceived, isRequestSent)
                .execute()
    }

    fun getFaqQuestions(headerRequest: Map<String, String>, data: MutableLiveData<ApiResponse<FaqResponse>>) {
        // The FAQ fetch sends headers only.
        FaqCall(data,this,headerRequest).execute()
    }

    fun sendDeceasedFriendRequest(headerRequest: Map<String, String>,
                                  request: DeceasedFriendRequest,
                                  data: MutableLiveData<ApiResponse<ProfileResponse>>) {
        // The result type is ProfileResponse, the same type profileData fills.
        SendDeceasedFriendRequestCall(data,this,headerRequest,request).execute()
    }

    fun updateNotificationStatus(headerRequest: Map<String, String>,
                                 request: NotificationRequest,
                                 data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        // updateNotificationStatus writes and fetchNotificationStatus reads. They use different
        // result types, CommonBaseResponse and NotificationResponse.
        NotificationStatusCall(data,this,headerRequest,request).execute()
    }

    fun fetchNotificationStatus(headerRequest: Map<String, String>,
                                data: MutableLiveData<ApiResponse<NotificationResponse>>) {
        // Only headers are sent.
        FetchNotificationStatusCall(data,this,headerRequest).execute()
    }

    fun setPrimaryLocation(headerRequest: Map<String, String>,
                           request: PrimaryRequest,
                           data: MutableLiveData<ApiResponse<PrimaryRequestResponse>>) {
        // The PrimaryRequest is forwarded by position after the headers.
        SetPrimaryLocationCall(data,this,headerRequest,request).execute()
    }

    fun getBlockedUsers(headerRequest: Map<String, String>,
                        pageNum:Int,
                        pageSize:Int ,
                        data: MutableLiveData<ApiResponse<BlockedResponse>>) {
        // pageNum and pageSize are both Int and go by position, so a swap compiles unnoticed.
        GetBlockedUsersCall(data,this,headerRequest,pageNum,pageSize).execute()
    }

    fun unMarkDecessedData(headerRequest: Map<String, String>?,
                           data: MutableLiveData<ApiResponse<CommonBaseResponse>>) {
        // Unlike the other nullable-header methods, the map is forwarded without !!, so a null
        // header map reaches UnMarkDeceasedDataCall as null.
        UnMarkDeceasedDataCall(data,this,headerRequest).execute()
    }
    fun getCompanyList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        categoryId: Int?,
        data: MutableLiveData<ApiResponse<CompanyResponse>>
    ) {
        // categoryId stays nullable and is forwarded last by position after the query map.
        CompanyListCall(data,this,headerRequest,queryParamsMap,categoryId).execute()
    }

    fun getMarketPlaceCategory(headerRequest: Map<String, String>,
                               queryParamsMap: Map<String, @JvmSuppressWildcards Int>,
                               data: MutableLiveData<ApiResponse<MarketCategoryResponse>>) {
        // The query map carries @JvmSuppressWildcards like getProfileData, while getCompanyList's
        // map does not.
        MarketPlaceCategoryCall(data, this,headerRequest,queryParamsMap).execute()

    }

    fun getRecipeList(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        data: MutableLiveData<ApiResponse<RecipeData>>,
        createdByMe:String
    ) {
        // data sits before createdByMe in this signature, but the call takes data first and
        // createdByMe last, after pageNum and pageSize.
        RecipeListCall(data,this,headerRequest,pageNum,pageSize,createdByMe).execute()
    }

    fun getTodayWizard(headerRequest: Map<String, String>,
                       data: MutableLiveData<ApiResponse<WizardResponse>>) {
        // Only headers are sent.
        TodayWizardCall(data,this,headerRequest).execute()
    }

    fun recipeDetail(headerRequest: Map<String, String>,
                     albumId: Int,
                     data: MutableLiveData<ApiResponse<RecipeDetail>>) {
        // The Int named albumId is forwarded as RecipeDetailCall's fourth argument.
        RecipeDetailCall(data,this,headerRequest,albumId).execute()
    }

    fun createRecipe(
        headerRequest: Map<String, String>,
        request: RecipeCreationRequest,
        data: MutableLiveData<ApiResponse<AlbumCreationResponse>>
    ) {
        // createRecipe fills an AlbumCreationResponse holder, while editRecipe, with the same
        // RecipeCreationRequest, fills CommonBaseResponse.
        CreateRecipeCall(data,this,headerRequest,request).execute()
    }

    fun editRecipe(
        headerRequest: Map<String, String>,
        request: RecipeCreationRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        // Editing sends the full RecipeCreationRequest, not only changed fields.
        EditRecipeCall(data,this,headerRequest,request).execute()

    }

    fun deleteRecipe(
        headerRequest: Map<String, String>,
        albumId: Int,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        // The Int named albumId is forwarded as DeleteRecipeCall's fourth argument.
        DeleteRecipeCall(data,this,headerRequest,albumId).execute()
    }

    fun redeemRecipePdf(headerRequest: Map<String, String>,redeemRequest: RedeemRequest,data: MutableLiveData<ApiResponse<RedeemCodeResponse>>) {
        // redeemRecipePdf and redeemCastPdf take identical arguments and result types and differ
        // only in the call class built.
        RedeemRecipePdfCall(data,this,headerRequest,redeemRequest).execute()
    }

    fun redeemCastPdf(
        headerRequest: Map<String, String>,
        redeemRequest: RedeemRequest,
        data: MutableLiveData<ApiResponse<RedeemCodeResponse>>
    ) {
        // The RedeemRequest follows the headers by position.
        RedeemCastPdfCall(data,this,headerRequest,redeemRequest).execute()

    }

    fun recipePurchase(
        headerRequest: Map<String, String>,
        digitalPurchaseRequest: DigitalPurchaseRequest,
        data: MutableLiveData<ApiResponse<RedeemCodeResponse>>
    ) {
        // The DigitalPurchaseRequest comes before the header map here, the reverse of most calls
        // in this class.
        RecipePurchaseCall(data,this,digitalPurchaseRequest,headerRequest).execute()
    }

    fun castPdfConfirmation(
        headerRequest: Map<String, String>,
        digitalPurchaseRequest: DigitalPurchaseRequest,
        data: MutableLiveData<ApiResponse<RedeemCodeResponse>>
    ) {
        // Argument order matches recipePurchase, with the request ahead of the headers.
        CastPdfConfirmationCall(data,this,digitalPurchaseRequest,headerRequest).execute()
    }

    fun albumList(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        data: MutableLiveData<ApiResponse<AlbumData>>,
        createdByMe:String
    ) {
        // This follows getRecipeList's shape, with pageNum and pageSize as positional Ints and
        // createdByMe last in the call.
        AlbumListCall(data,this,headerRequest,pageNum,pageSize,createdByMe).execute()

    }

    fun albumCreation(
        headerRequest: Map<String, String>,
        request: AlbumCreationRequest,
        data: MutableLiveData<ApiResponse<AlbumCreationResponse>>
    ) {
        // Album creation and createRecipe share the AlbumCreationResponse result type.
        AlbumCreationCall(data,this,headerRequest,request).execute()
    }

    fun albumDetail(
        headerRequest: Map<String, String>,
        albumId: Int,
        data: MutableLiveData<ApiResponse<AlbumDetail>>
    ) {
        // albumId is forwarded by position after the headers.
        AlbumDetailCall(data,this,headerRequest,albumId).execute()
    }

    fun editAlbum(
        headerRequest: Map<String, String>,
        request: AlbumCreationRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        // Editing reuses AlbumCreationRequest, the same body type that creation sends.
        EditAlbumCall(data,this,headerRequest,request).execute()
    }

    fun deleteAlbum(
        headerRequest: Map<String, String>,
        albumId: Int,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        // Only the album id and headers are sent.
        DeleteAlbumCall(data, this,headerRequest,albumId).execute()
    }

    fun changePassword(
        headerRequest: Map<String, String>,
        request: ChangePasswordRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        // The ChangePasswordRequest is forwarded after the headers, and the result lands in a
        // CommonBaseResponse holder.
        ChangePasswordCall(data,this,headerRequest,request).execute()
    }

    fun otherProfileAction(
        headerRequest: Map<String, String>,
        request: OtherUserProfileRequest,
        data: MutableLiveData<ApiResponse<OtherUserActionResponse>>
    ) {
        // The OtherUserProfileRequest is passed by position, and the result type is
        // OtherUserActionResponse.
        OtherProfileActionCall(data,this,headerRequest,request).execute()

    }

}
