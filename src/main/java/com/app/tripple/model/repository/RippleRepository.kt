/*
 * Sends the app's ripple requests to the server. Each public method builds an anonymous
 * DataFetchCall bound to the caller's LiveData and overrides its suspend createCall. That override
 * invokes one ApiServices method with a fixed endpoint path, the caller's header map and the
 * request body or query values, and execute() is then called on the object at once. No state is
 * held apart from the ApiServices instance from the constructor, so the methods don't depend on
 * each other and may be called in any order. The response type given to each DataFetchCall must
 * match both the ApiServices return type and the LiveData's ApiResponse type.
 */
package com.app.tripple.model.repository

import androidx.lifecycle.MutableLiveData
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.remote.ApiServices
import com.app.tripple.model.request.ReplyDelete
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.request.RippleCommentReplyRequest
import com.app.tripple.model.request.RipplePostCreationRequest
import com.app.tripple.model.response.ripple.CommentResponse
import com.app.tripple.model.response.ripple.DeletedRippleResponse
import com.app.tripple.model.response.ripple.ReplyCommentResponse
import com.app.tripple.model.response.ripple.ReplyCommentResponseItem
import com.app.tripple.model.response.ripple.RippleActionResponse
import com.app.tripple.model.response.ripple.RippleAllPostResponse
import com.app.tripple.model.response.ripple.RippleLikeUsersResponse
import com.app.tripple.model.response.ripple.RippleMyPostsResponse
import com.app.tripple.model.response.ripple.RipplePostCreationResponse
import com.app.tripple.model.response.ripple.RippleResponse
import com.app.tripple.model.response.ripple.SeenRequest
import com.app.tripple.utility.DataFetchCall
import retrofit2.Response

/**
 * Extends BaseRepository. The injected ApiServices is the only dependency, and every method
 * reaches the network through it.
 */
class RippleRepository(private val apiServices: ApiServices) : BaseRepository() {
    /**
     * Posts a reply to a comment. replyDeleteAction uses the same path "ripple/reply", so the
     * ApiServices method each one calls, not the path, decides which request is made.
     */
    fun commentReply(
        headerRequest: Map<String, String>,
        replyRequest: RippleCommentReplyRequest,
        data: MutableLiveData<ApiResponse<ReplyCommentResponseItem>>
    ) {
        object :
            DataFetchCall<ReplyCommentResponseItem>(
                data
            ) {
            override suspend fun createCall(): Response<ReplyCommentResponseItem> {
                return apiServices.commentReply(
                    "ripple/reply",
                    headerRequest,
                    replyRequest
                )
            }
        }.execute()
    }

