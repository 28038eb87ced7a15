/*
 * Wraps the dialog_get_red_luck layout, whose root must be a RelativeLayout, and exposes one
 * TextView, goldNum, and three ImageViews. inflate builds the tree and passes it to bind, which
 * can also be used on an existing tree. bind looks up gold_num, luck_bg, open_luck and
 * red_luck_dialog_close in that order and returns a binding only when all four exist.
 * DialogRedLuckBinding checks the same four IDs against the dialog_red_luck layout.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class DialogGetRedLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final ImageView openLuck;

  @NonNull
  public final ImageView redLuckDialogClose;

  private DialogGetRedLuckBinding(@NonNull RelativeLayout rootView, @NonNull TextView goldNum,
      @NonNull ImageView luckBg, @NonNull ImageView openLuck,
      @NonNull ImageView redLuckDialogClose) {
    this.rootView = rootView;
    this.goldNum = goldNum;
    this.luckBg = luckBg;
    this.openLuck = openLuck;
    this.redLuckDialogClose = redLuckDialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRedLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRedLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_red_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRedLuckBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup sets id before it runs, so on a break id is the first missing view. If gold_num
    // and luck_bg exist but open_luck does not, the message names open_luck and
    // red_luck_dialog_close is never searched.
    missingId: {
      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.luck_bg;
      ImageView luckBg = ViewBindings.findChildViewById(rootView, id);
      if (luckBg == null) {
        break missingId;
      }

      id = R.id.open_luck;
      ImageView openLuck = ViewBindings.findChildViewById(rootView, id);
      if (openLuck == null) {
        break missingId;
      }

      id = R.id.red_luck_dialog_close;
      ImageView redLuckDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (redLuckDialogClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all four children were found.
      return new DialogGetRedLuckBinding((RelativeLayout) rootView, goldNum, luckBg, openLuck,
          redLuckDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
