/*
 * Binds the adapter_item_sys_msg layout to a RelativeLayout root with three TextViews and an
 * ImageView. inflate creates the tree, optionally adds it to a parent and passes it to bind. bind
 * resolves the four children by id in a fixed sequence and either returns a fully populated
 * binding or throws, naming the first id it could not find.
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

public final class AdapterItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  private AdapterItemSysMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgContent,
      @NonNull ImageView msgIcon, @NonNull TextView msgTime, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgIcon = msgIcon;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent.
    // Attaching happens through addView only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSysMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run msg_content, msg_icon, msg_time, then msg_title. If msg_icon is absent, the
    // block exits there, msg_time and msg_title are never searched, and the error reports
    // msg_icon.
    missingId: {
      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // after every child was found.
      return new AdapterItemSysMsgBinding((RelativeLayout) rootView, msgContent, msgIcon, msgTime,
          msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
