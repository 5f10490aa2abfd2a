/*
 * Exposes the results of the council question, answer and sub-category API calls as LiveData for
 * the app's screens. Construction hands this view model's viewModelScope to
 * CouncilOfEldersRepository, so any coroutines the repository launches in that scope are cancelled
 * when the view model is cleared. Each public method forwards its header map and arguments
 * unchanged to one repository method, together with the private MutableLiveData set aside for that
 * call. The UI observes that same object through a matching public getter. Apart from these
 * LiveData holders the view model keeps no state, and it checks nothing except the non-null
 * assertions in the two like-user queries.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.CouncilOfEldersRepository
import com.app.tripple.model.request.CouncilAddAndAskQuestionRequest
import com.app.tripple.model.request.CouncilAddAnswerRequest
import com.app.tripple.model.request.CouncilAddSubCategoryRequest
import com.app.tripple.model.request.CouncilAnswerDeleteRequest
import com.app.tripple.model.request.CouncilAnswerEditRequest
import com.app.tripple.model.request.CouncilAnswerLikeUnLikeRequest
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.request.CouncilQuestionLikeUnLikeRequest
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
import com.app.tripple.model.response.ripple.CommonBaseResponse

class CouncilOfEldersViewModel(
    private val repository: CouncilOfEldersRepository
) : BaseViewModel() {

    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so this runs before
     * the LiveData fields below exist; that is harmless because it only stores the scope.
     */
    init {
        repository.viewModelScope = viewModelScope
    }

    /**
     * One private MutableLiveData per endpoint. Each is handed to exactly one repository call
     * below, except _rippleLikeUsersResponse, which two methods share.
     */
    private val categoryResponse = MutableLiveData<ApiResponse<CouncilCategoryResponse>>()
    private val subCategoryResponse = MutableLiveData<ApiResponse<CouncilSubCategoryResponse>>()
    private val followSubCategoryResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val addSubCategoryResponse = MutableLiveData<ApiResponse<CouncilAddSubCategoryResponse>>()
    private val addAndAskQuestionResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val myCouncilsResponse = MutableLiveData<ApiResponse<CouncilMyCouncilResponse>>()
    private val subCategoryDetailResponse = MutableLiveData<ApiResponse<CouncilSubCategoryDetailResponse>>()
    private val questionsResponse = MutableLiveData<ApiResponse<CouncilQuestionResponse>>()
    /**
     * Same type as questionsResponse but a separate object, so a list loaded for another user's
     * profile never shows up on the stream that councilQuestions feeds.
     */
    private val otherProfileQuestionsResponse = MutableLiveData<ApiResponse<CouncilQuestionResponse>>()
    private val subCategoryFollowMembersResponse =
        MutableLiveData<ApiResponse<MySubCategoryFollowResponse>>()
    private val questionLikeUnlikeResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val questionDetailResponse =
        MutableLiveData<ApiResponse<CouncilQuestionDetailResponse>>()
    private val answerLikeUnlikeResponse = MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val questionDetailAnswersResponse =
        MutableLiveData<ApiResponse<CouncilAnswerDetailResponse>>()
    /**
     * Shares its type with questionDetailAnswersResponse yet is a separate stream, so the result
     * of adding an answer reaches only observers of councilAddAnswerResponse, not the paged answer
     * list.
     */
    private val addAnswerResponse =
        MutableLiveData<ApiResponse<CouncilAnswerDetailResponse>>()
    private val answerDeleteResponse =
        MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val answerEditResponse =
        MutableLiveData<ApiResponse<CouncilEditAnswerDetailResponse>>()
    private val questionDeleteResponse =
        MutableLiveData<ApiResponse<CommonBaseResponse>>()
    private val _deleteSubCategoryResponse =
        MutableLiveData<ApiResponse<CommonBaseResponse>>()
    /**
     * These three list streams share CoeQuestionListResponse and differ only in which repository
     * method is given them.
     */
    private val _questionListResponse = MutableLiveData<ApiResponse<CoeQuestionListResponse>>()
    private val _myAnsweredQuestionListResponse = MutableLiveData<ApiResponse<CoeQuestionListResponse>>()
    private val _myAnswerListResponse = MutableLiveData<ApiResponse<CoeQuestionListResponse>>()
    /**
     * Written by both coucnilLikeUser and councilAnswerLikeUser, so an observer of
     * rippleLikeUsersResponse receives the results of either query on one stream with the same
     * type.
     */
    private val _rippleLikeUsersResponse = MutableLiveData<ApiResponse<CouncilLikeResponse>>()
    /**
     * With no declared type, this getter and every other untyped one here is inferred as
     * MutableLiveData, so a caller can also set values on it; only councilQuestionDeleteResponse
     * and deleteSubCategoryResponse narrow the type to LiveData.
     */
    val councilQuestionDetailAnswerResponse
        get() = questionDetailAnswersResponse

    val councilQuestionDetailResponse
        get() = questionDetailResponse

    val councilQuestionLikeUnlikeResponse
        get() = questionLikeUnlikeResponse

    val councilQuestionsResponse
        get() = questionsResponse

    val councilSubCategoryDetailResponse
        get() = subCategoryDetailResponse

    val councilMyCouncilsResponse
        get() = myCouncilsResponse

    val councilAddSubCategoryResponse
        get() = addSubCategoryResponse

    val councilFollowSubCategoryResponse
        get() = followSubCategoryResponse

    val councilCategoryResponse
        get() = categoryResponse

    val councilSubCategoryResponse
        get() = subCategoryResponse

    val councilOtherProfileQuestionsResponse
        get() = otherProfileQuestionsResponse

    val councilSubCategoryFollowMembers
        get() = subCategoryFollowMembersResponse

    val councilAddAndAskQuestionResponse
        get() = addAndAskQuestionResponse

    val councilAddAnswerResponse
        get() = addAnswerResponse

    val councilAnswerDeleteResponse
        get() = answerDeleteResponse

    val councilAnswerEditResponse
        get() = answerEditResponse

    /**
     * The explicit LiveData type hides setValue and postValue from callers of this getter.
     */
    val councilQuestionDeleteResponse: LiveData<ApiResponse<CommonBaseResponse>>
        get() = questionDeleteResponse

    val deleteSubCategoryResponse: LiveData<ApiResponse<CommonBaseResponse>>
        get() = _deleteSubCategoryResponse

    val questionListResponse
        get() = _questionListResponse

    val myAnsweredQuestionListResponse
        get() = _myAnsweredQuestionListResponse

    val myAnswerListResponse
        get() = _myAnswerListResponse

    val rippleLikeUsersResponse
        get() = _rippleLikeUsersResponse

    /**
     * queryParamsMap may be null and is passed on unchanged, unlike the non-null maps taken by
     * getQuestionList and its siblings.
     */
    fun councilCategory(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>?
    ) {
        repository.category(
            headerRequest, queryParamsMap, categoryResponse
        )
    }

    /**
     * pageNum and pageSize are non-null here, while categoryId and searchedText may be null; all
     * five go to the repository unchanged, followed by subCategoryResponse.
     */
    fun councilSubCategory(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        categoryId: Int?,
        searchedText: String?
    ) {
        repository.subCouncilCategory(
            headerRequest, pageNum, pageSize, categoryId, searchedText, subCategoryResponse
        )
    }

    fun councilFollowSubCategory(
        headerRequest: Map<String, String>,
        request: CouncilFollowSubCategoryRequest
    ) {
        repository.councilFollowSubCategory(
            headerRequest, request, followSubCategoryResponse
        )
    }

    fun councilMyCouncils(
        headerRequest: Map<String, String>
    ) {
        repository.councilMyCouncil(
            headerRequest, myCouncilsResponse
        )
    }

    /**
     * A null questionId is forwarded as is; the outcome is placed in questionDeleteResponse and
     * read through councilQuestionDeleteResponse.
     */
    fun deleteQuestion(
        headerRequest: Map<String, String>, questionId: Int?
    ) {
        repository.executeQuestionDelete(
            headerRequest, questionId, questionDeleteResponse
        )
    }

    /**
     * Unlike councilSubCategory, pageNum is nullable here; a null page, question id or search text
     * is forwarded without a default being filled in.
     */
    fun councilQuestionDetailAnswers(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        questionId: Int?,
        searchText: String?
    ) {
        repository.councilQuestionDetailAnswers(
            headerRequest, pageNum, pageSize, questionId, searchText, questionDetailAnswersResponse
        )
    }

    fun councilQuestionDetail(
        headerRequest: Map<String, String>,
        questionId: Int?
    ) {
        repository.councilQuestionDetail(
            headerRequest, questionId, questionDetailResponse
        )
    }

    /**
     * sunCategoryId, filter and searchText are forwarded unchanged in this order, with
     * questionsResponse as the target.
     */
    fun councilQuestions(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        sunCategoryId: Int?,
        filter: String?,
        searchText: String?
    ) {
        repository.councilQuestions(
            headerRequest, pageNum, pageSize, sunCategoryId, filter, searchText, questionsResponse
        )
    }

    /**
     * Same parameter shape as councilQuestions, with otherProfileUserId in place of sunCategoryId,
     * but it calls councilOtherQuestions and targets otherProfileQuestionsResponse, so the two
     * lists stay apart.
     */
    fun councilOtherProfileQuestions(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        otherProfileUserId: Int?,
        filter: String?,
        searchText: String?
    ) {
        repository.councilOtherQuestions(
            headerRequest,
            pageNum,
            pageSize,
            otherProfileUserId,
            filter,
            searchText,
            otherProfileQuestionsResponse
        )
    }

    /**
     * The result type here is CouncilAddSubCategoryResponse, not the CommonBaseResponse used by
     * the follow and delete calls.
     */
    fun councilAddSubCategory(
        headerRequest: Map<String, String>, request: CouncilAddSubCategoryRequest
    ) {
        repository.councilAddSubCategory(
            headerRequest, request, addSubCategoryResponse
        )
    }

    fun councilSubCategoryDetails(
        headerRequest: Map<String, String>, subCategoryId: Int?
    ) {
        repository.councilSubCategoryDetails(
            headerRequest, subCategoryId, subCategoryDetailResponse
        )
    }

    /**
     * Calls the repository's councilSubCategoryFollow and fills subCategoryFollowMembersResponse,
     * which the UI reads through councilSubCategoryFollowMembers.
     */
    fun councilSubCategoryFollowerList(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        subCategoryId: Int?,
        searchText: String?
    ) {
        repository.councilSubCategoryFollow(
            headerRequest, pageNum, pageSize, subCategoryId, searchText, subCategoryFollowMembersResponse
        )
    }

    fun councilQuestionLikeUnlike(
        headerRequest: Map<String, String>,
        request: CouncilQuestionLikeUnLikeRequest
    ) {
        repository.councilQuestionLikeUnlike(
            headerRequest, request, questionLikeUnlikeResponse
        )
    }

    fun councilAddAndAskQuestion(
        headerRequest: Map<String, String>,
        request: CouncilAddAndAskQuestionRequest
    ) {
        repository.councilAddAndAskQuestion(
            headerRequest, request, addAndAskQuestionResponse
        )
    }

    /**
     * A null subCategoryId is forwarded as is; the result is readable only as LiveData through
     * deleteSubCategoryResponse.
     */
    fun councilDeleteSubcategory(
        headerRequest: Map<String, String>, subCategoryId: Int?
    ) {
        repository.councilDeleteSubCategory(
            headerRequest, subCategoryId, _deleteSubCategoryResponse
        )
    }

    fun councilAnswerLikeUnlike(
        headerRequest: Map<String, String>,
        request: CouncilAnswerLikeUnLikeRequest
    ) {
        repository.councilAnswerLikeUnlike(
            headerRequest, request, answerLikeUnlikeResponse
        )
    }

    fun councilAddAnswer(
        headerRequest: Map<String, String>, request: CouncilAddAnswerRequest
    ) {
        repository.councilAddAnswer(
            headerRequest, request, addAnswerResponse
        )
    }

    /**
     * answerId holds a whole CouncilAnswerDeleteRequest rather than a bare id, and it is passed on
     * as received.
     */
    fun councilAnswerDelete(
        headerRequest: Map<String, String>, answerId: CouncilAnswerDeleteRequest
    ) {
        repository.councilAnswerDelete(
            headerRequest, answerId, answerDeleteResponse
        )
    }

    /**
     * Editing yields CouncilEditAnswerDetailResponse, a different type from the
     * CouncilAnswerDetailResponse that adding an answer yields.
     */
    fun councilAnswerEdit(
        headerRequest: Map<String, String>, answerRequest: CouncilAnswerEditRequest
    ) {
        repository.councilAnswerEdit(
            headerRequest, answerRequest, answerEditResponse
        )
    }

    /**
     * Takes a non-null query map and calls getMyCoeQuestionList, with questionListResponse as the
     * target.
     */
    fun getQuestionList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
    ) {
        repository.getMyCoeQuestionList(
            headerRequest, queryParamsMap, _questionListResponse
        )
    }

    fun getMyAnsweredQuestionList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
    ) {
        repository.getMyAnsweredQuestionList(
            headerRequest, queryParamsMap, _myAnsweredQuestionListResponse
        )
    }

    fun getMyAnswerList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
    ) {
        repository.getMyAnswerList(
            headerRequest, queryParamsMap, _myAnswerListResponse
        )
    }

    /**
     * queryParamsRequest must not be null: the !! throws NullPointerException before the
     * repository is called, so no request is made and rippleLikeUsersResponse is left as it was.
     */
    fun coucnilLikeUser(
        headerRequest: Map<String, String>,
        queryParamsRequest: Map<String, Int>?,
    ) {
        repository.coucnilLikeUser(
            headerRequest, queryParamsRequest!!, _rippleLikeUsersResponse
        )
    }

    /**
     * Same null precondition as coucnilLikeUser, and the same target LiveData, so a screen that
     * calls both must expect either kind of result on rippleLikeUsersResponse.
     */
    fun councilAnswerLikeUser(
        headerRequest: Map<String, String>,
        queryParamsRequest: Map<String, Int>?,
    ) {
        repository.councilAnswerLikeUser(
            headerRequest, queryParamsRequest!!, _rippleLikeUsersResponse
        )
    }
}
