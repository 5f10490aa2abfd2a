/*
 * Exposes profile-related server calls as LiveData. Each request method passes its headers and
 * arguments to ProfileRepository, together with a MutableLiveData that the repository fills with
 * an ApiResponse. A matching getter or public field hands that same LiveData to observers. The
 * repository receives this ViewModel's viewModelScope when the ViewModel is built. Several pairs
 * of requests share one LiveData, such as album and recipe creation, the two purchase calls or
 * cast-later and never-ask, so an observer of either one sees results from both. The class holds
 * no state beyond these LiveData.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.ProfileRepository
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
 * The repository comes in through the constructor, so whoever creates this ViewModel must supply a
 * ProfileRepository instance.
 */
class ProfileViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {
    init {
        // Kotlin runs init blocks and property initialisers in declaration order, so this runs
        // before the LiveData below exist. It touches none of them and only hands the repository
        // viewModelScope, which is cancelled when this ViewModel is cleared.
        profileRepository.viewModelScope = viewModelScope
    }

    /**
     * Shared by profileData and sendDeceasedFriendRequest. Both getProfileData() and
     * getDeceasedFriendRequestResponse() return this object, so a result from either request
     * reaches observers of both getters.
     */
    private val profileResponse = MutableLiveData<ApiResponse<ProfileResponse>>()
    /**
     * Public fields like this one are observed directly, with no getter. The private ones are
     * reached through getters that return the MutableLiveData itself, so any holder can also set
     * its value.
     */
    val changePasswordResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    val myFamilyMemberResponse = MutableLiveData<ApiResponse<MyFamilyMemberResponse>>()
    /**
     * Filled by both albumCreation and createRecipe. getRecipeCreationResponse returns this same
     * object.
     */
    val albumCreationResponse = MutableLiveData<ApiResponse<AlbumCreationResponse>>()
    val castCategoryResponse = MutableLiveData<ApiResponse<CastCategoryResponse>>()
    private val castDeleted = MutableLiveData<Boolean>()

    val connectionList = MutableLiveData<ApiResponse<ProfileConnectionListResponse>>()
    /**
     * The friend and family request counts use separate LiveData even though both carry
     * ConnectionRequestCount, so a result from one call never replaces the other's.
     */
    val friendConnectionCount = MutableLiveData<ApiResponse<ConnectionRequestCount>>()
    val familyConnectionCount = MutableLiveData<ApiResponse<ConnectionRequestCount>>()
    private val profileAllData = MutableLiveData<ApiResponse<ProfileData>>()
    private val homeAllData = MutableLiveData<ApiResponse<ProfileData>>()
    private val todayWizard = MutableLiveData<ApiResponse<WizardResponse>>()
    private val suggestionData = MutableLiveData<ApiResponse<SuggestionResponse>>()
    val superDeedResponse = MutableLiveData<ApiResponse<SuperDeedResponse>>()
    /**
     * Filled by both castPdfConfirmation and recipePurchase. getCastPdfConfirmationResponse and
     * getRecipePurchaseResponse return this one object.
     */
    private val purchaseResponse = MutableLiveData<ApiResponse<RedeemCodeResponse>>()
    /**
     * Shared by redeemCastPdf and redeemRecipePdf, and returned by both of their getters.
     */
    private val redeemPdfResponse = MutableLiveData<ApiResponse<RedeemCodeResponse>>()
    private val marketPlaceCategory = MutableLiveData<ApiResponse<MarketCategoryResponse>>()
    private val companyList = MutableLiveData<ApiResponse<CompanyResponse>>()
    private val updateProfilePic = MutableLiveData<ApiResponse<UpdateProfilePicResponse>>()

