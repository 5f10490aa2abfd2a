/*
 * Holds typed handles to the views of the deed ripple post layout and provides factory methods
 * that inflate that layout into a binding. The layout contains several included layouts, each
 * exposed as its own nested binding: like/comment, post like, and the charity, health, memory and
 * mentorship progress layouts. The view fields are assigned once by the constructor from views a
 * subclass finds. Callers get an instance by calling inflate, which defaults to the app-wide
 * binding component.
 */
package com.app.tripple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tripple.R;
import com.app.tripple.utility.CustomOverlayImageSmallView;

public abstract class LayoutDeedRippleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConnectPending;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A custom image view from the app's utility package, not a standard widget.
   */
  @NonNull
  public final CustomOverlayImageSmallView imgProfile;

  @NonNull
  public final ConstraintLayout layoutDeeds;

  /**
   * This and the other Layout...Binding fields are nested bindings for included layouts, so their
   * views are reached through them.
   */
  @NonNull
  public final LayoutLikeCommentBinding layoutLikeComment;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final LayoutPostLikeBinding layoutPostLike;

  /**
   * Each of these four fields holds its own progress binding type; the mentorship one is named
   * layoutProgressMentor.
   */
  @NonNull
  public final LayoutProgressCharityBinding layoutProgressCharity;

  @NonNull
  public final LayoutProgressHealthBinding layoutProgressHealth;

  @NonNull
  public final LayoutProgressMemoryBinding layoutProgressMemory;

  @NonNull
  public final LayoutProgressMentorshipBinding layoutProgressMentor;

  @NonNull
  public final ConstraintLayout layoutRipple;

  @NonNull
  public final LinearLayout lnTitle;

  /**
   * These four containers sit alongside the four progress bindings, with names that suggest one
   * per deed category, plus rlProgress.
   */
  @NonNull
  public final RelativeLayout rlCharity;

  @NonNull
  public final RelativeLayout rlHealth;

  @NonNull
  public final RelativeLayout rlMemory;

  @NonNull
  public final RelativeLayout rlMentor;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvPostName;

  @NonNull
  public final TextView tvPostText;

  @NonNull
  public final AppCompatTextView tvPostTime;

  /**
   * Although the name begins with tv, this field is typed as an ImageView.
   */
  @NonNull
  public final ImageView tvViewOption;

  @NonNull
  public final TextView txtDeedName;

  @NonNull
  public final TextView txtMemoriesDeeds;

  public LayoutDeedRippleBinding(Object _bindingComponent, View _root,
      AppCompatButton btnConnectPending, ImageView imgLogo, CustomOverlayImageSmallView imgProfile,
      ConstraintLayout layoutDeeds, LayoutLikeCommentBinding layoutLikeComment,
      ConstraintLayout layoutName, LayoutPostLikeBinding layoutPostLike,
      LayoutProgressCharityBinding layoutProgressCharity,
      LayoutProgressHealthBinding layoutProgressHealth,
      LayoutProgressMemoryBinding layoutProgressMemory,
      LayoutProgressMentorshipBinding layoutProgressMentor, ConstraintLayout layoutRipple,
      LinearLayout lnTitle, RelativeLayout rlCharity, RelativeLayout rlHealth, RelativeLayout rlMemory,
      RelativeLayout rlMentor, RelativeLayout rlProgress, AppCompatTextView tvPostName,
      TextView tvPostText, AppCompatTextView tvPostTime, ImageView tvViewOption, TextView txtDeedName,
      TextView txtMemoriesDeeds) {
    // The 6 sets the number of local observed-field slots that the base class allocates for this
    // binding.
    super(_bindingComponent, _root, 6);
    this.btnConnectPending = btnConnectPending;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.layoutDeeds = layoutDeeds;
    // The included bindings are stored here; linking them as contained bindings is left to the
    // subclass.
    this.layoutLikeComment = layoutLikeComment;
    this.layoutName = layoutName;
    this.layoutPostLike = layoutPostLike;
    this.layoutProgressCharity = layoutProgressCharity;
    this.layoutProgressHealth = layoutProgressHealth;
    this.layoutProgressMemory = layoutProgressMemory;
    this.layoutProgressMentor = layoutProgressMentor;
    this.layoutRipple = layoutRipple;
    this.lnTitle = lnTitle;
    this.rlCharity = rlCharity;
    this.rlHealth = rlHealth;
    this.rlMemory = rlMemory;
    this.rlMentor = rlMentor;
    this.rlProgress = rlProgress;
    this.tvPostName = tvPostName;
    this.tvPostText = tvPostText;
    this.tvPostTime = tvPostTime;
    this.tvViewOption = tvViewOption;
    this.txtDeedName = txtDeedName;
    this.txtMemoriesDeeds = txtMemoriesDeeds;
  }

  @NonNull
  public static LayoutDeedRippleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, so most callers never supply one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeedRippleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_deed_ripple and builds its binding in one step. With attachToRoot false,
    // root is used only for layout parameters and the view is not added to it. The generic return
    // is inferred as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_deed_ripple, root, attachToRoot, component);
  }
}
