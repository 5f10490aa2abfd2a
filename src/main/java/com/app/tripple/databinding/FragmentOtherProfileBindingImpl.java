/*
 * Builds the other-profile binding from an inflated root view. Static tables give each view a slot
 * in the array that mapBindings fills. The private constructor casts those slots into the abstract
 * class's fields, registers the four included bindings as children, tags the root and requests a
 * first bind. The rebind state is kept in mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the four child bindings, so rebinding the profile also rebinds
 * every deed progress bar.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentOtherProfileBindingImpl extends FragmentOtherProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 21 slots. Slot 0 is the root layout, slot 1 is the deeds container, slots
        // 2 to 5 are the includes and slots 6 to 20 are the views with ids. The same count of 21
        // is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The includes sit inside the view at slot 1, the deeds container. The three arrays are
        // matched by position: for example, progress_bar_charity_deeds goes to slot 3 with
        // R.layout.progress_bar_charity_deeds.
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar_memory_deeds", "progress_bar_charity_deeds", "progress_bar_mentorship_deeds", "progress_bar_health_deeds"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.progress_bar_memory_deeds, R.layout.progress_bar_charity_deeds,
                R.layout.progress_bar_mentorship_deeds, R.layout.progress_bar_health_deeds});
        // Maps each view id to its slot in the bindings array. If a number here changes, the
        // matching cast index in the private constructor must change as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_screen_title, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.ctl_collapse, 9);
        sViewsWithIds.put(R.id.cons_user_info, 10);
        sViewsWithIds.put(R.id.civ_user_pic, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.imgStar, 13);
        sViewsWithIds.put(R.id.tv_deceased_date, 14);
        sViewsWithIds.put(R.id.iv_deceased_bg, 15);
        sViewsWithIds.put(R.id.ll_connect, 16);
        sViewsWithIds.put(R.id.tv_connect, 17);
        sViewsWithIds.put(R.id.img_message, 18);
        sViewsWithIds.put(R.id.rv_about, 19);
        sViewsWithIds.put(R.id.tab_viewpager, 20);
    }

    public FragmentOtherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the 21-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot assigned above. For example, bindings[11] is
     * civ_user_pic and becomes the first view argument, and bindings[3] is the charity include.
     */
    private FragmentOtherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.tripple.utility.CustomOverlayImageLargeView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.app.tripple.databinding.ProgressBarCharityDeedsBinding) bindings[3]
            , (com.app.tripple.databinding.ProgressBarHealthDeedsBinding) bindings[5]
            , (com.app.tripple.databinding.ProgressBarMemoryDeedsBinding) bindings[2]
            , (com.app.tripple.databinding.ProgressBarMentorshipDeedsBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // the included layouts report to this binding as their container
        if (this.inCharity != null) {
            // The null checks guard against include slots that mapBindings left empty.
            setContainedBinding(this.inCharity);
        }
        if (this.inHealth != null) {
            setContainedBinding(this.inHealth);
        }
        if (this.inMemory != null) {
            setContainedBinding(this.inMemory);
        }
        if (this.inMentorship != null) {
            setContainedBinding(this.inMentorship);
        }
        // Clears the tags on the deeds container and the root layout. These tags served only to
        // locate the two views during mapBindings.
        this.llDeeds.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, which lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field and child is set, because invalidateAll touches the child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so a full refresh of the profile also refreshes
        // each progress bar.
        inMemory.invalidateAll();
        inCharity.invalidateAll();
        inMentorship.invalidateAll();
        inHealth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock. Each child is then asked
            // in turn, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inMemory.hasPendingBindings()) {
            return true;
        }
        if (inCharity.hasPendingBindings()) {
            return true;
        }
        if (inMentorship.hasPendingBindings()) {
            return true;
        }
        if (inHealth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only local work, because this class binds no expressions
            // of its own.
            mDirtyFlags = 0;
        }
        // Executes each child's pending bindings now, in the same memory, charity, mentorship,
        // health order used elsewhere.
        executeBindingsOn(inMemory);
        executeBindingsOn(inCharity);
        executeBindingsOn(inMentorship);
        executeBindingsOn(inHealth);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observed field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
