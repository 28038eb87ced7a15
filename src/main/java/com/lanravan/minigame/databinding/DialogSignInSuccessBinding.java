/*
 * Wraps the dialog_sign_in_success layout, whose root must be a RelativeLayout, and binds a
 * SuperButton iGotIt, a TextView signInGoldTv and an ImageView signInImg. inflate builds the tree,
 * optionally attaches it to a parent, and passes it to bind. bind resolves each child once and
 * stores it in a final field, throwing if any is absent.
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
import com.lanravan.minigame.utils.SuperButton;

public final class DialogSignInSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SuperButton is the app's own class, so the i_got_it view in the layout must be of that type
   * for bind to succeed.
   */
  @NonNull
  public final SuperButton iGotIt;

  @NonNull
  public final TextView signInGoldTv;

  @NonNull
  public final ImageView signInImg;

  private DialogSignInSuccessBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton iGotIt,
      @NonNull TextView signInGoldTv, @NonNull ImageView signInImg) {
    this.rootView = rootView;
    this.iGotIt = iGotIt;
    this.signInGoldTv = signInGoldTv;
    this.signInImg = signInImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Checks run i_got_it, sign_in_gold_tv, sign_in_img. If both i_got_it and sign_in_img are
    // missing, only i_got_it is named, because the first break ends the search.
    missingId: {
      id = R.id.i_got_it;
      SuperButton iGotIt = ViewBindings.findChildViewById(rootView, id);
      if (iGotIt == null) {
        break missingId;
      }

      id = R.id.sign_in_gold_tv;
      TextView signInGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (signInGoldTv == null) {
        break missingId;
      }

      id = R.id.sign_in_img;
      ImageView signInImg = ViewBindings.findChildViewById(rootView, id);
      if (signInImg == null) {
        break missingId;
      }

      return new DialogSignInSuccessBinding((RelativeLayout) rootView, iGotIt, signInGoldTv,
          signInImg);
    }
    // rootView supplies the Resources used to turn id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
