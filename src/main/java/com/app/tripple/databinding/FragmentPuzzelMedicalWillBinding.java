/*
 * Holds public final references to nine views passed in by a subclass constructor: two image
 * views, a LinearLayout, three SeekBars and three text views. It adds no binding logic, so callers
 * read and configure the views directly.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPuzzelMedicalWillBinding extends ViewDataBinding {
  public final AppCompatImageView ivCross;

  public final ImageView ivPuzzle;

  public final LinearLayout lnDescription;

  /**
   * Declared as a SeekBar despite its name, so callers get SeekBar methods such as
   * setOnSeekBarChangeListener.
   */
  public final SeekBar progressBar;

  public final SeekBar seekbarConstant;

  public final SeekBar seekbarPuzzle;

  public final AppCompatTextView title;

  public final AppCompatTextView tvPostBtn;

  public final TextView txtPrimaryDescription;

  public FragmentPuzzelMedicalWillBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCross, ImageView ivPuzzle,
      LinearLayout lnDescription, SeekBar progressBar, SeekBar seekbarConstant,
      SeekBar seekbarPuzzle, AppCompatTextView title, AppCompatTextView tvPostBtn,
      TextView txtPrimaryDescription) {
    // 0 tells the base class there are no observable local fields to reserve listener slots for.
    super(_bindingComponent, _root, 0);
    this.ivCross = ivCross;
    this.ivPuzzle = ivPuzzle;
    this.lnDescription = lnDescription;
    this.progressBar = progressBar;
    this.seekbarConstant = seekbarConstant;
    this.seekbarPuzzle = seekbarPuzzle;
    this.title = title;
    this.tvPostBtn = tvPostBtn;
    this.txtPrimaryDescription = txtPrimaryDescription;
  }
}
