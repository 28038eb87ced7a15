/*
 * Wraps the item_fragment_active_task_ver layout: a RelativeLayout root holding hdRw1, the
 * RecyclerView rvTaskVer and the TextView rwTitle. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by id and builds the holder only when all three
 * are found. bind can also be called on a root that was inflated elsewhere, and callers then reach
 * the children through the public final fields.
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

public final class ItemFragmentActiveTaskVerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View hdRw1;

  @NonNull
  public final RecyclerView rvTaskVer;

  @NonNull
  public final TextView rwTitle;

  private ItemFragmentActiveTaskVerBinding(@NonNull RelativeLayout rootView, @NonNull View hdRw1,
      @NonNull RecyclerView rvTaskVer, @NonNull TextView rwTitle) {
    this.rootView = rootView;
    this.hdRw1 = hdRw1;
    this.rvTaskVer = rvTaskVer;
    this.rwTitle = rwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentActiveTaskVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentActiveTaskVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can take the root's layout params
    // from it while this method controls attaching; with attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fragment_active_task_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentActiveTaskVerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the first null leaves that id for the error
    // message; for example, if hd_rw_1 is found but rv_task_ver is not, the exception names
    // rv_task_ver and rw_title is never searched.
    missingId: {
      id = R.id.hd_rw_1;
      View hdRw1 = ViewBindings.findChildViewById(rootView, id);
      if (hdRw1 == null) {
        break missingId;
      }

      id = R.id.rv_task_ver;
      RecyclerView rvTaskVer = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskVer == null) {
        break missingId;
      }

      id = R.id.rw_title;
      TextView rwTitle = ViewBindings.findChildViewById(rootView, id);
      if (rwTitle == null) {
        break missingId;
      }

      return new ItemFragmentActiveTaskVerBinding((RelativeLayout) rootView, hdRw1, rvTaskVer,
          rwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
