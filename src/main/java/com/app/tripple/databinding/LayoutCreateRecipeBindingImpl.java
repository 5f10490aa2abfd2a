/*
 * Resolves the create-recipe layout into its binding. A static table gives twenty-six view ids
 * slots 1 to 26. mapBindings walks the root's tree and fills a 27-slot array, and the private
 * constructor casts each slot and forwards it to the parent. After tagging the root it calls
 * invalidateAll, which sets the dirty flags and schedules executeBindings; that method only clears
 * the flags, so the views stay as inflated.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;
import com.skyfishjy.library.RippleBackground;

public class LayoutCreateRecipeBindingImpl extends LayoutCreateRecipeBinding {

    /**
     * Static and shared by every instance. The slot numbers are the link between this table and
     * the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.img_ripple, 3);
        sViewsWithIds.put(R.id.tv_album_title, 4);
        sViewsWithIds.put(R.id.ll_toggle_privacy, 5);
        sViewsWithIds.put(R.id.tv_connections, 6);
        sViewsWithIds.put(R.id.tv_public, 7);
        sViewsWithIds.put(R.id.sw_privacy, 8);
        sViewsWithIds.put(R.id.tv_private, 9);
        sViewsWithIds.put(R.id.tv_recipients, 10);
        sViewsWithIds.put(R.id.rv_Connections, 11);
        sViewsWithIds.put(R.id.ed_album_name, 12);
        sViewsWithIds.put(R.id.ed_album_description, 13);
        sViewsWithIds.put(R.id.layoutSpeech, 14);
        sViewsWithIds.put(R.id.txtStartStop, 15);
        sViewsWithIds.put(R.id.imgRecord, 16);
        sViewsWithIds.put(R.id.txtSpeechToText, 17);
        sViewsWithIds.put(R.id.layoutRippleBackground, 18);
        sViewsWithIds.put(R.id.centerImage, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.tv_attach_image_video, 21);
        sViewsWithIds.put(R.id.plus_bkg, 22);
        sViewsWithIds.put(R.id.ll_add_view, 23);
        sViewsWithIds.put(R.id.plus_add_image, 24);
        sViewsWithIds.put(R.id.rv_album, 25);
        sViewsWithIds.put(R.id.tv_upload_album, 26);
    }

    /**
     * Every bit set at first, so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutCreateRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots are the root in slot 0 plus the 26 mapped ids, and null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    /**
     * Worked trace: R.id.back_arrow is slot 2, so bindings[2] becomes the first argument,
     * backArrow. R.id.scrollView is slot 1 and goes into the scrollView parameter. A view whose
     * type does not match its cast throws ClassCastException here, while the binding is being
     * built.
     */
    private LayoutCreateRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (ImageView) bindings[19]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (Guideline) bindings[20]
                , (ImageView) bindings[16]
                , (ImageView) bindings[3]
                , (RippleBackground) bindings[18]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[23]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[11]
                , (NestedScrollView) bindings[1]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[21]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[10]
                , (AppCompatButton) bindings[26]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, which is how the
        // library finds the existing binding for a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit, overwriting the initial all-ones value, before a rebind is
            // requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag word, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; no view property is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
