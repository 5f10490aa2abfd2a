/*
 * Holds typed references for a layout with four containers, contMemory, contCharity, contMentor
 * and contHealth. Each container has an included progress-bar binding with achieved and submitted
 * text views. The layout also has a pager with an indicator, a list, a no-data binding and a
 * toolbar binding. ActivityDeedHistoryBindingImpl locates all 26 views and bindings and hands them
 * to the constructor in one call. The six binding-typed fields are children that the subclass runs
 * and invalidates together with itself.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come from a subclass that maps the inflated layout into the 26 fields.
 */
public abstract class ActivityDeedHistoryBinding extends ViewDataBinding {
	public final ConstraintLayout contCharity;
	public final ConstraintLayout contHealth;
	public final ConstraintLayout contMemory;
	public final ConstraintLayout contMentor;
	/**
	 * This field and the five after it hold bindings of included layouts, not plain views. The
	 * subclass registers, runs, checks and invalidates each of them along with itself.
	 */
	public final LayoutNoDataBinding layoutNoData;
	public final ProgressBarCharityDeedsBinding layoutProgressCharity;
	public final ProgressBarHealthDeedsBinding layoutProgressHealth;
	public final ProgressBarMemoryDeedsBinding layoutProgressMemory;
	public final ProgressBarMentorshipDeedsBinding layoutProgressMentor;
	public final LayoutToolbarImageBinding layoutToolbar;
	public final MagicIndicator miRequestIndicator;
	public final RecyclerView recyclerView;
	public final TextView txtCharityAchieved;
	public final TextView txtCharityDate;
	public final TextView txtCharitySubmitted;
	public final TextView txtDate;
	public final TextView txtHealthAchieved;
	public final TextView txtHealthDate;
	public final TextView txtHealthSubmitted;
	public final TextView txtHistory;
	public final TextView txtMemoryAchieved;
	public final TextView txtMemorySubmitted;
	public final TextView txtMentorAchieved;
	public final TextView txtMentorDate;
	public final TextView txtMentorSubmitted;
	public final ViewPager2 viewPager;

	public ActivityDeedHistoryBinding(Object obj, View view, ConstraintLayout contCharity, ConstraintLayout contHealth, ConstraintLayout contMemory, ConstraintLayout contMentor, LayoutNoDataBinding layoutNoData, ProgressBarCharityDeedsBinding layoutProgressCharity, ProgressBarHealthDeedsBinding layoutProgressHealth, ProgressBarMemoryDeedsBinding layoutProgressMemory, ProgressBarMentorshipDeedsBinding layoutProgressMentor, LayoutToolbarImageBinding layoutToolbar, MagicIndicator miRequestIndicator, RecyclerView recyclerView, TextView txtCharityAchieved, TextView txtCharityDate, TextView txtCharitySubmitted, TextView txtDate, TextView txtHealthAchieved, TextView txtHealthDate, TextView txtHealthSubmitted, TextView txtHistory, TextView txtMemoryAchieved, TextView txtMemorySubmitted, TextView txtMentorAchieved, TextView txtMentorDate, TextView txtMentorSubmitted, ViewPager2 viewPager) {
		// 6 is the local field count, one for each included binding field: layoutNoData, the four
		// progress bars and layoutToolbar.
		super(obj, view, 6);
		this.contCharity = contCharity;
		this.contHealth = contHealth;
		this.contMemory = contMemory;
		this.contMentor = contMentor;
		this.layoutNoData = layoutNoData;
		this.layoutProgressCharity = layoutProgressCharity;
		this.layoutProgressHealth = layoutProgressHealth;
		this.layoutProgressMemory = layoutProgressMemory;
		this.layoutProgressMentor = layoutProgressMentor;
		this.layoutToolbar = layoutToolbar;
		this.miRequestIndicator = miRequestIndicator;
		this.recyclerView = recyclerView;
		this.txtCharityAchieved = txtCharityAchieved;
		this.txtCharityDate = txtCharityDate;
		this.txtCharitySubmitted = txtCharitySubmitted;
		this.txtDate = txtDate;
		this.txtHealthAchieved = txtHealthAchieved;
		this.txtHealthDate = txtHealthDate;
		this.txtHealthSubmitted = txtHealthSubmitted;
		this.txtHistory = txtHistory;
		this.txtMemoryAchieved = txtMemoryAchieved;
		this.txtMemorySubmitted = txtMemorySubmitted;
		this.txtMentorAchieved = txtMentorAchieved;
		this.txtMentorDate = txtMentorDate;
		this.txtMentorSubmitted = txtMentorSubmitted;
		this.viewPager = viewPager;
	}
}
