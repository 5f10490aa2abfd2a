/*
 * Binds the upload-proof screen's view tree to typed fields and tracks whether a rebind is
 * pending. The public constructor scans the root once through mapBindings. The private constructor
 * casts each slot, hands the views to the parent, clears the root's tag, tags the root with this
 * binding and invalidates. Afterwards, dirtyFlags is the only state: invalidateAll sets it to 1,
 * hasPendingBindings checks it and executeBindings resets it, each under the object's lock.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class FragmentUploadProofBindingImpl extends FragmentUploadProofBinding {

    /**
     * Ids take slots 1 to 10; slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewIndexById;

    static {
        // Get View Index by Id
        android.util.SparseIntArray sparseArray = new android.util.SparseIntArray();
        sparseArray.put(R.id.iv_cross, 1);
        sparseArray.put(R.id.iv_ripple, 2);
        sparseArray.put(R.id.tv_log_service, 3);
        sparseArray.put(R.id.txtMessage, 4);
        sparseArray.put(R.id.iv_background, 5);
        sparseArray.put(R.id.cv_selected_image, 6);
        sparseArray.put(R.id.iv_selected_image, 7);
        sparseArray.put(R.id.tv_upload_new_media, 8);
        sparseArray.put(R.id.tv_delete_media, 9);
        sparseArray.put(R.id.tv_post_btn, 10);
        viewIndexById = sparseArray;
    }

    /**
     * Starts as all ones but becomes 1 during construction through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentUploadProofBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // 11 slots: the highest index, 10 for tv_post_btn, plus one.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        11,
                        null,
                        viewIndexById
                )
        );
    }

    private FragmentUploadProofBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow the parent's parameter order: slot 6, the card, goes first and slot
        // 4 goes last as txtMessage. Keep each cast matched to the view's real class.
        super(
                bindingComponent,
                root,
                ((CardView) bindings[6]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[1]),
                ((AppCompatImageView) bindings[2]),
                ((RoundedImageView) bindings[7]),
                ((AppCompatTextView) bindings[9]),
                ((AppCompatTextView) bindings[3]),
                ((AppCompatTextView) bindings[10]),
                ((AppCompatTextView) bindings[8]),
                ((AppCompatTextView) bindings[4])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(
                androidx.databinding.library.R.id.dataBinding,
                this
        );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the flag is set, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Non-zero means a pass is due; it becomes zero only in executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Nothing is bound to views; the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change triggers a rebind.
        return false;
    }
}