    private val postProfileAddLocation = MutableLiveData<ApiResponse<PostProfileLocationResponse>>()
    private val postConnectionRequestResponse =
        MutableLiveData<ApiResponse<ProfileConnectionRequestResponse>>()
    /**
     * Filled by getUpdateProfileDetails. It is a different LiveData from updateProfilePic, which
     * carries the picture upload result.
     */
    val updateProfileInfo = MutableLiveData<ApiResponse<UpdateProfileResponse>>()
    private val updateUserExperience = MutableLiveData<ApiResponse<ProfileEditExperienceResponse>>()
    private val profileLocation = MutableLiveData<ApiResponse<GetLocationResponse>>()
    private val deleteProfileLocationResponse =
        MutableLiveData<ApiResponse<PostProfileLocationResponse>>()
    val profileReligionList = MutableLiveData<ApiResponse<ProfileGetReligionResponse>>()
    private val deleteCast = MutableLiveData<ApiResponse<GenericResponse>>()

    private val primaryRequest = MutableLiveData<ApiResponse<PrimaryRequestResponse>>()
    /**
     * Written by both setCastMeLater and setNeverAsk. getCastLaterResponse and
     * getSetNeverAskResponse both return it.
     */
    private val castLater = MutableLiveData<ApiResponse<GenericResponse>>()
    val faqResponse = MutableLiveData<ApiResponse<FaqResponse>>()
    private val blockedUsers = MutableLiveData<ApiResponse<BlockedResponse>>()

    private val profileExperience = MutableLiveData<ApiResponse<GetProfileExperienceResponse>>()
    private val changeProfileEmailResponse = MutableLiveData<ApiResponse<ChangeProfileEmailResponse>>()
    private val verifyProfileEmailResponse =
        MutableLiveData<ApiResponse<VerifyProfileChangeEmailResponse>>()

    private val castAnswer = MutableLiveData<ApiResponse<GetCastAnswerDetailResponse>>()
    private val castList = MutableLiveData<ApiResponse<GetCastResponse>>()
    private val postCast = MutableLiveData<ApiResponse<PostCastResponse>>()
    private val updateCast = MutableLiveData<ApiResponse<GenericResponse>>()
    private val deleteUserExperience = MutableLiveData<ApiResponse<DeleteExperienceResponse>>()
    private val notificationStatus = MutableLiveData<ApiResponse<NotificationResponse>>()
    private val notificationUpdate = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    /**
     * Shared by editAlbum and editRecipe, and returned by getEditAlbumResponse and
     * getEditRecipeResponse alike.
     */
    private val editResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val album = MutableLiveData<ApiResponse<AlbumData>>()
    private val recipe = MutableLiveData<ApiResponse<RecipeData>>()
    private val albumDetail = MutableLiveData<ApiResponse<AlbumDetail>>()
    private val recipeDetail = MutableLiveData<ApiResponse<RecipeDetail>>()
    /**
     * Receives results from both deleteAlbumDetail and deleteRecipeDetail. deleteAlbumResponse and
     * getDeleteRecipeResponse return this same object.
     */
    private val deleteAlbumOrRecipe = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    private val myNextOfKin = MutableLiveData<ApiResponse<MyNextOfKin>>()
    private val unMarkDecessed = MutableLiveData<ApiResponse<CommonBaseResponse>>()

    private val userSignature = MutableLiveData<ApiResponse<SignatureResponse>>()
    private val saveSignature = MutableLiveData<ApiResponse<SignatureResponse>>()
    /**
     * Public with no getter. In this class only deleteSignature writes to it.
     */
    val deleteSignatureResponse = MutableLiveData<ApiResponse<GenericResponse>>()
    private val deactivateUser = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val deleteUser = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val updateProfileLocation = MutableLiveData<ApiResponse<GetUpdatedLocationResponse>>()
    val otherUserAction = MutableLiveData<ApiResponse<OtherUserActionResponse>>()
    private val syncContact = MutableLiveData<ApiResponse<SyncContactResponse>>()


    /**
     * Expression-bodied methods like this one return whatever the repository call returns. The
     * block-bodied methods further down return Unit. In every case the result itself is delivered
     * to the LiveData passed in.
     */
    fun profileData(headerRequest: Map<String, String>) =
        profileRepository.profileData(headerRequest, profileResponse)

