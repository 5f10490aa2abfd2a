/*
 * Holds final, typed references to the ten views of the audio recording layout. The generated
 * subclass fills them once through this constructor after it has found the views. Callers read
 * these fields instead of looking views up by id, and none of them can be reassigned after
 * construction.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;

public abstract class ActivityAudioRecordingBinding extends ViewDataBinding {

    public final ImageView centerImage;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imgDismiss;
    public final AppCompatImageView imgTapToRecord;
    public final RippleBackground layoutRippleBackground;
    /**
     * The subclass fills this field from bindings[9], which is the slot mapped from
     * R.id.recylerView. Renaming it means changing that cast in the subclass as well.
     */
    public final RecyclerView recylerView;
    public final AppCompatButton tvDone;
    public final TextView tvTapToRecord;
    public final TextView tvTimer;
    public final TextView txtTimeInfo;

    public ActivityAudioRecordingBinding(Object _bindingComponent, View _root, ImageView centerImage,
            FrameLayout frameLayout, AppCompatImageView imgDismiss, AppCompatImageView imgTapToRecord,
            RippleBackground layoutRippleBackground, RecyclerView recylerView, AppCompatButton tvDone,
            TextView tvTapToRecord, TextView tvTimer, TextView txtTimeInfo) {
        // Passes 0 as ViewDataBinding's local field count. In step with this, the subclass's
        // onFieldChange always returns false, because no observed fields are registered.
        super(_bindingComponent, _root, 0);
        this.centerImage = centerImage;
        this.frameLayout = frameLayout;
        this.imgDismiss = imgDismiss;
        this.imgTapToRecord = imgTapToRecord;
        this.layoutRippleBackground = layoutRippleBackground;
        this.recylerView = recylerView;
        this.tvDone = tvDone;
        this.tvTapToRecord = tvTapToRecord;
        this.tvTimer = tvTimer;
        this.txtTimeInfo = txtTimeInfo;
    }
}
