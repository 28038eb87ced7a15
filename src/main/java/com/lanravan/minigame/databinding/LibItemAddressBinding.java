/*
 * Binds the lib_item_address layout: a LinearLayout root with a selection image, an inner
 * LinearLayout and an address name text. Of its four child fields, three are searched by id, but
 * layoutMain is not looked up; bind takes it to be the root itself. The lookups run imgSelect,
 * linearLayout, tvAddressName in that order, and the first missing one stops bind with a
 * NullPointerException naming its id.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class LibItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAddressName;

  private LibItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layoutMain = layoutMain;
    this.linearLayout = linearLayout;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own id could not be
      // found that way. The root is cast directly instead, and layoutMain and getRoot return the
      // same object.
      LinearLayout layoutMain = (LinearLayout) rootView;

      // id is set again here, after layoutMain, so a missing linearLayout is reported under its
      // own id rather than under imgSelect's.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once as the root and once as layoutMain.
      return new LibItemAddressBinding((LinearLayout) rootView, imgSelect, layoutMain, linearLayout,
          tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
