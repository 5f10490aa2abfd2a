/*
 * Holds typed references to the twenty-six views of the create-recipe layout as public final
 * fields. These run from the back arrow and privacy switch through the speech controls to the
 * album lists and upload button. LayoutCreateRecipeBindingImpl finds each view and passes it in
 * through the constructor. Unlike LayoutDeceasedRippleBinding, this class has no static inflate
 * helper.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;

public abstract class LayoutCreateRecipeBinding extends ViewDataBinding {

  // views
  public final ImageView backArrow;
  public final ImageView centerImage;
  public final EditText edAlbumDescription;
  public final EditText edAlbumName;
  /**
   * A layout Guideline kept as a field; it positions other views but draws nothing itself.
   */
  public final Guideline guideline;
  public final ImageView imgRecord;
  public final ImageView imgRipple;
  /**
   * RippleBackground comes from the skyfishjy ripple library, so that dependency must be on the
   * classpath for this layout to inflate.
   */
  public final RippleBackground layoutRippleBackground;
  public final ConstraintLayout layoutSpeech;
  public final LinearLayout llAddView;
  public final ConstraintLayout llTogglePrivacy;
  public final ImageView plusAddImage;
  public final LinearLayout plusBkg;
  public final RecyclerView rvAlbum;
  public final RecyclerView rvConnections;
  public final NestedScrollView scrollView;
  public final SwitchCompat swPrivacy;
  public final TextView tvAlbumTitle;
  public final TextView tvAttachImageVideo;
  public final AppCompatTextView tvConnections;
  public final AppCompatTextView tvPrivate;
  public final AppCompatTextView tvPublic;
  public final TextView tvRecipients;
  public final AppCompatButton tvUploadAlbum;
  public final TextView txtSpeechToText;
  public final TextView txtStartStop;

  /**
   * Parameters come in the same order as the fields are declared, and the subclass relies on that
   * order. Swapping two views of the same type, such as two EditTexts, would still compile but
   * wire the wrong view to a field.
   */
  public LayoutCreateRecipeBinding(Object _bindingComponent, View _root, ImageView backArrow
      , ImageView centerImage, EditText edAlbumDescription, EditText edAlbumName
      , Guideline guideline, ImageView imgRecord, ImageView imgRipple
      , RippleBackground layoutRippleBackground, ConstraintLayout layoutSpeech, LinearLayout llAddView
      , ConstraintLayout llTogglePrivacy, ImageView plusAddImage, LinearLayout plusBkg
      , RecyclerView rvAlbum, RecyclerView rvConnections, NestedScrollView scrollView
      , SwitchCompat swPrivacy, TextView tvAlbumTitle, TextView tvAttachImageVideo
      , AppCompatTextView tvConnections, AppCompatTextView tvPrivate, AppCompatTextView tvPublic
      , TextView tvRecipients, AppCompatButton tvUploadAlbum, TextView txtSpeechToText
      , TextView txtStartStop) {
    // Zero observed local fields: the binding holds views but watches no data objects.
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.centerImage = centerImage;
    this.edAlbumDescription = edAlbumDescription;
    this.edAlbumName = edAlbumName;
    this.guideline = guideline;
    this.imgRecord = imgRecord;
    this.imgRipple = imgRipple;
    this.layoutRippleBackground = layoutRippleBackground;
    this.layoutSpeech = layoutSpeech;
    this.llAddView = llAddView;
    this.llTogglePrivacy = llTogglePrivacy;
    this.plusAddImage = plusAddImage;
    this.plusBkg = plusBkg;
    this.rvAlbum = rvAlbum;
    this.rvConnections = rvConnections;
    this.scrollView = scrollView;
    this.swPrivacy = swPrivacy;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvAttachImageVideo = tvAttachImageVideo;
    this.tvConnections = tvConnections;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvRecipients = tvRecipients;
    this.tvUploadAlbum = tvUploadAlbum;
    this.txtSpeechToText = txtSpeechToText;
    this.txtStartStop = txtStartStop;
  }

}
