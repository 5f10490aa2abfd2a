/*
 * Maps the four data-binding layouts activity_cropper, activity_default, activity_web and
 * item_cropper to their generated binding classes. layoutIdMap first turns a layout resource id
 * into a local index. The root view's tag, which must read "layout/<name>_0", then picks and
 * checks the binding to build. getLayoutId runs the same tag strings in reverse. Layouts not in
 * the map yield null or 0, and collectDependencies lists two further mappers for layouts outside
 * this set.
 */
package com.weltezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltezo.databinding.ActivityCropperBindingImpl;
import com.weltezo.databinding.ActivityDefaultBindingImpl;
import com.weltezo.databinding.ActivityWebBindingImpl;
import com.weltezo.databinding.ItemCropperBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not in this map".
   */
  private static final int LAYOUT_ACTIVITYCROPPER = 1;

  private static final int LAYOUT_ACTIVITYDEFAULT = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_ITEMCROPPER = 4;

  /**
   * Filled once in the static block below; the capacity of 4 matches the four layouts put into it.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.activity_cropper, LAYOUT_ACTIVITYCROPPER);
    layoutIdMap.put(R.layout.activity_default, LAYOUT_ACTIVITYDEFAULT);
    layoutIdMap.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIdMap.put(R.layout.item_cropper, LAYOUT_ITEMCROPPER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_web gives 3, while any layout not put in the map gives 0 and
    // skips straight to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag the layout variant can't be identified, so a known layout with an untagged
      // root throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPPER: {
          // The tag must match exactly; "layout/activity_cropper_1" or any other string for this
          // layout reaches the IllegalArgumentException below.
          if("layout/activity_cropper_0".equals(tag)) {
            return new ActivityCropperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cropper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULT: {
          if("layout/activity_default_0".equals(tag)) {
            return new ActivityDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPPER: {
          if("layout/item_cropper_0".equals(tag)) {
            return new ItemCropperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cropper is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing one throws; otherwise
    // every path through this method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Besides the androidx base-adapter mapper, one other module's mapper is listed so that its
    // layouts can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beltelio.uwmediapicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag check in getDataBinder: a null or unknown tag returns 0, the same "not
    // found" value that layoutIdMap uses.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_cropper_0":
        return R.layout.activity_cropper;
      case "layout/activity_default_0":
        return R.layout.activity_default;
      case "layout/activity_web_0":
        return R.layout.activity_web;
      case "layout/item_cropper_0":
        return R.layout.item_cropper;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; every other id returns null.
    return localId == 0 ? "_all" : null;
  }
}
