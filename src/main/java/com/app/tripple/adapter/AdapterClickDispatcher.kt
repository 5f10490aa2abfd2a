/*
 * Routes clicks from many list adapters, one fragment and their rows through one
 * View.OnClickListener, with the integer action choosing the handler. The caller supplies an owner
 * and a payload, whose types depend on the action, plus a row position and the action code;
 * onClick casts owner and payload to the pair that action expects. Depending on the action, a
 * handler toggles a selection marker and reports to the adapter's callback, forwards to a
 * listener, shows a dialog or popup menu, or starts an activity with extras. Position indexes the
 * adapter's own lists at click time, so it must still be in range when the click arrives.
 */
package com.app.tripple.adapter

import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.click.MyAlbumClick
import com.app.tripple.R
import com.app.tripple.adapter.wish.BannerAdapter
import com.app.tripple.model.ContactModel
import com.app.tripple.model.response.ContactList
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.profile.AddExperienceData
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.model.response.search.SearchUserDetails
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.CreateZenlaToActivity
import com.app.tripple.view.activities.DigitalDetailsAdapter
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.audio.MediaViewAdapter
import com.app.tripple.view.attachements.AttachmentAdapter
import com.app.tripple.view.attachements.AttachmentViewActivity
import com.app.tripple.view.experience.AddExperienceAdapter
import com.app.tripple.view.experience.SubCategoryAdapter
import com.app.tripple.view.fragment.MediaPostDetailFragment
import com.app.tripple.view.fragment.MediaPostMenuHandler
import com.app.tripple.view.fragment.inheritance.DigitalFriendPossessionViewHolder
import com.app.tripple.view.fragment.inheritance.DigitalFriendViewHolder
import com.app.tripple.view.fragment.inheritance.DigitalFriendsAdapter
import com.app.tripple.view.fragment.inheritance.DigitalFriendsPossessionAdapter
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserAlbumAdapter
import com.app.tripple.view.fragment.otherProfile.adapter.OtherUserRecipeAdapter
import com.app.tripple.view.fragment.profile.adapter.SuggestionConnectionAdapter
import com.app.tripple.view.fragment.profile.adapter.TrippleUserAdapter
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter
import com.app.tripple.view.onboard.adapter.ContactOtherAdapter
import com.app.tripple.view.onboard.adapter.ContactTrippleAdapter
import com.app.tripple.view.recipes.adapter.RecipeAdapter
import com.app.tripple.view.recipes.adapter.RecipeAdapterViewHolder
import com.app.tripple.view.recipes.adapter.RecipeMediaAdapter
import com.app.tripple.utility.OtherAlbumClick
import com.app.tripple.utility.OtherRecipeClick
import recipes.RecipeClickListener as RecipeClick
/**
 * Click listener shared by several adapters; [action] selects which handler runs.
 */
