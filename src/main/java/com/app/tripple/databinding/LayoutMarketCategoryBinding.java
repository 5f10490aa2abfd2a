/*
 * Holds typed references to a market category label and a line view. The 3-argument inflate
 * supplies the default binding component to the 4-argument one, which inflates
 * R.layout.layout_market_category through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutMarketCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtCategory;
    @NonNull
    public final View viewLine;

    /**
     * Parameters come in the order root, line view, text view, then the binding component last.
     * They are reordered into super(component, root, 0), which reserves no observable fields.
     */
    public LayoutMarketCategoryBinding(View view, View viewLine, TextView textView, Object obj) {
        super(obj, view, 0);
        this.txtCategory = textView;
        this.viewLine = viewLine;
    }

    @NonNull
    public static LayoutMarketCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMarketCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The returned root is attached to viewGroup only when z is true.
        return (LayoutMarketCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_market_category, viewGroup, z, obj);
    }
}
