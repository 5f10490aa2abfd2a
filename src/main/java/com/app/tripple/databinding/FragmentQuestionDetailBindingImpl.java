/*
 * Fills the question-detail binding. The base class walks the layout into a 22-slot array using
 * the id table, which covers slots 2 through 21. Slots 0 and 1 hold the root and an inner
 * ConstraintLayout found through their layout tags, and both tags are cleared. Slot 2 is turned
 * into a LayoutEmptyViewBinding instead of being cast as a view. After construction, the dirty
 * flag is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentQuestionDetailBindingImpl extends FragmentQuestionDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2 because slot 1 belongs to the inner ConstraintLayout, which is
        // reached through its tag and not through an id in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_empty_view, 2);
        sViewsWithIds.put(R.id.layoutToolbar, 3);
        sViewsWithIds.put(R.id.iv_coe, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_dots, 6);
        sViewsWithIds.put(R.id.idNestedScroll, 7);
        sViewsWithIds.put(R.id.con_question, 8);
        sViewsWithIds.put(R.id.rl_user_info, 9);
        sViewsWithIds.put(R.id.img_user, 10);
        sViewsWithIds.put(R.id.tv_post_name, 11);
        sViewsWithIds.put(R.id.tv_post_time, 12);
        sViewsWithIds.put(R.id.tv_post_text, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.iv_like_count, 15);
        sViewsWithIds.put(R.id.tv_like_count, 16);
        sViewsWithIds.put(R.id.tv_answer_count, 17);
        sViewsWithIds.put(R.id.btnGetAnswer, 18);
        sViewsWithIds.put(R.id.rv_answers, 19);
        sViewsWithIds.put(R.id.civ_profile_pic, 20);
        sViewsWithIds.put(R.id.autoMultiText, 21);
    }

    public FragmentQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is slot 0 plus the highest index, 21. Passing null for includes means
        // rv_empty_view is handled by the bind call below rather than as a tracked nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The values are in the parent's alphabetical parameter order. For example, slot 21
        // (autoMultiText) comes first and slot 12 (tvPostTime) comes last.
        super(bindingComponent, root
            , (com.app.tripple.utility.tagging.SocialAutoCompleteTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.liuzhenlin.simrv.SlidingItemMenuRecyclerView) bindings[19]
            , bindings[2] != null ? LayoutEmptyViewBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers this binding as the root's tag, after the layout tags on slots 0 and 1 have
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, so hasPendingBindings returns true until the next executeBindings
                // resets it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view receives data here, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
