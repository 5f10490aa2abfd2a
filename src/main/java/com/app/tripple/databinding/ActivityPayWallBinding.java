/*
 * Holds typed references to each view of the paywall layout that has an id: three card groups
 * (unlimited, six, three), each with a card, an inner layout, an amount text, a label and a
 * diamond image, plus a redeem panel with its own close icon, heading, description, code field and
 * button. Each field is final and set once by the constructor, which a subclass calls after it has
 * located the views. Nothing here reads or changes the views. The 0 passed to the superclass means
 * no observable local fields are tracked, which matches the single dirty bit 0x1 in
 * ActivityPayWallBindingImpl.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWallBinding extends ViewDataBinding {
    /**
     * Taken from slot 23 of ActivityPayWallBindingImpl's bindings array; the three buttons come
     * from slots 23, 25 and 31.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChoosePlan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPromoCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRedeemCode;
    /**
     * Slot 2, the first view inside layoutMain in the id table.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardMaterial;
    /**
     * Typed as ConstraintLayout, unlike the three CardView fields below, so treat it as a layout
     * rather than a card.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardRedeem;
    /**
     * The three plan cards come from slots 13, 18 and 7, in that order for six, three and
     * unlimited.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardSixWill;
    @NonNull
    public final androidx.cardview.widget.CardView cardThreeWill;
    @NonNull
    public final androidx.cardview.widget.CardView cardUnlimited;
    /**
     * Code entry field from slot 30; its text is read through this reference.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edCode;
    @NonNull
    public final android.widget.ImageView imgBlueDiamond;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView imgCloseRedeem;
    @NonNull
    public final android.widget.ImageView imgHeading;
    @NonNull
    public final android.widget.ImageView imgHeadingRedeem;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ImageView imgRedDiamond;
    @NonNull
    public final android.widget.ImageView imgYellowDiamond;
    /**
     * Slot 1, the first id in the table; the root ScrollView in slot 0 has no field of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSixWill;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThreeWill;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUnlimited;
    /**
     * The three amount texts come from slots 9, 15 and 20, one inside each plan group.
     */
    @NonNull
    public final android.widget.TextView txtAmount;
    @NonNull
    public final android.widget.TextView txtAmountSix;
    @NonNull
    public final android.widget.TextView txtAmountThree;
    @NonNull
    public final android.widget.TextView txtDescription;
    @NonNull
    public final android.widget.TextView txtDescriptionRedeem;
    @NonNull
    public final android.widget.TextView txtMayBeLater;
    @NonNull
    public final android.widget.TextView txtOneTime;
    @NonNull
    public final android.widget.TextView txtUnlimited;
    @NonNull
    public final android.widget.TextView txtUnlockSix;
    @NonNull
    public final android.widget.TextView txtUnlockThree;
    /**
     * Parameters come in this fixed order, which matches the field order and not the slot order of
     * the layout. ActivityPayWallBindingImpl casts each slot to the type of the parameter at the
     * same position, so reordering or retyping a parameter here means changing the arguments there
     * the same way.
     */
    public ActivityPayWallBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton btnChoosePlan
        , androidx.appcompat.widget.AppCompatButton btnPromoCode
        , androidx.appcompat.widget.AppCompatButton btnRedeemCode
        , com.google.android.material.card.MaterialCardView cardMaterial
        , androidx.constraintlayout.widget.ConstraintLayout cardRedeem
        , androidx.cardview.widget.CardView cardSixWill
        , androidx.cardview.widget.CardView cardThreeWill
        , androidx.cardview.widget.CardView cardUnlimited
        , androidx.appcompat.widget.AppCompatEditText edCode
        , android.widget.ImageView imgBlueDiamond
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgCloseRedeem
        , android.widget.ImageView imgHeading
        , android.widget.ImageView imgHeadingRedeem
        , android.widget.ImageView imgLogo
        , android.widget.ImageView imgRedDiamond
        , android.widget.ImageView imgYellowDiamond
        , androidx.constraintlayout.widget.ConstraintLayout layoutMain
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixWill
        , androidx.constraintlayout.widget.ConstraintLayout layoutThreeWill
        , androidx.constraintlayout.widget.ConstraintLayout layoutUnlimited
        , android.widget.TextView txtAmount
        , android.widget.TextView txtAmountSix
        , android.widget.TextView txtAmountThree
        , android.widget.TextView txtDescription
        , android.widget.TextView txtDescriptionRedeem
        , android.widget.TextView txtMayBeLater
        , android.widget.TextView txtOneTime
        , android.widget.TextView txtUnlimited
        , android.widget.TextView txtUnlockSix
        , android.widget.TextView txtUnlockThree
    ) {
        // 0 observable local fields, so no listener is ever registered for this binding.
        super(_bindingComponent, _root, 0);
        this.btnChoosePlan = btnChoosePlan;
        this.btnPromoCode = btnPromoCode;
        this.btnRedeemCode = btnRedeemCode;
        this.cardMaterial = cardMaterial;
        this.cardRedeem = cardRedeem;
        this.cardSixWill = cardSixWill;
        this.cardThreeWill = cardThreeWill;
        this.cardUnlimited = cardUnlimited;
        this.edCode = edCode;
        this.imgBlueDiamond = imgBlueDiamond;
        this.imgClose = imgClose;
        this.imgCloseRedeem = imgCloseRedeem;
        this.imgHeading = imgHeading;
        this.imgHeadingRedeem = imgHeadingRedeem;
        this.imgLogo = imgLogo;
        this.imgRedDiamond = imgRedDiamond;
        this.imgYellowDiamond = imgYellowDiamond;
        this.layoutMain = layoutMain;
        this.layoutSixWill = layoutSixWill;
        this.layoutThreeWill = layoutThreeWill;
        this.layoutUnlimited = layoutUnlimited;
        this.txtAmount = txtAmount;
        this.txtAmountSix = txtAmountSix;
        this.txtAmountThree = txtAmountThree;
        this.txtDescription = txtDescription;
        this.txtDescriptionRedeem = txtDescriptionRedeem;
        this.txtMayBeLater = txtMayBeLater;
        this.txtOneTime = txtOneTime;
        this.txtUnlimited = txtUnlimited;
        this.txtUnlockSix = txtUnlockSix;
        this.txtUnlockThree = txtUnlockThree;
    }

}
