/*
 * Holds final references to six views of the activity_default layout: a CameraX PreviewView, a
 * CameraVideoButton, three image views and a text view. ActivityDefaultBindingImpl supplies each
 * of them from its slot array.
 */
package com.weltezo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.iammert.library.cameravideobuttonlib.CameraVideoButton;

public abstract class ActivityDefaultBinding extends ViewDataBinding {
  public final AppCompatImageView btnGallery;

  public final AppCompatImageView btnSwitchCamera;

  public final CameraVideoButton btnTakePicture;

  public final AppCompatImageView ivClose;

  public final AppCompatTextView tvNext;

  public final PreviewView viewFinder;

  public ActivityDefaultBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnGallery, AppCompatImageView btnSwitchCamera,
      CameraVideoButton btnTakePicture, AppCompatImageView ivClose, AppCompatTextView tvNext,
      PreviewView viewFinder) {
    // There are no observable fields, so the field count passed up is 0.
    super(_bindingComponent, _root, 0);
    this.btnGallery = btnGallery;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePicture = btnTakePicture;
    this.ivClose = ivClose;
    this.tvNext = tvNext;
    this.viewFinder = viewFinder;
  }
}
