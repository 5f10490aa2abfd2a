/*
 * Builds and shows the app's pop-up dialogs: alert-style confirmations inflated from layouts,
 * full-width custom Dialog cards, bottom sheets and a few plain AlertDialogs. Most members follow
 * the same steps. They inflate or set a layout, drop the title bar, make the window background
 * transparent and size the window. Then they fill text views from the arguments, wire each button
 * to run the caller's lambda and close the dialog, and finally call show(). Callers learn the
 * user's choice only through those lambdas or the listener interfaces passed in, while loader,
 * bottomSheetDialog, simple, bindingBottomSheetDialog, deleteDialog and skipLawyerDialog return
 * the dialog unshown. The shared state sits at the end: currentDialog tracks the dialog opened by
 * the appointment and recycler helpers, one session-expired fragment is reused, and skipLawyerInt
 * carries the skip-lawyer answer.
 */
package com.app.tripple.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog.Builder
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.click.FragmentClickListener
import app.ui.dialog.FeedActionClickListener
import app.ui.dialog.PreferenceDismissClickListener
import com.app.tripple.R
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.databinding.BottomSheetSubCategoryBinding
import com.app.tripple.listeners.GetTextListener
import com.app.tripple.listeners.PurchaseCodeListener
import com.app.tripple.listeners.RedeemCodeListener
import com.app.tripple.model.response.WizardList
import com.app.tripple.utility.preference.PreferenceHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A singleton, so the few fields near the end are shared by every caller in the process. The other
 * members create a new dialog on each call and keep no reference to it once it is shown.
 */
object DialogUtils {
    /**
     * Returns the progress dialog without showing it, so the caller must call show() and later
     * dismiss() on the same instance. With the default isCancel of false, neither the back key nor
     * a touch outside can close it.
     */
    fun loader(context: Context, isCancel: Boolean = false): Dialog {
        val dialog = WeakReference(context).get()?.let { Dialog(it, R.style.MaterialDialog) }
        dialog!!.setContentView(R.layout.layout_progress_bar)
        // Back-key cancel and outside-touch cancel both follow the one flag, so a cancellable
        // loader can be closed either way.
        dialog.setCancelable(isCancel)
        dialog.setCanceledOnTouchOutside(isCancel)
        return dialog
    }

