/*
 * Holds typed references to the views of R.layout.layout_toggle: a ConstraintLayout, a Switch and
 * two text labels. Both inflate overloads go through ViewDataBinding.inflateInternal, and the
 * binding it returns assigns these fields once in the constructor.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutToggleBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout inside the root, not the root itself.
     */
    public final ConstraintLayout llToggle;

    public final Switch swFamilyMember;

    public final AppCompatTextView tvConnections;

    public final AppCompatTextView tvFamily;

    /**
     * Stores the views as given. The 0 passed to super reserves no observable field slots.
     */
    public LayoutToggleBinding(Object obj, View view, ConstraintLayout constraintLayout, Switch switchView, AppCompatTextView connectionsTextView, AppCompatTextView familyTextView) {
        super(obj, view, 0);
        this.llToggle = constraintLayout;
        this.swFamilyMember = switchView;
        this.tvConnections = connectionsTextView;
        this.tvFamily = familyTextView;
    }

    /**
     * Uses the default DataBindingComponent. The root is added to viewGroup only when
     * attachToParent is true.
     */
    public static LayoutToggleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own component as an Object and casts the inflated binding.
     */
    @Deprecated
    public static LayoutToggleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (LayoutToggleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toggle, viewGroup, attachToParent, obj);
    }
}
