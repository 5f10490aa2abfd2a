/*
 * Holds typed references to six views of a bottom layout (one button, two images and three text
 * views), which a subclass finds in the inflated view tree and passes in once through the
 * constructor.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomCreateZenlaToBinding extends ViewDataBinding {
   public final AppCompatButton btnYes;
   public final ImageView imgFamilyFriend;
   public final ImageView imgFriend;
   public final TextView txtBetter;
   public final TextView txtConnect;
   public final TextView txtLater;

   public LayoutBottomCreateZenlaToBinding(Object _bindingComponent,
       View _root,
       AppCompatButton btnYes,
       ImageView imgFamilyFriend,
       ImageView imgFriend,
       TextView txtBetter,
       TextView txtConnect,
       TextView txtLater) {
      // The 0 is the local field count given to ViewDataBinding, so no observable fields are
      // tracked for this layout.
      super(_bindingComponent, _root, 0);
      this.btnYes = btnYes;
      this.imgFamilyFriend = imgFamilyFriend;
      this.imgFriend = imgFriend;
      this.txtBetter = txtBetter;
      this.txtConnect = txtConnect;
      this.txtLater = txtLater;
   }
}
