/*
 * Passes ripple requests from the UI to RippleRepository and exposes each outcome as observable
 * LiveData. The init block hands the repository this ViewModel's viewModelScope. After that, each
 * request method forwards its header map, its arguments and its own private result holder to one
 * repository call. Callers invoke a request method, then read the outcome from the matching public
 * property, which returns that same holder object. The request methods return nothing and do not
 * wait for a result.
 */
package com.app.tripple.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tripple.di.SingleLiveEvent
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.repository.RippleRepository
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

/**
 * Each request method passes the repository one of the private LiveData fields below, and the
 * result for that call is posted there. Each field serves a single request.
 */
class RippleViewModel(private val repository: RippleRepository) : BaseViewModel() {
    /**
     * Runs before the result holders below are created, since Kotlin runs initializers in
     * declaration order. The repository receives a scope that is cancelled when this ViewModel is
     * cleared.
     */
    init {
        repository.viewModelScope = viewModelScope
    }

    /**
     * Results of createRipple, returned by ripplePostCreationResponse. setIsSeen posts to
     * seenResult, which isSeenResponse returns.
     */
    private val ripplePostCreation = MutableLiveData<ApiResponse<RipplePostCreationResponse>>()
    private val seenResult = MutableLiveData<ApiResponse<RipplePostCreationResponse>>()
    /**
     * Results of updateRipple, kept apart from ripplePostCreation so that an update and a creation
     * are observed separately; read through ripplePostUpdateResponse.
     */
    private val ripplePostUpdate = MutableLiveData<ApiResponse<RipplePostCreationResponse>>()
    /**
     * Results of rippleMyPost, returned by rippleMyPostList. getMyLikesPosts posts to
     * myLikedPosts, which myLikesPostsResponse returns.
     */
    private val myRipplePosts = MutableLiveData<ApiResponse<RippleMyPostsResponse>>()
    private val myLikedPosts = MutableLiveData<ApiResponse<RippleMyPostsResponse>>()
    /**
     * Each holder from here to replyDeleteResult is filled by the request method that passes it
     * and read through a property of a different name, for example rippleComments through
     * rippleCommentList and rippleDetail through rippleResponse.
     */
    private val rippleComments = MutableLiveData<ApiResponse<CommentResponse>>()
    private val rippleActionResult = MutableLiveData<ApiResponse<RippleActionResponse>>()
    private val rippleLikeUsers = MutableLiveData<ApiResponse<RippleLikeUsersResponse>>()
    private val rippleAllPosts = MutableLiveData<ApiResponse<RippleAllPostResponse>>()
    private val rippleDetail = MutableLiveData<ApiResponse<RippleResponse>>()
    private val replyCommentList = MutableLiveData<ApiResponse<ReplyCommentResponse>>()
    private val commentReplyResult = MutableLiveData<ApiResponse<ReplyCommentResponseItem>>()
    private val replyDeleteResult = MutableLiveData<ApiResponse<ReplyCommentResponse>>()
    /**
     * A SingleLiveEvent rather than a plain MutableLiveData, yet rippleDeleteResponse exposes it
     * only as MutableLiveData, which compiles because the former is a subtype of the latter.
     */
    private val rippleDeleteEvent = SingleLiveEvent<ApiResponse<DeletedRippleResponse>>()

    /**
     * The request is declared nullable but must be non-null: the !! throws NullPointerException on
     * null before the repository is called, so nothing is posted to ripplePostCreation.
     */
    fun createRipple(headerRequest: Map<String, String>, request: RipplePostCreationRequest?) {
        repository.createRipple(headerRequest, request!!, ripplePostCreation)
    }

    fun updateRipple(headerRequest: Map<String, String>, request: RipplePostCreationRequest?) {
        repository.updateRipple(headerRequest, request!!, ripplePostUpdate)
    }

    // Seen updates are delivered through their own live data
    fun setIsSeen(headerRequest: Map<String, String>, request: SeenRequest) {
        repository.setIsSeen(headerRequest, request, seenResult)
    }


