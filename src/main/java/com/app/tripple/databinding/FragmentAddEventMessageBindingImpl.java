/*
 * Builds a FragmentAddEventMessageBinding from an inflated root view. The id table assigns slots 2
 * to 27, and mapBindings fills a 28-slot array from the view tree. The private constructor casts
 * each slot and wraps slot 2 in a FutureMessageCommonEditBinding through bind. Slot 1, btnParent,
 * has no id entry and is located through its tag, which is why that tag is cleared along with the
 * root's. With no variables, binding passes only reset a dirty flag.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class FragmentAddEventMessageBindingImpl extends FragmentAddEventMessageBinding {

    /**
     * Slot 0 is the root and slot 1 is btnParent, and neither is listed, so ids start at 2. The
     * view at slot 2, common_bottom_parent, is wrapped as a child binding later.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_bottom_parent, 2);
        sViewsWithIds.put(R.id.layoutShare, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.txtCongratulations, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.latteAnimationStatic, 7);
        sViewsWithIds.put(R.id.txtDescriptionShare, 8);
        sViewsWithIds.put(R.id.imgTripple, 9);
        sViewsWithIds.put(R.id.imgTrippleSocialShare, 10);
        sViewsWithIds.put(R.id.layoutStoreIconShare, 11);
        sViewsWithIds.put(R.id.imgAppStore, 12);
        sViewsWithIds.put(R.id.imgPlayStore, 13);
        sViewsWithIds.put(R.id.iv_cross, 14);
        sViewsWithIds.put(R.id.iv_header, 15);
        sViewsWithIds.put(R.id.tv_log_service, 16);
        sViewsWithIds.put(R.id.tv_category, 17);
        sViewsWithIds.put(R.id.rv_Connections, 18);
        sViewsWithIds.put(R.id.ll_frequency, 19);
        sViewsWithIds.put(R.id.et_event_name, 20);
        sViewsWithIds.put(R.id.et_reply, 21);
        sViewsWithIds.put(R.id.tv_add_media, 22);
        sViewsWithIds.put(R.id.rvImages, 23);
        sViewsWithIds.put(R.id.ll_add_media, 24);
        sViewsWithIds.put(R.id.plus_add_image, 25);
        sViewsWithIds.put(R.id.txtWillStart, 26);
        sViewsWithIds.put(R.id.ib_create_post, 27);
    }

    public FragmentAddEventMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 28 is one more than the highest slot, 27 for ib_create_post. Because no include
        // table is passed, slot 2 holds a plain View that the next constructor wraps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentAddEventMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes through FutureMessageCommonEditBinding.bind only when present; otherwise the
        // field becomes null and bind never sees null. The other arguments follow superclass
        // parameter order, for example etEventName from slot 20 and etReply from slot 21.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? FutureMessageCommonEditBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag that mapBindings read from btnParent, so after construction only the root
        // carries a tag, holding this binding.
        this.btnParent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after both tags are cleared, so the root's tag ends up holding this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag this layout uses, then asks for a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag, including the all-ones initial value, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only resets the flag; no view is updated during the pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. This class
     * accesses the field only under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
