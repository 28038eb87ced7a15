/*
 * Wraps the dialog_privacy layout, whose root must be a LinearLayout, exposing a SuperButton agree
 * and three TextViews: disagree, privacy and terms. inflate builds the tree from the layout and
 * passes it to bind. bind looks up the four IDs in declaration order and constructs the binding
 * only when every one is found; otherwise it throws with the name of the first missing ID.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * agree is typed as the app's SuperButton, so the view with ID agree must be that class or a
   * subclass. The generic findChildViewById result is cast to it on assignment.
   */
  @NonNull
  public final SuperButton agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton agree,
      @NonNull TextView disagree, @NonNull TextView privacy, @NonNull TextView terms) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.privacy = privacy;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.agree;
      SuperButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // All four checks have passed here; the root cast to LinearLayout is the last requirement on
      // the tree.
      return new DialogPrivacyBinding((LinearLayout) rootView, agree, disagree, privacy, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
