/*
 * Keeps references to the views of one layout in public final fields so callers reach them
 * directly. The concrete subclass locates the views and passes them to the single constructor.
 * That constructor stores each one unchanged and tells the superclass to track no observable
 * fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backArrow;
   @NonNull
   public final ConstraintLayout clParent;
   @NonNull
   public final EditText edAlbumDescription;
   @NonNull
   public final EditText edAlbumName;
   @NonNull
   public final ImageButton ibCreateAlbum;
   @NonNull
   public final ImageView imgRipple;
   @NonNull
   public final LinearLayout llAddView;
   /**
    * Typed as a ConstraintLayout despite its prefix, so code that treats it as a LinearLayout will
    * not compile.
    */
   @NonNull
   public final ConstraintLayout llTogglePrivacy;
   @NonNull
   public final ImageView plusAddImage;
   @NonNull
   public final LinearLayout plusBkg;
   @NonNull
   public final RecyclerView rvAlbum;
   @NonNull
   public final RecyclerView rvConnections;
   @NonNull
   public final SwitchCompat swPrivacy;
   @NonNull
   public final TextView tvAlbumTitle;
   @NonNull
   public final TextView tvAttachImageVideo;
   @NonNull
   public final AppCompatTextView tvConnections;
   @NonNull
   public final AppCompatTextView tvPrivate;
   @NonNull
   public final AppCompatTextView tvPublic;
   @NonNull
   public final TextView tvRecipients;
   @NonNull
   public final TextView tvUploadAlbum;

   /**
    * Parameters follow field order. Same-typed pairs such as edAlbumDescription and edAlbumName,
    * or rvAlbum and rvConnections, can be swapped without a compile error. A caller must keep each
    * argument aligned with its parameter.
    */
   public ActivityAlbumBinding(Object _bindingComponent, View _root, ImageView backArrow, ConstraintLayout clParent, EditText edAlbumDescription, EditText edAlbumName, ImageButton ibCreateAlbum, ImageView imgRipple, LinearLayout llAddView, ConstraintLayout llTogglePrivacy, ImageView plusAddImage, LinearLayout plusBkg, RecyclerView rvAlbum, RecyclerView rvConnections, SwitchCompat swPrivacy, TextView tvAlbumTitle, TextView tvAttachImageVideo, AppCompatTextView tvConnections, AppCompatTextView tvPrivate, AppCompatTextView tvPublic, TextView tvRecipients, TextView tvUploadAlbum) {
      // Zero observed local fields, so the base class sets up no change listeners.
      super(_bindingComponent, _root, 0);
      // These are the only writes the fields receive, since each is final.
      this.backArrow = backArrow;
      this.clParent = clParent;
      this.edAlbumDescription = edAlbumDescription;
      this.edAlbumName = edAlbumName;
      this.ibCreateAlbum = ibCreateAlbum;
      this.imgRipple = imgRipple;
      this.llAddView = llAddView;
      this.llTogglePrivacy = llTogglePrivacy;
      this.plusAddImage = plusAddImage;
      this.plusBkg = plusBkg;
      this.rvAlbum = rvAlbum;
      this.rvConnections = rvConnections;
      this.swPrivacy = swPrivacy;
      this.tvAlbumTitle = tvAlbumTitle;
      this.tvAttachImageVideo = tvAttachImageVideo;
      this.tvConnections = tvConnections;
      this.tvPrivate = tvPrivate;
      this.tvPublic = tvPublic;
      this.tvRecipients = tvRecipients;
      this.tvUploadAlbum = tvUploadAlbum;
   }
}
