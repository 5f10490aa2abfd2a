/*
 * Callbacks for a feed item's likes, comments, shares, item removal, cast answers, friend requests
 * and navigation to other screens. Members with a body do nothing unless overridden; the rest must
 * be implemented.
 */
package com.app.tripple.listeners

import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tripple.model.response.ripple.Feed

interface FeedViewClickListener {
    fun onCommentClick(absoluteAdapterPosition: Int, rippleId: Int, totalComments: Int, feedType: String?, fromType: Int)
    /**
     * Like and unlike take the same arguments, including the like layout view itself.
     */
    fun onLikeClick(rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout)
    fun onUnlikeClick(rippleId: Int, absoluteAdapterPosition: Int, layoutLike: ConstraintLayout)
    fun onShareClick(type: String?, rippleId: Int)
    fun onToggleClick(toggle: Boolean)
    fun removeItem(position: Int)
    fun onCastAnswer(castId: Int?)

    /**
     * These four, sendFriendRequest, onViewAllConnection and onOtherCastAnswerCLick default to
     * no-ops.
     */
    fun navigateToCoe(){}
    fun navigateToInheritance(){}
    fun navigateToCharity(){}
    fun openEventsTab(position: Int){}

    fun goCharityDetails(id: Int, type: String)

    fun goAlbum(albumId:Int)
    fun goMyAlbum()

    fun goUserProfile(userId: Int)

    /**
     * Takes the whole Feed and a binding adapter position, while most other callbacks here take
     * absolute adapter positions.
     */
    fun onOptionClick(feed: Feed, bindingAdapterPosition: Int)

    fun goMyRecipe()
    fun goRecipe(recipeId: Int)

    fun sendFriendRequest(absoluteAdapterPosition: Int, user: Int?){}

    fun onViewAllConnection(){}

    fun onOtherCastAnswerCLick(castId:Int?, userId:Int?, userName:String){}
}
