/*
 * Gives the medical will screen typed, non-null references to its views so code can reach them
 * without findViewById. The generated subclass locates each view and hands it to the constructor,
 * which only stores it; the layout declares no variables, so no data flows through here.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ActivityViewMedicalWillBinding extends ViewDataBinding {

    @NonNull
    public final CustomOverlayImageSmallView imageProfile;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final RecyclerView rvQuestionAnswer;

    @NonNull
    public final AppCompatTextView tvLogService;

    @NonNull
    public final TextView tvSendToMedicalDecision;


    /**
     * Parameters arrive already cast by the subclass, in the same order as the fields.
     */
    public ActivityViewMedicalWillBinding(
            Object _bindingComponent,
            View _root,
            CustomOverlayImageSmallView imageProfile,
            AppCompatImageView ivCross,
            AppCompatImageView ivDownload,
            RecyclerView rvQuestionAnswer,
            AppCompatTextView tvLogService,
            TextView tvSendToMedicalDecision) {
        // The 0 tells the base class that this layout tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.imageProfile = imageProfile;
        this.ivCross = ivCross;
        this.ivDownload = ivDownload;
        this.rvQuestionAnswer = rvQuestionAnswer;
        this.tvLogService = tvLogService;
        this.tvSendToMedicalDecision = tvSendToMedicalDecision;
    }
}
