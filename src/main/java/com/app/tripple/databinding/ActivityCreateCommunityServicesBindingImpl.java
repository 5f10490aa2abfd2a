/*
 * Builds the concrete binding by walking the inflated view tree once, collecting the listed views
 * into an array by slot, and passing them to the abstract parent's constructor. Slot numbers come
 * from the static id-to-slot table, and slot 0 is the root ConstraintLayout. There are no binding
 * variables or observed fields, so the flag methods only track whether a rebind was requested.
 * invalidateAll sets a bit and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether the bit is still set.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityCreateCommunityServicesBindingImpl extends ActivityCreateCommunityServicesBinding {

    /**
     * Maps each view resource id to its index in the array that mapBindings fills; indices 1 to 31
     * are used, leaving 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.rl_visibility, 3);
        sViewsWithIds.put(R.id.tv_public, 4);
        sViewsWithIds.put(R.id.tb_on_off, 5);
        sViewsWithIds.put(R.id.tv_private, 6);
        sViewsWithIds.put(R.id.tv_recipient, 7);
        sViewsWithIds.put(R.id.rv_Connections, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.tv_category, 10);
        sViewsWithIds.put(R.id.ll_frequency, 11);
        sViewsWithIds.put(R.id.rb_once, 12);
        sViewsWithIds.put(R.id.rb_weekly, 13);
        sViewsWithIds.put(R.id.rb_monthly, 14);
        sViewsWithIds.put(R.id.rb_yearly, 15);
        sViewsWithIds.put(R.id.ll_time, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.tv_date_end, 19);
        sViewsWithIds.put(R.id.tv_location, 20);
        sViewsWithIds.put(R.id.et_description, 21);
        sViewsWithIds.put(R.id.tv_add_media, 22);
        sViewsWithIds.put(R.id.ll_add_media, 23);
        sViewsWithIds.put(R.id.plus_add_image, 24);
        sViewsWithIds.put(R.id.cardViewImage, 25);
        sViewsWithIds.put(R.id.iv_selected_image, 26);
        sViewsWithIds.put(R.id.iv_cross_icon, 27);
        sViewsWithIds.put(R.id.tv_confirmation_checkbox, 28);
        sViewsWithIds.put(R.id.tv_post_btn, 29);
        sViewsWithIds.put(R.id.frameCreatePost, 30);
        sViewsWithIds.put(R.id.ib_create_post, 31);
    }

    /**
     * Starts as -1L (every bit set), so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateCommunityServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the array size: 31 mapped views plus the root at index 0. The null argument means
        // no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActivityCreateCommunityServicesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence: cardViewImage takes bindings[25] first and tvTime takes bindings[18] last.
        // Each cast throws ClassCastException if the layout's view at that slot is of another
        // type.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, so the
        // binding can later be recovered from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when they
        // run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves the actual pass to a later executeBindings call instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only resets the flags: with no variables or expressions, there is nothing to write into the
     * views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true for every variableId and keeps no reference to the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a change, consistent with the zero observed fields passed to the parent
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
