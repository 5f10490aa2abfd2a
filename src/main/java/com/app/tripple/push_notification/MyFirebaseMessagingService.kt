/*
 * Receives Firebase push messages, turns their string extras into a NotificationModel and posts a
 * system notification that opens a detail screen when tapped. handleIntent takes every delivered
 * intent except token refreshes. It picks one of three key layouts by which channel-name key is
 * present, registers the stored FCM token with PubNub for the named channel, and drops messages
 * whose id resolves to zero. onCreate connects PubNub for the stored user id, onNewToken saves the
 * token that later registrations read, and onDestroy tears PubNub down. onMessageReceived parses
 * the data map the same way but posts nothing.
 */
package com.app.tripple.push_notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNPushEnvironment
import com.pubnub.api.enums.PNPushType

import java.util.Random

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Stays null until onCreate finds a stored user id; registerPushChannel and onDestroy use safe
     * calls, so they do nothing while it is null.
     */
    var pubNub: PubNub? = null

    /**
     * Koin's inject returns a Lazy, so the PreferenceHelper registered under the "tripple_app"
     * qualifier is looked up on the first read of preferenceHelper, not when the service is
     * constructed.
     */
    private val preferenceHelperLazy =
        inject<PreferenceHelper>(named("tripple_app"))
    val preferenceHelper: PreferenceHelper
        get() = preferenceHelperLazy.value

    /**
     * Builds both tap intents from the same model and wraps them in one PendingIntent from
     * getActivities, so a tap starts them as a stack with the last intent on top. It then posts
     * the notification on the channel whose id comes from R.string.notification_channel_id.
     */
    @SuppressLint("UnspecifiedImmutableFlag", "ObsoleteSdkInt")
    fun showNotification(context: Context, notificationModel: NotificationModel) {
        Gson().toJson(notificationModel)
        val intent = AppUtils.navigateToDetail(this, notificationModel, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // nextInt(8999) yields 0..8998, so the request code falls in 1000..9998. Because of
        // FLAG_UPDATE_CURRENT, a request code that matched a live PendingIntent would replace that
        // intent's extras, and distinct codes usually keep each notification's extras apart.
        val randomNumber = Random().nextInt(8999) + 1000

        // This second intent is last in the array, so it is the one on top after the tap and the
        // one that carries the "notification" extra set to true.
        val intentMain = AppUtils.navigateToDetail(this, notificationModel, null)
        intentMain.putExtra("notification", true)
        intentMain.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentMain.action = Intent.ACTION_MAIN
        intentMain.addCategory(Intent.CATEGORY_LAUNCHER)

        // FLAG_ONE_SHOT lets the PendingIntent fire once. FLAG_IMMUTABLE keeps the system from
        // filling in the intents at send time.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivities(
                context,
                randomNumber,
                arrayOf(intent, intentMain),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // The title falls back to the app name only when question_title is null; an empty title is
        // used as it is.
        val notificationBuilder: NotificationCompat.Builder? =
            pendingIntent.let {
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.notification_channel_id)
                )
                    .setContentTitle(notificationModel.question_title ?: context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                    .setSmallIcon(R.drawable.ic_statusbar_logo)
                    .setContentIntent(pendingIntent)
            }

        notificationBuilder?.let {
            // The body is only shown when the title does not already contain it
            var bodyText: String? = ""
            // When messageBody is null the check becomes contains(""), which is true for any
            // title, so no content text is set. Example: with title "Reply: see you" and body "see
            // you", the body is dropped; with body "later", it is shown.
            if ((notificationModel.question_title ?: context.getString(R.string.app_name))
                    .contains(notificationModel.messageBody ?: "")
            ) {

            }else{
                bodyText = notificationModel.messageBody
            }

            if (bodyText.isNullOrEmpty()) {

            } else {
                it.setContentText(bodyText)
            }
        }

        // Any exception while decoding the launcher bitmap is printed, and posting goes on with
        // whatever the builder already holds.
        try {
            notificationBuilder?.setSmallIcon(R.drawable.ic_statusbar_logo)
            notificationBuilder?.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher_round
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel that already exists with this id is
        // harmless, so running this on every notification is fine. The id must match the builder's
        // channel id or the notification has no channel to land in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                context.getString(R.string.notification_channel_id),
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Badges are switched off both here and in the builder's BADGE_ICON_NONE.
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
        // The id comes from a generator seeded with the current time, giving 0..999. Two messages
        // that get the same id while the first is still shown make the second replace the first.
        notificationManager.notify(
            Random(System.currentTimeMillis()).nextInt(1000),
            notificationBuilder?.build()
        )
    }

    override fun onCreate() {
        super.onCreate()

        // -1 is the default when no user is stored and means no one is logged in, so PubNub is
        // then left unset.
        val userId = preferenceHelper.get("user_id", -1)
        userId?.let {
            if (it != -1) {
                val channelName = "user-$it" // Example: "user-123"
                // initPubNub must run before the next line reads the application's pubNub, which
                // is the same instance this service later destroys.
                TrippleApplication.getInstance().initPubNub(channelName)

                pubNub = (application as TrippleApplication).pubNub

            }
        }

    }

    /**
     * Asks PubNub to send FCM pushes for this one channel to the given device token in the
     * production environment. The request runs asynchronously and its status is not returned to
     * the caller.
     */
    fun registerPushChannel(channelName: String, token: String) {
        pubNub?.addPushNotificationsOnChannels(
            PNPushType.FCM,
            listOf(channelName),
            token,
            environment = PNPushEnvironment.PRODUCTION
        )?.async { _, status ->
            status.statusCode
        }
    }

    /**
     * Goes only to receivers registered in this process with LocalBroadcastManager for the
     * "BROADCAST_CHAT_ALERT" action. handleIntent calls it for type 29 just before the
     * notification is shown.
     */
    fun sendChatAlertBroadcast() {
        val intent = Intent()
        intent.action = "BROADCAST_CHAT_ALERT"
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    // Builds the notification from the raw extras, trying several possible key names for each field
    override fun handleIntent(intent: Intent) {
        // Token refresh intents go to the superclass so that onNewToken runs and stores the token.
        // Every other intent is handled below without calling super.
        if (intent.action == "com.google.firebase.messaging.NEW_TOKEN") {
            super.handleIntent(intent)
            return
        }
        // Any exception inside this block, such as a non-numeric id, ends handling of the message,
        // so no notification appears.
        try {
            // Each branch either assigns the model or returns before showNotification reads it.
            lateinit var notificationModel: NotificationModel
            val data: Bundle? = intent.extras

            // A null extras bundle leaves the method with no effect.
            if (data != null) {
                // The first layout uses FCM notification keys with the "gcm.notification." prefix,
                // and the channel name is what selects it.
                if (data.containsKey("gcm.notification.channel_name")) {
                    val channelName: String =
                        data.getString("gcm.notification.channel_name", "") ?: ""
                    val messageString: String? = data.getString("gcm.notification.body", "")
                    val typeString: String? = data.getString("gcm.notification.type", "")
                    // A missing key yields "", which counts as 0 as a null does. Any other
                    // non-numeric value throws NumberFormatException, so the catch at the end
                    // drops the whole message and nothing is shown. The same holds for sender_id
                    // and for every other toInt in this method.
                    val messageTypeInt: Int? = typeString?.takeIf { it.isNotBlank() }?.toInt() ?: 0
                    val dataIdString: String? = data.getString("gcm.notification.sender_id", "")
                    val dataIdInt: Int? = dataIdString?.takeIf { it.isNotBlank() }?.toInt() ?: 0
                    val titleString: String? = data.getString("gcm.notification.title", "")
                    val titleStringStr = titleString ?: ""
                    val typeSender_Fcm: String? = data.getString("gcm.notification.sender_fcm", "")
                    val senderFcmStr = typeSender_Fcm ?: ""
                    // The token is the one onNewToken saved. Registration happens before the
                    // sender check, so even the user's own messages register the channel.
                    val typeFCM: String = preferenceHelper.get("fcm_token")
                    registerPushChannel(channelName, typeFCM)

                    // A message whose sender id equals the logged-in user's id is the user's own
                    // and is not shown.
                    if (dataIdInt == TrippleApplication.getInstance().loginCustomerUserId) {
                        return
                    }

                    // This layout carries no url, so that slot is null, and it keeps the channel
                    // and sender FCM values.
                    notificationModel = NotificationModel(
                        messageString,
                        messageTypeInt,
                        dataIdInt,
                        titleStringStr,
                        null,
                        channelName,
                        senderFcmStr
                    )
                    val dataInt = notificationModel.dataId

                    // A missing or blank sender_id resolves to 0, so such a message is dropped
                    // here.
                    if (dataInt != null && dataInt == 0) {
                        return
                    }

                    // The "launchInside" flag is stored as true before the notification is built.
                    preferenceHelper.put("launchInside", true)
                } else if (data.containsKey("channel_name")) {
                    val channelName: String = data.getString("channel_name", "") ?: ""
                    val messageString: String? = data.getString("body", "")
                    val typeString: String? = data.getString("type", "")
                    val messageTypeInt: Int? = typeString?.takeIf { it.isNotBlank() }?.toInt() ?: 0
                    val dataIdString: String? = data.getString("sender_id", "")
                    val dataIdInt: Int? = dataIdString?.takeIf { it.isNotBlank() }?.toInt() ?: 0
                    val titleString: String? = data.getString("title", "")
                    val titleStringStr = titleString ?: ""
                    val typeSender_Fcm: String? = data.getString("sender_fcm", "")
                    val senderFcmStr = typeSender_Fcm ?: ""
                    val typeFCM: String = preferenceHelper.get("fcm_token")
                    registerPushChannel(channelName, typeFCM)

                    if (dataIdInt == TrippleApplication.getInstance().loginCustomerUserId) {
                        return
                    }

                    notificationModel = NotificationModel(
                        messageString,
                        messageTypeInt,
                        dataIdInt,
                        titleStringStr,
                        null,
                        channelName,
                        senderFcmStr
                    )
                    val dataInt = notificationModel.dataId

                    if (dataInt != null && dataInt == 0) {
                        return
                    }

                    preferenceHelper.put("launchInside", true)
                } else {
                    // In this branch "channel_name" is already known to be absent, so only a
                    // "channelName" key gets here. The value is read from "channelName" when
                    // "channel_name" is absent.
                    if (data.containsKey("channel_name") || data.containsKey("channelName")) {
                        val channelName: String? = data.getString("channel_name") ?: data.getString("channelName", "")
                        val typeFCM: String = preferenceHelper.get("fcm_token")
                        registerPushChannel(channelName ?: "", typeFCM)
                    }

                    // The message comes from the first non-blank value among "message",
                    // "messageBody", "gcm.notification.messageBody" and "gcm.notification.body". A
                    // blank value counts as absent, so the search moves on to the next key.
                    var messageString: String = ""
                    val messageStrTempVal: String? = data.getString("message")

                    if (data.containsKey("message")) {
                        if (messageStrTempVal.isNullOrBlank()) {
                            messageString = ""
                        } else {
                            messageString = data.getString("message") ?: ""
                        }
                    } else {
                        messageString = ""
                    }

                    if (messageString.isEmpty()) {
                        if (data.containsKey("messageBody")) {
                            if (data.getString("messageBody").isNullOrBlank()) {
                                messageString = ""
                            } else {
                                messageString = data.getString("messageBody") ?: ""
                            }
                        }
                    }

                    if (messageString.isEmpty()) {
                        if (data.containsKey("gcm.notification.messageBody")) {
                            if (data.getString("gcm.notification.messageBody").isNullOrBlank()) {
                                messageString = ""
                            } else {
                                messageString = data.getString("gcm.notification.messageBody") ?: ""
                            }
                        }
                    }

                    if (messageString.isEmpty()) {
                        if (data.containsKey("gcm.notification.body")) {
                            if (data.getString("gcm.notification.body").isNullOrBlank()) {
                                messageString = ""
                            } else {
                                messageString = data.getString("gcm.notification.body") ?: ""
                            }
                        }
                    }

                    // The type is taken from "notificationType", then "type", then the two
                    // prefixed keys. A later key is tried only while the value is still 0, so a
                    // value of "0" also passes to the next key.
                    var messageTypeInt: Int? = 0

                    if (data.containsKey("notificationType")) {
                        if (data.getString("notificationType").isNullOrBlank()) {
                            messageTypeInt = 0
                        } else {
                            messageTypeInt = data.getString("notificationType")?.toInt() ?: 0
                        }
                    } else {
                        messageTypeInt = 0
                    }

                    if (messageTypeInt == 0) {
                        if (data.containsKey("type")) {
                            if (data.getString("type").isNullOrBlank()) {
                                messageTypeInt = 0
                            } else {
                                messageTypeInt = data.getString("type")?.toInt() ?: 0
                            }
                        }
                    }

                    if (messageTypeInt == 0) {
                        if (data.containsKey("gcm.notification.notificationType")) {
                            if (data.getString("gcm.notification.notificationType").isNullOrBlank()) {
                                messageTypeInt = 0
                            } else {
                                messageTypeInt = data.getString("gcm.notification.notificationType")?.toInt() ?: 0
                            }
                        }
                    }

                    if (messageTypeInt == 0) {
                        if (data.containsKey("gcm.notification.type")) {
                            if (data.getString("gcm.notification.type").isNullOrBlank()) {
                                messageTypeInt = 0
                            } else {
                                messageTypeInt = data.getString("gcm.notification.type")?.toInt() ?: 0
                            }
                        }
                    }

                    // The data id follows the same rule over "data_id", "dataId" and their
                    // prefixed forms. Example: data_id "0" with dataId "57" gives 57.
                    var dataIdInt: Int? = 0

                    if (data.containsKey("data_id")) {
                        if (data.getString("data_id").isNullOrBlank()) {
                            dataIdInt = 0
                        } else {
                            dataIdInt = data.getString("data_id")?.toInt() ?: 0
                        }
                    }

                    if (dataIdInt == 0) {
                        if (data.containsKey("dataId")) {
                            if (data.getString("dataId").isNullOrBlank()) {
                                dataIdInt = 0
                            } else {
                                dataIdInt = data.getString("dataId")?.toInt() ?: 0
                            }
                        }
                    }

                    if (dataIdInt == 0) {
                        if (data.containsKey("gcm.notification.data_id")) {
                            if (data.getString("gcm.notification.data_id").isNullOrBlank()) {
                                dataIdInt = 0
                            } else {
                                dataIdInt = data.getString("gcm.notification.data_id")?.toInt() ?: 0
                            }
                        }
                    }

                    if (dataIdInt == 0) {
                        if (data.containsKey("gcm.notification.dataId")) {
                            if (data.getString("gcm.notification.dataId").isNullOrBlank()) {
                                dataIdInt = 0
                            } else {
                                dataIdInt = data.getString("gcm.notification.dataId")?.toInt() ?: 0
                            }
                        }
                    }

                    // The title comes from the first non-blank value among "title",
                    // "question_title" and their prefixed forms; it stays "" if none has a value.
                    var titleString: String = ""
                    if (data.containsKey("title")) {
                        if (data.getString("title").isNullOrBlank()) {
                            titleString = ""
                        } else {
                            titleString = data.getString("title") ?: ""
                        }
                    }

                    if (titleString.isEmpty()) {
                        if (data.containsKey("question_title")) {
                            if (data.getString("question_title").isNullOrBlank()) {
                                titleString = ""
                            } else {
                                titleString = data.getString("question_title") ?: ""
                            }
                        }
                    }

                    if (titleString.isEmpty()) {
                        if (data.containsKey("gcm.notification.title")) {
                            if (data.getString("gcm.notification.title").isNullOrBlank()) {
                                titleString = ""
                            } else {
                                titleString = data.getString("gcm.notification.title") ?: ""
                            }
                        }
                    }

                    if (titleString.isEmpty()) {
                        if (data.containsKey("gcm.notification.question_title")) {
                            if (data.getString("gcm.notification.question_title").isNullOrBlank()) {
                                titleString = ""
                            } else {
                                titleString = data.getString("gcm.notification.question_title") ?: ""
                            }
                        }
                    }

                    // The url is read from "url" and then from "gcm.notification.url"; a blank
                    // value counts as absent.
                    var urlString: String = ""

                    if (data.containsKey("url")) {
                        if (data.getString("url").isNullOrBlank()) {
                            urlString = ""
                        } else {
                            urlString = data.getString("url") ?: ""
                        }
                    }

                    if (urlString.isEmpty()) {
                        if (data.containsKey("url")) {
                            if (data.getString("url").isNullOrBlank()) {
                                urlString = ""
                            } else {
                                urlString = data.getString("url") ?: ""
                            }
                        }
                    }

                    if (urlString.isEmpty()) {
                        if (data.containsKey("gcm.notification.url")) {
                            if (data.getString("gcm.notification.url").isNullOrBlank()) {
                                urlString = ""
                            } else {
                                urlString = data.getString("gcm.notification.url") ?: ""
                            }
                        }
                    }


                    // Unlike the first two layouts, this branch has no check against the logged-in
                    // user's id.
                    notificationModel = NotificationModel(
                        messageString,
                        messageTypeInt,
                        dataIdInt,
                        titleString,
                        urlString
                    )

                    val dataInt = notificationModel.dataId

                    // After all four data id keys have been tried, a result of 0 means the message
                    // is dropped before any flag is set or broadcast sent.
                    if (dataInt != null && dataInt == 0) {
                        return
                    }

                    var categoryString = ""
                    preferenceHelper.put("launchInside", true)

                    // Only type 10 copies "category" into the model, with a blank value stored as
                    // "".
                    if (messageTypeInt == 10) {
                        if (data.getString("category").isNullOrBlank()) {
                            categoryString = ""
                        } else {
                            categoryString = data.getString("category") ?: ""
                        }

                        notificationModel.category = categoryString
                    }

                    if (messageTypeInt == 29) {
                        sendChatAlertBroadcast()
                    }
                }

                // All three branches reach this call only with a model whose data id is not zero.
                showNotification(this, notificationModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // pubNub holds the application's instance, so this shuts down the connection that
        // TrippleApplication created.
        pubNub?.destroy()
    }


    /**
     * Reads the data map with the same fallback rules as handleIntent, but over fewer keys: "type"
     * then "notificationType", "title" then "question_title", "message" then "messageBody", and
     * "data_id" then "dataId". It returns on an empty map or a zero id, and otherwise only sets
     * "launchInside"; no notification is posted from here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        try {
            val dataMap = remoteMessage.data

            if (dataMap.isEmpty()) {
                return
            }

            // A non-numeric type or id throws NumberFormatException, which the catch below prints,
            // ending handling of the message.
            val type = remoteMessage.data["type"]?.takeIf { it.isNotBlank() }?.toInt() ?: 0

            var finalType = type

            if (finalType == 0 && remoteMessage.data.containsKey("notificationType")) {
                finalType = remoteMessage.data["notificationType"]?.takeIf { it.isNotBlank() }?.toInt() ?: 0
            }

            val title = remoteMessage.data["title"]?.takeIf { it.isNotBlank() } ?: ""

            var finalTitle = title

            if (finalTitle.isEmpty() && remoteMessage.data.containsKey("question_title")) {
                finalTitle = remoteMessage.data["question_title"]?.takeIf { it.isNotBlank() } ?: ""
            }


            val messageBody = remoteMessage.data["message"]?.takeIf { it.isNotBlank() } ?: ""

            var finalMessageBody = messageBody

            if (finalMessageBody.isEmpty() && remoteMessage.data.containsKey("messageBody")) {
                finalMessageBody = remoteMessage.data["messageBody"]?.takeIf { it.isNotBlank() } ?: ""
            }


            val dataId = remoteMessage.data["data_id"]?.takeIf { it.isNotBlank() }?.toInt() ?: 0

            var finaldataId = dataId

            if (finaldataId == 0 && remoteMessage.data.containsKey("dataId")) {
                finaldataId = remoteMessage.data["dataId"]?.takeIf { it.isNotBlank() }?.toInt() ?: 0
            }


            val notificationModel = NotificationModel(finalMessageBody, finalType, finaldataId, finalTitle)

            val dataInt = notificationModel.dataId
            if (dataInt != null && dataInt == 0) {
                return
            }

            preferenceHelper.put("launchInside", true)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * The saved token is read by handleIntent for every later channel registration; PubNub is not
     * updated at this point.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preferenceHelper.put("fcm_token", token)
    }
}
