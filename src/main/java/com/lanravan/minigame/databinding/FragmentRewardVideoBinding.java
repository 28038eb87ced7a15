/*
 * Binds fragment_reward_video to three SuperButton views (btn_reward_load,
 * btn_reward_load_vertical and btn_reward_show) held under a LinearLayout root. The inflate
 * overloads create the tree and pass it to bind. bind finds the three by ID in a fixed order and
 * constructs the binding only when all of them exist. The first missing one ends binding with a
 * NullPointerException naming its ID.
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
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnRewardLoad;

  @NonNull
  public final SuperButton btnRewardLoadVertical;

  @NonNull
  public final SuperButton btnRewardShow;

  /**
   * The constructor is private, so each instance comes from bind with all three SuperButton views
   * already found.
   */
  private FragmentRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton btnRewardLoad, @NonNull SuperButton btnRewardLoadVertical,
      @NonNull SuperButton btnRewardShow) {
    this.rootView = rootView;
    this.btnRewardLoad = btnRewardLoad;
    this.btnRewardLoadVertical = btnRewardLoadVertical;
    this.btnRewardShow = btnRewardShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reward_load;
      SuperButton btnRewardLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoad == null) {
        break missingId;
      }

      // If btn_reward_load_vertical is missing, btn_reward_show is never looked up and the message
      // names btn_reward_load_vertical.
      id = R.id.btn_reward_load_vertical;
      SuperButton btnRewardLoadVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoadVertical == null) {
        break missingId;
      }

      id = R.id.btn_reward_show;
      SuperButton btnRewardShow = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardShow == null) {
        break missingId;
      }

      return new FragmentRewardVideoBinding((LinearLayout) rootView, btnRewardLoad,
          btnRewardLoadVertical, btnRewardShow);
    }
    // id still holds the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
