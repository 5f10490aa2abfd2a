/*
 * Creates the concrete binding for the layout. It maps twenty view ids to array slots, lets
 * mapBindings gather the views into a 21-slot array, and casts each slot into the parent
 * constructor. A long dirty flag, read and written under the instance lock, is the only mutable
 * state. The constructor leaves the flag at 1 through invalidateAll, and executeBindings() resets
 * it to 0 without binding any data.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
   /**
    * Loaded once per class and shared by all instances. It maps resource ids to slots 1 through
    * 20, leaving slot 0 out.
    */
   public static final SparseIntArray viewIdIndexMap;
   /**
    * Non-zero means bindings are pending: -1 briefly during construction, 1 after invalidateAll
    * and 0 after executeBindings(). Touch it only while holding this object's lock, because a long
    * write is not guaranteed to be atomic without it.
    */
   public long dirtyFlags;

   static {
      SparseIntArray viewIdIndexMap2 = new SparseIntArray();
      viewIdIndexMap = viewIdIndexMap2;
      // Slot numbers here must match the indexes in the private constructor. For example,
      // R.id.ib_create_album is 20 and is read back as bindings[20] for ibCreateAlbum.
      viewIdIndexMap2.put(R.id.cl_parent, 1);
      viewIdIndexMap.put(R.id.back_arrow, 2);
      viewIdIndexMap.put(R.id.img_ripple, 3);
      viewIdIndexMap.put(R.id.tv_album_title, 4);
      viewIdIndexMap.put(R.id.ll_toggle_privacy, 5);
      viewIdIndexMap.put(R.id.tv_connections, 6);
      viewIdIndexMap.put(R.id.tv_public, 7);
      viewIdIndexMap.put(R.id.sw_privacy, 8);
      viewIdIndexMap.put(R.id.tv_private, 9);
      viewIdIndexMap.put(R.id.tv_recipients, 10);
      viewIdIndexMap.put(R.id.rv_Connections, 11);
      viewIdIndexMap.put(R.id.ed_album_name, 12);
      viewIdIndexMap.put(R.id.ed_album_description, 13);
      viewIdIndexMap.put(R.id.tv_attach_image_video, 14);
      viewIdIndexMap.put(R.id.plus_bkg, 15);
      viewIdIndexMap.put(R.id.ll_add_view, 16);
      viewIdIndexMap.put(R.id.plus_add_image, 17);
      viewIdIndexMap.put(R.id.rv_album, 18);
      viewIdIndexMap.put(R.id.tv_upload_album, 19);
      viewIdIndexMap.put(R.id.ib_create_album, 20);
   }

   public ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // 21 is one more than the highest slot, 20, so every mapped index fits in the array.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndexMap));
   }

   private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[2], (ConstraintLayout)bindings[1], (EditText)bindings[13], (EditText)bindings[12], (ImageButton)bindings[20], (ImageView)bindings[3], (LinearLayout)bindings[16], (ConstraintLayout)bindings[5], (ImageView)bindings[17], (LinearLayout)bindings[15], (RecyclerView)bindings[18], (RecyclerView)bindings[11], (SwitchCompat)bindings[8], (TextView)bindings[4], (TextView)bindings[14], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[7], (TextView)bindings[10], (TextView)bindings[19]);
      // The next line clears the tag of slot 0 and casts it to RelativeLayout. clParent, a
      // ConstraintLayout, sits at slot 1 instead.
      this.dirtyFlags = -1L;
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      // Attaches this binding to the root under the library's dataBinding tag id, so it can be
      // retrieved from that view later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs after all setup, moving the flag from -1 to 1 and requesting a rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clears the pending state; no view values are assigned.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True for -1 or 1, and false only after executeBindings() has run.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Set before requestRebind(), so the flag already reads as pending when the rebind is
         // requested.
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id and stores nothing.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so no change ever calls for a rebind.
      return false;
   }
}
