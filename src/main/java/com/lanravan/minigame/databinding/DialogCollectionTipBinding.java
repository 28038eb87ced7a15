/*
 * Binds the dialog_collection_tip layout: two text views and a RecyclerView under a RelativeLayout
 * root. Both inflate overloads end in bind. bind checks collect_title, got_it and rv_collect_tips
 * in that order, then builds the binding or throws for the first one missing.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class DialogCollectionTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView gotIt;

  /**
   * Looked up by id like the text views. bind checks only that it exists and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rvCollectTips;

  private DialogCollectionTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectTitle, @NonNull TextView gotIt,
      @NonNull RecyclerView rvCollectTips) {
    this.rootView = rootView;
    this.collectTitle = collectTitle;
    this.gotIt = gotIt;
    this.rvCollectTips = rvCollectTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The view is added to parent
   * afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_collection_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three lookups, each recording its id before searching. A null breaks out and leaves id at
    // that view for the message below.
    missingId: {
      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.rv_collect_tips;
      RecyclerView rvCollectTips = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectTips == null) {
        break missingId;
      }

      // The root is cast here after all lookups succeed, so a root of another type throws
      // ClassCastException.
      return new DialogCollectionTipBinding((RelativeLayout) rootView, collectTitle, gotIt,
          rvCollectTips);
    }
    // The failing id is turned into its resource name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
