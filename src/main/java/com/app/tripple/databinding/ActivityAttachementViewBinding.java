/*
 * Gives callers direct access to three views of one layout: an ImageView, a TextView and a
 * ViewPager. The constructor stores each unchanged in a final field and tells the superclass to
 * observe zero fields.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityAttachementViewBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imgClose;
   @NonNull
   public final TextView txtNumber;
   @NonNull
   public final ViewPager viewPager;

   public ActivityAttachementViewBinding(Object _bindingComponent, View _root, ImageView imgClose, TextView txtNumber, ViewPager viewPager) {
      super(_bindingComponent, _root, 0);
      this.imgClose = imgClose;
      this.txtNumber = txtNumber;
      this.viewPager = viewPager;
   }
}
