package com.app.tripple.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ActivityHomeBinding
import com.app.tripple.listeners.ClickListener
import com.app.tripple.model.response.notification.Notification
import com.app.tripple.push_notification.NotificationModel
import com.app.tripple.view.activities.AlbumDetailActivity
import com.app.tripple.view.activities.CastActivity
import com.app.tripple.view.activities.ChatListActivity
import com.app.tripple.view.activities.CommunitiesServiceDetailActivity
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.FundraiserDetailActivity
import com.app.tripple.view.activities.HomeActivity
import com.app.tripple.view.activities.NewWishDetailActivity
import com.app.tripple.view.activities.chat.ChatActivity
import com.app.tripple.view.activities.deeds.DeedHistoryActivity
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.base.BaseActivity.HomeScreen
import com.app.tripple.view.fragment.charitymodule.FeedDetailActivity
import com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.FutureMessageActivity
import com.google.gson.Gson

/**
 * The class holds no fields, so any instance behaves the same as another.
 */
class AppUtils {
    fun makePartOfStringFontAndColorChange(
        context: Context,
        textView: TextView,
        string: String?,
        start: Int,
        end: Int,
        fontId: Int,
        colorId: Int
    ) {
        val spannableString = SpannableString(string)
        val colors = ContextCompat.getColor(context, colorId)
        val color = ForegroundColorSpan(colors)
        // The colour covers from start to the end of the string and ignores end. Only the style
        // span below is bounded by end.
        spannableString.setSpan(
            color,
            start, string?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The `!!` makes a font id that does not resolve to a font crash here. fontId must point
        // to an existing font resource.
        val typeface = ResourcesCompat.getFont(context, fontId)!!
        // The span applies only the typeface's style flags (bold or italic), taken from the loaded
        // font.
        val typefaceStyle = StyleSpan(typeface.style)
        // start and end must satisfy 0 <= start <= end <= length, or setSpan throws. For example,
        // "Hello World" with start 6 and end 11 styles "World".
        spannableString.setSpan(
            typefaceStyle,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    fun makePartOfStringFontChange(
        context: Context,
        textView: TextView,
        string: String?,
        start: Int,
        end: Int,
        fontId: Int
    ) {
        val spannableString = SpannableString(string)

        val typeface = ResourcesCompat.getFont(context, fontId)!!
        val typefaceStyle = StyleSpan(typeface.style)
        // This uses the same range rule as above. start..end must fall inside the string, or
        // setSpan throws.
        spannableString.setSpan(
            typefaceStyle,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    fun makePartOfTextClickable(
        activity: Activity,
        textView: TextView,
        clickListener: ClickListener, string: String,
        start: Int,
        colorId: Int
    ) {
        val ss = SpannableString(string)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.onClick()
            }
        }
        // The clickable range always runs from start to the end of the string. start must lie in
        // 0..string.length, or setSpan throws.
        ss.setSpan(
            clickableSpan,
            start,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity, colorId)),
            start, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ss
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without it,
        // onClick never fires.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tint the movement method draws over the tapped span.
        textView.highlightColor =
            ContextCompat.getColor(activity, android.R.color.transparent)
    }

    fun moveToHomeNavigationView(
            context: Context,
            activity: BaseActivity<ActivityHomeBinding>,
    ) {

        // Each listed home screen is handed to the activity's own goToHome. Any other value of the
        // global profile icon falls back to launching HomeActivity directly.
        when (AppConstants.GLOBAL_PROFILE_ICON) {
            HomeScreen.Charity -> {
                activity.goToHome(context, HomeScreen.Charity)
            }

            HomeScreen.CoE -> {
                activity.goToHome(context, HomeScreen.CoE)
            }

            HomeScreen.Inheritance -> {
                activity.goToHome(context, HomeScreen.Inheritance)
            }

            HomeScreen.Ripple -> {
                activity.goToHome(context, HomeScreen.Ripple)
            }

            HomeScreen.Feeds -> {
                activity.goToHome(context, HomeScreen.Feeds)
            }

            HomeScreen.Family -> {
                activity.goToHome(context, HomeScreen.Family)
            }

            else -> {
                val intent = Intent(context, HomeActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task. Screens
                // above it are removed, and the running instance receives the intent instead of a
                // new instance being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Builds but never starts the Intent; the caller launches it. Every code maps to some Intent,
     * and unknown codes fall through to a plain HomeActivity launch.
     */
    fun navigateToDetail(
        context: Context,
        notificationModel: NotificationModel,
        notification: Notification?
    ): Intent {

        // Picks the target screen from the numeric notification type code
        return when (notificationModel.notificationType) {
            84 -> {
                Intent(context, DeedHistoryActivity::class.java).apply {
                    putExtra("fromType", 1)
                }
            }

            59 -> {
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("other_user_id", notification?.payload_data?.sender)
                    putExtra("first_name", "")
                    putExtra("last_name", "")
                    putExtra("https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image", "")
                    putExtra("isDeceased", "0")
                    putExtra("timeToken", 0L)
                    putExtra("channelName", "")
                    putExtra("fromPage", "Notification")
                    putExtra("other_access_token", notificationModel.sender_fcm)
                }
            }

            29 -> {
                Intent(context, ChatActivity::class.java).apply {
                    putExtra("type", "notification")
                    putExtra("other_user_id", notificationModel.dataId)
                    putExtra("first_name", "")
                    putExtra("last_name", "")
                    putExtra("https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image", "")
                    putExtra("isDeceased", "0")
                    putExtra("timeToken", 0L)
                    putExtra("channelName", notificationModel.channelName)
                    putExtra("fromPage", "Notification")
                    putExtra("other_access_token", notificationModel.sender_fcm)
                }
            }

            28 -> {
                Intent(context, ChatListActivity::class.java)
            }

            27 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.RipplePostComment)
                    putExtra("POST_ID", notificationModel.dataId)
                    // Assigning flags replaces any flags set earlier rather than adding to them.
                    // SINGLE_TOP lets an already-visible FragmentActivity at the top be reused
                    // instead of stacked again.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            }

            24 -> {
                Intent(context, CastActivity::class.java).apply {
                    putExtra("FROM", "notification")
                    // The extra is passed as -1 when dataId is null, so the receiver always gets a
                    // value for this key.
                    putExtra("data_id", notificationModel.dataId ?: -1)
                    putExtra("answerOnly", true)
                }
            }

            12, 13, 14, 15 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.CouncilQuestionDetail)
                    putExtra("OBJECT", notificationModel.dataId)
                    putExtra("IS_SPECIAL_CATEGORY", false)
                }
            }

            // Code 26 builds exactly the same Intent as codes 12 to 15.
            26 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.CouncilQuestionDetail)
                    putExtra("OBJECT", notificationModel.dataId)
                    putExtra("IS_SPECIAL_CATEGORY", false)
                }
            }

