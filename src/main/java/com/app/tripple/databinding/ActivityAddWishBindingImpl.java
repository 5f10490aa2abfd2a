/*
 * Builds the concrete binding for the layout and tracks whether a rebind is pending. A static
 * table maps each view id to an array slot, and the public constructor has the data binding
 * library gather the views into a 36-slot array. The private constructor then casts each slot to
 * its field's type and hands it to the parent. After that, the only mutable state is a dirty flag
 * guarded by the instance lock. invalidateAll raises the flag and executeBindings() clears it
 * without binding any data. Variables and observed fields are accepted or ignored without being
 * stored.
 */
package com.app.tripple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tripple.R;
import com.app.tripple.utility.CustomMediumImageView;

public class ActivityAddWishBindingImpl extends ActivityAddWishBinding {
   /**
    * Filled once when the class loads and shared by every instance. Keys are resource ids and
    * values are slots 1 to 35 in the array that mapBindings fills; slot 0 never appears here.
    */
   public static final SparseIntArray viewIdIndexMap;
   /**
    * After construction this is read and written only under this object's lock. It is -1 once the
    * fields are set, 1 after invalidateAll and 0 after executeBindings(). Any non-zero value means bindings are
    * pending.
    */
   public long dirtyFlags;

   static {
      SparseIntArray viewIdIndexMap2 = new SparseIntArray();
      viewIdIndexMap = viewIdIndexMap2;
      // Each slot number must match the index the private constructor reads for that field. For
      // example, R.id.btnDelete goes to 33, and bindings[33] is passed as btnDelete. Changing a
      // number here without changing the constructor hands the wrong view to a field or makes its
      // cast fail.
      viewIdIndexMap2.put(R.id.layoutShare, 1);
      viewIdIndexMap.put(R.id.imgProfile, 2);
      viewIdIndexMap.put(R.id.txtCongratulations, 3);
      viewIdIndexMap.put(R.id.txtName, 4);
      viewIdIndexMap.put(R.id.latteAnimationStatic, 5);
      viewIdIndexMap.put(R.id.txtDescriptionShare, 6);
      viewIdIndexMap.put(R.id.imgTripple, 7);
      viewIdIndexMap.put(R.id.imgTrippleSocialShare, 8);
      viewIdIndexMap.put(R.id.layoutStoreIconShare, 9);
      viewIdIndexMap.put(R.id.imgAppStore, 10);
      viewIdIndexMap.put(R.id.imgPlayStore, 11);
      viewIdIndexMap.put(R.id.imgBack, 12);
      viewIdIndexMap.put(R.id.tv_header, 13);
      viewIdIndexMap.put(R.id.rl_visibility, 14);
      viewIdIndexMap.put(R.id.tv_public, 15);
      viewIdIndexMap.put(R.id.tb_on_off, 16);
      viewIdIndexMap.put(R.id.tv_private, 17);
      viewIdIndexMap.put(R.id.txtShare, 18);
      viewIdIndexMap.put(R.id.tv_category, 19);
      viewIdIndexMap.put(R.id.rv_Connections, 20);
      viewIdIndexMap.put(R.id.et_title, 21);
      viewIdIndexMap.put(R.id.tvLocation, 22);
      viewIdIndexMap.put(R.id.et_description, 23);
      viewIdIndexMap.put(R.id.tv_add_media, 24);
      viewIdIndexMap.put(R.id.rvImages, 25);
      viewIdIndexMap.put(R.id.ll_add_media, 26);
      viewIdIndexMap.put(R.id.plus_add_image, 27);
      viewIdIndexMap.put(R.id.cardViewImage, 28);
      viewIdIndexMap.put(R.id.iv_selected_image, 29);
      viewIdIndexMap.put(R.id.iv_cross_icon, 30);
      viewIdIndexMap.put(R.id.tv_confirmation_checkbox, 31);
      viewIdIndexMap.put(R.id.tv_post_btn, 32);
      viewIdIndexMap.put(R.id.btnDelete, 33);
      viewIdIndexMap.put(R.id.frameLayout, 34);
      viewIdIndexMap.put(R.id.ib_create_post, 35);
   }

   public ActivityAddWishBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // 36 is the array length and must exceed the largest slot in viewIdIndexMap, which is 35.
      // The null means no included layouts are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIdIndexMap));
   }

   private ActivityAddWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must fit the element actually found at that slot. A mismatch throws
      // ClassCastException before the object exists.
      super(bindingComponent, root, (AppCompatButton)bindings[33], (CardView)bindings[28], (AppCompatEditText)bindings[23], (AppCompatEditText)bindings[21], (FrameLayout)bindings[34], (ImageButton)bindings[35], (ImageView)bindings[10], (ImageView)bindings[12], (ImageView)bindings[11], (CustomMediumImageView)bindings[2], (ImageView)bindings[7], (TextView)bindings[8], (AppCompatImageView)bindings[30], (AppCompatImageView)bindings[29], (LottieAnimationView)bindings[5], (ConstraintLayout)bindings[1], (LinearLayout)bindings[9], (LinearLayout)bindings[26], (ImageView)bindings[27], (RelativeLayout)bindings[14], (RecyclerView)bindings[20], (RecyclerView)bindings[25], (SwitchCompat)bindings[16], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[22], (AppCompatButton)bindings[32], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[15], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[4], (AppCompatTextView)bindings[18]);
      // The -1 is short-lived: invalidateAll() at the end of this constructor replaces it with 1
      // before the caller gets the object.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root under the library's dataBinding tag id, which is where the
      // library looks when asked for the binding attached to a view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs last, so the flag is raised and a rebind is requested only after every field and tag
      // is in place.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No expressions are evaluated; the only work is clearing the flag under the lock.
      // hasPendingBindings() then reports false until the next invalidateAll().
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The read takes the same lock as the writers, since a plain long written by another
         // thread is not guaranteed to be read whole without it.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The flag is raised before requestRebind() runs, so hasPendingBindings already reports true during
         // that call.
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and ignores the value; no reference to it is kept.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false. With zero observed fields given to the superclass, nothing can change in a
      // way that should trigger a rebind.
      return false;
   }
}
