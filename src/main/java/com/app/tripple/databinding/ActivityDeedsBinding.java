/*
 * Holds typed references to a layout with a share button, a text view, two
 * WrapContentHeightViewPager pagers and an included toolbar binding. ActivityDeedsBindingImpl
 * supplies them once through the constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.utility.WrapContentHeightViewPager;

public abstract class ActivityDeedsBinding extends ViewDataBinding {
	public final AppCompatButton btnShare;
	public final LayoutToolbarImageBinding layoutToolbar;
	public final TextView txtMyDeeds;
	public final WrapContentHeightViewPager viewPager;
	public final WrapContentHeightViewPager viewPagerProgress;

	public ActivityDeedsBinding(Object obj, View view, AppCompatButton btnShare, LayoutToolbarImageBinding layoutToolbar, TextView txtMyDeeds, WrapContentHeightViewPager viewPager, WrapContentHeightViewPager viewPagerProgress) {
		// Local field count 1 matches the one included binding, layoutToolbar.
		super(obj, view, 1);
		this.btnShare = btnShare;
		this.layoutToolbar = layoutToolbar;
		this.txtMyDeeds = txtMyDeeds;
		this.viewPager = viewPager;
		this.viewPagerProgress = viewPagerProgress;
	}
}
