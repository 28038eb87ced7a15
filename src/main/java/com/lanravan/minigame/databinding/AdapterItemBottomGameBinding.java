/*
 * Turns the adapter_item_bottom_game layout into a holder of a LinearLayout root, a TextView, an
 * ImageView and a SuperButton. inflate builds the view tree and optionally attaches it to a
 * parent, then hands it to bind. bind resolves the three children by id in a fixed order and fails
 * on the first gap.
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
import com.lanravan.minigame.utils.SuperButton;

public final class AdapterItemBottomGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final SuperButton playNow;

  private AdapterItemBottomGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameType,
      @NonNull ImageView hotIcon, @NonNull SuperButton playNow) {
    this.rootView = rootView;
    this.gameType = gameType;
    this.hotIcon = hotIcon;
    this.playNow = playNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBottomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBottomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout params match it. Attaching is left to the addView call
    // below because the inflater, if asked to attach, would return parent instead of the inflated
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_item_bottom_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBottomGameBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is game_type, hot_icon, then play_now. The first null breaks out with id
    // still set to that view, and getResourceName turns it into the message text.
    missingId: {
      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.play_now;
      // The result type is inferred from the assignment, so a play_now view of another class fails
      // with ClassCastException rather than returning null.
      SuperButton playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      return new AdapterItemBottomGameBinding((LinearLayout) rootView, gameType, hotIcon, playNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
