/*
 * Maps the question-and-answer layout's five id-bearing views to slots 1 through 5 and hands them
 * to the parent fields. The root, a CardView, sits in slot 0 and has its tag cleared before the
 * binding attaches itself to it. With no variables, the dirty flag alone drives invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tripple.R;

public class FragmentQuestionAnswerMedicalWillBindingImpl extends FragmentQuestionAnswerMedicalWillBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_parent, 1);
        sViewsWithIds.put(R.id.tv_question_title, 2);
        sViewsWithIds.put(R.id.tv_image, 3);
        sViewsWithIds.put(R.id.ll_options, 4);
        sViewsWithIds.put(R.id.rv_question_option, 5);
    }

    public FragmentQuestionAnswerMedicalWillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers slot 0 plus the five mapped ids. The null argument means this layout has no
        // nested layout bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentQuestionAnswerMedicalWillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. Slot 4 (ll_options) is
        // passed second and slot 2 (tv_question_title) last, so a wrong index here would still
        // compile whenever the types match.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first binding pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id without keeping the value. Nothing here reads a variable back in
        // executeBindings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass, because no view receives a value from this
        // class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