    /**
     * Creates a ripple post. Three other methods pass the same bare path "ripple":
     * fetchRipplePost, ripplePostDelete and updateRipple. The four differ only in the ApiServices
     * method called and its arguments.
     */
    fun createRipple(
        headerRequest: Map<String, String>,
        request: RipplePostCreationRequest,
        data: MutableLiveData<ApiResponse<RipplePostCreationResponse>>
    ) {
        object :
            DataFetchCall<RipplePostCreationResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RipplePostCreationResponse> {
                return apiServices.createRipple(
                    "ripple",
                    headerRequest,
                    request
                )
            }
        }.execute()
    }


    /**
     * Loads one ripple by its id. The id goes to ApiServices as a plain Int beside the path, not
     * inside a query map.
     */
    fun fetchRipplePost(
        headerRequest: Map<String, String>,
        rippleId: Int,
        data: MutableLiveData<ApiResponse<RippleResponse>>
    ) {
        object :
            DataFetchCall<RippleResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RippleResponse> {
                return apiServices.fetchRipplePost(
                    "ripple",
                    headerRequest,
                    rippleId
                )
            }
        }.execute()
    }


    /**
     * Lists the replies under the comment given by id. replyDeleteAction delivers the same
     * ReplyCommentResponse type, so both can feed LiveData of the same type.
     */
    fun getCommentReplyList(
        headerRequest: Map<String, String>,
        id: Int,
        data: MutableLiveData<ApiResponse<ReplyCommentResponse>>
    ) {
        object :
            DataFetchCall<ReplyCommentResponse>(
                data
            ) {
            override suspend fun createCall(): Response<ReplyCommentResponse> {
                return apiServices.getCommentReplyList(
                    "ripple/comments-reply-list",
                    headerRequest,
                    id
                )
            }
        }.execute()
    }

    /**
     * Loads one of two lists into a RippleMyPostsResponse, the same type rippleMyPostList
     * delivers. The lists are the posts the user liked or the posts they commented on.
     * queryParamsMap is passed through unchanged.
     */
    fun getMyLikesPosts(
        headerRequest: Map<String, String>,
        queryParamsMap: Map<String, Int>,
        data: MutableLiveData<ApiResponse<RippleMyPostsResponse>>,
        type: Int
    ) {
        object :
            DataFetchCall<RippleMyPostsResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RippleMyPostsResponse> {
                return apiServices.getMyLikesPosts(
                    if (type == 0)
                        "ripple/myLikedRipples"
                    else "ripple/myCommentedRipples",
                    headerRequest,
                    queryParamsMap
                )
            }
        }.execute()
    }

    /**
     * Deletes the reply described by ReplyDelete, on the same "ripple/reply" path that
     * commentReply posts to. The answer is read as a ReplyCommentResponse, the list type, not as a
     * single ReplyCommentResponseItem.
     */
    fun replyDeleteAction(
        headerRequest: Map<String, String>,
        replyDelete: ReplyDelete,
        data: MutableLiveData<ApiResponse<ReplyCommentResponse>>
    ) {
        object :
            DataFetchCall<ReplyCommentResponse>(
                data
            ) {
            override suspend fun createCall(): Response<ReplyCommentResponse> {
                return apiServices.replyDeleteAction(
                    "ripple/reply",
                    headerRequest,
                    replyDelete
                )
            }
        }.execute()
    }


    /**
     * Sends a RippleActionRequest to "ripple/action". Which action is meant is carried only inside
     * the request object, not in the path.
     */
    fun rippleAction(
        headerRequest: Map<String, String>,
        request: RippleActionRequest,
        data: MutableLiveData<ApiResponse<RippleActionResponse>>
    ) {
        object :
            DataFetchCall<RippleActionResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RippleActionResponse> {
                return apiServices.rippleAction(
                    "ripple/action",
                    headerRequest,
                    request
                )
            }
        }.execute()
    }

    /**
     * Loads the feed. otherUserId may be null and is passed through as is. token travels as its
     * own argument beside the header map, so a caller must supply both.
     */
    fun rippleAllPostList(
        headerRequest: Map<String, String>,
        queryRequest: Map<String, Int>,
        otherUserId: Int?,
        data: MutableLiveData<ApiResponse<RippleAllPostResponse>>,
        token: String
    ) {
        object :
            DataFetchCall<RippleAllPostResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RippleAllPostResponse> {
                return apiServices.rippleAllPostList(
                    "ripple/feed",
                    headerRequest,
                    otherUserId,
                    queryRequest,
                    token
                )
            }
        }.execute()
    }

    /**
     * Loads comments from "ripple/comments-list". It passes on whatever Int query values the
     * caller puts in queryRequest, without checking or adding any.
     */
    fun rippleComment(
        headerRequest: Map<String, String>,
        queryRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<CommentResponse>>
    ) {
        object :
            DataFetchCall<CommentResponse>(
                data
            ) {
            override suspend fun createCall(): Response<CommentResponse> {
                return apiServices.rippleComment(
                    "ripple/comments-list",
                    headerRequest,
                    queryRequest
                )
            }
        }.execute()
    }

    /**
     * Lists the users who liked a ripple, from "ripple/likes-list". Like rippleComment, it passes
     * the caller's Int query map straight through.
     */
    fun rippleLikeUsers(
        headerRequest: Map<String, String>,
        queryRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<RippleLikeUsersResponse>>
    ) {
        object :
            DataFetchCall<RippleLikeUsersResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RippleLikeUsersResponse> {
                return apiServices.rippleLikeUsers(
                    "ripple/likes-list",
                    headerRequest,
                    queryRequest
                )
            }
        }.execute()
    }

    /**
     * Loads the user's own ripples from "ripple/my-ripples-list". The result has the same type as
     * getMyLikesPosts, so either list can fill LiveData of that type.
     */
    fun rippleMyPostList(
        headerRequest: Map<String, String>,
        queryRequest: Map<String, Int>,
        data: MutableLiveData<ApiResponse<RippleMyPostsResponse>>
    ) {
        object :
            DataFetchCall<RippleMyPostsResponse>(data) {
            override suspend fun createCall(): Response<RippleMyPostsResponse> {
                return apiServices.rippleMyPostList(
                    "ripple/my-ripples-list",
                    headerRequest,
                    queryRequest
                )
            }
        }.execute()
    }

    /**
     * Deletes a ripple. Despite its name, queryRequest is a single Int handed straight to
     * ApiServices.ripplePostDelete along with the shared "ripple" path.
     */
    fun ripplePostDelete(
        headerRequest: Map<String, String>,
        queryRequest: Int,
        data: MutableLiveData<ApiResponse<DeletedRippleResponse>>
    ) {
        object :
            DataFetchCall<DeletedRippleResponse>(
                data
            ) {
            override suspend fun createCall(): Response<DeletedRippleResponse> {
                return apiServices.ripplePostDelete(
                    "ripple",
                    headerRequest,
                    queryRequest
                )
            }
        }.execute()
    }


    /**
     * Marks a ripple as seen by posting a SeenRequest to "ripple/ripple-seen". The reply is read
     * as RipplePostCreationResponse, the type createRipple and updateRipple also deliver, so the
     * caller's LiveData must be typed to match.
     */
    fun setIsSeen(
        headerRequest: Map<String, String>,
        request: SeenRequest,
        data: MutableLiveData<ApiResponse<RipplePostCreationResponse>>,

        ) {
        object :
            DataFetchCall<RipplePostCreationResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RipplePostCreationResponse> {
                return apiServices.setIsSeen(
                    "ripple/ripple-seen",
                    headerRequest,
                    request
                )
            }
        }.execute()
    }

    /**
     * Updates a ripple with the same request type and the same "ripple" path that createRipple
     * uses. Only the call to ApiServices.updateRipple sets the two apart.
     */
    fun updateRipple(
        headerRequest: Map<String, String>,
        request: RipplePostCreationRequest,
        data: MutableLiveData<ApiResponse<RipplePostCreationResponse>>
    ) {
        object :
            DataFetchCall<RipplePostCreationResponse>(
                data
            ) {
            override suspend fun createCall(): Response<RipplePostCreationResponse> {
                return apiServices.updateRipple(
                    "ripple",
                    headerRequest,
                    request
                )
            }
        }.execute()
    }

}