            7 -> {
                Intent(context, CommunitiesServiceDetailActivity::class.java).apply {
                    putExtra("COMMUNITY_ID", notificationModel.dataId)
                    putExtra("POSITION", 0)
                }
            }

            31 -> {
                Intent(context, CommunitiesServiceDetailActivity::class.java).apply {
                    putExtra("id", notificationModel.dataId)
                    putExtra("type", "community_service")
                }
            }

            33 -> {
                Intent(context, FundraiserDetailActivity::class.java).apply {
                    putExtra("id", notificationModel.dataId)
                    putExtra("type", "FUNDRAISER")
                }
            }

            8, 9, 47, 40 -> {
                Intent(context, NewWishDetailActivity::class.java).apply {
                    putExtra("WISHES", notificationModel.dataId)
                    putExtra("POSITION", 0)
                }
            }

            10 -> {
                Gson().toJson(notification)
                // A non-null Notification opens the medical will screen directly. Without one, the
                // push model itself is forwarded as "notification_data" so HomeActivity can route
                // on it.
                if (notification != null) {
                    Intent(context, HomeActivity::class.java).apply {
                        putExtra("TO", "DigitalMedicalWill")
                        putExtra("MedicalWill", true)
                    }
                } else {
                    Intent(context, HomeActivity::class.java).apply {
                        putExtra("TO", "medicalDecisionMaker")
                        putExtra("notification_type", 2)
                        putExtra("OBJECT", 4)
                        putExtra("notification_data", notificationModel)
                    }
                }
            }

