/*
 * Holds final references to the views of the home screen: a bottom navigation bar, several
 * FrameLayout containers, a nested LayoutHomeContentBinding for included content, and groups of
 * layouts, arrows and labels that share name parts such as Chat, Feed or Profile. A subclass finds
 * these views in the inflated hierarchy and passes them to the single constructor, which stores
 * each one once in the field of the same name. Screen code then reads and changes the widgets
 * through these public fields instead of looking them up by id. The nested contenct binding gives
 * access to the views inside the include.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract, with no binding logic of its own: the base ViewDataBinding owns the root and rebind
 * scheduling, and this class only adds typed view fields.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigationView;

  public final ConstraintLayout conDeleteAccountParent;

  public final FrameLayout container;

  /**
   * The include holding the home content card.
   */
  public final LayoutHomeContentBinding contenct;

  public final FrameLayout flCreatePost;

  public final FrameLayout frameLayout;

  /**
   * An ImageButton, so it takes both click handling and an image source, while the arrow and thumb
   * fields below are plain ImageView.
   */
  public final ImageButton ibCreatePost;

  public final ImageView imgChatBack;

  public final ImageView imgChatNext;

  public final ImageView imgChatThumb;

  public final ImageView imgCoeBack;

  public final ImageView imgCoeNext;

  public final ImageView imgContactBack;

  /**
   * Typed TextView, unlike every other img field, which is an ImageView. Code that calls ImageView
   * methods such as setImageResource on it will not compile.
   */
  public final TextView imgContactNext;

  public final ImageView imgContactThumb;

  public final ImageView imgFeedBack;

  public final ImageView imgFeedNext;

  public final ImageView imgInheritanceBack;

  public final ImageView imgInheritanceNext;

  public final ImageView imgMyRipplesBack;

  public final ImageView imgMyRipplesNext;

  public final ImageView imgNext;

  public final ImageView imgProfileBack;

  public final ImageView imgProfileNext;

  public final ImageView imgThumb;

  public final AppCompatImageView ivCross;

  public final AppCompatImageView ivDelete;

  public final ConstraintLayout layoutCharityCoach;

  public final ConstraintLayout layoutChat;

  public final ConstraintLayout layoutChatCoach;

  /**
   * A FrameLayout, while the layout fields before and after it are ConstraintLayout.
   */
  public final FrameLayout layoutCoach;

  public final ConstraintLayout layoutCoe;

  public final ConstraintLayout layoutCoeCoach;

  public final ConstraintLayout layoutContact;

  public final ConstraintLayout layoutContactCoach;

  public final ConstraintLayout layoutFeed;

  public final ConstraintLayout layoutFeedCoach;

  public final ConstraintLayout layoutInheritanceCoach;

  public final ConstraintLayout layoutMyRipple;

  public final ConstraintLayout layoutMyRippleCoach;

  public final ConstraintLayout layoutProfile;

  public final ConstraintLayout layoutProfileCoach;

  public final ConstraintLayout layoutTop;

  public final LinearLayout lnChatDesc;

  public final LinearLayout lnCoeDesc;

  public final LinearLayout lnContactDesc;

  public final LinearLayout lnDesc;

  public final LinearLayout lnFeedDesc;

  public final LinearLayout lnInheritanceDesc;

  public final LinearLayout lnMyRipplesDesc;

  public final LinearLayout lnProfileDesc;

  public final ConstraintLayout mainLayout;

  public final TextView tvDeleteAccountTitle;

  public final TextView tvUndoAccount;

  public final TextView txtCharity;

  public final TextView txtChat;

  public final TextView txtCoe;

  public final TextView txtContact;

  public final TextView txtFeed;

  public final TextView txtInheritance;

  public final TextView txtMyRipple;

  public final TextView txtProfile;

  /**
   * The constructor takes 61 views and the contenct include in a fixed order, with long same-typed runs of ImageView,
   * ConstraintLayout and LinearLayout. Any reordering between this list and the subclass compiles
   * but misassigns views.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigationView, ConstraintLayout conDeleteAccountParent,
      FrameLayout container, LayoutHomeContentBinding contenct, FrameLayout flCreatePost,
      FrameLayout frameLayout,
      ImageButton ibCreatePost, ImageView imgChatBack, ImageView imgChatNext,
      ImageView imgChatThumb, ImageView imgCoeBack, ImageView imgCoeNext,
      ImageView imgContactBack, TextView imgContactNext, ImageView imgContactThumb,
      ImageView imgFeedBack, ImageView imgFeedNext, ImageView imgInheritanceBack,
      ImageView imgInheritanceNext, ImageView imgMyRipplesBack, ImageView imgMyRipplesNext,
      ImageView imgNext, ImageView imgProfileBack, ImageView imgProfileNext, ImageView imgThumb,
      AppCompatImageView ivCross, AppCompatImageView ivDelete,
      ConstraintLayout layoutCharityCoach, ConstraintLayout layoutChat,
      ConstraintLayout layoutChatCoach, FrameLayout layoutCoach, ConstraintLayout layoutCoe,
      ConstraintLayout layoutCoeCoach, ConstraintLayout layoutContact,
      ConstraintLayout layoutContactCoach, ConstraintLayout layoutFeed,
      ConstraintLayout layoutFeedCoach, ConstraintLayout layoutInheritanceCoach,
      ConstraintLayout layoutMyRipple, ConstraintLayout layoutMyRippleCoach,
      ConstraintLayout layoutProfile, ConstraintLayout layoutProfileCoach,
      ConstraintLayout layoutTop, LinearLayout lnChatDesc, LinearLayout lnCoeDesc,
      LinearLayout lnContactDesc, LinearLayout lnDesc, LinearLayout lnFeedDesc,
      LinearLayout lnInheritanceDesc, LinearLayout lnMyRipplesDesc, LinearLayout lnProfileDesc,
      ConstraintLayout mainLayout, TextView tvDeleteAccountTitle, TextView tvUndoAccount,
      TextView txtCharity, TextView txtChat, TextView txtCoe, TextView txtContact,
      TextView txtFeed, TextView txtInheritance, TextView txtMyRipple, TextView txtProfile) {
    // The 0 tells the base class that this binding observes no fields, so this constructor
    // attaches no field-change listener.
    super(_bindingComponent, _root, 0);
    this.bottomNavigationView = bottomNavigationView;
    this.conDeleteAccountParent = conDeleteAccountParent;
    this.container = container;
    // Stores the child binding object, not its root view; the include's root is reached through
    // that binding's getRoot.
    this.contenct = contenct;
    this.flCreatePost = flCreatePost;
    this.frameLayout = frameLayout;
    this.ibCreatePost = ibCreatePost;
    this.imgChatBack = imgChatBack;
    this.imgChatNext = imgChatNext;
    this.imgChatThumb = imgChatThumb;
    this.imgCoeBack = imgCoeBack;
    this.imgCoeNext = imgCoeNext;
    this.imgContactBack = imgContactBack;
    // The one TextView argument among the img arguments lands here, so this assignment is the one
    // to check if the constructor order changes.
    this.imgContactNext = imgContactNext;
    this.imgContactThumb = imgContactThumb;
    this.imgFeedBack = imgFeedBack;
    this.imgFeedNext = imgFeedNext;
    this.imgInheritanceBack = imgInheritanceBack;
    this.imgInheritanceNext = imgInheritanceNext;
    this.imgMyRipplesBack = imgMyRipplesBack;
    this.imgMyRipplesNext = imgMyRipplesNext;
    this.imgNext = imgNext;
    this.imgProfileBack = imgProfileBack;
    this.imgProfileNext = imgProfileNext;
    this.imgThumb = imgThumb;
    this.ivCross = ivCross;
    this.ivDelete = ivDelete;
    this.layoutCharityCoach = layoutCharityCoach;
    this.layoutChat = layoutChat;
    this.layoutChatCoach = layoutChatCoach;
    // The FrameLayout layoutCoach sits between ConstraintLayout arguments. Shifting an argument by
    // one position across it fails to compile, while a shift inside the ConstraintLayout runs on
    // either side still compiles.
    this.layoutCoach = layoutCoach;
    this.layoutCoe = layoutCoe;
    this.layoutCoeCoach = layoutCoeCoach;
    this.layoutContact = layoutContact;
    this.layoutContactCoach = layoutContactCoach;
    this.layoutFeed = layoutFeed;
    this.layoutFeedCoach = layoutFeedCoach;
    this.layoutInheritanceCoach = layoutInheritanceCoach;
    this.layoutMyRipple = layoutMyRipple;
    this.layoutMyRippleCoach = layoutMyRippleCoach;
    this.layoutProfile = layoutProfile;
    this.layoutProfileCoach = layoutProfileCoach;
    this.layoutTop = layoutTop;
    this.lnChatDesc = lnChatDesc;
    this.lnCoeDesc = lnCoeDesc;
    this.lnContactDesc = lnContactDesc;
    this.lnDesc = lnDesc;
    this.lnFeedDesc = lnFeedDesc;
    this.lnInheritanceDesc = lnInheritanceDesc;
    this.lnMyRipplesDesc = lnMyRipplesDesc;
    this.lnProfileDesc = lnProfileDesc;
    this.mainLayout = mainLayout;
    this.tvDeleteAccountTitle = tvDeleteAccountTitle;
    this.tvUndoAccount = tvUndoAccount;
    this.txtCharity = txtCharity;
    this.txtChat = txtChat;
    this.txtCoe = txtCoe;
    this.txtContact = txtContact;
    this.txtFeed = txtFeed;
    this.txtInheritance = txtInheritance;
    this.txtMyRipple = txtMyRipple;
    // The last assignment. Every field is final, so each is set exactly once in this constructor
    // and none can be replaced after construction.
    this.txtProfile = txtProfile;
  }
}
