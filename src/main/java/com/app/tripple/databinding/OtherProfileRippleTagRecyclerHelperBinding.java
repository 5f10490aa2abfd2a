/*
 * Gives typed access to fourteen views of a layout, including a CircularImageView from the
 * shapeimageview library, a FrameLayout and a nested RecyclerView. The constructor only copies
 * each passed view into its final field. The subclass that locates the views must pass them in
 * this parameter order. Zero observable fields are registered with the superclass.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class OtherProfileRippleTagRecyclerHelperBinding extends ViewDataBinding {
  public final LinearLayoutCompat commentSection;

  public final FrameLayout frameVedio;

  public final ImageView hamburger;

  public final LinearLayoutCompat likeCommentShare;

  public final LinearLayoutCompat likeSection;

  public final CircularImageView otherProfileId;

  public final TextView profileName;

  public final LinearLayoutCompat profileSection;

  public final TextView rippleComments;

  public final TextView rippleLikes;

  public final TextView time;

  public final TextView txt1;

  public final RecyclerView videoView;

  public final View viewLiner;

  /**
   * Parameters are ordered alphabetically by field name, not by layout order, so the subclass
   * reorders its mapped slots to match. For example, commentSection comes first here but sits in
   * slot 11.
   */
  public OtherProfileRippleTagRecyclerHelperBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat commentSection, FrameLayout frameVedio,
      ImageView hamburger, LinearLayoutCompat likeCommentShare, LinearLayoutCompat likeSection,
      CircularImageView otherProfileId, TextView profileName, LinearLayoutCompat profileSection,
      TextView rippleComments, TextView rippleLikes, TextView time, TextView txt1,
      RecyclerView videoView, View viewLiner) {
    super(_bindingComponent, _root, 0);
    this.commentSection = commentSection;
    this.frameVedio = frameVedio;
    this.hamburger = hamburger;
    this.likeCommentShare = likeCommentShare;
    this.likeSection = likeSection;
    this.otherProfileId = otherProfileId;
    this.profileName = profileName;
    this.profileSection = profileSection;
    this.rippleComments = rippleComments;
    this.rippleLikes = rippleLikes;
    this.time = time;
    this.txt1 = txt1;
    this.videoView = videoView;
    this.viewLiner = viewLiner;
  }

}
