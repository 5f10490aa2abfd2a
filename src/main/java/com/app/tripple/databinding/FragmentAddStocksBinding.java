/*
 * Holds typed references to the views of the add-stocks screen, stored once in final fields.
 * Unlike the other two bindings in this package, the constructor takes the root view first and the
 * binding component last. The view parameters also come in a different order from the field
 * declarations. This view set adds a TextInputLayout, an ATMEditText amount field and a second
 * LinearLayoutCompat, llDescription. No bindable variables or observed fields are declared.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tripple.utility.amount.ATMEditText;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddStocksBinding extends ViewDataBinding {

  public final AppCompatEditText etDescription;

  public final AppCompatEditText etPassword;

  public final AppCompatEditText etSharesQuantity;

  public final AppCompatEditText etStockName;

  /**
   * Typed as the app's own ATMEditText rather than AppCompatEditText, so callers use that class's
   * API for this field.
   */
  public final ATMEditText etUsdValue;

  public final AppCompatEditText etUsername;

  public final AppCompatEditText etWhereHeld;

  /**
   * The Material TextInputLayout is exposed separately from etPassword, so code can reach each of
   * them on its own.
   */
  public final TextInputLayout inputPassword;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivCrossIcon;

  public final AppCompatImageView ivHeader;

  public final RoundedImageView ivSelectedImage;

  public final LinearLayout llAddMedia;

  public final LinearLayoutCompat llAgree;

  public final LinearLayoutCompat llDescription;

  public final LinearLayoutCompat llLawyerHead;

  public final ImageView plusAddImage;

  public final AppCompatCheckBox rbAgree;

  public final RecyclerView rvConnections;

  public final RecyclerView rvImages;

  public final AppCompatTextView tvAddMedia;

  public final AppCompatTextView tvCategory;

  public final AppCompatTextView tvConfirmationCheckbox;

  public final AppCompatTextView tvLogService;

  /**
   * Here tvPostBtn is an AppCompatButton, while the add-possession and add-social-media bindings
   * type their tvPostBtn as AppCompatTextView. Code shared across those screens can only rely on
   * TextView members, which both types have.
   */
  public final AppCompatButton tvPostBtn;

  public final TextView txtDelete;

  /**
   * A subclass must pass views in this order. It starts with plusAddImage, llAddMedia and
   * txtDelete and ends with bindingComponent. The six AppCompatEditText parameters share one type,
   * so a swap among them compiles but binds the wrong inputs.
   */
  public FragmentAddStocksBinding(View _root, ImageView plusAddImage, LinearLayout llAddMedia,
      TextView txtDelete, AppCompatButton tvPostBtn, AppCompatCheckBox rbAgree,
      AppCompatEditText etDescription, AppCompatEditText etPassword,
      AppCompatEditText etSharesQuantity, AppCompatEditText etStockName,
      AppCompatEditText etUsername, AppCompatEditText etWhereHeld, AppCompatImageView ivCross,
      AppCompatImageView ivCrossIcon, AppCompatImageView ivHeader, AppCompatTextView tvAddMedia,
      AppCompatTextView tvCategory, AppCompatTextView tvConfirmationCheckbox,
      AppCompatTextView tvLogService, LinearLayoutCompat llAgree, LinearLayoutCompat llDescription,
      LinearLayoutCompat llLawyerHead, RecyclerView rvConnections, RecyclerView rvImages,
      ATMEditText etUsdValue, RoundedImageView ivSelectedImage, TextInputLayout inputPassword,
      Object _bindingComponent) {
    // The component and root are reordered into the base class's own order. Zero means no
    // observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.etDescription = etDescription;
    this.etPassword = etPassword;
    this.etSharesQuantity = etSharesQuantity;
    this.etStockName = etStockName;
    this.etUsdValue = etUsdValue;
    this.etUsername = etUsername;
    this.etWhereHeld = etWhereHeld;
    this.inputPassword = inputPassword;
    this.ivCross = ivCross;
    this.ivCrossIcon = ivCrossIcon;
    this.ivHeader = ivHeader;
    this.ivSelectedImage = ivSelectedImage;
    this.llAddMedia = llAddMedia;
    this.llAgree = llAgree;
    this.llDescription = llDescription;
    this.llLawyerHead = llLawyerHead;
    this.plusAddImage = plusAddImage;
    this.rbAgree = rbAgree;
    this.rvConnections = rvConnections;
    this.rvImages = rvImages;
    this.tvAddMedia = tvAddMedia;
    this.tvCategory = tvCategory;
    this.tvConfirmationCheckbox = tvConfirmationCheckbox;
    this.tvLogService = tvLogService;
    this.tvPostBtn = tvPostBtn;
    this.txtDelete = txtDelete;
  }
}
