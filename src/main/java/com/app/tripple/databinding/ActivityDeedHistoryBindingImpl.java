/*
 * Builds this binding from a 27-slot array filled by mapBindings. mapBindings uses includedLayouts
 * for the six nested layouts and viewIndexById for the sixteen views that have ids. The private
 * constructor casts each slot into a field, clears the tags on the four containers and the root,
 * registers the six nested bindings as children, and ends with invalidateAll. Each of the three
 * lifecycle methods handles dirtyFlags under the lock first and then visits every child.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.tripple.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityDeedHistoryBindingImpl extends ActivityDeedHistoryBinding {
	/**
	 * Records which slot holds each include and which slot receives its binding. Container slots 1
	 * to 4 appear here as parents rather than in viewIndexById.
	 */
	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIndexById;
	public long dirtyFlags = -1L;
	public ActivityDeedHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, includedLayouts, viewIndexById));
	}
	// Receives the views mapped once by the public constructor
	private ActivityDeedHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (LayoutNoDataBinding) bindings[6], (ProgressBarCharityDeedsBinding) bindings[8], (ProgressBarHealthDeedsBinding) bindings[10], (ProgressBarMemoryDeedsBinding) bindings[7], (ProgressBarMentorshipDeedsBinding) bindings[9], (LayoutToolbarImageBinding) bindings[5], (MagicIndicator) bindings[12], (RecyclerView) bindings[13], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[22], (ViewPager2) bindings[14]);
		// Slots 1 to 4 have no id entry, so mapBindings found these containers by their tags. The
		// tags are cleared once the views are held in fields.
		this.contCharity.setTag(null);
		this.contHealth.setTag(null);
		this.contMemory.setTag(null);
		this.contMentor.setTag(null);
		ViewDataBinding layoutNoData = this.layoutNoData;
		// This is null only if the include was not found in the inflated layout, and registration
		// is then skipped. The same check guards each child below.
		if (layoutNoData != null) {
			setContainedBinding(layoutNoData);
		}
		ViewDataBinding layoutProgressCharity = this.layoutProgressCharity;
		if (layoutProgressCharity != null) {
			setContainedBinding(layoutProgressCharity);
		}
		ViewDataBinding layoutProgressHealth = this.layoutProgressHealth;
		if (layoutProgressHealth != null) {
			setContainedBinding(layoutProgressHealth);
		}
		ViewDataBinding layoutProgressMemory = this.layoutProgressMemory;
		if (layoutProgressMemory != null) {
			setContainedBinding(layoutProgressMemory);
		}
		ViewDataBinding layoutProgressMentor = this.layoutProgressMentor;
		if (layoutProgressMentor != null) {
			setContainedBinding(layoutProgressMentor);
		}
		ViewDataBinding layoutToolbar = this.layoutToolbar;
		if (layoutToolbar != null) {
			setContainedBinding(layoutToolbar);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	static {
		// The 27 slots are the root at 0, containers at 1 to 4, included bindings at 5 to 10, and
		// views with ids at 11 to 26.
		IncludedLayouts layouts = new IncludedLayouts(27);
		includedLayouts = layouts;
		// The root (parent 0) holds two includes, so both go in one call: the toolbar binding to
		// slot 5 and the no-data binding to slot 6.
		layouts.setIncludes(0, new String[]{"layout_toolbar_image", "layout_no_data"}, new int[]{5, 6}, new int[]{R.layout.layout_toolbar_image, R.layout.layout_no_data});
		// Each container holds one progress include. Parent 1 (contMemory) sends its binding to
		// slot 7, 2 (contCharity) to 8, 3 (contMentor) to 9 and 4 (contHealth) to 10, which
		// matches the casts in the private constructor.
		includedLayouts.setIncludes(1, new String[]{"progress_bar_memory_deeds"}, new int[]{7}, new int[]{R.layout.progress_bar_memory_deeds});
		includedLayouts.setIncludes(2, new String[]{"progress_bar_charity_deeds"}, new int[]{8}, new int[]{R.layout.progress_bar_charity_deeds});
		includedLayouts.setIncludes(3, new String[]{"progress_bar_mentorship_deeds"}, new int[]{9}, new int[]{R.layout.progress_bar_mentorship_deeds});
		includedLayouts.setIncludes(4, new String[]{"progress_bar_health_deeds"}, new int[]{10}, new int[]{R.layout.progress_bar_health_deeds});
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIndexById = sparseIntArray;
		sparseIntArray.put(R.id.txtHistory, 11);
		sparseIntArray.put(R.id.mi_request_indicator, 12);
		sparseIntArray.put(R.id.recyclerView, 13);
		sparseIntArray.put(R.id.view_pager, 14);
		sparseIntArray.put(R.id.txtMemoryAchieved, 15);
		sparseIntArray.put(R.id.txtMemorySubmitted, 16);
		sparseIntArray.put(R.id.txtDate, 17);
		sparseIntArray.put(R.id.txtCharityAchieved, 18);
		sparseIntArray.put(R.id.txtCharitySubmitted, 19);
		sparseIntArray.put(R.id.txtCharityDate, 20);
		sparseIntArray.put(R.id.txtMentorAchieved, 21);
		sparseIntArray.put(R.id.txtMentorSubmitted, 22);
		sparseIntArray.put(R.id.txtMentorDate, 23);
		sparseIntArray.put(R.id.txtHealthAchieved, 24);
		sparseIntArray.put(R.id.txtHealthSubmitted, 25);
		sparseIntArray.put(R.id.txtHealthDate, 26);
	}
	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		// Children are visited in the same order in executeBindings(), hasPendingBindings and invalidateAll:
		// toolbar, no-data, memory, charity, mentorship, health.
		executeBindingsOn(this.layoutToolbar);
		executeBindingsOn(this.layoutNoData);
		executeBindingsOn(this.layoutProgressMemory);
		executeBindingsOn(this.layoutProgressCharity);
		executeBindingsOn(this.layoutProgressMentor);
		executeBindingsOn(this.layoutProgressHealth);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// Reached only when the own flags are zero. The children are asked outside the lock, and
		// the first one with pending work ends the check.
		if (this.layoutToolbar.hasPendingBindings()) {
			return true;
		}
		if (this.layoutNoData.hasPendingBindings()) {
			return true;
		}
		if (this.layoutProgressMemory.hasPendingBindings()) {
			return true;
		}
		if (this.layoutProgressCharity.hasPendingBindings()) {
			return true;
		}
		if (this.layoutProgressMentor.hasPendingBindings()) {
			return true;
		}
		if (this.layoutProgressHealth.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 64 is 1 shifted left by the local field count of 6, so bits 0 to 5 stay free for the
			// six child slots.
			this.dirtyFlags = 64L;
		}
		this.layoutToolbar.invalidateAll();
		this.layoutNoData.invalidateAll();
		this.layoutProgressMemory.invalidateAll();
		this.layoutProgressCharity.invalidateAll();
		this.layoutProgressMentor.invalidateAll();
		this.layoutProgressHealth.invalidateAll();
		// Requested once, after every child is invalidated, so the scheduled pass finds all of
		// them dirty.
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any id without storing anything.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local field triggers work here, so this method never marks the binding dirty.
		return false;
	}
}
