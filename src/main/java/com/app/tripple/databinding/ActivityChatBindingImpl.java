/*
 * Binds the chat screen layout. mapBindings fills a 33-slot array with a RelativeLayout root at
 * slot 0 and 32 identified views at slots 1 to 32. The private constructor casts each slot to its
 * view type in the parent's parameter order. After that, the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, all under the
 * instance lock. No view is updated by any binding pass.
 */
package com.app.tripple.databinding;

import android.view.View;

import com.app.tripple.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    /**
     * Each entry gives a view id its slot index. The cast list below has to read the same index
     * for the same view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.iv_profile_small, 2);
        sViewsWithIds.put(R.id.tv_profile_name_small, 3);
        sViewsWithIds.put(R.id.imgOption, 4);
        sViewsWithIds.put(R.id.layoutDate, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutNoChat, 8);
        sViewsWithIds.put(R.id.imgProfile, 9);
        sViewsWithIds.put(R.id.txtProfileName, 10);
        sViewsWithIds.put(R.id.txtProfileUserName, 11);
        sViewsWithIds.put(R.id.tv_suggestion_one, 12);
        sViewsWithIds.put(R.id.tv_suggestion_two, 13);
        sViewsWithIds.put(R.id.share_img, 14);
        sViewsWithIds.put(R.id.layoutMessage, 15);
        sViewsWithIds.put(R.id.reply_layout, 16);
        sViewsWithIds.put(R.id.layoutImageReply, 17);
        sViewsWithIds.put(R.id.cardView, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.txtName, 20);
        sViewsWithIds.put(R.id.txtMessage, 21);
        sViewsWithIds.put(R.id.txtQuotedMsg, 22);
        sViewsWithIds.put(R.id.imgReply, 23);
        sViewsWithIds.put(R.id.imgPlayReply, 24);
        sViewsWithIds.put(R.id.cancelButton, 25);
        sViewsWithIds.put(R.id.send_edt, 26);
        sViewsWithIds.put(R.id.send_msg_edt, 27);
        sViewsWithIds.put(R.id.send_message, 28);
        sViewsWithIds.put(R.id.barrier, 29);
        // The last three ids were given slots 30 to 32. The parent constructor also takes them as
        // its last three arguments.
        sViewsWithIds.put(R.id.tvSelectedReason, 30);
        sViewsWithIds.put(R.id.tvReportReason, 31);
        sViewsWithIds.put(R.id.unMatchLay, 32);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 33 is the root plus the 32 ids above, with no includes. A new id needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. For example,
        // txtMessage is read from slot 21 before txtName from slot 20, because R.id.txtMessage was
        // put at 21 and the parent declares txtMessage first.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (com.app.tripple.utility.CustomOverlayImageMediumLargeView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.app.tripple.utility.CustomOverlayImageSmallView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial all-bits -1L flag with 0x1 and requests the first rebind.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The lock keeps this write from interleaving
                // with the read in hasPendingBindings or the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included layout, so the answer depends only on this flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag ends the pass; no view field is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is dropped, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change is never reported and never schedules a rebind.
        return false;
    }
}
