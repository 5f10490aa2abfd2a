/*
 * Holds typed references to a layout with a radio group, a list, text views and a send button,
 * plus the binding of an included toolbar layout exposed as layoutToolbar.
 * ActivityDeceasedFriendRrequestBindingImpl finds these views and passes them to the constructor
 * once, and the fields are final afterwards. Unlike the plain view fields, layoutToolbar is itself
 * a binding, and the subclass forwards its own binding passes to it.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.CustomOverlayImageMediumView;

/**
 * Abstract, so instances come from a subclass that supplies the located views and the toolbar
 * binding.
 */
public abstract class ActivityDeceasedFriendRrequestBinding extends ViewDataBinding {
	public final AppCompatButton btnSendRequest;
	public final CustomOverlayImageMediumView imgProfile;
	public final ImageView imgWreath;
	public final ConstraintLayout layoutFamilyRelation;
	public final LayoutToolbarImageBinding layoutToolbar;
	public final RadioGroup radioGroup;
	public final RadioButton rbFamily;
	public final RadioButton rbFriend;
	public final RecyclerView recyclerView;
	public final TextView txtAdd;
	public final TextView txtChooseRelation;
	public final TextView txtConnect;
	public final TextView txtFriendFamily;

	public ActivityDeceasedFriendRrequestBinding(Object obj, View view, AppCompatButton btnSendRequest, CustomOverlayImageMediumView imgProfile, ImageView imgWreath, ConstraintLayout layoutFamilyRelation, LayoutToolbarImageBinding layoutToolbar, RadioGroup radioGroup, RadioButton rbFamily, RadioButton rbFriend, RecyclerView recyclerView, TextView txtAdd, TextView txtChooseRelation, TextView txtConnect, TextView txtFriendFamily) {
		// Passes 1 as the local field count, one slot to match the single included binding,
		// layoutToolbar.
		super(obj, view, 1);
		this.btnSendRequest = btnSendRequest;
		this.imgProfile = imgProfile;
		this.imgWreath = imgWreath;
		this.layoutFamilyRelation = layoutFamilyRelation;
		this.layoutToolbar = layoutToolbar;
		this.radioGroup = radioGroup;
		this.rbFamily = rbFamily;
		this.rbFriend = rbFriend;
		this.recyclerView = recyclerView;
		this.txtAdd = txtAdd;
		this.txtChooseRelation = txtChooseRelation;
		this.txtConnect = txtConnect;
		this.txtFriendFamily = txtFriendFamily;
	}
}
