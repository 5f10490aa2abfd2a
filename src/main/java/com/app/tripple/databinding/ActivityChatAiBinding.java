/*
 * Declares the typed fields of the AI chat layout: the answer input, the list, the date label, the
 * root ConstraintLayout and the nested binding of an included toolbar layout. The generated
 * subclass sets all of them once.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChatAiBinding extends ViewDataBinding {

    public final AppCompatEditText edtAnswer;
    public final LayoutToolbarTextBinding layoutToolbar;
    /**
     * main is the root view itself, taken from slot 0 of the subclass's bindings array.
     */
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    public final TextView txtDate;

    public ActivityChatAiBinding(Object _bindingComponent, View _root, AppCompatEditText edtAnswer,
            LayoutToolbarTextBinding layoutToolbar, ConstraintLayout main, RecyclerView recyclerView,
            TextView txtDate) {
        // Local field count 1, the same as the category detail binding, which also has one
        // include.
        super(_bindingComponent, _root, 1);
        this.edtAnswer = edtAnswer;
        this.layoutToolbar = layoutToolbar;
        this.main = main;
        this.recyclerView = recyclerView;
        this.txtDate = txtDate;
    }
}
