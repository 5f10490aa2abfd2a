/*
 * Gives typed access to the views of layout_feed_recipe, including two nested bindings for the
 * layouts it includes. The static inflate methods go through ViewDataBinding.inflateInternal,
 * which builds the concrete subclass, and that subclass fills these final fields through the
 * protected constructor. Callers then read the views straight from the fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFeedRecipeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnectPending;

    @NonNull
    public final android.widget.ImageView imgMyRecipe;

    @NonNull
    public final com.app.tripple.utility.CustomOverlayImageSmallView imgProfile;

    @NonNull
    public final android.widget.ImageView imgRecipe;

    /**
     * These two are whole bindings for included layouts, so their inner views are reached one
     * level down, through each included binding's own fields.
     */
    @NonNull
    public final LayoutLikeCommentBinding layoutLikeComment;

    @NonNull
    public final LayoutPostLikeBinding layoutPostLike;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRecipe;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRipple;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPostTime;

    @NonNull
    public final android.widget.ImageView tvViewOption;

    @NonNull
    public final android.widget.TextView txtCount;

    @NonNull
    public final android.widget.TextView txtPostSharing;

    protected LayoutFeedRecipeBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton btnConnectPending, android.widget.ImageView imgMyRecipe, com.app.tripple.utility.CustomOverlayImageSmallView imgProfile, android.widget.ImageView imgRecipe, LayoutLikeCommentBinding layoutLikeComment, LayoutPostLikeBinding layoutPostLike, androidx.constraintlayout.widget.ConstraintLayout layoutRecipe, androidx.constraintlayout.widget.ConstraintLayout layoutRipple, androidx.appcompat.widget.AppCompatTextView tvPostName, androidx.appcompat.widget.AppCompatTextView tvPostTime, android.widget.ImageView tvViewOption, android.widget.TextView txtCount, android.widget.TextView txtPostSharing) {
        // 2 is the local field count ViewDataBinding reserves for this binding.
        super(_bindingComponent, _root, 2);
        this.btnConnectPending = btnConnectPending;
        this.imgMyRecipe = imgMyRecipe;
        this.imgProfile = imgProfile;
        this.imgRecipe = imgRecipe;
        this.layoutLikeComment = layoutLikeComment;
        this.layoutPostLike = layoutPostLike;
        this.layoutRecipe = layoutRecipe;
        this.layoutRipple = layoutRipple;
        this.tvPostName = tvPostName;
        this.tvPostTime = tvPostTime;
        this.tvViewOption = tvViewOption;
        this.txtCount = txtCount;
        this.txtPostSharing = txtPostSharing;
    }

    @NonNull
    public static LayoutFeedRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which stays null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFeedRecipeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_feed_recipe and builds its binding; the cast relies on
        // that layout being mapped to a subclass of this class.
        return (LayoutFeedRecipeBinding) ViewDataBinding.inflateInternal(inflater, com.app.tripple.R.layout.layout_feed_recipe, root, attachToRoot, component);
    }
}
