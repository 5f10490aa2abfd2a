/*
 * Keeps final references to the upload-proof screen's views: a card holding a rounded preview
 * image, several image views and several text views. The subclass's private constructor fills
 * every field once, in this constructor's parameter order, and nothing reassigns them. Changing
 * the list here means changing that argument list in step.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class FragmentUploadProofBinding extends ViewDataBinding {

    public final CardView cvSelectedImage;
    public final AppCompatImageView ivBackground;
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivRipple;
    /**
     * Typed as RoundedImageView, so the view at this id must be that class or the subclass's cast
     * fails.
     */
    public final RoundedImageView ivSelectedImage;
    public final AppCompatTextView tvDeleteMedia;
    public final AppCompatTextView tvLogService;
    public final AppCompatTextView tvPostBtn;
    public final AppCompatTextView tvUploadNewMedia;
    public final AppCompatTextView txtMessage;

    public FragmentUploadProofBinding(
            Object _bindingComponent,
            View _root,
            CardView cvSelectedImage,
            AppCompatImageView ivBackground,
            AppCompatImageView ivCross,
            AppCompatImageView ivRipple,
            RoundedImageView ivSelectedImage,
            AppCompatTextView tvDeleteMedia,
            AppCompatTextView tvLogService,
            AppCompatTextView tvPostBtn,
            AppCompatTextView tvUploadNewMedia,
            AppCompatTextView txtMessage
    ) {
        // 0 means the base class tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.cvSelectedImage = cvSelectedImage;
        this.ivBackground = ivBackground;
        this.ivCross = ivCross;
        this.ivRipple = ivRipple;
        this.ivSelectedImage = ivSelectedImage;
        this.tvDeleteMedia = tvDeleteMedia;
        this.tvLogService = tvLogService;
        this.tvPostBtn = tvPostBtn;
        this.tvUploadNewMedia = tvUploadNewMedia;
        this.txtMessage = txtMessage;
    }
}
