/*
 * Binds the dialog_active_red_luck layout: seven children of mixed types (image views, a linear
 * layout and text views) found by id below a RelativeLayout root. Both inflate overloads end in
 * bind. bind checks each child in field order and constructs the binding only when all seven are
 * present; otherwise it throws with the first missing id.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class DialogActiveRedLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, unlike the Button fields named cancelDialog in CommonDialogLayoutBinding,
   * though the lookup id is also cancel_dialog.
   */
  @NonNull
  public final ImageView cancelDialog;

  @NonNull
  public final LinearLayout exchangeLuck;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final ImageView openLuck;

  /**
   * Private and only called from bind, with every argument already checked for null.
   */
  private DialogActiveRedLuckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelDialog, @NonNull LinearLayout exchangeLuck,
      @NonNull TextView exchangeNum, @NonNull TextView exchangeTitle, @NonNull TextView goldNum,
      @NonNull ImageView luckBg, @NonNull ImageView openLuck) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.exchangeLuck = exchangeLuck;
    this.exchangeNum = exchangeNum;
    this.exchangeTitle = exchangeTitle;
    this.goldNum = goldNum;
    this.luckBg = luckBg;
    this.openLuck = openLuck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveRedLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate with attach false, so it only shapes layout parameters. addView
   * runs only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogActiveRedLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_active_red_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveRedLuckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups in field order. Each stores its id first, so a null from any of them breaks
    // out with id naming that view.
    missingId: {
      id = R.id.cancel_dialog;
      ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.exchange_luck;
      LinearLayout exchangeLuck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLuck == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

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

      // The root is cast only here. A non-RelativeLayout root passes all lookups and then throws
      // ClassCastException.
      return new DialogActiveRedLuckBinding((RelativeLayout) rootView, cancelDialog, exchangeLuck,
          exchangeNum, exchangeTitle, goldNum, luckBg, openLuck);
    }
    // The failing id becomes its resource name via the root's Resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
