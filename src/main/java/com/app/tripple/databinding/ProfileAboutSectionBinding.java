/*
 * Keeps typed references to the 47 views of one layout, so code can use each widget directly
 * instead of looking it up by id. The class is abstract and extends ViewDataBinding.
 * ProfileAboutSectionBindingImpl finds the views in an inflated tree and passes them to the
 * constructor, which stores each one in a public final field. Nothing here writes to the views.
 * Text, visibility and adapters must be set by whoever holds the binding.
 */
package com.app.tripple.databinding;

import android.view.View;

public abstract class ProfileAboutSectionBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and cannot be reassigned. It points at the same
   * view instance for the binding's whole life, so the reference is useful only while that view
   * tree is.
   */
  public final android.widget.ImageView activeRipple;

  public final androidx.constraintlayout.widget.ConstraintLayout addExperienceParent;

  public final androidx.constraintlayout.widget.ConstraintLayout addLocationParent;

  public final android.widget.ImageView editLocation;

  public final android.view.View ev;

  public final android.view.View ev2;

  /**
   * Only the RecyclerView itself is held. No adapter or layout manager is attached in this class,
   * so rows appear only after the caller sets them. The same holds for locationRecycler below.
   */
  public final androidx.recyclerview.widget.RecyclerView experienceRecycler;

  public final android.widget.ImageView imgBirthday;

  public final android.widget.ImageView imgEditExperience;

  public final android.widget.ImageView imgEditInfo;

  public final android.widget.ImageView imgEmail;

  public final android.widget.ImageView imgExperience;

  public final android.widget.ImageView imgGender;

  public final android.widget.ImageView imgGoBack;

  public final android.widget.ImageView imgLocations;

  /**
   * The six imgLocked* image views are separate fields from the plain img* icons. The subclass
   * fills them from slots 10, 14, 18, 22, 26 and 30, so changing one never affects the icon next
   * to it.
   */
  public final android.widget.ImageView imgLockedDob;

  public final android.widget.ImageView imgLockedEmail;

  public final android.widget.ImageView imgLockedGender;

  public final android.widget.ImageView imgLockedPhone;

  public final android.widget.ImageView imgLockedReligion;

  public final android.widget.ImageView imgLockedUsername;

  public final android.widget.ImageView imgPhone;

  public final android.widget.ImageView imgReligion;

  public final android.widget.ImageView imgUsername;

  /**
   * Typed as the Material card, so the layout must place a MaterialCardView, or a subclass of it,
   * at this id. Otherwise the cast in the subclass throws ClassCastException.
   */
  public final com.google.android.material.card.MaterialCardView layoutBasic;

  public final com.google.android.material.card.MaterialCardView layoutLocation;

  public final androidx.recyclerview.widget.RecyclerView locationRecycler;

  /**
   * Declared only as View, so any widget type at this id fits, and only View methods are available
   * without a cast.
   */
  public final android.view.View lockedView;

  /**
   * The three ConstraintLayout fields need a ConstraintLayout at their ids, for the same cast
   * reason as the cards.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout parent;

  public final androidx.constraintlayout.widget.ConstraintLayout parent2;

  public final androidx.constraintlayout.widget.ConstraintLayout parentSection;

  public final android.widget.TextView tvAbout;

  public final android.widget.TextView tvBasicInfo;

  public final android.widget.TextView tvBirthday;

  public final android.widget.TextView tvEmail;

  public final android.widget.TextView tvExperience;

  public final android.widget.TextView tvGender;

  public final android.widget.TextView tvLocations;

  public final android.widget.TextView tvPhone;

  public final android.widget.TextView tvReligion;

  public final android.widget.TextView tvUsername;

  public final android.widget.TextView tvYourSkills;

  public final android.view.View v0;

  public final android.view.View v1;

  public final android.view.View v2;

  public final android.view.View v3;

  public final android.view.View v4;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass passes
   * each view from the slot its id maps to. Adding a view therefore means adding a field, a
   * parameter here and the matching argument there.
   */
  public ProfileAboutSectionBinding(Object _bindingComponent, View _root,
      android.widget.ImageView activeRipple, androidx.constraintlayout.widget.ConstraintLayout addExperienceParent,
      androidx.constraintlayout.widget.ConstraintLayout addLocationParent, android.widget.ImageView editLocation,
      android.view.View ev, android.view.View ev2, androidx.recyclerview.widget.RecyclerView experienceRecycler,
      android.widget.ImageView imgBirthday, android.widget.ImageView imgEditExperience,
      android.widget.ImageView imgEditInfo, android.widget.ImageView imgEmail,
      android.widget.ImageView imgExperience, android.widget.ImageView imgGender,
      android.widget.ImageView imgGoBack, android.widget.ImageView imgLocations,
      android.widget.ImageView imgLockedDob, android.widget.ImageView imgLockedEmail,
      android.widget.ImageView imgLockedGender, android.widget.ImageView imgLockedPhone,
      android.widget.ImageView imgLockedReligion, android.widget.ImageView imgLockedUsername,
      android.widget.ImageView imgPhone, android.widget.ImageView imgReligion,
      android.widget.ImageView imgUsername,
      com.google.android.material.card.MaterialCardView layoutBasic,
      com.google.android.material.card.MaterialCardView layoutLocation,
      androidx.recyclerview.widget.RecyclerView locationRecycler, android.view.View lockedView,
      androidx.constraintlayout.widget.ConstraintLayout parent,
      androidx.constraintlayout.widget.ConstraintLayout parent2,
      androidx.constraintlayout.widget.ConstraintLayout parentSection, android.widget.TextView tvAbout,
      android.widget.TextView tvBasicInfo, android.widget.TextView tvBirthday,
      android.widget.TextView tvEmail, android.widget.TextView tvExperience,
      android.widget.TextView tvGender, android.widget.TextView tvLocations,
      android.widget.TextView tvPhone, android.widget.TextView tvReligion,
      android.widget.TextView tvUsername, android.widget.TextView tvYourSkills, android.view.View v0,
      android.view.View v1, android.view.View v2, android.view.View v3, android.view.View v4) {
    // The third argument is the count of observable local fields. Zero means the binding watches
    // no data objects for changes.
    super(_bindingComponent, _root, 0);
    // Arguments are stored as given, with no null check. A view that mapBindings did not find
    // arrives as null and leaves its field null.
    this.activeRipple = activeRipple;
    this.addExperienceParent = addExperienceParent;
    this.addLocationParent = addLocationParent;
    this.editLocation = editLocation;
    this.ev = ev;
    this.ev2 = ev2;
    this.experienceRecycler = experienceRecycler;
    this.imgBirthday = imgBirthday;
    this.imgEditExperience = imgEditExperience;
    this.imgEditInfo = imgEditInfo;
    this.imgEmail = imgEmail;
    this.imgExperience = imgExperience;
    this.imgGender = imgGender;
    this.imgGoBack = imgGoBack;
    this.imgLocations = imgLocations;
    this.imgLockedDob = imgLockedDob;
    this.imgLockedEmail = imgLockedEmail;
    this.imgLockedGender = imgLockedGender;
    this.imgLockedPhone = imgLockedPhone;
    this.imgLockedReligion = imgLockedReligion;
    this.imgLockedUsername = imgLockedUsername;
    this.imgPhone = imgPhone;
    this.imgReligion = imgReligion;
    this.imgUsername = imgUsername;
    this.layoutBasic = layoutBasic;
    this.layoutLocation = layoutLocation;
    this.locationRecycler = locationRecycler;
    this.lockedView = lockedView;
    this.parent = parent;
    this.parent2 = parent2;
    this.parentSection = parentSection;
    this.tvAbout = tvAbout;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvExperience = tvExperience;
    this.tvGender = tvGender;
    this.tvLocations = tvLocations;
    this.tvPhone = tvPhone;
    this.tvReligion = tvReligion;
    this.tvUsername = tvUsername;
    this.tvYourSkills = tvYourSkills;
    this.v0 = v0;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }
}