    /**
     * As in createRipple, a null query map throws at !! and no request reaches the repository; the
     * same rule holds for rippleComment, rippleAction, rippleLikeUsers and ripplePostDelete.
     */
    fun rippleMyPost(headerRequest: Map<String, String>, queryParamsRequest: Map<String, Int>?) {
        repository.rippleMyPostList(headerRequest, queryParamsRequest!!, myRipplePosts)
    }

    fun rippleComment(headerRequest: Map<String, String>, queryParamsRequest: Map<String, Int>?) {
        repository.rippleComment(headerRequest, queryParamsRequest!!, rippleComments)
    }

    fun getCommentReplyList(headerRequest: Map<String, String>, id: Int) {
        repository.getCommentReplyList(headerRequest, id, replyCommentList)
    }

    fun rippleAction(headerRequest: Map<String, String>, request: RippleActionRequest?) {
        repository.rippleAction(headerRequest, request!!, rippleActionResult)
    }

    fun rippleLikeUsers(headerRequest: Map<String, String>, queryParamsRequest: Map<String, Int>?) {
        repository.rippleLikeUsers(headerRequest, queryParamsRequest!!, rippleLikeUsers)
    }

    /**
     * Unlike the other list requests, the query map is non-null and passed as is, otherUserId may
     * be null, and the token goes to the repository separately from the header map.
     */
    fun rippleAllPost(headerRequest: Map<String, String>, queryParamsRequest: Map<String, Int>, otherUserId: Int?, token: String) {
        repository.rippleAllPostList(headerRequest, queryParamsRequest, otherUserId, rippleAllPosts, token)
    }

    fun fetchRipple(headerRequest: Map<String, String>, rippleId: Int) {
        repository.fetchRipplePost(headerRequest, rippleId, rippleDetail)
    }

    fun ripplePostDelete(headerRequest: Map<String, String>, queryRequest: Int?) {
        repository.ripplePostDelete(headerRequest, queryRequest!!, rippleDeleteEvent)
    }

    fun commentReply(headerRequest: Map<String, String>, replyRequest: RippleCommentReplyRequest) {
        repository.commentReply(headerRequest, replyRequest, commentReplyResult)
    }

    /**
     * Posts to replyDeleteResult, which the property of the same name, replyDeleteAction, returns;
     * Kotlin lets a function and a property share that name.
     */
    fun replyDeleteAction(headerRequest: Map<String, String>, replyDelete: ReplyDelete) {
        repository.replyDeleteAction(headerRequest, replyDelete, replyDeleteResult)
    }

    val replyDeleteAction: MutableLiveData<ApiResponse<ReplyCommentResponse>>
        get() = replyDeleteResult

    val isSeenResponse: MutableLiveData<ApiResponse<RipplePostCreationResponse>>
        get() = seenResult

    /**
     * These properties return the private holders themselves typed as MutableLiveData, so code
     * holding them can also set values on them.
     */
    val rippleMyPostList
        get() = myRipplePosts

    val rippleCommentList
        get() = rippleComments

    val rippleActionResponse
        get() = rippleActionResult

    val rippleLikeUsersResponse
        get() = rippleLikeUsers

    val rippleAllPostList
        get() = rippleAllPosts

    val rippleResponse
        get() = rippleDetail

    val ripplePostCreationResponse
        get() = ripplePostCreation

    val ripplePostUpdateResponse
        get() = ripplePostUpdate

    val rippleDeleteResponse: MutableLiveData<ApiResponse<DeletedRippleResponse>>
        get() = rippleDeleteEvent


    /**
     * The query map is non-null here and type is passed through unchanged; results go to
     * myLikedPosts, separate from myRipplePosts, so the liked list and the own-posts list do not
     * overwrite each other.
     */
    fun getMyLikesPosts(headerRequest: Map<String, String>, queryParamsMap: Map<String, Int>, type: Int) {
        repository.getMyLikesPosts(headerRequest, queryParamsMap, myLikedPosts, type)
    }

    val myLikesPostsResponse
        get() = myLikedPosts

    val commentReplyResponse
        get() = commentReplyResult

    /**
     * Reads replyCommentList, the holder getCommentReplyList fills; replyDeleteAction reads a
     * different holder of the same type.
     */
    val commentReplyListResponse: MutableLiveData<ApiResponse<ReplyCommentResponse>>
        get() = replyCommentList

}
