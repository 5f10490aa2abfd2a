/*
 * Holds a ConstraintLayout and a TextView from one layout as final fields. The ConstraintLayout is
 * the layout's root, which the subclass passes from slot 0, and passing 0 to ViewDataBinding
 * registers no observable fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileFutureMessagesRecylerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileFtMsg;

    @NonNull
    public final TextView tvFutureMessagesRecycler;

    public ProfileFutureMessagesRecylerBinding(Object _bindingComponent, View _root,
            androidx.constraintlayout.widget.ConstraintLayout profileFtMsg,
            TextView tvFutureMessagesRecycler) {
        super(_bindingComponent, _root, 0);
        this.profileFtMsg = profileFtMsg;
        this.tvFutureMessagesRecycler = tvFutureMessagesRecycler;
    }

}
