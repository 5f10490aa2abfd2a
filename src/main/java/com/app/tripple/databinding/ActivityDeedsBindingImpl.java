/*
 * Builds this binding from a six-slot array that mapBindings fills. The root goes at 0 and the
 * toolbar include's binding at 1, declared in includedLayouts with the root as parent. txtMyDeeds,
 * viewPagerProgress, viewPager and btnShare go at slots 2 to 5 through viewIndexById. dirtyFlags
 * is kept under the lock, and each pass, check and invalidation is also forwarded to
 * layoutToolbar.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.WrapContentHeightViewPager;

public class ActivityDeedsBindingImpl extends ActivityDeedsBinding {
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIndexById;
	public long dirtyFlags = -1L;

	public ActivityDeedsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIndexById));
	}

	// Receives the views mapped once by the public constructor
	private ActivityDeedsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// viewPagerProgress is cast from slot 3 and viewPager from slot 4, following the order in
		// viewIndexById rather than the constructor's parameter order.
		super(dataBindingComponent, view, (AppCompatButton) bindings[5], (LayoutToolbarImageBinding) bindings[1], (TextView) bindings[2], (WrapContentHeightViewPager) bindings[4], (WrapContentHeightViewPager) bindings[3]);
		ViewDataBinding viewDataBinding = this.layoutToolbar;
		if (viewDataBinding != null) {
			setContainedBinding(viewDataBinding);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		IncludedLayouts layouts = new IncludedLayouts(6);
		includedLayouts = layouts;
		layouts.setIncludes(0, new String[]{"layout_toolbar_image"}, new int[]{1}, new int[]{R.layout.layout_toolbar_image});
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIndexById = sparseIntArray;
		sparseIntArray.put(R.id.txtMyDeeds, 2);
		sparseIntArray.put(R.id.viewPagerProgress, 3);
		sparseIntArray.put(R.id.viewPager, 4);
		sparseIntArray.put(R.id.btnShare, 5);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// Runs the toolbar's pending bindings in the same pass, after this binding's flags are
		// cleared.
		executeBindingsOn(this.layoutToolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Checked only when this binding's own flags are zero.
		if (this.layoutToolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 is 1 shifted left by the single local field, the same value as in
			// ActivityDeceasedFriendRrequestBindingImpl, which also has one include.
			this.dirtyFlags = 2L;
		}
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