    /**
     * This no-argument overload returns profileResponse, which profileData fills. It is unrelated
     * to the two-argument getProfileData below, which fills profileAllData.
     */
    fun getProfileData() = profileResponse

    fun getDeceasedFriendRequestResponse() = profileResponse

    fun changePassword(headerRequest: Map<String, String>, request: ChangePasswordRequest) =
        profileRepository.changePassword(headerRequest, request, changePasswordResponse)

    /**
     * Sends its result into profileResponse rather than a LiveData of its own, so it overwrites
     * whatever profileData last posted there.
     */
    fun sendDeceasedFriendRequest(
        headerRequest: Map<String, String>,
        request: DeceasedFriendRequest
    ) = profileRepository.sendDeceasedFriendRequest(headerRequest, request, profileResponse)

    /**
     * searchText may be null and is forwarded as is. requestReceived and requestSent are forwarded
     * unchanged, and the LiveData goes last to match the repository's parameter order.
     */
    fun getMyFamilyMembers(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        searchText: String?,
        requestReceived: String,
        requestSent: String
    ) = profileRepository.getMyFamilyMember(
        headerRequest,
        pageNum,
        pageSize,
        searchText,
        requestReceived,
        requestSent,
        myFamilyMemberResponse
    )

    fun albumCreation(headerRequest: Map<String, String>, request: AlbumCreationRequest) =
        profileRepository.albumCreation(headerRequest, request, albumCreationResponse)

    /**
     * Returns albumCreationResponse, which both album creation and recipe creation fill.
     */
    fun getRecipeCreationResponse() = albumCreationResponse

    fun getCastCategory(headerRequest: Map<String, String>) =
        profileRepository.getCastCategory(headerRequest, castCategoryResponse)

    /**
     * The headers may be null here and are passed through without a check.
     */
    fun postCastResponse(
        headerRequest: Map<String, String>?,
        request: PostCastRequest
    ) = profileRepository.postCastResponse(headerRequest, request, postCast)

    fun getPostCastResponse() = postCast

    fun deleteCastResponse(
        headerRequest: Map<String, String>?,
        deleteCastRequest: DeleteCastRequest
    ) =
        profileRepository.deleteCastDetails(headerRequest, deleteCastRequest, deleteCast)

    fun updateCastResponse(
        headerRequest: Map<String, String>?,
        updateCastRequest: UpdateCastRequest,
        url: String? = null
    ) {
        // Only a non-null, non-empty url replaces the one already on the request. For example, url
        // = null or "" leaves updateCastRequest.url as the caller set it, while any other text
        // overwrites it. The caller's request object is changed in place.
        if (!url.isNullOrEmpty()) {
            updateCastRequest.url = url
        }
        profileRepository.updateCastDetails(headerRequest, updateCastRequest, updateCast)
    }

    /**
     * Also receives results from the privacy-toggling updateCast below, because both methods write
     * to this LiveData.
     */
    fun updateCastObserver() = updateCast

    /**
     * Sets the privacy of the user's answer to cast id: set_public "0" is private, "1" public. The
     * result goes to updateCast, as for updateCastResponse.
     */
    fun updateCast(
        headerRequest: Map<String, String?>,
        id: Int?,
        cast_category_id: Int?,
        fav_cast_category_id: Int?,
        set_public: String
    ) = profileRepository.updateCastDetails(
        headerRequest.mapValues { it.value.orEmpty() },
        UpdateCastRequest(castId = id, publicId = set_public),
        updateCast
    )

    /**
     * paginationQuery maps query names to Int values and is forwarded unchanged. The headers may
     * be null.
     */
    fun getReligionListResponse(
        headerRequest: Map<String, String>?, paginationQuery: Map<String, Int>
    ) = profileRepository.getReligionLists(headerRequest, paginationQuery, profileReligionList)

