/*
 * Wires the edit-recipe screen's 23 id-bearing views and its RelativeLayout root into the binding.
 * The static id table gives each view a slot, and mapBindings walks the root to fill a 24-slot
 * array. The private constructor then casts the slots to the types the base class expects, stores
 * the root and requests a first rebind. No variables or expressions are bound, so the only state
 * kept is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityEditRecipeBindingImpl extends ActivityEditRecipeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table assigns slots 1 to 23, and slot 0 is the root, which is why 24 is passed to
        // mapBindings. Adding a view means a new slot here, a larger count below and a new cast in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.img_ripple, 4);
        sViewsWithIds.put(R.id.tv_album_title, 5);
        sViewsWithIds.put(R.id.ll_toggle_privacy, 6);
        sViewsWithIds.put(R.id.tv_connections, 7);
        sViewsWithIds.put(R.id.tv_public, 8);
        sViewsWithIds.put(R.id.sw_privacy, 9);
        sViewsWithIds.put(R.id.tv_private, 10);
        sViewsWithIds.put(R.id.ed_album_name, 11);
        sViewsWithIds.put(R.id.tv_recipients, 12);
        sViewsWithIds.put(R.id.rvConnections, 13);
        sViewsWithIds.put(R.id.ed_album_description, 14);
        sViewsWithIds.put(R.id.layoutSpeech, 15);
        sViewsWithIds.put(R.id.txtStartStop, 16);
        sViewsWithIds.put(R.id.imgRecord, 17);
        sViewsWithIds.put(R.id.txtSpeechToText, 18);
        sViewsWithIds.put(R.id.layoutRippleBackground, 19);
        sViewsWithIds.put(R.id.centerImage, 20);
        sViewsWithIds.put(R.id.tv_upload_album, 21);
        sViewsWithIds.put(R.id.tv_delete_album, 22);
        sViewsWithIds.put(R.id.cardViewRecord, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityEditRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, so the slot numbers jump
        // around. back_arrow sits at slot 3 but comes first, and cardViewRecord, at slot 23, comes
        // last. A wrong index fails at runtime with a ClassCastException, or silently binds the
        // wrong view when both slots hold the same type.
        super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (com.skyfishjy.library.RippleBackground) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[23]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is reset to null once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every field above is set before a rebind is requested. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no bound expressions; executing only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
