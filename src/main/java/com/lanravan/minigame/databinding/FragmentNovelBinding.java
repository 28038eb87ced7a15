/*
 * Binds the fragment_novel layout to its novel_frame FrameLayout, kept beside the LinearLayout
 * root. Inflation feeds bind, which checks that the frame exists before calling the private
 * constructor, so every binding it returns has both references. If the ID is absent, bind throws a
 * NullPointerException with the resource name instead.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentNovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout novelFrame;

  private FragmentNovelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout novelFrame) {
    this.rootView = rootView;
    this.novelFrame = novelFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. addView on the next line
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.novel_frame;
      FrameLayout novelFrame = ViewBindings.findChildViewById(rootView, id);
      if (novelFrame == null) {
        break missingId;
      }

      // The layout's root view must be a LinearLayout, or this cast fails.
      return new FragmentNovelBinding((LinearLayout) rootView, novelFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
