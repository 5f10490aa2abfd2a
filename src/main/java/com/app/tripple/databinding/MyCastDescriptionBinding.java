/*
 * Declares typed view references for a screen built from these parts: a text editor in a scroll
 * view, search and link rows, a speech control with a ripple background, edit and delete actions,
 * and two included sections. A subclass resolves the views and passes them in. The constructor
 * copies each argument into a public final field once, so callers reach every view by name without
 * lookups.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

public abstract class MyCastDescriptionBinding extends ViewDataBinding {

  @NonNull public final ImageView activeRipple;

  @NonNull public final ConstraintLayout bottomParent;

  /**
   * Holds the included section's own binding rather than a view. The subclass passes null when it
   * finds no view for that section, so callers must check it before use.
   */
  @Nullable public final MyCastCommonBottomSectionBinding bottomSection;

  @NonNull public final ImageView centerImage;

  @NonNull public final EditText edCastDescription;

  @NonNull public final ImageView imgCancel;

  @NonNull public final ImageView imgDelete;

  @NonNull public final ImageView imgEdit;

  @NonNull public final ImageView imgRecord;

  @NonNull public final ImageView imgSearch;

  @NonNull public final ImageView imgUrl;

  /**
   * This type comes from a third-party ripple library. The layout must declare that exact class,
   * or the subclass's cast fails.
   */
  @NonNull public final RippleBackground layoutRippleBackground;

  @NonNull public final ConstraintLayout layoutSpeech;

  @NonNull public final LinearLayout lnSearch;

  @NonNull public final ConstraintLayout parent2;

  @NonNull public final ScrollView scrollView;

  /**
   * Same rule as bottomSection: it is null when no top-section view was found.
   */
  @Nullable public final MyCastCommonTopSectionBinding topSection;

  @NonNull public final TextView tvEditThought;

  @NonNull public final TextView tvUrl;

  @NonNull public final TextView txtSpeechToText;

  @NonNull public final TextView txtStartStop;

  @NonNull public final LinearLayoutCompat updateDeleteSection;

  /**
   * Parameters follow alphabetical field order, not layout order. Swapping two adjacent ImageViews
   * or TextViews would still compile but bind the wrong views.
   */
  public MyCastDescriptionBinding(Object _bindingComponent, View _root,
      ImageView activeRipple, ConstraintLayout bottomParent,
      MyCastCommonBottomSectionBinding bottomSection, ImageView centerImage,
      EditText edCastDescription, ImageView imgCancel, ImageView imgDelete, ImageView imgEdit,
      ImageView imgRecord, ImageView imgSearch, ImageView imgUrl,
      RippleBackground layoutRippleBackground, ConstraintLayout layoutSpeech, LinearLayout lnSearch,
      ConstraintLayout parent2, ScrollView scrollView, MyCastCommonTopSectionBinding topSection,
      TextView tvEditThought, TextView tvUrl, TextView txtSpeechToText, TextView txtStartStop,
      LinearLayoutCompat updateDeleteSection) {
    // Zero local fields means this binding observes no data objects.
    super(_bindingComponent, _root, 0);
    this.activeRipple = activeRipple;
    this.bottomParent = bottomParent;
    this.bottomSection = bottomSection;
    this.centerImage = centerImage;
    this.edCastDescription = edCastDescription;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgRecord = imgRecord;
    this.imgSearch = imgSearch;
    this.imgUrl = imgUrl;
    this.layoutRippleBackground = layoutRippleBackground;
    this.layoutSpeech = layoutSpeech;
    this.lnSearch = lnSearch;
    this.parent2 = parent2;
    this.scrollView = scrollView;
    this.topSection = topSection;
    this.tvEditThought = tvEditThought;
    this.tvUrl = tvUrl;
    this.txtSpeechToText = txtSpeechToText;
    this.txtStartStop = txtStartStop;
    this.updateDeleteSection = updateDeleteSection;
  }
}