            32, 83 -> {
                Gson().toJson(notification)
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "DigitalMedicalWill")
                    putExtra("MedicalWill", true)
                    putExtra("notification_data", notification)
                }
            }

            23, 39 -> {
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "DigitalMedicalWill")
                    putExtra("MedicalWill", true)
                }
            }

            11, 74, 71, 67 -> {
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "DigitalMedicalWill")
                    putExtra("MedicalWill", false)
                }
            }

            66 -> {
                Intent(context, FutureMessageActivity::class.java).apply {
                    putExtra("type", "notification")
                    putExtra("FROM", "HOME")
                }
            }

            5 -> {
                // This follows the same split as type 10. With a Notification the kin request
                // screen opens directly; otherwise HomeActivity receives the push model with
                // notification_type 1.
                if (notification != null) {
                    Intent(context, FragmentActivity::class.java).apply {
                        putExtra("TO", TargetScreen.MyKinRequest)
                    }
                } else {
                    Intent(context, HomeActivity::class.java).apply {
                        putExtra("TO", "my_kin_request")
                        putExtra("notification_type", 1)
                        putExtra("OBJECT", 4)
                        putExtra("notification_data", notificationModel)
                    }
                }
            }

            20, 21 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.Notification)
                }
            }

            6, 22, 60 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.MyKin)
                }
            }

            16, 17, 18 -> {
                Intent(context, FeedDetailActivity::class.java).apply {
                    putExtra("id", notificationModel.dataId)
                    putExtra("type", "feed")
                }
            }

            19 -> {
                Intent(context, AlbumDetailActivity::class.java).apply {
                    putExtra("ALBUM_ID", notificationModel.dataId)
                }
            }

            25 -> {
                Intent(context, HomeActivity::class.java).apply {
                    putExtra("TO", "feed")
                    putExtra("FROM", "My Connections")
                }
            }

            42 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.TicketDetails)
                    putExtra("ticketId", notificationModel.dataId)
                    putExtra("ticketQuestion", notificationModel.question_title)
                }
            }

            4 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.SearchFamily)
                }
            }

            3 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.FamilyRequest)
                }
            }

            2 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.FriendRequest)
                }
            }

            1 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.ConnectionRequest)
                }
            }

            70 -> {
                Intent(context, FragmentActivity::class.java).apply {
                    putExtra("TO", TargetScreen.OtherProfile)
                    putExtra("OBJECT", notificationModel.dataId)
                }
            }

            // The URL comes only from the Notification payload, not from notificationModel.
            // Uri.parse throws on null, so a type 88 or 89 push needs a Notification with
            // payload_data.url set.
            88 -> {
                Intent(Intent.ACTION_VIEW).apply {
                    val url: String? = notification?.payload_data?.url
                    data = Uri.parse(url)
                }
            }

            89 -> {
                Intent(Intent.ACTION_VIEW).apply {
                    val url: String? = notification?.payload_data?.url
                    data = Uri.parse(url)
                }
            }

            else -> {
                Intent(context, HomeActivity::class.java)
            }
        }
    }

    /**
     * A null url does nothing at all, not even a toast. A non-null but invalid one only shows the
     * toast.
     */
    fun navigateToUrl(context: Context, url: String?) {
        url?.apply {
            if (url.let { URLUtil.isValidUrl(it) }) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                Toast.makeText(context, "Invalid url", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun openActivity(
        context: Activity,
        targetActivity: Activity,
        closeCurrentActivity: Boolean
    ) {
        // Only the class of targetActivity is used; the instance itself is never started or
        // touched.
        context.startActivity(
            (Intent(context, targetActivity.javaClass)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        // Finishing runs after startActivity, so the new screen is already queued when this one
        // leaves the back stack.
        if (closeCurrentActivity) context.finish()
    }

    fun openAppSettings() {
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK; without it
        // startActivity throws. CLEAR_TASK makes the settings screen open in a fresh task.
        val intent: Intent = Intent().setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(
                Uri.fromParts(
                    "package",
                    TrippleApplication.instance.packageName, null
                )
            )
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The application instance is used as the context, so this works without any Activity
        // reference.
        TrippleApplication.instance.startActivity(intent)
    }
}
