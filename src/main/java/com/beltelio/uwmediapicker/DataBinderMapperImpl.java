/*
 * Maps this module's single binding layout to its binding class for the data binding library. A
 * layout resource id is first translated through layoutIds into a local constant. The root view's
 * tag must then match the expected layout tag, or an exception is thrown. Unknown layouts return
 * null. collectDependencies adds the base adapters mapper, and getLayoutId performs the reverse
 * lookup from tag to layout id.
 */
package com.beltelio.uwmediapicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltelio.uwmediapicker.databinding.ActivityUwMediaPickerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYUWMEDIAPICKER = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.beltelio.uwmediapicker.R.layout.activity_uw_media_picker, LAYOUT_ACTIVITYUWMEDIAPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold. The test for a value above 0
    // therefore rejects layouts from other modules.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root means the view was not inflated as a binding layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUWMEDIAPICKER: {
          if ("layout/activity_uw_media_picker_0".equals(tag)) {
            return new ActivityUwMediaPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uw_media_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This overload takes the several top-level views of a merge-rooted layout. No such layout is
   * mapped here, so after the tag check it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or any unknown tag yields 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_uw_media_picker_0":
        return com.beltelio.uwmediapicker.R.layout.activity_uw_media_picker;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all". Every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
