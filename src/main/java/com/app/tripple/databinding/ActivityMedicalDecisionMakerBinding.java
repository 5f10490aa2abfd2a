/*
 * Holds typed references to a form's views: first and last name, two email fields, an understand
 * checkbox, an info text, a cross icon, a service text and a submit text. Each is final and is set
 * once by the constructor from views the subclass has already found.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMedicalDecisionMakerBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbUnderstand;

    @NonNull
    public final EditText edUserConfirmEmail;

    @NonNull
    public final EditText edUserEmailId;

    @NonNull
    public final EditText edUserName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final AppCompatTextView tvLogService;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView txtInfo;

    /**
     * Arguments come in field order, which is not the slot order the subclass reads them in. The
     * four EditTexts and the two TextViews are told apart only by position, so swapping two of
     * them still compiles but wires the wrong view.
     */
    public ActivityMedicalDecisionMakerBinding(Object _bindingComponent, View _root
        , CheckBox cbUnderstand, EditText edUserConfirmEmail, EditText edUserEmailId, EditText edUserName
        , EditText etLastName, AppCompatImageView ivCross, AppCompatTextView tvLogService, TextView tvSubmit
        , TextView txtInfo) {
        // Registers 0 local observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.cbUnderstand = cbUnderstand;
        this.edUserConfirmEmail = edUserConfirmEmail;
        this.edUserEmailId = edUserEmailId;
        this.edUserName = edUserName;
        this.etLastName = etLastName;
        this.ivCross = ivCross;
        this.tvLogService = tvLogService;
        this.tvSubmit = tvSubmit;
        this.txtInfo = txtInfo;
    }
}
