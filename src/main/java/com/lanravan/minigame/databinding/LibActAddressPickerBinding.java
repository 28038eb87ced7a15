/*
 * Binds the lib_act_address_picker layout, a LinearLayout root containing one AddressPickerView
 * from the app's address picker widget package. The inflate methods and bind follow one path:
 * inflate the tree, find pickerView among the root's descendants, then build the holder or throw
 * naming the missing id.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.widget.addresspicker.view.AddressPickerView;

public final class LibActAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressPickerView pickerView;

  private LibActAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AddressPickerView pickerView) {
    this.rootView = rootView;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_act_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActAddressPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.pickerView;
      // findChildViewById searches below the root only, so the picker must be a descendant of the
      // LinearLayout, not the root itself.
      AddressPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout; otherwise
      // ClassCastException is thrown even though pickerView was found.
      return new LibActAddressPickerBinding((LinearLayout) rootView, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
