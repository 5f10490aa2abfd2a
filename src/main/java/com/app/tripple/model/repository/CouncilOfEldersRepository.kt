/*
 * Forwards requests for council categories, sub-categories, questions, answers and likes to
 * ApiServices, one method per endpoint. Every method follows the same path: it builds an anonymous
 * DataFetchCall bound to the caller's MutableLiveData, overrides the suspend createCall to call
 * one ApiServices method, and then calls execute(). That ApiServices call gets a fixed relative
 * endpoint path, the caller's header map and the method's other arguments. No method returns a
 * value, so callers read results from the LiveData they pass in. The only field is the ApiServices
 * instance given to the internal constructor, so the methods need no particular call order.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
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
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 *
 * A repository which provides the CouncilOfEldersRepository request.
 *
 */
class CouncilOfEldersRepository internal constructor(private val apiServices: ApiServices) : BaseRepository() {

    /**
     * Fetches the council category list.
     *
     * @param data live data to update state.
     */

    fun category(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>?,
        data: MutableLiveData<ApiResponse<CouncilCategoryResponse>>
    ) {
        // The DataFetchCall is created and executed in one expression and is not stored, so the
        // caller keeps no handle to it; data, passed to its constructor, is the only link back to
        // the caller.
        object : DataFetchCall<CouncilCategoryResponse>(data) {
            /**
             * createCall is a suspend function, so the ApiServices call inside it runs in a
             * coroutine that DataFetchCall supplies; the repository itself starts none.
             */
            override suspend fun createCall(): Response<CouncilCategoryResponse> {
                // orEmpty turns a null queryParamsMap into an empty map, so passing null sends no
                // extra query entries; for example null becomes emptyMap(), while mapOf("page" to
                // 1) is forwarded unchanged.
                return apiServices.councilCategory(
                    "council/category-list",
                    headerRequest,
                    queryParamsMap.orEmpty()
                )
            }

        }.execute()
    }

    /**
     * Requests followed sub-categories a page at a time. pageNum and pageSize are non-null here,
     * while subCategoryId and searchText may be null and are passed through unchanged, leaving
     * ApiServices to decide how a null is sent.
     */
    fun councilSubCategoryFollow(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        subCategoryId: Int?,
        searchText: String?,
        data: MutableLiveData<ApiResponse<MySubCategoryFollowResponse>>
    ) {
        object : DataFetchCall<MySubCategoryFollowResponse>(data) {
            override suspend fun createCall(): Response<MySubCategoryFollowResponse> {
                return apiServices.councilSubCategoryFollow(
                    "council/getSubCategoryFollow",
                    headerRequest,
                    pageNum,
                    pageSize,
                    subCategoryId,
                    searchText
                )
            }

        }.execute()
    }

    /**
     * Takes no paging or filter arguments; the request consists only of the header map and the
     * fixed path.
     */
    fun councilMyCouncil(
        headerRequest: Map<String, String>,
        data: MutableLiveData<ApiResponse<CouncilMyCouncilResponse>>
    ) {
        object : DataFetchCall<CouncilMyCouncilResponse>(data) {
            override suspend fun createCall(): Response<CouncilMyCouncilResponse> {
                return apiServices.councilMyCouncil(
                    "council/category-list-follow",
                    headerRequest

                )
            }

        }.execute()
    }

