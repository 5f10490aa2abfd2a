/*
 * Gives final, typed access to the next-of-kin screen's views, which form two parallel groups. The
 * primary and secondary groups each have a title, an image, a name, a status, a reminder text and
 * a container, and a divider sits between them. The abstract class only stores its constructor
 * arguments. The Impl subclass collects the views from the inflated tree and passes them in the
 * order the parameters list them.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNextOfKinBinding extends ViewDataBinding {
    /**
     * These are ConstraintLayout helpers, not visible content; each one lines views up against an
     * edge of the views it references.
     */
    public final androidx.constraintlayout.widget.Barrier barrierPrimary;
    public final androidx.constraintlayout.widget.Barrier barrierSecondary;
    public final androidx.constraintlayout.widget.ConstraintLayout conPrimaryMaker;
    /**
     * This field is typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View divider;
    /**
     * The primary and secondary images use two distinct custom view classes, so each field keeps
     * its own type.
     */
    public final com.app.tripple.utility.CustomPrimaryNextOfKinImageView imgPrimaryNok;
    public final com.app.tripple.utility.CustomSecondaryNextOfKinImageView imgSecondaryNok;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivMenu;
    public final androidx.appcompat.widget.AppCompatImageView ivRipple;
    /**
     * Despite its name, this is a ConstraintLayout within this screen, not the binding of an
     * included layout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSecondary;
    public final androidx.appcompat.widget.LinearLayoutCompat llPrimaryNok;
    public final androidx.appcompat.widget.LinearLayoutCompat llSecondaryNok;
    /**
     * tvPrimaryNok and tvSecondaryNok are plain TextViews, while the other text fields are
     * AppCompatTextView.
     */
    public final android.widget.TextView tvPrimaryNok;
    public final androidx.appcompat.widget.AppCompatTextView tvPrimaryTitle;
    public final android.widget.TextView tvSecondaryNok;
    public final androidx.appcompat.widget.AppCompatTextView tvSecondaryTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvSendReminder;
    public final androidx.appcompat.widget.AppCompatTextView tvSendReminderSecondary;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvStatusSecondary;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    public final androidx.appcompat.widget.AppCompatTextView tvUserNameSecondary;

    /**
     * The parameters come in alphabetical order of field name, so the subclass must cast each slot
     * into the matching position. A mismatch would put the wrong view in a field or make the cast
     * fail.
     */
    public FragmentNextOfKinBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.Barrier barrierPrimary, androidx.constraintlayout.widget.Barrier barrierSecondary, androidx.constraintlayout.widget.ConstraintLayout conPrimaryMaker, android.view.View divider, com.app.tripple.utility.CustomPrimaryNextOfKinImageView imgPrimaryNok, com.app.tripple.utility.CustomSecondaryNextOfKinImageView imgSecondaryNok, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivMenu, androidx.appcompat.widget.AppCompatImageView ivRipple, androidx.constraintlayout.widget.ConstraintLayout layoutSecondary, androidx.appcompat.widget.LinearLayoutCompat llPrimaryNok, androidx.appcompat.widget.LinearLayoutCompat llSecondaryNok, android.widget.TextView tvPrimaryNok, androidx.appcompat.widget.AppCompatTextView tvPrimaryTitle, android.widget.TextView tvSecondaryNok, androidx.appcompat.widget.AppCompatTextView tvSecondaryTitle, androidx.appcompat.widget.AppCompatTextView tvSendReminder, androidx.appcompat.widget.AppCompatTextView tvSendReminderSecondary, androidx.appcompat.widget.AppCompatTextView tvStatus, androidx.appcompat.widget.AppCompatTextView tvStatusSecondary, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvUserName, androidx.appcompat.widget.AppCompatTextView tvUserNameSecondary) {
        // The local field count is 0, so the base class observes no data objects here.
        super(_bindingComponent, _root, 0);
        this.barrierPrimary = barrierPrimary;
        this.barrierSecondary = barrierSecondary;
        this.conPrimaryMaker = conPrimaryMaker;
        this.divider = divider;
        this.imgPrimaryNok = imgPrimaryNok;
        this.imgSecondaryNok = imgSecondaryNok;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivRipple = ivRipple;
        this.layoutSecondary = layoutSecondary;
        this.llPrimaryNok = llPrimaryNok;
        this.llSecondaryNok = llSecondaryNok;
        this.tvPrimaryNok = tvPrimaryNok;
        this.tvPrimaryTitle = tvPrimaryTitle;
        this.tvSecondaryNok = tvSecondaryNok;
        this.tvSecondaryTitle = tvSecondaryTitle;
        this.tvSendReminder = tvSendReminder;
        this.tvSendReminderSecondary = tvSendReminderSecondary;
        this.tvStatus = tvStatus;
        this.tvStatusSecondary = tvStatusSecondary;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvUserNameSecondary = tvUserNameSecondary;
    }
}
