/*
 * Holds typed references to the album edit screen's views. These are a scroll view around a parent
 * layout with a back arrow, ripple image and title, a privacy switch row with public and private
 * labels, name and description fields, a connections list with a recipients label, and upload and
 * delete labels. The constructor only stores each view it receives and reserves no local
 * observable-field slots.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEditAlbumBinding extends ViewDataBinding {

  public final ImageView backArrow;

  public final ConstraintLayout clParent;

  public final EditText edAlbumDescription;

  public final EditText edAlbumName;

  public final ImageView imgRipple;

  public final ConstraintLayout llTogglePrivacy;

  /**
   * Only the RecyclerView itself is exposed. This binding sets no adapter or layout manager, so
   * the caller must attach them.
   */
  public final RecyclerView rvConnections;

  /**
   * The root view, a RelativeLayout, has no field of its own; scrollView is the view in slot 1 of
   * the subclass.
   */
  public final NestedScrollView scrollView;

  public final SwitchCompat swPrivacy;

  public final TextView tvAlbumTitle;

  public final AppCompatTextView tvConnections;

  public final TextView tvDeleteAlbum;

  public final AppCompatTextView tvPrivate;

  public final AppCompatTextView tvPublic;

  public final TextView tvRecipients;

  public final TextView tvUploadAlbum;

  public ActivityEditAlbumBinding(Object _bindingComponent, View _root,
      ImageView backArrow, ConstraintLayout clParent, EditText edAlbumDescription,
      EditText edAlbumName, ImageView imgRipple, ConstraintLayout llTogglePrivacy,
      RecyclerView rvConnections, NestedScrollView scrollView, SwitchCompat swPrivacy,
      TextView tvAlbumTitle, AppCompatTextView tvConnections, TextView tvDeleteAlbum,
      AppCompatTextView tvPrivate, AppCompatTextView tvPublic, TextView tvRecipients,
      TextView tvUploadAlbum) {
    super(_bindingComponent, _root, 0);
    this.backArrow = backArrow;
    this.clParent = clParent;
    this.edAlbumDescription = edAlbumDescription;
    this.edAlbumName = edAlbumName;
    this.imgRipple = imgRipple;
    this.llTogglePrivacy = llTogglePrivacy;
    this.rvConnections = rvConnections;
    this.scrollView = scrollView;
    this.swPrivacy = swPrivacy;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvConnections = tvConnections;
    this.tvDeleteAlbum = tvDeleteAlbum;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvRecipients = tvRecipients;
    this.tvUploadAlbum = tvUploadAlbum;
  }
}