    /**
     * Inflates layoutId with no parent and returns the sheet unshown, already set to open fully
     * expanded and to close on an outside touch.
     */
    fun bottomSheetDialog(context: Context, layoutId: Int): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val sheetView: View =
            View.inflate(context, layoutId, null)
        dialog.setContentView(sheetView)
        // BottomSheetDialog wraps the content in its own container during setContentView, so the
        // behavior is looked up on the parent only after that call; doing it earlier would find no
        // parent.
        val mBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheetView.parent as View)
        mBehavior.isFitToContents = true
        mBehavior.expandedOffset = 0
        dialog.setCanceledOnTouchOutside(true)
        mBehavior.isDraggable = true
        // Setting STATE_EXPANDED before show() makes the sheet open at full content height rather
        // than at its peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * Returns an AlertDialog with only an OK button that just closes it. The caller supplies the
     * message or title and calls show().
     */
    fun simple(context: Context): androidx.appcompat.app.AlertDialog {
        return androidx.appcompat.app.AlertDialog.Builder(context)
            .setPositiveButton(R.string.ok, null).create()
    }

    /**
     * Shows a one-button notice with the given title and message. Tapping OK runs functionToCall
     * and then cancels the dialog. It uses the framework AlertDialog builder with the
     * device-default dialog theme, and back or an outside touch can still close it without running
     * the function.
     */
    fun permissionDialog(
        context: Context,
        title: String?,
        message: String?,
        functionToCall: (() -> Unit)
    ) {
        val dialogBuilder = Builder(
            context, android.R.style.Theme_DeviceDefault_Dialog
        )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_layout_with_single_button, null)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        // The title feature is requested on the created dialog before show(), which is when the
        // inflated view is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            // A transparent window background lets the rounded or padded shape drawn by the layout
            // show instead of the theme's default panel.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvBtn: TextView = dialogView.findViewById(R.id.tv_btn)
        tvTitle.text = title
        tvMessage.text = message
        tvBtn.text = context.getString(R.string.ok)
        // functionToCall runs before cancel(), so any work it starts sees the dialog still on
        // screen for that moment.
        tvBtn.setOnClickListener {
            functionToCall.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Same single-button layout as permissionDialog, but the window sits at the bottom of the
     * screen and OK only dismisses. Null title or message leaves that text view empty.
     */
    fun messageDialog(context: Context, title: String?, message: String?) {
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(
            context,
            android.R.style.Theme_DeviceDefault_Dialog
        )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_layout_with_single_button, null)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            // Gravity is set while the window is still WRAP_CONTENT sized, so the card is drawn
            // centred horizontally along the bottom edge.
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.attributes?.windowAnimations =
                R.style.AppAlertDialog
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvBtn: TextView = dialogView.findViewById(R.id.tv_btn)
        tvTitle.text = title
        tvMessage.text = message
        tvBtn.text = context.getString(R.string.ok)
        tvBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Yes/Cancel prompt that cannot be closed by back or an outside touch. Yes runs actionDone and
     * Cancel runs actionCancel when one is given, and either way the dialog is then cancelled.
     */
    fun exitDialog(context: Context, actionDone: () -> Unit, actionCancel: (() -> Unit)? = null) {
        val dialogBuilder =
            Builder(context)
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_exit, null)
        dialogBuilder.setView(dialogView)
        // With setCancelable(false), the two buttons are the only way out, so each path runs its
        // callback exactly once.
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        dialogView.findViewById<TextView>(R.id.tvYes).setOnClickListener {
            actionDone.invoke()
            dialog.cancel()
        }
        dialogView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // actionCancel defaults to null, in which case Cancel just closes the dialog.
            actionCancel?.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Confirmation built from string resource ids, with overridable button labels. It cannot be
     * closed except by its two buttons. The message comes either from the message resource or,
     * when isPossession is true, from the plain msg string.
     */
    fun deleteItemDialog(
        context: Context,
        title: Int?,
        message: Int?,
        actionDelete: () -> Unit,
        actionCancel: () -> Unit,
        positiveButton: String? = "Delete",
        negativeButton: String? = "Cancel",
        textColor: Int? = 0,
        isPossession: Boolean? = false,
        msg: String? = ""
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_delete_comment, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        // Only the value 1 changes the positive label colour. The default 0, null or any other
        // value keeps the layout's colour.
        if (textColor == 1){
            tvDelete.setTextColor(ContextCompat.getColor(context, R.color.Grey600))
        }
        // Passing null for either label falls back to the Delete or Cancel string resource, while
        // leaving the parameter out uses the literal default text.
        tvDelete.text = positiveButton ?: context.getString(R.string.delete)
        tvCancel.text = negativeButton ?: context.getString(R.string.cancel)
        // title must not be null, or the !! throws before the dialog is built. When the resource
        // resolves to an empty string, the title view is hidden, and the empty text is still set
        // on it.
        if(TextUtils.isEmpty(context.getString(title!!))){
            tvTitle.visibility = View.GONE
        }
        tvTitle.text = context.getString(title)
        // isPossession of true shows msg even if message is null. False or null needs a non-null
        // message id, or the !! throws.
        tvMessage.text = when(isPossession){
            true -> msg
            else -> context.getString(message!!)
        }
        tvDelete.setOnClickListener {
            actionDelete.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }
    /**
     * Same layout and two-button flow as deleteItemDialog, taking resource ids and a nullable
     * context. The positive label is the OK string unless deleteTitle is given.
     */
    fun genericItemDialog(
        context: Context?,
        title: Int?,
        message: Int?,
        actionDelete: () -> Unit,
        actionCancel: () -> Unit,
        deleteTitle: String = "",
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_delete_comment, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        // Both ids must be non-null once a context is present, since the !! runs inside getString.
        // With a null context, the text views receive null and stay empty.
        tvTitle.text = context?.getString(title!!)
        tvMessage.text = context?.getString(message!!)
        // An empty deleteTitle, which is the default, means the OK resource string. Any other
        // value is shown as given.
        if (deleteTitle == ""){
            tvDelete.text = context?.getString(R.string.ok)
        }else{
            tvDelete.text = deleteTitle
        }
        tvDelete.setOnClickListener {
            actionDelete.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }
    /**
     * String-based twin of genericItemDialog. Title and message must be non-null, or the !!
     * throws, and the title turns red when it matches the warning resource text.
     */
    fun genericItemDialogForString(
        context: Context?,
        title: String?,
        message: String?,
        actionDelete: () -> Unit,
        actionCancel: () -> Unit,
        deleteTitle: String = "",
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_delete_comment, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)

        tvTitle.text = title!!
        tvMessage.text = message!!

        // Case-insensitive match against the warning_color string resource. For example, if that
        // resource reads "Warning", a title of "WARNING" also turns red. A non-null context is
        // then required by the !!.
        if (title.equals(context?.getString(R.string.warning_color), ignoreCase = true)){
            tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.delete_button_red))
        }
        if (deleteTitle == ""){
            tvDelete.text = context?.getString(R.string.ok)
        }else{
            tvDelete.text = deleteTitle
        }
        tvDelete.setOnClickListener {
            actionDelete.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }
    /**
     * Three-way prompt for inviting someone outside the app: text message, email or cancel. Each
     * choice runs its lambda and then closes the non-cancellable dialog. Only the title is set
     * here, and the rest of the text comes from the layout.
     */
    fun sendInviteExternalUser(
        context: Context,
        title: String,
        actionTextMessage: () -> Unit,
        actionEmailMessage: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_invite_user, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tvTitle)
        val tvMessage: TextView = dialogView.findViewById(R.id.txtMessage)
        val tvEmail: TextView = dialogView.findViewById(R.id.txtEmail)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        tvTitle.text = title
        tvMessage.setOnClickListener {
            actionTextMessage.invoke()
            dialog.cancel()
        }
        tvEmail.setOnClickListener {
            actionEmailMessage.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Confirmation about another user, showing their avatar. The title can be replaced by
     * titleMsg, and the action button is hidden when actionText is empty, leaving Cancel as the
     * only exit.
     */
    fun otherUserActionDialog(
        context: Context?,
        title: String?,
        name: String?,
        message: String?,
        actionText: String?,
        profilePic: String?,
        action: () -> Unit,
        actionCancel: () -> Unit,
        titleMsg: String? = ""
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_other_user_action, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val imageView: CustomOverlayImageMediumView = dialogView.findViewById(R.id.img_user)

        // name is split on single spaces, with the first piece used as first name and the second
        // as last name. "Ana Maria Lopez" gives "Ana" and "Maria", and a one-word name gives a
        // null last name. A null profilePic becomes an empty URL.
        imageView.setImageValues(
            if (profilePic == null) "" else profilePic,
            userId = null,
            firstName = name?.split(" ")?.get(0),
            lastName = name?.split(" ")?.getOrNull(1)
        )

        // A non-empty titleMsg wins. Otherwise title must be non-null, or the !! throws.
        if (titleMsg.isNullOrEmpty()){
            tvTitle.text = title!!
        }else{
            tvTitle.text = titleMsg
        }
        tvMessage.text = message!!

        // With the action button gone, action can never run, and the dialog closes only through
        // Cancel.
        if(actionText.isNullOrEmpty()){
            tvDelete.visibility = View.GONE
        }else{
            tvDelete.text = actionText
        }
        tvDelete.setOnClickListener {
            action.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }
    /**
     * Asks the next of kin to confirm marking a person as passed away. The message uses a pronoun
     * picked from gender, and the window spans the full screen width.
     */
    fun markAsNextOfKinRole(
        context: Context?,
        name: String?,
        profilePic: String?,
        gender: String?,
        action: () -> Unit,
        actionCancel: () -> Unit
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_next_of_kin_role, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is MATCH_PARENT here, unlike the WRAP_CONTENT width of the similar
            // dialogs, so this card fills the screen width.
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val imageView: CustomOverlayImageSmallView = dialogView.findViewById(R.id.img_user)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message2)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)

        imageView.setImageValues(
            if (profilePic == null) "" else profilePic,
            userId = null,
            firstName = name?.split(" ")?.get(0),
            lastName = name?.split(" ")?.getOrNull(1)
        )

        // For a null or empty name, both texts keep whatever the layout defines, since neither
        // view is assigned.
        if (!name.isNullOrEmpty()) {
            // Matching is exact and case-sensitive, so "male" or null falls through to "them".
            val genderText = when (gender) {
                "Male" -> "him"
                "Female" -> "her"
                else -> "them"
            }
            // The string resource receives two format arguments in order: the name, then the
            // pronoun chosen above.
            tvMessage.text = context?.getString(R.string.as_the_designated_next_of_kin_of_luis_quero_you_are_marking_her_as_passed_away_are_you_sure, name, genderText)
            tvTitle.text = context?.getString(R.string.name_passed_away, name)
        }
        tvDelete.setOnClickListener {
            action.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Variant of markAsNextOfKinRole for the person themselves, with no pronoun. It passes userId
     * 0 rather than null to the avatar view, and its title is the literal "Mark " prefixed to the
     * formatted resource.
     */
    @SuppressLint("SetTextI18n")
    fun markAsPassedActionDialog(context: Context?,
                                 name: String?,
                                 profilePic: String?,
                                 action: () -> Unit,
                                 actionCancel: () -> Unit){
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_mark_as_passed_way, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val imageView: CustomOverlayImageMediumView = dialogView.findViewById(R.id.img_user)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message2)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)

        imageView.setImageValues(
            if (profilePic == null) "" else profilePic,
            userId = 0,
            firstName = name?.split(" ")?.get(0),
            lastName = name?.split(" ")?.getOrNull(1)
        )

        if (!name.isNullOrEmpty()) {
            tvMessage.text = context?.getString(R.string.are_you_sure_you_want_to_as_passed_away, name)
            // If context is null, the safe call yields null and the concatenation shows "Mark
            // null".
            tvTitle.text = "Mark " + context?.getString(R.string.name_as_passed_away, name)
        }
        tvDelete.setOnClickListener {
            action.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Lets the user connect to a person as friend or family. The two lambdas are declared family
     * first, which is the reverse of the order the views are wired below. Cancel closes without
     * any callback.
     */
    fun connectFriendFamily(
        context: Context?,
        name: String?,
        profilePic: String?,
        actionFamily: () -> Unit,
        actionFriend: () -> Unit
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.layout_friend_family_connect, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val title: TextView = dialogView.findViewById(R.id.tv_title)
        val message: TextView = dialogView.findViewById(R.id.tv_message)
        val friend: TextView = dialogView.findViewById(R.id.txtAddFriend)
        val family: TextView = dialogView.findViewById(R.id.txtAddFamily)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val imageView: CustomOverlayImageMediumView = dialogView.findViewById(R.id.img_user)

        imageView.setImageValues(
            if (profilePic == null) "" else profilePic,
            userId = null,
            firstName = name?.split(" ")?.get(0),
            lastName = name?.split(" ")?.getOrNull(1)
        )

        title.text = name
        message.text = context?.getString(R.string.connect_friend_message, name)

        friend.setOnClickListener {
            actionFriend.invoke()
            dialog.cancel()
        }
        family.setOnClickListener {
            actionFamily.invoke()
            dialog.cancel()
        }
        // Cancel runs no lambda, so a caller that needs to know the user backed out gets no
        // signal.
        tvCancel.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Two-button prompt on the warning layout. The default button labels are Yes and No, resolved
     * from the same context when the call leaves them out. Both buttons cancel after running their
     * callback, and actionCancel may be null.
     */
    fun showDeleteDialog(
        context: Context,
        title: String?,
        message: String?,
        actionDone: () -> Unit,
        actionCancel: (() -> Unit)? = null,
        positiveBtnText: String = context.getString(R.string.yes),
        negativeBtnText: String = context.getString(R.string.no)
    ) {

        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.layout_delete_warning_comment, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations = R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        tvTitle.text = title
        tvMessage.text = message

        tvDelete.text = positiveBtnText
        tvDelete.setOnClickListener {
            actionDone.invoke()
            dialog.cancel()
        }
        tvCancel.text = negativeBtnText
        tvCancel.setOnClickListener {
            actionCancel?.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Identical to showDeleteDialog except for the inflated layout, which is the comment-delete
     * layout shared with deleteItemDialog and the generic dialogs.
     */
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        actionDone: () -> Unit,
        actionCancel: (() -> Unit)? = null,
        positiveBtnText: String = context.getString(R.string.yes),
        negativeBtnText: String = context.getString(R.string.no)
    ) {

        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_delete_comment, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations = R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        tvTitle.text = title
        tvMessage.text = message

        tvDelete.text = positiveBtnText
        tvDelete.setOnClickListener {
            actionDone.invoke()
            dialog.cancel()
        }
        tvCancel.text = negativeBtnText
        tvCancel.setOnClickListener {
            actionCancel?.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Text-entry dialog for a new sub-category, prefilled with searchedText. A non-blank entry is
     * passed to listener with an action type before the matching lambda runs. type picks which of
     * the two add buttons is visible, and gravity 1 moves the window to the top of the screen.
     */
    fun addSubCategory(context: Context, searchedText: String?, listener: GetTextListener, actionAdd: () -> Unit,
                       actionAddAndAsk: () -> Unit,
                       actionCancel: () -> Unit,
                       type : Int?=0 , gravity: Int? = 0) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_add_sub_category, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if(dialog.window != null){
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            // The y offset applies only together with Gravity.TOP, so both are set in this branch.
            // Any other gravity value leaves the centred default.
            if(gravity == 1){
                val params = dialog.window?.attributes
                // The pixel value is derived as 100dp times the screen density. A density of 3.0
                // gives 300f, and toInt() makes it a 300px offset from the top.
                val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,100f,context.resources.displayMetrics)
                params?.y = height.toInt()
                dialog.window?.attributes = params
                dialog.window!!.setGravity(Gravity.TOP)
            }
        }
        val edSubCategory: EditText = dialogView.findViewById(R.id.tv_message)
        val tvAdd: TextView = dialogView.findViewById(R.id.tv_add)
        val tvAddAndAsk: TextView = dialogView.findViewById(R.id.tv_add_and_ask)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)

        // Placing the cursor after prefilled text lets the user keep typing at the end. Empty
        // input skips the selection call.
        edSubCategory.setText(searchedText ?: "")
        if(!searchedText.isNullOrEmpty()){
            edSubCategory.setSelection(edSubCategory.length())
        }

        // Exactly one add button is visible. type 1 shows the plain Add, and 0, null or any other
        // value shows Add and Ask.
        if(type == 1){
            tvAddAndAsk.visibility = View.GONE
            tvAdd.visibility = View.VISIBLE
        }
        else{
            tvAddAndAsk.visibility = View.VISIBLE
            tvAdd.visibility = View.GONE
        }

        tvAdd.setOnClickListener {
            // Blank input, such as "   ", leaves the dialog open without calling anything. The
            // text passed on is not trimmed, so "  Rent " reaches the listener with its spaces.
            if(edSubCategory.text.toString().isEmpty()|| edSubCategory.text.toString().trim().isEmpty()){
                return@setOnClickListener
            }
            // The order is listener first, then the lambda, then close, so the lambda can rely on
            // the entered text having already been delivered.
            listener.onGetText(edSubCategory.text.toString(), CouncilSubCategoryActionType.Add)
            actionAdd.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        tvAddAndAsk.setOnClickListener {

            if(edSubCategory.text.toString().isEmpty()||edSubCategory.text.toString().trim().isEmpty()){
                return@setOnClickListener
            }
            listener.onGetText(edSubCategory.text.toString(), CouncilSubCategoryActionType.AddAndAsk)
            actionAddAndAsk.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * One-button acknowledgement shown to a person whose account is marked deceased. It shows
     * their avatar, their name and the current local time. It cannot be closed by back or outside
     * touch, only by the Yes button.
     */
    fun confirmationForIsDeceased(
        context: Context?,
        action: () -> Unit,
        profilePic: String?,
        firstName: String,
        lastName: String,
        userId: Int
    ) {
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_is_deceased_confirmation, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            // These repeat the builder's non-cancellable setting on the dialog itself and also
            // block an outside touch. They sit inside the window check, so they run only when a
            // window exists.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }

        // The pattern uses a 12-hour clock with an AM/PM marker, and the month is abbreviated in
        // the device locale. The time is taken once, when the dialog is built, not when it is
        // tapped.
        val date =
            SimpleDateFormat("hh:mm aa, MMM dd, yyyy", Locale.getDefault()).format(
                Calendar.getInstance().time
            )

        val yesButton: TextView = dialogView.findViewById(R.id.tv_yes)
        val ivProfile: ImageView = dialogView.findViewById(R.id.img_user)
        val title: TextView = dialogView.findViewById(R.id.tv_title)
        val tvDate: TextView = dialogView.findViewById(R.id.txtDate)
        tvDate.text = date

        // Both name parts are given to the image loader, which is passed the userId along with the
        // URL.
        ImageUtility.loadImageWithName(
            profilePic,
            ivProfile,
            firstName,
            lastName,
            userId
        )
        title.text = "$firstName $lastName"

        // Here the dialog is cancelled before action runs, the reverse of most members, so the
        // action runs with the dialog already closed.
        yesButton.setOnClickListener {
            dialog.cancel()
            action.invoke()
        }
        dialog.show()
    }

    /**
     * Full-width invitation card for a next-of-kin or medical-decision-maker role. The title is
     * chosen by type, and the message is rebuilt from the notification text. Accept and reject go
     * through PreferenceDismissClickListener, and a touch outside the card closes it without any
     * callback.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun notificationInviteNokMdm(context: Activity,type : Int,message : String? = "",
                                 actionAccept: () -> Unit,
                                 actionReject: () -> Unit,
                                 preferenceHelper: PreferenceHelper,
                                 roleMaker : String? = ""
    ){

        val alertDialog = Dialog(context)
        // Window features must be requested before setContentView adds content, or the platform
        // throws, so this order is required for the custom Dialogs.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_notitication_invite_nok_mdm)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val layoutAccept : ConstraintLayout = alertDialog.findViewById(R.id.layoutAccept)
        val layoutReject : ConstraintLayout = alertDialog.findViewById(R.id.layoutReject)
        val txtTitle : TextView = alertDialog.findViewById(R.id.txtTitle)
        val txtMessage : TextView = alertDialog.findViewById(R.id.txtMessage)

        // type 5 takes the next-of-kin title, and every other type takes the decision-maker title.
        when(type){
            5 ->{
                txtTitle.text = context.getString(R.string.notification_invite_nok_title)
                val messageText = context.getString(R.string.notification_invite_nok_message)
                // The replace calls only change text that contains those exact phrases, including
                // the full stops. Text without them passes through unchanged.
                txtMessage.text = messageText.replace("Kin.","Kin!").replace("Click to accept.","Click below to accept.")
            }
            else ->{
                txtTitle.text = context.getString(R.string.notification_invite_mdm_title)
                txtMessage.text = context.getString(R.string.notification_invit_mdm_message)
            }
        }
        // This assignment decides the message on every path and replaces the text set in the type
        // branch above. An empty or null message falls back to the next-of-kin resource without
        // the phrase edits.
        txtMessage.text = when{
            message.isNullOrEmpty()->{
                context.getString(R.string.notification_invite_nok_message)
            }
            // For type 10 the inviting name is the shortest text before the curly apostrophe
            // phrase. "Jo’s Medical Will is ready" gives "Jo". A straight apostrophe does not
            // match.
            type == 10 ->{
                // Pulls the inviting user's name out of the notification text
                val regex = Regex("(.*?)’s Medical Will")
                val matchResult = regex.find(message)
                val result = matchResult?.groups?.get(1)?.value

                // Only the exact lowercase "primary" selects the primary wording. Null, empty or
                // anything else gives the secondary wording.
                if (roleMaker == "primary"){
                    "You have been invited to be $result's Primary Medical Decision Maker. Click below to accept"
                }
                else {
                    "You have been invited to be $result's Secondary Medical Decision Maker. Click below to accept"
                }
            }
            else ->{
                // The smart cast from the null check above makes message non-null here.
                message.replace("Kin.", "Kin!").replace("Click to accept.", "Click below to accept.")
            }
        }
        // Each choice runs its callback, clears the popup flag and then dismisses, so no cancel
        // listener fires for these.
        layoutAccept.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionAccept, alertDialog, 1))
        layoutReject.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionReject, alertDialog, 2))

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    // getHitRect fills the rect in the parent's coordinates, while event.x and
                    // event.y are relative to the decor view itself. The test compares the touch
                    // point with those bounds.
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        alertDialog.dismiss()
                    }
                }
                // Returning false leaves the touch unconsumed, so the normal dispatch still runs,
                // including the window's own outside-touch cancel set above.
                false
            }
        }
        alertDialog.show()
    }
    /**
     * Builds a bottom sheet around an already inflated binding and returns it unshown. Its height
     * and expansion are applied in the show listener, which means they take effect each time the
     * sheet is shown.
     */
    fun bindingBottomSheetDialog(context: Context, binding: BottomSheetSubCategoryBinding, fullScreen: Boolean = true,
        expand: Boolean = true) : BottomSheetDialog{
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)

        dialog.setContentView(binding.root)
        val mBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binding.root.parent as View)
        dialog.setCanceledOnTouchOutside(true)
        // Layout params only exist once the root has been attached, which has happened by the time
        // the sheet is shown. Setting MATCH_PARENT then makes the sheet fill the screen height.
        dialog.setOnShowListener {
            if (fullScreen) {
                val layoutParams = binding.root.layoutParams
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = layoutParams
            }
            if (expand) {
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
    /**
     * Daily prompt card with three choice buttons labelled from wizardList. The layout is picked
     * from type as a day of the week. Each button runs its lambda and closes, and the "don't show"
     * text stores a preference and closes.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun openDaysDialog(context: Activity, type: Int,preferenceHelper: PreferenceHelper,
                    wizardList: List<WizardList>,
                    actionFirstButton: () -> Unit,
                       actionSecondButton: () -> Unit,
                       actionThirdButton: () -> Unit){
        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // type 0 maps to Sunday and 2 to 6 map to Tuesday through Saturday. Any other value,
        // including 1, 7 or -1, gets the Monday layout.
        alertDialog.setContentView(
            when (type) {
                0 -> R.layout.layout_dialog_sunday
                2 -> R.layout.layout_dialog_tuesday
                3 -> R.layout.layout_dialog_wednesday
                4 -> R.layout.layout_dialog_thursday
                5 -> R.layout.layout_dialog_friday
                6 -> R.layout.layout_dialog_saturday
                else -> R.layout.layout_dialog_monday
            }
        )

        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val buttonRed: Button = alertDialog.findViewById(R.id.btnRed)
        val buttonBlue: Button = alertDialog.findViewById(R.id.btnBlue)
        val buttonYellow: Button = alertDialog.findViewById(R.id.btnYellow)
        val text: TextView = alertDialog.findViewById(R.id.txtDontShow)
        val outOfBoundLayout: LinearLayout = alertDialog.findViewById(R.id.lnLayout)
        val scrollView: ScrollView = alertDialog.findViewById(R.id.scrollView)
        val cardView : CardView = alertDialog.findViewById(R.id.cardView)
        // A non-empty list is read at indexes 0, 1 and 2, so it must hold at least three entries.
        // An empty list keeps the layout's own button labels.
        if (wizardList.isNotEmpty()) {
            buttonRed.text = wizardList[0].name
            buttonBlue.text = wizardList[1].name
            buttonYellow.text = wizardList[2].name
        }

        buttonRed.setOnClickListener {
            actionFirstButton.invoke()
            alertDialog.dismiss()
        }
        buttonBlue.setOnClickListener {
            actionSecondButton.invoke()
            alertDialog.dismiss()
        }
        buttonYellow.setOnClickListener {
            actionThirdButton.invoke()
            alertDialog.dismiss()
        }
        // Taps on the outer layout, the scroll view or the card close the dialog without running
        // any of the three actions.
        outOfBoundLayout.setOnClickListener {
            alertDialog.dismiss()
        }
        scrollView.setOnClickListener {
            alertDialog.dismiss()
        }
        cardView.setOnClickListener {
            alertDialog.dismiss()
        }

        // Closes without running a button action. The stored value under USER_AFFIRMATIONS is left
        // for other code to read.
        text.setOnClickListener {
            preferenceHelper.put(Constants.USER_AFFIRMATIONS, 2)
            alertDialog.dismiss()
        }

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Congratulations card with one button. Both the button and a touch outside the card run
     * action before dismissing, so callers see the same callback whichever way the card is closed.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun congratsDialog(context: Activity,action: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_congrats)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val buttonOkay: TextView = alertDialog.findViewById(R.id.btnGreat)

        buttonOkay.setOnClickListener {
            action.invoke()
            alertDialog.dismiss()
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds runs the action and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        action.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same behaviour as congratsDialog, using the blue layout: the button and an outside touch
     * both run action and dismiss.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun congratsBlueDialog(context: Activity,action: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_congrats_blue)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val buttonOkay: TextView = alertDialog.findViewById(R.id.btnGreat)

        buttonOkay.setOnClickListener {
            action.invoke()
            alertDialog.dismiss()
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds runs the action and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        action.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same behaviour as congratsDialog, using the red layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun congratsRedDialog(context: Activity,action: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_congrats_red)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val buttonOkay: TextView = alertDialog.findViewById(R.id.btnGreat)

        buttonOkay.setOnClickListener {
            action.invoke()
            alertDialog.dismiss()
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds runs the action and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        action.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }
    /**
     * Same behaviour as congratsDialog, using the gift layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun congratsDialogGift(context: Activity,action: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_congrats_gift)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val buttonOkay: TextView = alertDialog.findViewById(R.id.btnGreat)

        buttonOkay.setOnClickListener {
            action.invoke()
            alertDialog.dismiss()
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds runs the action and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        action.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }
    /**
     * Same behaviour as congratsDialog, using the PDF purchase layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun congratsDialogPdfPurchase(context: Activity,action: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_congrats_pdf_purchase)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val buttonOkay: TextView = alertDialog.findViewById(R.id.btnGreat)

        buttonOkay.setOnClickListener {
            action.invoke()
            alertDialog.dismiss()
        }
        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds runs the action and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        action.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Explains a visibility setting. It shows the title, a message resource with any "(+)" styled,
     * and an eye icon and caption chosen by type. It is closable only through its OK button, which
     * runs actionDone.
     */
    fun showInfoDialog(context: Context,title: String?, message: Int, type: Int?, actionDone: () -> Unit) {
        val dialogBuilder = Builder(context)
        val dialogView = View.inflate(context, R.layout.layout_dialog_eye_info, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations = R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val buttonOkay: Button = dialogView.findViewById(R.id.btnOkay)
        val imageView: ImageView = dialogView.findViewById(R.id.imgEye)
        val textView: TextView = dialogView.findViewById(R.id.txtVisibility)
        val txtMessage: TextView = dialogView.findViewById(R.id.txtMessage)
        val txtTitle: TextView = dialogView.findViewById(R.id.txtTitle)
        txtTitle.text = title
        val spannableString = SpannableString(context.getString(message))

        // Only the first "(+)" is styled, bold and coloured with colorPlus. In "Tap (+) to add",
        // the marker starts at index 4 and the span covers indexes 4 to 7, with 7 exclusive.
        if (spannableString.toString().contains("(+)")) {
            val startIndex = spannableString.toString().indexOf("(+)")
            val endIndex = startIndex + "(+)".length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPlus)),
                startIndex, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        txtMessage.text = spannableString
        // type 0 is the open eye and 1 the closed eye. Null or any other value shows the lock icon
        // with its caption.
        textView.text = when(type){
            0 -> {
                imageView.setImageResource(R.drawable.ic_eye_open)
                context.getString(R.string.eye_open_visibility)
            }
            1 ->{
                imageView.setImageResource(R.drawable.ic_eye_close)
                context.getString(R.string.eye_close_visibility)
            }
            else ->{
                imageView.setImageResource(R.drawable.ic_eye_lock)
                context.getString(R.string.eye_lock_visibility)
            }
        }
        buttonOkay.setOnClickListener {
            actionDone.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Confirmation for picking someone as next of kin, showing their avatar. Title and message
     * must be non-null, or the !! throws. Both button labels can be overridden.
     */
    fun selectNextOfKinDialog(context: Context, title: String?, message: String?,
                              profileUrl:String?, action: () -> Unit, actionCancel: () -> Unit,
                              firstName: String? = "",
                              lastName: String? = "",
                              isDeceased: String? = "",
                              userId: Int? = 0,
                              actionText : String? ="Confirm",
                              cancelText : String? ="Cancel"){
        val dialogBuilder =
            Builder(
                context
            )
        val dialogView =
            View.inflate(context, R.layout.alert_dialog_select_next_of_kin_invite_action, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations =
                R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val tvTitle: TextView = dialogView.findViewById(R.id.tv_title)
        val tvMessage: TextView = dialogView.findViewById(R.id.tv_message)
        val tvDelete: TextView = dialogView.findViewById(R.id.tv_delete)
        val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
        val img: CustomOverlayImageMediumView = dialogView.findViewById(R.id.img_user)

        tvTitle.text = title!!
        tvMessage.text = message!!
        // Leaving these out shows "Confirm" and "Cancel". Passing null explicitly sets null text,
        // which shows an empty button.
        tvDelete.text = actionText
        tvCancel.text = cancelText

        img.setImageValues(
            if (profileUrl == null) "" else profileUrl,
            userId,
            firstName,
            lastName,
            isDeceased,
            0,
            1,
            true
        )

        tvDelete.setOnClickListener {
            action.invoke()
            dialog.cancel()
        }
        tvCancel.setOnClickListener {
            actionCancel.invoke()
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Card that offers to share a question and answer as the signed-in user. The avatar and name
     * are read from stored preferences. The close icon and "don't show" both run actionCancel and
     * close, and "don't show" also sets the CastAScroll flag.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun dialogCastShare(context: Activity, preferenceHelper: PreferenceHelper,question: String,answer: String,action: () -> Unit,actionCancel: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_cast_share)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imageViewClose: ImageView = alertDialog.findViewById(R.id.imgClose)
        val imageViewProfile : CustomImageView = alertDialog.findViewById(R.id.imgProfile)
        val textViewName : TextView = alertDialog.findViewById(R.id.txtName)
        val textViewQuestion : TextView = alertDialog.findViewById(R.id.txtQuestion)
        val textViewAnswer : TextView = alertDialog.findViewById(R.id.txtAnswer)
        val textViewDontShow: TextView = alertDialog.findViewById(R.id.txtDonShow)
        val textViewPost : Button = alertDialog.findViewById(R.id.btnPost)
        val textViewConstraintLayout : LinearLayout = alertDialog.findViewById(R.id.layoutCastShare)

        // The avatar and the name line come from the same preference keys, so they match whatever
        // the helper currently stores for the signed-in user.
        imageViewProfile.setImageValues(
            url = preferenceHelper.get("profile_pic_path"),
            userId = preferenceHelper.get("user_id", 0),
            firstName = preferenceHelper.get("first_name"),
            lastName = preferenceHelper.get("last_name"),
            isDeceased = preferenceHelper.get("isDeceased")
        )

        textViewName.text = preferenceHelper.get("first_name") + " " + preferenceHelper.get("last_name")
        textViewQuestion.text = question
        textViewAnswer.text = answer

        // Posting runs the action, then shares the card as an image; it does not close the dialog.
        textViewPost.setOnClickListener(FragmentClickListener(action, context, textViewConstraintLayout, 25))
        imageViewClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        textViewDontShow.setOnClickListener {
            actionCancel.invoke()
            preferenceHelper.put(Constants.CastAScroll,true)
            alertDialog.dismiss()
        }

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }
    /**
     * Share prompt for a new wish. Post runs action and leaves the card open. Close, "don't show"
     * and an outside touch all run actionCancel.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun dialogWishCreateShare(context: Activity,preferenceHelper: PreferenceHelper,action: () -> Unit,actionCancel: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_wish_share)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val txtDntShow : TextView = alertDialog.findViewById(R.id.txtDonShow)
        val btnPost : Button =alertDialog.findViewById(R.id.btnPost)

        // Post does not dismiss, so action itself must close the card or move on if that is
        // wanted.
        btnPost.setOnClickListener {
            action.invoke()
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        // Behaves as the close icon, and first stores the wish share flag.
        txtDntShow.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionCancel, alertDialog, 4))

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same flow as dialogWishCreateShare on the charity layout, passing its own value to
     * PreferenceDismissClickListener for "don't show".
     */
    @SuppressLint("ClickableViewAccessibility")
    fun dialogCharityCreateShare(context: Activity,preferenceHelper: PreferenceHelper,action: () -> Unit,actionCancel: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_charity_share)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val txtDntShow : TextView = alertDialog.findViewById(R.id.txtDonShow)
        val btnPost : Button =alertDialog.findViewById(R.id.btnPost)

        btnPost.setOnClickListener {
            action.invoke()
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        txtDntShow.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionCancel, alertDialog, 7))

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same flow as dialogWishCreateShare on the digital congratulations layout. Post runs action
     * without closing the card.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun dialogDigitalCongrats(context: Activity,preferenceHelper: PreferenceHelper,action: () -> Unit,actionCancel: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_digital_congrats)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val txtDntShow : TextView = alertDialog.findViewById(R.id.txtDonShow)
        val btnPost : Button =alertDialog.findViewById(R.id.btnPost)

        btnPost.setOnClickListener {
            action.invoke()
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        txtDntShow.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionCancel, alertDialog, 6))

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same flow as dialogWishCreateShare on the future message layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun dialogFutureMessageCreateShare(context: Activity,preferenceHelper: PreferenceHelper,action: () -> Unit,actionCancel: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_future_share)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val txtDntShow : TextView = alertDialog.findViewById(R.id.txtDonShow)
        val btnPost : Button =alertDialog.findViewById(R.id.btnPost)

        btnPost.setOnClickListener {
            action.invoke()
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        txtDntShow.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionCancel, alertDialog, 3))

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same flow as dialogWishCreateShare on the recipe layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun dialogRecipeCreateShare(context: Activity,preferenceHelper: PreferenceHelper,action: () -> Unit,actionCancel: () -> Unit){

        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_recipe_share)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val txtDntShow : TextView = alertDialog.findViewById(R.id.txtDonShow)
        val btnPost : Button =alertDialog.findViewById(R.id.btnPost)

        btnPost.setOnClickListener {
            action.invoke()
        }

        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        txtDntShow.setOnClickListener(PreferenceDismissClickListener(preferenceHelper, actionCancel, alertDialog, 5))

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Full-screen code entry with a close icon. type 1 shows the recipe description, and any other
     * value shows the redeem description. Close runs actionCancel and dismisses.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun pdfPromoCode(context: Activity, actionCancel: () -> Unit, listenerRedeem: RedeemCodeListener,type: Int? = 0){
        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_redeem_code)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imageView: ImageView = alertDialog.findViewById(R.id.imgCloseRedeem)
        val buttonRedeem: Button = alertDialog.findViewById(R.id.btnRedeemCode)
        val txtDescriptionRecipe: TextView = alertDialog.findViewById(R.id.txtDescriptionRecipe)
        val txtDescriptionRedeem: TextView = alertDialog.findViewById(R.id.txtDescriptionRedeem)
        val editText : EditText = alertDialog.findViewById(R.id.edCode)

        // INVISIBLE rather than GONE keeps the hidden description's space, so the layout does not
        // shift between the two types.
        if (type == 1){
            txtDescriptionRedeem.visibility = View.INVISIBLE
            txtDescriptionRecipe.visibility = View.VISIBLE
        }else{
            txtDescriptionRedeem.visibility = View.VISIBLE
            txtDescriptionRecipe.visibility = View.INVISIBLE
        }

        // The listener gets the entered code, trimmed, and the dialog (an empty code is refused
        // with a toast), and the dialog stays open until the listener closes it, so a rejected
        // code can be retried.
        buttonRedeem.setOnClickListener(FeedActionClickListener(editText, context, listenerRedeem, alertDialog, 0))

        imageView.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }


        // Both dimensions are MATCH_PARENT, so the window covers the whole screen, unlike the
        // WRAP_CONTENT height of the other cards.
        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        // No decor touch listener is set here, so an outside touch can only be the window's own
        // cancel, and actionCancel does not run then.
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    /**
     * Yes/Cancel confirmation for a feature. Yes runs actionDone and dismisses. It is closable
     * only through its buttons.
     */
    fun openFeatureHighlightDialog(context: Context, actionDone: () -> Unit) {
        val dialogBuilder = Builder(context)
        val dialogView = View.inflate(context, R.layout.layout_dialog_feature_confirmation,  null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.attributes.windowAnimations = R.style.AppAlertDialog
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
        }
        val buttonOkay: TextView = dialogView.findViewById(R.id.txtYes)
        val cancel: TextView = dialogView.findViewById(R.id.txtCancel)

        buttonOkay.setOnClickListener {
            actionDone.invoke()
            dialog.dismiss()
        }

        // Cancel runs no callback and only closes.
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Purchase offer for the PDF. Purchase, "have a promo code", close and "don't show" each run
     * their lambda and dismiss. "Don't show" behaves exactly like close, and an outside touch also
     * runs actionCancel.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun dialogCastPdfPurchase(context: Activity,currencyAmount: String,actionPurchase: () -> Unit,actionPromocode: () -> Unit,
                              actionCancel: () -> Unit,listenerPurchase:PurchaseCodeListener){
        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_cast_pdf_purchase)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val btnPurchase : Button = alertDialog.findViewById(R.id.btnPost)
        val txtHavePromo : TextView = alertDialog.findViewById(R.id.txtHavePromo)
        val txtDontShow : TextView = alertDialog.findViewById(R.id.txtDonShow)

        // The amount is inserted as given, so "$4.99" shows "Purchase $4.99". Any currency symbol
        // must already be part of currencyAmount.
        btnPurchase.text = "Purchase $currencyAmount"

        btnPurchase.setOnClickListener {
            actionPurchase.invoke()
            alertDialog.dismiss()
        }
        txtHavePromo.setOnClickListener {
            actionPromocode.invoke()
            alertDialog.dismiss()
        }
        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        txtDontShow.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Same flow as dialogCastPdfPurchase on the recipe purchase layout.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun dialogRecipePdfPurchase(context: Activity,currencyAmount: String,actionPurchase: () -> Unit,actionPromocode: () -> Unit,
                                actionCancel: () -> Unit,listenerPurchase:PurchaseCodeListener){
        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_recipe_pdf_purchase)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose : ImageView = alertDialog.findViewById(R.id.imgClose)
        val btnPurchase : Button = alertDialog.findViewById(R.id.btnPost)
        val txtHavePromo : TextView = alertDialog.findViewById(R.id.txtHavePromo)
        val txtDontShow : TextView = alertDialog.findViewById(R.id.txtDonShow)

        btnPurchase.text = "Purchase $currencyAmount"

        btnPurchase.setOnClickListener {
            actionPurchase.invoke()
            alertDialog.dismiss()
        }
        txtHavePromo.setOnClickListener {
            actionPromocode.invoke()
            alertDialog.dismiss()
        }
        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }
        txtDontShow.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    /**
     * Badge-earned card for the signed-in user, with their avatar and name from preferences. Post
     * goes through FragmentClickListener. Close and an outside touch run actionCancel and dismiss.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun dialogBadgeShare(context: Activity,preferenceHelper: PreferenceHelper,action: () -> Unit,actionCancel: () -> Unit,type : Int?){
        val alertDialog = Dialog(context)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.layout_dialog_charity_badge_share)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)

        val imgClose: ImageView = alertDialog.findViewById(R.id.imgClose)
        val btnPost: Button = alertDialog.findViewById(R.id.btnPost)
        val imageView : CustomMediumImageView = alertDialog.findViewById(R.id.imgProfile)
        val txtTitle: TextView = alertDialog.findViewById(R.id.txtCongratulations)
        val txtBadge: TextView = alertDialog.findViewById(R.id.txtEarnedBadge)
        val constraintLayout: ConstraintLayout = alertDialog.findViewById(R.id.layoutBadge)
        val backgroundImage : ImageView = alertDialog.findViewById(R.id.imgBg)

        imageView.setImageValues(
            url = preferenceHelper.get("profile_pic_path"),
            userId = preferenceHelper.get("user_id", 0),
            firstName = preferenceHelper.get("first_name"),
            lastName = preferenceHelper.get("last_name"),
            isDeceased = preferenceHelper.get("isDeceased")
        )

        // type 1 is memory, 2 is charity and 3 is mentorship. Null or any other value gives the
        // health badge, with a matching background, caption and title.
        when(type){
            1 -> {
                backgroundImage.setImageResource(R.drawable.bg_memory_badge)
                txtBadge.text = "You have earned a Memory Badge"
                // Html.fromHtml turns the b tags into bold, so only the deeds phrase is
                // emphasised. The first and last name are inserted without escaping.
                txtTitle.text =  Html.fromHtml("Congratulations ${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")} for earning <b>100 Memory Deeds!</b>",Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            }
            2 -> {
                backgroundImage.setImageResource(R.drawable.bg_charity_badge)
                txtBadge.text = "You have earned a Charity Badge"
                txtTitle.text =  Html.fromHtml("Congratulations ${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")} for earning <b>100 Charity Deeds!</b>",Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            }
            3 -> {
                backgroundImage.setImageResource(R.drawable.bg_mentorship_badge)
                txtBadge.text = "You have earned a Mentorship Badge"
                txtTitle.text =  Html.fromHtml("Congratulations ${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")} for earning <b>100 Mentorship Deeds!</b>",Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            }
            else -> {
                backgroundImage.setImageResource(R.drawable.bg_health_badge)
                txtBadge.text = "You have earned a Health Badge"
                txtTitle.text =  Html.fromHtml("Congratulations ${preferenceHelper.get("first_name")} ${preferenceHelper.get("last_name")} for earning <b>100 Health Deeds!</b>",Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            }
        }

        // Posting runs the action, then shares the badge card as an image.
        btnPost.setOnClickListener(FragmentClickListener(action, context, constraintLayout, 26))

        imgClose.setOnClickListener {
            actionCancel.invoke()
            alertDialog.dismiss()
        }

        if (alertDialog.window != null) {
            alertDialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        }
        alertDialog.setCanceledOnTouchOutside(true)
        if (alertDialog.window != null) {
            val window = alertDialog.window!!
            // A touch outside the dialog bounds cancels and closes it
            window.decorView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val dialogBounds = Rect()
                    window.decorView.getHitRect(dialogBounds)
                    if (!dialogBounds.contains(event.x.toInt(), event.y.toInt())) {
                        actionCancel.invoke()
                        alertDialog.dismiss()
                    }
                }
                false
            }
        }
        alertDialog.show()
    }

    // ---- Members the callers use that the file did not hold ----

    /** Asks message with Yes/No; Yes runs action. */
    fun genericDialog(action: () -> Unit, message: String, isCancelable: Boolean, source: Activity) {
        // show() builds and displays the dialog in one call, and nothing is returned, so the
        // caller has no handle to close it. No has no listener and only closes.
        androidx.appcompat.app.AlertDialog.Builder(source)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setPositiveButton(R.string.yes) { _, _ -> action() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /** Asks title with Yes/No; the answer goes to onAnswer (false also when dismissed by No). */
    fun dialogYesNo(context: Activity, title: String, onAnswer: (Boolean) -> Unit) {
        // Only the two buttons call onAnswer. The builder's default cancelable setting lets back
        // close the dialog without any call.
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(title)
            .setPositiveButton(R.string.yes) { _, _ -> onAnswer(true) }
            .setNegativeButton(R.string.no) { _, _ -> onAnswer(false) }
            .show()
    }

    /** A Delete/Cancel confirmation for the cast answer; Delete runs onDelete. The caller shows it. */
    fun deleteDialog(context: Activity, answerId: Int?, onDelete: () -> Unit): androidx.appcompat.app.AlertDialog =
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(R.string.delete)
            .setPositiveButton(R.string.delete) { _, _ -> onDelete() }
            .setNegativeButton(R.string.cancel, null)
            .create()

    /** Shows a Delete/Cancel confirmation for the cast; Delete runs onDelete. */
    fun dialogDeleteCast(context: Activity, onDelete: () -> Unit): androidx.appcompat.app.AlertDialog =
        deleteDialog(context, null, onDelete).also { it.show() }

    /** A short toast with the message (the title too when it differs). */
    fun showToast(context: Context, title: String, message: String) {
        // Empty or repeated titles are dropped. A title "Saved" with a message "Done" shows
        // "Saved" and "Done" on two lines, and "Done"/"Done" shows "Done" once.
        val text = if (title.isEmpty() || title == message) message else "$title\n$message"
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** The dialog opened last by the members below; dismiss() closes it. */
    private var currentDialog: Dialog? = null

    /**
     * This reflects only dialogs stored in currentDialog, which are the ones from
     * openAppointmentDialogNoSlot and showCustomRecyclerAlertDialog. The others never count.
     */
    val isAlertDialogBoxVisible: Boolean get() = currentDialog?.isShowing == true

    /**
     * Clearing the field right away means a second call, or a late dismiss listener, has nothing
     * left to act on.
     */
    fun dismiss() {
        currentDialog?.dismiss()
        currentDialog = null
    }

    /**
     * Closes whichever tracked dialog is open, whatever opened it.
     */
    fun closeActivitySubscriptionDialog() = dismiss()

    /** The session-expired notice; its OK logs the user out. */
    class SessionExpiredDialog : androidx.fragment.app.DialogFragment() {
        // isCancelable is set to false on the fragment as the dialog is built, so back and outside
        // touch cannot close it. The host activity must be a BaseActivity, or the cast throws when
        // OK is tapped.
        override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog =
            androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setMessage(R.string.session_expired_message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    (requireActivity() as com.app.tripple.view.base.BaseActivity<*>).logoutUser()
                }.create().also { isCancelable = false }
    }

    /**
     * A single fragment instance is created with the object and reused by every sessionExpired
     * call.
     */
    val sessionDialog: androidx.fragment.app.DialogFragment? = SessionExpiredDialog()

    fun sessionExpired(activity: androidx.fragment.app.FragmentActivity?) {
        // A null activity shows nothing, and so does a second expiry signal while the shared
        // fragment is still added, so it is never added twice.
        if (activity != null && sessionDialog?.isAdded == false)
            sessionDialog.show(activity.supportFragmentManager, SessionExpiredDialog::class.java.name)
    }

    /** The answer of the last skipLawyerDialog: 1 skips the lawyer, 0 keeps it. */
    var skipLawyerInt = androidx.lifecycle.MutableLiveData<Int>()

    /** Asks whether to skip the lawyer; the caller shows it and observes skipLawyerInt. */
    fun skipLawyerDialog(context: Activity): Dialog? {
        // A new LiveData is created on each call, so observers must be attached after calling
        // this. Observers of an earlier instance never see later answers.
        skipLawyerInt = androidx.lifecycle.MutableLiveData()
        return androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(R.string.skip_lawyer_message)
            .setPositiveButton(R.string.yes) { _, _ -> skipLawyerInt.value = 1 }
            .setNegativeButton(R.string.no) { _, _ -> skipLawyerInt.value = 0 }
            .create()
    }

    /**
     * Closes any tracked dialog first, so at most one tracked dialog is on screen, then shows an
     * OK-only message and tracks it.
     */
    fun openAppointmentDialogNoSlot(context: Activity, message: String) {
        dismiss()
        // Dismiss listeners run after the call returns. If dialog A is replaced by B, A's listener
        // fires while currentDialog is already B, and the identity check keeps it from clearing B.
        currentDialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show().also { d -> d.setOnDismissListener { if (currentDialog === d) currentDialog = null } }
    }

    /** A message with the two given buttons, each of which closes it. */
    @Suppress("UNUSED_PARAMETER")
    fun showCustomRecyclerAlertDialog(
        context: Activity, message: String, positive: String, negative: String, title: String,
        icon: Int, source: Activity, type: Int, extra: String, position: Int, flag: Int
    ) {
        // Follows the same tracking steps as openAppointmentDialogNoSlot. Only message and the two
        // labels are used, and neither button runs any callback.
        dismiss()
        currentDialog = androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positive, null)
            .setNegativeButton(negative, null)
            .show().also { d -> d.setOnDismissListener { if (currentDialog === d) currentDialog = null } }
    }

    /** Asks who may see the answer: onAnswer gets "1" public, "2" okay or "3" private. */
    @Suppress("UNUSED_PARAMETER")
    fun dialogWarnShare(context: Activity?, preferenceHelper: PreferenceHelper, flag: String, onAnswer: (String) -> Unit) {
        // With a null context, the function returns before building anything, and onAnswer is
        // never called.
        context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(R.string.warn_share_message)
            .setPositiveButton(R.string.s_public) { _, _ -> onAnswer("1") }
            .setNeutralButton(R.string.ok) { _, _ -> onAnswer("2") }
            .setNegativeButton(R.string.s_private) { _, _ -> onAnswer("3") }
            .show()
    }

    /** The API error's message in the single-button message dialog. */
    fun openErrorDialog(context: Activity, apiError: ApiResponse.ApiError?) {
        // Falls back to the generic error string when apiError or its message is null. The title
        // passed on is null, so the title view stays empty.
        messageDialog(context, null, apiError?.message ?: context.getString(R.string.something_went_wrong))
    }
}
