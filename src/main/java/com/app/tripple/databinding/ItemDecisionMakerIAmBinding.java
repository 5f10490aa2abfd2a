/*
 * Typed view holder for the item_decision_maker_i_am_ layout. It covers twelve views under a
 * LinearLayout root: an overlay user picture, approve and disapprove images, a title row, two
 * frame containers and six text views. inflate produces an unattached tree, adds it to the parent
 * when asked, and delegates to bind. bind fetches every view by id in the order written and builds
 * the holder only when none is missing; otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public final class ItemDecisionMakerIAmBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomOverlayImageSmallView civUserPic;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final AppCompatImageView imgApprove;

  @NonNull
  public final AppCompatImageView imgDisapprove;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvAddedByYou;

  @NonNull
  public final AppCompatTextView tvBlank;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRelationship;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvViewMedicalView;

  public ItemDecisionMakerIAmBinding(@NonNull LinearLayout rootView,
      @NonNull CustomOverlayImageSmallView civUserPic, @NonNull FrameLayout flDelete,
      @NonNull AppCompatImageView imgApprove, @NonNull AppCompatImageView imgDisapprove,
      @NonNull LinearLayoutCompat llTitle, @NonNull FrameLayout rightView,
      @NonNull AppCompatTextView tvAddedByYou, @NonNull AppCompatTextView tvBlank,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRelationship,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvViewMedicalView) {
    this.rootView = rootView;
    this.civUserPic = civUserPic;
    this.flDelete = flDelete;
    this.imgApprove = imgApprove;
    this.imgDisapprove = imgDisapprove;
    this.llTitle = llTitle;
    this.rightView = rightView;
    this.tvAddedByYou = tvAddedByYou;
    this.tvBlank = tvBlank;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.tvStatus = tvStatus;
    this.tvViewMedicalView = tvViewMedicalView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecisionMakerIAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without adding the
    // view. Parent must be non-null whenever attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_decision_maker_i_am_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called directly on a view already inflated from this layout; the same id
   * checks and the same root cast apply.
   */
  @NonNull
  public static ItemDecisionMakerIAmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks to the code after
    // it, with id naming the view that was absent.
    missingId: {
      id = R.id.civ_user_pic;
      // Assigning the result to the CustomOverlayImageSmallView type means that a view of another
      // class under civ_user_pic throws ClassCastException rather than returning null.
      CustomOverlayImageSmallView civUserPic = ViewBindings.findChildViewById(rootView, id);
      if (civUserPic == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.img_approve;
      AppCompatImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.img_disapprove;
      AppCompatImageView imgDisapprove = ViewBindings.findChildViewById(rootView, id);
      if (imgDisapprove == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The variable is typed as AppCompat's LinearLayoutCompat, so a plain LinearLayout under
      // ll_title would fail the implicit cast.
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_added_by_you;
      AppCompatTextView tvAddedByYou = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedByYou == null) {
        break missingId;
      }

      id = R.id.tv_blank;
      AppCompatTextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      AppCompatTextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_medical_view;
      AppCompatTextView tvViewMedicalView = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMedicalView == null) {
        break missingId;
      }

      // All twelve views are non-null at this point; the root cast still throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemDecisionMakerIAmBinding((LinearLayout) rootView, civUserPic, flDelete,
          imgApprove, imgDisapprove, llTitle, rightView, tvAddedByYou, tvBlank, tvName,
          tvRelationship, tvStatus, tvViewMedicalView);
    }
    // Worked case: with tv_status missing, the ten earlier checks pass, id equals R.id.tv_status,
    // and the exception text is the prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
