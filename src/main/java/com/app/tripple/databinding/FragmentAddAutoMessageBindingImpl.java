/*
 * Builds the add-auto-message binding. mapBindings fills a twenty-five-slot array, and the
 * constructor casts each slot to its field type, wraps the included layout in its own binding,
 * clears the layout tags, and registers itself on the root. After that, a single dirty flag tracks
 * pending rebinds, which only reset the flag because nothing is bound.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class FragmentAddAutoMessageBindingImpl extends FragmentAddAutoMessageBinding  {

    /**
     * Twenty-three ids take slots 2 to 24. Slot 0 is the root and slot 1 is the submit layout;
     * neither has an entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The include's root view lands in slot 2 and is wrapped in FutureMessageCommonEditBinding
        // in the constructor.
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
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.tv_sub_title, 18);
        sViewsWithIds.put(R.id.tv_category, 19);
        sViewsWithIds.put(R.id.rv_Connections, 20);
        sViewsWithIds.put(R.id.et_promt, 21);
        sViewsWithIds.put(R.id.et_reply, 22);
        sViewsWithIds.put(R.id.txtInfo, 23);
        sViewsWithIds.put(R.id.ib_create_post, 24);
    }

    public FragmentAddAutoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for twenty-five slots: the root, the tagged submit layout and the twenty-three ids
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentAddAutoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order while slots follow the table. For example, etPromt reads
        // slot 21, ibCreatePost slot 24 and txtName slot 6, so any edit to the table must move the
        // matching index here. Slot 2 goes through FutureMessageCommonEditBinding.bind when it is
        // present; otherwise commonBottomParent is null.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , ((bindings[2]) != null) ? com.app.tripple.databinding.FutureMessageCommonEditBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.app.tripple.utility.CustomMediumImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the layout tag from the submit layout once it is mapped; the next line does the
        // same for the root layout.
        this.clSubmit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // As the last step, sets the flag to 1 and asks for a rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only after executeBindings has cleared the flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets every flag. No view is updated here, including those in the nested binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
