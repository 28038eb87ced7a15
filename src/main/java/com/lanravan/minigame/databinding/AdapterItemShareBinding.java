/*
 * Maps the adapter_item_share layout to a RelativeLayout root and three TextView fields. The
 * one-argument inflate delegates with no parent, and the three-argument form inflates and
 * optionally attaches. Both end in bind, which locates share_name, share_status and share_time and
 * throws if any is absent.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class AdapterItemShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final TextView shareStatus;

  @NonNull
  public final TextView shareTime;

  private AdapterItemShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView shareName,
      @NonNull TextView shareStatus, @NonNull TextView shareTime) {
    this.rootView = rootView;
    this.shareName = shareName;
    this.shareStatus = shareStatus;
    this.shareTime = shareTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes are ignored in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw path. id is rewritten before each
    // search, so after a break it identifies the view that came back null.
    missingId: {
      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.share_status;
      TextView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.share_time;
      TextView shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found, which is what backs the @NonNull
      // annotations on the fields.
      return new AdapterItemShareBinding((RelativeLayout) rootView, shareName, shareStatus,
          shareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
