/*
 * Binds the dialog_auth_success layout, whose only bound child is the i_got_it SuperButton under a
 * RelativeLayout root. inflate leads into bind, which returns a binding only when that child is
 * found and otherwise throws naming it.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class DialogAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton iGotIt;

  private DialogAuthSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton iGotIt) {
    this.rootView = rootView;
    this.iGotIt = iGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the view is added to parent here, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the id in any exception is always i_got_it.
    missingId: {
      id = R.id.i_got_it;
      SuperButton iGotIt = ViewBindings.findChildViewById(rootView, id);
      if (iGotIt == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // after the child is found.
      return new DialogAuthSuccessBinding((RelativeLayout) rootView, iGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
