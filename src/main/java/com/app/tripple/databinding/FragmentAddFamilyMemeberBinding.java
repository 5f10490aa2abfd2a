/*
 * Holds the views of one layout as public final fields. These include a LayoutNoDataBinding for an
 * included layout and three recycler views for connections, friends and relationships. The
 * constructor stores each argument unchanged and asks ViewDataBinding to reserve one local field.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddFamilyMemeberBinding extends ViewDataBinding {

    /**
     * Typed as a text view, not a button.
     */
    public final AppCompatTextView btnSave;
    public final AppCompatEditText editTextSearch;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivMyFamily;
    /**
     * A child binding, not a View. FragmentAddFamilyMemeberBindingImpl registers it as contained
     * and forwards invalidate, pending-check and execute calls to it.
     */
    public final LayoutNoDataBinding layoutNoData;
    public final ConstraintLayout layoutRelationShip;
    public final ConstraintLayout layoutUser;
    public final RecyclerView rvConnections;
    public final RecyclerView rvFriends;
    public final RecyclerView rvRelationship;
    public final AppCompatTextView tvCancel;
    public final TextView tvChooseRelationship;
    public final TextView tvTitle;
    public final TextView txtConnectionCount;
    public final TextView txtUserCount;

    public FragmentAddFamilyMemeberBinding(Object bindingComponent, View root, AppCompatTextView btnSave,
            AppCompatEditText editTextSearch, AppCompatImageView ivBack, AppCompatImageView ivMyFamily,
            LayoutNoDataBinding layoutNoData, ConstraintLayout layoutRelationShip, ConstraintLayout layoutUser,
            RecyclerView rvConnections, RecyclerView rvFriends, RecyclerView rvRelationship,
            AppCompatTextView tvCancel, TextView tvChooseRelationship, TextView tvTitle,
            TextView txtConnectionCount, TextView txtUserCount) {
        // The 1 reserves one local observed-field slot in ViewDataBinding, where the other
        // bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.btnSave = btnSave;
        this.editTextSearch = editTextSearch;
        this.ivBack = ivBack;
        this.ivMyFamily = ivMyFamily;
        this.layoutNoData = layoutNoData;
        this.layoutRelationShip = layoutRelationShip;
        this.layoutUser = layoutUser;
        this.rvConnections = rvConnections;
        this.rvFriends = rvFriends;
        this.rvRelationship = rvRelationship;
        this.tvCancel = tvCancel;
        this.tvChooseRelationship = tvChooseRelationship;
        this.tvTitle = tvTitle;
        this.txtConnectionCount = txtConnectionCount;
        this.txtUserCount = txtUserCount;
    }
}
