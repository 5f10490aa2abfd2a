/*
 * Declares the edit/delete layout's four view fields, plus static inflate methods that build the
 * layout from R.layout.layout_edit_delete and cast the result to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class LayoutEditDeleteBinding extends ViewDataBinding {
    public final TextView txtDelete;
    public final TextView txtEdit;
    public final View viewBar;
    public final View viewLine;

    /**
     * Unlike the other bindings here, root comes first and bindingComponent last. Views must
     * arrive in exactly this order: viewBar, viewLine, txtDelete, txtEdit.
     */
    public LayoutEditDeleteBinding(View root
        , View viewBar
        , View viewLine
        , TextView txtDelete
        , TextView txtEdit
        , Object bindingComponent
    ) {
        // Passes a local field count of 0.
        super(bindingComponent, root, 0);
        this.txtDelete = txtDelete;
        this.txtEdit = txtEdit;
        this.viewBar = viewBar;
        this.viewLine = viewLine;
    }

    public static LayoutEditDeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEditDeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LayoutEditDeleteBinding)androidx.databinding.ViewDataBinding.<LayoutEditDeleteBinding>inflateInternal(inflater, R.layout.layout_edit_delete, root, attachToRoot, component);
    }
}
