/*
 * Connects the ripple post binding to an inflated view tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings gather the root and the 27 tagged views into a
 * 28-slot array keyed by sViewsWithIds. The private constructor casts each slot to the type its
 * field needs, clears the root's tag, records this binding on the root and calls invalidateAll.
 * The dirty flag is shared state guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, and no view is updated along the way.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tripple.R;

public class FragmentCreateRipplePostBindingImpl extends FragmentCreateRipplePostBinding  {

    /**
     * Slots rise with the order of the puts, from tv_create_post_title at 1 to tv_post_btn at 27.
     * Slot 0 stays reserved for the root view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_post_title, 1);
        sViewsWithIds.put(R.id.civ_profile_pic, 2);
        sViewsWithIds.put(R.id.ll_user_info, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.list_post_mode, 6);
        sViewsWithIds.put(R.id.tv_post_privacy, 7);
        sViewsWithIds.put(R.id.rdg_post_privacy, 8);
        sViewsWithIds.put(R.id.rb_only_me, 9);
        sViewsWithIds.put(R.id.rb_family_members, 10);
        sViewsWithIds.put(R.id.rb_my_connections, 11);
        sViewsWithIds.put(R.id.rb_public, 12);
        sViewsWithIds.put(R.id.autoMultiText, 13);
        sViewsWithIds.put(R.id.message_count, 14);
        sViewsWithIds.put(R.id.frameLayout, 15);
        sViewsWithIds.put(R.id.cons_multimedia_option, 16);
        sViewsWithIds.put(R.id.iv_camera, 17);
        sViewsWithIds.put(R.id.iv_gallery, 18);
        sViewsWithIds.put(R.id.iv_audio, 19);
        sViewsWithIds.put(R.id.iv_location, 20);
        sViewsWithIds.put(R.id.rcv_media, 21);
        sViewsWithIds.put(R.id.rcv_media_video, 22);
        sViewsWithIds.put(R.id.rcv_audio_media, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.indicator_video, 25);
        sViewsWithIds.put(R.id.indicator_audio, 26);
        sViewsWithIds.put(R.id.tv_post_btn, 27);
    }

    public FragmentCreateRipplePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the array length: 27 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentCreateRipplePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // indicator_audio maps to 26 and indicator_video to 25, so indicatorAudio takes
        // bindings[26] and indicatorVideo takes bindings[25], even though they sit side by side in
        // the parameter list.
        super(bindingComponent, root
            , (com.app.tripple.utility.tagging.SocialAutoCompleteTextView) bindings[13]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[24]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[26]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding return
        // this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to -1L. invalidateAll replaces that
        // with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit in use. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (0 was passed to the superclass constructor), so there
        // are no cases and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
