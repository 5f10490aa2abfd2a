/*
 * Declares the typed view fields for the question-and-answer layout. A subclass fills them once by
 * passing views to the constructor in parameter order. The base class gets a field count of 0
 * because nothing observable is tracked.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentQuestionAnswerMedicalWillBinding extends ViewDataBinding {

    public final ConstraintLayout conParent;
    public final LinearLayoutCompat llOptions;

    public final RecyclerView rvQuestionOption;
    public final TextView tvImage;

    /**
     * tvQuestionTitle is the last parameter even though the concrete subclass reads it from slot
     * 2, so callers must follow this parameter order rather than slot order.
     */
    public FragmentQuestionAnswerMedicalWillBinding(Object _bindingComponent, View _root, ConstraintLayout conParent, LinearLayoutCompat llOptions, RecyclerView rvQuestionOption, TextView tvImage, TextView tvQuestionTitle) {
        super(_bindingComponent, _root, 0);
        this.conParent = conParent;
        this.llOptions = llOptions;

        this.rvQuestionOption = rvQuestionOption;
        this.tvImage = tvImage;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    /**
     * Declared after the constructor but still assigned in it, as a final field must be.
     */
    public final TextView tvQuestionTitle;
}