    /**
     * The picture upload result goes to updateProfilePic, which getUpdateProfileResponse returns.
     * It does not go to updateProfileInfo.
     */
    fun triggerUpdateProfilePic(
        headerRequest: Map<String, String>, profilePicRequest: UpdateProfileRequest
    ) = profileRepository.updateProfilePic(headerRequest, profilePicRequest, updateProfilePic)

    fun getUpdateProfileResponse() = updateProfilePic

    /**
     * Two-argument overload: fills profileAllData, which getProfileAllDataResponse returns. It
     * does not fill profileResponse.
     */
    fun getProfileData(headerRequest: Map<String, String>, queryParamsMap: Map<String, Int>) =
        profileRepository.getProfileData(headerRequest, queryParamsMap, profileAllData)

    fun getProfileAllDataResponse() = profileAllData

    /**
     * Carries the same ProfileData type as getProfileData, but writes to homeAllData so home and
     * profile results stay apart.
     */
    fun getHomeData(headerRequest: Map<String, String>, queryParamsMap: Map<String, Int>) =
        profileRepository.getHomeData(headerRequest, queryParamsMap, homeAllData)

    fun getHomeAllDataResponse() = homeAllData

    fun getTodayWizard(headerRequest: Map<String, String>) =
        profileRepository.getTodayWizard(headerRequest, todayWizard)

    fun getTodayWizardResponse() = todayWizard

    fun getSuggestion(headerRequest: Map<String, String>, queryParamsMap: Map<String, Int>) =
        profileRepository.getSuggestion(headerRequest, queryParamsMap, suggestionData)

    fun getSuggestionDataResponse() = suggestionData

    /**
     * otherUserId defaults to null and is forwarded unchanged. The result lands in the public
     * superDeedResponse.
     */
    fun getSuperDeed(headerRequest: Map<String, String>, otherUserId: Int? = null) =
        profileRepository.getSuperDeed(headerRequest, otherUserId, superDeedResponse)

    /**
     * The repository takes castList before currentTime, an order that differs from the parameters
     * here. searchText and categoryId may be null.
     */
    fun getCastListResponseDetails(
        headerRequest: Map<String, String>?, paginationQuery: Map<String, Int>,
        searchText: String?, categoryId: Int?, currentTime: String
    ) = profileRepository.getCastLists(
        headerRequest, paginationQuery, searchText, categoryId, castList, currentTime
    )

    fun getCastListResponse() = castList

    /**
     * Returns the LiveData that deleteCastResponse fills.
     */
    fun deleteCastObserver(): MutableLiveData<ApiResponse<GenericResponse>> = deleteCast


    fun isCastDeleted(): MutableLiveData<Boolean> {
        return castDeleted
    }

    fun getMarketPlaceCategory(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>
    ) = profileRepository.getMarketPlaceCategory(headerRequest, queryParamsMap, marketPlaceCategory)

    fun getMarketPlaceCategoryResponse() = marketPlaceCategory


