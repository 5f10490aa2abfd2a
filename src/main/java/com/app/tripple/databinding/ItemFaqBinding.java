/*
 * Exposes the divider and the question text view of the item_faq layout as final fields and
 * inflates that layout through inflateInternal, with the short inflate filling in the library's
 * default binding component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ItemFaqBinding extends ViewDataBinding {

    public final View groupDivider2;
    public final TextView tvFaqQuestion;

    /**
     * Unlike the other bindings, this constructor takes the root first and the binding component
     * last. It reorders them for the base call, and the implementation passes arguments in this
     * order.
     */
    public ItemFaqBinding(View _root
        , View groupDivider2
        , TextView tvFaqQuestion
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.groupDivider2 = groupDivider2;
        this.tvFaqQuestion = tvFaqQuestion;
    }

    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object error) {
        return inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, error
        );
    }
}