    /**
     * Uses the same council/subcategory path as councilSubCategoryDetails; the two differ only in
     * the ApiServices method called and the response type, so if the sub-category route changes,
     * keep both in step.
     */
    fun councilDeleteSubCategory(
        headerRequest: Map<String, String>,
        subCategoryId: Int?,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilDeleteSubCategory(
                    "council/subcategory", headerRequest,
                    subCategoryId
                )
            }

        }.execute()
    }

    /**
     * The CouncilAddSubCategoryRequest is forwarded whole as the request argument, and none of its
     * fields are checked here, so any validation is the caller's or the server's.
     */
    fun councilAddSubCategory(
        headerRequest: Map<String, String>,
        request: CouncilAddSubCategoryRequest,
        data: MutableLiveData<ApiResponse<CouncilAddSubCategoryResponse>>
    ) {
        object : DataFetchCall<CouncilAddSubCategoryResponse>(data) {
            override suspend fun createCall(): Response<CouncilAddSubCategoryResponse> {
                return apiServices.councilAddSubCategory(
                    "council/addSubCategory", headerRequest,
                    request
                )
            }

        }.execute()
    }

    /**
     * The result type is the shared CommonBaseResponse, the same one used by the delete, ask and
     * like methods in this class.
     */
    fun councilFollowSubCategory(
        headerRequest: Map<String, String>,
        request: CouncilFollowSubCategoryRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilFollowSubCategory(
                    "council/followSubcategory", headerRequest,
                    request
                )

            }

        }.execute()
    }

    /**
     * Hits the same council/getQuestionList path, with the same argument order, as
     * councilQuestions, but through the councilOtherProfileQuestions ApiServices method; pageNum
     * may be null here, unlike in councilSubCategoryFollow.
     */
    fun councilOtherQuestions(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        sunCategoryId: Int?,
        filter: String?,
        searchText:String?,
        data: MutableLiveData<ApiResponse<CouncilQuestionResponse>>
    ) {
        object : DataFetchCall<CouncilQuestionResponse>(data) {
            override suspend fun createCall(): Response<CouncilQuestionResponse> {
                return apiServices.councilOtherProfileQuestions(
                    "council/getQuestionList", headerRequest,
                    pageNum, pageSize, sunCategoryId, filter,searchText
                )
            }

        }.execute()
    }

    /**
     * pageNum, sunCategoryId, filter and searchText are all nullable and forwarded as given; only
     * pageSize must be supplied.
     */
    fun councilQuestions(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        sunCategoryId: Int?,
        filter: String?,
        searchText: String?,
        data: MutableLiveData<ApiResponse<CouncilQuestionResponse>>
    ) {
        object : DataFetchCall<CouncilQuestionResponse>(data) {
            override suspend fun createCall(): Response<CouncilQuestionResponse> {
                return apiServices.councilQuestions(
                    "council/getQuestionList", headerRequest,
                    pageNum, pageSize, sunCategoryId, filter, searchText
                )
            }
        }.execute()
    }

    /**
     * The CouncilAddAndAskQuestionRequest goes to council/askQuestion unchanged, and the outcome
     * arrives as a CommonBaseResponse.
     */
    fun councilAddAndAskQuestion(
        headerRequest: Map<String, String>,
        request: CouncilAddAndAskQuestionRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilAddAndAskQuestion(
                    "council/askQuestion", headerRequest,
                    request
                )
            }

        }.execute()
    }

    /**
     * A null subCategoryId is passed on as it is; this method does not check that an id was
     * chosen.
     */
    fun councilSubCategoryDetails(
        headerRequest: Map<String, String>,
        subCategoryId: Int?,
        data: MutableLiveData<ApiResponse<CouncilSubCategoryDetailResponse>>
    ) {
        object : DataFetchCall<CouncilSubCategoryDetailResponse>(data) {
            override suspend fun createCall(): Response<CouncilSubCategoryDetailResponse> {
                return apiServices.councilSubCategoryDetails(
                    "council/subcategory", headerRequest,
                    subCategoryId
                )
            }

        }.execute()
    }

    /**
     * Lists the sub-categories under categoryId a page at a time, optionally narrowed by
     * searchedText. categoryId and searchedText may be null, while pageNum and pageSize must be
     * given.
     */
    fun subCouncilCategory(
        headerRequest: Map<String, String>,
        pageNum: Int,
        pageSize: Int,
        categoryId: Int?,
        searchedText: String?,
        data: MutableLiveData<ApiResponse<CouncilSubCategoryResponse>>
    ) {
        object : DataFetchCall<CouncilSubCategoryResponse>(data) {
            override suspend fun createCall(): Response<CouncilSubCategoryResponse> {
                return apiServices.councilSubcategory(
                    "council/subcategory-list",
                    headerRequest,
                    pageNum, pageSize, categoryId, searchedText
                )
            }

        }.execute()
    }

    /**
     * Loads one question by id through council/questionDetail; its answers have their own paged
     * call, councilQuestionDetailAnswers.
     */
    fun councilQuestionDetail(
        headerRequest: Map<String, String>,
        questionId: Int?,
        data: MutableLiveData<ApiResponse<CouncilQuestionDetailResponse>>
    ) {
        object : DataFetchCall<CouncilQuestionDetailResponse>(data) {
            override suspend fun createCall(): Response<CouncilQuestionDetailResponse> {
                return apiServices.councilQuestionDetail(
                    "council/questionDetail", headerRequest,
                    questionId
                )
            }

        }.execute()
    }

    /**
     * Pages through the answers of questionId via council/getAnswerList; councilAddAnswer delivers
     * the same CouncilAnswerDetailResponse type.
     */
    fun councilQuestionDetailAnswers(
        headerRequest: Map<String, String>,
        pageNum: Int?,
        pageSize: Int,
        questionId: Int?,
        searchText: String?,
        data: MutableLiveData<ApiResponse<CouncilAnswerDetailResponse>>
    ) {
        object : DataFetchCall<CouncilAnswerDetailResponse>(data) {
            override suspend fun createCall(): Response<CouncilAnswerDetailResponse> {
                return apiServices.councilQuestionDetailAnswers(
                    "council/getAnswerList", headerRequest,
                    pageNum, pageSize, questionId, searchText
                )
            }

        }.execute()
    }

    /**
     * queryRequest is forwarded unchanged as Int-valued query entries. The same ApiServices method
     * also serves councilAnswerLikeUser, and only the path separates the question like list from
     * the answer like list.
     */
    fun coucnilLikeUser(
        headerRequest: Map<String, String>,
        queryRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<CouncilLikeResponse>>
    ) {
        object : DataFetchCall<CouncilLikeResponse>(data) {
            override suspend fun createCall(): Response<CouncilLikeResponse> {
                return apiServices.coucnilLikeUser(
                    "council/getQuestionLikeList", headerRequest,
                    queryRequest
                )
            }

        }.execute()
    }

    /**
     * Deletes a question by id through councilDeleteQuestion; the method name breaks the council
     * prefix pattern, but the flow is the same as in the other methods.
     */
    fun executeQuestionDelete(
        headerRequest: Map<String, String>,
        questionId: Int?,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilDeleteQuestion(
                    "council/deleteQuestion",
                    headerRequest,
                    questionId
                )
            }

        }.execute()
    }

    /**
     * One request type and one path serve both liking and unliking, so which of the two happens
     * depends on the request's contents or the server, not on this method.
     */
    fun councilQuestionLikeUnlike(
        headerRequest: Map<String, String>,
        request: CouncilQuestionLikeUnLikeRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilQuestionLikeUnlike(
                    "council/likeQuestion", headerRequest,
                    request
                )
            }

        }.execute()
    }

    /**
     * Unlike the other write calls, adding an answer yields a CouncilAnswerDetailResponse rather
     * than a CommonBaseResponse, so the LiveData passed in must be typed to match.
     */
    fun councilAddAnswer(
        headerRequest: Map<String, String>,
        request: CouncilAddAnswerRequest,
        data: MutableLiveData<ApiResponse<CouncilAnswerDetailResponse>>
    ) {
        object : DataFetchCall<CouncilAnswerDetailResponse>(data) {
            override suspend fun createCall(): Response<CouncilAnswerDetailResponse> {
                return apiServices.councilAddAnswer(
                    "council/askAnswer", headerRequest,
                    request
                )
            }

        }.execute()
    }

    /**
     * The parameter named answerId holds a whole CouncilAnswerEditRequest, which is forwarded as
     * the request argument; the result type, CouncilEditAnswerDetailResponse, differs from the
     * add-answer response.
     */
    fun councilAnswerEdit(
        headerRequest: Map<String, String>,
        answerId: CouncilAnswerEditRequest,
        data: MutableLiveData<ApiResponse<CouncilEditAnswerDetailResponse>>
    ) {
        object : DataFetchCall<CouncilEditAnswerDetailResponse>(data) {
            override suspend fun createCall(): Response<CouncilEditAnswerDetailResponse> {
                return apiServices.councilAnswerEdit(
                    "council/editAnswer", headerRequest,
                    answerId
                )
            }

        }.execute()
    }

    /**
     * As in councilAnswerEdit, the answerId parameter is a request object, here a
     * CouncilAnswerDeleteRequest, and it is passed through unchanged.
     */
    fun councilAnswerDelete(
        headerRequest: Map<String, String>,
        answerId: CouncilAnswerDeleteRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilAnswerDelete(
                    "council/deleteAnswer", headerRequest,
                    answerId
                )
            }

        }.execute()
    }

    /**
     * Has the same shape as councilQuestionLikeUnlike, but posts a CouncilAnswerLikeUnLikeRequest
     * to council/likeAnswer.
     */
    fun councilAnswerLikeUnlike(
        headerRequest: Map<String, String>,
        request: CouncilAnswerLikeUnLikeRequest,
        data: MutableLiveData<ApiResponse<CommonBaseResponse>>
    ) {
        object : DataFetchCall<CommonBaseResponse>(data) {
            override suspend fun createCall(): Response<CommonBaseResponse> {
                return apiServices.councilAnswerLikeUnlike(
                    "council/likeAnswer", headerRequest,
                    request
                )
            }

        }.execute()
    }

    /**
     * Reuses apiServices.coucnilLikeUser with the path council/getAnswerLikeList, so a change to
     * that ApiServices method affects both the question and answer like lists.
     */
    fun councilAnswerLikeUser(
        headerRequest: Map<String, String>,
        queryRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<CouncilLikeResponse>>
    ) {
        object : DataFetchCall<CouncilLikeResponse>(data) {
            override suspend fun createCall(): Response<CouncilLikeResponse> {
                return apiServices.coucnilLikeUser(
                    "council/getAnswerLikeList", headerRequest,
                    queryRequest
                )
            }

        }.execute()
    }

    /**
     * Reads questions from followed sub-categories at council/getSubCategoryFollowQuestions;
     * paging and any filters travel in queryParamsMap, whose keys this method does not inspect.
     */
    fun getMyCoeQuestionList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<CoeQuestionListResponse>>
    ) {
        object : DataFetchCall<CoeQuestionListResponse>(data) {
            override suspend fun createCall(): Response<CoeQuestionListResponse> {
                return apiServices.getMyCoeQuestionList(
                    "council/getSubCategoryFollowQuestions", headerRequest,
                    queryParamsMap.orEmpty()
                )
            }

        }.execute()
    }

    /**
     * Calls getMyAnsweredQuestionList on ApiServices with the path council/myQuestionList. The
     * three list methods at the end share CoeQuestionListResponse, so one observer type fits all
     * of them.
     */
    fun getMyAnsweredQuestionList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<CoeQuestionListResponse>>
    ) {
        object : DataFetchCall<CoeQuestionListResponse>(data) {
            override suspend fun createCall(): Response<CoeQuestionListResponse> {
                return apiServices.getMyAnsweredQuestionList(
                    "council/myQuestionList", headerRequest,
                    queryParamsMap.orEmpty()
                )
            }

        }.execute()
    }

    /**
     * Sends the same kind of query map through getMyAnswerList to the path
     * council/myAnsweredQuestionList.
     */
    fun getMyAnswerList(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<CoeQuestionListResponse>>
    ) {
        object : DataFetchCall<CoeQuestionListResponse>(data) {
            override suspend fun createCall(): Response<CoeQuestionListResponse> {
                return apiServices.getMyAnswerList(
                    "council/myAnsweredQuestionList", headerRequest,
                    queryParamsMap.orEmpty()
                )
            }

        }.execute()
    }

}
