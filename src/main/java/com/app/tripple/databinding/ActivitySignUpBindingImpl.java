/*
 * Builds the sign-up binding from an inflated root. mapBindings walks the tree into a 32-slot
 * array using the id table below, and the private constructor casts each slot to the type the
 * superclass expects. The included social-media layout is passed through its own bind method to
 * become a nested binding. The root is then tagged so the binding can be found from the view, and
 * invalidateAll schedules a pass; afterwards the dirty word moves only through invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.app.tripple.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    /**
     * Thirty ids take slots 2 to 31. Slots 0 and 1 have no entry here; they hold the
     * NestedScrollView and inner ConstraintLayout whose tags the constructor clears, for 32 slots
     * in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the included layout's root view, which the constructor turns into a nested
        // binding instead of passing the view itself.
        sViewsWithIds.put(R.id.cons_social_media_item, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tv_create_account_title, 4);
        sViewsWithIds.put(R.id.civ_user_pic, 5);
        sViewsWithIds.put(R.id.iv_add_image, 6);
        sViewsWithIds.put(R.id.inputFirstName, 7);
        sViewsWithIds.put(R.id.et_first_name, 8);
        sViewsWithIds.put(R.id.inputLastName, 9);
        sViewsWithIds.put(R.id.et_last_name, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.et_username, 12);
        sViewsWithIds.put(R.id.cons_phone_number, 13);
        sViewsWithIds.put(R.id.ccp_std_code, 14);
        sViewsWithIds.put(R.id.et_phone_number, 15);
        sViewsWithIds.put(R.id.et_dob, 16);
        sViewsWithIds.put(R.id.tv_gender_title, 17);
        sViewsWithIds.put(R.id.inputPassword, 18);
        sViewsWithIds.put(R.id.et_password, 19);
        sViewsWithIds.put(R.id.tv_character_hint, 20);
        sViewsWithIds.put(R.id.tv_special_character_hint, 21);
        sViewsWithIds.put(R.id.tv_capital_letter_hint, 22);
        sViewsWithIds.put(R.id.tv_small_letter_hint, 23);
        sViewsWithIds.put(R.id.tv_number_hint, 24);
        sViewsWithIds.put(R.id.inputConfirmPassword, 25);
        sViewsWithIds.put(R.id.et_confirm_password, 26);
        sViewsWithIds.put(R.id.et_location, 27);
        sViewsWithIds.put(R.id.txtTermsCondition, 28);
        sViewsWithIds.put(R.id.tv_create_account_btn, 29);
        sViewsWithIds.put(R.id.tv_alternate_signup_title, 30);
        sViewsWithIds.put(R.id.tv_create_account, 31);
    }
    public long mDirtyFlags = -1L;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.et_password is put at slot 19 above, so after mapBindings bindings[19]
        // holds that view. The private constructor then casts it to AppCompatEditText for the
        // etPassword parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to its declared type, and a ClassCastException here means a
        // view no longer matches its field. Slot 2 is handled differently: when non-null it is
        // passed to SocialMediaLoginSignupLayoutBinding.bind, otherwise null is passed, which is
        // why that superclass field alone is nullable.
        super(bindingComponent, root
            , (com.hbb20.CountryCodePicker) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[2] != null ? com.app.tripple.databinding.SocialMediaLoginSignupLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (EditText) bindings[16]
            , (EditText) bindings[11]
            , (EditText) bindings[8]
            , (EditText) bindings[10]
            , (EditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (EditText) bindings[15]
            , (EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (TextView) bindings[30]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[28]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so code holding only the view
        // can look the binding up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
