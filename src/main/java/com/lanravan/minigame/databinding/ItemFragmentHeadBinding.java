/*
 * Binds the item_fragment_head layout, a RelativeLayout root with six required children: the text
 * views mineTop, rightTopText and userName, the image views redDot and userIcon, and the
 * RelativeLayout rightTopMsg. inflate creates the tree and can attach it to a parent, then hands
 * the root to bind. bind finds the children in a fixed order and either builds the holder or
 * throws, naming the first id it could not find.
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

public final class ItemFragmentHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mineTop;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout rightTopMsg;

  @NonNull
  public final TextView rightTopText;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemFragmentHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView mineTop,
      @NonNull ImageView redDot, @NonNull RelativeLayout rightTopMsg,
      @NonNull TextView rightTopText, @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.mineTop = mineTop;
    this.redDot = redDot;
    this.rightTopMsg = rightTopMsg;
    this.rightTopText = rightTopText;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If mine_top is missing, bind stops here and none of the other five ids is searched.
      id = R.id.mine_top;
      TextView mineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineTop == null) {
        break missingId;
      }

      // Both redDot and userIcon are plain ImageViews; a view with the red_dot id but of another
      // type makes this assignment throw a ClassCastException.
      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.right_top_msg;
      RelativeLayout rightTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightTopMsg == null) {
        break missingId;
      }

      id = R.id.right_top_text;
      TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; binding a root of another type throws a
      // ClassCastException here after all six lookups have succeeded.
      return new ItemFragmentHeadBinding((RelativeLayout) rootView, mineTop, redDot, rightTopMsg,
          rightTopText, userIcon, userName);
    }
    // For example, with mine_top and red_dot present but right_top_msg missing, id holds
    // R.id.right_top_msg here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
