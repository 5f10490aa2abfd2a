/*
 * Builds the concrete binding for the description layout. The public constructor walks the view
 * tree once into a 23-slot array. The private constructor casts each slot into the parent's fields
 * in the parent's argument order, binds the two included sections and keeps their bindings, clears
 * layout tags, and registers itself on the root. There are no variables or expressions, so
 * rebinding only clears a pending flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class MyCastDescriptionBindingImpl extends MyCastDescriptionBinding  {

    /**
     * Slots 3 to 22 come from view ids, including the two include roots. Slots 0, 1 and 2 are not
     * listed; mapBindings fills them from the tags the layout sets on the root and two containers.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.top_section, 3);
        viewIdToIndex.put(R.id.bottom_section, 4);
        viewIdToIndex.put(R.id.img_cancel, 5);
        viewIdToIndex.put(R.id.active_ripple, 6);
        viewIdToIndex.put(R.id.tv_edit_thought, 7);
        viewIdToIndex.put(R.id.update_delete_section, 8);
        viewIdToIndex.put(R.id.img_edit, 9);
        viewIdToIndex.put(R.id.img_delete, 10);
        viewIdToIndex.put(R.id.scrollView, 11);
        viewIdToIndex.put(R.id.ed_cast_description, 12);
        viewIdToIndex.put(R.id.lnSearch, 13);
        viewIdToIndex.put(R.id.imgSearch, 14);
        viewIdToIndex.put(R.id.tvUrl, 15);
        viewIdToIndex.put(R.id.imgUrl, 16);
        viewIdToIndex.put(R.id.layoutSpeech, 17);
        viewIdToIndex.put(R.id.txtStartStop, 18);
        viewIdToIndex.put(R.id.imgRecord, 19);
        viewIdToIndex.put(R.id.txtSpeechToText, 20);
        viewIdToIndex.put(R.id.layoutRippleBackground, 21);
        viewIdToIndex.put(R.id.centerImage, 22);
    }

    public MyCastDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot index, 22, plus one, so every mapped view fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdToIndex));
    }
    private MyCastDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around: activeRipple comes from slot 6 and bottomParent from slot 2. The top and bottom
        // sections become null when their slot is empty. Each cast must match the layout's view
        // class, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[4] != null) ? com.app.tripple.databinding.MyCastCommonBottomSectionBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.skyfishjy.library.RippleBackground) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            , (bindings[3] != null) ? com.app.tripple.databinding.MyCastCommonTopSectionBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        // Together with the clears on the root and parent2, this removes the plain tags from slots
        // 2, 0 and 1, so getTag on those views returns null.
        this.bottomParent.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.parent2.setTag(null);
        // Stored under the library's dataBinding key, which coexists with the cleared plain tag,
        // so DataBindingUtil.getBinding on the root returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty at once; executeBindings later clears the flag.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock shared with hasPendingBindings and executeBindings, then asks
     * the base class to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings. The included section bindings are
     * not checked, so their own pending work is not reported here.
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

    /**
     * Trace: the field initializer sets all 64 bits, the constructor's invalidateAll sets 1, and
     * this method sets 0. Nothing else is bound.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Ignores the value and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change because the base class was built with zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
