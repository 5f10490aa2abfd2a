/*
 * Binds the home screen's inflated view tree to typed fields. The static tables give every view id
 * an array slot and keep the last slot for the included content layout. mapBindings fills a
 * 63-entry array from the root, and the private constructor casts each slot to its view type and
 * passes it to the superclass in the superclass's parameter order. The layout has no variables, so
 * the only binding work is forwarding to the included content binding. mDirtyFlags is the shared
 * state: invalidateAll sets it and schedules a pass, hasPendingBindings reads it before asking the
 * include, and executeBindings clears it and runs the include.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Records which child layouts are included under which parent slot; mapBindings uses it to
     * create a nested binding for layout_home_content instead of storing a plain view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; a view whose id is not
     * listed here is not captured and never reaches a field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The contenct include sits directly under the root and takes slot 62, after the views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // The first argument is the slot of the parent view, 0 being the root. The three arrays
        // line up by position: the include's tag name, its slot and its layout resource.
        sIncludes.setIncludes(0
            , new String[] {"layout_home_content"}
            , new int[] {62}
            , new int[] {R.layout.layout_home_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.con_delete_account_parent, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.tv_delete_account_title, 5);
        sViewsWithIds.put(R.id.tv_undo_account, 6);
        sViewsWithIds.put(R.id.iv_cross, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.bottom_navigation_view, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.fl_create_post, 11);
        sViewsWithIds.put(R.id.ib_create_post, 12);
        sViewsWithIds.put(R.id.layoutCoach, 13);
        sViewsWithIds.put(R.id.layoutCharityCoach, 14);
        sViewsWithIds.put(R.id.txtCharity, 15);
        sViewsWithIds.put(R.id.lnDesc, 16);
        sViewsWithIds.put(R.id.imgNext, 17);
        sViewsWithIds.put(R.id.layoutInheritanceCoach, 18);
        sViewsWithIds.put(R.id.txtInheritance, 19);
        sViewsWithIds.put(R.id.lnInheritanceDesc, 20);
        sViewsWithIds.put(R.id.imgInheritanceBack, 21);
        sViewsWithIds.put(R.id.imgInheritanceNext, 22);
        sViewsWithIds.put(R.id.layoutMyRippleCoach, 23);
        sViewsWithIds.put(R.id.layoutMyRipple, 24);
        sViewsWithIds.put(R.id.txtMyRipple, 25);
        sViewsWithIds.put(R.id.lnMyRipplesDesc, 26);
        sViewsWithIds.put(R.id.imgMyRipplesBack, 27);
        sViewsWithIds.put(R.id.imgMyRipplesNext, 28);
        sViewsWithIds.put(R.id.layoutCoeCoach, 29);
        sViewsWithIds.put(R.id.layoutCoe, 30);
        sViewsWithIds.put(R.id.txtCoe, 31);
        sViewsWithIds.put(R.id.lnCoeDesc, 32);
        sViewsWithIds.put(R.id.imgCoeBack, 33);
        sViewsWithIds.put(R.id.imgCoeNext, 34);
        sViewsWithIds.put(R.id.layoutFeedCoach, 35);
        sViewsWithIds.put(R.id.layoutFeed, 36);
        sViewsWithIds.put(R.id.txtFeed, 37);
        sViewsWithIds.put(R.id.lnFeedDesc, 38);
        sViewsWithIds.put(R.id.imgFeedBack, 39);
        sViewsWithIds.put(R.id.imgFeedNext, 40);
        sViewsWithIds.put(R.id.layoutProfileCoach, 41);
        sViewsWithIds.put(R.id.imgThumb, 42);
        sViewsWithIds.put(R.id.layoutProfile, 43);
        sViewsWithIds.put(R.id.txtProfile, 44);
        sViewsWithIds.put(R.id.lnProfileDesc, 45);
        sViewsWithIds.put(R.id.imgProfileBack, 46);
        sViewsWithIds.put(R.id.imgProfileNext, 47);
        sViewsWithIds.put(R.id.layoutChatCoach, 48);
        sViewsWithIds.put(R.id.imgChatThumb, 49);
        sViewsWithIds.put(R.id.layoutChat, 50);
        sViewsWithIds.put(R.id.txtChat, 51);
        sViewsWithIds.put(R.id.lnChatDesc, 52);
        sViewsWithIds.put(R.id.imgChatBack, 53);
        sViewsWithIds.put(R.id.imgChatNext, 54);
        sViewsWithIds.put(R.id.layoutContactCoach, 55);
        sViewsWithIds.put(R.id.imgContactThumb, 56);
        sViewsWithIds.put(R.id.layoutContact, 57);
        sViewsWithIds.put(R.id.txtContact, 58);
        sViewsWithIds.put(R.id.lnContactDesc, 59);
        sViewsWithIds.put(R.id.imgContactBack, 60);
        sViewsWithIds.put(R.id.imgContactNext, 61);
    }

    /**
     * Public entry point: mapBindings walks the inflated root once and returns the slot array that
     * the private constructor consumes.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 63 slots: the root at 0, the 61 ids mapped above at 1–61 and the include at 62.
        // Adding a view id means raising this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. A slot stays null if its view was not found in the tree, and
     * a cast throws ClassCastException if the layout's view type no longer matches.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is slot 9, the bottom navigation view, and the fourth is
        // slot 62, the included content binding.
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.app.tripple.databinding.LayoutHomeContentBinding) bindings[62]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.contenct);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which runs the include's bindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It resets the include as well, because this binding's own flag covers
     * none of the include's state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; 1 replaces the all-bits starting value.
                mDirtyFlags = 1;
        }
        contenct.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no work of its own pending, the answer comes from the include alone.
        return contenct.hasPendingBindings();
    }

    /**
     * The layout declares no variables; the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change callback triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the contenct include has bindings to run. The field starts with every bit set, so it
        // reads as pending until the first pass.
        synchronized(this) {
            // Cleared before the include runs, so an invalidation that arrives during the pass
            // leaves the flag set for another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings directly within this pass.
        executeBindingsOn(contenct);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
