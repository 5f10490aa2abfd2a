/*
 * Declares the edit-recipe screen's views as public final fields, so screen code can reach them
 * without lookups. A subclass supplies every view through the one constructor, which stores each
 * argument in the field of the same name. The class holds nothing but these views and observes no
 * fields, so it reports zero local fields to ViewDataBinding.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditRecipeBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never reassigned. It holds whatever view the
     * subclass passed, and nothing here checks it for null.
     */
    public final android.widget.ImageView backArrow;
    public final android.widget.ImageView centerImage;
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;

    public final android.widget.EditText edAlbumDescription;

    public final android.widget.EditText edAlbumName;
    public final android.widget.ImageView imgRecord;
    public final android.widget.ImageView imgRipple;
    public final com.skyfishjy.library.RippleBackground layoutRippleBackground;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSpeech;
    public final androidx.constraintlayout.widget.ConstraintLayout llTogglePrivacy;
    public final androidx.recyclerview.widget.RecyclerView rvConnections;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.SwitchCompat swPrivacy;
    public final android.widget.TextView tvAlbumTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvConnections;
    public final android.widget.TextView tvDeleteAlbum;
    public final androidx.appcompat.widget.AppCompatTextView tvPrivate;
    public final androidx.appcompat.widget.AppCompatTextView tvPublic;
    public final android.widget.TextView tvRecipients;
    public final android.widget.TextView tvUploadAlbum;
    public final android.widget.TextView txtSpeechToText;
    public final android.widget.TextView txtStartStop;
    /**
     * cardViewRecord is declared after the otherwise alphabetical run of fields, and its
     * constructor parameter is likewise last; the subclass matches this by passing bindings[23] at
     * the end.
     */
    public final androidx.cardview.widget.CardView cardViewRecord;

    /**
     * Parameters come in the same order as the fields, and a subclass must pass views in exactly
     * this order. Adjacent parameters share types (three ConstraintLayouts, several TextViews), so
     * a swap would compile yet attach the wrong view.
     */
    public ActivityEditRecipeBinding(Object _bindingComponent, View _root, android.widget.ImageView backArrow
        , android.widget.ImageView centerImage
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.EditText edAlbumDescription
        , android.widget.EditText edAlbumName
        , android.widget.ImageView imgRecord
        , android.widget.ImageView imgRipple
        , com.skyfishjy.library.RippleBackground layoutRippleBackground
        , androidx.constraintlayout.widget.ConstraintLayout layoutSpeech
        , androidx.constraintlayout.widget.ConstraintLayout llTogglePrivacy
        , androidx.recyclerview.widget.RecyclerView rvConnections
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.SwitchCompat swPrivacy
        , android.widget.TextView tvAlbumTitle
        , androidx.appcompat.widget.AppCompatTextView tvConnections
        , android.widget.TextView tvDeleteAlbum
        , androidx.appcompat.widget.AppCompatTextView tvPrivate
        , androidx.appcompat.widget.AppCompatTextView tvPublic
        , android.widget.TextView tvRecipients
        , android.widget.TextView tvUploadAlbum
        , android.widget.TextView txtSpeechToText
        , android.widget.TextView txtStartStop
        , androidx.cardview.widget.CardView cardViewRecord) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, which matches
        // the subclass's onFieldChange, since that method never reports a change.
        super(_bindingComponent, _root, 0);
        this.backArrow = backArrow;
        this.centerImage = centerImage;
        this.clParent = clParent;
        this.edAlbumDescription = edAlbumDescription;
        this.edAlbumName = edAlbumName;
        this.imgRecord = imgRecord;
        this.imgRipple = imgRipple;
        this.layoutRippleBackground = layoutRippleBackground;
        this.layoutSpeech = layoutSpeech;
        this.llTogglePrivacy = llTogglePrivacy;
        this.rvConnections = rvConnections;
        this.scrollView = scrollView;
        this.swPrivacy = swPrivacy;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvConnections = tvConnections;
        this.tvDeleteAlbum = tvDeleteAlbum;
        this.tvPrivate = tvPrivate;
        this.tvPublic = tvPublic;
        this.tvRecipients = tvRecipients;
        this.tvUploadAlbum = tvUploadAlbum;
        this.txtSpeechToText = txtSpeechToText;
        this.txtStartStop = txtStartStop;
        this.cardViewRecord = cardViewRecord;
    }

}
