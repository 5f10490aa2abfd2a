/*
 * Builds the security-question binding around an included calculator layout. The include table
 * tells the base class that the view in slot 1 contains layout_calculate, whose binding goes in
 * slot 2, while eight ids map to slots 3 through 10. Every step of the dirty-flag cycle also
 * reaches into the nested calculator binding: invalidateAll invalidates it, hasPendingBindings
 * checks it, and executeBindings runs it. This keeps the child in step with this binding.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentRandomNumberSecurityQuestionBindingImpl extends FragmentRandomNumberSecurityQuestionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the bindings array length passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The arguments are the parent slot 1, the include tag name, the target slot 2 and the
        // layout resource. The binding for the included layout lands in bindings[2], which is why
        // that slot is cast to LayoutCalculateBinding and not to a view.
        sIncludes.setIncludes(1
            , new String[] {"layout_calculate"}
            , new int[] {2}
            , new int[] {R.layout.layout_calculate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_enter_amount, 5);
        sViewsWithIds.put(R.id.tv_random_number, 6);
        sViewsWithIds.put(R.id.tv_enter_amount, 7);
        sViewsWithIds.put(R.id.lnDescription, 8);
        sViewsWithIds.put(R.id.txtPrimaryDescription, 9);
        sViewsWithIds.put(R.id.tv_post_btn, 10);
    }

    public FragmentRandomNumberSecurityQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the layouts without includes, sIncludes is passed here so that slot 2 is created
        // as a nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRandomNumberSecurityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.app.tripple.databinding.LayoutCalculateBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Attaches the calculator binding to this one as its container. This must happen after the
        // super call, because the field is only set there.
        setContainedBinding(this.layoutCalculator);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1. Bit 0 stays clear and lines up with the single local field slot
                // given to the super constructor.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child together with this binding so that both refresh in the next pass.
        layoutCalculator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flag is 0.
        if (layoutCalculator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flag is cleared, since this
        // layout binds nothing itself.
        executeBindingsOn(layoutCalculator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
