/*
 * Holds typed references to the twelve views of one activity layout, so callers reach them through
 * fields instead of looking them up by id. ActivityCreateMedicalViewBindingImpl finds the views
 * and hands them all to the constructor in one call. The fields are final, so they never change
 * after that. The layout has no bound variables, so this type carries nothing but view references.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tripple.utility.CustomMediumImageView;

/**
 * Abstract, so instances come from a subclass such as ActivityCreateMedicalViewBindingImpl, which
 * locates the views and supplies them here.
 */
public abstract class ActivityCreateMedicalViewBinding extends ViewDataBinding {
	public final FrameLayout container;
	public final ImageView imgAppStore;
	public final ImageView imgPlayStore;
	public final CustomMediumImageView imgProfile;
	public final ImageView imgTripple;
	public final TextView imgTrippleSocialShare;
	public final LottieAnimationView latteAnimationStatic;
	public final ConstraintLayout layoutShare;
	public final LinearLayout layoutStoreIconShare;
	public final TextView txtCongratulations;
	public final TextView txtDescriptionShare;
	public final TextView txtName;

	public ActivityCreateMedicalViewBinding(Object obj, View view, FrameLayout container, ImageView imgAppStore, ImageView imgPlayStore, CustomMediumImageView imgProfile, ImageView imgTripple, TextView imgTrippleSocialShare, LottieAnimationView latteAnimationStatic, ConstraintLayout layoutShare, LinearLayout layoutStoreIconShare, TextView txtCongratulations, TextView txtDescriptionShare, TextView txtName) {
		// The last argument is the count of observable local fields. It is 0 because this layout
		// includes no nested bindings and declares no variables.
		super(obj, view, 0);
		this.container = container;
		this.imgAppStore = imgAppStore;
		this.imgPlayStore = imgPlayStore;
		this.imgProfile = imgProfile;
		this.imgTripple = imgTripple;
		this.imgTrippleSocialShare = imgTrippleSocialShare;
		this.latteAnimationStatic = latteAnimationStatic;
		this.layoutShare = layoutShare;
		this.layoutStoreIconShare = layoutStoreIconShare;
		this.txtCongratulations = txtCongratulations;
		this.txtDescriptionShare = txtDescriptionShare;
		this.txtName = txtName;
	}
}
