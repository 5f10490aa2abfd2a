/*
 * Holds typed references to the views of the item_blocked_user layout and inflates that layout
 * through the data binding library. The concrete subclass fills these fields from the view tree it
 * maps, and callers reach each widget through the final public fields.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class ItemBlockedUserBinding extends ViewDataBinding {

    public final TextView btnUnblock;

    public final CardView cardView;

    public final ConstraintLayout clParent;

    public final CustomOverlayImageSmallView ivUserPic;

    public final AppCompatTextView tvDecisionMakerRole;

    public final AppCompatTextView tvWishTitle;

    /**
     * Passes 0 to the superclass as the count of observed fields, so no observable data is
     * tracked, and stores each view argument unchanged in its matching final field.
     */
    public ItemBlockedUserBinding(Object _bindingComponent, View _root, TextView btnUnblock, CardView cardView, ConstraintLayout clParent, CustomOverlayImageSmallView ivUserPic, AppCompatTextView tvDecisionMakerRole, AppCompatTextView tvWishTitle) {
        super(_bindingComponent, _root, 0);
        this.btnUnblock = btnUnblock;
        this.cardView = cardView;
        this.clParent = clParent;
        this.ivUserPic = ivUserPic;
        this.tvDecisionMakerRole = tvDecisionMakerRole;
        this.tvWishTitle = tvWishTitle;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container, and uses the default component held by DataBindingUtil.
     */
    public static ItemBlockedUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlockedUserBinding inflate(LayoutInflater inflater,
        Object component) {

        return (ItemBlockedUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blocked_user, null, false, component);
    }

}
