/*
 * Gives typed access to the log-out fragment layout: a root `LinearLayout` with a `SuperButton`,
 * two `ImageView`s and two `RelativeLayout`s. `inflate` builds the tree from
 * `R.layout.fragment_log_out` and hands its root to `bind`. `bind` finds each of the five children
 * by ID, and throws on the first one missing rather than returning a partial binding.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentLogOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton confirmLogOut;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final RelativeLayout rlDot1;

  @NonNull
  public final RelativeLayout rlDot2;

  /**
   * Private, so instances exist only after `bind` has found all five views non-null.
   */
  private FragmentLogOutBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton confirmLogOut, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull RelativeLayout rlDot1, @NonNull RelativeLayout rlDot2) {
    this.rootView = rootView;
    this.confirmLogOut = confirmLogOut;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.rlDot1 = rlDot1;
    this.rlDot2 = rlDot2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The caller must add `getRoot()` to a container.
   */
  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` even when attaching, since `true` would return the parent, not the root that
    // `bind` expects.
    View root = inflater.inflate(R.layout.fragment_log_out, parent, false);
    // A `true` flag with a `null` parent throws `NullPointerException` here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labelled block by `break` skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.confirm_log_out;
      // The lookup's type is inferred, so a view with this ID that is not a `SuperButton` throws
      // `ClassCastException` rather than being reported as missing.
      SuperButton confirmLogOut = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogOut == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.rl_dot1;
      RelativeLayout rlDot1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDot1 == null) {
        break missingId;
      }

      id = R.id.rl_dot2;
      RelativeLayout rlDot2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDot2 == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the view given to `bind` is not a `LinearLayout`.
      return new FragmentLogOutBinding((LinearLayout) rootView, confirmLogOut, dot1, dot2, rlDot1,
          rlDot2);
    }
    // Reports only the first absent view. If `dot1` and `dot2` exist but `rl_dot1` does not, the
    // message names `rl_dot1`, and `rl_dot2` is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
