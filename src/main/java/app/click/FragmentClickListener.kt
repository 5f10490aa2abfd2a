/*
 * Routes clicks from list rows, dialogs and images through one View.OnClickListener, where the
 * integer action picks one branch of a single when expression. Each branch casts the three
 * captured values to the types it expects, so whoever builds a listener must pass values whose
 * types and order match the action. A mismatch is not caught when the listener is built; it throws
 * ClassCastException on the first click. Most branches read a view holder's adapter position at
 * click time and forward it, with an id or model, to a listener or callback owned by an adapter or
 * screen. Other branches toggle a like locally, open a profile screen, share a rendered layout as
 * a JPEG, or start an app update.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.ConnectionMyConnectionAdapter
import com.app.tripple.adapter.ConnectionMyConnectionViewHolder
import com.app.tripple.adapter.CouncilQuestionDetailAnswerAdapter
import com.app.tripple.adapter.CouncilQuestionDetailAnswerViewHolder
import com.app.tripple.adapter.CouncilSubCategoryAdapter
import com.app.tripple.adapter.CouncilSubCategoryFollowerAdapter
import com.app.tripple.adapter.CouncilSubCategoryFollowerViewHolder
import com.app.tripple.adapter.CouncilSubCategoryViewHolder
import com.app.tripple.adapter.CouncilSwipableQuestionDetailAnswerViewHolder
import com.app.tripple.adapter.DonationListAdapter
import com.app.tripple.adapter.DonationListCallBack
import com.app.tripple.adapter.MyWishesAdapter
import com.app.tripple.adapter.ProfileAddLocationsAdapter
import com.app.tripple.adapter.RelationshipAdapter
import com.app.tripple.adapter.ReportAdapter
import com.app.tripple.adapter.RippleMediaAdapter
import com.app.tripple.adapter.WishesAdapter
import com.app.tripple.adapter.WishesItemClick
import com.app.tripple.adapter.inheritance.MyDigitalCatAdapter
import com.app.tripple.adapter.notification.CastNotificationHolder
import com.app.tripple.adapter.notification.NotificationInterface
import com.app.tripple.adapter.notification.NotificationViewHolder
import com.app.tripple.adapter.notification.RipplePostNotificationHolder
import com.app.tripple.adapter.profile.aboutNexperience.ProfileEditExperienceAdapter
import com.app.tripple.adapter.profile.mycast.CastMultiChoiceAdapter
import com.app.tripple.adapter.profile.mycast.CastSingleChocieAdapter
import com.app.tripple.adapter.profile.mycast.MyCastAdapter
import com.app.tripple.model.request.Locations
import com.app.tripple.model.response.ZenlaToData
import com.app.tripple.model.response.EventList
import com.app.tripple.model.response.coe.CouncilAnswerDetail
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.coe.MySubCategoryFollow
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.connection.MyConnection
import com.app.tripple.model.response.donation_list.DonationListData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.model.response.other_profile.ReportTypeResult
import com.app.tripple.model.response.profile.Cast
import com.app.tripple.model.response.profile.CreatedBy
import com.app.tripple.model.response.profile.Experience
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.model.response.profile.Option
import com.app.tripple.model.response.profile.RelationshipResult
import com.app.tripple.model.response.ripple.Media
import com.app.tripple.model.response.wishes.GetWishesData
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.CouncilActionType
import com.app.tripple.utility.CouncilSubCategoryActionType
import com.app.tripple.utility.CustomMediumImageView
import com.app.tripple.utility.CustomOverlayImageMediumLargeView
import com.app.tripple.utility.CustomOverlayImageMediumView
import com.app.tripple.utility.CustomOverlayImageVerySmallView
import com.app.tripple.utility.PostActionType
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.UpdateManager
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.futuremessage.adapter.OtherEventMessageAdapter
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.play.core.install.model.AppUpdateType
import java.io.ByteArrayOutputStream
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function7

/**
 * Shared click listener: [action] selects the handler, which works on the three captured values.
 */
class FragmentClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val action: Int
) : View.OnClickListener {

    /**
     * Dispatches on action alone, and no state is kept between clicks beyond the four constructor
     * values. The clicked view is read only by actions 1, 2, 4 and 20. The other branches work
     * entirely on first, second and third. The else branch treats any action outside 0 to 28 as an
     * event click.
     */
    override fun onClick(view: View) {
        when (action) {
            // Expects first to be the adapter, second its holder and third a nullable
            // MyConnection. A null third sends a null user id, and the holder's root view is
            // passed instead of the clicked view.
            0 -> {
                val listener =
                    (first as ConnectionMyConnectionAdapter).listener
                val holderIndex =
                    (second as ConnectionMyConnectionViewHolder).absoluteAdapterPosition
                listener.onViewClick(
                    holderIndex,
                    second.binding.root,
                    PostActionType.SubCategory,
                    (third as MyConnection?)?.user_id
                )
            }
            // Expects first to be the answer, second the answer adapter and third a plain answer
            // holder. The like state on the model is changed here before the server is told, so
            // the row shows the new value at once.
            1 -> {
                val answerDetail = first as CouncilAnswerDetail?
                answerDetail?.apply {
                    // The toggle runs before notifyItemChanged so the rebound row shows the new
                    // state and count. A null likes counts as 0.
                    if (is_liked == 0) {
                        is_liked = 1
                        likes = (likes ?: 0) + 1
                    } else {
                        is_liked = 0
                        // Unliking never goes below zero. For example, likes 3 becomes 2, and
                        // likes 1 or null becomes 0. Liking from a null count gives 1.
                        likes = if ((likes ?: 0) > 1) {
                            (likes ?: 0) - 1
                        } else {
                            0
                        }
                    }
                }
                (second as CouncilQuestionDetailAnswerAdapter).apply {
                    notifyItemChanged(
                        (third as CouncilQuestionDetailAnswerViewHolder).absoluteAdapterPosition
                    )
                    // The action type reflects the state after the toggle. A row that was liked
                    // now has is_liked 0 and reports QUESTION_UNLIKE.
                    clickListener.onViewClick(
                        third.absoluteAdapterPosition,
                        view,
                        if (answerDetail!!.is_liked == 0)
                            CouncilActionType.QUESTION_UNLIKE
                        else
                            CouncilActionType.QUESTION_LIKE
                    )
                }
            }
            2 -> {
                val answerDetail = first as CouncilAnswerDetail?
                answerDetail?.apply {
                    // This is the same toggle and clamp as action 1. Only the holder type differs.
                    if (is_liked == 0) {
                        is_liked = 1
                        likes = (likes ?: 0) + 1
                    } else {
                        is_liked = 0
                        likes = if ((likes ?: 0) > 1) {
                            (likes ?: 0) - 1
                        } else {
                            0
                        }
                    }
                }
                (second as CouncilQuestionDetailAnswerAdapter).apply {
                    // Position comes from the swipable holder type, which is the only way this
                    // branch differs from action 1.
                    notifyItemChanged((third as CouncilSwipableQuestionDetailAnswerViewHolder).absoluteAdapterPosition)
                    clickListener.onViewClick(
                        third.absoluteAdapterPosition,
                        view,
                        if (answerDetail!!.is_liked == 0)
                            CouncilActionType.QUESTION_UNLIKE
                        else
                            CouncilActionType.QUESTION_LIKE
                    )
                }
            }
            // The follow state is read from isFollow but not changed here. The listener gets the
            // row's rbReport view, not the clicked view.
            3 -> {
                (first as CouncilSubCategory).apply {
                    (second as CouncilSubCategoryAdapter).apply {
                        if (isFollow == 1) {
                            // The listener runs before selectedIds changes, so during the callback
                            // the set still holds the old membership.
                            listener.onViewClick(
                                (third as CouncilSubCategoryViewHolder).absoluteAdapterPosition,
                                third.binding.rbReport,
                                CouncilSubCategoryActionType.UNFOLLOW
                            )
                            this@apply.selectedIds.remove(id)
                        } else {
                            listener.onViewClick(
                                (third as CouncilSubCategoryViewHolder).absoluteAdapterPosition,
                                third.binding.rbReport,
                                CouncilSubCategoryActionType.FOLLOW
                            )
                            // Adding and removing use the subcategory id. Because selectedIds
                            // behaves as a set, a repeated add of the same id leaves one entry.
                            this@apply.selectedIds.add(id!!)
                        }
                    }
                }
            }
            // Fires FOLLOW_USER only when is_connected is null or 0, including when first itself
            // is null. Any other is_connected value makes the click do nothing.
            4 -> {
                val follow = first as MySubCategoryFollow?
                if (follow?.is_connected == null || follow?.is_connected == 0) {
                    (second as CouncilSubCategoryFollowerAdapter).apply {
                        listener.onViewClick(
                            (third as CouncilSubCategoryFollowerViewHolder).absoluteAdapterPosition,
                            view,
                            CouncilActionType.FOLLOW_USER
                        )
                    }
                }
            }
            // A DonationListData with a null id is reported as id 0, together with the holder's
            // current absolute position.
            5 -> {
                (first as DonationListCallBack).apply {
                    onDeleteClick((second as DonationListData).id ?: 0,
                        (third as DonationListAdapter.DonationViewHolder).absoluteAdapterPosition)
                }
            }
            // Uses bindingAdapterPosition rather than the absolute position. It passes the wish's
            // current isBookmarked value unchanged, so the callback decides the new state.
            6 -> {
                (first as WishesItemClick).apply {
                    onBookmarkClick(
                        (second as MyWishesAdapter.MyWishesViewHolder).bindingAdapterPosition,
                        (third as GetWishesData).id,
                        third.isBookmarked
                    )
                }
            }
            // Chooses which id to send from isAdded. When isAdded is false, the stored locationId
            // is passed. When it is true, the id is null and only the position tells the listener
            // which row to remove. A null listener makes the click do nothing.
            7 -> {
                (first as Locations).apply {
                    if (!isAdded!!) {
                        (second as ProfileAddLocationsAdapter).listener?.onDeleteResponse(
                            locationId!!,
                            (third as ProfileAddLocationsAdapter.ProfileAddLocationRecyclerViewHolder).absoluteAdapterPosition
                        )
                    } else {
                        (second as ProfileAddLocationsAdapter).listener?.onDeleteResponse(
                            null,
                            (third as ProfileAddLocationsAdapter.ProfileAddLocationRecyclerViewHolder).absoluteAdapterPosition
                        )
                    }
                }
            }
            8 -> {
                (first as RelationshipAdapter).apply {
                    // Both selection fields are set before the refresh is posted, so the refresh
                    // sees this click's row. A null second clears the selected id.
                    this.selectedRelationshipId = (second as RelationshipResult?)?.id
                    this.selectedPosition = (third as RelationshipAdapter.RelationshipViewHolder)
                        .absoluteAdapterPosition
                    // post queues refreshCallback on the view's message queue, so it runs after
                    // this click handler returns, not inside it.
                    third.rbReport.post(this.refreshCallback)
                    listener?.onRelationshipSelect(
                        second
                    )
                }
            }
            9 -> {
                (first as ReportAdapter).apply {
                    // The selected position is stored before the refresh is posted, so the queued
                    // refreshCallback redraws with the new selection. The listener then gets the
                    // nullable report type from third.
                    this.selectedPosition = (second as ReportAdapter.ViewHolder)
                        .absoluteAdapterPosition

                    second.rbReport.post(this.refreshCallback)

                    first.apply {
                        listener?.onReportSelect(
                            third as ReportTypeResult?
                        )
                    }
                }
            }
            // Third must be a String and is forwarded as given. VIDEO sends 1 and PHOTO sends 2 to
            // the same onVideoClick method. A null Media or any other mediaType ignores the click.
            10 -> {
                (first as Media?)?.apply {
                    when (mediaType) {
                        "VIDEO" -> {
                            (second as RippleMediaAdapter).listener.onVideoClick(
                                third as String,
                                1
                            )
                        }
                        "PHOTO" -> {
                            (second as RippleMediaAdapter).listener.onVideoClick(
                                third as String,
                                2
                            )
                        }
                    }
                }
            }
            // Same as action 6, but the position comes from a WishesAdapter holder.
            11 -> {
                (first as WishesItemClick).apply {
                    onBookmarkClick(
                        (second as WishesAdapter.WishesViewHolder).bindingAdapterPosition,
                        (third as GetWishesData).id,
                        third.isBookmarked
                    )
                }
            }
            // Second must be a seven-argument callback. Missing values are filled in before the
            // call: a null subCategoryId or id becomes 0, and null recipients, nonMembers or
            // charities become empty lists. willData is cast unchecked to HashMap<String, String>.
            12 -> {
                (first as ZenlaToData).apply {
                    if (willData != null) {
                        (second as Function7<String?, Int, Int, HashMap<String, String>, List<FriendsResult>, List<NonMembersData>, List<DigitalCharityList>,
                                        Unit>).invoke(
                            subCategoryName, subCategoryId?.toInt()
                                ?: 0, id ?: 0, willData as HashMap<String, String>,
                            recipients ?: ArrayList(), nonMembers ?: ArrayList(),
                            charities ?: ArrayList()
                        )
                    } else {
                        // Without will data, the callback is skipped and an error toast is shown,
                        // using the context of the holder's item view.
                        AppUtils.toastError(
                            (third as MyDigitalCatAdapter.ViewHolder).itemView.context,
                            third.itemView.context.getString(R.string.will_not_found)
                        )
                    }
                }
            }
            // Actions 13, 14 and 15 all call notificationDelete with the notification and a
            // position. They differ only in the holder type that supplies that position.
            13 -> {
                (first as NotificationInterface).apply {
                    notificationDelete((second as Notification), (third as CastNotificationHolder).absoluteAdapterPosition)
                }
            }
            14 -> {
                (first as NotificationInterface).apply {
                    notificationDelete((second as Notification), (third as NotificationViewHolder).absoluteAdapterPosition)
                }
            }
            15 -> {
                (first as NotificationInterface).apply {
                    notificationDelete((second as Notification), (third as RipplePostNotificationHolder).absoluteAdapterPosition)
                }
            }
            // Only first and third are used. The holder itself shows the delete dialog for the
            // experience.
            16 -> {
                (first as ProfileEditExperienceAdapter.ProfileEditExperienceViewHolder)
                    .showDeleteDialog(third as Experience)
            }
            // First is unused. The holder is both the receiver and the last argument of
            // handleItemClick.
            17 -> {
                (third as CastMultiChoiceAdapter.CastAdapter2ViewHolder).handleItemClick(
                    (second as Option), third
                )
            }
            18 -> {
                (first as CastSingleChocieAdapter).run {
                    // Clicks are ignored while the adapter's active flag is false.
                    if (active) {
                        // The selected index is stored before the listener and the posted
                        // clickHandler run, so both see this row as the selection.
                        isSelectedIndex = (second as CastSingleChocieAdapter.CastAdapter1ViewHolder).absoluteAdapterPosition
                        listener?.onUpdateSingleChoiceData((third as Option))
                        second.binding.rbReport.post(second.clickHandler)
                    }
                }
            }
            19 -> {
                (first as Cast).apply {
                    // Only SHORT_TEXT, LONG_TEXT and MCQ are handled. Any other cast type ignores
                    // the click, and both text types open the TEXTUAL editor.
                    when (type) {

                        "SHORT_TEXT", "LONG_TEXT" -> {
                            (second as MyCastAdapter).boundCastListener?.onUpdateCast(
                                MyCastAdapter.QuestionType.TEXTUAL, first,
                                (third as MyCastAdapter.MyCastViewHolder).absoluteAdapterPosition
                            )
                        }

                        "MCQ" -> {
                            // A multi-choice editor needs both the string flag "1" and more than
                            // one allowed answer. For example, "1" with allowed_answer 1 still
                            // gives SINGLE_CHOICE, as does "0" with 3.
                            if (is_allow_multiple_answers == "1" && allowed_answer > 1) {
                                (second as MyCastAdapter).boundCastListener?.onUpdateCast(
                                    MyCastAdapter.QuestionType.MULTI_CHOICE, first,
                                    (third as MyCastAdapter.MyCastViewHolder).absoluteAdapterPosition
                                )
                            } else {
                                (second as MyCastAdapter).boundCastListener?.onUpdateCast(
                                    MyCastAdapter.QuestionType.SINGLE_CHOICE, first,
                                    (third as MyCastAdapter.MyCastViewHolder).absoluteAdapterPosition
                                )
                            }
                        }
                    }
                }
            }
            20 -> {
                // Hands the picker, activity, target text view and clicked view to
                // AppUtils.onTimePicked.
                AppUtils.onTimePicked(first as MaterialTimePicker, second as AppCompatActivity, third as TextView, view)
            }
            // Opens a profile from an avatar, using first as the user type and second as the
            // creator id. A user type of 1 ignores the click. With login id 7: creator 12 opens
            // OtherProfile with OBJECT 12, and creator 7 opens the own Profile screen. A null
            // creator, or creator 0 with login 7, opens nothing.
            21 -> {
                val userType = (first as Int?)
                val createById = (second as Int?)
                (third as CustomMediumImageView).apply {
                    if (userType != 1) {
                        // The login id is read at click time, so it reflects whoever is signed in
                        // when the avatar is tapped, not when the listener was built.
                        val loginId = TrippleApplication.getInstance().loginCustomerUserId
                        if (createById != null && createById > 0 && loginId != createById) {
                            // The Intent is built from the image view's context, and the TO extra
                            // picks the destination screen inside FragmentActivity.
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.OtherProfile)
                            intent.putExtra("OBJECT", createById)
                            context.startActivity(intent)
                        } else if (createById != null && loginId == createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.Profile)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // Same rules as action 21, for a CustomOverlayImageMediumLargeView avatar.
            22 -> {
                val userType = (first as Int?)
                val createById = (second as Int?)
                (third as CustomOverlayImageMediumLargeView).apply {
                    if (userType != 1) {
                        val loginId = TrippleApplication.getInstance().loginCustomerUserId
                        if (createById != null && createById > 0 && loginId != createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.OtherProfile)
                            intent.putExtra("OBJECT", createById)
                            context.startActivity(intent)
                        } else if (createById != null && loginId == createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.Profile)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // Same rules as action 21, for a CustomOverlayImageMediumView avatar.
            23 -> {
                val userType = (first as Int?)
                val createById = (second as Int?)
                (third as CustomOverlayImageMediumView).apply {
                    if (userType != 1) {
                        val loginId = TrippleApplication.getInstance().loginCustomerUserId
                        if (createById != null && createById > 0 && loginId != createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.OtherProfile)
                            intent.putExtra("OBJECT", createById)
                            context.startActivity(intent)
                        } else if (createById != null && loginId == createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.Profile)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // Same rules as action 21, for a CustomOverlayImageVerySmallView avatar.
            24 -> {
                val userType = (first as Int?)
                val createById = (second as Int?)
                (third as CustomOverlayImageVerySmallView).apply {
                    if (userType != 1) {
                        val loginId = TrippleApplication.getInstance().loginCustomerUserId
                        if (createById != null && createById > 0 && loginId != createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.OtherProfile)
                            intent.putExtra("OBJECT", createById)
                            context.startActivity(intent)
                        } else if (createById != null && loginId == createById) {
                            val intent = Intent(context, FragmentActivity::class.java)
                            intent!!.putExtra("TO", TargetScreen.Profile)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // Shares a LinearLayout as an image. The callback in first runs first, and then the
            // layout is drawn as it stands at that moment.
            25 -> {
                (first as Function0<Unit>).apply {
                    this@apply.invoke()
                }
                (second as Activity).apply {
                    val layoutCastShare = third as LinearLayout
                    // Render the layout into a bitmap and share it as an image
                    Bitmap.createBitmap(layoutCastShare.width, layoutCastShare.height, Bitmap.Config.ARGB_8888).apply {
                        layoutCastShare.draw(Canvas(this@apply))
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/jpeg"
                        val bytes = ByteArrayOutputStream()
                        this@apply.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        // insertImage stores the bitmap in the shared image collection and returns
                        // a content URI string, or null on failure. On null, a toast is shown and
                        // return leaves onClick before any share intent is sent.
                        val path = MediaStore.Images.Media.insertImage(
                            contentResolver, this@apply, "Tripple", null
                        ) ?: run {
                            AppUtils.toastError(second, "Unable to share image")
                            return
                        }
                        val imageUri = Uri.parse(path)
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        // The chooser lets the user pick the receiving app. The stream extra
                        // carries the stored image's URI with the image/jpeg type.
                        startActivity(Intent.createChooser(intent, "Select"))
                    }
                }
            }
            // Same flow as action 25, but it draws a ConstraintLayout. The same nonzero size rule
            // and the same early return on a null insert apply.
            26 -> {
                (first as Function0<Unit>).apply {
                    this@apply.invoke()
                }
                (second as Activity).apply {
                    val layoutBadge = third as ConstraintLayout
                    // Render the layout into a bitmap and share it as an image
                    Bitmap.createBitmap(layoutBadge.width, layoutBadge.height, Bitmap.Config.ARGB_8888).apply {
                        layoutBadge.draw(Canvas(this@apply))
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/jpeg"
                        val bytes = ByteArrayOutputStream()
                        this@apply.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        val path = MediaStore.Images.Media.insertImage(
                            contentResolver, this@apply, "Tripple", null
                        ) ?: run {
                            AppUtils.toastError(second, "Unable to share image")
                            return
                        }
                        val imageUri = Uri.parse(path)
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        startActivity(Intent.createChooser(intent, "Select"))
                    }
                }
            }
            27 -> {
                (first as AlertDialog).apply {
                    // The dialog is dismissed before the update is attempted, so it closes
                    // whichever path follows.
                    this.dismiss()
                    val activity = third as Activity
                    (second as UpdateManager).apply {
                        // Falls back to the store when no update flow could be started
                        val result = appUpdateInfo?.let { info ->
                            try {
                                // Requests a FLEXIBLE update, with the activity from third
                                // receiving the result under request code 500.
                                appUpdateManager?.startUpdateFlowForResult(
                                    info,
                                    AppUpdateType.FLEXIBLE,
                                    activity,
                                    500
                                )
                            } catch (e: Exception) {
                                openPlayStore()
                            }
                        }
                        // result is null when appUpdateInfo or appUpdateManager is null. In that
                        // case openPlayStore runs, just as it does when the call throws.
                        if (result == null) {
                            openPlayStore()
                        }
                    }
                }
            }

            // The position comes from the sender row holder, and the message text comes from the
            // chat model in third.
            28 -> {
                (first as ChatAdapter).chatItemClick.onDeleteItem(
                    (second as ChatAdapter.SenderChatRowHolder).absoluteAdapterPosition,
                    (third as ModelChatResponse).chatMessage
                )
            }

            else -> {
                (first as OtherEventMessageAdapter.OtherEventMessageAdapterListener).onEventClick((second as EventList).id ?: 0, (third as CreatedBy))
            }
        }
    }
}
