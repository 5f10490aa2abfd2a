/*
 * Plain view binding for the social login row: bind casts the root to ConstraintLayout, looks up
 * three required image views by id, and returns them in an immutable holder, throwing if any is
 * absent.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;

public final class SocialMediaLoginSignupLayoutBinding {
    @NonNull
    public final ConstraintLayout consSocialMediaItem;

    @NonNull
    public final ImageView imgApple;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivGoogle;

    public SocialMediaLoginSignupLayoutBinding(@NonNull ConstraintLayout consSocialMediaItem
            , @NonNull ImageView imgApple, @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle) {
        this.consSocialMediaItem = consSocialMediaItem;
        this.imgApple = imgApple;
        this.ivFacebook = ivFacebook;
        this.ivGoogle = ivGoogle;
    }

    @NonNull
    public static SocialMediaLoginSignupLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child and stops at the first one that is missing.
        int id;
        // The labeled block lets each failed lookup break out to one shared error path, with id
        // still holding the id that failed.
        missingId:
        {
            // The root cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            ConstraintLayout consSocialMediaItem = (ConstraintLayout) rootView;

            id = R.id.imgApple;
            ImageView imgApple = ViewBindings.findChildViewById(rootView, id);
            if (imgApple == null) {
                break missingId;
            }

            id = R.id.iv_facebook;
            ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.iv_google;
            ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
            if (ivGoogle == null) {
                break missingId;
            }

            return new SocialMediaLoginSignupLayoutBinding(consSocialMediaItem
                    , imgApple, ivFacebook, ivGoogle);
        }
        // getResourceName turns the numeric id into its readable resource name so the message
        // identifies the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
