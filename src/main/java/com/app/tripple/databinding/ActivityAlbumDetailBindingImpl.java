/*
 * Builds the concrete binding for the layout from a static id-to-slot table. The public
 * constructor has mapBindings fill a 20-slot array, and the private one casts slots 1 to 19 into
 * the parent's fields and attaches itself to the root. A dirty flag, changed and read only under
 * the instance lock, records whether a rebind is pending. invalidateAll sets it to 1, and
 * executeBindings() clears it without assigning any view values.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageVerySmallView;

public class ActivityAlbumDetailBindingImpl extends ActivityAlbumDetailBinding {
   /**
    * Built once at class load and shared. Keys are view resource ids, and values are slots 1 to
    * 19, with slot 0 left out.
    */
   public static final SparseIntArray viewIdIndexMap;
   /**
    * Holds -1, 1 or 0 as described for hasPendingBindings(). Always access it inside
    * synchronized(this), as every method here does.
    */
   public long dirtyFlags;

   static {
      SparseIntArray viewIdIndexMap2 = new SparseIntArray();
      viewIdIndexMap = viewIdIndexMap2;
      // Each value must match the index read in the private constructor. For example,
      // R.id.swipeRefresh maps to 1, and bindings[1] becomes swipeRefresh.
      viewIdIndexMap2.put(R.id.swipeRefresh, 1);
      viewIdIndexMap.put(R.id.img_ripple, 2);
      viewIdIndexMap.put(R.id.img_edit, 3);
      viewIdIndexMap.put(R.id.tv_select, 4);
      viewIdIndexMap.put(R.id.img_back, 5);
      viewIdIndexMap.put(R.id.tv_title, 6);
      viewIdIndexMap.put(R.id.layoutCreatedBy, 7);
      viewIdIndexMap.put(R.id.imgUser, 8);
      viewIdIndexMap.put(R.id.txtName, 9);
      viewIdIndexMap.put(R.id.tv_imageDetail, 10);
      viewIdIndexMap.put(R.id.con_description, 11);
      viewIdIndexMap.put(R.id.iv_connection, 12);
      viewIdIndexMap.put(R.id.tv_privacy, 13);
      viewIdIndexMap.put(R.id.tv_description, 14);
      viewIdIndexMap.put(R.id.rv_album, 15);
      viewIdIndexMap.put(R.id.tv_empty_album_label, 16);
      viewIdIndexMap.put(R.id.img_empty_album, 17);
      viewIdIndexMap.put(R.id.ll_delete_item, 18);
      viewIdIndexMap.put(R.id.tv_delete_item_count, 19);
   }

   public ActivityAlbumDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // The array length 20 is one past the highest slot, 19. The null means no included layouts
      // are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexMap));
   }

   private ActivityAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A cast that does not fit the element found at a slot throws ClassCastException before the
      // binding exists.
      super(bindingComponent, root, (ConstraintLayout)bindings[11], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[17], (AppCompatImageView)bindings[2], (CustomOverlayImageVerySmallView)bindings[8], (AppCompatImageView)bindings[12], (ConstraintLayout)bindings[7], (LinearLayoutCompat)bindings[18], (RecyclerView)bindings[15], (SwipeRefreshLayout)bindings[1], (TextView)bindings[19], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[9]);
      // Overwritten with 1 by invalidateAll() at the end of this constructor.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on the root under the library's dataBinding tag id, so the library
      // can find the binding from that view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Called after every field and tag is set, so a rebind is never requested on a half-built
      // object.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No view values are assigned; the only effect is that hasPendingBindings() turns false.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Any non-zero flag counts as pending, including the -1 set during construction. The read
    * happens under the same lock as the writes in executeBindings() and invalidateAll.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind() runs after the lock is released, with the flag already at 1.
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and keeps no reference to the value.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, since no observable fields were registered with the superclass.
      return false;
   }
}
