/*
 * Wraps the adapter_item_type layout with a LinearLayout root, an ImageView and a TextView. Both
 * inflate overloads end in bind, which finds the two children by id and throws a
 * NullPointerException carrying the resource name of the first absent one.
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

public final class AdapterItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeChecked;

  @NonNull
  public final TextView typeTitle;

  private AdapterItemTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeChecked,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.typeChecked = typeChecked;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent while keeping the return value the root itself. Attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTypeBinding bind(@NonNull View rootView) {
    int id;
    // type_checked is searched before type_title, so when both are missing the message names
    // type_checked. id is left at the failing value for the resource-name lookup below.
    missingId: {
      id = R.id.type_checked;
      ImageView typeChecked = ViewBindings.findChildViewById(rootView, id);
      if (typeChecked == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterItemTypeBinding((LinearLayout) rootView, typeChecked, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
