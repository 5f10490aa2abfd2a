/*
 * Plain view binding that holds seven text views, one per letter id, found below a
 * ConstraintLayout root. bind looks them up in a fixed order and builds the holder only when every
 * one is found; the first missing id is turned into its resource name and thrown as a
 * NullPointerException. The root itself is not kept in the holder.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class TrippleTextBigBinding {
    @NonNull
    public final TextView tvLetterE;

    @NonNull
    public final TextView tvLetterI;

    @NonNull
    public final TextView tvLetterL;

    @NonNull
    public final TextView tvLetterP1;

    @NonNull
    public final TextView tvLetterP2;

    @NonNull
    public final TextView tvLetterR;

    @NonNull
    public final TextView tvLetterT;

    /**
     * Takes the seven views already resolved by bind; the two P fields are separate views with ids
     * tv_letter_p1 and tv_letter_p2.
     */
    public TrippleTextBigBinding(@NonNull TextView tvLetterE
            , @NonNull TextView tvLetterI, @NonNull TextView tvLetterL, @NonNull TextView tvLetterP1
            , @NonNull TextView tvLetterP2, @NonNull TextView tvLetterR, @NonNull TextView tvLetterT) {
        this.tvLetterE = tvLetterE;
        this.tvLetterI = tvLetterI;
        this.tvLetterL = tvLetterL;
        this.tvLetterP1 = tvLetterP1;
        this.tvLetterP2 = tvLetterP2;
        this.tvLetterR = tvLetterR;
        this.tvLetterT = tvLetterT;
    }

    @NonNull
    public static TrippleTextBigBinding bind(@NonNull View rootView) {
        // Looks up each required child and stops at the first one that is missing.
        int id;
        // Each lookup writes its id before searching, so on a break id names exactly the view that
        // was missing, and views later in the order are never searched.
        missingId:
        {
            id = R.id.tv_letter_e;
            TextView tvLetterE = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterE == null) {
                break missingId;
            }

            id = R.id.tv_letter_i;
            TextView tvLetterI = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterI == null) {
                break missingId;
            }

            id = R.id.tv_letter_l;
            TextView tvLetterL = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterL == null) {
                break missingId;
            }

            id = R.id.tv_letter_p1;
            TextView tvLetterP1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterP1 == null) {
                break missingId;
            }

            id = R.id.tv_letter_p2;
            TextView tvLetterP2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterP2 == null) {
                break missingId;
            }

            id = R.id.tv_letter_r;
            TextView tvLetterR = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterR == null) {
                break missingId;
            }

            id = R.id.tv_letter_t;
            TextView tvLetterT = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterT == null) {
                break missingId;
            }

            // the root of this layout must be a ConstraintLayout
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Reached only after all seven lookups succeed and the root cast just before passes;
            // unlike the social login binding, a wrong root type is detected only after the child
            // checks.
            return new TrippleTextBigBinding(tvLetterE, tvLetterI
                    , tvLetterL, tvLetterP1, tvLetterP2, tvLetterR, tvLetterT);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
