/*
 * Declares the typed fields of the chat screen layout: header, date strip, message list,
 * empty-chat panel with suggestions, reply preview, message input and the report and unmatch
 * views. The generated subclass passes every view into the single constructor, which assigns each
 * one to a final field. Views are reached through these fields instead of by id lookup. Adding a
 * view means adding a field, a constructor parameter, an assignment and a matching cast in the
 * subclass, all in the same order.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageMediumLargeView;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ActivityChatBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Barrier is a helper object; it positions other views from the layout and
     * draws nothing itself.
     */
    public final Barrier barrier;
    public final ImageView cancelButton;
    public final CardView cardView;
    public final ImageView imgBack;
    public final ImageView imgOption;
    public final ImageView imgPlayReply;
    /**
     * This field and ivProfileSmall use the app's own custom image view types, so the subclass
     * casts must name those exact classes.
     */
    public final CustomOverlayImageMediumLargeView imgProfile;
    public final AppCompatImageView imgReply;
    public final CustomOverlayImageSmallView ivProfileSmall;
    public final ConstraintLayout layoutDate;
    public final ConstraintLayout layoutImageReply;
    public final ConstraintLayout layoutMessage;
    public final ConstraintLayout layoutNoChat;
    public final RecyclerView recyclerView;
    public final ConstraintLayout replyLayout;
    public final LinearLayoutCompat sendEdt;
    public final ImageView sendMessage;
    public final EditText sendMsgEdt;
    public final ImageView shareImg;
    public final TextView tvProfileNameSmall;
    public final AppCompatTextView tvSuggestionOne;
    public final AppCompatTextView tvSuggestionTwo;
    public final TextView txtDate;
    public final TextView txtMessage;
    public final TextView txtName;
    public final TextView txtProfileName;
    public final TextView txtProfileUserName;
    public final TextView txtQuotedMsg;
    /**
     * This plain View field is named view after its id, R.id.view. The subclass fills it from slot
     * 19.
     */
    public final View view;
    /**
     * The last three fields use fully qualified types, but they are the same TextView and
     * LinearLayout classes as the imported ones.
     */
    public final android.widget.TextView tvSelectedReason;
    public final android.widget.TextView tvReportReason;
    public final android.widget.LinearLayout unMatchLay;

    /**
     * The parameter order is the contract with the subclass's super call: each argument there
     * lines up by position, not by name. Swapping two parameters of the same type, such as txtName
     * and txtMessage, would compile and silently mix up the views.
     */
    public ActivityChatBinding(Object _bindingComponent, View _root, Barrier barrier, ImageView cancelButton,
            CardView cardView, ImageView imgBack, ImageView imgOption, ImageView imgPlayReply,
            CustomOverlayImageMediumLargeView imgProfile, AppCompatImageView imgReply,
            CustomOverlayImageSmallView ivProfileSmall, ConstraintLayout layoutDate,
            ConstraintLayout layoutImageReply, ConstraintLayout layoutMessage, ConstraintLayout layoutNoChat,
            RecyclerView recyclerView, ConstraintLayout replyLayout, LinearLayoutCompat sendEdt,
            ImageView sendMessage, EditText sendMsgEdt, ImageView shareImg, TextView tvProfileNameSmall,
            AppCompatTextView tvSuggestionOne, AppCompatTextView tvSuggestionTwo, TextView txtDate,
            TextView txtMessage, TextView txtName, TextView txtProfileName, TextView txtProfileUserName,
            TextView txtQuotedMsg, View view, android.widget.TextView tvSelectedReason, android.widget.TextView tvReportReason, android.widget.LinearLayout unMatchLay) {
        // A local field count of 0 means the layout registers no observed fields.
        super(_bindingComponent, _root, 0);
        this.barrier = barrier;
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.imgBack = imgBack;
        this.imgOption = imgOption;
        this.imgPlayReply = imgPlayReply;
        this.imgProfile = imgProfile;
        this.imgReply = imgReply;
        this.ivProfileSmall = ivProfileSmall;
        this.layoutDate = layoutDate;
        this.layoutImageReply = layoutImageReply;
        this.layoutMessage = layoutMessage;
        this.layoutNoChat = layoutNoChat;
        this.recyclerView = recyclerView;
        this.replyLayout = replyLayout;
        this.sendEdt = sendEdt;
        this.sendMessage = sendMessage;
        this.sendMsgEdt = sendMsgEdt;
        this.shareImg = shareImg;
        this.tvProfileNameSmall = tvProfileNameSmall;
        this.tvSuggestionOne = tvSuggestionOne;
        this.tvSuggestionTwo = tvSuggestionTwo;
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
        this.txtName = txtName;
        this.txtProfileName = txtProfileName;
        this.txtProfileUserName = txtProfileUserName;
        this.txtQuotedMsg = txtQuotedMsg;
        this.view = view;
        this.tvSelectedReason = tvSelectedReason;
        this.tvReportReason = tvReportReason;
        this.unMatchLay = unMatchLay;
    }
}
