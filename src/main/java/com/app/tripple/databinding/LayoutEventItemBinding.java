/*
 * Declares typed fields for the event item layout's profile image, title, name and message time,
 * plus static inflate methods that build the layout from R.layout.layout_event_item. The
 * constructor sets each field once, receiving views a subclass has already located.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class LayoutEventItemBinding extends ViewDataBinding {
    public final CustomOverlayImageSmallView imgProfile;
    public final AppCompatTextView tvMessageTime;
    public final TextView txtName;
    public final TextView txtTitle;

    /**
     * Parameters follow alphabetical field order, so the subclass passes slots 1, 4, 3, 2 in that
     * sequence.
     */
    public LayoutEventItemBinding(Object bindingComponent, View root
        , CustomOverlayImageSmallView imgProfile
        , AppCompatTextView tvMessageTime
        , TextView txtName
        , TextView txtTitle
    ) {
        // Passes a local field count of 0.
        super(bindingComponent, root, 0);
        this.imgProfile = imgProfile;
        this.tvMessageTime = tvMessageTime;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
    }

    public static LayoutEventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEventItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (LayoutEventItemBinding)androidx.databinding.ViewDataBinding.<LayoutEventItemBinding>inflateInternal(inflater, R.layout.layout_event_item, root, attachToRoot, component);
    }
}
