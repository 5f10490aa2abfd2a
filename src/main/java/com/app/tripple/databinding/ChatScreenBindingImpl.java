/*
 * Builds ChatScreenBinding from an inflated tree. The static table numbers 25 view ids from 1 to
 * 25, mapBindings fills a 26-slot array with the RelativeLayout root in slot 0, and the private
 * constructor casts each slot into the field its position in the super call names. After the super
 * call, the constructor clears the root's plain tag, stores the binding on the root and marks it
 * dirty. dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each
 * reads or writes it under the instance lock. No variables are bound, so a rebind changes no view.
 */
package com.app.tripple.databinding;

import android.view.View;

public class ChatScreenBindingImpl extends ChatScreenBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A slot number is the only link between an id and a field. For example, R.id.barrier gets
        // 25 and the super call's second argument reads bindings[25]; changing a number here
        // without the matching cast puts the wrong view in a field or makes the cast fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.tripple.R.id.back_arrow, 1);
        sViewsWithIds.put(com.app.tripple.R.id.iv_profile_small, 2);
        sViewsWithIds.put(com.app.tripple.R.id.tv_profile_name_small, 3);
        sViewsWithIds.put(com.app.tripple.R.id.hamburger, 4);
        sViewsWithIds.put(com.app.tripple.R.id.img, 5);
        sViewsWithIds.put(com.app.tripple.R.id.profile_name, 6);
        sViewsWithIds.put(com.app.tripple.R.id.small_txt, 7);
        sViewsWithIds.put(com.app.tripple.R.id.render_chat_content, 8);
        sViewsWithIds.put(com.app.tripple.R.id.tv_suggestion_one, 9);
        sViewsWithIds.put(com.app.tripple.R.id.tv_suggestion_two, 10);
        sViewsWithIds.put(com.app.tripple.R.id.share_img, 11);
        sViewsWithIds.put(com.app.tripple.R.id.layoutMessage, 12);
        sViewsWithIds.put(com.app.tripple.R.id.reply_layout, 13);
        sViewsWithIds.put(com.app.tripple.R.id.layoutImageReply, 14);
        sViewsWithIds.put(com.app.tripple.R.id.cardView, 15);
        sViewsWithIds.put(com.app.tripple.R.id.view, 16);
        sViewsWithIds.put(com.app.tripple.R.id.txtName, 17);
        sViewsWithIds.put(com.app.tripple.R.id.txtMessage, 18);
        sViewsWithIds.put(com.app.tripple.R.id.txtQuotedMsg, 19);
        sViewsWithIds.put(com.app.tripple.R.id.imgReply, 20);
        sViewsWithIds.put(com.app.tripple.R.id.cancelButton, 21);
        sViewsWithIds.put(com.app.tripple.R.id.send_edt, 22);
        sViewsWithIds.put(com.app.tripple.R.id.send_msg_edt, 23);
        sViewsWithIds.put(com.app.tripple.R.id.send_message, 24);
        sViewsWithIds.put(com.app.tripple.R.id.barrier, 25);
    }

    public ChatScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the 25 mapped ids plus the root; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * Any id missing from the inflated layout leaves its slot, and so its field, null.
     */
    private ChatScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Uses a keyed tag so that DataBindingUtil.getBinding on the root finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the constructor onward until executeBindings() zeroes dirtyFlags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step, since there are no binding expressions.
            this.dirtyFlags = 0;
        }
    }

    /**
     * As a plain field initializer, this holds all ones only between the super call and the
     * invalidateAll call in the constructor.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false and no change marks the binding dirty.
        return false;
    }
}
