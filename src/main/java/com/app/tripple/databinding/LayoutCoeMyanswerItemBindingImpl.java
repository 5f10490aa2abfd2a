/*
 * Concrete binding for the answer item layout: it maps twenty child views and a ConstraintLayout
 * root into the parent's fields, then runs the dirty-flag cycle with no bound variables. The
 * static table numbers each id in the order the views are listed, and mapBindings uses it to fill
 * a slot array while walking the inflated tree. The private constructor hands those slots to the
 * parent in its alphabetical parameter order. It then tags the root with this binding and
 * schedules a first rebind that only clears the flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tripple.R;

public class LayoutCoeMyanswerItemBindingImpl extends LayoutCoeMyanswerItemBinding  {

    /**
     * Slot 0 is the root, so the twenty ids use slots 1 to 20 and mapBindings gets an array size
     * of 21.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.tv_post_name, 3);
        sViewsWithIds.put(R.id.tv_post_time, 4);
        sViewsWithIds.put(R.id.txtCategoryName, 5);
        sViewsWithIds.put(R.id.txtQuestion, 6);
        sViewsWithIds.put(R.id.layoutAnswer, 7);
        sViewsWithIds.put(R.id.imgUserAnswer, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.txtAnswer, 10);
        sViewsWithIds.put(R.id.txtTime, 11);
        sViewsWithIds.put(R.id.lnVote, 12);
        sViewsWithIds.put(R.id.txtTotalLike, 13);
        sViewsWithIds.put(R.id.lnUpvote, 14);
        sViewsWithIds.put(R.id.ivLikeImage, 15);
        sViewsWithIds.put(R.id.tvMyLikeCount, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.iv_like_count, 18);
        sViewsWithIds.put(R.id.tv_like_count, 19);
        sViewsWithIds.put(R.id.tv_answer_count, 20);
    }

    public LayoutCoeMyanswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null means no included layouts are mapped; every view comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private LayoutCoeMyanswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to fit the parent's alphabetical parameters: divider takes
        // slot 17, imgUser slot 2, imgUserAnswer slot 8, and txtTotalLike slot 13. Each slot's
        // view must be of the cast class, or construction throws ClassCastException. Slot 0, the
        // root, must be a ConstraintLayout for the same reason.
        super(bindingComponent, root
            , (android.view.View) bindings[17]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (com.app.tripple.utility.CustomOverlayImageVerySmallView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a pending rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is used; the field starts with every bit set, which also
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a concurrent invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No variables are bound; only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it, since the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing ever reports a change.
        return false;
    }
}
