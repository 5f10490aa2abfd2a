/*
 * Abstract binding for the adapter_layout_like_users layout. It holds a ConstraintLayout parent, a
 * profile image, a LinearLayout and two AppCompatTextViews as final fields. The static inflate
 * methods build that layout with inflateInternal and cast the result, and the constructor only
 * stores the views a subclass supplies.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class AdapterLayoutLikeUsersBinding extends ViewDataBinding {
    public final ConstraintLayout clParent;
    public final CustomOverlayImageSmallView imgProfile;
    public final LinearLayout lnHead;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSubName;

    public AdapterLayoutLikeUsersBinding(Object _bindingComponent, View _root,
                                         ConstraintLayout clParent, CustomOverlayImageSmallView imgProfile,
                                         LinearLayout lnHead, AppCompatTextView tvName, AppCompatTextView tvSubName) {
        // A local field count of 0 means no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.clParent = clParent;
        this.imgProfile = imgProfile;
        this.lnHead = lnHead;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    public static AdapterLayoutLikeUsersBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If R.layout.adapter_layout_like_users is bound to a different class, the cast throws
     * ClassCastException.
     */
    @Deprecated
    public static AdapterLayoutLikeUsersBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AdapterLayoutLikeUsersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_layout_like_users, root, attachToRoot, bindingComponent);
    }
}
