/*
 * Exposes the views of one layout as public final fields. An included section is exposed as a
 * nested FutureMessageCommonEditBinding rather than as a raw view. The views include profile and
 * store-icon images, congratulation, name and description texts, name and reply edit texts,
 * frequency and media containers, two recycler views and an image button. A subclass collects the
 * views and passes them to the constructor, which stores each one unchanged.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomMediumImageView;

public abstract class FragmentAddEventMessageBinding extends ViewDataBinding {

    public final ConstraintLayout btnParent;
    /**
     * A child binding for an included layout, not a View. FragmentAddEventMessageBindingImpl
     * passes null here when no view exists for that include.
     */
    public final FutureMessageCommonEditBinding commonBottomParent;
    public final AppCompatEditText etEventName;
    public final AppCompatEditText etReply;
    public final ImageButton ibCreatePost;
    public final ImageView imgAppStore;
    public final ImageView imgPlayStore;
    /**
     * Typed as the app's CustomMediumImageView, so the layout must use that class or the
     * subclass's cast fails.
     */
    public final CustomMediumImageView imgProfile;
    public final ImageView imgTripple;
    /**
     * Typed as a TextView, not an image view.
     */
    public final TextView imgTrippleSocialShare;
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivHeader;
    public final ImageView latteAnimationStatic;
    public final ConstraintLayout layoutShare;
    public final LinearLayout layoutStoreIconShare;
    public final LinearLayout llAddMedia;
    public final LinearLayout llFrequency;
    public final ImageView plusAddImage;
    public final RecyclerView rvConnections;
    public final RecyclerView rvImages;
    public final AppCompatTextView tvAddMedia;
    public final AppCompatTextView tvCategory;
    public final AppCompatTextView tvLogService;
    public final TextView txtCongratulations;
    public final TextView txtDescriptionShare;
    public final TextView txtName;
    public final TextView txtWillStart;

    /**
     * The parameter order must match the argument order in FragmentAddEventMessageBindingImpl,
     * which passes views by position. Swapping two parameters of the same type, such as txtName
     * and txtWillStart, would still compile but bind the wrong views.
     */
    public FragmentAddEventMessageBinding(Object bindingComponent, View root, ConstraintLayout btnParent,
            FutureMessageCommonEditBinding commonBottomParent, AppCompatEditText etEventName,
            AppCompatEditText etReply, ImageButton ibCreatePost, ImageView imgAppStore, ImageView imgPlayStore,
            CustomMediumImageView imgProfile, ImageView imgTripple, TextView imgTrippleSocialShare,
            AppCompatImageView ivCross, AppCompatImageView ivHeader, ImageView latteAnimationStatic,
            ConstraintLayout layoutShare, LinearLayout layoutStoreIconShare, LinearLayout llAddMedia,
            LinearLayout llFrequency, ImageView plusAddImage, RecyclerView rvConnections, RecyclerView rvImages,
            AppCompatTextView tvAddMedia, AppCompatTextView tvCategory, AppCompatTextView tvLogService,
            TextView txtCongratulations, TextView txtDescriptionShare, TextView txtName, TextView txtWillStart) {
        // Passes 0 tracked local fields, consistent with a subclass whose onFieldChange returns
        // false for every field.
        super(bindingComponent, root, 0);
        this.btnParent = btnParent;
        this.commonBottomParent = commonBottomParent;
        this.etEventName = etEventName;
        this.etReply = etReply;
        this.ibCreatePost = ibCreatePost;
        this.imgAppStore = imgAppStore;
        this.imgPlayStore = imgPlayStore;
        this.imgProfile = imgProfile;
        this.imgTripple = imgTripple;
        this.imgTrippleSocialShare = imgTrippleSocialShare;
        this.ivCross = ivCross;
        this.ivHeader = ivHeader;
        this.latteAnimationStatic = latteAnimationStatic;
        this.layoutShare = layoutShare;
        this.layoutStoreIconShare = layoutStoreIconShare;
        this.llAddMedia = llAddMedia;
        this.llFrequency = llFrequency;
        this.plusAddImage = plusAddImage;
        this.rvConnections = rvConnections;
        this.rvImages = rvImages;
        this.tvAddMedia = tvAddMedia;
        this.tvCategory = tvCategory;
        this.tvLogService = tvLogService;
        this.txtCongratulations = txtCongratulations;
        this.txtDescriptionShare = txtDescriptionShare;
        this.txtName = txtName;
        this.txtWillStart = txtWillStart;
    }
}
