/*
 * Creates the concrete binding by mapping the inflated tree into a 26-slot array, then passing the
 * views up in the parent's parameter order. Slot 0 is the root ConstraintLayout, and slots 1 to 25
 * are the views named in the static id table. The instance registers itself as a tag on the root
 * view and immediately marks itself dirty. There are no variables or observed fields, so the flag
 * methods only record whether a rebind is pending, and executeBindings writes nothing into the
 * views.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class ActivityCreateFundraiserBindingImpl extends ActivityCreateFundraiserBinding {

    /**
     * Keys are view resource ids and values are slot positions, with R.id.view at 21 and
     * R.id.viewOne at 23.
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
        sViewsWithIds.put(R.id.et_goal_amount, 10);
        sViewsWithIds.put(R.id.tv_category, 11);
        sViewsWithIds.put(R.id.et_url, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.et_description, 14);
        sViewsWithIds.put(R.id.tv_add_media, 15);
        sViewsWithIds.put(R.id.ll_add_media, 16);
        sViewsWithIds.put(R.id.plus_add_image, 17);
        sViewsWithIds.put(R.id.cardViewImage, 18);
        sViewsWithIds.put(R.id.iv_selected_image, 19);
        sViewsWithIds.put(R.id.iv_cross_icon, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.tv_post_btn, 22);
        sViewsWithIds.put(R.id.viewOne, 23);
        sViewsWithIds.put(R.id.frameCreatePost, 24);
        sViewsWithIds.put(R.id.ib_create_post, 25);
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateFundraiserBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 26 slots cover the 25 table entries plus the root, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityCreateFundraiserBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order matches the parent's parameter list: the third argument is bindings[10], cast
        // to ATMEditText for etGoalAmount, and the last two are bindings[21] and bindings[23] for
        // view and viewOne.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.app.tripple.utility.amount.ATMEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After this, the binding can be found from the root view through the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Leaves the actual pass to a later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored; every id gets the same true result.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to invalidate, so the answer is always false.
        return false;
    }
}
