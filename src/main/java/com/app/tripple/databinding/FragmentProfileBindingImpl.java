/*
 * Locates every view of the profile layout and hands it to the parent holder. A static id table
 * and an include table tell mapBindings where each of the 72 slots comes from, and the constructor
 * casts each slot to the parent's field type. Five included layouts get their own bindings, which
 * this class registers as children and then drives. invalidateAll, hasPendingBindings and
 * executeBindings each act on the local dirty flag first and then on every child in a fixed order.
 * There are no variables or observable fields, so a rebind does its work only in the children.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Describes which slots hold nested bindings of included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 72 is the total slot count and matches the size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // Inside the view in slot 1 (layoutDeeds) the four progress-bar layouts bind to slots 3,
        // 4, 5 and 6 in that order. For example, progress_bar_charity_deeds lands in slot 4, which
        // the constructor casts to ProgressBarCharityDeedsBinding for inCharity.
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar_memory_deeds", "progress_bar_charity_deeds", "progress_bar_mentorship_deeds", "progress_bar_health_deeds"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.progress_bar_memory_deeds, R.layout.progress_bar_charity_deeds,
                R.layout.progress_bar_mentorship_deeds, R.layout.progress_bar_health_deeds});
        // Inside slot 2 (layoutFamily) the item_add_family layout binds to slot 7, which becomes
        // layoutAddFamily.
        sIncludes.setIncludes(2, 
            new String[] {"item_add_family"},
            new int[] {7},
            new int[] {R.layout.item_add_family});
        // The plain views' ids take slots 8 to 71. Slots 0 to 2 are absent here because the root
        // and the two include containers are found by their tags, and slots 3 to 7 go to the
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_screen_title, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
        sViewsWithIds.put(R.id.imgConnection, 12);
        sViewsWithIds.put(R.id.txtConnectionCount, 13);
        sViewsWithIds.put(R.id.imgFamily, 14);
        sViewsWithIds.put(R.id.txtFamilyCount, 15);
        sViewsWithIds.put(R.id.cons_user_info, 16);
        sViewsWithIds.put(R.id.civ_user_pic, 17);
        sViewsWithIds.put(R.id.iv_add_image, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.imgStar, 20);
        sViewsWithIds.put(R.id.tv_connections, 21);
        sViewsWithIds.put(R.id.txtCompleteProfile, 22);
        sViewsWithIds.put(R.id.layoutTracker, 23);
        sViewsWithIds.put(R.id.cardProfile, 24);
        sViewsWithIds.put(R.id.imgProfile, 25);
        sViewsWithIds.put(R.id.txtNameImage, 26);
        sViewsWithIds.put(R.id.progressBarTracker, 27);
        sViewsWithIds.put(R.id.txtPercentage, 28);
        sViewsWithIds.put(R.id.layoutAchievement, 29);
        sViewsWithIds.put(R.id.txtMyAchievement, 30);
        sViewsWithIds.put(R.id.layoutMemory, 31);
        sViewsWithIds.put(R.id.imgMemory, 32);
        sViewsWithIds.put(R.id.txtMemoryBadge, 33);
        sViewsWithIds.put(R.id.layoutCharity, 34);
        sViewsWithIds.put(R.id.imgCharity, 35);
        sViewsWithIds.put(R.id.txtCharityBadge, 36);
        sViewsWithIds.put(R.id.layoutMentorship, 37);
        sViewsWithIds.put(R.id.imgMentorship, 38);
        sViewsWithIds.put(R.id.txtMentorshipBadge, 39);
        sViewsWithIds.put(R.id.layoutHealth, 40);
        sViewsWithIds.put(R.id.imgHealth, 41);
        sViewsWithIds.put(R.id.txtHealthBadge, 42);
        sViewsWithIds.put(R.id.tv_my_family, 43);
        sViewsWithIds.put(R.id.tv_view_all_family, 44);
        sViewsWithIds.put(R.id.rcv_family, 45);
        sViewsWithIds.put(R.id.layoutNok, 46);
        sViewsWithIds.put(R.id.layoutPrimaryNok, 47);
        sViewsWithIds.put(R.id.imgYourNok, 48);
        sViewsWithIds.put(R.id.txtYourNok, 49);
        sViewsWithIds.put(R.id.imgPrimaryNok, 50);
        sViewsWithIds.put(R.id.txtNameNok, 51);
        sViewsWithIds.put(R.id.imgGoNok, 52);
        sViewsWithIds.put(R.id.llNOK, 53);
        sViewsWithIds.put(R.id.imgNok, 54);
        sViewsWithIds.put(R.id.tv_select_next_of_kin, 55);
        sViewsWithIds.put(R.id.tv_bookmarked_charities, 56);
        sViewsWithIds.put(R.id.tv_no_bookmarked_charities, 57);
        sViewsWithIds.put(R.id.bookmark_charities_recycler, 58);
        sViewsWithIds.put(R.id.tv_view_all_charity, 59);
        sViewsWithIds.put(R.id.rcv_charity, 60);
        sViewsWithIds.put(R.id.cons_profile_functions, 61);
        sViewsWithIds.put(R.id.tv_about_and_experience, 62);
        sViewsWithIds.put(R.id.tv_album, 63);
        sViewsWithIds.put(R.id.tvRecipes, 64);
        sViewsWithIds.put(R.id.tv_future_messages, 65);
        sViewsWithIds.put(R.id.tv_my_cast, 66);
        sViewsWithIds.put(R.id.tv_next_of_kin, 67);
        sViewsWithIds.put(R.id.txtLikeComment, 68);
        sViewsWithIds.put(R.id.txtSyncContact, 69);
        sViewsWithIds.put(R.id.tv_signature, 70);
        sViewsWithIds.put(R.id.tv_change_password, 71);
    }

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 72-slot array from the root's subtree using both tables, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at that slot, or a ClassCastException is thrown
        // here during construction. As a check, bindings[58] is the slot for
        // R.id.bookmark_charities_recycler and goes to the first parameter,
        // bookmarkCharitiesRecycler.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.app.tripple.utility.CustomOverlayImageLargeView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[54]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[50]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (com.app.tripple.databinding.ProgressBarCharityDeedsBinding) bindings[4]
            , (com.app.tripple.databinding.ProgressBarHealthDeedsBinding) bindings[6]
            , (com.app.tripple.databinding.ProgressBarMemoryDeedsBinding) bindings[3]
            , (com.app.tripple.databinding.ProgressBarMentorshipDeedsBinding) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.app.tripple.databinding.ItemAddFamilyBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[53]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[49]
            );
        // Registers the five nested bindings with this binding as their container, so they are
        // treated as part of it rather than as standalone bindings.
        setContainedBinding(this.inCharity);
        setContainedBinding(this.inHealth);
        setContainedBinding(this.inMemory);
        setContainedBinding(this.inMentorship);
        setContainedBinding(this.layoutAddFamily);
        // Slots 1, 2 and 0 were found by tag, so their tags are cleared once the views are
        // captured; slot 0 is cast inline because the root has no named field of its own.
        this.layoutDeeds.setTag(null);
        this.layoutFamily.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be looked
        // up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field and child binding is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, decimal 32; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so a full refresh reaches the included progress bars and
        // the add-family item, not just this binding.
        inMemory.invalidateAll();
        inCharity.invalidateAll();
        inMentorship.invalidateAll();
        inHealth.invalidateAll();
        layoutAddFamily.invalidateAll();
        // Only one rebind is requested, after the local flag and all children have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flag is read under the lock; the children are then asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the order memory, charity, mentorship, health, add-family, and
        // the first pending one ends the check; the result is false only if none is pending.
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
        if (layoutAddFamily.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // the child passes leaves a fresh nonzero flag instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the same order that
        // hasPendingBindings checks them.
        executeBindingsOn(inMemory);
        executeBindingsOn(inCharity);
        executeBindingsOn(inMentorship);
        executeBindingsOn(inHealth);
        executeBindingsOn(layoutAddFamily);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