    /**
     * categoryId may be null and is forwarded between the query map and the LiveData.
     */
    fun getCompanyList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        categoryId: Int?
    ) = profileRepository.getCompanyList(headerRequest, queryParamsMap, categoryId, companyList)

    fun getCompanyListResponse() = companyList


    /**
     * The repository expects headers, then the LiveData, then the body here. changePassword uses
     * headers, request, LiveData, so the order has to be checked per call when editing.
     */
    fun postConnectionRequestCall(
        headerRequest: Map<String, String>,
        requestBody: ProfileSendConnectionRequest
    ) = profileRepository.sendConnectionRequest(
        headerRequest,
        postConnectionRequestResponse,
        requestBody
    )

    /**
     * Uses the same headers, LiveData, body order as postConnectionRequestCall. Its result is read
     * through postProfileAddLocations.
     */
    fun postAddLocations(
        headerRequest: Map<String, String>,
        requestBody: ProfileAddLocationRequest
    ) = profileRepository.postAddLocations(headerRequest, postProfileAddLocation, requestBody)


    /**
     * Despite the get prefix, this sends requestBody to the repository's updateProfile. The result
     * goes to the public updateProfileInfo.
     */
    fun getUpdateProfileDetails(
        headerRequest: Map<String, String>, requestBody: UpdateProfileRequestDetails
    ) = profileRepository.updateProfile(headerRequest, updateProfileInfo, requestBody)

    /**
     * The LiveData sits between the headers and the body, and the result is read through
     * updateUserExperienceObserver.
     */
    fun updateProfileExperienceResponse(
        headerRequest: Map<String, String>, requestBody: ExperienceInfoRequest
    ) = profileRepository.updateProfileExperience(
        headerRequest,
        updateUserExperience,
        requestBody
    )

    fun updateUserExperienceObserver(): MutableLiveData<ApiResponse<ProfileEditExperienceResponse>> =
        updateUserExperience

    fun deleteUserExperienceObserver(): MutableLiveData<ApiResponse<DeleteExperienceResponse>> =
        deleteUserExperience

    /**
     * Unlike updateProfileExperienceResponse, the body comes before the LiveData here.
     */
    fun deleteUserExperienceResponse(
        headerMap: Map<String, String>,
        requestBody: DeleteExperienceRequest
    ) =
        profileRepository.deleteUserExperience(headerMap, requestBody, deleteUserExperience)

    /**
     * Getter for the result of postConnectionRequestCall.
     */
    fun postConnectionRequest() = postConnectionRequestResponse

    /**
     * connectionList is passed second, before the query map and the isRequestReceived flag string.
     */
    fun getProfileConnectionLists(
        headerRequest: Map<String, String>,
        query: Map<String, Int>,
        isRequestReceived: String
    ) =
        profileRepository.getProfileConnectionList(
            headerRequest, connectionList,
            query, isRequestReceived
        )

    /**
     * Fills friendConnectionCount. The LiveData sits second in the repository call.
     */
    fun getFriendRequest(
        headerRequest: Map<String, String>,
        query: Map<String, Int>,
        isRequestReceived: String,
        isRequestSent: String
    ) =
        profileRepository.getFriendRequest(
            headerRequest,
            friendConnectionCount,
            query,
            isRequestReceived,
            isRequestSent
        )

    /**
     * Fills familyConnectionCount. Unlike getFriendRequest, the LiveData is passed last.
     */
    fun getFamilyRequest(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        isRequestReceived: String,
        isRequestsSent: String
    ) =
        profileRepository.getFamilyRequest(
            headerRequest, queryParamsMap,
            isRequestReceived, isRequestsSent, familyConnectionCount
        )

    fun getProfileLocation(headerRequest: Map<String, String>, query: Map<String, Int>) =
        profileRepository.getAddLocations(headerRequest, query, profileLocation)

    fun getProfileLocationResponse() = profileLocation

    /**
     * locationId is a non-null Int here. The result is read through deleteProfileLocationObserver.
     */
    fun deleteProfileLocation(headerRequest: Map<String, String>, locationId: Int) =
        profileRepository.deleteLocations(
            headerRequest,
            locationId,
            deleteProfileLocationResponse
        )

    fun postProfileAddLocations() = postProfileAddLocation

    fun deleteProfileLocationObserver(): MutableLiveData<ApiResponse<PostProfileLocationResponse>> =
        deleteProfileLocationResponse

    /**
     * Wraps locationId in PrimaryRequest as primaryId. A null id is still sent inside the request
     * rather than skipped.
     */
    fun setPrimaryLocation(headerRequest: Map<String, String>, locationId: Int?) =
        profileRepository.setPrimaryLocation(
            headerRequest,
            PrimaryRequest(primaryId = locationId),
            primaryRequest
        )

    fun getPrimaryRequestResponse() = primaryRequest

    /**
     * Writes castLater, the same LiveData that setNeverAsk writes.
     */
    fun setCastMeLater(headerRequest: Map<String, String>?, castId: Int) {
        profileRepository.setCastMeLater(headerRequest, castId, castLater)
    }

    fun setNeverAsk(headerRequest: Map<String, String>?, castId: Int) {
        profileRepository.setNeverAskCast(headerRequest, castId, castLater)
    }

    fun getCastLaterResponse() = castLater

    fun getSetNeverAskResponse() = castLater

    /**
     * The result goes to the public faqResponse, which has no getter.
     */
    fun getFaqQuestions(headerRequest: Map<String, String>) {
        profileRepository.getFaqQuestions(headerRequest, faqResponse)
    }

    /**
     * pageNum and pageSize are forwarded unchanged. Results are read through getBlockUserLiveData.
     */
    fun getBlockedUsers(headerRequest: Map<String, String>, pageNum: Int, pageSize: Int) {
        profileRepository.getBlockedUsers(headerRequest, pageNum, pageSize, blockedUsers)
    }

    fun getBlockUserLiveData() = blockedUsers

    /**
     * Fills profileExperience, which getProfileExperienceResponse returns.
     */
    fun getProfileAddExperienceDetails(headerRequest: Map<String, String>) {
        profileRepository.getProfileExperience(headerRequest, profileExperience)
    }

    fun getProfileExperienceResponse() = profileExperience

    /**
     * The change-email result and the verify result in postVerifyProfileEmailResponse go to
     * separate LiveData.
     */
    fun postChangeProfileEmail(
        headerRequest: Map<String, String>,
        credentialsDetails: ChangeProfileEmailRequest
    ) = profileRepository.changeProfileEmail(
        headerRequest, credentialsDetails,
        changeProfileEmailResponse
    )

    fun postChangeProfileEmailResponse() = changeProfileEmailResponse

    fun postVerifyProfileEmailResponse(
        headerRequest: Map<String, String>,
        credentialsDetails: VerifyChangeProfileEmailRequest
    ) =
        profileRepository.verifyProfileEmail(
            headerRequest, credentialsDetails,
            verifyProfileEmailResponse
        )

    fun postVerifyProfileEmail() = verifyProfileEmailResponse

    fun getCastAnswerResponse(
        headerRequest: Map<String, String>?,
        castId: Int,
        otherUserId: Int? = null
    ) {
        // A null otherUserId selects the three-argument repository overload, and any other value
        // selects the four-argument one. For example, getCastAnswerResponse(h, 5) takes the first
        // branch and getCastAnswerResponse(h, 5, 12) the second. Both fill castAnswer.
        if (otherUserId == null) {
            profileRepository.getCastAnswerDetail(
                headerRequest,
                castId,
                castAnswer
            )
        } else {
            profileRepository.getCastAnswerDetail(headerRequest, castId, otherUserId, castAnswer)
        }
    }

    fun getCastAnswerObserver() = castAnswer

    /**
     * The status fetch and updateNotificationStatus write to separate LiveData, so reading and
     * saving can be observed apart.
     */
    fun fetchNotificationStatus(headerRequest: Map<String, String>) =
        profileRepository.fetchNotificationStatus(headerRequest, notificationStatus)

    fun getNotificationStatusResponse() = notificationStatus

    fun updateNotificationStatus(
        headerRequest: Map<String, String>,
        request: NotificationRequest
    ) =
        profileRepository.updateNotificationStatus(headerRequest, request, notificationUpdate)

    fun getNotificationUpdateResponse() = notificationUpdate

    /**
     * createdByMe is passed last, after the LiveData. The list is read through getAlbumResponse.
     */
    fun album(
        headerRequest: Map<String, String>, pageNum: Int, pageSize: Int, createdByMe: String
    ) {
        profileRepository.albumList(
            headerRequest, pageNum, pageSize, album, createdByMe
        )
    }

    fun getAlbumResponse() = album

    /**
     * Same argument order as album. Results go to recipe, which getRecipeResponse returns.
     */
    fun getRecipeList(
        headerRequest: Map<String, String>, pageNum: Int, pageSize: Int, createdByMe: String
    ) {
        profileRepository.getRecipeList(
            headerRequest, pageNum, pageSize, recipe, createdByMe
        )
    }

    fun getRecipeResponse() = recipe

    fun albumDetail(
        headerRequest: Map<String, String>,
        albumId: Int
    ) {
        // The local name refers to the same object as the property, so the repository fills the
        // LiveData that getAlbumDetailResponse returns.
        val resultantStates = albumDetail
        profileRepository.albumDetail(headerRequest, albumId, resultantStates)
    }

    fun getAlbumDetailResponse() = albumDetail

    fun recipeDetail(
        headerRequest: Map<String, String>,
        albumId: Int
    ) {
        // The id parameter named albumId is handed to the repository's recipeDetail. Results reach
        // getRecipeDetailResponse.
        val resultantStates = recipeDetail
        profileRepository.recipeDetail(headerRequest, albumId, resultantStates)
    }

    fun getRecipeDetailResponse() = recipeDetail

    fun deleteAlbumResponse() = deleteAlbumOrRecipe

    fun getDeleteRecipeResponse() = deleteAlbumOrRecipe

    fun deleteAlbumDetail(
        headerRequest: Map<String, String>,
        albumId: Int
    ) {
        // deleteAlbumOrRecipe also receives recipe deletions, so observers of
        // getDeleteRecipeResponse see this result as well.
        val resultantStates = deleteAlbumOrRecipe
        profileRepository.deleteAlbum(headerRequest, albumId, resultantStates)
    }

    fun deleteRecipeDetail(
        headerRequest: Map<String, String>,
        albumId: Int
    ) {
        // The albumId parameter is passed to deleteRecipe, and the result goes to the same
        // LiveData as deleteAlbumDetail.
        val resultantStates = deleteAlbumOrRecipe
        profileRepository.deleteRecipe(headerRequest, albumId, resultantStates)
    }

    fun castPdfConfirmation(
        headerRequest: Map<String, String>,
        digitalPurchaseRequest: DigitalPurchaseRequest
    ) {
        // Writes the purchaseResponse that recipePurchase also fills.
        val resultantStates = purchaseResponse
        profileRepository.castPdfConfirmation(headerRequest, digitalPurchaseRequest, resultantStates)
    }

    fun getCastPdfConfirmationResponse() = purchaseResponse

    fun recipePurchase(
        headerRequest: Map<String, String>,
        digitalPurchaseRequest: DigitalPurchaseRequest
    ) {
        // Shares purchaseResponse with castPdfConfirmation.
        val resultantStates = purchaseResponse
        profileRepository.recipePurchase(headerRequest, digitalPurchaseRequest, resultantStates)
    }

    fun getRecipePurchaseResponse() = purchaseResponse

    fun redeemCastPdf(
        headerRequest: Map<String, String>,
        redeemRequest: RedeemRequest
    ) {
        // Writes the redeemPdfResponse that redeemRecipePdf also fills.
        val resultantStates = redeemPdfResponse
        profileRepository.redeemCastPdf(headerRequest, redeemRequest, resultantStates)
    }

    fun getRedeemCastPdfResponse() = redeemPdfResponse

    fun redeemRecipePdf(
        headerRequest: Map<String, String>,
        redeemRequest: RedeemRequest
    ) {
        // Shares redeemPdfResponse with redeemCastPdf.
        val resultantStates = redeemPdfResponse
        profileRepository.redeemRecipePdf(headerRequest, redeemRequest, resultantStates)
    }

    fun getRedeemRecipePdfResponse() = redeemPdfResponse

    fun createRecipe(
        headerRequest: Map<String, String>,
        request: RecipeCreationRequest
    ) {
        // Recipe creation reports through albumCreationResponse, the same LiveData that
        // albumCreation uses.
        val resultantStates = albumCreationResponse
        profileRepository.createRecipe(headerRequest, request, resultantStates)
    }

    fun editAlbum(
        headerRequest: Map<String, String>,
        request: AlbumCreationRequest
    ) {
        // Writes editResponse, which editRecipe also fills.
        val resultantStates = editResponse
        profileRepository.editAlbum(headerRequest, request, resultantStates)
    }

    fun getEditAlbumResponse() = editResponse

    fun editRecipe(
        headerRequest: Map<String, String>,
        request: RecipeCreationRequest
    ) {
        // Shares editResponse with editAlbum.
        val resultantStates = editResponse
        profileRepository.editRecipe(headerRequest, request, resultantStates)
    }

    fun getEditRecipeResponse() = editResponse

    /**
     * The headers may be null. Results are read through getMyKinObserver.
     */
    fun getMyNextOfKin(headerRequest: Map<String, String>?) {
        val resultantStates = myNextOfKin
        profileRepository.getMyKinData(headerRequest, resultantStates)
    }

    fun getMyKinObserver() = myNextOfKin

    /**
     * The headers may be null. The result is read through unMarkDecessedObserver.
     */
    fun getUnMarkDecessed(headerRequest: Map<String, String>?) {
        val resultantStates = unMarkDecessed
        profileRepository.unMarkDecessedData(headerRequest, resultantStates)
    }

    fun unMarkDecessedObserver() = unMarkDecessed

    /**
     * Fetching and saving the signature use separate LiveData even though both carry
     * SignatureResponse.
     */
    fun getUserSignatureFromServer(headerRequest: Map<String, String>?) {
        profileRepository.getSignatureData(headerRequest, userSignature)
    }

    fun getUserSignatureResponseData() = userSignature

    fun sendSignatureToServer(
        headerRequest: Map<String, String>?,
        request: SignatureRequest
    ) {
        // The save result goes to saveSignature and does not replace the fetched signature in
        // userSignature.
        profileRepository.sendSignatureData(headerRequest, request, saveSignature)
    }

    fun getSaveSignatureResponseData() = saveSignature

    fun deleteSignature(headerRequest: Map<String, String>) {
        // Writes the public deleteSignatureResponse.
        profileRepository.deleteSignature(headerRequest, deleteSignatureResponse)
    }

    fun sendDeactivateUserRequest(
        headerRequest: Map<String, String>,
        request: DeactivateUserRequest
    ) {
        // The result is read through getDeactivateUserResponse, which is separate from the
        // deleteUser result.
        profileRepository.sendDeactivateRequest(headerRequest, request, deactivateUser)
    }

    fun getDeactivateUserResponse() = deactivateUser

    fun sendDeleteUserRequest(
        headerRequest: Map<String, String>,
        request: DeleteUserRequest
    ) {
        // The result is read through getDeleteUserResponse.
        profileRepository.sendDeleteUserRequest(headerRequest, request, deleteUser)
    }

    fun getDeleteUserResponse() = deleteUser

    fun sendUpdateUserRequest(
        headerRequest: Map<String, String>,
        request: LocationUpdateRequest
    ) {
        // Sends a LocationUpdateRequest despite the method name. The result is read through
        // updateProfileLocationObserver.
        profileRepository.sendUpdateUserRequest(headerRequest, request, updateProfileLocation)
    }

    fun updateProfileLocationObserver() = updateProfileLocation

    fun otherProfileAction(
        headerRequest: Map<String, String>,
        request: OtherUserProfileRequest
    ) {
        // The result lands in the public otherUserAction, which has no getter.
        profileRepository.otherProfileAction(headerRequest, request, otherUserAction)
    }

    fun syncContact(
        syncModel: SyncModel, headerMap: Map<String, String>
    ) {
        // The repository takes the model first, then the LiveData, then the headers. This is the
        // reverse of most calls in this class.
        profileRepository.syncContact(
            syncModel, syncContact, headerMap
        )
    }

    fun getSyncContactResponse() = syncContact


}
