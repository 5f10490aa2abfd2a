/*
 * Holds typed references to the views of R.layout.layout_share_recipient so callers can reach them
 * without looking views up by id. The inflate overloads pass the layout to
 * ViewDataBinding.inflateInternal. That returns the concrete binding, whose constructor fills
 * these final fields once. layoutNoData is a child binding object rather than a view, and the
 * subclass runs and invalidates it together with this binding.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public abstract class LayoutShareRecipientBinding extends ViewDataBinding {
    public final ConstraintLayout conFilterCategory;

    public final AppCompatEditText editTextSearch;

    /**
     * Binding for the included layout_no_data layout, not a plain view, so it keeps its own dirty
     * state next to this one.
     */
    public final LayoutNoDataBinding layoutNoData;

    public final RelativeLayout rlParent;

    public final RecyclerView rvCategory;

    public final NestedScrollView scrollView;

    public final AppCompatImageView sliderBar;

    public final AppCompatButton tvPostBtn;

    public final AppCompatTextView txtMoreOption;

    public final View viewBg;

    public final View viewTop;

    /**
     * Stores the given views as they are. The 1 passed to super is the number of local observable
     * field slots this binding reserves.
     */
    public LayoutShareRecipientBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, LayoutNoDataBinding layoutNoDataBinding, RelativeLayout relativeLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, View bgView, View topView) {
        super(obj, view, 1);
        this.conFilterCategory = constraintLayout;
        this.editTextSearch = appCompatEditText;
        this.layoutNoData = layoutNoDataBinding;
        this.rlParent = relativeLayout;
        this.rvCategory = recyclerView;
        this.scrollView = nestedScrollView;
        this.sliderBar = appCompatImageView;
        this.tvPostBtn = appCompatButton;
        this.txtMoreOption = appCompatTextView;
        this.viewBg = bgView;
        this.viewTop = topView;
    }

    /**
     * Uses the app-wide default DataBindingComponent. When attachToParent is true, the inflated
     * root is added to viewGroup.
     */
    public static LayoutShareRecipientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own component as an Object and casts the ViewDataBinding that
     * inflateInternal returns for this layout.
     */
    @Deprecated
    public static LayoutShareRecipientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (LayoutShareRecipientBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_share_recipient, viewGroup, attachToParent, obj);
    }
}
