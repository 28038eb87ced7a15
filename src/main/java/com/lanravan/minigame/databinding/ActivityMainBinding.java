/*
 * Binds the activity_main layout, whose LinearLayout root holds one included section exposed as a
 * nested LayoutMainContentBinding rather than as single views. inflate builds the tree and calls
 * bind, which finds the include by id and binds it before constructing this object.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMainContentBinding includeMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMainContentBinding includeMain) {
    this.rootView = rootView;
    this.includeMain = includeMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so parent only lends layout parameters. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_main;
      View includeMain = ViewBindings.findChildViewById(rootView, id);
      if (includeMain == null) {
        break missingId;
      }
      // The found view is treated as the root of the included layout and bound through
      // LayoutMainContentBinding, so callers reach its views via includeMain.
      LayoutMainContentBinding binding_includeMain = LayoutMainContentBinding.bind(includeMain);

      return new ActivityMainBinding((LinearLayout) rootView, binding_includeMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
