/*
 * Locates each view of the inflated layout, hands the views to the abstract binding's constructor,
 * and then keeps the ViewDataBinding bookkeeping, with no expressions to evaluate. mapBindings
 * walks the view tree and fills a 35-slot array using sViewsWithIds, which maps resource ids to
 * slots 2 to 34. Slot 0 is the root, and slot 1 is found by its tag rather than by id.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings later only
 * clears that mark, so the views keep the state the layout gave them.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentAddTimedBindingImpl extends FragmentAddTimedBinding {

    /**
     * Filled once when the class loads and shared by all instances; each id has its own slot, and
     * every slot must stay below the array size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.rb_once, 20);
        sViewsWithIds.put(R.id.rb_weekly, 21);
        sViewsWithIds.put(R.id.rb_monthly, 22);
        sViewsWithIds.put(R.id.rb_yearly, 23);
        sViewsWithIds.put(R.id.ll_time, 24);
        sViewsWithIds.put(R.id.tv_date, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.et_reply, 27);
        sViewsWithIds.put(R.id.tv_add_media, 28);
        sViewsWithIds.put(R.id.layoutImages, 29);
        sViewsWithIds.put(R.id.rvImages, 30);
        sViewsWithIds.put(R.id.ll_add_media, 31);
        sViewsWithIds.put(R.id.plus_add_image, 32);
        sViewsWithIds.put(R.id.txtInfo, 33);
        sViewsWithIds.put(R.id.ib_create_post, 34);
    }

    public FragmentAddTimedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 is one more than the highest slot (34), because mapBindings sizes its result
        // array from it; passing null for included layouts is why the nested section in slot 2
        // comes back as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private FragmentAddTimedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the slot
        // numbers jump about: etReply, from slot 27, comes right after commonBottomParent, from
        // slot 2.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            // the included layout is mapped as a plain view and bound from it
            , bindings[2] != null ? com.app.tripple.databinding.FutureMessageCommonEditBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            );
        // btnParent (slot 1) and the root (slot 0) have no entry in sViewsWithIds and were placed
        // by their marker tags, so those tags are cleared here; afterwards their tags read null.
        this.btnParent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the library's dataBinding tag key is what lets
        // DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set, and the constructor's invalidateAll replaces that
        // with 0x1; only executeBindings returns it to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and answers true for any id, so a caller that sets a variable sees
        // success but no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base constructor got 0, so no change
        // can be reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, under the same lock that invalidateAll uses; there are no
            // expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
