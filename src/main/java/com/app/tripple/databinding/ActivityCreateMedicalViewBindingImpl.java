/*
 * Builds the binding for that layout in two steps. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a 13-slot array, using viewIndexById to
 * put each view with an id at a fixed slot. The private constructor then casts the slots into the
 * fields. Because the layout has no variables, executeBindings only clears dirtyFlags; it,
 * hasPendingBindings and invalidateAll share that one field under the object's lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tripple.R;
import com.app.tripple.utility.CustomMediumImageView;

public class ActivityCreateMedicalViewBindingImpl extends ActivityCreateMedicalViewBinding {
	/**
	 * Maps a view id to its slot in the bindings array. For example, R.id.imgAppStore maps to 11,
	 * so bindings[11] becomes imgAppStore. Slot 0 is the root and has no entry.
	 */
	public static final SparseIntArray viewIndexById;
	/**
	 * Starts with every bit set. The constructor's invalidateAll call replaces it with 1, and
	 * executeBindings resets it to 0.
	 */
	public long dirtyFlags = -1L;

	public ActivityCreateMedicalViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIndexById));
	}

	// Receives the views mapped once by the public constructor
	private ActivityCreateMedicalViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (FrameLayout) bindings[1], (ImageView) bindings[11], (ImageView) bindings[12], (CustomMediumImageView) bindings[3], (ImageView) bindings[8], (TextView) bindings[9], (LottieAnimationView) bindings[6], (ConstraintLayout) bindings[2], (LinearLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view under the library's dataBinding tag key, so the
		// binding can be found again from that view.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Marks the binding dirty and requests a rebind, so one executeBindings pass follows
		// construction.
		invalidateAll();
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIndexById = sparseIntArray;
		sparseIntArray.put(R.id.container, 1);
		sparseIntArray.put(R.id.layoutShare, 2);
		sparseIntArray.put(R.id.imgProfile, 3);
		sparseIntArray.put(R.id.txtCongratulations, 4);
		sparseIntArray.put(R.id.txtName, 5);
		sparseIntArray.put(R.id.latteAnimationStatic, 6);
		sparseIntArray.put(R.id.txtDescriptionShare, 7);
		sparseIntArray.put(R.id.imgTripple, 8);
		sparseIntArray.put(R.id.imgTrippleSocialShare, 9);
		sparseIntArray.put(R.id.layoutStoreIconShare, 10);
		sparseIntArray.put(R.id.imgAppStore, 11);
		sparseIntArray.put(R.id.imgPlayStore, 12);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There is nothing to bind, so a pass only clears the flags. hasPendingBindings then
			// returns false until invalidateAll sets the bit again.
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending = this.dirtyFlags != 0L;
			return pending;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 is 1 shifted left by the local field count of 0.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts any id, stores nothing and returns true for every input.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
