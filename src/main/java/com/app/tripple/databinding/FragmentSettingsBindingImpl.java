/*
 * Builds the settings screen binding from an inflated view tree. mapBindings fills a 46-slot array
 * using only the id table, since there are no includes, and the private constructor casts each
 * slot into a base class field. The binding has no variables, expressions or child bindings. Its
 * single dirty flag only marks that a rebind is pending, and a rebind simply clears it, so
 * invalidation, the pending check and execution touch only that flag.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * There is no include table, so mapBindings receives null in its place.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 45 go to the id-mapped views in table order, and slot 0 is the root, which
        // gives 46 in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_ripple_logo, 2);
        sViewsWithIds.put(R.id.tv_setting_title, 3);
        sViewsWithIds.put(R.id.txtTutorial, 4);
        sViewsWithIds.put(R.id.layoutTutorial, 5);
        sViewsWithIds.put(R.id.txtVisibility, 6);
        sViewsWithIds.put(R.id.switchDailyGuide, 7);
        sViewsWithIds.put(R.id.txtFeatureHighlights, 8);
        sViewsWithIds.put(R.id.txtPurchase, 9);
        sViewsWithIds.put(R.id.layoutPurchase, 10);
        sViewsWithIds.put(R.id.txtPurchaseHistory, 11);
        sViewsWithIds.put(R.id.tv_notification_setting_title, 12);
        sViewsWithIds.put(R.id.cons_notification_settings, 13);
        sViewsWithIds.put(R.id.sw_casts, 14);
        sViewsWithIds.put(R.id.sw_coe, 15);
        sViewsWithIds.put(R.id.sw_comments, 16);
        sViewsWithIds.put(R.id.sw_connection_request, 17);
        sViewsWithIds.put(R.id.sw_likes, 18);
        sViewsWithIds.put(R.id.sw_mentions, 19);
        sViewsWithIds.put(R.id.tv_share_settings, 20);
        sViewsWithIds.put(R.id.cons_share_settings, 21);
        sViewsWithIds.put(R.id.sw_share_casts, 22);
        sViewsWithIds.put(R.id.sw_charity, 23);
        sViewsWithIds.put(R.id.sw_deeds, 24);
        sViewsWithIds.put(R.id.sw_wishes, 25);
        sViewsWithIds.put(R.id.tv_privacy_and_security_title, 26);
        sViewsWithIds.put(R.id.cons_privacy_and_security, 27);
        sViewsWithIds.put(R.id.tv_change_password, 28);
        sViewsWithIds.put(R.id.tv_blocked_users, 29);
        sViewsWithIds.put(R.id.sw_two_factor_authentication, 30);
        sViewsWithIds.put(R.id.sw_biometric, 31);
        sViewsWithIds.put(R.id.tv_help_title, 32);
        sViewsWithIds.put(R.id.cons_help, 33);
        // Slot 34 is the view that the constructor passes as tvFentaLio.
        sViewsWithIds.put(R.id.tv_ask_admin, 34);
        sViewsWithIds.put(R.id.txtStarAccount, 35);
        sViewsWithIds.put(R.id.tv_about_us, 36);
        sViewsWithIds.put(R.id.tv_faq, 37);
        sViewsWithIds.put(R.id.tv_terms_and_policy, 38);
        sViewsWithIds.put(R.id.tv_privacy_policy, 39);
        sViewsWithIds.put(R.id.tv_contact_us, 40);
        sViewsWithIds.put(R.id.tv_deactivate_account, 41);
        sViewsWithIds.put(R.id.tv_delete_account, 42);
        sViewsWithIds.put(R.id.tv_invite_friends_and_family, 43);
        sViewsWithIds.put(R.id.tv_logout, 44);
        sViewsWithIds.put(R.id.txtVersion, 45);
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 46 here must equal the highest slot plus one. If it is too small, the higher slots
        // in the table would have no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the slot its field's view was given in the table. For example,
        // swBiometric takes slot 31 and txtVisibility takes slot 6, the last argument.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[33], (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[27], (LinearLayoutCompat) bindings[21], (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[5], (SwitchCompat) bindings[31], (SwitchCompat) bindings[14], (SwitchCompat) bindings[23], (SwitchCompat) bindings[15], (SwitchCompat) bindings[16], (SwitchCompat) bindings[17], (SwitchCompat) bindings[24], (SwitchCompat) bindings[18], (SwitchCompat) bindings[19], (SwitchCompat) bindings[22], (SwitchCompat) bindings[30], (SwitchCompat) bindings[25], (SwitchCompat) bindings[7], (TextView) bindings[36], (TextView) bindings[34], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[37], (TextView) bindings[32], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[12], (TextView) bindings[26], (TextView) bindings[39], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[38], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[35], (TextView) bindings[4], (TextView) bindings[45], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later binding lookup on the same view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only value this method stores, and any nonzero value counts as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, this check reads only the local flag, all under the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, because nothing is bound.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no field triggers a rebind.
        return false;
    }
}
