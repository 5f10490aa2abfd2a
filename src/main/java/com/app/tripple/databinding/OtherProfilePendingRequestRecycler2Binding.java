/*
 * Holds a typed reference to one TextView of its layout, passed in by the implementing subclass.
 * No variables or observed fields are declared, so callers work on the view directly.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OtherProfilePendingRequestRecycler2Binding extends ViewDataBinding {

    @NonNull
    public final TextView pendingCount;

    public OtherProfilePendingRequestRecycler2Binding(Object _bindingComponent, View _root
        , TextView pendingCount) {
        super(_bindingComponent, _root, 0);
        this.pendingCount = pendingCount;
    }

}
