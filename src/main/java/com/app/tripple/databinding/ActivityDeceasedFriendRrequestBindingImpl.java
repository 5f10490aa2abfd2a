/*
 * Builds this binding by having mapBindings fill a 14-slot array. includedLayouts says the root
 * (slot 0) holds an include of layout_toolbar_image whose binding goes into slot 1, and
 * viewIndexById places the other views at slots 2 to 13. The private constructor casts the slots
 * into fields and registers the toolbar as a child binding. Each later pass handles dirtyFlags
 * under the lock first and then goes on to layoutToolbar.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageMediumView;

public class ActivityDeceasedFriendRrequestBindingImpl extends ActivityDeceasedFriendRrequestBinding {
	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIndexById;
	public long dirtyFlags = -1L;

	public ActivityDeceasedFriendRrequestBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, viewIndexById));
	}

	// Receives the views mapped once by the public constructor
	private ActivityDeceasedFriendRrequestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (AppCompatButton) bindings[13], (CustomOverlayImageMediumView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[10], (LayoutToolbarImageBinding) bindings[1], (RadioGroup) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[9], (RecyclerView) bindings[12], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[6]);
		// Registers the toolbar binding as a child of this one. This is skipped when slot 1 is
		// null because no include was found.
		ViewDataBinding viewDataBinding = this.layoutToolbar;
		if (viewDataBinding != null) {
			setContainedBinding(viewDataBinding);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		IncludedLayouts layouts = new IncludedLayouts(14);
		includedLayouts = layouts;
		// The first 0 is the parent slot (the root), the string names the included layout, 1 is
		// the slot that receives its binding, and the last array gives the layout resource it is
		// inflated from.
		layouts.setIncludes(0, new String[]{"layout_toolbar_image"}, new int[]{1}, new int[]{R.layout.layout_toolbar_image});
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIndexById = sparseIntArray;
		sparseIntArray.put(R.id.imgProfile, 2);
		sparseIntArray.put(R.id.imgWreath, 3);
		sparseIntArray.put(R.id.txtAdd, 4);
		sparseIntArray.put(R.id.txtConnect, 5);
		sparseIntArray.put(R.id.txtFriendFamily, 6);
		sparseIntArray.put(R.id.radioGroup, 7);
		sparseIntArray.put(R.id.rbFamily, 8);
		sparseIntArray.put(R.id.rbFriend, 9);
		sparseIntArray.put(R.id.layoutFamilyRelation, 10);
		sparseIntArray.put(R.id.txtChooseRelation, 11);
		sparseIntArray.put(R.id.recyclerView, 12);
		sparseIntArray.put(R.id.btnSendRequest, 13);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// Flags are cleared under the lock, then executeBindingsOn runs on the toolbar binding outside it.
		executeBindingsOn(this.layoutToolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Reached only when this binding's own flags are clear. The toolbar is asked outside the
		// lock, so a pending toolbar pass still counts.
		if (this.layoutToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is 1 shifted left by the local field count of 1, leaving bit 0 to that field slot.
			this.dirtyFlags = 2L;
		}
		// Invalidating the toolbar as well makes hasPendingBindings report true until both
		// bindings have run.
		this.layoutToolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
