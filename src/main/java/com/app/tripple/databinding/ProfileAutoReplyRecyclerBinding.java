/*
 * Declares the view fields of the profile_auto_reply_recycler layout and the static inflate
 * methods that build a binding for it. Each field is a final reference, set once in the
 * constructor from the views the concrete subclass maps. Both inflate calls end in
 * ViewDataBinding.inflateInternal with this layout id, which creates the matching binding object,
 * and the result is cast to this type.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public abstract class ProfileAutoReplyRecyclerBinding extends ViewDataBinding {

    /**
     * Field names mirror the layout ids (choosen_recipient becomes choosenRecipient), and every
     * field is final, so no view can be swapped after construction.
     */
    public final androidx.recyclerview.widget.RecyclerView choosenRecipient;
    public final androidx.constraintlayout.widget.ConstraintLayout dragItem;
    public final android.widget.FrameLayout flDelete;
    public final android.widget.FrameLayout flEdit;
    public final androidx.appcompat.widget.LinearLayoutCompat flParent;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final androidx.appcompat.widget.LinearLayoutCompat llData;
    public final android.widget.FrameLayout rightView;
    public final androidx.appcompat.widget.AppCompatTextView tvCreated;
    public final androidx.appcompat.widget.AppCompatTextView tvFrequency;
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    public final androidx.appcompat.widget.AppCompatTextView tvMessageDetails;

    public ProfileAutoReplyRecyclerBinding(Object bindingComponent, View root
            , androidx.recyclerview.widget.RecyclerView choosenRecipient
            , androidx.constraintlayout.widget.ConstraintLayout dragItem
            , android.widget.FrameLayout flDelete
            , android.widget.FrameLayout flEdit
            , androidx.appcompat.widget.LinearLayoutCompat flParent
            , androidx.constraintlayout.widget.ConstraintLayout layout
            , androidx.appcompat.widget.LinearLayoutCompat llData
            , android.widget.FrameLayout rightView
            , androidx.appcompat.widget.AppCompatTextView tvCreated
            , androidx.appcompat.widget.AppCompatTextView tvFrequency
            , androidx.appcompat.widget.AppCompatTextView tvMessage
            , androidx.appcompat.widget.AppCompatTextView tvMessageDetails
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch, which is why
        // the subclass's onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.choosenRecipient = choosenRecipient;
        this.dragItem = dragItem;
        this.flDelete = flDelete;
        this.flEdit = flEdit;
        this.flParent = flParent;
        this.layout = layout;
        this.llData = llData;
        this.rightView = rightView;
        this.tvCreated = tvCreated;
        this.tvFrequency = tvFrequency;
        this.tvMessage = tvMessage;
        this.tvMessageDetails = tvMessageDetails;
    }

    public static ProfileAutoReplyRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in DataBindingUtil.getDefaultComponent(), which is null
        // unless a default component was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileAutoReplyRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because inflateInternal picks the binding class from the layout id
        // given here. With a null root, LayoutInflater has no parent to attach to, so attachToRoot
        // has no effect.
        return (ProfileAutoReplyRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_auto_reply_recycler, root, attachToRoot, bindingComponent);
    }

}