class AdapterClickDispatcher(
    val owner: Any?,
    val position: Int,
    val payload: Any?,
    val action: Int
) : View.OnClickListener {

    /**
     * Secondary constructor that takes payload before position and forwards to the primary one
     * with the two arguments swapped back.
     */
    constructor(owner: Any?, payload: Any?, position: Int, action: Int) : this(owner, position, payload, action)

    /**
     * Every branch uses unchecked casts, so an owner or payload of the wrong type for the action
     * throws ClassCastException on click. Any action outside 0 to 25 falls to the else branch,
     * which treats the owner as a RecipeMediaAdapter.
     */
    override fun onClick(view: View) {
        when (action) {
            // In selection mode the visibility of imgSelectAlbum is the selection state: a visible
            // marker means selected, so a click hides it and reports false, and a hidden one is
            // shown and reports true.
            0 -> { val caller = owner as AlbumAdapter; val item = payload as AlbumAdapterViewHolder
            if (caller.isSelectOption) {
                if (item.binding.imgSelectAlbum.visibility == View.VISIBLE) {
                    caller.callback.albumClick(caller.finalBindList[position], false)
                    item.binding.imgSelectAlbum.visibility = View.GONE
                } else {
                    item.binding.imgSelectAlbum.visibility = View.VISIBLE
                    caller.callback.albumClick(caller.finalBindList[position], true)
                }
            } else {
                // Outside selection mode the marker is hidden and the whole media list opens in
                // AttachmentViewActivity.
                item.binding.imgSelectAlbum.visibility = View.GONE
                val context: Context = caller.context
                val intent = Intent(context, AttachmentViewActivity::class.java)
                intent.putParcelableArrayListExtra("mediaList", caller.mediaList as ArrayList<Media>)
                // The start index is one less than the row position, so a click on row 3 opens
                // media index 2.
                intent.putExtra("mediaPosition", position - 1)
                context.startActivity(intent)
            }}
            1 -> { val caller = owner as KinOfAdapter; val item = payload as KinOfViewHolder
            // A null entry at this position skips the delete callback entirely; the callback gets
            // the holder's absoluteAdapterPosition rather than the stored position.
            caller.kins[position]?.let { caller.listener.onKinDelete(it, item.absoluteAdapterPosition) }}
            // This click does not act on the album; it only installs a MyAlbumClick listener on
            // the item view, which then handles later clicks on that view.
            2 -> { val item = owner as RecyclerView.ViewHolder; val caller = payload as MyAlbumAdapter
            item.itemView.setOnClickListener(MyAlbumClick(caller,  position,1))}
            3 -> { val item = owner as MyAlbumViewHolder; val caller = payload as MyAlbumAdapter
            // The image's isSelected flag is the selection state: a selected album is deselected
            // and removed through the callback, otherwise it is selected and added.
            if (item.binding.ivSelectAlbum.isSelected) {
                item.binding.ivSelectAlbum.isSelected = false
                caller.callBack.onAlbumRemoveClick(caller.albumList[position] )
            } else {
                item.binding.ivSelectAlbum.isSelected = true
                caller.callBack.onAlbumAddClick(caller.albumList[position])
            }
            }
            4 -> { val item = owner as PostRippleMediaAdapter.ViewHolder; val caller = payload as PostRippleMediaAdapter
            // Only asks for confirmation; removal at this position is left to
            // PostRippleDeleteConfirm, and cancelling goes to PostRippleDeleteCancel.
            DialogUtils.genericItemDialog(
                item.itemView.context,
                R.string.delete_media_ques,
                R.string.do_you_want_delete_this_media,
                PostRippleDeleteConfirm(caller, position),
                PostRippleDeleteCancel,
                item.itemView.context.getString(R.string.confirm)
            )}
            5 -> { val caller = owner as SearchFriendAdapter; val data = payload as SearchUserDetails
            // Nothing happens when the adapter has no listener.
            caller.listener?.onItemClickListener(data, position) }
            6 -> { val caller = owner as SelectNextOfKinAdapter
                    val item = payload as FriendsResult
                    caller.listener.onViewOtherUser(item, position)  }
            7 -> { val caller = owner as BannerAdapter; val text = payload as String
            // The media type string of the clicked item picks the mode passed on: 2 for PHOTO, 1
            // for VIDEO, 3 for AUDIO; any other type does nothing.
            val videoType = caller.mediaList[position].mediaType
            when (videoType) {
                "PHOTO" -> caller.listener.onVideoClick(text, 2)
                "VIDEO" -> caller.listener.onVideoClick(
                        "https://media-cdn" +
                         ".example/${caller.mediaList[position].mediaUrl}", 1)
                "AUDIO" -> caller.listener.onVideoClick(text, 3)
            }
            }
            8 -> { val caller = owner as DigitalDetailsAdapter; val data = payload  as HashMap<*, *>
                    // Opens CreateZenlaToActivity for the clicked subcategory, passing its id
                    // under both "id" and "subcategory_id", the payload map and the recipient
                    // list.
                    val intent = Intent(caller.context, CreateZenlaToActivity::class.java)
                    intent.putExtra("name", caller.subCategories[position].name)
                    intent.putExtra("id", caller.subCategories[position].id)
                    intent.putExtra("subcategory_id", caller.subCategories[position].id)
                    intent.putExtra("data", data)
                    intent.putParcelableArrayListExtra(
                        "recipients",
                        caller.recipients as ArrayList<FriendsResult>
                    )
                    // Launched through the context's editResult launcher rather than
                    // startActivity, so the result returns through that launcher's callback.
                    caller.context.editResult.launch(intent)}
            9 -> { val caller = owner as MediaViewAdapter; val text = payload as String
                    // Video items send mode 1 and all other items send mode 2, matching the VIDEO
                    // and PHOTO codes used by action 7.
                    val mediaType = if (caller.data[position].isVideo) 1 else 2
                    caller.bannerAdapterListener.onVideoClick(text, mediaType) }
            // The adapter hands over the URL as a string; PHOTO items deliberately trigger nothing.
            10 -> { val caller = owner as AttachmentAdapter; val text = payload as String
            val videoType = caller.data[position].mediaType
            when (videoType) {
                "PHOTO" -> {}
                "VIDEO" -> caller.bannerAdapterListener.onVideoClick(text, 1)
                "AUDIO" -> caller.bannerAdapterListener.onVideoClick(text, 3)
            }
            }
            11 -> { val item = owner as AddExperienceAdapter.ProfileAddExperienceViewHolder; val caller = payload as AddExperienceAdapter
                    // The category picker opens only while the category field is empty; once it
                    // has text, further clicks are ignored.
                    if (item.binding.txtCategory.text.isNullOrEmpty()) {
                        caller.clickListener.onCategoryClick(position)
                    }
            }
            // The owner may be null; a null item or one without a category id shows the
            // select-category message instead of opening subcategories.
            12 -> {val item = owner as AddExperienceData?; val caller = payload as AddExperienceAdapter
            if (item?.category != null && item.category?.id != null) {
                // Falls back to 0 for a missing category id and "NA" for a missing name; the
                // subcategory id is passed as-is and may be null.
                caller.clickListener.onSubCategoryClick(
                    item.category?.id ?: 0, item.subCategory?.id, item.category?.name ?:"NA", position)
            } else {
                AppUtils.toastSuccess(
                    caller.context,
                    caller.context.getString(R.string.plz_select_category_first)
                )
            }
            }
            13 -> { val caller = owner as SubCategoryAdapter; val item = payload as CouncilSubCategory
            // Nothing happens when the adapter has no selectionListener.
            item.let { caller.selectionListener?.onSubCategoryClick(position, it) } }
            14 -> { val item = owner as MediaPostDetailFragment; val context = payload as ContextThemeWrapper
            // The post counts as the user's own when the feed's userId equals the stored "user_id"
            // (default 0); with no feed it is never treated as the user's own.
            val isMine = item.feed?.let { it.userId == item.preferenceHelper.get("user_id", 0) } ?: false
            if (isMine) {
                // The owner gets an options menu anchored to the clicked view, with item handling
                // delegated to MediaPostMenuHandler; anyone else gets the comment sheet.
                val popup = PopupMenu(context, view)
                popup.inflate(R.menu.ripple_post_option_menu)
                popup.setOnMenuItemClickListener(MediaPostMenuHandler(item, position))
                popup.show()
            } else {
                // Nothing is shown when commentSheet is null.
                item.commentSheet?.show(item.childFragmentManager, "TAG2")
            }
            }
            15 -> { val caller = owner as DigitalFriendsAdapter; val item = payload as DigitalFriendViewHolder
            // The callback receives the row position and the id of the row's clParent view.
            caller.callback.invoke(position, item.binding.clParent.id) }
            16 -> {val caller = owner as DigitalFriendsPossessionAdapter; val item = payload as DigitalFriendPossessionViewHolder
                    caller.callback.invoke(position, item.binding.clParent.id)}
            // Like action 2, this only installs an OtherAlbumClick listener on the item view for
            // later clicks; action 18 does the same with OtherRecipeClick.
            17 -> { val item = owner as RecyclerView.ViewHolder; val caller = payload as OtherUserAlbumAdapter
                    item.itemView.setOnClickListener(OtherAlbumClick(caller, position, 2)) }
            18 -> { val item = owner as RecyclerView.ViewHolder; val caller = payload as OtherUserRecipeAdapter
                    item.itemView.setOnClickListener(OtherRecipeClick(caller, position, 2)) }
            19 -> { val model = owner as ContactList; val caller = payload as SuggestionConnectionAdapter
                    // Only a blocked flag of exactly 1 stops the request and shows the
                    // blocked-user toast; any other value sends the request to the adapter's
                    // listener.
                    if(model.is_blocked == 1)
                    {
                        AppUtils.toastError(
                            caller.context,
                            caller.context.resources.getString(R.string.you_have_blocked_this_user)
                        )
                    }else{
                    caller.suggestionClickListener.onRequestClick(model, position) }}
            20 -> { val model = owner as SearchUserDetails; val caller = payload as TrippleUserAdapter
                    // Same blocked check as action 19, but it reads isBlocked from a search result
                    // and reports to the Tripple user listener.
                    if(model.isBlocked == 1)
                    {
                        AppUtils.toastError(caller.context,  caller.context.resources.getString(
                            R.string.you_have_blocked_this_user))
                    }else{
                    caller.trippleUserAdapterListener.onRequestClick(model, position)}}
            21 -> { val item = owner as RippleFeedsAdapter.SponsoredViewHolder; val caller = payload as Feed
            // Opens FragmentActivity on a profile screen, passing the feed's userId as "OBJECT"
            // and a tabSelected value of 3.
            val intent = Intent(item.itemView.context, FragmentActivity::class.java)
            intent.putExtra(
                "TO",
                when (caller.userId) {
                    // A userId of 0 opens the own-profile screen and a null userId opens the
                    // other-profile screen.
                    0 -> TargetScreen.Profile
                    null -> TargetScreen.OtherProfile
                    else -> when (position) {
                        caller.userId -> TargetScreen.Profile
                        else -> TargetScreen.OtherProfile
                    }
                }
            )
            intent.putExtra("OBJECT", caller.userId)
            intent.putExtra("tabSelected", 3)
            item.itemView.context.startActivity(intent)}
            22 -> { val caller = owner as ContactOtherAdapter; val model = payload as ContactModel
            // Contacts outside the app go straight to the click listener without any blocked
            // check.
            caller.contactClickListener.onRequestClick(model, position) }
            23 -> { val model = owner as ContactList; val caller = payload as ContactTrippleAdapter
                    // Same blocked check as action 19 for contacts already on the app.
                    if(model.is_blocked == 1)
                    {
                        AppUtils.toastError(caller.context, caller.context.resources.getString(
                            R.string.you_have_blocked_this_user))
                    }else{
                        caller.contactClickListener.onReuqestClick(model, position)
                    }
            }
            24 -> { val item = owner as RecyclerView.ViewHolder; val caller = payload as RecipeAdapter
                    // Like action 2 but for recipes: the click only installs a RecipeClick
                    // listener on the item view.
                    item.itemView.setOnClickListener(RecipeClick(caller, position, 1))}
            25 -> { val item = owner as com.app.tripple.view.recipes.adapter.MyAlbumViewHolder; val caller = payload as RecipeAdapter
                    // Recipe version of action 3: the isSelected flag on ivSelectAlbum decides
                    // between removing and adding the recipe at this position.
                    if (item.binding.ivSelectAlbum.isSelected) {
                        item.binding.ivSelectAlbum.isSelected = false
                        caller.callBack.onRecipeRemoveClick(caller.recipeList[position])
                    } else {
                        item.binding.ivSelectAlbum.isSelected = true
                        caller.callBack.onRecipeAddClick(caller.recipeList[position])
                    }
            }
            else -> { val caller = owner as RecipeMediaAdapter; val item = payload as RecipeAdapterViewHolder
                        if (caller.isSelectOption) {
                            if (item.binding.imgSelectAlbum.visibility == View.VISIBLE) {
                                // Entries of finalBindList are force-unwrapped, so a null entry at
                                // this position throws NullPointerException on click.
                                caller.callback.recipeClick(caller.finalBindList[position]!!, false)
                                item.binding.imgSelectAlbum.visibility = View.GONE
                            } else {
                                item.binding.imgSelectAlbum.visibility = View.VISIBLE
                                caller.callback.recipeClick(caller.finalBindList[position]!!, true)
                            }
                        } else {
                            item.binding.imgSelectAlbum.visibility = View.GONE
                            val context: Context = caller.context
                            val intent = Intent(context, AttachmentViewActivity::class.java)
                            intent.putParcelableArrayListExtra("mediaList", caller.mediaList as ArrayList<Media>)
                            // Unlike action 0, the row position is passed unchanged as the start
                            // index.
                            intent.putExtra("mediaPosition", position)
                            context.startActivity(intent)
                        }
            }
        }
    }

}
