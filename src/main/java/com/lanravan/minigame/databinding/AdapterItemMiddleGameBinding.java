/*
 * Binds the adapter_item_middle_game layout, which has no child views to resolve: the LinearLayout
 * root is stored both as rootView and as the public middleGame field.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.R;

public final class AdapterItemMiddleGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout middleGame;

  private AdapterItemMiddleGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout middleGame) {
    this.rootView = rootView;
    this.middleGame = middleGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMiddleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMiddleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_middle_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMiddleGameBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so this check is the only null guard. Without it a null rootView
    // would pass the cast, since casting null succeeds, and getRoot would break its @NonNull
    // contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout middleGame = (LinearLayout) rootView;

    // Both constructor arguments are the same cast object, so middleGame == getRoot() holds for
    // every binding built here.
    return new AdapterItemMiddleGameBinding((LinearLayout) rootView, middleGame);
  }
}
